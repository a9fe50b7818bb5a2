/*
 * Keeps the "freeze" enchantment for the ARMOR_LEGS target with number 1 in one static constant.
 * Both static methods delegate this same reference to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Freeze {
    public static final Enchantment FREEZE = new BaseEnchantment("freeze", "Freeze", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(FREEZE); }

    public static void unRegister() { BaseEnchantment.unRegister(FREEZE); }
}
