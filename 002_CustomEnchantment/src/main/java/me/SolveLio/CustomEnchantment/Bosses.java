package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

/**
 * Spawns the Titan Zombie and Creeper bosses with their minions, and runs each fight from
 * repeating scheduler tasks. The boss-is-out flags and the creeper bar live on the plugin. The
 * fields here carry state between those tasks.
 */
public class Bosses {

	CustomEnchantmentMain plugin;
	
	/**
	 * Replaced by the scheduler id returned in creeperBar. It keeps this start value until a
	 * creeper boss has been summoned.
	 */
	int creeperTask = -5;
	/**
	 * Value last pushed to the creeper bar; it starts full at 1.0.
	 */
	double creeperProgress = 1;
	/**
	 * The creeper boss task writes health over max health here every 40 ticks. The bar task copies
	 * it into creeperProgress every tick, so it must stay within 0.0 to 1.0.
	 */
	double creeperLife = 0;
	
	/**
	 * Each giant maps to its own per-tick task, so the task can find and cancel itself once the
	 * giant is gone.
	 */
	Map<LivingEntity, BukkitTask> TitanZombie = new HashMap<>();
	
	public Bosses(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
		plugin.getLogger().info("Loading Bosses");
		plugin.getLogger().info("Loading Boss Events");
	}
	
	//boss summon
	public void GiantBoss(Player player) {
		
		//not allowed
		if(!plugin.allowBoss) {return;}
		
		
		//check if boss was already spawned and is alive
		if(plugin.giantBossEvent) {return;}
		
		//spawn giant
		//location of player
		Location loc = player.getLocation();
		//change x
		loc.setX(player.getLocation().getX()+10);
		//change y
		loc.setY(player.getLocation().getY()+40);
		//strike lightning effect on zombie
		loc.getWorld().strikeLightningEffect(loc);
		//summon giant
		Entity Giant = player.getWorld().spawnEntity(loc, EntityType.GIANT);
		//summon invisible controller
		Entity Controller = player.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
		
		//convert to livingentity
		LivingEntity GiantBoss = (LivingEntity) Giant;
		//convert to livingentity
		LivingEntity GiantController = (LivingEntity) Controller;
		
		//setname
		GiantBoss.setCustomName(ChatColor.GRAY + "TITAN ZOMBIE");
		//max health
		GiantBoss.setMaxHealth(2000);
		//set health
		GiantBoss.setHealth(GiantBoss.getMaxHealth());
		//giantBoss sets potion damage resist
		GiantBoss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10000, 0, true, false));
		//giantboss gets slow falling while dropping in
		GiantBoss.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
		
		//set controller invisible
		GiantController.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000, 1, true, false));
		//set controller damage dealt increase
		GiantController.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10000, 10, true, false));
		//set controller speed slower
		GiantController.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10000, 2, true, false));
		//give controller ability to jump
		GiantController.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000, 0, true, false));
		//cant be attacked
		GiantController.setInvulnerable(true);
		//update name
		GiantController.setCustomName(ChatColor.GRAY + "TITAN ZOMBIE");
		//quiet
		GiantController.setSilent(true);
		//mobs cant pickup items
		GiantController.setCanPickupItems(false);
		//remove items from controller
		GiantController.getEquipment().clear();
		//boss is out
		plugin.giantBossEvent = true;
		
		//schedule zombie giant
		TitanZombie.put(GiantBoss, new BukkitRunnable() {
			// Runs every tick. The giant follows an invisible, invulnerable zombie controller that
			// does the walking and fighting. At 0.00005 per tick, the controller's jump to a
			// player happens on average once per 20000 ticks.
			public void run() {
				//rarely teleport the controller above a nearby player
				if(Math.random()<=0.00005) {
					// These are half-sizes, so this searches a 14 by 14 by 14 box around the
					// controller; only the first player found is used.
					List<Entity> mobs = GiantController.getNearbyEntities(7, 7, 7);
					for(Entity mob : mobs) {
						if(mob instanceof Player) {
							Location loc = mob.getLocation().add(0,5,0);
							GiantController.teleport(loc);
							break;
						}
					}
				}
				//make giant follow the controller entity
				GiantBoss.teleport(GiantController);
				//controller cant burn
				GiantController.setFireTicks(0);
				
				//if there is a giant boss and its dead, cancel the schedule task and kill controller entity
				if(GiantBoss.isDead() || !GiantBoss.isValid()) {
					// Relies on put having stored this task before its first run. After
					// cancelling, the rest of this run still executes once, including the player
					// loop below.
					BukkitTask taskKill = TitanZombie.get(GiantBoss);
					taskKill.cancel();
					TitanZombie.remove(GiantBoss);
					GiantController.remove();
					//boss is not out
					plugin.giantBossEvent = false;
				}
				//for all online players
				for(Player player : Bukkit.getServer().getOnlinePlayers()) {
					//if player in same world as the giant zombie boss
					if(player.getWorld().equals(GiantBoss.getWorld())) {
						//should the player be hit?
						if(Math.random()<=0.003) {
							//only if a nearby player is nearby the zombie boss
							if(player.getLocation().distance(GiantBoss.getLocation())<=4) {
								//give exploding damage
								player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 4, false, false));
							}
						}
						//should the player be stunned?
						if(Math.random()<=0.01) {
							//only if a nearby player is nearby the zombie boss
							if(player.getLocation().distance(GiantBoss.getLocation())<=6) {
								//give nausea
								player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 0, false, false));
							}
						}
						
						// The same-world check above keeps distance from throwing on locations in
						// different worlds. At 0.003 per tick, a player within 4 blocks is hit
						// about once per 333 ticks. Weakness lasts 100 ticks but is reapplied
						// every tick, so it holds while a player stays within 8 blocks.
						if(player.getLocation().distance(GiantBoss.getLocation())<=8) {
							//give weakness
							player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
					}
				}
			}
		}.runTaskTimer(plugin, 0, 1));
		
		//message
		for(Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage(ChatColor.DARK_GRAY + "[THE GIANT ZOMBIE HAS AWOKEN]");
		}
	}
	
	//boss summon
		public void GiantBossDirect(Location area) {
			
			//check if boss was already spawned and is alive
			if(plugin.giantBossEvent) {return;}
			
			//spawn giant
			//location given
			Location loc = area;
			//strike lightning effect on zombie
			loc.getWorld().strikeLightningEffect(loc);
			//summon giant
			Entity Giant = area.getWorld().spawnEntity(loc, EntityType.GIANT);
			//summon invisible controller
			Entity Controller = area.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
			
			//convert to livingentity
			LivingEntity GiantBoss = (LivingEntity) Giant;
			//convert to livingentity
			LivingEntity GiantController = (LivingEntity) Controller;
			
			//setname
			GiantBoss.setCustomName(ChatColor.GRAY + "TITAN ZOMBIE");
			//max health
			GiantBoss.setMaxHealth(2000);
			//set health
			GiantBoss.setHealth(GiantBoss.getMaxHealth());
			//giantBoss sets potion damage resist
			GiantBoss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10000, 0, true, false));
			//giantboss gets slow falling while dropping in
			GiantBoss.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
			
			//set controller invisible
			GiantController.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000, 1, true, false));
			//set controller damage dealt increase
			GiantController.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10000, 10, true, false));
			//set controller speed slower
			GiantController.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10000, 2, true, false));
			//give controller ability to jump
			GiantController.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000, 0, true, false));
			//cant be attacked
			GiantController.setInvulnerable(true);
			//update name
			GiantController.setCustomName(ChatColor.GRAY + "TITAN ZOMBIE");
			//quiet
			GiantController.setSilent(true);
			//mobs cant pickup items
			GiantController.setCanPickupItems(false);
			//remove items from controller
			GiantController.getEquipment().clear();
			//boss is out
			plugin.giantBossEvent = true;
			
			//schedule zombie giant
			TitanZombie.put(GiantBoss, new BukkitRunnable() {
				// Same loop as GiantBoss, but the boss is spawned exactly at the given location
				// and allowBoss is not checked. The controller jump is ten times rarer here, at
				// 0.000005 per tick.
				public void run() {
					//rarely teleport the controller above a nearby player
					if(Math.random()<=0.000005) {
						List<Entity> mobs = GiantController.getNearbyEntities(7, 7, 7);
						for(Entity mob : mobs) {
							if(mob instanceof Player) {
								Location loc = mob.getLocation().add(0,5,0);
								GiantController.teleport(loc);
								break;
							}
						}
					}
					//make giant follow the controller entity
					GiantBoss.teleport(GiantController);
					//controller cant burn
					GiantController.setFireTicks(0);
					
					//if there is a giant boss and its dead, cancel the schedule task and kill controller entity
					if(GiantBoss.isDead() || !GiantBoss.isValid()) {
						// As in GiantBoss, the task finds itself through TitanZombie in order to
						// cancel.
						BukkitTask taskKill = TitanZombie.get(GiantBoss);
						taskKill.cancel();
						TitanZombie.remove(GiantBoss);
						GiantController.remove();
						//boss is not out
						plugin.giantBossEvent = false;
					}
					//for all online players
					for(Player player : Bukkit.getServer().getOnlinePlayers()) {
						//if player in same world as the giant zombie boss
						if(player.getWorld().equals(GiantBoss.getWorld())) {
							//should the player be hit?
							if(Math.random()<=0.003) {
								//only if a nearby player is nearby the zombie boss
								if(player.getLocation().distance(GiantBoss.getLocation())<=4) {
									//give exploding damage
									player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 4, false, false));
								}
							}
							//should the player be stunned?
							if(Math.random()<=0.01) {
								//only if a nearby player is nearby the zombie boss
								if(player.getLocation().distance(GiantBoss.getLocation())<=6) {
									//give nausea
									player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 0, false, false));
								}
							}
							
							if(player.getLocation().distance(GiantBoss.getLocation())<=8) {
								//give weakness
								player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
							}
						}
					}
				}
			}.runTaskTimer(plugin, 0, 1));
			
			//message
			for(Player all : Bukkit.getServer().getOnlinePlayers()) {
				all.sendMessage(ChatColor.DARK_GRAY + "[THE GIANT ZOMBIE HAS AWOKEN]");
			}
		}
	
	/**
	 * No allowBoss check here. The spawn point is 10 blocks along X at the player's height;
	 * getLocation returns a new Location, so the player's position is untouched.
	 */
	public void CreeperBoss(Player player) {
	
		//check if boss was already spawned and is alive
		if(plugin.creeperBossEvent) {return;}
		
		//spawn creeper boss
		//location of player
		Location loc = player.getLocation();
		//change x
		loc.setX(player.getLocation().getX()+10);
		//change y
		loc.setY(player.getLocation().getY()+2);
		//small explosion where the boss appears
		loc.getWorld().createExplosion(loc, 1, false, true);
		// The explosion above goes off 2 blocks up; Y is put back so the creeper spawns at the
		// player's own height.
		loc.setY(player.getLocation().getY());
		//summon creeper
		Entity Creeper = player.getWorld().spawnEntity(loc, EntityType.CREEPER);
		
		//convert to livingentity
		LivingEntity creeperBoss = (LivingEntity) Creeper;
		
		//count how many nearby players
		int numberOfPlayer = 0;
		
		// Players are counted around the summoner, not the spawn point, and the count includes the
		// summoner. Amplifiers are zero-based: 0 to 2 players give 1, 3 or 4 give 2, and 5 or more
		// give 3.
		List<Entity> mob = getEntitiesAroundPoint(player.getLocation(), 40);
		
		//count how many players nearby
		for(Entity m : mob) {
			if(m instanceof Player) {
				numberOfPlayer++;
			}
		}
		
		//if 2 or less players nearby
		if(numberOfPlayer<=2) {
			//regeneration 2
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 1, true, false));
		}
		//if 4 or less players
		else if(numberOfPlayer<=4) {
			//regeneration 3
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 2, true, false));
		}
		//any more
		if(numberOfPlayer>4) {
			//regeneration 4
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 3, true, false));
		}
		
		//disable AI
		creeperBoss.setAI(false);
		
		//setname
		creeperBoss.setCustomName(ChatColor.DARK_GREEN + "CREEPER BOSS");
		//creeper boss gets damage resist
		creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 3, true, false));
		//max health
		creeperBoss.setMaxHealth(1700);
		//set health
		creeperBoss.setHealth(creeperBoss.getMaxHealth());
		//make it glow
		creeperBoss.setGlowing(true);
		
		//boss is out
		plugin.creeperBossEvent = true;
		//announce
		creeperBar();
		//put to list, and cancel this when boss is killed, and set creeper bar to nothing
		plugin.creeperBoss.put(creeperBoss, new BukkitRunnable() {
			// Counts runs of this task; from the second run on, AI is switched off again on every
			// run.
			int time = 0;
			public void run() {
				
				// Feeds the boss bar; for example, 850 of 1700 health gives 0.5.
				creeperLife = creeperBoss.getHealth()/creeperBoss.getMaxHealth();
				
				// 40 is a half-size, so this is an 81-block cube centred on the boss. The list
				// includes the boss itself and any minions, so the cap of 15 below counts all
				// entities, not just players.
				List<Entity> allEntityFound = getEntitiesAroundPoint(creeperBoss.getLocation(), 40);
				
				for(Entity entity : allEntityFound) {
					// The else-if draws a fresh random number, so the skeleton chance is 0.999
					// times 0.001, and both never spawn on the same pass.
					if(entity instanceof Player) {
						//spawn creeper
						if(Math.random()<=0.001 && allEntityFound.size()<=15) {
							spawnCreeper(entity.getLocation());
						}
						//spawn skeletonMinion
						else if(Math.random()<=0.001 && allEntityFound.size()<=15){
							spawnSkeletonMinion(entity.getLocation());
						}
						
						
						// Every 40 ticks, each player in range gets a lightning effect and wither.
						// The explosions below fire 95% of the time, with no fire and no block
						// damage.
						entity.getWorld().strikeLightningEffect(entity.getLocation());
						((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 3, true, false));
						
						//explode damage
						if(Math.random()<=0.95) {
							//create explosion
							((Player)entity).getWorld().createExplosion(entity.getLocation(), 4, false, false);
							//based on percent health, do damage based | has alot of health = a lot of explosion damage
							if(((Player)entity).getHealth() > 100) {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 20, true, false));
							}
							else if(((Player)entity).getHealth() > 50) {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 10, true, false));
							}
							else {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 4, true, false));
							}
						}
						//creeper hits casues blind
						if(Math.random()<=0.1) {
							((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1, true, false));
						}
						
						
						
						
					}
					//spawnMinions
					if(Math.random()<=0.002 && allEntityFound.size()<=15) {
						// This roll sits outside the player check, so it happens once per entity
						// found. More entities in range mean more rolls, until the count passes
						// 15. The zombie and phantom appear together at the boss.
						spawnZombieMinion(creeperBoss.getLocation());
						spawnPhantom(creeperBoss.getLocation());
					}
					//spawn creeper
					else if(Math.random()<=0.02 && allEntityFound.size()<=15){
						spawnCreeper(creeperBoss.getLocation());
					}
				}
				
				
				// Below 30% of max health, 510 of 1700, the heal ability has a 15% chance on each
				// 40-tick run.
				if(creeperBoss.getHealth() < creeperBoss.getMaxHealth() * 0.3) {
					if(Math.random() < 0.15) {
						plugin.bossResistEvent.creeperHealAbility(creeperBoss);
					}
				}
				
				
				
				//keep boss from moving
				time++;
				if(time >= 2) {creeperBoss.setAI(false);}
						
						
				
				
				//if the boss dies
				if(creeperBoss.isDead() || !creeperBoss.isValid()) {
					// Zeroing creeperLife makes the bar task clear creeperBossEvent on its next
					// tick; the bar is hidden at once.
					BukkitTask taskKill = plugin.creeperBoss.get(creeperBoss);
					taskKill.cancel();
					creeperLife=0d;
					plugin.creeper.removeAll();
				}
			}
		}.runTaskTimer(plugin, 0, 40));
	}
	
	//boss summon
	public void CreeperBossDirect(Location area) {
		
		//check if boss was already spawned and is alive
		if(plugin.creeperBossEvent) {return;}
		
		//spawn creeper boss
		//location given
		Location loc = area;
		//change y
		loc.setY(loc.getY()+1);
		//summon creeper
		Entity Creeper = area.getWorld().spawnEntity(loc, EntityType.CREEPER);
		
		//convert to livingentity
		LivingEntity creeperBoss = (LivingEntity) Creeper;
		
		//count how many nearby players
		int numberOfPlayer = 0;
		
		// Players are counted around the given location. loc is the same object as area, so the +1
		// on Y above also moves the caller's Location.
		List<Entity> mob = getEntitiesAroundPoint(area, 40);
		
		//count how many players nearby
		for(Entity m : mob) {
			if(m instanceof Player) {
				numberOfPlayer++;
			}
		}
		
		//if 2 or less players nearby
		if(numberOfPlayer<=2) {
			//regeneration 2
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 1, true, false));
		}
		//if 4 or less players
		else if(numberOfPlayer<=4) {
			//regeneration 3
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 2, true, false));
		}
		//any more
		if(numberOfPlayer>4) {
			//regeneration 4
			creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20000, 3, true, false));
		}
		
		//disable AI
		creeperBoss.setAI(false);
		
		//setname
		creeperBoss.setCustomName(ChatColor.DARK_GREEN + "CREEPER BOSS");
		//creeper boss gets damage resist
		creeperBoss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 3, true, false));
		//max health
		creeperBoss.setMaxHealth(1700);
		//set health
		creeperBoss.setHealth(creeperBoss.getMaxHealth());
		//make it glow
		creeperBoss.setGlowing(true);
		
		//boss is out
		plugin.creeperBossEvent = true;
		//announce
		creeperBar();
		//put to list, and cancel this when boss is killed, and set creeper bar to nothing
		plugin.creeperBoss.put(creeperBoss, new BukkitRunnable() {
			int time = 0;
			public void run() {
				
				// This variant differs from CreeperBoss only in blindness at 8% instead of 10% and
				// a heal threshold of 45%.
				creeperLife = creeperBoss.getHealth()/creeperBoss.getMaxHealth();
				
				List<Entity> allEntityFound = getEntitiesAroundPoint(creeperBoss.getLocation(), 40);
				
				for(Entity entity : allEntityFound) {
					if(entity instanceof Player) {
						//spawn creeper
						if(Math.random()<=0.001 && allEntityFound.size()<=15) {
							spawnCreeper(entity.getLocation());
						}
						//spawn skeletonMinion
						else if(Math.random()<=0.001 && allEntityFound.size()<=15){
							spawnSkeletonMinion(entity.getLocation());
						}
						
						
						entity.getWorld().strikeLightningEffect(entity.getLocation());
						((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 3, true, false));
						
						//explode damage
						if(Math.random()<=0.95) {
							//create explosion
							((Player)entity).getWorld().createExplosion(entity.getLocation(), 4, false, false);
							//based on percent health, do damage based | has alot of health = a lot of explosion damage
							if(((Player)entity).getHealth() > 100) {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 20, true, false));
							}
							else if(((Player)entity).getHealth() > 50) {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 10, true, false));
							}
							else {
								((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 4, true, false));
							}
						}
						//creeper hits casues blind
						if(Math.random()<=0.08) {
							((Player)entity).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1, true, false));
						}
						
						
						
						
					}
					//spawnMinions
					if(Math.random()<=0.002 && allEntityFound.size()<=15) {
						spawnZombieMinion(creeperBoss.getLocation());
						spawnPhantom(creeperBoss.getLocation());
					}
					//spawn creeper
					else if(Math.random()<=0.02 && allEntityFound.size()<=15){
						spawnCreeper(creeperBoss.getLocation());
					}
				}
				
				
				// 45% of 1700 is 765 health, higher than the 30% used by CreeperBoss.
				if(creeperBoss.getHealth() < creeperBoss.getMaxHealth() * 0.45) {
					if(Math.random() < 0.15) {
						plugin.bossResistEvent.creeperHealAbility(creeperBoss);
					}
				}
				
				//keep boss from moving
				time++;
				if(time >= 2) {creeperBoss.setAI(false);}
				
				//if the boss dies
				if(creeperBoss.isDead() || !creeperBoss.isValid()) {
					BukkitTask taskKill = plugin.creeperBoss.get(creeperBoss);
					taskKill.cancel();
					creeperLife=0d;
					plugin.creeper.removeAll();
				}
			}
		}.runTaskTimer(plugin, 0, 40));
	}
	
	//spawncreeper
	public void spawnCreeper(Location loc) {
		//location to spawn at (shifted in place)
		Location newLoc = loc;
		
		// Shifts the spawn 5 blocks on one axis. Each branch draws anew, so the odds are +X 30%,
		// -X 21%, +Z 14.7% and -Z 34.3%. newLoc is the passed Location itself, so the caller's
		// object is shifted too.
		if(Math.random()<=0.3) {
			newLoc.setX(loc.getX()+5);
		}
		else if(Math.random()<=0.3) {
			newLoc.setX(loc.getX()-5);
		}
		else if(Math.random()<=0.3) {
			newLoc.setZ(loc.getZ()+5);
		}
		else {
			newLoc.setZ(loc.getZ()-5);
		}
		
		//summon creeper
		Entity Creeper = newLoc.getWorld().spawnEntity(newLoc, EntityType.CREEPER);
		//convert to livingentity
		LivingEntity Creeps = (LivingEntity) Creeper;
		Creeps.setCustomName(ChatColor.GREEN + "CREEPER MINION");
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 1, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 20000, 1, true, false));
	}
	
	//spawnZombie
		public void spawnZombieMinion(Location loc) {
			//location to spawn at
			Location newLoc = loc;
			
			// Spawns right at loc with no offset.
			newLoc.getWorld().strikeLightningEffect(newLoc);
			
			//summon zombie
			Entity zombie = newLoc.getWorld().spawnEntity(newLoc, EntityType.ZOMBIE);
			//convert to livingentity
			LivingEntity Creeps = (LivingEntity) zombie;
			Creeps.setCustomName(ChatColor.LIGHT_PURPLE + "ZOMBIE MINION");
			//equip
			ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
			helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
			ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
			Creeps.getEquipment().setHelmet(helmet);
			Creeps.getEquipment().setItemInMainHand(weapon);
			//potions
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 0, true, false));
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 1, true, false));
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 1, true, false));
			// Max health is raised before setHealth, which rejects values above the current
			// maximum.
			Creeps.setMaxHealth(50);
			Creeps.setHealth(Creeps.getMaxHealth());
		}
		
	//spawnSkeletonMinion
	public void spawnSkeletonMinion(Location loc) {
		//location to spawn at (shifted in place)
		Location newLoc = loc;
				
		// Same direction odds as spawnCreeper; the passed Location is shifted in place.
		if(Math.random()<=0.3) {
			newLoc.setX(loc.getX()+5);
		}
		else if(Math.random()<=0.3) {
			newLoc.setX(loc.getX()-5);
		}
		else if(Math.random()<=0.3) {
			newLoc.setZ(loc.getZ()+5);
		}
		else {
			newLoc.setZ(loc.getZ()-5);
		}
		
		newLoc.getWorld().strikeLightningEffect(newLoc);
				
		//summon skeleton
		Entity skeleton = newLoc.getWorld().spawnEntity(newLoc, EntityType.SKELETON);
		//convert to livingentity
		LivingEntity Creeps = (LivingEntity) skeleton;
		Creeps.setCustomName(ChatColor.LIGHT_PURPLE + "SKELETON MINION");
		//equip
		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		ItemStack shield = new ItemStack(Material.SHIELD);
		Creeps.getEquipment().setHelmet(helmet);
		Creeps.getEquipment().setItemInOffHand(shield);
		//potions
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 0, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 1, true, false));
		Creeps.setMaxHealth(25);
		Creeps.setHealth(Creeps.getMaxHealth());
	}
	
	//spawnZombie
	public void spawnZombieMinionCreeper(Location loc) {
		//location to spawn at
		Location newLoc = loc;
		
		// Same as spawnZombieMinion, but with strength, 25 health and no damage resistance.
		newLoc.getWorld().strikeLightningEffect(newLoc);
	
		//summon zombie
		Entity zombie = newLoc.getWorld().spawnEntity(newLoc, EntityType.ZOMBIE);
		//convert to livingentity
		LivingEntity Creeps = (LivingEntity) zombie;
		//equip
		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		Creeps.getEquipment().setHelmet(helmet);
		Creeps.getEquipment().setItemInMainHand(weapon);
		Creeps.setCustomName(ChatColor.DARK_PURPLE + "ZOMBIE MINION");
		//potions
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 0, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 1, true, false));
		Creeps.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 1, true, false));
		Creeps.setMaxHealth(25);
		Creeps.setHealth(Creeps.getMaxHealth());
	}
	
	//spawnPhantom
		public void spawnPhantom(Location loc) {
			//location to spawn at
			Location newLoc = loc;		
			//summon phantom
			Entity phantom = newLoc.getWorld().spawnEntity(newLoc, EntityType.PHANTOM);
			//convert to livingentity
			LivingEntity Creeps = (LivingEntity) phantom;
			Creeps.setCustomName(ChatColor.DARK_PURPLE + "PHANTOM MINION");
			//potions
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 10, true, false));
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 3, true, false));
			Creeps.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 1, true, false));
			Creeps.setMaxHealth(5);
			Creeps.setHealth(Creeps.getMaxHealth());
		}
		
		//creeper lifebar
		public void creeperBar() {
			
			//start bar
			creeperTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
				
				// Runs every tick after a 2-tick delay. The bar is set to the previous tick's
				// value before creeperLife is read, so it lags one tick. setProgress accepts only
				// 0.0 to 1.0, which the health ratio keeps.
				@Override
				public void run() {
					
					
					//creeper bar here
					//progress = health/maximum | high health = 1 | low health = 0 | anything in between is in between lol
					plugin.creeper.setProgress(creeperProgress);
					
					creeperProgress = creeperLife;
					
					//if health is 0
					if(creeperProgress<=0) {
						// Clearing the flag here lets the next creeper boss be summoned.
						plugin.creeperBossEvent = false;
						Bukkit.getScheduler().cancelTask(creeperTask);
						//disable status bar
						plugin.creeper.removeAll();
					}
				}
			}, 2l, 1l);
			
			//message
			for(Player all : Bukkit.getServer().getOnlinePlayers()) {
					all.sendMessage(ChatColor.DARK_GREEN + "CREEPER BOSS HAS AWOKEN");
					//notification
					all.playSound(all.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2, 2);
				// Only players online at this moment are added; the check avoids adding one player
				// twice.
				if(!plugin.creeper.getPlayers().contains(all)) {
					plugin.creeper.addPlayer(all);
				}
			}
		}

	//explosion animation
		public void explosionAnim(Entity mob) {
			//get entity location
			Location loc = mob.getLocation();
			//summon creeper
			Entity creeper = loc.getWorld().spawnEntity(loc, EntityType.CREEPER);
			//convert
			LivingEntity creep = (LivingEntity) creeper;
			//invisible
			creep.setInvisible(true);
			// An invisible creeper with no AI serves as the centre the falling blocks are thrown
			// toward.
			creep.setAI(false);
			//1.5 hearts hp
			creep.setHealth(3);
			creep.setCustomName(ChatColor.GREEN + "creeper");
			
			
			//animation starts
			new BukkitRunnable() {

				int count = 0;
				// Collected once, when the task is created: the top block of each column in a 31
				// by 31 square, up to 961 blocks.
				List<Block> blocks = getNearbyBlocks(mob.getLocation(), 15);
				List<FallingBlock> fblocks = new ArrayList<>();
				
				
				@Override
				public void run() {
					//after 140 runs | cancel and explode
					if(count == 140) {
						// By the time this branch runs, 140 blocks have been spawned, on counts 0
						// to 139.
						this.cancel();
						//explosion
						mob.getLocation().getWorld().createExplosion(mob.getLocation().getX(), mob.getLocation().getY()+4, mob.getLocation().getZ(), 15, false, false);
                        		
						//boom sound
						loc.getWorld().playSound(loc, Sound.ENTITY_WITHER_DEATH, 5, 5);
                        
						//burst effect
						new ParticleEffects().blast_explosion(mob.getLocation());
						new ParticleEffects().lightSpirit(loc);
						creep.getWorld().strikeLightningEffect(loc);
						
						//return all blocks back to being block
						for(FallingBlock b : fblocks) {
							// The blocks hovered with gravity off; turning it back on lets them
							// fall and land.
							b.setGravity(true);
						}
						
						return;
					}
					//create a falling blocks thing taken from nearby
					
					Random r = new Random();
					// nextInt throws when its bound is 0, so at least one eligible block must
					// exist. Draws can repeat.
					Block block = blocks.get(r.nextInt(blocks.size()-0)+0);
					
					//summon the block falling towards the user entity as the center point
					FallingBlock fblock = creep.getWorld().spawnFallingBlock(block.getLocation(), block.getBlockData());
					
					// Subtracting, multiplying by -10 and normalizing gives a unit vector from the
					// block toward the creeper; the factor only flips the sign. A block offset (3,
					// 0, 4) from the creeper gives (-0.6, 0, -0.8).
					fblock.setVelocity(fblock.getLocation().toVector().subtract(creep.getLocation().toVector()).multiply(-10).normalize());
					//gravity false at first so it hovers
					fblock.setGravity(false);
					fblock.setDropItem(false);
					fblock.setHurtEntities(true);
					
					fblocks.add(fblock);
					// Each run turns one surface block into air, up to 140 over the animation.
					block.setType(Material.AIR);
					//start the dark to say final blow will be next
					if(count == 1) {
						// count is 1 on the second run, so the warning and the 2-second blindness
						// come once, just after the first block lifts.
						for(Entity all : creep.getNearbyEntities(30, 30, 30)) {
							if(all instanceof Player) {
								((Player)all).sendTitle("", "" + ChatColor.DARK_AQUA + ChatColor.BOLD + "[WARNING] Creeper boss is at final blow", 0, 60, 20);
								((Player)all).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0, true, false));
							}
						}
					}
					count++;
				}
				
			}.runTaskTimer(plugin, 0, 0);
		}
	//explode creeper animation
	public void creeperExplode() {
		
	}
	
	//get nearby blocks
	public List<Block> getNearbyBlocks(Location loc, int radius) {
	    List<Block> blocks = new ArrayList<>();
	    for(int x = loc.getBlockX() - radius; x <= loc.getBlockX() + radius; x++) {
	        for(int z = loc.getBlockZ() - radius; z <= loc.getBlockZ() + radius; z++) {
	        	// Only the highest block in each column is taken. Chests, bedrock and obsidian are
	        	// left out, so the animation never clears them.
	        	if(!(loc.getWorld().getHighestBlockAt(x, z).getLocation().subtract(0, 0, 0).getBlock().getType().equals(Material.CHEST)) &&
	        			!(loc.getWorld().getHighestBlockAt(x, z).getLocation().subtract(0, 0, 0).getBlock().getType().equals(Material.BEDROCK)) &&
	        			!(loc.getWorld().getHighestBlockAt(x, z).getLocation().subtract(0, 0, 0).getBlock().getType().equals(Material.OBSIDIAN))
	        					) {
	        		blocks.add(loc.getWorld().getHighestBlockAt(x, z).getLocation().subtract(0, 0, 0).getBlock());
	        	}
	        }
	    }
	    return (blocks);
	}
	
	//get all list of entites around a point
	public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
		// The radius is applied as a half-size on each axis, giving a cube rather than a sphere.
		return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
	}
}
