/*
 * Defines one "flower" enchantment for the ARMOR_FEET target with number 1. Both static methods
 * forward that same constant to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Flower {
    public static final Enchantment FLOWER = new BaseEnchantment("flower", "Flower", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(FLOWER); }

    public static void unRegister() { BaseEnchantment.unRegister(FLOWER); }
}
