// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.boss;

import java.util.List;
import org.bukkit.entity.Player;

public interface BossBar {
    void setProgress(double progress);
    boolean isVisible();
    void setVisible(boolean visible);
    List<Player> getPlayers();
    void addPlayer(Player player);
    void removePlayer(Player player);
    void removeAll();
}
