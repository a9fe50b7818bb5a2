/*
 * Creates one "blinding_arrow" enchantment for the BOW target with number 1. BLINDINGARROW is a
 * second name for the same object, not a copy, so either constant can be used where register and
 * unRegister act on it.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class BlindingArrow {
    public static final Enchantment BLINDING_ARROW = new BaseEnchantment("blinding_arrow", "Blinding Arrow", 1, EnchantmentTarget.BOW);
    public static final Enchantment BLINDINGARROW = BLINDING_ARROW;

    public static void register() { BaseEnchantment.register(BLINDING_ARROW); }

    public static void unRegister() { BaseEnchantment.unRegister(BLINDING_ARROW); }
}
