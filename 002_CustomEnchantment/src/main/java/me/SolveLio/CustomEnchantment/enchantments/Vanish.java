/*
 * Builds one "vanish" enchantment for the ARMOR_TORSO target with number 1, stored in ENCHANT.
 * Both static methods pass that same reference to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Vanish {
    public static final Enchantment ENCHANT = new BaseEnchantment("vanish", "Vanish", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
