/*
 * Shows a player a sidebar scoreboard titled Miner Radar with counts of hostile mobs, passive
 * mobs, nearby players, ordinary ores and rare ores. Each instance builds its own scoreboard and
 * objective when it is constructed. createBoard fills the lines and assigns the board to the
 * player, and removeBoard swaps in a fresh empty board.
 */
package me.SolveLio.CustomEnchantment;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class MinerRadarBoard {

    ScoreboardManager manager = Bukkit.getScoreboardManager();
    Scoreboard board = manager.getNewScoreboard();
    /**
     * Registering needs a name not yet used on this board. The fixed name is free because the
     * board is created per instance on the line above, which must run before this one.
     */
    Objective minerRadar = board.registerNewObjective("MinerRadar-1", "dummy", ChatColor.translateAlternateColorCodes('&', "&b&lMiner Radar"));

    /**
     * Scores 5 down to 0 fix the line order, since the sidebar lists higher scores first: divider,
     * hostile, passive, players, ordinary, rare. Each count is part of its line's entry text.
     */
    public void createBoard(Player player, int hostile, int passive, int players, int ordinary, int rare){

        minerRadar.setDisplaySlot(DisplaySlot.SIDEBAR);

        Score minerRadarScore = minerRadar.getScore(ChatColor.YELLOW + "=-=-=-=-=-=-=-=-=");
        minerRadarScore.setScore(5);

        Score minerRadarHostile = minerRadar.getScore(ChatColor.RED + "Hostile Mobs: " + ChatColor.LIGHT_PURPLE + hostile);
        minerRadarHostile.setScore(4);

        Score minerRadarPassive = minerRadar.getScore(ChatColor.GREEN + "Passive Mobs: " + ChatColor.LIGHT_PURPLE + passive);
        minerRadarPassive.setScore(3);

        Score minerRadarPlayer = minerRadar.getScore(ChatColor.AQUA + "Players Nearby: " + ChatColor.LIGHT_PURPLE + players);
        minerRadarPlayer.setScore(2);

        Score minerRadarOrdinary = minerRadar.getScore(ChatColor.GRAY + "Ordinary Ores: " + ChatColor.LIGHT_PURPLE + ordinary);
        minerRadarOrdinary.setScore(1);

        Score minerRadarRare = minerRadar.getScore(ChatColor.GOLD + "Rare Ores: " + ChatColor.LIGHT_PURPLE + rare);
        minerRadarRare.setScore(0);

        player.setScoreboard(board);
    }

    public void removeBoard(Player player){
        // Gives the player a new empty scoreboard rather than restoring an earlier one. This
        // instance's board keeps its lines.
        player.setScoreboard((Bukkit.getScoreboardManager().getNewScoreboard()));
    }

}
