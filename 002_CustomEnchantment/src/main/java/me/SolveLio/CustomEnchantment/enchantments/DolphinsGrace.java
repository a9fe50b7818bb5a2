/*
 * Keeps one enchantment keyed "dolphins_grace", shown as "Dolphins Grace", for the ARMOR_FEET
 * target with number 1. Both methods delegate exactly this instance to BaseEnchantment's static
 * methods.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class DolphinsGrace {
    public static final Enchantment DOLPHINSGRACE = new BaseEnchantment("dolphins_grace", "Dolphins Grace", 1, EnchantmentTarget.ARMOR_FEET);

    public static void register() { BaseEnchantment.register(DOLPHINSGRACE); }

    public static void unRegister() { BaseEnchantment.unRegister(DOLPHINSGRACE); }
}
