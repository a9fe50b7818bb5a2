/*
 * Creates the "levels" enchantment for the ALL target with the number 1999, stored in LEVEL.
 * register and unRegister both pass that single instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Levels {
    public static final Enchantment LEVEL = new BaseEnchantment("levels", "Levels", 1999, EnchantmentTarget.ALL);

    public static void register() { BaseEnchantment.register(LEVEL); }

    public static void unRegister() { BaseEnchantment.unRegister(LEVEL); }
}
