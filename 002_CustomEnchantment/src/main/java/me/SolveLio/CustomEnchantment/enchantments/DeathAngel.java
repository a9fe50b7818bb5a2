/*
 * Builds one enchantment with key "death_angel", display name "Death Angel", BOW target and number
 * 1. Both static methods pass that instance to BaseEnchantment unchanged.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class DeathAngel {
    public static final Enchantment DEATHANGEL = new BaseEnchantment("death_angel", "Death Angel", 1, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(DEATHANGEL); }

    public static void unRegister() { BaseEnchantment.unRegister(DEATHANGEL); }
}
