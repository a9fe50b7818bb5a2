/*
 * Defines Auto Smelt, a single-level tool enchantment, with static calls that register it with
 * Bukkit or take it back out through BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class AutoSmelt {
    public static final Enchantment AUTOSMELT = new BaseEnchantment("auto_smelt", "Auto Smelt", 1, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(AUTOSMELT); }

    public static void unRegister() { BaseEnchantment.unRegister(AUTOSMELT); }
}
