/*
 * Holds the "unbreaking" enchantment for the BREAKABLE target with number 4 in one static
 * constant. register and unRegister forward this exact instance to BaseEnchantment's matching
 * static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Unbreaking {
    public static final Enchantment UNBREAKING = new BaseEnchantment("unbreaking", "Unbreaking", 4, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(UNBREAKING); }

    public static void unRegister() { BaseEnchantment.unRegister(UNBREAKING); }
}
