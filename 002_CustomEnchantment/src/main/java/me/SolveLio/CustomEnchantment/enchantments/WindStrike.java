/*
 * Holds one shared trident enchantment instance, built with key wind_strike and argument 3, and
 * passes that same instance to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class WindStrike {
    public static final Enchantment ENCHANT = new BaseEnchantment("wind_strike", "Wind Strike", 3, EnchantmentTarget.TRIDENT);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
