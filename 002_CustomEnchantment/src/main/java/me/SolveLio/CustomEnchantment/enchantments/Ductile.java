/*
 * Defines the "ductile" enchantment for the BREAKABLE target with number 5, built once. register
 * and unRegister both pass that same object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Ductile {
    public static final Enchantment DUCTILE = new BaseEnchantment("ductile", "Ductile", 5, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(DUCTILE); }

    public static void unRegister() { BaseEnchantment.unRegister(DUCTILE); }
}
