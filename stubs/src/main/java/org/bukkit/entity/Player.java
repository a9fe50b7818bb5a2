// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, OfflinePlayer {
    Spigot spigot();
    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
    int getLevel();
    void setLevel(int level);
    float getExp();
    void setExp(float exp);
    int getTotalExperience();
    void setTotalExperience(int exp);
    void giveExp(int amount);
    int getFoodLevel();
    void setFoodLevel(int value);
    float getSaturation();
    void setSaturation(float value);
    double getHealthScale();
    void setPlayerWeather(WeatherType type);
    void setWalkSpeed(float value);
    void setFlying(boolean value);
    void hidePlayer(Plugin plugin, Player player);
    void showPlayer(Plugin plugin, Player player);
    boolean canSee(Player player);
    Scoreboard getScoreboard();
    void setScoreboard(Scoreboard scoreboard);
    void playSound(Location location, Sound sound, float volume, float pitch);

    /**
     * Spigot is an interface in this stub, whereas in the Spigot API it is a nested class whose
     * methods throw UnsupportedOperationException unless the server overrides them.
     */
    interface Spigot {
        void sendMessage(ChatMessageType position, BaseComponent... components);
    }
}
