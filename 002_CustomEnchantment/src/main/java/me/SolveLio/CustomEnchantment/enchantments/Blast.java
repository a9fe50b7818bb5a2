/*
 * Builds one static enchantment with key "blast", the WEAPON target and the number 2, and hands
 * that same instance to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Blast {
    public static final Enchantment BLAST = new BaseEnchantment("blast", "Blast", 2, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(BLAST); }

    public static void unRegister() { BaseEnchantment.unRegister(BLAST); }
}
