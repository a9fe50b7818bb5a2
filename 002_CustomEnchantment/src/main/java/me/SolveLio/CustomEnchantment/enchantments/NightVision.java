/*
 * Builds the "night_vision" enchantment, named "Night Vision", for the ARMOR_HEAD target with
 * number 1. register and unRegister delegate this single constant to BaseEnchantment's matching
 * static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class NightVision {
    public static final Enchantment NIGHT_VISION = new BaseEnchantment("night_vision", "Night Vision", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(NIGHT_VISION); }

    public static void unRegister() { BaseEnchantment.unRegister(NIGHT_VISION); }
}
