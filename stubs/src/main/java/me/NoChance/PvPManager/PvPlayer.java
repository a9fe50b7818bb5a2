// Stand-in for PvPManager's API (no registry used here serves it): only the members this plug-in calls, plus setPvP to set the toggle.
package me.NoChance.PvPManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class PvPlayer {
    private static final Map<UUID, PvPlayer> PLAYERS = new HashMap<>();
    private boolean pvp = true;

    public static PvPlayer get(Player player) {
        return PLAYERS.computeIfAbsent(player.getUniqueId(), id -> new PvPlayer());
    }

    public boolean hasPvPEnabled() {
        return pvp;
    }

    public void setPvP(boolean pvp) {
        this.pvp = pvp;
    }
}
