/*
 * Creates the "protection" enchantment for the ARMOR target with number 4 as one static instance.
 * Both methods hand that same reference to BaseEnchantment's register and unRegister calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Protection {
    public static final Enchantment PROTECTION = new BaseEnchantment("protection", "Protection", 4, EnchantmentTarget.ARMOR);

    public static void register() { BaseEnchantment.register(PROTECTION); }

    public static void unRegister() { BaseEnchantment.unRegister(PROTECTION); }
}
