/*
 * Keeps the enchantment keyed "slow_fall", named "Slow Fall", for the ARMOR_FEET target with
 * number 1. Both static methods delegate that same instance to BaseEnchantment's register and
 * unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class SlowFall {
    public static final Enchantment SLOWFALL = new BaseEnchantment("slow_fall", "Slow Fall", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(SLOWFALL); }

    public static void unRegister() { BaseEnchantment.unRegister(SLOWFALL); }
}
