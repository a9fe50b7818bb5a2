/*
 * Defines one enchantment keyed "poisonous_thorns", named "Poisonous Thorns", for the ARMOR_LEGS
 * target with number 1. register and unRegister both delegate this exact static instance to
 * BaseEnchantment's methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class PoisonousThorns {
    public static final Enchantment POISONOUSTHORNS = new BaseEnchantment("poisonous_thorns", "Poisonous Thorns", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(POISONOUSTHORNS); }

    public static void unRegister() { BaseEnchantment.unRegister(POISONOUSTHORNS); }
}
