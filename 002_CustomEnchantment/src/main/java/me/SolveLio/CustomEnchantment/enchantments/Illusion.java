/*
 * Holds a single "illusion" enchantment for the ARMOR_LEGS target with number 2. Both static
 * methods hand this same constant to BaseEnchantment's matching static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Illusion {
    public static final Enchantment ILLUSION = new BaseEnchantment("illusion", "Illusion", 2, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(ILLUSION); }

    public static void unRegister() { BaseEnchantment.unRegister(ILLUSION); }
}
