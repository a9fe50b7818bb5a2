/*
 * Defines the "vein" enchantment for the TOOL target with number 1, created once. register and
 * unRegister both delegate this single static instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Vein {
    public static final Enchantment VEIN = new BaseEnchantment("vein", "Vein", 1, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(VEIN); }

    public static void unRegister() { BaseEnchantment.unRegister(VEIN); }
}
