/*
 * Creates one enchantment keyed "lucky_treasure", named "Lucky Treasure", for the TOOL target with
 * number 2, held in LUCKTREASURE. Both methods delegate that reference to BaseEnchantment.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class LuckyTreasure {
    public static final Enchantment LUCKTREASURE = new BaseEnchantment("lucky_treasure", "Lucky Treasure", 2, EnchantmentTarget.TOOL);

    public static void register() { BaseEnchantment.register(LUCKTREASURE); }

    public static void unRegister() { BaseEnchantment.unRegister(LUCKTREASURE); }
}
