/*
 * Keeps a single "craving" enchantment for the ARMOR_TORSO target with number 1. register and
 * unRegister both forward this one reference to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Craving {
    public static final Enchantment CRAVING = new BaseEnchantment("craving", "Craving", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(CRAVING); }

    public static void unRegister() { BaseEnchantment.unRegister(CRAVING); }
}
