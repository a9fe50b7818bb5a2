/*
 * Defines one "steal" enchantment for the WEAPON target with number 2. register and unRegister
 * both delegate this same static constant to BaseEnchantment's matching methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Steal {
    public static final Enchantment STEAL = new BaseEnchantment("steal", "Steal", 2, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(STEAL); }

    public static void unRegister() { BaseEnchantment.unRegister(STEAL); }
}
