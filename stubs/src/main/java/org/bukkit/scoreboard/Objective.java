// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.scoreboard;

public interface Objective {
    String getCriteria();
    void setDisplaySlot(DisplaySlot slot);
    Score getScore(String entry);
}
