/*
 * Hides or shows a player from every online player's view, registering each change under the
 * plugin instance; ifInvisible reverses all such hiding.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerVisibility
{
    public void hidePlayerToAll( Player player )
    {
        for (Player players: Bukkit.getServer().getOnlinePlayers())
        {
            players.hidePlayer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),player);
        }
    }

    public void unhidePlayerToAll( Player player )
    {
        for (Player players: Bukkit.getServer().getOnlinePlayers())
        {
            players.showPlayer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),player);
        }
    }

    /**
     * Shows every online player to every online player, which makes n² calls for n players.
     */
    public void ifInvisible()
    {
        for (Player all: Bukkit.getServer().getOnlinePlayers())
        {
            unhidePlayerToAll(all);
        }
    }
}
