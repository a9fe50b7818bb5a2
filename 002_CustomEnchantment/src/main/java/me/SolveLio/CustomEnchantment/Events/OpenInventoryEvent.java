package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.entity.Player;

/**
 * Keeps players inside a Phoenix aura out of their inventories.
 */
public class OpenInventoryEvent {
    CustomEnchantmentMain plugin;

    public OpenInventoryEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    public void closeInventory(Player player) {
        player.closeInventory();
    }
}
