/*
 * Holds one "grimoire" enchantment for the ALL target with number 11, created at class
 * initialization. register and unRegister both delegate this instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Grimoire {
    public static final Enchantment GRIMOIRE = new BaseEnchantment("grimoire", "Grimoire", 11, EnchantmentTarget.ALL);

    public static void register() { BaseEnchantment.register(GRIMOIRE); }

    public static void unRegister() { BaseEnchantment.unRegister(GRIMOIRE); }
}
