/*
 * Defines a "hail_storm" enchantment, named "Hail Storm", for the TRIDENT target with number 1 in
 * ENCHANT. register and unRegister pass this one instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class HailStorm {
    public static final Enchantment ENCHANT = new BaseEnchantment("hail_storm", "Hail Storm", 1, EnchantmentTarget.TRIDENT);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
