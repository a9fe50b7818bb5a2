/*
 * Holds the "light_spirit" enchantment, named "Light Spirit", for the WEAPON target with number 5.
 * register and unRegister forward that one static instance to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class LightSpirit {
    public static final Enchantment LIGHTSPIRIT = new BaseEnchantment("light_spirit", "Light Spirit", 5, EnchantmentTarget.WEAPON);

    public static void register() { BaseEnchantment.register(LIGHTSPIRIT); }

    public static void unRegister() { BaseEnchantment.unRegister(LIGHTSPIRIT); }
}
