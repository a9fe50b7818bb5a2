/*
 * Keeps one enchantment keyed "haste_aura", named "Haste Aura", for the ARMOR_HEAD target with
 * number 3. Both static methods delegate that exact reference to BaseEnchantment's register and
 * unRegister.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class HasteAura {
    public static final Enchantment HASTEAURA = new BaseEnchantment("haste_aura", "Haste Aura", 3, EnchantmentTarget.ARMOR_HEAD);

    public static void register() { BaseEnchantment.register(HASTEAURA); }

    public static void unRegister() { BaseEnchantment.unRegister(HASTEAURA); }
}
