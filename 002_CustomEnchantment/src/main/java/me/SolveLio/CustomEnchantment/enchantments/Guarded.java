/*
 * Builds the "guarded" enchantment for the BREAKABLE target with number 3, kept in the constant
 * ENCHANT. Both methods forward that same object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Guarded {
    public static final Enchantment ENCHANT = new BaseEnchantment("guarded", "Guarded", 3, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
