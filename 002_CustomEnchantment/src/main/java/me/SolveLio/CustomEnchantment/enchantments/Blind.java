/*
 * Creates the "blind" enchantment for the ARMOR_HEAD target with number 1 when the class
 * initializes. Both static methods forward that one instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Blind {
    public static final Enchantment BLIND = new BaseEnchantment("blind", "Blind", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(BLIND); }

    public static void unRegister() { BaseEnchantment.unRegister(BLIND); }
}
