/*
 * Defines one enchantment keyed "frost_arrow", named "Frost Arrow", for the BOW target with number
 * 3. register and unRegister forward that single instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class FrostArrow {
    public static final Enchantment FROSTARROW = new BaseEnchantment("frost_arrow", "Frost Arrow", 3, EnchantmentTarget.BOW);

    public static void register() { BaseEnchantment.register(FROSTARROW); }

    public static void unRegister() { BaseEnchantment.unRegister(FROSTARROW); }
}
