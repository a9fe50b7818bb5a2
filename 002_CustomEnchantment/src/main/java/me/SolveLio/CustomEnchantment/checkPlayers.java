/*
 * Finds an online player by exact, case-sensitive name, returning the first match or null when
 * none matches.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class checkPlayers {

    public Player playerList(String name) {

        for(Player checkOnline : Bukkit.getServer().getOnlinePlayers()) {
            if(checkOnline.getName().equals(name)) {
                return checkOnline;
            }
        }
        return null;
    }
}
