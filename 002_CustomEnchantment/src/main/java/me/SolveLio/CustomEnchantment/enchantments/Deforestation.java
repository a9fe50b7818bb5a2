/*
 * Creates the "deforestation" enchantment for the TOOL target with number 1 when the class
 * initializes. The register and unRegister methods both hand this single instance to
 * BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Deforestation {
    public static final Enchantment DEFORESTATION = new BaseEnchantment("deforestation", "Deforestation", 1, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(DEFORESTATION); }

    public static void unRegister() { BaseEnchantment.unRegister(DEFORESTATION); }
}
