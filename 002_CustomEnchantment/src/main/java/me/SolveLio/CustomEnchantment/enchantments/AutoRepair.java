/*
 * Defines Auto Repair, up to level 2 on any breakable item, as a shared constant; register adds it
 * to Bukkit's enchantment registry and unRegister removes it.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class AutoRepair {
    public static final Enchantment AUTOREPAIR = new BaseEnchantment("auto_repair", "Auto Repair", 2, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(AUTOREPAIR); }

    public static void unRegister() { BaseEnchantment.unRegister(AUTOREPAIR); }
}
