/*
 * Reacts to projectiles fired by players, applying custom-enchantment and special-bow effects
 * based on the item in the shooter's main hand at that moment. On launch, per-tick particle trail
 * tasks are started for Blast snowballs and for Lightning or Implant arrows, each stored in a map
 * under its projectile. On impact, the matching hit handler looks up that task, cancels it and
 * removes it, then decides whether the enchantment fires. The held item is read again on every
 * tick and at hit time, so switching items mid-flight stops the trail and the hit effect. Most
 * handlers first ask the plugin's PvP manager support, when enabled, and stop for shooters whose
 * PvP is off.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.BlindingArrow;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

/**
 * Each public method marked EventHandler runs on its own for the same event, so several of them
 * can each react to one ProjectileHitEvent, in no order this class sets.
 */
public class ProjectileEventEnchant implements Listener {
	/**
	 * Shared plugin instance; the handlers read its pvpManagerEnabled flag, pvPManagerSupport,
	 * itemHandler and implanted-player map.
	 */
	private CustomEnchantmentMain plugin;
	
	// key is the projectile, value is its bukkit task
	private Map<Projectile, BukkitTask> tasks = new HashMap<Projectile, BukkitTask>();
	/**
	 * Lightning arrow trail tasks, filled in onProjectileLaunch and drained in onProjectileHit1.
	 */
	private Map<Projectile, BukkitTask> tasks1 = new HashMap<Projectile, BukkitTask>();
	/**
	 * Implant arrow trail tasks, filled on launch and drained in onProjectileHit2; an entry stays
	 * after its task stops itself at 100 runs, until the arrow hits something.
	 */
	private Map<Projectile, BukkitTask> tasks2 = new HashMap<Projectile, BukkitTask>();
	/**
	 * Meteor ring animation tasks, keyed by the arrow that triggered DeathAngel; each task removes
	 * its own entry once the ring has shrunk.
	 */
	private Map<Projectile, BukkitTask> meteorTask = new HashMap<Projectile, BukkitTask>();
	/**
	 * Per-player DeathAngel cooldown, stored as an absolute expiry time in milliseconds; a value
	 * later than now blocks meteorFallHit.
	 */
	private Map<Player, Long> meteorCD = new HashMap<Player, Long>();
	
	/**
	 * Keeps the plugin so the handlers can reach its PvP support, item handler and implant map.
	 */
	public ProjectileEventEnchant(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}
	
	
	/**
	 * Applies MAGIC BOW effects when a player's projectile hits a living entity other than the
	 * shooter and the held item's display name contains the coloured [MAGIC BOW] tag. Each else-if
	 * draws a fresh Math.random(), so the chances compound: against players, zombie 0.3, explosion
	 * 0.7 × 0.2 = 0.14, lightning 0.7 × 0.8 × 0.2 = 0.112.
	 */
	@EventHandler
	public void onHitMagicalBow(ProjectileHitEvent event){
		// Only entity hits count; a null hit entity or a block hit ends handling.
		if(event.getHitEntity() == null) {
			return;
		} else if ( event.getHitBlock()!= null) {
			return;
		} else if(!(event.getEntity().getShooter() instanceof Player)) {
			return;
		}
		
		Player attacker = (Player) event.getEntity().getShooter();
		
		// With the PvP manager integration on, a shooter with PvP disabled gets no effects, even
		// against mobs.
		if(this.plugin.pvpManagerEnabled) {
			if(!this.plugin.pvPManagerSupport.pvpEnabled(attacker)){
				return;
			}
		}
		
		// The display name is read for the contains test only after checking that meta exists and
		// the name is non-null.
		if(!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		} else if(attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName() == null) {
			return;
		}
		
		if(!(attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "[" + ChatColor.YELLOW + "MAGIC BOW" + ChatColor.LIGHT_PURPLE + "]"))) {
			return;
		} else if(!(event.getHitEntity() instanceof LivingEntity)) {
			return;
		}
		
		LivingEntity entity = (LivingEntity) event.getHitEntity();
		
		// Stops a shooter who hits themselves from triggering effects on themselves.
		if(event.getHitEntity() == attacker) {
			return;
		}

		if(entity.getType().equals(EntityType.PLAYER)) {
			if(Math.random() <= 0.3) {
				// Spawns the zombie one block off on X and Z from the victim, with a netherite
				// helmet, 30 max health and Strength and Speed lasting 10000 ticks.
				Entity zombie = entity.getWorld().spawnEntity(entity.getLocation().add(1, 0, 1), EntityType.ZOMBIE);
				LivingEntity zombieH = (LivingEntity) zombie;
				
				ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
				zombieH.getEquipment().setHelmet(helmet);
				zombieH.setMaxHealth(30);
				zombieH.setHealth(30);
				zombieH.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10000, 4, true, false));
				zombieH.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000, 2, true, false));

			} else if(Math.random() <= 0.2) {
				// Power 2 explosion with setFire and breakBlocks both false, so it neither ignites
				// nor breaks blocks.
				entity.getWorld().createExplosion(entity.getLocation(), 2, false, false);
			} else if(Math.random() <= 0.2) {
				// The lightning effect is visual only; damage comes from the instant harm potion
				// added next.
				entity.getWorld().strikeLightningEffect(entity.getLocation());
				entity.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 5, 0, true, false));
			}
			
			// Poison is applied on every qualifying player hit, whatever the rolls above gave; 100
			// ticks is five seconds.
			entity.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 5, true, false));
			
			// Stun has a 0.1 chance, otherwise lifesteal has 0.9 × 0.1 = 0.09. The stun pairs
			// blindness with a very high slowness amplifier for 200 ticks.
			if(Math.random() <= 0.1) {
				entity.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1, true, false));
				entity.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 255, true, false));
				
				// The broadcast uses the custom name when one is set, otherwise the entity's
				// default name.
				if(entity.getCustomName() != null) {
					stunned(attacker.getName(), entity.getCustomName());
				}else {
					stunned(attacker.getName(), entity.getName());
				}
			} else if(Math.random() <= 0.1) {
				entity.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 20, 0, true, false));
				attacker.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20, 0, true, false));
				
				if(entity.getCustomName() != null) {
					healed(attacker.getName(), entity.getCustomName());
				}else {
					healed(attacker.getName(), entity.getName());
				}
			}
			
		} else {
			// Mobs always get poison; explosion has a 0.2 chance, otherwise real, damaging
			// lightning has 0.8 × 0.2 = 0.16.
			entity.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 5, true, false));
			
			if(Math.random() <= 0.2) {
				entity.getWorld().createExplosion(entity.getLocation(), 2, false, false);
			}else if(Math.random() <= 0.2){
				entity.getWorld().strikeLightning(entity.getLocation());
			}
			
			// Stun has a 0.1 chance, otherwise lifesteal has 0.9 × 0.2 = 0.18; the mob stun uses
			// slowness only.
			if(Math.random() <= 0.1){
				entity.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 255, true, false));
				
				if(entity.getCustomName() != null) {
					stunned(attacker.getName(), entity.getCustomName());
				}else {
					stunned(attacker.getName(), entity.getName());
				}
			}else if(Math.random() <= 0.2){
				// Instant health harms undead mobs, so zombies get HEAL and other mobs get HARM,
				// and both take damage.
				if(entity.getType().equals(EntityType.ZOMBIE)) {
					entity.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20, 0, true, false));
				}else {
					entity.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 20, 0, true, false));
				}
				// The shooter is healed in both cases, which is what the healed broadcast reports.
				attacker.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20, 0, true, false));
				
				if(entity.getCustomName() != null) {
					healed(attacker.getName(), entity.getCustomName());
				}else {
					healed(attacker.getName(), entity.getName());
				}
			}
			
		}
	}
	
	/**
	 * MYTHICAL BOW gives a 0.3 chance per living-entity hit to stun the target with slowness for
	 * 200 ticks and broadcast it; the name is matched with contains, so extra text around the tag
	 * still qualifies.
	 */
	@EventHandler
	public void onHitMythicallBow(ProjectileHitEvent event) {
		if(event.getHitEntity() == null) {
			return;
		} else if ( event.getHitBlock()!= null) {
			return;
		} else if(!(event.getEntity().getShooter() instanceof Player)) {
			return;
		}
		
		Player attacker = (Player) event.getEntity().getShooter();
		
		if(this.plugin.pvpManagerEnabled) {
			if(!this.plugin.pvPManagerSupport.pvpEnabled(attacker)){
				return;
			}
		}
		
		if(!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		} else if(!attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "MYTHICAL " + ChatColor.AQUA + "BOW")) {
			return;
		} else if(!(event.getHitEntity() instanceof LivingEntity)) {
			return;
		}
		
		LivingEntity entity = (LivingEntity) event.getHitEntity();
		
		if(event.getHitEntity() == attacker) {
			return;
		}
		
		if(Math.random() <= 0.3) {
			entity.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 255, true, false));
			
			if(entity.getCustomName() != null) {
				stunned(attacker.getName(), entity.getCustomName());
			}else {
				stunned(attacker.getName(), entity.getName());
			}
		}
		
		
		
	}
	
	/**
	 * Sends the stun notice to every online player, not only the two involved.
	 */
	private void stunned(String attacker, String defender) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			player.sendMessage(ChatColor.AQUA + defender +  ChatColor.GRAY + " was stunned by " + ChatColor.LIGHT_PURPLE + attacker);
		}
	}
	
	/**
	 * Same broadcast pattern as stunned, for the lifesteal message.
	 */
	private void healed(String attacker, String defender) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			player.sendMessage(ChatColor.AQUA + defender +  ChatColor.GRAY + " partial health was stolen by " + ChatColor.LIGHT_PURPLE + attacker);
		}
	}
	
	/**
	 * Starts per-tick particle tasks for projectiles launched by players who may PvP. Snowballs
	 * get a Blast fire trail, and arrows shot with Lightning or Implant get coloured trails; each
	 * task is stored under its projectile so the hit handlers can stop it.
	 */
	@EventHandler
	public void onProjectileLaunch(ProjectileLaunchEvent e) {
		
		// One ParticleEffects instance is shared by every task created in this call.
		ParticleEffects pe = new ParticleEffects();
		
		if(!(e.getEntity().getShooter() instanceof Player)) {
			return;
		}
		
		Player shooter = (Player) e.getEntity().getShooter();
		
		if(this.plugin.pvpManagerEnabled) {
			if(!this.plugin.pvPManagerSupport.pvpEnabled(shooter)){
				return;
			}
		}
		
		// The snowball task runs from tick 0 every tick until onProjectileHit cancels it. It draws
		// only while the shooter still holds a sword-checked item with Blast, so switching items
		// pauses the trail without stopping the task.
		if(e.getEntity().getShooter() instanceof Player && e.getEntityType() == EntityType.SNOWBALL) {
			tasks.put(e.getEntity(), new BukkitRunnable() {
				@Override
				public void run() {
					if(ProjectileEventEnchant.this.plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "sword")) {
						if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
							if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST)) {
								pe.fireTrailProjectile(e);
							}
						}
					}
				}
			}.runTaskTimer(plugin, 0, 1));
		}
		 
		// LIGHTNING
		if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
			// Lightning is checked on the item held at launch, and again on every tick inside the
			// task.
			if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Lightning.LIGHTNING)) {
				if(e.getEntityType() == EntityType.ARROW) {
					tasks1.put(e.getEntity(), new BukkitRunnable() {
						// counter is raised before the check, so counter > 5 first holds on the
						// sixth run, when the blue trail starts.
						int counter = 0;
						@Override
						public void run() {
							counter++;
							if(ProjectileEventEnchant.this.plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "bow")) {
								if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
									if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Lightning.LIGHTNING) && counter > 5) {
										pe.blueTrailArrow(e);
									}
								}
							}
						}
					}.runTaskTimer(plugin, 0, 1));
				}
			}
		}
		
		// IMPLANT
		if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
			if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Implant.IMPLANT)) {
				if(e.getEntityType() == EntityType.ARROW) {
					tasks2.put(e.getEntity(), new BukkitRunnable(){
						// i counts runs: the post-increment test lets the trail draw on runs 1 to
						// 100 and cancels on the 101st. The map entry is left for onProjectileHit2
						// to remove.
						int i = 0;
						@Override
						public void run() {
							if(i++ >= 100) {
								this.cancel();
								return;
							}
							if(ProjectileEventEnchant.this.plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "bow")) {
								if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
									if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Implant.IMPLANT)) {
										pe.purpleTrailArrow(e);
									}
								}
							}
						}
					}.runTaskTimer(plugin, 0, 1));
				}
			}
		}
		
		
	}
	
	/**
	 * Ends the Blast snowball trail on impact and, if the shooter still holds a sword-checked item
	 * with Blast, explodes at the projectile. Only snowballs are stored in tasks, so a non-null
	 * task also serves as the snowball check.
	 */
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {

		ParticleEffects pe = new ParticleEffects();
		
		// checks if shooter is a player
		if(e.getEntity().getShooter() instanceof Player) {
			// assign player as shooter
			Player shooter = (Player) e.getEntity().getShooter();
			
			// get the bukkit task
			BukkitTask task = tasks.get(e.getEntity());
			
			// The task is cancelled before the item checks, so the timer stops even when no
			// explosion follows.
			if(task != null) {
				// cancel task
				task.cancel();
				
				// remove key-value pair
				tasks.remove(e.getEntity());
				
				// runs if it is currently holding matching item to the lore and its item has an enchantment
				if(plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "sword")) {
					// checks if the item has any meta
					if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
						// checks if the item has the specific enchantment
						if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST)) {
							// Level 1 gives simple particles and a power 2 explosion; level 2
							// gives larger particles and power 3. Other levels only stop the
							// trail. Neither explosion sets fire or breaks blocks.
							if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 1) {
								// call explosion particle
								pe.simple_explosion(e.getEntity().getLocation());
								// call explosion effect
								e.getEntity().getWorld().createExplosion(e.getEntity().getLocation().getX(), e.getEntity().getLocation().getY(), e.getEntity().getLocation().getZ(), 2, false, false);
							}
							if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 2) {
								// call explosion particle
								pe.blast_explosion(e.getEntity().getLocation());
								// call explosion effect
								e.getEntity().getWorld().createExplosion(e.getEntity().getLocation().getX(), e.getEntity().getLocation().getY(), e.getEntity().getLocation().getZ(), 3, false, false);
							}
						}
					}
				} 
				
			}
			
		}
	}

	/**
	 * FrostArrow raises arrow damage by a level-based percentage plus a flat bonus, then slows
	 * living targets for 20 ticks. With base 8: level 1 gives 8 + 2 + 0.4 = 10.4, level 2 gives 8
	 * + 2.4 + 0.8 = 11.2, level 3 gives 8 + 3.6 + 2 = 13.6. Other levels keep 8 but still slow.
	 */
	@EventHandler
	public void frostDamage(EntityDamageByEntityEvent event) {
		if(!(event.getDamager() instanceof Arrow)) {
			return;
		}

		Arrow arrow = (Arrow) event.getDamager();
		Entity hit = null;
		Player shooter = null;
		
		// checks if shooter is a player
		if(!(arrow.getShooter() instanceof Player)) {
			return;
		}
		
		// assign player as shooter
		shooter = (Player) arrow.getShooter();

		if(this.plugin.pvpManagerEnabled) {
			if(!this.plugin.pvPManagerSupport.pvpEnabled(shooter)){
				return;
			}
		}
		
		// The enchantment is read from the main hand at damage time, not from the bow that fired
		// the arrow.
		if(shooter.getInventory().getItemInMainHand() == null) {
			return;
		} else if(!shooter.getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		} else if (!shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(FrostArrow.FROSTARROW)) {
			return;
		}
		
		hit = event.getEntity();
		
		
		if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) == 1) {
			event.setDamage(event.getDamage() + ((event.getDamage() * 0.25) + 0.4));
		} else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) == 2) {
			event.setDamage(event.getDamage() + ((event.getDamage() * 0.3) + 0.8));
		} else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) == 3) {
			event.setDamage(event.getDamage() + ((event.getDamage() * 0.45) + 2));
		}
		
		if(hit instanceof LivingEntity) {
			((LivingEntity) hit).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
		}
	}
	
	/**
	 * BlindingArrow blinds a living target for 40 ticks. Unlike frostDamage, it also skips player
	 * targets whose own PvP is off.
	 */
	@EventHandler
	public void BlindingArrow(EntityDamageByEntityEvent event) {
		if(!(event.getDamager() instanceof Arrow)) {
			return;
		}

		Arrow arrow = (Arrow) event.getDamager();
		Entity hit = null;
		Player shooter = null;
		
		// checks if shooter is a player
		if(!(arrow.getShooter() instanceof Player)) {
			return;
		}
		
		// assign player as shooter
		shooter = (Player) arrow.getShooter();
		
		if(this.plugin.pvpManagerEnabled) {
			if(!this.plugin.pvPManagerSupport.pvpEnabled(shooter)){
				return;
			}else if(event.getEntity() instanceof Player && !this.plugin.pvPManagerSupport.pvpEnabled((Player) event.getEntity())){
				return;
			}
		}
		
		if(shooter.getInventory().getItemInMainHand() == null) {
			return;
		} else if(!shooter.getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		} else if (!shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(BlindingArrow.BLINDING_ARROW)) {
			return;
		}
		
		hit = event.getEntity();
		
		if(hit instanceof LivingEntity) {
			((LivingEntity) hit).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 2, true, false));
		}
	}
	
	/**
	 * Lightning hit: stops the blue trail, then, if the shooter still holds a bow-checked item
	 * with Lightning, may strike a visual lightning effect and subtract health directly through
	 * setHealth, bypassing armour. Level 1 has a 0.5 chance and removes 5 health from mobs and
	 * players. Level 2 has a 0.7 chance and removes 10 from mobs and 7 from players.
	 */
	@EventHandler
	public void onProjectileHit1(ProjectileHitEvent e){
		// checks if shooter is a player
		if(e.getEntity().getShooter() instanceof Player) {
			// assign player as shooter
			Player shooter = (Player) e.getEntity().getShooter();
			
			// get the bukkit task
			BukkitTask task = tasks1.get(e.getEntity());
			
			// mob holds any living hit entity, players included, while defender is set only for
			// players; the type check below sends players to the defender path.
			Entity mob = null;
			Player defender = null;
			if(e.getHitEntity() instanceof LivingEntity) {
				mob = e.getHitEntity();
			}
			if(e.getHitEntity() instanceof Player) {
				defender = (Player) e.getHitEntity();
			}
			
			// Only arrows registered at launch with Lightning reach the effect code.
			if(task != null) {
				// cancel task
				task.cancel();
				
				// remove key-value pair
				tasks1.remove(e.getEntity());
				
				// A player target with PvP off cancels the hit event, after the trail has already
				// been stopped.
				if(this.plugin.pvpManagerEnabled && defender != null) {
					if(shooter != null) {
						if(!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
							e.setCancelled(true);
							return;
						}
					}
				}
				
				// runs if it is currently holding matching item to the lore and its item has an enchantment
				if(plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "bow")) {
					// checks if the item has any meta
					if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
						// checks if the item has the specific enchantment
						if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Lightning.LIGHTNING)) {
							if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Lightning.LIGHTNING) == 1) {
								if(Math.random() <= 0.5) {
									if(mob != null && mob.getType() != EntityType.PLAYER) {
										mob.getWorld().strikeLightningEffect(mob.getLocation());
										// Health is clamped at 0 because setHealth rejects
										// negative values: a mob at 3 health hit at level 1 goes
										// to 0, not -2.
										if(((LivingEntity) mob).getHealth() >= 5) {
											((LivingEntity) mob).setHealth(((LivingEntity) mob).getHealth() - 5);
										}else {
											((LivingEntity) mob).setHealth(0);
										}
									} else if(defender != null && !defender.isDead()) {
										// The isDead check keeps the strike off a player who is
										// already dead.
										defender.getWorld().strikeLightningEffect(defender.getLocation());
										if(defender.getHealth() >= 5) {
											defender.setHealth(defender.getHealth() - 5);
										}else {
											defender.setHealth(0);
										}
									}
								}
							}
							if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Lightning.LIGHTNING) == 2) {
								if(Math.random() <= 0.7) {
									if(mob != null && mob.getType() != EntityType.PLAYER) {
										mob.getWorld().strikeLightningEffect(mob.getLocation());
										if(((LivingEntity) mob).getHealth() >= 10) {
											((LivingEntity) mob).setHealth(((LivingEntity) mob).getHealth() - 10);
										}else {
											((LivingEntity) mob).setHealth(0);
										}
									} else if(defender != null && !defender.isDead()) {
										defender.getWorld().strikeLightningEffect(defender.getLocation());
										if(defender.getHealth() >= 7) {
											defender.setHealth(defender.getHealth() - 7);
										}else {
											defender.setHealth(0);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Implant hit: always stops the purple trail. For player targets it may then mark them in the
	 * plugin's implanted-player map with an expiry timestamp, and it applies a short Wither
	 * effect.
	 */
	@EventHandler
	public void onProjectileHit2(ProjectileHitEvent e) {
		// checks if shooter is a player
		if(e.getEntity().getShooter() instanceof Player) {
			// assign player as shooter
			Player shooter = (Player) e.getEntity().getShooter();
			
			// assign entity as hit entity
			Entity mob = null;
			Player defender = null;
			
			// get the bukkit task
			BukkitTask task = tasks2.get(e.getEntity());
			
			// checks if it is an entity
			if(e.getHitEntity() instanceof Entity) {
				// instanceof Entity is false only when getHitEntity() is null, so mob is any hit
				// entity.
				mob = e.getHitEntity();
			}
			
			// checks if it is a player
			if(e.getHitEntity() instanceof Player) {
				defender = (Player) e.getHitEntity();
			}
			
			// Implant only works on players. Hits on mobs and blocks only stop the trail and
			// clear the map entry.
			if(defender == null) {
				if(task != null) {
					task.cancel();
					tasks2.remove(e.getEntity());
				}
				return;
			}

			// Any exception in the effect logic goes to the catch block, which still stops the
			// trail, removes the entry and respects the defender's PvP setting.
			try {
				if(task != null) {
					// cancel task
					task.cancel();
					
					// remove key-value pair
					tasks2.remove(e.getEntity());
					
					if(this.plugin.pvpManagerEnabled) {
						if(!this.plugin.pvPManagerSupport.pvpEnabled(defender)){
							e.setCancelled(true);
							return;
						}
					}
					
					// runs if it is currently holding matching item to the lore and its item has an enchantment
					if(plugin.itemHandler.checkItem(shooter.getInventory().getItemInMainHand(), "bow")) {
						// checks if the item has any meta
						if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
							// checks if the item has the specific enchantment
							if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Implant.IMPLANT)) {
								// Level 1, chance 0.1: a new or expired mark is set to now + 10000
								// ms, and an unexpired one is left alone; both players are
								// messaged either way.
								if(Math.random() <= 0.1 && shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Implant.IMPLANT) == 1) {
									// defender is non-null here, so mob is that same player and
									// the lightning effect lands on them.
									if(mob != null) {
										mob.getWorld().strikeLightningEffect(mob.getLocation());
									}
									if(plugin.getImplantedPlayer().containsKey(defender)) {
										if(plugin.getImplantedPlayer().get(defender) <= System.currentTimeMillis()) {									
											plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 10000);
										}
									}else {
										plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 10000);
									}
									shooter.sendMessage(ChatColor.DARK_PURPLE + defender.getName() + " has been cursed by implant");
									defender.sendMessage(ChatColor.DARK_PURPLE + shooter.getName() + " has implanted the dark soul unto you");
								}
								// Level 2, chance 0.25: an expired mark is renewed for 15000 ms
								// and a first mark gets 18000 ms; messages go out only for a first
								// mark.
								if(Math.random() <= 0.25 && shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Implant.IMPLANT) == 2) {
									if(mob != null) {
										mob.getWorld().strikeLightningEffect(mob.getLocation());
									}
									if(plugin.getImplantedPlayer().containsKey(defender)) {
										if(plugin.getImplantedPlayer().get(defender) <= System.currentTimeMillis()) {
											plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 15000);
										}
									}else {
										plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 18000);
										shooter.sendMessage(ChatColor.DARK_PURPLE + defender.getName() + " has been cursed by implant");
										defender.sendMessage(ChatColor.DARK_PURPLE + shooter.getName() + " has implanted the dark soul unto you");
									}
								}
								// Level 3, chance 0.3: an expired mark gets 20000 ms and a first
								// mark 25000 ms, with messages again only on a first mark. Each
								// branch compares the exact level, so at most one matches.
								if(Math.random() <= 0.3 && shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Implant.IMPLANT) == 3) {
									// mob or player that was hit by arrow will get strike by lightning
									if(mob != null) {
										mob.getWorld().strikeLightningEffect(mob.getLocation());
									}
									if(plugin.getImplantedPlayer().containsKey(defender)) {
										if(plugin.getImplantedPlayer().get(defender) <= System.currentTimeMillis()) {
											plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 20000);
										}
									}else {
										plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 25000);
										shooter.sendMessage(ChatColor.DARK_PURPLE + defender.getName() + " has been cursed by implant");
										defender.sendMessage(ChatColor.DARK_PURPLE + shooter.getName() + " has implanted the dark soul unto you");
									}
								}
								// Wither for 5 ticks is added on every Implant hit to a player,
								// whether or not a roll succeeded.
								defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 5, 1, true, false));
							}
							
						}
						
					} 
					
				}
			} catch (Exception eee) {
				if(task != null) {
					// cancel task
					task.cancel();
					
					// remove key-value pair
					tasks2.remove(e.getEntity());
					
					if(this.plugin.pvpManagerEnabled) {
						if(!this.plugin.pvPManagerSupport.pvpEnabled(defender)){
							e.setCancelled(true);
						}
					}
				}
				
				return;
			}
			
			
		}
		
	}
	
	/**
	 * DeathAngel: when a player's arrow lands while the shooter holds a DeathAngel item and is off
	 * cooldown, starts a 30-second cooldown, calls deathAngelCall and draws a shrinking ring of
	 * dark dust around the arrow.
	 */
	@EventHandler
	public void meteorFallHit(ProjectileHitEvent e) {
		ParticleEffects particleEffect = new ParticleEffects();

		// checks if shooter is a player
		if(e.getEntity().getShooter() instanceof Player) {
			// assign player as shooter
			Player shooter = (Player) e.getEntity().getShooter();
			
			// The cooldown is tested before the arrow and enchantment checks, so any projectile
			// hit by a player on cooldown ends here.
			if(meteorCD.containsKey(shooter)) {
				if(meteorCD.get(shooter) > System.currentTimeMillis()) {
					return;
				}
			}
			
			if(e.getEntityType() == EntityType.ARROW) {
				if(shooter.getInventory().getItemInMainHand().hasItemMeta()) {
					if(shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(DeathAngel.DEATHANGEL)) {					
						if(this.plugin.pvpManagerEnabled) {
							if(!this.plugin.pvPManagerSupport.pvpEnabled(shooter)){
								return;
							}
						}
						
						// 30000 ms is 30 s; it is set before the animation starts, so a second hit
						// during the animation is already blocked.
						meteorCD.put(shooter, System.currentTimeMillis() + 30000);
						shooter.sendMessage(ChatColor.DARK_AQUA + "A meteor will fall on target location");
						particleEffect.deathAngelCall(e.getEntity().getLocation(), plugin, shooter);
						meteorTask.put(e.getEntity(), new BukkitRunnable() {
							Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(51, 51, 51), 1);
							Location loc;
							Entity entity = e.getEntity();
							int angle = 0;
							double radius = 6;
							double y = 0;
							double x = 0;
							double z = 0;
							double X = 0, Z=0, _Z=0, _X = 0, __X = 0, __Z=0, __z = 0, __x = 0;
							@Override
							public void run() {
								// The position is read from the arrow again each tick, so the ring
								// follows it if it moves. y is reset each tick, so the +0.03 lift
								// does not build up.
								loc = e.getEntity().getLocation();
								x = loc.getX();
								z = loc.getZ();
								y = loc.getY();
								if(angle >= 0) {
									// With angle 0 and radius 6 around (x, z), the points are
									// (x+6, z), (x-6, z), (x, z+6) and (x, z-6): four dust points
									// on a circle. The second pair swaps sin and cos and divides
									// by 90, which doubles the angle for any non-zero value.
									X = x + (radius * Math.cos((double)angle * Math.PI /(double) 180));
									Z = z + (radius * Math.sin((double)angle * Math.PI /(double) 180));
									_X = x - (radius * Math.cos((double)angle * Math.PI /(double) 180));
									_Z = z - (radius * Math.sin((double)angle * Math.PI /(double) 180));
									
									__X = x + (radius * Math.sin((double)angle * Math.PI /(double) 90));
									__Z = z + (radius * Math.cos((double)angle * Math.PI /(double) 90));
									__x = x - (radius * Math.sin((double)angle * Math.PI /(double) 90));
									__z = z - (radius * Math.cos((double)angle * Math.PI /(double) 90));
									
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
								}
								
								// radius falls by 0.05 per tick, from 6 to below 0.2 after about
								// 117 ticks (6 − 117 × 0.05 = 0.15), roughly six seconds.
								radius-=0.05;
								
								if(radius < 0.2) {
									// entity is the arrow captured when the task was created, so
									// this fetches and cancels this same task before removing its
									// entry.
									BukkitTask task = meteorTask.get(entity);
									task.cancel();
									this.cancel();
									
									meteorTask.remove(e.getEntity());
								}
							}
						}.runTaskTimer(plugin, 0, 1));
					}
				}
				
			}
		}
	}
	
	/**
	 * Grimoire applies effects to whatever entity the shooter's projectile hits, chosen by the
	 * exact enchantment level 2, 3, 4, 5 or 7; other levels do nothing. Players and non-player
	 * entities get separate effects.
	 */
	@EventHandler
	public void onProjectileHitGrimorie(ProjectileHitEvent e) {
		Player defender = null;
		Entity mob = null;
		
		// checks if shooter is a player
		if(e.getEntity().getShooter() instanceof Player) {
			// assign player as shooter
			Player shooter = (Player) e.getEntity().getShooter();
			
			if(this.plugin.pvpManagerEnabled) {
				if(!this.plugin.pvPManagerSupport.pvpEnabled(shooter)){
					return;
				}
			}
			
			// checks if it is a player
			if(e.getHitEntity() instanceof Player) {
				defender = (Player) e.getHitEntity();
			}
			// checks if it is a entity
			if(e.getHitEntity() instanceof Entity) {
				// mob is set for players too; each level's mob branch excludes players, so they
				// get only the defender effects.
				mob = e.getHitEntity();
			}
			
			if(shooter.getInventory().getItemInMainHand() == null) {
				return;
			} else if(!shooter.getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			} else if(!shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Grimoire.GRIMOIRE)) {
				return;
			}else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) == 2) {
				if(defender != null) {
					// Level 2: a power 0 explosion two blocks above a player plus a 1-tick instant
					// harm; non-player entities get a power 2 explosion at the same height.
					defender.getWorld().createExplosion(defender.getLocation().getX(), defender.getLocation().getY() + 2, defender.getLocation().getZ(), 0, false, false);
					defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
				}
				if(mob != null) {
					if(!(mob instanceof Player)) {
						mob.getWorld().createExplosion(mob.getLocation().getX(), mob.getLocation().getY() + 2, mob.getLocation().getZ(), 2, false, false);
					}
				}
			}else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) == 3) {
				if(defender != null) {
					defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 1, true, false));
					defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1, true, false));
					// Level 3: players are slowed and harmed, with a 0.2 chance of real lightning;
					// other entities are always struck.
					if(Math.random() <= 0.2) {
						defender.getWorld().strikeLightning(defender.getLocation());
					}
				}
				if(mob != null) {
					if(!(mob instanceof Player)) {
						mob.getWorld().strikeLightning(mob.getLocation());
					}
				}
				
			}else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) == 4) {
				// Level 4: players are slowed for 10 ticks and always struck, as are other
				// entities.
				if(defender != null) {
					defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 1, true, false));
					defender.getWorld().strikeLightning(defender.getLocation());
				}
				if(mob != null) {
					if(!(mob instanceof Player)) {
						mob.getWorld().strikeLightning(mob.getLocation());
					}
				}
			}else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) == 5) {
				if(defender != null) {
					// Level 5: players levitate for 40 ticks and are struck; other entities are
					// struck.
					defender.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 40, 1, true, false));
					defender.getWorld().strikeLightning(defender.getLocation());
				}
				if(mob != null) {
					if(!(mob instanceof Player)) {
						mob.getWorld().strikeLightning(mob.getLocation());
					}
				}
			} else if(shooter.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Grimoire.GRIMOIRE) == 7) {
				if(defender != null) {
					// Level 7 lifts the target 20 blocks by teleport, keeping x, z and facing from
					// getLocation; the fall afterwards is left to the game.
					Location loc = defender.getLocation();
					loc.setY(loc.getY() + 20);
					defender.teleport(loc);
				}
				if(mob != null) {
					if(!(mob instanceof Player)) {
						Location loc = mob.getLocation();
						loc.setY(loc.getY() + 20);
						mob.teleport(loc);
					}
				}
			}
			
		}
	}
}
