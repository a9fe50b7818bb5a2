package me.SolveLio.CustomEnchantment.Feature;

import me.NoChance.PvPManager.PvPlayer;
import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.entity.Player;

/**
 * Asks PvPManager whether a player has PvP on. Callers ask only while main.pvpManagerEnabled is set.
 */
public class PvPManagerSupport {
    CustomEnchantmentMain plugin;

    public PvPManagerSupport(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    /**
     * True when PvPManager is not loaded, so a missing plug-in never blocks an enchantment.
     */
    public boolean pvpEnabled(Player player) {
        if (!plugin.getServer().getPluginManager().isPluginEnabled("PvPManager")) return true;
        return PvPlayer.get(player).hasPvPEnabled();
    }
}
