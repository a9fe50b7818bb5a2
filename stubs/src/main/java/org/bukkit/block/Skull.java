// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.block;

import org.bukkit.OfflinePlayer;

public interface Skull extends TileState {
    void setOwningPlayer(OfflinePlayer player);
}
