/*
 * Holds the "regeneration" enchantment for the ARMOR_TORSO target with number 2, stored in REGEN.
 * Both static methods delegate that one instance to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Regeneration {
    public static final Enchantment REGEN = new BaseEnchantment("regeneration", "Regeneration", 2, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(REGEN); }

    public static void unRegister() { BaseEnchantment.unRegister(REGEN); }
}
