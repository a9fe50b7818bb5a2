/*
 * Creates the "cobweb" enchantment, with ARMOR_LEGS target and number 1, as one static instance.
 * Both static methods hand exactly that object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Cobweb {
    public static final Enchantment COBWEB = new BaseEnchantment("cobweb", "Cobweb", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(COBWEB); }

    public static void unRegister() { BaseEnchantment.unRegister(COBWEB); }
}
