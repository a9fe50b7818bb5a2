/*
 * Defines one "tank" enchantment for the ARMOR_TORSO target with number 2. Both static methods
 * forward exactly this constant to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Tank {
    public static final Enchantment TANK = new BaseEnchantment("tank", "Tank", 2, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(TANK); }

    public static void unRegister() { BaseEnchantment.unRegister(TANK); }
}
