/*
 * Builds a "force_shield" enchantment, named "Force Shield", for the BREAKABLE target with number
 * 1, stored in the constant ENCHANT. register and unRegister both pass that instance to
 * BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class ForceShield {
    public static final Enchantment ENCHANT = new BaseEnchantment("force_shield", "Force Shield", 1, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
