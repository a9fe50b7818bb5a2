/*
 * Creates the "heal" enchantment for the ARMOR_HEAD target with number 1 as one static instance.
 * register and unRegister both forward it to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Heal {
    public static final Enchantment HEAL = new BaseEnchantment("heal", "Heal", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(HEAL); }

    public static void unRegister() { BaseEnchantment.unRegister(HEAL); }
}
