/*
 * Shows a player a sidebar scoreboard titled "Miner Radar" with counts of hostile mobs, passive
 * mobs, nearby players, ordinary ores and rare ores. Each instance builds its own scoreboard and
 * objective when it is constructed. createBoard writes the lines and assigns that board to the
 * player, and removeBoard gives the player a fresh empty scoreboard.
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
     * The objective name only needs to be unique within this board; each instance creates its own
     * board, so instances never clash on "MinerRadar-1".
     */
    Objective minerRadar = board.registerNewObjective(
            "MinerRadar-1",
            "dummy",
            ChatColor.translateAlternateColorCodes('&', "&b&lMiner Radar"));

    /**
     * Score entries are keyed by their text, and each count is part of the text. A call with
     * different numbers therefore creates new entries, and entries written by earlier calls on the
     * same instance stay on the objective.
     */
    public void createBoard(Player player, int hostile, int passive, int players, int ordinary, int rare) {

        minerRadar.setDisplaySlot(DisplaySlot.SIDEBAR);

        Score minerRadarScore = minerRadar.getScore(ChatColor.YELLOW + "=-=-=-=-=-=-=-=-=");
        // Score values 5 down to 0 set the sidebar order, highest at the top, so the separator
        // sits above the five count lines in the order written.
        minerRadarScore.setScore(5);

        Score minerRadarHostile = minerRadar
                .getScore(ChatColor.RED + "Hostile Mobs: " + ChatColor.LIGHT_PURPLE + hostile);
        minerRadarHostile.setScore(4);

        Score minerRadarPassive = minerRadar
                .getScore(ChatColor.GREEN + "Passive Mobs: " + ChatColor.LIGHT_PURPLE + passive);
        minerRadarPassive.setScore(3);

        Score minerRadarPlayer = minerRadar
                .getScore(ChatColor.AQUA + "Players Nearby: " + ChatColor.LIGHT_PURPLE + players);
        minerRadarPlayer.setScore(2);

        Score minerRadarOrdinary = minerRadar
                .getScore(ChatColor.GRAY + "Ordinary Ores: " + ChatColor.LIGHT_PURPLE + ordinary);
        minerRadarOrdinary.setScore(1);

        Score minerRadarRare = minerRadar.getScore(ChatColor.GOLD + "Rare Ores: " + ChatColor.LIGHT_PURPLE + rare);
        minerRadarRare.setScore(0);

        player.setScoreboard(board);

    }

    public void removeBoard(Player player) {
        // Assigns a new empty scoreboard rather than clearing this one, so the board and its
        // entries stay intact and can be shown again through getBoard or createBoard.
        player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
    }

    public Scoreboard getBoard() {
        return board;
    }

}
