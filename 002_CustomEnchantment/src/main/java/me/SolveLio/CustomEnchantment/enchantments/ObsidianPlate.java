/*
 * Creates an enchantment keyed "obsidian_plate", named "Obsidian Plate", for the ARMOR_TORSO
 * target with number 2. register and unRegister both hand this one static object to
 * BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class ObsidianPlate {
    public static final Enchantment OBSIDIAN_PLATE = new BaseEnchantment("obsidian_plate", "Obsidian Plate", 2, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(OBSIDIAN_PLATE); }

    public static void unRegister() { BaseEnchantment.unRegister(OBSIDIAN_PLATE); }
}
