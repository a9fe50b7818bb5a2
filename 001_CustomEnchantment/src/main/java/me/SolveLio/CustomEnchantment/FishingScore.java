/*
 * Tracks each player's best catch during a fishing contest, ranks the top five and pays them in
 * experience levels. setHighScore records catches. updateScore rebuilds the five ranked lines and
 * the ptop fields from the two maps. fishingContestDone broadcasts those lines and adds the level
 * prizes. reset should run before a contest, because the result methods call contentEquals on
 * TopScore entries, which start out null.
 */
package me.SolveLio.CustomEnchantment;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FishingScore 
{
	
	Map<Player, Double> playerScore = new HashMap<Player, Double>();
	Map<Player, String> playerFish = new HashMap<Player, String>();
	
	public String[] TopScore = new String[5];
	Double listTop [] = new Double[50];
	
	/**
	 * Prize in levels added to ranks 1 to 5 when the contest ends.
	 */
	public int top1 = 10;
	public int top2 = 8;
	public int top3 = 6;
	public int top4 = 4;
	public int top5 = 2;
	
	public Player ptop1 = null;
	public Player ptop2 = null;
	public Player ptop3 = null;
	public Player ptop4 = null;
	public Player ptop5 = null;
	
	/**
	 * Only a higher score replaces a player's stored score and fish name; an equal or lower one is
	 * ignored, but the catch message is still sent.
	 */
	public void setHighScore(Player player, double score, String fishName)
	{
		if(playerScore.containsKey(player))
		{
			if(playerScore.get(player) < score)
			{
				playerScore.replace(player, score);
				playerFish.replace(player, fishName);
			}
		}
		else
		{
			playerScore.put(player, score);
			playerFish.put(player, fishName);
		}
		player.sendMessage(ChatColor.GOLD +  "You caught: " + fishName);
	}
	
	/**
	 * Sorts a copy of the scores in descending order, then walks the players by descending score
	 * and gives a rank to each whose score matches the next sorted value, stopping after five.
	 * Example: A=3.0 and B=5.0 give listTop [5.0, 3.0], so B becomes rank 1 and A rank 2.
	 */
	public void updateScore()
	{
		int size = playerScore.size();
		int traverse = 0;
		double temp = 0;
		if(listTop.length < size)
			listTop = new Double[size];
		for(Player player : playerScore.keySet())
		{
			// One entry per scoring player. The array is enlarged above when 50 is not enough.
			listTop[traverse++] = playerScore.get(player);
		}
		if(size >= 1)
		{
			for(int i = 0; i < size; i++)
			{
				for(int j = i + 1; j < size; j++)
				{
					if (listTop[i] < listTop[j])
					{
						temp = listTop[i];
						listTop[i] = listTop[j];
						listTop[j] = temp;
					}
				}
			}
		}
		traverse = 0;
		// Players are visited from the highest score down, so each takes the next rank.
		for(Player players : playerScore.keySet().stream().sorted((a, b) -> playerScore.get(b).compareTo(playerScore.get(a))).toList())
		{
			if(traverse < 5)
			if(playerScore.get(players).equals(listTop[traverse]))
			{
				TopScore[traverse++] = ChatColor.GOLD + players.getName() + " - " + playerFish.get(players);
				// traverse has already been advanced to the 1-based rank
				if(traverse == 1)
					ptop1 = players;
				if(traverse == 2)
					ptop2 = players;
				if(traverse == 3)
					ptop3 = players;
				if(traverse == 4)
					ptop4 = players;
				if(traverse == 5)
					ptop5 = players;
			}
		}
	}
	
	public void tellScore(Player player)
	{
		player.sendMessage(ChatColor.AQUA + "==[FISHING CONTEST SCORES]==");
		// TopScore holds nulls until reset first runs, so only the header is sent in that case.
		if(TopScore[0] == null)
		{
			return;
		}
		if(!TopScore[0].contentEquals(""))
		player.sendMessage(ChatColor.AQUA + "1. " +  TopScore[0]);
		if(TopScore[1] == null || !TopScore[1].contentEquals(""))
		player.sendMessage(ChatColor.AQUA + "2. " +  TopScore[1]);
		if(TopScore[2] == null || !TopScore[2].contentEquals(""))
		player.sendMessage(ChatColor.AQUA + "3. " +  TopScore[2]);
		if(TopScore[3] == null || !TopScore[3].contentEquals(""))
		player.sendMessage(ChatColor.AQUA + "4. " +  TopScore[3]);
		if(TopScore[4] == null || !TopScore[4].contentEquals(""))
		player.sendMessage(ChatColor.AQUA + "5. " + TopScore[4]);
	}
	
	/**
	 * New maps and arrays drop all scores, and TopScore is filled with empty strings, which mark
	 * unused ranks.
	 */
	public void reset()
	{
		playerScore = new HashMap<Player, Double>();
		playerFish = new HashMap<Player, String>();
		TopScore = new String[5];
		listTop = new Double[50];
		for(int p = 0; p < 5; p++)
		{
			TopScore[p] = "";
		}
		this.ptop1 = null;
		this.ptop2 = null;
		this.ptop3 = null;
		this.ptop4 = null;
		this.ptop5 = null;
	}
	
	public void fishingContestDone()
	{
		// If nobody ranked, nothing is announced or paid.
		if(TopScore[0].contentEquals(""))
		{
			return;
		}
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage(ChatColor.AQUA + "==[FISHING CONTEST SCORES]==");
			if(!TopScore[0].contentEquals(""))
			all.sendMessage(ChatColor.AQUA + "1. " +  TopScore[0] + " price: " + top1 + "lvl");
			if(!TopScore[1].contentEquals(""))
			all.sendMessage(ChatColor.AQUA + "2. " +  TopScore[1] + " price: " + top2 + "lvl");
			if(!TopScore[2].contentEquals(""))
			all.sendMessage(ChatColor.AQUA + "3. " +  TopScore[2] + " price: " + top3 + "lvl");
			if(!TopScore[3].contentEquals(""))
			all.sendMessage(ChatColor.AQUA + "4. " +  TopScore[3] + " price: " + top4 + "lvl");
			if(!TopScore[4].contentEquals(""))
			all.sendMessage(ChatColor.AQUA + "5. " +  TopScore[4] + " price: " + top5 + "lvl");
			all.sendMessage(ChatColor.AQUA + "==[FISHING CONTEST EVENT HAS ENDED]==");
		}
		
		// Each prize is in its own try, so a failure for one player does not stop the rest from
		// being paid.
		try {
			if(ptop1 != null)
				ptop1.setLevel(ptop1.getLevel() + top1);
			} catch (Exception e1) {
		}
		try {
			if(ptop2 != null)
				ptop2.setLevel(ptop2.getLevel() + top2);
			} catch (Exception e1) {
		}
		try {
			if(ptop3 != null)
				ptop3.setLevel(ptop3.getLevel() + top3);
			} catch (Exception e1) {
		}
		try {
			if(ptop4 != null)
				ptop4.setLevel(ptop4.getLevel() + top4);
			} catch (Exception e1) {
		}
		try {
			if(ptop5 != null)
				ptop5.setLevel(ptop5.getLevel() + top5);
			} catch (Exception e1) {
		}
	}

}
