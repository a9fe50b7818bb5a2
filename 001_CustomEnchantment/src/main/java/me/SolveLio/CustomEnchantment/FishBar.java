/*
 * Runs a timed fishing contest on a boss bar. createBar must be called first, because it builds
 * the hidden bar that the other methods use and starts a task that runs once a second. That task
 * drains the bar and refreshes the plugin's scores. startFishingEvent resets the scores, shows the
 * bar to online players and sets the shared contest flag. When the bar empties, the task announces
 * the results and hides the bar.
 */
package me.SolveLio.CustomEnchantment;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class FishBar {

	public int taskID = -2;
	private CustomEnchantmentMain plugin;
	double progress = 1;
	/**
	 * Amount drained on each run: going from 1 to 0 takes about 600 runs, which at 20 ticks apart
	 * is roughly ten minutes at the normal 20 ticks per second.
	 */
	double time = 0.1 / 60;
	
	private BossBar bar;
	
	public FishBar(CustomEnchantmentMain plugin)
	{
		this.plugin = plugin;
	}
	
	public void addPlayer(Player player) {
		if(!bar.getPlayers().contains(player)) {
			bar.addPlayer(player);
		}
	}
	
	@SuppressWarnings("deprecation")
	public void startFishingEvent()
	{
		for(Player player : Bukkit.getServer().getOnlinePlayers()) {
			if(!bar.getPlayers().contains(player))
				bar.addPlayer(player);
		}
		plugin.fishScore.reset();
		plugin.fishingEvent = true;
		this.progress = 1;
		bar.setVisible(true);
	}
	
	public BossBar getBar() {
		return bar;
	}
	
	@SuppressWarnings("deprecation")
	public void createBar()
	{
		bar = Bukkit.createBossBar(format("&3Fishing Contest!"), BarColor.BLUE, BarStyle.SOLID);
		bar.setVisible(false);
		cast();
	}
	
	public void cast()
	{
		taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {			
			@Override
			public void run() {
				// progress is set back to 1 whenever it reaches 0, so the value passed here stays
				// within the bar's 0 to 1 range.
				bar.setProgress(progress);
				if(progress > 0) {
					plugin.fishScore.updateScore();
				}
				progress = progress - time;
				if(progress <= 0) {
					if(plugin.fishingEvent)
					{
						plugin.fishScore.fishingContestDone();
						
						plugin.fishScore.reset();
						bar.setVisible(false);
						bar.removeAll();
					}
					progress = 1;
					plugin.fishingEvent = false;
				}
			}
		},0L, 20L);
	}
	public String format(String msg){
        return ChatColor.translateAlternateColorCodes('&', msg);
        }
}
