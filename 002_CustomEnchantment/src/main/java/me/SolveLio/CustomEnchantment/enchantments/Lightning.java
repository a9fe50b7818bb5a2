/*
 * Builds a "lightning" enchantment for the BOW target with number 2, created once. Both static
 * methods hand that exact object to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Lightning {
    public static final Enchantment LIGHTNING = new BaseEnchantment("lightning", "Lightning", 2, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(LIGHTNING); }

    public static void unRegister() { BaseEnchantment.unRegister(LIGHTNING); }
}
