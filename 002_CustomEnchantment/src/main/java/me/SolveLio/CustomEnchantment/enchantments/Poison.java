/*
 * Builds the "poison" enchantment for the WEAPON target with number 2 at class initialization.
 * Both static methods pass that single object to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Poison {
    public static final Enchantment POISON = new BaseEnchantment("poison", "Poison", 2, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(POISON); }

    public static void unRegister() { BaseEnchantment.unRegister(POISON); }
}
