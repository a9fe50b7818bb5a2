/*
 * Creates the "stella" enchantment for the BOW target with number 1 as a single static instance.
 * Both static methods hand exactly that object to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Stella {
    public static final Enchantment STELLA = new BaseEnchantment("stella", "Stella", 1, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(STELLA); }

    public static void unRegister() { BaseEnchantment.unRegister(STELLA); }
}
