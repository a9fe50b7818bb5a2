/*
 * Builds an enchantment keyed "sudden_blow", named "Sudden Blow", for the TRIDENT target with
 * number 2, kept in ENCHANT. register and unRegister pass that instance to BaseEnchantment's
 * static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class SuddenBlow {
    public static final Enchantment ENCHANT = new BaseEnchantment("sudden_blow", "Sudden Blow", 2, EnchantmentTarget.TRIDENT);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
