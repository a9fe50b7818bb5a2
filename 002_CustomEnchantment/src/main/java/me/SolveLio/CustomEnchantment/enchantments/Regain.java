/*
 * Keeps a single "regain" enchantment for the ARMOR_TORSO target with number 1. register and
 * unRegister both forward exactly this constant to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Regain {
    public static final Enchantment REGAIN = new BaseEnchantment("regain", "Regain", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(REGAIN); }

    public static void unRegister() { BaseEnchantment.unRegister(REGAIN); }
}
