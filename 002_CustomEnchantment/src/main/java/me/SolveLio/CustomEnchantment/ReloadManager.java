/*
 * Reloads settings at runtime. loadConfig closes every open inventory, rereads the config,
 * rebuilds the enchantment GUI and prices, applies them on the plugin, and then killAll removes
 * named mobs near players.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Giant;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;

public class ReloadManager {

    public CustomEnchantmentMain plugin;

    public ReloadManager(CustomEnchantmentMain main) {
        this.plugin = main;
    }

    public void loadConfig() {
        // Closing inventories first means no player is left viewing a GUI built from the old
        // settings.
        Bukkit.getServer().getOnlinePlayers().forEach(HumanEntity::closeInventory);

        plugin.reloadConfig();
        plugin.enchantGUI = new enchantmentGUI(plugin);
        PriceLoader priceL = new PriceLoader(plugin);
        priceL.loadPrices();
        plugin.loadConfig();
        plugin.loadGUI();
        killAll();
    }

    public void killAll() {
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            // Half-extents of 30 give a 60-block cube around each player. Only the seven listed
            // types with a custom name longer than 3 characters are removed.
            for (Entity ent : player.getWorld().getNearbyEntities(player.getLocation(), 30, 30, 30)) {
                if (ent.getCustomName() != null && ent.getCustomName().length() > 3) {
                    if (ent instanceof Zombie || ent instanceof Creeper || ent instanceof Witch || ent instanceof WitherSkeleton
                            || ent instanceof Skeleton || ent instanceof Spider || ent instanceof Giant) {
                        ent.remove();
                    }
                }
            }
        }
    }

}
