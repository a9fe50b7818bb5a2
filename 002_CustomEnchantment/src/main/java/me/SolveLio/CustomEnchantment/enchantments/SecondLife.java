/*
 * Defines the "second_life" enchantment, named "Second Life", for the BREAKABLE target with number
 * 3, in ENCHANT. Both methods forward that single instance to BaseEnchantment's static calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class SecondLife {
    public static final Enchantment ENCHANT = new BaseEnchantment("second_life", "Second Life", 3, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
