/*
 * Keeps one "storm" enchantment for the WEAPON target with number 1. register and unRegister
 * forward that same static instance to BaseEnchantment's matching static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Storm {
    public static final Enchantment STORM = new BaseEnchantment("storm", "Storm", 1, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(STORM); }

    public static void unRegister() { BaseEnchantment.unRegister(STORM); }
}
