/*
 * Defines one "nulled" enchantment for the ARMOR_HEAD target with number 1 as a static constant.
 * Both methods forward that same instance to BaseEnchantment's register and unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Nulled {
    public static final Enchantment NULLED = new BaseEnchantment("nulled", "Nulled", 1, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(NULLED); }

    public static void unRegister() { BaseEnchantment.unRegister(NULLED); }
}
