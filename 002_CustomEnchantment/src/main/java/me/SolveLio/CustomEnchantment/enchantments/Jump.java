/*
 * Defines one "jump" enchantment for the ARMOR_FEET target with number 1. Both static methods
 * forward exactly this object to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Jump {
    public static final Enchantment JUMP = new BaseEnchantment("jump", "Jump", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(JUMP); }

    public static void unRegister() { BaseEnchantment.unRegister(JUMP); }
}
