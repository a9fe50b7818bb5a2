/*
 * Defines the "critical" enchantment for the WEAPON target with number 3, created once. Both
 * register and unRegister delegate that same constant to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Critical {
    public static final Enchantment CRITICAL = new BaseEnchantment("critical", "Critical", 3, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(CRITICAL); }

    public static void unRegister() { BaseEnchantment.unRegister(CRITICAL); }
}
