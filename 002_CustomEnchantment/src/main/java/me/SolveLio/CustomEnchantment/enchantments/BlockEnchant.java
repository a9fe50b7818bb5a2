/*
 * Keeps one "block" enchantment, with ARMOR_TORSO target and number 2, in a static constant.
 * Registration and unregistration both delegate to BaseEnchantment with that same reference.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class BlockEnchant {
    public static final Enchantment BLOCK = new BaseEnchantment("block", "Block", 2, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(BLOCK); }

    public static void unRegister() { BaseEnchantment.unRegister(BLOCK); }
}
