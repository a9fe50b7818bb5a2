/*
 * Defines Auto Farm, levels 1 to 3, for axes, pickaxes, shovels and hoes; register and unRegister
 * hand the constant to BaseEnchantment's registry helpers.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class AutoFarm {
    public static final Enchantment ENCHANT = new BaseEnchantment("auto_farm", "Auto Farm", 3, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(ENCHANT); }

    public static void unRegister() { BaseEnchantment.unRegister(ENCHANT); }
}
