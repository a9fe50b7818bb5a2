// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.scoreboard;

public interface Score {
    void setScore(int score);
}
