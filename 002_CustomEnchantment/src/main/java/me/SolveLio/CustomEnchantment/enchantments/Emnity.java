/*
 * Holds the "emnity" enchantment for the ARMOR_TORSO target with number 1 as one static instance.
 * register and unRegister delegate that same reference to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Emnity {
    public static final Enchantment EMNITY = new BaseEnchantment("emnity", "Emnity", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(EMNITY); }

    public static void unRegister() { BaseEnchantment.unRegister(EMNITY); }
}
