/*
 * Holds one shared helmet enchantment instance, built with key water_breathing and argument 1, and
 * passes that same instance to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class WaterBreathing {
    public static final Enchantment WATERBREATHING = new BaseEnchantment("water_breathing", "Water Breathing", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(WATERBREATHING); }

    public static void unRegister() { BaseEnchantment.unRegister(WATERBREATHING); }
}
