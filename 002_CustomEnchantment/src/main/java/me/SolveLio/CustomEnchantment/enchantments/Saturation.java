/*
 * Builds one "saturation" enchantment for the ARMOR_TORSO target with number 3, created at class
 * initialization. register and unRegister pass this same object to BaseEnchantment's static
 * methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Saturation {
    public static final Enchantment SATURATION = new BaseEnchantment("saturation", "Saturation", 3, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(SATURATION); }

    public static void unRegister() { BaseEnchantment.unRegister(SATURATION); }
}
