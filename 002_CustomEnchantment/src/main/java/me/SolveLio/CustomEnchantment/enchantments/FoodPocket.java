/*
 * Holds one enchantment keyed "food_pocket", named "Food Pocket", for the ARMOR_LEGS target with
 * number 1. Both methods hand that exact static object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class FoodPocket {
    public static final Enchantment FOODPOCKET = new BaseEnchantment("food_pocket", "Food Pocket", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(FOODPOCKET); }

    public static void unRegister() { BaseEnchantment.unRegister(FOODPOCKET); }
}
