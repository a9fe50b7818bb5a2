/*
 * Keeps one enchantment keyed "time_travel", named "Time Travel", for the ARMOR_LEGS target with
 * number 1. Both static methods delegate that same object to BaseEnchantment's register and
 * unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class TimeTravel {
    public static final Enchantment TIMETRAVEL = new BaseEnchantment("time_travel", "Time Travel", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(TIMETRAVEL); }

    public static void unRegister() { BaseEnchantment.unRegister(TIMETRAVEL); }
}
