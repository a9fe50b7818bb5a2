/*
 * Creates the "telepathy" enchantment for the TOOL target with number 1 at class initialization.
 * register and unRegister both hand this single instance to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Telepathy {
    public static final Enchantment TELEPATHY = new BaseEnchantment("telepathy", "Telepathy", 1, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(TELEPATHY); }

    public static void unRegister() { BaseEnchantment.unRegister(TELEPATHY); }
}
