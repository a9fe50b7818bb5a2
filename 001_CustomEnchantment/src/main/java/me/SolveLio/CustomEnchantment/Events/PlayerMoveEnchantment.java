/*
 * Listens to player movement and reacts to it in four ways. It sets walk speed from an ArmorStatus
 * stored on each armor piece. It removes certain potion effects when the leggings carry Debuff. It
 * records timed Time Travel snapshots when the leggings carry TimeTravel. It sometimes grows
 * special trees in certain overworld biomes far from spawn and from existing trees. Shared state
 * lives on the plugin: four maps keyed by the player's UUID string that are filled and cleared
 * together, and the enchanted and frozen tree collections, each capped at four.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffectType;

public class PlayerMoveEnchantment implements Listener 
{
	/**
	 * Gives access to the time travel maps, the feature flags, the version check and the two tree
	 * managers.
	 */
	private CustomEnchantmentMain plugin;
	
	public PlayerMoveEnchantment(CustomEnchantmentMain plugin)
	{
		this.plugin = plugin;
		plugin.getLogger().info("Loading Movement Event");
	}
	
	@EventHandler
	public void playerMoveEventWithPersistence(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		// Starts from Bukkit's default walk speed, so speed is recomputed from scratch on every
		// move and drops back to 0.20 once no armor piece has a status.
		double speed = 0.20;
		// Armor status is found only if it was stored under this key with ArmorStatusDataType.
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		
		//Giving the player the correct amount of speed base on the armor status
		//Helmet
		if(player.getInventory().getHelmet() != null)
		{
			if(player.getInventory().getHelmet().hasItemMeta())
			{
				PersistentDataContainer data = player.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
				if(data.has(key, new ArmorStatusDataType()))
				{
					ArmorStatus status = data.get(key, new ArmorStatusDataType());
					// Each piece adds its movement speed minus 0.01. For example, a helmet at 0.03
					// and boots at 0.05 give 0.20 + 0.02 + 0.04 = 0.26, while a full set of
					// zero-speed pieces gives 0.16.
					speed += status.getMovementSpeed() - 0.01;
				}
			}
		}
		
		//Chestplate
		if(player.getInventory().getChestplate() != null)
		{
			if(player.getInventory().getChestplate().hasItemMeta())
			{
				PersistentDataContainer data = player.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
				if(data.has(key, new ArmorStatusDataType()))
				{
					ArmorStatus status = data.get(key, new ArmorStatusDataType());
					speed += status.getMovementSpeed() - 0.01;
				}
			}
		}
		
		//Leggings
		if(player.getInventory().getLeggings() != null)
		{
			if(player.getInventory().getLeggings().hasItemMeta())
			{
				PersistentDataContainer data = player.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
				if(data.has(key, new ArmorStatusDataType()))
				{
					ArmorStatus status = data.get(key, new ArmorStatusDataType());
					speed += status.getMovementSpeed() - 0.01;
				}
			}
		}	
		
		
		//Boots
		if(player.getInventory().getBoots() != null)
		{
			if(player.getInventory().getBoots().hasItemMeta())
			{
				PersistentDataContainer data = player.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
				if(data.has(key, new ArmorStatusDataType()))
				{
					ArmorStatus status = data.get(key, new ArmorStatusDataType());
					speed += status.getMovementSpeed() - 0.01;
				}
			}
		}

		
		// Bukkit only accepts walk speeds from -1 to 1.
		player.setWalkSpeed((float)speed);
	}
		
	//This will detect the player movement
	@EventHandler
	public void playerMovement(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		if (player.getInventory().getLeggings() != null)
		{
			// While these leggings are worn, nausea, poison and slowness are cleared on every
			// move, so they never last longer than the next movement.
			if(player.getInventory().getLeggings().hasItemMeta() && player.getInventory().getLeggings().getItemMeta().hasEnchant(Debuff.DEBUFF))
			{
				if(player.hasPotionEffect(PotionEffectType.CONFUSION)) { player.removePotionEffect(PotionEffectType.CONFUSION); }
				if(player.hasPotionEffect(PotionEffectType.POISON)) { player.removePotionEffect(PotionEffectType.POISON); }
				if(player.hasPotionEffect(PotionEffectType.SLOW)) { player.removePotionEffect(PotionEffectType.SLOW); }

			}
			if (player.getInventory().getLeggings().getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL))
			{
				// The first move with no entry opens a ten-second window: an expiry time in
				// milliseconds, plus the current location, health and food level in parallel maps
				// under the same key.
				if(plugin.time_travel_location.containsKey(player.getUniqueId().toString()) == false)
				{
					plugin.time_travel_location.put(player.getUniqueId().toString(), System.currentTimeMillis()+10000);
					plugin.time_travel_location_finder.put(player.getUniqueId().toString(), player.getLocation());
					plugin.time_travel_hp.put(player.getUniqueId().toString(), player.getHealth());
					plugin.time_travel_hunger.put(player.getUniqueId().toString(), player.getFoodLevel());
				}
				if(plugin.time_travel_location.isEmpty() == false)
				{
					// Integer division gives whole seconds left, so 9500 ms left reads as 9 and
					// 999 ms reads as 0. The entry is therefore cleared up to a second early, and
					// the next move records a fresh snapshot.
					long time = (plugin.time_travel_location.get(player.getUniqueId().toString()) - System.currentTimeMillis()) / 1000;
					if(time <= 0) 
					{
						// All four maps are cleared together so that they always hold the same set
						// of players.
						plugin.time_travel_location.remove(player.getUniqueId().toString());
						plugin.time_travel_location_finder.remove(player.getUniqueId().toString());
						plugin.time_travel_hp.remove(player.getUniqueId().toString());
						plugin.time_travel_hunger.remove(player.getUniqueId().toString());
					}
				}
			}
		}
	}
	
	
	//Making the Enchanted Trees Grow randomly when the player is in swamps and mushroom fields
	@EventHandler
	public void playerMovementEnchantedTree(PlayerMoveEvent event)
	{
		if(plugin.allowEnchantedTree == false){return;}
		Player player = event.getPlayer();
		// Enchanted trees need 1.17 support. The frozen tree handler has no such check.
		if(plugin.version.support_1_17() == false){return;}
		if(event.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL) == false){return;}
		//Not spawning near spawn
		if(player.getWorld().getSpawnLocation().distance(player.getLocation()) < 2000) { return; }
		
		// Any enchanted tree within 2000 blocks in the same world blocks spawning. The world check
		// comes first because Location.distance throws for locations in different worlds.
		for(Location loc : plugin.enchanted_tree.enchanted_tree.keySet())
		{
			if(player.getWorld().equals(loc.getWorld()) == false) { continue; }
			if(player.getLocation().distance(loc) < 2000) { return; }
		}
		//Spawning new tree 
		Location location = player.getLocation();
		if(player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.SWAMP)
				|| player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.SWAMP_HILLS)
				|| player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.MUSHROOM_FIELDS)) 
		{
			// Each move in a matching biome has a 0.02% chance. The cap of four counts trees in
			// every world.
			if(Math.random() <= 0.0002 && plugin.enchanted_tree.enchanted_tree.size() < 4)
			{
				// getLocation returns a new Location, so shifting it does not move the player.
				Location loc = player.getLocation();
				Random rand = new Random();
				// The offset is 0 to 29 blocks, only in the positive X and Z directions.
				loc.setX(loc.getX() + rand.nextInt(30));
				loc.setZ(loc.getZ() + rand.nextInt(30));
				
				// Scans down from y 255 to 1 and grows at the highest grass block. If there is
				// none, no tree appears for this roll.
				for(double y = 255; y > 0; y--)
				{
					loc.setY(y);
					if(loc.getBlock().getType().equals(Material.GRASS_BLOCK))
					{
						plugin.enchanted_tree.grow_tree(loc);
						break;
					}
				}
			}
		}
	}
	
	//Making the Frozen Trees Grow randomly when the player is in snowy and ice biomes
	@EventHandler
	public void playerMovementFrozenTree(PlayerMoveEvent event)
	{	
		if(plugin.allowFrozenTree == false){return;}
		Player player = event.getPlayer();
		if(event.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL) == false){return;}
		
		//Not spawning near spawn
		if(player.getWorld().getSpawnLocation().distance(player.getLocation()) < 1000) { return; }
		
		for(Location loc : plugin.frozen_tree.frozen_tree)
		{
			if(player.getWorld().equals(loc.getWorld()) == false) { continue; }

			if(player.getLocation().distance(loc) < 2000) { return; }
		}

		//Spawning new tree 
		Location location = player.getLocation();
		if(player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.SNOWY_MOUNTAINS)
				|| player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.ICE_SPIKES)
				|| player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.SNOWY_TAIGA_MOUNTAINS)
				|| player.getWorld().getBiome(location.getBlockX(), location.getBlockY(), location.getBlockZ()).equals(Biome.SNOWY_TUNDRA)) 
		{
			if(Math.random() <= 0.0002 && plugin.frozen_tree.frozen_tree.size() < 4)
			{
				Location loc = player.getLocation();
				Random rand = new Random();
				// Frozen trees use a wider offset of 0 to 39 blocks and accept grass, ice or snow
				// blocks as ground.
				loc.setX(loc.getX() + rand.nextInt(40));
				loc.setZ(loc.getZ() + rand.nextInt(40));
				
				for(double y = 255; y > 0; y--)
				{
					loc.setY(y);
					if(loc.getBlock().getType().equals(Material.GRASS_BLOCK) || loc.getBlock().getType().equals(Material.ICE) || loc.getBlock().getType().equals(Material.SNOW_BLOCK))
					{
						plugin.frozen_tree.create_tree(loc);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Searches a box that reaches radius blocks from the location along each axis.
	 */
	public List<Entity> getEntitiesAroundPoint(Location location, double radius)
	{
		return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
	}
}
