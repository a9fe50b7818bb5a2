/*
 * Defines the "luck" enchantment for the FISHING_ROD target with number 2. register and unRegister
 * both pass this single static instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Luck {
    public static final Enchantment LUCK = new BaseEnchantment("luck", "Luck", 2, EnchantmentTarget.FISHING_ROD);

    public static void register() { BaseEnchantment.register(LUCK); }

    public static void unRegister() { BaseEnchantment.unRegister(LUCK); }
}
