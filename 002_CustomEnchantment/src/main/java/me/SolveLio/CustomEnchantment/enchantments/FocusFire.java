/*
 * Creates the "focus_fire" enchantment, shown as "Focus Fire", for the BOW target with number 1.
 * register and unRegister delegate this single instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class FocusFire {
    public static final Enchantment FOCUSFIRE = new BaseEnchantment("focus_fire", "Focus Fire", 1, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(FOCUSFIRE); }

    public static void unRegister() { BaseEnchantment.unRegister(FOCUSFIRE); }
}
