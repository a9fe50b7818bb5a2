/*
 * Keeps a single enchantment keyed "fire_boots", named "Fire Boots", for the ARMOR_FEET target
 * with number 1. register and unRegister both pass it to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class FireBoots {
    public static final Enchantment FIREBOOTS = new BaseEnchantment("fire_boots", "Fire Boots", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(FIREBOOTS); }

    public static void unRegister() { BaseEnchantment.unRegister(FIREBOOTS); }
}
