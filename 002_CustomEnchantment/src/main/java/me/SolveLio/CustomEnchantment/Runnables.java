/*
 * Schedules repeating Bukkit tasks that walk the online players on each pass and apply enchantment
 * effects. The effects are particle rings around players holding enchanted items, potion effects
 * and healing from enchanted armor and shields, auto repair, free food, an orbiting armor stand,
 * and a falling meteor and phoenix rings at stored locations. Each public scheduling method starts
 * one task and keeps the returned task ID in a field; some methods write the same field, so only
 * the latest ID stays there. The constructor starts only the Tank checker, and every other task
 * runs only once its method is called. The meteor task reads state written by setMeteorFall and
 * the phoenix tasks read the location written by runPhoenix, so those setters drive what the
 * running tasks draw.
 */
package me.SolveLio.CustomEnchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;
import me.SolveLio.CustomEnchantment.extras.ArmorUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.WeatherType;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

public class Runnables {

	/**
	 * The int fields that a method below assigns hold the scheduler task ID it got back; until
	 * assigned, each keeps its negative starting value.
	 */
	private int taskID = -10;
	private int armorTask = -11;
	public int repair = -26;
	public int blockTask = -5;
	public int weather = -25;
	public int meteorTask = -13;
	public int criticalEffect = -14;
	public int deathAngel = -9;
	public int lightspirit = -3;
	public int implant = -2;
	public int foodPocket = -12;
	/**
	 * State of the single meteor in flight, shared by setMeteorFall and the MeteorFall task.
	 * meteorLocation is the current drawing point and moves down one block per active run,
	 * fallMeteor turns drawing on, and meteorYOffSet counts the blocks left to fall. A new
	 * setMeteorFall call replaces the meteor in flight.
	 */
	public Location meteorLocation;
	public boolean fallMeteor = false;
	public double meteorYOffSet = 0;
	public int minerRadar = -4;
	public int phoenix1 = -7;
	/**
	 * Centre written by runPhoenix and read on every run of the three phoenix tasks; it stays null
	 * until runPhoenix is called.
	 */
	public Location phoenix_location;
	/**
	 * Orange dust of size 100 for the meteor trail drawn by MeteorFall.
	 */
	Particle.DustOptions meteordop = new Particle.DustOptions(Color.fromRGB(255,165,0), 100);
	Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161,40,48), 2);
	
	
	/**
	 * Resolves the plugin instance once per Runnables object. The tasks reach its player lists,
	 * cooldown maps and data loader through it, and the BukkitRunnable tasks are scheduled under
	 * it.
	 */
	CustomEnchantmentMain plugin = (CustomEnchantmentMain) CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class);
	
	/**
	 * One armor stand per player holding a BlockEnchant item, created and moved by deathAngel. The
	 * stand is removed from the world and its entry dropped as soon as that player's main hand
	 * lacks the enchant.
	 */
	Map<Player, ArmorStand> floater = new HashMap<>();
	
	/**
	 * Starting the Tank checker here means it runs from construction on, with no separate call,
	 * unlike every other task in this class.
	 */
	public Runnables() {
		
		
		plugin.getLogger().info("Loading Runnables");
		TankEnchantChecker();
		
	}
	
	/**
	 * Runs every 20 ticks (once a second) from the first tick. Each player's personal weather is
	 * set from the world state: clear only when the world is neither thundering nor storming,
	 * downfall otherwise.
	 */
	public void weather() {		
		weather = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

			@Override
			public void run() {
				for(Player everyone: plugin.getServer().getOnlinePlayers()) {
					if(!(everyone.getWorld().isThundering()) && !(everyone.getWorld().hasStorm())) {
						everyone.setPlayerWeather(WeatherType.CLEAR);
					}else {
						everyone.setPlayerWeather(WeatherType.DOWNFALL);
					}
					
					//lift named zombies standing in liquid
					for(Entity entity: everyone.getNearbyEntities(20, 10, 20)) {
						if(entity instanceof Zombie) {
							// The null check has to come first because the length test below calls
							// a method on the name.
							if(entity.getCustomName() == null)continue;
							// A zombie counts when its name is longer than two characters and the
							// block at its feet is liquid. Each second it moves up 0.7 blocks, so
							// one in deep water climbs in steps until the block at its feet is no
							// longer liquid.
							if(entity.getCustomName().length() > 2 && entity.getWorld().getBlockAt(entity.getLocation()).isLiquid()) {
								Location loc = entity.getLocation();
								loc.setY(entity.getLocation().getY() + 0.7);
								entity.teleport(loc);
							}
						}
					}
					
					
				}
				
		}}, 0, 20);

		}
	
	/**
	 * Every 2 ticks, draws white dust, and sometimes smoke, at each horse within a 3-block box of
	 * a player that the player is riding. Players whom WalkPath.isMoving records as not moving are
	 * skipped; players with no entry are handled like moving ones.
	 */
	public void runHorseEffect() {
		BukkitRunnable br = new BukkitRunnable() {
			final Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 5);

			public void run() {
				for (Player player : Bukkit.getServer().getOnlinePlayers()) {
					if(WalkPath.isMoving.containsKey(player) && !WalkPath.isMoving.get(player)) {
							continue;	
					}
					// The box has half-sizes 3, 3, 3 around the player's location, and the
					// passenger test below keeps only horses carrying this player.
					for(Entity e: player.getWorld().getNearbyEntities(player.getLocation(), 3, 3, 3)) {
						if(!(e instanceof Horse)) {
							continue;
						}
						Horse horse = (Horse) e;
						if(horse.getPassengers().contains(player)) {
							e.getWorld().spawnParticle(Particle.REDSTONE, e.getLocation(), 10, dop);
							// About one run in five also adds campfire smoke.
							if(Math.random() <= 0.2)
							e.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, e.getLocation(), 10);
						}
					}
										
				}
			}
		};
		br.runTaskTimer(plugin, 0, 2);
	}
	
	/**
	 * Once a second, after a one-second delay, adds to each living player's health the sum of the
	 * health_regen_rate values stored as ArmorStatus in the persistent data of the four worn armor
	 * pieces.
	 */
	public void loadPersistentRunnable(){
		BukkitRunnable br = new BukkitRunnable() {

			public void run() {
				for(Player player: Bukkit.getServer().getOnlinePlayers()) {
					double health = 0;
					// The key is rebuilt for each player on each run from the plugin and the name
					// ArmorStatus. A piece counts only if its data was written under this same key
					// with the ArmorStatusDataType type.
					NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
					//helmet+cuirass+pants+boot
					if(!(player.getInventory().getHelmet() == null) && player.getInventory().getHelmet().hasItemMeta()) {						
						PersistentDataContainer container = player.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
						// A piece that is empty, has no meta or carries no ArmorStatus adds
						// nothing, so a player without such armor gains 0.
						if(container.has(key, new ArmorStatusDataType())) {
							ArmorStatus status = container.get(key, new ArmorStatusDataType());
							assert status != null;
							health += status.getHealth_regen_rate();
						}
					}
					if(!(player.getInventory().getChestplate() == null) && player.getInventory().getChestplate().hasItemMeta()) {						
						PersistentDataContainer container = player.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
						if(container.has(key, new ArmorStatusDataType())) {
							ArmorStatus status = container.get(key, new ArmorStatusDataType());
							assert status != null;
							health += status.getHealth_regen_rate();
						}
					}
					
					if(!(player.getInventory().getLeggings() == null) && player.getInventory().getLeggings().hasItemMeta()) {						
						PersistentDataContainer container = player.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
						if(container.has(key, new ArmorStatusDataType())) {
							ArmorStatus status = container.get(key, new ArmorStatusDataType());
							assert status != null;
							health += status.getHealth_regen_rate();
						}
					}
					if(!(player.getInventory().getBoots() == null) && player.getInventory().getBoots().hasItemMeta()) {						
						PersistentDataContainer container = player.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
						if(container.has(key, new ArmorStatusDataType())) {
							ArmorStatus status = container.get(key, new ArmorStatusDataType());
							assert status != null;
							health += status.getHealth_regen_rate();
						}
					}
					// Example: health 14 with rates of 1 on the helmet and 0.5 on the boots gives
					// hp 15.5, which is set because a max of 20 is larger. With health 19.5 and
					// the same rates, hp 21 is not below 20, so health stays 19.5 and is not
					// topped up to the exact maximum.
					double hp = player.getHealth() + health;
					if(!player.isDead())
						try {
							if(player.getMaxHealth() > hp) {								
							player.setHealth(hp);
						}else player.setHealth(player.getHealth());
					}catch(Exception e) {}
					
					
				}
			}
		};
		br.runTaskTimer(plugin, 20, 20);
	}

	/**
	 * Every 100 ticks, checks each stack in every player's inventory for AutoRepair. On a damaged
	 * item, with a 70% chance, it removes 3 points of damage at level 1 or 6 at level 2; other
	 * levels get nothing.
	 */
	public void repair() {
		repair = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

			@Override
			public void run() {
				try {
					for(Player everyone: plugin.getServer().getOnlinePlayers()) {
						for(ItemStack item: everyone.getInventory().getContents()) {
							if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasEnchant(AutoRepair.AUTOREPAIR))continue;
							// getDurability here is the damage taken, so 0 means undamaged and
							// such items are left alone.
							short damaged = item.getDurability();
							if(damaged != 0 && Math.random() <= 0.7) {
								if(item.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) == 1) {
									// Math.max keeps the result at 0 or above: damage 5 at level 2
									// gives max(0, -1), which is 0, a fully repaired item.
									item.setDurability((short) Math.max(0, damaged - 3));
								}
								if(item.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) == 2) {
									item.setDurability((short) Math.max(0, damaged - 6));
								}
							}
						}
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		}, 0, 100);
	}

	/**
	 * Async task every 4 ticks. For each player it first handles the chunk-refresh notice. Then,
	 * for a player not recorded as moving who holds a level 2 Blast item in the main hand, it
	 * draws two opposite orange points on a radius-1 circle whose height bobs above the feet.
	 * angle, inc and rep are one set shared by all players, so every player's ring is at the same
	 * phase.
	 */
	public void runFireEffect() {
		taskID = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 1);
			
			Location loc;
			
			// These fields live in the anonymous Runnable, and the scheduler runs the same
			// instance each time, so their values carry over between runs.
			int angle = 0;
			double radius = 1;
			double y = 0.02;
			double Y;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			double inc = 0.01;
			boolean rep = false;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(plugin.playerDataLoader.getParticleDeny().contains(player.getUniqueId().toString()))continue;
					// chunkCooldown maps a player to an expiry time in milliseconds. Once that
					// time has passed, the action-bar notice is sent and the entry removed, so the
					// notice shows once. This check comes before the movement and item checks, so
					// any player not on the particle deny list gets it.
					if(plugin.chunkCooldown.containsKey(player) && plugin.chunkCooldown.get(player) < System.currentTimeMillis()) {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.AQUA + "CHUNK ENCHANTMENT was refreshed"));
						plugin.chunkCooldown.remove(player);
					}
					// Skips players that WalkPath.isMoving marks as moving; players without an
					// entry still pass.
					if(WalkPath.isMoving.containsKey(player) && WalkPath.isMoving.get(player))continue;
					if(player.getInventory().getItemInMainHand().getType() == Material.AIR)continue;
					if(player.getInventory().getItemInMainHand().getItemMeta() == null)continue;
					if(!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST))continue;
					// Only level 2 draws here; the ground ring in runFireEffectGround covers any
					// Blast level.
					if(player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) != 2)continue;
					loc = player.getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					y = loc.getY();
					
					// Once angle passes 360, one run draws nothing for any player and resets it to
					// 0; with the +10 step after the loop, the next drawn angle is 10.
					if(angle <= 360) {
						// Degrees become radians through angle * PI / 180, and the second point is
						// the first reflected through the player. Example at angle 90: the points
						// sit at (x, z + 1) and (x, z - 1).
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            // Y is the player's feet plus the current inc, so both points share that
			            // height.
			            Y = y + inc;
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            loc.setY(Y);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            loc.setY(Y);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 0;
										
				}
				
				//ring height bounces between 0 and 2
				if(rep == true) {
					inc += 0.1;
				}else inc -= 0.1;
				
				// Trace: inc starts at 0.01, drops to -0.09 on the first run and flips direction.
				// It then climbs by 0.1 to 2.01, flips, and falls back to -0.09, so the height
				// runs from just below the feet to about 2 blocks above.
				if(inc <= 0) {
					rep = true;
				}else if (inc >= 2){
					rep = false;
				}
				
				// The angle advances once per run, after the loop, so all players share one angle;
				// 10 degrees every 4 ticks makes a full turn in about 37 runs.
				angle+=10;
				
			}
		
		}, 0, 4);
	}

	/**
	 * Works like runFireEffect but at foot height, for any Blast level, with no chunk notice and a
	 * 5-degree step, so a turn takes about 73 runs of 4 ticks. It assigns taskID as well,
	 * replacing any ID kept from runFireEffect.
	 */
	public void runFireEffectGround() {
		taskID = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 1);
			
			Location loc;
			
			int angle = 0;
			double radius = 1;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(plugin.playerDataLoader.getParticleDeny().contains(player.getUniqueId().toString()))continue;
					if(WalkPath.isMoving.containsKey(player) && WalkPath.isMoving.get(player))continue;
					if(player.getInventory().getItemInMainHand().getType() == Material.AIR)continue;
					if(!player.getInventory().getItemInMainHand().hasItemMeta())continue;
					if(!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST))continue;
					loc = player.getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					
					if(angle <= 360) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 0;
										
				}
				
				angle+=5;
				
			}
		
		}, 0, 4);
	}
	
	/**
	 * Every 20 ticks, resets max health for a player who meets all of these: wears a Tank
	 * chestplate, has a health scale of 20, has max health above 40, and has no Health Boost
	 * effect. It also removes that player's entry from getPlayerWithTank1().
	 */
	public void TankEnchantChecker() {
		BukkitRunnable br = new BukkitRunnable() {


					
			@Override
			public void run() {
				for(Player player: Bukkit.getServer().getOnlinePlayers()) {
					if(player.getEquipment().getChestplate() != null && player.getEquipment().getChestplate().getItemMeta() != null && player.getEquipment().getChestplate().getItemMeta().hasEnchant(Tank.TANK) && (player.getHealthScale() == 20
							&& player.getMaxHealth() > 40 && !player.hasPotionEffect(PotionEffectType.HEALTH_BOOST))) {
						player.resetMaxHealth();
						// The value passed with the UUID is the max health read after the reset,
						// not the value above 40 that triggered it.
						plugin.playerDataLoader.getPlayerWithTank1().remove(player.getUniqueId().toString(), player.getMaxHealth());
						
					}
				}
			}
		};
		br.runTaskTimer(plugin, 0, 20);
	}

	/**
	 * Every 2 ticks while fallMeteor is set, draws 100 orange dust particles at meteorLocation,
	 * lowers it one block and lowers meteorYOffSet by one. When the offset reaches exactly 1, it
	 * makes a power-10 explosion that sets no fire and breaks no blocks, plus explosion, ash and
	 * cloud particles and a lightning strike.
	 */
	public void MeteorFall() {
		meteorTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),() -> {

			if(fallMeteor) {

				meteorLocation.getWorld().spawnParticle(Particle.REDSTONE, meteorLocation, 100, meteordop);

				meteorLocation.setY(meteorLocation.getY() - 1);
			
				meteorYOffSet -= 1;
				// Trace with setMeteorFall(loc, 5): the runs draw at +5, +4, +3 and +2, and after
				// the fourth run the point is at +1 with offset 1, so the blast goes off one block
				// above the target. The fifth run draws at +1, lowers to 0 with offset 0, and
				// stops. The blast needs the offset to hit 1 exactly, so an offset of 1, or of 4.5
				// (stepping 3.5 down to -0.5), falls with no blast.
				if(meteorYOffSet == 1) {
					meteorLocation.getWorld().createExplosion(meteorLocation.getX(), meteorLocation.getY(), meteorLocation.getZ(), 10,false,false);
					meteorLocation.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, meteorLocation, 10);
					meteorLocation.getWorld().spawnParticle(Particle.ASH, meteorLocation, 100);
					meteorLocation.getWorld().spawnParticle(Particle.CLOUD, meteorLocation, 1000);
					meteorLocation.getWorld().spawnParticle(Particle.CLOUD, meteorLocation, 1000);
					meteorLocation.getWorld().strikeLightning(meteorLocation);

				}
			}

			// This test runs on every pass, so an offset of 0 or less still draws once and drops
			// one block before the meteor is turned off.
			if(meteorYOffSet <= 0) {
				fallMeteor = false;
			}

		},0,2);
	}
	/**
	 * Keeps the caller's Location object itself, so raising it here and lowering it on each run
	 * change the caller's object as well. This only arms the meteor; MeteorFall has to be
	 * scheduled for anything to move.
	 */
	public void setMeteorFall(Location loc, double yOffset) {
		meteorYOffSet = yOffset;
		meteorLocation = loc;
		meteorLocation.setY(meteorLocation.getY() + yOffset);
		fallMeteor = true;
	}
	
	
	
	/**
	 * Every tick, for each player in getImplantedPlayer() whose stored time is still ahead of
	 * System.currentTimeMillis(), draws four purple points around the feet and applies slowness,
	 * wither and a slow health drain. Once that time has passed, the entry is removed and the
	 * shared radius and wither count are reset. radius, rep, withers and angle are single values
	 * shared by all implanted players, so they follow one timeline.
	 */
	public void implantEffect() {
		implant = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128, 0, 128), 1);
			
			Location loc;
			
			int angle = 0;
			double radius = 3;
			double y = 0;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			double __X = 0, __Z = 0;
			double __z = 0, __x = 0;
			int withers = 0;
			boolean rep = false;
			
			@Override
			public void run() {
				// An exception ends this tick's pass for the remaining players, but the radius
				// update after the try still runs.
				try {
					for(Player player: plugin.getServer().getOnlinePlayers()) {
						if(plugin.getImplantedPlayer().containsKey(player)) {
							if(plugin.getImplantedPlayer().get(player) > System.currentTimeMillis()) {
								loc = player.getLocation();
								
								x = loc.getX();
								z = loc.getZ();
								y = loc.getY();
								// angle is never changed in this task and stays 0, so the four
								// points sit at fixed spots. cos 0 = 1 puts the first pair at (x +
								// r, z) and (x - r, z), and sin 0 = 0 puts the second pair at (x,
								// z + r) and (x, z - r).
								if(angle >= 0) {
									X = x + radius * Math.cos(angle * Math.PI / 180);
						            Z = z + radius * Math.sin(angle * Math.PI / 180);
						            _X = x - radius * Math.cos(angle * Math.PI / 180);
						            _Z = z - radius * Math.sin(angle * Math.PI / 180);
						            
						            
						            __X = x + radius * Math.sin((angle * Math.PI) / 90);
						            __Z = z + radius * Math.cos((angle * Math.PI) / 90);
						            
						            __x = x - radius * Math.sin((angle * Math.PI) / 90);
						            __z = z - radius * Math.cos((angle * Math.PI) / 90);
						            
						            // y is read from the player's feet on each draw, so the points
						            // sit 0.03 blocks above the feet whatever value y held before.
						            y += 0.03;
						            
						            loc.setY(y);
						            
						            loc.setX(X);
						            loc.setZ(Z);
						            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
						            loc.setX(_X);
						            loc.setZ(_Z);
						            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
						            
						            loc.setX(__X);
						            loc.setZ(__Z);
						            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
						            
						            loc.setX(__x);
						            loc.setZ(__z);
						            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
						            
						            // radius falls from 3 by 0.05 per tick, so slowness (amplifier
						            // 2, 24 ticks) starts about 20 ticks into each shrink and is
						            // refreshed on every tick after that.
						            if(radius <= 2)
						            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 24, 2, true, false));
						            // A tick that sees radius at or below 0.2 comes once per
						            // shrink, because the radius snaps back to 3 at the end of
						            // that same tick. Each such tick gives every implanted player
						            // a short wither and adds one to the shared count.
						            if(radius <= 0.2) {
						            	player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10, 2, true, false));
						            	withers++;
								}
						            
						            // After three counted ticks, about three shrink cycles of some
						            // 57 ticks each, the player loses 10 health, or is killed and
						            // removed if at 10 or less. The count is shared, so with
						            // several implanted players the penalty falls on whichever
						            // player's increment brings it to 3.
						            if(withers == 3) {
						            player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10, 2, true, false));
						            new ParticleEffects().implant_effect(player);
						            withers = 0;
						            if(player.getHealth() <= 10) {
						            	plugin.getImplantedPlayer().remove(player);
						            	player.setHealth(0);
						            	withers = 0;
									}else 
						            player.setHealth(player.getHealth() - 10);
						            }
						            // On top of the cycle, health drops by 0.01 each tick, 0.2 a
						            // second, and a player at or below 0.5 is killed and removed.
						            if(player.getHealth() > 0.5) {
									player.setHealth(player.getHealth() - 0.01);
						            }
						            if(player.getHealth() <= 0.5) {
							            plugin.getImplantedPlayer().remove(player);
							            player.setHealth(0);
							            withers = 0;
								}
						            
								}else angle = 360;
								
							}else {
								// An expired entry resets radius and the wither count for all
								// players and is removed, so the next implant starts a fresh
								// cycle.
								radius = 3;
								withers = 0;
								plugin.getImplantedPlayer().remove(player);
							}
						}
					}
				}catch (Exception ignore) {
					// just in case, some weird thing happens
				}
				
				// Cycle: rep starts false, so the first tick sets radius to 3 and flips rep. The
				// radius then drops 0.05 per tick until it reaches about 0.2, some 56 ticks later;
				// rep flips, the next tick restores 3, and rep flips again.
				if(rep == true) {
					radius -= 0.05;
					y = 0;
				}else radius = 3;
				
				if(radius >= 3) {
					rep = true;
				}else if (radius <= 0.2){
					rep = false;
				}
				
			}
			
		}, 0, 1);
	}
	
	/**
	 * Async task every 2 ticks. For a player not recorded as moving who holds a Critical item in
	 * the main hand, draws four purple points 0.2 blocks above the feet. The radius shrinks from 2
	 * to 0.2 in steps of 0.1 and then snaps back, while the angle turns backwards by 4 degrees per
	 * run.
	 */
	public void criticalEffectGround() {
		criticalEffect = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			final Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128, 0, 128), 1);
			
			Location loc;
			
			int angle = 0;
			double radius = 2;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			double __X = 0, __Z = 0;
			double __z = 0, __x = 0;
			boolean rep = false;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(plugin.playerDataLoader.getParticleDeny().contains(player.getUniqueId().toString()))continue;
					if(WalkPath.isMoving.containsKey(player) && WalkPath.isMoving.get(player))continue;
					if(player.getInventory().getItemInMainHand().getType() == Material.AIR)continue;
					if(!player.getInventory().getItemInMainHand().hasItemMeta())continue;
					if(!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Critical.CRITICAL))continue;
					loc = player.getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					loc.setY(loc.getY() + 0.2);
					
					// The second pair uses angle * PI / 90, twice the angle, with sine and cosine
					// swapped, so it turns at double speed against the first. Example at angle 45:
					// the first pair sits at 45 degrees, while sin 90 = 1 and cos 90 = 0 put the
					// second pair at (x + r, z) and (x - r, z).
					if(angle >= 0) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            __X = x + radius * Math.sin((angle * Math.PI) / 90);
			            __Z = z + radius * Math.cos((angle * Math.PI) / 90);
			            
			            __x = x - radius * Math.sin((angle * Math.PI) / 90);
			            __z = z - radius * Math.cos((angle * Math.PI) / 90);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
			            
			            loc.setX(__X);
			            loc.setZ(__Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
			            
			            loc.setX(__x);
			            loc.setZ(__z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
			            
					}else angle = 360;
										
				}
				
				// Trace: rep starts false, so the first run sets radius to 2 and flips rep. The
				// radius then drops 0.1 per run and reaches about 0.2 after some 18 runs, when rep
				// flips and the next run restores 2.
				if(rep == true) {
					radius -= 0.1;
				}else radius = 2;
				
				if(radius >= 2) {
					rep = true;
				}else if (radius <= 0.2){
					rep = false;
				}
				
				// When angle falls below 0, one run draws nothing and resets it to 360; since
				// angle starts at 0, the second run is already such a blank run.
				angle-=4;
				
			}
		
		}, 0, 2);
	}
	
	/**
	 * Async task every 2 ticks. For every player not on the particle deny list, it first updates
	 * WalkPath movement. Then, for a player not recorded as moving who holds a LightSpirit item,
	 * it draws two opposite white points on a radius-0.8 circle at the feet, turning 5 degrees per
	 * run from 180.
	 */
	public void runLightSpiritEffecttGround() {
		lightspirit = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
		
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 1);
			
			Location loc;
			
			int angle = 180;
			double radius = 0.8;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(plugin.playerDataLoader.getParticleDeny().contains(player.getUniqueId().toString()))continue;
					// This is the only WalkPath.updateMovement call in this class. It sits before
					// the other checks, so a player's movement is updated whatever they hold, and
					// the other tasks' movement checks read WalkPath.isMoving.
					WalkPath.updateMovement(player, plugin);
					if(WalkPath.isMoving.containsKey(player) && WalkPath.isMoving.get(player))continue;
					if(player.getInventory().getItemInMainHand().getType() == Material.AIR)continue;
					if(!player.getInventory().getItemInMainHand().hasItemMeta())continue;
					if(!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT))continue;
					loc = player.getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					
					if(angle <= 360) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 0;
										
				}
				
				angle+=5;
				
			}
		
		}, 0, 2);
	}
	
	/**
	 * Draws the same ring for players in plugin.stormActivated, with radius 3, larger dust, and
	 * three blocks above the feet. It assigns lightspirit as well, replacing any ID kept from the
	 * ground version.
	 */
	public void runLightSpiritEffectStorm() {
		
		lightspirit = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
		
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 5);
			
			Location loc;
			
			int angle = 180;
			double radius = 3;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(plugin.stormActivated.contains(player)) {
						loc = player.getLocation();
						
						x = loc.getX();
						z = loc.getZ();
						loc.setY(loc.getY() + 3);
						
						if(angle <= 360) {
							X = x + radius * Math.cos(angle * Math.PI / 180);
				            Z = z + radius * Math.sin(angle * Math.PI / 180);
				            
				            _X = x - radius * Math.cos(angle * Math.PI / 180);
				            _Z = z - radius * Math.sin(angle * Math.PI / 180);
				            
				            loc.setX(X);
				            loc.setZ(Z);
				            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
				            
				            loc.setX(_X);
				            loc.setZ(_Z);
				            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
				            
						}else angle = 0;
						
					}
										
				}
				
				angle+=5;
				
			}
		
		}, 0, 2);
	}
	
	/**
	 * Every 20 ticks, after a 20-tick delay, sets each player's enchant-based potion effects from
	 * the helmet, boots, off-hand shield, main-hand fishing rod and chestplate, and adds some
	 * random healing. The effects are removed again when the item is gone. Effects added here
	 * carry a mark so that removal leaves other potions alone: helmet effects use amplifier 20,
	 * and boot and shield effects use a duration above 80000 ticks.
	 */
	public void armorEffectRunnable() {
			armorTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), () -> {
				for(Player player: plugin.getServer().getOnlinePlayers()){
					//night vision
					if(player.getInventory().getHelmet() == null || !player.getInventory().getHelmet().hasItemMeta()) {
						if(player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
							
							// Amplifier 20 is the mark this task puts on the effects it adds, so
							// Night Vision from another source with another amplifier is kept.
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.NIGHT_VISION)).getAmplifier();
							if(level == 20)player.removePotionEffect(PotionEffectType.NIGHT_VISION);
						}
						if(player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.WATER_BREATHING)).getAmplifier();
							if(level == 20)player.removePotionEffect(PotionEffectType.WATER_BREATHING);
						}
					}else if(player.getInventory().getHelmet().hasItemMeta()) {
						if(player.getInventory().getHelmet().getItemMeta().hasEnchant(NightVision.NIGHT_VISION)) {
							
							// 99999 ticks, ambient, with no particles; re-added every 20 ticks
							// while the helmet is worn, so it does not run out.
							player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 20, true, false));
							
						}else {
							if(player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.NIGHT_VISION)).getAmplifier();
								if(level == 20)player.removePotionEffect(PotionEffectType.NIGHT_VISION);
							}		
						}
						if(player.getInventory().getHelmet().getItemMeta().hasEnchant(WaterBreathing.WATERBREATHING)) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 99999, 20, true, false));					
						}else {
							if(player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.WATER_BREATHING)).getAmplifier();
								if(level == 20)player.removePotionEffect(PotionEffectType.WATER_BREATHING);
							}		
						}
						if(player.getInventory().getHelmet().getItemMeta().hasEnchant(Heal.HEAL)) {
							// About 2% of runs, roughly once every 50 seconds, heal 1.5, and
							// Math.min keeps health at or below the maximum.
							if(Math.random() < 0.02) {
								double playerHealth = player.getHealth();
								playerHealth += 1.5;
								player.setHealth(Math.min(playerHealth, player.getMaxHealth()));
								player.getWorld().spawnParticle(Particle.HEART, player.getLocation(), 1);
							}
						}
						if(player.getInventory().getHelmet().getItemMeta().hasEnchant(HasteAura.HASTEAURA)) {
							// Levels 1, 2 and 3 give Haste amplifiers 0, 1 and 2 for 100 ticks, to
							// the wearer and to every player in a 5-block box around them; other
							// levels give nothing.
							if(player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 1) {								
								player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 0, true, false));
								for(Entity other: player.getNearbyEntities(5.0, 5.0, 5.0)) {
									if(other instanceof Player) 
										((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 0, true, false));
									
								}
								
							}
							if(player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 2) {								
								player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1, true, false));							
								for(Entity other: player.getNearbyEntities(5.0, 5.0, 5.0)) {
									if(other instanceof Player) 
										((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1, true, false));
									
								}
								
							}
							if(player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 3) {								
								player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2, true, false));
								for(Entity other: player.getNearbyEntities(5.0, 5.0, 5.0)) {
									if(other instanceof Player) 
										((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2, true, false));
									
								}
								
							}
						}
						
					}
					if(player.getInventory().getBoots() != null) {
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(Speed.SPEED)) {
							
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 0, true, false));
							
						}else {
							// An effect counts as one added by the boots only when its remaining
							// time is above 80000 ticks and its amplifier is 0. The 99999-tick
							// effect loses 20 ticks per run and is refreshed while worn, while
							// ordinary potions last far less.
							if(player.hasPotionEffect(PotionEffectType.SPEED) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SPEED)).getDuration() > 80000) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SPEED)).getAmplifier();
								if(level == 0)player.removePotionEffect(PotionEffectType.SPEED);
								}
							
						}
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(Jump.JUMP)) {
							
							player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 99999, 0, true, false));
							
						}else {
							if(player.hasPotionEffect(PotionEffectType.JUMP) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.JUMP)).getDuration() > 80000) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.JUMP)).getAmplifier();
								if(level == 0)player.removePotionEffect(PotionEffectType.JUMP);
								}
							
						}
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(SlowFall.SLOWFALL)) {
							
							player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 99999, 0, true, false));
							
						}else {
							if(player.hasPotionEffect(PotionEffectType.SLOW_FALLING) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING)).getDuration() > 80000) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING)).getAmplifier();
								if(level == 0)player.removePotionEffect(PotionEffectType.SLOW_FALLING);
								}
							
						}
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(DolphinsGrace.DOLPHINSGRACE)) {
							
							player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 99999, 0, true, false));
							
						}else {
							if(player.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE)).getDuration() > 80000) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE)).getAmplifier();
								if(level == 0)player.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
								}
							
						}
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(FireBoots.FIREBOOTS)) {
							
							player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999, 0, true, false));
							
						}else {
							if(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE)).getDuration() > 80000) {
								int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE)).getAmplifier();
								if(level == 0)player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
								}
							
						}
						// While these boots are worn, a new WalkPath flower trail is started on
						// every run unless the player's UUID string is in Flowers().
						if(player.getInventory().getBoots().getItemMeta().hasEnchant(Flower.FLOWER)) {
							//plant flowers and stuff
							if(!plugin.playerDataLoader.Flowers().contains(player.getUniqueId().toString()))new WalkPath().flowerTrail(player);
						}
					//remove potion effects if caught.	
					}else{
						// With no boots at all, each boot effect that carries the same mark
						// (amplifier 0, over 80000 ticks) is removed.
						if(player.hasPotionEffect(PotionEffectType.SPEED) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SPEED)).getDuration() > 80000) {	
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SPEED)).getAmplifier();
							if(level == 0)player.removePotionEffect(PotionEffectType.SPEED);
						}
						if(player.hasPotionEffect(PotionEffectType.JUMP) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.JUMP)).getDuration() > 80000) {	
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.JUMP)).getAmplifier();
							if(level == 0)player.removePotionEffect(PotionEffectType.JUMP);
						}
						if(player.hasPotionEffect(PotionEffectType.SLOW_FALLING) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING)).getDuration() > 80000) {	
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SLOW_FALLING)).getAmplifier();
							if(level == 0)player.removePotionEffect(PotionEffectType.SLOW_FALLING);
						}
						if(player.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE)).getDuration() > 80000) {	
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE)).getAmplifier();
							if(level == 0)player.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
						}
						if(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE)).getDuration() > 80000) {	
							int level = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE)).getAmplifier();
							if(level == 0)player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						}
					}
					// Any exception from the off-hand or Luck checks is discarded, and the
					// chestplate steps below still run for this player.
					try {
					// The Sturdy level picks the Resistance amplifier: levels up to 2 give 0, 3
					// and 4 give 1, 5 gives 2, and higher levels add nothing. Without a Sturdy
					// shield in the off hand, any Resistance lasting over 80000 ticks is removed.
					if(player.getInventory().getItemInOffHand().getType() == Material.SHIELD && player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Sturdy.STURDY)) {
						if(player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Sturdy.STURDY)) {
							if(player.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) <= 2)player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999,0,true,false));
							else if(player.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) <= 4) player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999,1,true,false));
							else if(player.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 5) player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999,2,true,false));
						}
					}else {
						if(player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)).getAmplifier() >= 0 && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)).getDuration() > 80000) {
							player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						}
					}//off hand enchants
					// Luck amplifier 10 at level 1 and 40 at level 2. Without a Luck fishing rod in
					// hand, Luck with amplifier 10 or more is removed, so ordinary Luck at 0 is
					// left alone.
					if(player.getInventory().getItemInMainHand().getType() == Material.FISHING_ROD && player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Luck.LUCK)){
						if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Luck.LUCK)) {
							if(player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Luck.LUCK) == 1) {
								player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 99999, 10, true, false));
							}
							if(player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Luck.LUCK) == 2) {
								player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 99999, 40, true, false));
							}
						}
					}else {
						if(player.hasPotionEffect(PotionEffectType.LUCK) && Objects.requireNonNull(player.getPotionEffect(PotionEffectType.LUCK)).getAmplifier() >= 10) {
							player.removePotionEffect(PotionEffectType.LUCK);
						}
					}
					
				}catch (Exception ignored){}
				// TankEnchant receives the Tank level, or 0 when the chestplate is missing or
				// lacks the enchant; a chestplate with null meta skips this call entirely.
				if(player.getInventory().getChestplate() == null) {
					//remove
					ArmorUtility.TankEnchant(player, 0, plugin);
				}else{
					if(player.getInventory().getChestplate().getItemMeta() != null) {
						if(player.getInventory().getChestplate().getItemMeta().hasEnchant(Tank.TANK)) {
							//add
							ArmorUtility.TankEnchant(player, player.getInventory().getChestplate().getEnchantmentLevel(Tank.TANK), plugin);	
						}else {
							//remove
							ArmorUtility.TankEnchant(player, 0, plugin);
						}
					}
					// Bands are tested from the top down: 11 health and up gives Strength amplifier
					// 0, otherwise 7 and up gives 1, 3 and up gives 2, and below 3 gives 3. The
					// 140-tick effect outlasts the 20-tick period, so it never lapses while the
					// enchant is worn, and it shows no particles or icon.
					if(player.getInventory().getChestplate().getItemMeta().hasEnchant(Emnity.EMNITY)) {					
						if(player.getHealth() >= 11) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 0, false, false, false));
						//half health
						}else if(player.getHealth() >= 7) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 1, false, false, false));
						//quarter health
						}else if(player.getHealth() >= 3) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 2, false, false, false));
						//heart health
						}else player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 3, false, false, false));
					}
				}
				//regeneration
				if(player.getInventory().getChestplate() != null && player.getInventory().getChestplate().hasItemMeta() && player.getInventory().getChestplate().getItemMeta().hasEnchant(Regeneration.REGEN)) {
					// Adds 0.5 health only if the result stays within max health, with a 4% chance
					// per run at level 1 and 8% at level 2. Example: at 19.5 of 20 the step to 20
					// is allowed, but at 19.8 the result 20.3 is over, so healing stops just short
					// of full.
					double health = player.getHealth();
					health += 0.5;
					if(health <= player.getMaxHealth()) {
						if(player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Regeneration.REGEN) == 1) {
							if( Math.random() <= 0.04) {
								player.setHealth(health);
							}
						}
						if(player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Regeneration.REGEN) == 2) {
							if( Math.random() < 0.08) {
								player.setHealth(health);
							}
						}
					}
				}
				
				}
				}, 20, 20);
		
	}
	/**
	 * Every 20 ticks, a player wearing a helmet with MinerRadar is passed to
	 * plugin.m.checkMobRadius with 30. In every other case (no helmet, an air helmet, no meta or
	 * no enchant), MinerRadarBoard removes the board when the scoreboard has a MinerRadar-1
	 * objective whose criteria is dummy.
	 */
	public void minerRadarSweep() {
		minerRadar = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			@Override
			public void run() {
				for(Player player: Bukkit.getServer().getOnlinePlayers()) {
					if(player.getInventory().getHelmet() == null) {
						if(player.getScoreboard().getObjective("MinerRadar-1") != null) {
							// Checking the criteria as well as the name limits removal to a dummy
							// objective with that name.
							if(Objects.requireNonNull(player.getScoreboard().getObjective("MinerRadar-1")).getCriteria().equals("dummy")) {
								new MinerRadarBoard().removeBoard(player);
							}
						}
						continue;
					}
					if(player.getInventory().getHelmet().getType() == Material.AIR) {
						if(player.getScoreboard().getObjective("MinerRadar-1") != null) {
							if(Objects.requireNonNull(player.getScoreboard().getObjective("MinerRadar-1")).getCriteria().equals("dummy")) {
								new MinerRadarBoard().removeBoard(player);
							}
						}
						continue;
					}
					if(!player.getInventory().getHelmet().hasItemMeta()) {
						if(player.getScoreboard().getObjective("MinerRadar-1") != null) {
							if(Objects.requireNonNull(player.getScoreboard().getObjective("MinerRadar-1")).getCriteria().equals("dummy")) {
								new MinerRadarBoard().removeBoard(player);
							}
						}
						continue;
					}
					if(player.getInventory().getHelmet().getItemMeta().hasEnchant(MinerRadar.MINERRADAR)) {
						plugin.m.checkMobRadius(player, 30);
						continue;
					}
					if(player.getScoreboard().getObjective("MinerRadar-1") != null) {
							if(Objects.requireNonNull(player.getScoreboard().getObjective("MinerRadar-1")).getCriteria().equals("dummy")) {
								new MinerRadarBoard().removeBoard(player);
							}
						}
				}
			}
		},0, 20);
	}

	/**
	 * Every tick, keeps an armor stand circling 2 blocks from each player whose main-hand item has
	 * BlockEnchant, spinning as it goes, with a black dust mark 1.8 blocks above its path. The
	 * stand is invisible, silent, gravity-free, invulnerable and holds obsidian. angle and yaw are
	 * shared, so all stands are at the same phase; each advances 2 per tick, a full circle in
	 * about 181 ticks.
	 */
	public void deathAngel() {
		deathAngel = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0,0,0), 1);
			Location loc;
			
			EulerAngle normal = new EulerAngle(-90, 150, 0);
			
			float yaw = 0;
			int angle = 0;
			double radius = 2.0;
			double x = 0, z = 0;
			double X = 0, Z = 0;
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					player.getInventory().getItemInMainHand();
					// A main hand without meta or without BlockEnchant removes the player's stand
					// from the world before dropping it from the map, so no stand is left behind.
					if(!player.getInventory().getItemInMainHand().hasItemMeta()) {
						if(floater.containsKey(player)) {
							floater.get(player).remove();
							floater.remove(player);
						}
						continue;
					}
					if(!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(BlockEnchant.BLOCK)) {
						if(floater.containsKey(player)) {
							floater.get(player).remove();
							floater.remove(player);
						}
						continue;
					}
					loc = player.getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					if(angle <= 360) {
					X = x + radius * Math.cos(angle * Math.PI / 180);
		            Z = z + radius * Math.sin(angle * Math.PI / 180);
		          
		            loc.setX(X);
		            loc.setZ(Z);
		            if(!floater.containsKey(player)) {
		            	// The 0.2-block drop applies only to the spawn point on the first tick.
		            	// The +1.8 and -1.8 steps below cancel out, so later teleports put the
		            	// stand at foot height.
		            	loc.setY(loc.getY() - 0.2);
		            	floater.put(player,(ArmorStand)player.getWorld().spawn(loc, ArmorStand.class));
		            	floater.get(player).setInvisible(true);
		            	floater.get(player).setSilent(true);
		            	floater.get(player).setArms(true);
		            	floater.get(player).setItemInHand(new ItemStack(Material.OBSIDIAN));
		            	floater.get(player).setCollidable(false);
		            	floater.get(player).setGravity(false);
		            	floater.get(player).setRightArmPose(normal);
		            	floater.get(player).setCustomName("floater");
		            	floater.get(player).setCustomNameVisible(false);
		            	floater.get(player).setInvulnerable(true);
		            }
		            // The dust goes 1.8 blocks above the circle point, and the height is restored
		            // before the teleport.
		            loc.setY(loc.getY()+1.8);
		            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
		            
		
		            loc.setY(loc.getY() - 1.8);
		            
		            // Setting yaw on the target location makes each teleport also turn the stand.
		            loc.setYaw(yaw);
		            floater.get(player).teleport(loc);
		            
					}else {
						angle = 0;
					}
										
				}
				// yaw is reset when it reaches 360, before the step, so after the first run it
				// stays between 2 and 360.
				if(yaw >= 360)yaw = 0;
				yaw+=2;
				angle+=2;
			}
		
		}, 0, 1);
	}

	/**
	 * Every 2400 ticks (two minutes), gives each player wearing FoodPocket leggings one item from
	 * FoodSource().randomFood(), with an action-bar notice. Players on the food-pocket deny list,
	 * players without such leggings, and players with no empty slot (firstEmpty returns -1) are
	 * skipped.
	 */
	public void foodPocketRunnable() {
		foodPocket = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

			@Override
			public void run() {
				for(Player player: Bukkit.getServer().getOnlinePlayers()) {
					if(plugin.playerDataLoader.getFoodPocketDeny().contains(player.getUniqueId().toString()))continue;
					if(player.getInventory().getLeggings() == null)continue;
					if(player.getInventory().getLeggings().getType() == Material.AIR)continue;
					if(!player.getInventory().getLeggings().hasItemMeta())continue;
					if(!player.getInventory().getLeggings().getItemMeta().hasEnchant(FoodPocket.FOODPOCKET))continue;
					if(player.getInventory().firstEmpty() == -1)continue;
					player.getInventory().addItem(new FoodSource().randomFood());
					player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.AQUA + "[FOOD POCKET] " + player.getName() + " you just claimed your free food"));
					
				}}
		}, 0, 2400);
		
		
	}
	
	/**
	 * Every 3 ticks, for each player with a non-null PhoenixTriggered entry, draws two opposite
	 * orange points on a radius-4 circle 10 blocks above the block at phoenix_location, in that
	 * player's world. angle is shared, so several triggered players all draw the same points at
	 * the same spot.
	 */
	public void phoenix1() {
		phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);	
			Location loc;
			
			int angle = 180;
			double radius = 4;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(!plugin.PhoenixTriggered.containsKey(player))continue;
					if(plugin.PhoenixTriggered.get(player) == null)continue;
					try {
					// getBlockAt snaps phoenix_location to its block, so the ring centres on the
					// block's corner coordinates. Any exception in this block is caught per
					// player, prints the warning, and the loop moves on.
					loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					loc.setY(loc.getY() + 10);
					
					if(angle <= 360) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 0;
					}catch(Exception e) {System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");}
										
				}
				
				angle+=5;
				
			}
		
		}, 0, 3);
	}
	
	/**
	 * Same ring pattern with radius 8, 7 blocks above the block, every 2 ticks, turning backwards
	 * by 5 degrees. Each point also has a 7% chance per run of a power-3 explosion that sets no
	 * fire and breaks no blocks. It assigns phoenix1 as well, replacing the ID kept from
	 * phoenix1().
	 */
	public void phoenix2() {
		phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);	
			Location loc;
			
			int angle = 0;
			double radius = 8;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(!plugin.PhoenixTriggered.containsKey(player))continue;
					if(plugin.PhoenixTriggered.get(player) == null)continue;
					try {
					loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					loc.setY(loc.getY() + 7);
					
					// When angle falls below 0, one run draws nothing and resets it to 360; since
					// angle starts at 0, the second run is such a blank run.
					if(angle >= 0) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            
			            if(Math.random() <= 0.07) {
			            loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
			            }
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            
			            if(Math.random() <= 0.07) {
			            loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
			            }
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 360;
					}catch(Exception e) {System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");}
										
				}
				
				angle-=5;
				
			}
		
		}, 0, 2);
	}
		
	
	/**
	 * Radius 15, 5 blocks above the block, every tick, with a 2% explosion chance per point. It
	 * also assigns phoenix1, so after all three phoenix methods are called only this task's ID is
	 * kept.
	 */
	public void phoenix3() {
		phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
			
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);	
			Location loc;
			
			int angle = 0;
			double radius = 15;
			double x = 0, z = 0;
			double X = 0, Z = 0, _Z = 0,_X = 0;
			
			@Override
			public void run() {
				for(Player player: plugin.getServer().getOnlinePlayers()) {
					if(!plugin.PhoenixTriggered.containsKey(player))continue;
					if(plugin.PhoenixTriggered.get(player) == null)continue;
					try {
					loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
					
					x = loc.getX();
					z = loc.getZ();
					loc.setY(loc.getY() + 5);
					
					// Closes the open inventory of a triggered player within 20 blocks of
					// phoenix_location on every tick. Bukkit's distance throws when the two
					// locations are in different worlds, and that exception lands in the catch
					// below, which skips the ring for that player.
					if(player.getLocation().distance(phoenix_location) < 20) {
						player.closeInventory();
					}
					
					if(angle >= 0) {
						X = x + radius * Math.cos(angle * Math.PI / 180);
			            Z = z + radius * Math.sin(angle * Math.PI / 180);
			            
			            _X = x - radius * Math.cos(angle * Math.PI / 180);
			            _Z = z - radius * Math.sin(angle * Math.PI / 180);
			            
			            loc.setX(X);
			            loc.setZ(Z);
			            if(Math.random() <= 0.02) {
			            loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
			            }
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
			            loc.setX(_X);
			            loc.setZ(_Z);
			            if(Math.random() <= 0.02) {
			            loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
			            }
			            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
			            
					}else angle = 360;
					}catch(Exception e) {System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");}
										
				}
				
				angle-=5;
				
			}
		
		}, 0, 1);
	}
	
	
	/**
	 * Only stores the centre; the phoenix tasks are scheduled separately. They read this field on
	 * every run, so a new call moves the rings of all running phoenix tasks.
	 */
	public void runPhoenix(Location loc) {
		phoenix_location = loc;
	}
		
	
}
