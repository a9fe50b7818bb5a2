/*
 * Holds a single Bleed enchantment, with key "bleed", WEAPON target and number 4; register and
 * unRegister both pass this exact object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Bleed {
    public static final Enchantment BLEED = new BaseEnchantment("bleed", "Bleed", 4, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(BLEED); }

    public static void unRegister() { BaseEnchantment.unRegister(BLEED); }
}
