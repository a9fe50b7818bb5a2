/*
 * Defines Barrier, up to level 3 for breakable items, and static methods that add it to or remove
 * it from Bukkit's enchantment registry.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Barrier {
    public static final Enchantment BARRIER = new BaseEnchantment("barrier", "Barrier", 3, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(BARRIER); }

    public static void unRegister() { BaseEnchantment.unRegister(BARRIER); }
}
