/*
 * Creates one enchantment keyed "emergency_defence", displayed as "Emergency Defence", for the
 * ARMOR_LEGS target with number 1. Both static methods forward this single constant to
 * BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class EmergencyDefence {
    public static final Enchantment EMERGENCYDEFENCE = new BaseEnchantment("emergency_defence", "Emergency Defence", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(EMERGENCYDEFENCE); }

    public static void unRegister() { BaseEnchantment.unRegister(EMERGENCYDEFENCE); }
}
