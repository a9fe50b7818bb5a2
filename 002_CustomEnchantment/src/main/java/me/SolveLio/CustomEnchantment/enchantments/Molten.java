/*
 * Holds one "molten" enchantment for the ARMOR_LEGS target with number 3, built at class
 * initialization. Both static methods pass that exact object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Molten {
    public static final Enchantment MOLTEN = new BaseEnchantment("molten", "Molten", 3, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(MOLTEN); }

    public static void unRegister() { BaseEnchantment.unRegister(MOLTEN); }
}
