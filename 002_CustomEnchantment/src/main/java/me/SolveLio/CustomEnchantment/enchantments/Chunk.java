/*
 * Holds the "chunk" enchantment for the TOOL target with number 4. register and unRegister pass
 * this same static instance to BaseEnchantment's matching methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Chunk {
    public static final Enchantment CHUNK = new BaseEnchantment("chunk", "Chunk", 4, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(CHUNK); }

    public static void unRegister() { BaseEnchantment.unRegister(CHUNK); }
}
