/*
 * Holds a "debuff" enchantment for the ARMOR_LEGS target with number 1 in one static constant.
 * register and unRegister forward that same object to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Debuff {
    public static final Enchantment DEBUFF = new BaseEnchantment("debuff", "Debuff", 1, EnchantmentTarget.ARMOR_LEGS);

    public static void register() { BaseEnchantment.register(DEBUFF); }

    public static void unRegister() { BaseEnchantment.unRegister(DEBUFF); }
}
