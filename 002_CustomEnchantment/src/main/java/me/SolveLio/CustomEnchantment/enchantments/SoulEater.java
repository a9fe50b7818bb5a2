/*
 * Holds one "soul_eater" enchantment, named "Soul Eater", for the WEAPON target with number 1.
 * register and unRegister forward exactly this static object to BaseEnchantment's static methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class SoulEater {
    public static final Enchantment SOULEATER = new BaseEnchantment("soul_eater", "Soul Eater", 1, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(SOULEATER); }

    public static void unRegister() { BaseEnchantment.unRegister(SOULEATER); }
}
