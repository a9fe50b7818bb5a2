/*
 * Builds the "implant" enchantment for the BOW target with number 3 once at class initialization.
 * register and unRegister delegate that one instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Implant {
    public static final Enchantment IMPLANT = new BaseEnchantment("implant", "Implant", 3, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(IMPLANT); }

    public static void unRegister() { BaseEnchantment.unRegister(IMPLANT); }
}
