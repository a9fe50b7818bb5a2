/*
 * Turns a fish reeled in by a player into a named, lore-tagged catch of a randomly chosen species
 * and length. Bukkit calls onFish for each PlayerFishEvent; it proceeds only when the plugin's
 * fishingEvent flag is set and the hooked entity is a dropped COD, SALMON, TROPICAL_FISH or
 * PUFFERFISH item. fishingType then runs a chain of random checks to choose one species and
 * length. It writes that choice into the stack's name and lore, and passes the length and a label
 * to the plugin's fishScore. onFish puts the returned stack back on the caught item entity.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FishingEvent implements Listener {
	
	/**
	 * Shared plugin instance, read for the fishingEvent switch on each event and for the fishScore
	 * object that every branch of fishingType reports to.
	 */
	private CustomEnchantmentMain plugin;
	
	public FishingEvent(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Runs for every fishing event state, but the Item check below filters out bites, failed casts
	 * and hooked mobs, where getCaught is null or not an Item.
	 */
	@EventHandler
	public void onFish(PlayerFishEvent e) {
				
		// Reading the flag on each call lets the feature be switched on or off at runtime without
		// unregistering the listener.
		if (!plugin.fishingEvent)
        {
			return;
        }
        
        // instanceof is false for a null caught entity, so this check also guards the cast on the
        // next line.
        if (e.getCaught() instanceof Item) {
        	
        	Item item = (Item)e.getCaught();
        	
        	// Only the four fish materials are changed, so treasure and junk items from fishing
        	// keep their vanilla stacks. The species chosen later does not depend on which fish
        	// material was caught.
        	if (item.getItemStack().getType() == Material.COD || item.getItemStack().getType() == Material.SALMON || item.getItemStack().getType() == Material.TROPICAL_FISH || item.getItemStack().getType() == Material.PUFFERFISH) {        		
        		
        		ItemStack changed = fishingType(item, e.getPlayer());        		
        		// Writing the stack back onto the entity is what makes the item that flies to the
        		// player carry the new name and lore.
        		item.setItemStack(changed);    		           		           		
        		
        	} 
        }   
	}
	
	/**
	 * Picks the first branch whose test passes. Each else-if draws a fresh Math.random(), so a
	 * branch's real chance is its own threshold times the chance that every earlier branch failed.
	 * Exactly one branch runs, and it sets the name, replaces the lore with one line, and calls
	 * setHighScore once. The same ItemStack object is then returned with its meta applied.
	 */
	public ItemStack fishingType(Item caughtItem, Player player) {
		
		ItemStack item = caughtItem.getItemStack();
		ItemMeta meta = item.getItemMeta();
		// A new list is built on each call, so any lore the stack already had is replaced, not
		// added to.
		List<String> lore = new ArrayList<String>();
		
		// The first tuna has a 0.5% chance. The second needs the first to fail, giving 0.995 ×
		// 0.005 ≈ 0.4975%. Across all six tuna branches the chance is 1 − 0.995⁶ ≈ 2.96%.
		if (Math.random() <= 0.005) {			
			// The leading empty string makes the expression a String concatenation. Without it,
			// the two ChatColor values would be added as objects, which does not compile.
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 154.31cm Tuna");
			meta.setLore(lore);
			// The numeric length and the label are always passed together, and the number matches
			// the size shown in the lore line.
			this.plugin.fishScore.setHighScore(player, 154.31, "154.31cm Tuna");
		}
		else if (Math.random() <= 0.005) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 159.16cm Tuna");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 159.16, "159.16cm Tuna");
		}
		else if (Math.random() <= 0.005) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 163.33cm Tuna");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 163.33, "163.33cm Tuna");
		}
		else if (Math.random() <= 0.005) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 172.52cm Tuna");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 172.52, "172.52cm Tuna");
		}
		else if (Math.random() <= 0.005) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 180.37cm Tuna");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 180.37, "180.37cm Tuna");
		}
		else if (Math.random() <= 0.005) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Tuna");
			lore.add(ChatColor.GRAY + "You caught a 182.60cm Tuna");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 182.60, "182.60cm Tuna");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 250cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 250, "250cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 257cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 257, "257cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 230cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 230, "230cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 225cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 225, "225cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 234cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 234, "234cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 267cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 267, "267cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 283cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 283, "283cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 300cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 300, "300cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shark");
			lore.add(ChatColor.GRAY + "You caught a 295cm Shark");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 295, "295cm Shark");
		}
		else if (Math.random() <= 0.003) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 20.17cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 20.17, "20.17cm Herring");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 22.26cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 22.26, "22.26cm Herring");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 24.51cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 24.51, "24.51cm Herring");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 26.52cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 26.52, "26.52cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 27.23cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 27.23, "27.23cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 28.50cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 28.50, "28.50cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 29.23cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 29.23, "29.23cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 30.58cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 30.58, "30.58cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 32.98cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 32.98, "32.98cm Herring");
		}
		else if (Math.random() <= 0.08) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 34.36cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 34.36, "34.36cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Herring");
			lore.add(ChatColor.GRAY + "You caught a 35.80cm Herring");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 35.80, "35.80cm Herring");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 29.56cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 29.56, "29.56cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 30.10cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 30.10, "30.10cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 31.24cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 31.24, "31.24cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 32.87cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 32.87, "32.87cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 33.90cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 33.90, "33.90cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			// This 28.01cm branch comes after the larger mackerel sizes, so branch order, not
			// size, decides the odds of each length.
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Mackerel");
			lore.add(ChatColor.GRAY + "You caught a 28.01cm Mackerel");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 28.01, "28.01cm Mackerel");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Salmon");
			lore.add(ChatColor.GRAY + "You caught a 36.51cm Salmon");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 36.51, "36.51cm Salmon");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Salmon");
			lore.add(ChatColor.GRAY + "You caught a 38.23cm Salmon");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 38.23, "38.23cm Salmon");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Salmon");
			lore.add(ChatColor.GRAY + "You caught a 45.67cm Salmon");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 45.67, "45.67cm Salmon");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Salmon");
			lore.add(ChatColor.GRAY + "You caught a 49.79cm Salmon");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 49.79, "49.79cm Salmon");
		}
		else if (Math.random() <= 0.1) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Salmon");
			lore.add(ChatColor.GRAY + "You caught a 55.64cm Salmon");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 55.64, "55.64cm Salmon");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Sardine");
			lore.add(ChatColor.GRAY + "You caught a 13.2cm Sardine");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 13.2, "13.2cm Sardine");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Sardine");
			lore.add(ChatColor.GRAY + "You caught a 14.52cm Sardine");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 14.52, "14.52cm Sardine");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Sardine");
			lore.add(ChatColor.GRAY + "You caught a 15.6cm Sardine");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 15.6, "15.6cm Sardine");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Sardine");
			lore.add(ChatColor.GRAY + "You caught a 19.89cm Sardine");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 19.89, "19.89cm Sardine");
		}
		else if (Math.random() <= 0.2) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Sardine");
			// The lore reads "a 8cm" because every branch uses the same "You caught a" wording.
			lore.add(ChatColor.GRAY + "You caught a 8cm Sardine");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 8, "8cm Sardine");
		}
		else if (Math.random() <= 0.3) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shrimp");
			lore.add(ChatColor.GRAY + "You caught a 2.5cm Shrimp");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 2.5, "2.5cm Shrimp");
		}
		else if (Math.random() <= 0.3) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shrimp");
			lore.add(ChatColor.GRAY + "You caught a 5.6cm Shrimp");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 5.6, "5.6cm Shrimp");
		}
		else if (Math.random() <= 0.3) {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shrimp");
			lore.add(ChatColor.GRAY + "You caught a 6.3cm Shrimp");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 6.3, "6.3cm Shrimp");
		}
		else {
			meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Shrimp");
			lore.add(ChatColor.GRAY + "You caught a 4.3cm Shrimp");
			meta.setLore(lore);
			this.plugin.fishScore.setHighScore(player, 4.3, "4.3cm Shrimp");
		}
		
		// The meta changes above only show on the stack once they are written back here.
		item.setItemMeta(meta);
		
		// Returns the same stack read from the entity, now carrying the new meta; onFish places it
		// back on the item.
		return item;
	}
}
