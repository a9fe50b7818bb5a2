/*
 * Holds the "sturdy" enchantment for the BREAKABLE target with number 5, built once. Both static
 * methods delegate this exact reference to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Sturdy {
    public static final Enchantment STURDY = new BaseEnchantment("sturdy", "Sturdy", 5, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(STURDY); }

    public static void unRegister() { BaseEnchantment.unRegister(STURDY); }
}
