/*
 * Holds the Absorb enchantment (key absorb, top level 1, chestplates and elytra) and static
 * methods that put it into Bukkit's registry or take it out.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class Absorb {
    public static final Enchantment ABSORB = new BaseEnchantment("absorb", "Absorb", 1, EnchantmentTarget.ARMOR_TORSO);

    public static void register() { BaseEnchantment.register(ABSORB); }

    public static void unRegister() { BaseEnchantment.unRegister(ABSORB); }
}
