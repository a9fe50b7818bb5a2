/*
 * Builds the "speed" enchantment for the ARMOR_FEET target with number 1 once at class
 * initialization. Both methods pass that single instance to BaseEnchantment's register and
 * unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Speed {
    public static final Enchantment SPEED = new BaseEnchantment("speed", "Speed", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(SPEED); }

    public static void unRegister() { BaseEnchantment.unRegister(SPEED); }
}
