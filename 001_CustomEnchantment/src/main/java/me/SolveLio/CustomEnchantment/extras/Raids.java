/*
 * Runs a timed zombie-horde raid event using Bukkit scheduler tasks that share the progress field,
 * which the plugin's boss bar displays. A long repeating task may call startRaid. That method
 * fills the bar during a preparation countdown, then picks portal locations near players,
 * announces the start and begins a per-tick spawning task. Each qualifying zombie death lowers
 * progress by killZombie. The bar task ends the raid through stopRaid and pays rewards once
 * progress falls to that step while isRaid is set. stopRaid cancels the tasks it tracks, resets
 * the flags and removes raid zombies and portals.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.RandomLoot;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class Raids implements Listener {

	CustomEnchantmentMain plugin;
	
	/**
	 * Players who have been shown the portal coordinates. The same players are paid money in
	 * addBalance. The list is replaced on each start and cleared after payment.
	 */
	public List<Player> raidParticipate = new ArrayList<Player>();
	/**
	 * Portal locations, at most two. The spawning and particle code changes their Y and X in
	 * place, and removeAll clears them.
	 */
	public List<Location> raidSpawn = new ArrayList<Location>();
	
	/**
	 * Holds the countdown task under the key "zombies" so stopRaid can cancel it.
	 */
	Map<String,BukkitTask> readyRaid = new HashMap<>();
	Map<String, BukkitTask> raidMobSpawnTask = new HashMap<>();
	
	/**
	 * raidTask holds the bar-sync task id from castRaidBar and is the one stopRaid cancels;
	 * runningTask holds the id of the raid-scheduling loop.
	 */
	int raidTask = -52, runningTask = -54;
	/**
	 * progress (0 to 1) is both the countdown fill and the horde's remaining strength. killZombie
	 * is its step: the countdown adds it each tick and each kill subtracts it, so a full bar takes
	 * about 250 kills (1 / 0.004).
	 */
	double progress = 1.0, killZombie = 0.004;
	
	/**
	 * isRaid is true only during the spawning phase; prep is true only during the countdown.
	 */
	public boolean isRaid = false;
	boolean prep = false;
	
	public Raids(CustomEnchantmentMain instance) {
		this.plugin = instance;
		plugin.raidBar.setVisible(false);
		runningTask();
	}
	
	public boolean startRaid() {
		
		// With nobody online no raid starts and the caller gets false.
		if(Bukkit.getServer().getOnlinePlayers().size() == 0) {
			return false;
		}
		
		castRaidBar();
		raidParticipate = new ArrayList<Player>();
		
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			if(!(plugin.raidBar.getPlayers().contains(all))) {
				plugin.raidBar.addPlayer(all);
			}
		}
		plugin.raidBar.setVisible(true);
		// The bar starts at one step (0.004) and the countdown fills it from there.
		progress = killZombie;
		prep = true;
		
		readyRaid();
		announceRaidAboutToStart();
		plugin.getLogger().info("Raid is about to start");
		return true;
	}
	
	public void readyRaid() {
		readyRaid.put("zombies", new BukkitRunnable() {
			double cycle = 0;
			public void run() {
				// stopRaid clears prep to end the countdown, but the rest of this run still
				// executes once.
				if(!prep) {
					this.cancel();
				}
				// At 0.004 per tick the bar reaches 0.99 after about 248 ticks, roughly 12 seconds
				// at 20 ticks per second.
				cycle+=killZombie;
				progress = cycle;
				if(progress >= 0.99) {
					prep = false;
					this.cancel();
					// Portals are generated before the spawning task starts because that task
					// reads raidSpawn.
					generateLocation();
					announceRaidStarted();
					startMobSpawning();
					isRaid = true;
				}
			}
		}.runTaskTimer(plugin, 1, 1));
	}
	
	public void stopRaid() {
		plugin.raidBar.setVisible(false);
		plugin.raidBar.removeAll();
		// Clears isRaid first, which the spawning task also checks on its next run.
		raidEnded();
		if(raidMobSpawnTask.containsKey("raidMobStarted")) {
			BukkitTask taskKill = raidMobSpawnTask.get("raidMobStarted");
			taskKill.cancel();
		}
		if(!readyRaid.isEmpty()) {
			for(BukkitTask readyTask : readyRaid.values()) {
				readyTask.cancel();
			}
			readyRaid.clear();
		}
		prep = false;
		// Cancels the bar task, so each startRaid schedules a fresh one through castRaidBar.
		Bukkit.getScheduler().cancelTask(raidTask);
		removeAll();
	}
	
	public void raidEnded() {
		isRaid = false;
		progress = 0.05;
	}
	
	public void castRaidBar() {
		raidTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			public void run() {
				// The raid ends when progress drops to one step or below while isRaid is set.
				// During the countdown isRaid is false, so the starting value of 0.004 does not
				// end it.
				if(progress <= killZombie && isRaid) {
					plugin.raidBar.setVisible(false);
					stopRaid();
					rewards();
				}
				// Keeps the value passed to setProgress no higher than 1.
				if(progress > 1) {
					progress = 1;
				}
				plugin.raidBar.setProgress(progress);
			}
		}, 0, 1);
	
	}
	
	public void runningTask() {
		// First check after 60000 ticks, then every 144000 ticks (50 minutes, then every 2 hours
		// at 20 ticks per second). Each check starts a raid with a 95% chance, if raids are
		// allowed and none is running.
		runningTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			public void run() {
				if(Math.random() <= 0.95) {
					if(plugin.allowRaid && !isRaid) {
						startRaid();
					}
				}
			}
		}, 60000, 144000);
	}
	
	public String format(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	/**
	 * Adds joining players to the bar even when it is hidden, so they see it once a raid makes it
	 * visible.
	 */
	@EventHandler
	public void playerJoin(PlayerJoinEvent event) {
		if(!plugin.raidBar.getPlayers().contains(event.getPlayer())) {
			plugin.raidBar.addPlayer(event.getPlayer());
		}
	}
	
	@EventHandler
	public void playerLeave(PlayerQuitEvent event) {
		if(plugin.raidBar.getPlayers().contains(event.getPlayer())) {
			plugin.raidBar.removePlayer(event.getPlayer());
		}
	}
	
	public void announceRaidStarted() {
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage(ChatColor.RED + "Zombie Horde Raid has begun");
			all.getWorld().playSound(all.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2, 2);
		}
	}
	
	public void announceRaidAboutToStart() {
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage(ChatColor.RED + "Zombie Horde Raid is about to start");
			all.sendMessage(ChatColor.GREEN + all.getName() + ChatColor.RED + " be ready!!");
			all.playSound(all.getLocation(), Sound.AMBIENT_CAVE, 3, 3);
		}
	}
	
	/**
	 * Adds one portal per online player until there are two. Each portal is 40 blocks away, or 150
	 * when an enchanted tree is in radius. The chained rolls give +Z 25%, -Z 18.75%, +X about
	 * 14.1% and -X about 42.2%.
	 */
	public void generateLocation() {
		for(Player player : Bukkit.getServer().getOnlinePlayers()) {
			Location loc = player.getLocation();
			// Checked before adding, so the list never grows past two entries.
			if(raidSpawn.size()>=2) {
				break;
			}
			if(!plugin.enchanted_tree.isEnchantedTreeInRadius(loc)) {
				if(Math.random() <= 0.25) {
					loc.setZ(loc.getZ()+40);
				}else if(Math.random() <= 0.25) {
					loc.setZ(loc.getZ()-40);
				}else if(Math.random() <= 0.25) {
					loc.setX(loc.getX()+40);
				}else {
					loc.setX(loc.getX()-40);
				}
			}else {
				if(Math.random() <= 0.25) {
					loc.setZ(loc.getZ()+150);
				}else if(Math.random() <= 0.25) {
					loc.setZ(loc.getZ()-150);
				}else if(Math.random() <= 0.25) {
					loc.setX(loc.getX()+150);
				}else {
					loc.setX(loc.getX()-150);
				}
			}
			raidSpawn.add(loc);
		}
	}
	
	/**
	 * Absolute difference of the two values; for example (3, 10) gives 7.
	 */
	public double toPositive_minus(double high_val, double low_val) {
		if(high_val > low_val) {
			return high_val-low_val;
		}
		return low_val-high_val;
	}
	
	public void startMobSpawning() {
		
		raidMobSpawnTask.put("raidMobStarted", new BukkitRunnable() {
			// ticks is the wave period chosen from progress; time counts ticks within the current
			// period.
			int ticks = 600, time = 0;
			boolean triggerOnce = false;
			public void run() {
				if(!isRaid) {
					this.cancel();
				}
				// Set the mobs to spawn at a given time
				if(progress > 0.8) {
					ticks = 800;
				}else if(progress > 0.5) {
					ticks = 950;
				}else if(progress > 0.3) {
					ticks = 1050;
				}else if(progress > 0){
					ticks = 1100;
				}
				
				/*
				 * loops through the online players and displays the location of the raid to them
				 * all the players that hasn't appeared in the raidParticipate will get a message of the location as well as be added into the raidParticipate
				 */
				if(Bukkit.getServer().getOnlinePlayers().size() != 0) {
					for(Player player : Bukkit.getServer().getOnlinePlayers()) {
						// Each player gets the coordinates once per raid. Players who join
						// mid-raid are also shown them and added for payout.
						if(!isParticipant(player)) {
							raidParticipate.add(player);
							for(Location loc : raidSpawn) {
								player.sendMessage(ChatColor.LIGHT_PURPLE + "RAID PORTAL: "
										+ ChatColor.AQUA + "["
										+ ChatColor.DARK_AQUA + (loc.getBlockX())
										+ ChatColor.YELLOW + ", " + ChatColor.DARK_AQUA + " ~ "
										+ ChatColor.YELLOW + ", " + ChatColor.DARK_AQUA + (loc.getBlockZ())
										+ ChatColor.AQUA + "]");
							}
						}
					}
					
					// at a given tick of the cycle it will check whether it should spawn mobs
					if(time == 100) {
						for(Location spawn : raidSpawn) {
							// remember the original x so it can be restored after spawning
							Location area = spawn;
							double x = area.getX();

							List<Entity> mobs = getEntitiesAroundPoint(area,60); // counts the number of entities near to the spawn location of the raid
							// Waves are skipped when 90 or more entities are in the 120-block box.
							// At 20% strength or below, 40% of waves are also skipped at random.
							if(mobs.size() < 90 && !(progress <= 0.2 && Math.random() <= 0.4)) { // if there isn't too many mobs it will spawn mobs
								area.getWorld().strikeLightningEffect(area); //strikes lightning at the spawn location
								
								// The particle loop leaves the portal's Y at 255, so this scan
								// starts at 305 and moves down to the first non-passable block,
								// placing spawns on top of it. If no such block is found, Y stays
								// at 1.
								for(int y = area.getBlockY() + 50; y > 0; y--) {
									area.setY(y);
									if(!area.getWorld().getBlockAt(area).isPassable()) {
										area.setY(y+1);
										break;
									}
								}

								// chooses which spawning of mob it should do in terms of the total health of the horde
								if(progress > 0.8) {
									// raid strength 100% - 80%
									for(int i = 0; i < 5; i++) {
										// Each of the five mobs is shifted 0.2 along X, spreading
										// the group over one block; X is restored after the wave.
										area.setX(area.getX()+0.2);
										plugin.raidMobs.spawnZombieBasic(area);
										
									}
								}else if(progress > 0.5) {
									// raid strength 80% - 50%
									for(int i = 0; i < 5; i++) {
										area.setX(area.getX()+0.2);
										if(Math.random() <= 0.2) {
											plugin.raidMobs.spawnCavalry(area);
										}else {
											plugin.raidMobs.spawnZombieArmored(area);
										}
										
									}
									
								}else if(progress > 0.2) {
									// raid strength 50% - 20%
									for(int i = 0; i < 5; i++) {
										area.setX(area.getX()+0.2);
										// Chained rolls give cavalry 20%, armored 16%, fireball
										// 12.8% and heavy armored 51.2%.
										if(Math.random() <= 0.2) {
											plugin.raidMobs.spawnCavalry(area);
										}else if(Math.random() <= 0.2){
											plugin.raidMobs.spawnZombieArmored(area);
										}else if(Math.random() <= 0.2){		
											plugin.raidMobs.spawnFireballZombie(area);
										}else {
											plugin.raidMobs.spawnZombieHeavyArmored(area);
										}
										
									}
									
								}else if(progress > 0) {
									// raid strength 20% - 0%
									for(int i = 0; i < 5; i++) {
										area.setX(area.getX()+0.2);
										// Chained rolls give ravager cavalry 20%, fireball 16% and
										// heavy armored 64%.
										if(Math.random() <= 0.2) {
											plugin.raidMobs.spawnCavalryRavager(area);
										}else if(Math.random() <= 0.2) {
											plugin.raidMobs.spawnFireballZombie(area);
										}else {
											plugin.raidMobs.spawnZombieHeavyArmored(area);
										}
										
									}
								}
								
								area.setX(x);
							}
						}
					}
				}
				
				// time is checked from 0 up to ticks, then restarts at 1. That puts one wave at
				// time 100 every ticks ticks: 800 ticks is 40 seconds, and 1100 ticks at low
				// strength is 55 seconds.
				if(time >= ticks) {
					time = 0;
				}
				time++;
				
				// Draws a particle column from Y 0 to 255 at each portal every tick.
				for(int y = 0; y<=255;y++) {
					for(Location spawn : raidSpawn) {
						spawn.setY(y);
						spawn.getWorld().spawnParticle(Particle.CRIMSON_SPORE, spawn, 2);
						spawn.getWorld().spawnParticle(Particle.ASH, spawn, 2);
						// Fireworks and the lightning at Y 2 appear only on the first run.
						if(!triggerOnce) {
							spawn.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, spawn, 4);
							if(y==2) {
								spawn.getWorld().strikeLightningEffect(spawn);
							}
						}
					}
				}
				triggerOnce = true;
			}
		}.runTaskTimer(plugin, 0, 1));
	}
	
	@EventHandler
	public void RaidMobDeath(EntityDeathEvent event) {
		// Raid zombies are recognised by a gray "Zombie" in their custom name, the same test
		// removeAll uses.
		if(((event.getEntity() instanceof Zombie) && (event.getEntity().getCustomName() != null) && (event.getEntity().getCustomName().contains(ChatColor.GRAY +"Zombie")))) {
			progress-=killZombie;
			// Sets the dropped experience to 0 to 19.
			int lvl = new Random().nextInt(20);
			event.setDroppedExp(lvl);
			event.getDrops().clear();
			
			// With a 2% chance, the block at the death spot becomes a chest filled with raid loot.
			if(Math.random() <= 0.02) {
				Location loc = event.getEntity().getLocation();
				loc.getBlock().setType(Material.CHEST);
				Chest chest1 = (Chest) loc.getBlock().getState();
				// raidLoot is called twice. toArray still returns every element of the first list,
				// whatever size the second call yields.
				chest1.getInventory().setContents(raidLoot().toArray(new ItemStack[raidLoot().size()]));
				loc.getWorld().strikeLightningEffect(loc);
			}
		}
	}
	
	/**
	 * Builds 27 entries, filling a single chest's 27 slots. With a 10% chance the whole list is
	 * replaced by RandomLoot's list.
	 */
	public ArrayList<ItemStack> raidLoot(){
		ArrayList<ItemStack> loot = new ArrayList<>();
		
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.SPIDER_EYE));
		loot.add(new ItemStack(Material.SPIDER_EYE));
		loot.add(new ItemStack(Material.IRON_INGOT));
		loot.add(new RaidDrops().loot());
		
		loot.add(new ItemStack(Material.IRON_INGOT));
		loot.add(new ItemStack(Material.SPIDER_EYE));
		loot.add(new ItemStack(Material.SPIDER_EYE));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		loot.add(new ItemStack(Material.ROTTEN_FLESH));
		
		if(Math.random() <= 0.1) {
			loot = new RandomLoot().randomLoot();
		}
		
		return loot;
	}
	
	/**
	 * Levels go to everyone online, while money goes only to raid participants through addBalance.
	 */
	public void rewards() {
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage(ChatColor.YELLOW + "======[" + ChatColor.RED + " The Raid has ended"+ChatColor.YELLOW+" ]======");
			all.sendMessage(ChatColor.YELLOW + "Everyone online will be given a credit");
			if(plugin.vaultEnabled) {
				all.sendMessage(ChatColor.GREEN +all.getName()+ ChatColor.GOLD + ", +$"+plugin.raidReward +ChatColor.YELLOW+" is added to your account");
			}
			all.sendMessage(ChatColor.GREEN + "+" + plugin.raidLevelReward + " levels");
			all.setLevel(all.getLevel()+plugin.raidLevelReward);
			all.sendMessage(ChatColor.YELLOW + "GG everyone!");
		}
		if(plugin.vaultEnabled) {
			addBalance();
		}
	}
	
	public void addBalance() {
		// Pays each participant through the plugin's Vault economy, then clears the list so a
		// repeat call pays nobody.
		for(Player player : raidParticipate) {
			plugin.vault.eco.depositPlayer(player, plugin.raidReward);
		}
		raidParticipate.clear();
	}
	
	/**
	 * Removes raid zombies within 80 blocks of any online player, then clears the portals.
	 */
	public void removeAll() {
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			List<Entity> mobs = getEntitiesAroundPoint(all.getLocation(), 80);
			for(Entity mob : mobs) {
				if(((mob instanceof Zombie) && (mob.getCustomName() != null) && mob.getCustomName().contains(ChatColor.GRAY +"Zombie"))) {
					mob.getWorld().strikeLightningEffect(mob.getLocation());
					mob.remove();
				}
			}
		}
		raidSpawn.clear();
	}
	
	/**
	 * Compares UUIDs, so a player who rejoined as a new Player object still counts as a
	 * participant.
	 */
	private boolean isParticipant(Player player) {
		for(Player p : raidParticipate) {
			if(p.getUniqueId().equals(player.getUniqueId())) {
				return true;
			}
		}
		return false;
	}
	
	public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
	    // getNearbyEntities takes half-sizes, so a radius of 60 covers a 120-block box centred on
	    // the location.
	    return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
	}
	
}
