/*
 * Builds the "experience" enchantment for the TOOL target with number 1 once at class
 * initialization. Both static methods hand this exact instance to BaseEnchantment's matching
 * calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Experience {
    public static final Enchantment EXPERIENCE = new BaseEnchantment("experience", "Experience", 1, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(EXPERIENCE); }

    public static void unRegister() { BaseEnchantment.unRegister(EXPERIENCE); }
}
