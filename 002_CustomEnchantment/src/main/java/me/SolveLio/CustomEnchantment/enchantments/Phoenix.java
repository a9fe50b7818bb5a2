/*
 * Holds one "phoenix" enchantment for the ALL target with number 1, created once. register and
 * unRegister forward this same instance to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Phoenix {
    public static final Enchantment PHOENIX = new BaseEnchantment("phoenix", "Phoenix", 1, EnchantmentTarget.ALL);

    public static void register() { BaseEnchantment.register(PHOENIX); }

    public static void unRegister() { BaseEnchantment.unRegister(PHOENIX); }
}
