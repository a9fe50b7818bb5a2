/*
 * Keeps the "omnivamp" enchantment for the ARMOR_TORSO target with number 1 in one constant. Both
 * static methods delegate exactly that reference to BaseEnchantment's matching calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Omnivamp {
    public static final Enchantment OMNIVAMP = new BaseEnchantment("omnivamp", "Omnivamp", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(OMNIVAMP); }

    public static void unRegister() { BaseEnchantment.unRegister(OMNIVAMP); }
}
