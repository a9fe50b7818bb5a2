/*
 * Defines a "burning" enchantment for the WEAPON target with number 1, built once at class
 * initialization. Both methods delegate this single instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Burning {
    public static final Enchantment BURNING = new BaseEnchantment("burning", "Burning", 1, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(BURNING); }

    public static void unRegister() { BaseEnchantment.unRegister(BURNING); }
}
