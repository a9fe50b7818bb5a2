/*
 * Defines Anti Stun, a custom enchantment up to level 5 for breakable items, with static register
 * and unRegister calls passed through to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class AntiStun {
    public static final Enchantment ENCHANT = new BaseEnchantment("anti_stun", "Anti Stun", 5, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
