/*
 * Creates one "sharpen" enchantment for the WEAPON target with number 3. register and unRegister
 * both hand this exact static constant to BaseEnchantment's matching static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Sharpen {
    public static final Enchantment SHARPEN = new BaseEnchantment("sharpen", "Sharpen", 3, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(SHARPEN); }

    public static void unRegister() { BaseEnchantment.unRegister(SHARPEN); }
}
