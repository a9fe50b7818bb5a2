/*
 * Keeps the "miner_radar" enchantment, named "Miner Radar", for the ARMOR_HEAD target with number
 * 1. register and unRegister both forward this same instance to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class MinerRadar {
    public static final Enchantment MINERRADAR = new BaseEnchantment("miner_radar", "Miner Radar", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(MINERRADAR); }

    public static void unRegister() { BaseEnchantment.unRegister(MINERRADAR); }
}
