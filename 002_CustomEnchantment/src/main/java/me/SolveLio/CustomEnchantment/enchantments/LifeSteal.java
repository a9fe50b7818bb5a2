/*
 * Keeps one enchantment keyed "life_steal", named "Life Steal", for the WEAPON target with number
 * 3. Both static methods delegate this same constant to BaseEnchantment's static calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class LifeSteal {
    public static final Enchantment LIFESTEAL = new BaseEnchantment("life_steal", "Life Steal", 3, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(LIFESTEAL); }

    public static void unRegister() { BaseEnchantment.unRegister(LIFESTEAL); }
}
