/*
 * Defines Axolotl Buff, two levels on any breakable item; EnchantmentGetters matches this constant
 * to its lore label, and static calls register or remove it.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class AxolotlBuff {
    public static final Enchantment AXOLOTLBUFF = new BaseEnchantment("axolotl_buff", "Axolotl Buff", 2, EnchantmentTarget.BREAKABLE);

    public static void register() { BaseEnchantment.register(AXOLOTLBUFF); }

    public static void unRegister() { BaseEnchantment.unRegister(AXOLOTLBUFF); }
}
