/*
 * Creates the "frozen_hook" enchantment, named "Frozen Hook", for the FISHING_ROD target with
 * number 2. Both static methods pass exactly this object to BaseEnchantment's static calls.
 */
package me.SolveLio.CustomEnchantment.enchantments;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;

public class FrozenHook {
    public static final Enchantment FROZEN_HOOK = new BaseEnchantment("frozen_hook", "Frozen Hook", 2, EnchantmentTarget.FISHING_ROD);

    public static void register() { BaseEnchantment.register(FROZEN_HOOK); }

    public static void unRegister() { BaseEnchantment.unRegister(FROZEN_HOOK); }
}
