/*
 * Handles boss deaths, player deaths and explosions. When a mob with a recognised custom name
 * dies, its block becomes a chest filled by one of the loot builders, cosmetic lightning strikes,
 * and the server is told; if plugin.vaultEnabled is set, announceParticipated then pays the
 * players in plugin.boss1Participate. Deaths of unnamed zombies and creepers can randomly start
 * new bosses through plugin.boss. When plugin.toggleDeathChest is on, a player's items are kept in
 * deathHead under their death block, and a tagged player head is placed there about two seconds
 * later. breakPlayerHead later reads that same map to drop the items, so both handlers must use
 * the same Block key. When plugin.explosion_anim is set, explosions throw some blocks as falling
 * blocks.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.RandomLoot;
import me.SolveLio.CustomEnchantment.Treasures;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Levels;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.extras.ItemList;
import me.SolveLio.CustomEnchantment.extras.PlayerItems;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Skull;
import org.bukkit.block.TileState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DeathEvent implements Listener {
	

	/**
	 * Plugin instance that holds the flags and helpers read below (allowBoss, giantBossEvent,
	 * creeperBossEvent, toggleDeathChest, explosion_anim, boss, castle_event, vault).
	 */
	CustomEnchantmentMain plugin;
	/**
	 * Stored death inventories keyed by the block the player died in. playerDeathEvent writes to
	 * it and breakPlayerHead reads from it; entries live only in memory for this listener
	 * instance.
	 */
	public Map<Block, PlayerItems> deathHead;
	List<Map<Block, PlayerItems>> death;
	/**
	 * Names of players whose death was handled within the last second. It is synchronized because
	 * the removal runs on a separate thread started in playerDeathEvent.
	 */
	List<String> dead;
	/**
	 * All three collections start empty. The plugin instance is stored so that handlers can read
	 * its flags when each event arrives.
	 */
	public DeathEvent(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
		deathHead = new HashMap<>();
		death = new ArrayList<>();
		dead = Collections.synchronizedList(new ArrayList<>());
		
	}

	
	/**
	 * Each mob type is tested in its own if, not else-if, so a Zombie goes through both zombie
	 * sections. Every name test uses contains() with the colour code joined in front of the text,
	 * so the custom name must hold that exact colour-plus-text sequence. Returns inside a section
	 * end the whole handler, including the sections further down.
	 */
	@EventHandler
	public void bossDeath(EntityDeathEvent event) {
	// One effects helper is shared by every branch of this call for the totem animation.
	ParticleEffects effect = new ParticleEffects();
		Location loc = null;
		
		// First zombie section: a named zombie boss gets a loot chest and minions, and unnamed
		// zombies may roll a giant boss further down.
		if (event.getEntity() instanceof Zombie) {
			Zombie boss = (Zombie) event.getEntity();
			
			// The null check must come before contains(), because calling contains() on a null
			// name would throw.
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBOSS")) {
					loc = boss.getLocation();
					// The chest replaces whatever block sits at the mob's feet. The Chest cast on
					// the next line relies on this setType having taken effect.
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					// bossLoot1 is called twice. The first list supplies the contents, and the
					// second only sizes the array. toArray allocates a bigger array when the given
					// one is too small, and nulls the slot after the last element when it is too
					// large, so the chest gets exactly the first list's items.
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					new Treasures(plugin).boss1MINION(loc);
					new Treasures(plugin).boss1MINION(loc);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[ZOMBIE BOSS HAS BEEN DEFEATED]");
					// Rewards are only announced and paid when the economy hook is enabled, and
					// announceParticipated empties the participant list afterwards.
					if (plugin.vaultEnabled)
						announceParticipated();
				}
			
			
			
			// A random giant boss can only start when bosses are allowed and no giant event is
			// running. At a 0.008 chance, about 1 in 125 unnamed zombie deaths starts one.
			if (plugin.allowBoss == true && plugin.giantBossEvent == false) 
			if(boss.getCustomName() == null && Math.random() <= 0.008) {
				effect.totem(boss);
				boss.getLocation().getWorld().playSound(boss.getLocation(), Sound.ITEM_TOTEM_USE, 5, 5);
				// The giant is spawned at the dead zombie's location by the plugin's boss helper.
				plugin.boss.GiantBossDirect(boss.getLocation());
				
				}
			
			
			
		}
		
		// Giant boss death. Loot comes from RandomLoot instead of bossLoot1.
		if (event.getEntity() instanceof Giant) {
			Giant boss = (Giant) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					
					// Same double call as for bossLoot1: the first randomLoot() list fills the
					// chest and the second only sizes the array.
					chest1.getInventory().setContents(new RandomLoot().randomLoot().toArray(new ItemStack[new RandomLoot().randomLoot().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					// Clearing the event flag allows the zombie roll at the top of this handler to
					// start another giant.
					plugin.giantBossEvent = false;
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[THE GIANT ZOMBIE HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		}
		
		
		// Second zombie section, for the wandering zombie. A zombie also passes through the first
		// zombie section above.
		if (event.getEntity() instanceof Zombie) {
			Zombie boss = (Zombie) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Zombie")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.YELLOW + "[WANDERING BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		}
		
		// Wandering enderman death gets the same chest, lightning, broadcast and payout as the
		// other wandering boss.
		if (event.getEntity() instanceof Enderman) {
			Enderman boss = (Enderman) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Enderman")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.YELLOW + "[WANDERING BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		}
		
		// Skeleton boss death uses the shared bossLoot1 chest.
		if (event.getEntity() instanceof Skeleton) {
			Skeleton boss = (Skeleton) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SKELETON BOSS")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[SKELETON BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		
		}
		
		// Unnamed creepers may start the creeper boss when no creeper event is active.
		if (event.getEntity() instanceof Creeper) {
			Creeper boss = (Creeper) event.getEntity();
			if (plugin.creeperBossEvent == false)  
				if(boss.getCustomName() == null) {
				// The 0.0008 chance is about 1 in 1250 unnamed creeper deaths. The location vetoes
				// are only checked after the roll succeeds.
				if (Math.random() <= 0.0008)  {
					// The bed scan covers an 81 by 81 by 81 cube (radius 40 each way, inclusive),
					// which is 531,441 block reads. The return also skips the minion section
					// below, but that section only handles named creepers anyway.
					if (getNearbyBed(boss.getLocation(), 40)) return;
					// Vetoes the spawn when the world spawn point is within 200 blocks of the
					// creeper.
					if (nearbySpawn(boss.getLocation(), 200)) return;
					// A third veto keeps the boss from spawning inside an enchanted tree's radius,
					// as judged by plugin.enchanted_tree.
					if (plugin.enchanted_tree.isEnchantedTreeInRadius(boss.getLocation())) return;
					effect.totem(boss);
				boss.getLocation().getWorld().playSound(boss.getLocation(), Sound.ITEM_TOTEM_USE, 5, 5);
				plugin.boss.CreeperBossDirect(boss.getLocation());
				
				}
		}
		}
		
		
		// Cave spider boss death uses the shared bossLoot1 chest.
		if (event.getEntity() instanceof CaveSpider) {
			CaveSpider boss = (CaveSpider) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SPIDER BOSS")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[SPIDER BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		
		}
		
		// Ghast boss death uses the shared bossLoot1 chest.
		if (event.getEntity() instanceof Ghast) {
			Ghast boss = (Ghast) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "GHAST BOSS")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(bossLoot1().toArray(new ItemStack[bossLoot1().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[GHAST BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		
		}
		
		// The witch boss is the only boss that draws on witchLoot.
		if (event.getEntity() instanceof Witch) {
			Witch boss = (Witch) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")) {
					loc = boss.getLocation();
					loc.getBlock().setType(Material.CHEST);
					Chest chest1 = (Chest) loc.getBlock().getState();
					chest1.getInventory().setContents(witchLoot().toArray(new ItemStack[witchLoot().size()]));
					boss.getWorld().strikeLightningEffect(loc);
					effect.totem(boss);
					
					for (Player player : Bukkit.getServer().getOnlinePlayers())
						player.sendMessage(ChatColor.DARK_PURPLE + "[WITCH BOSS HAS BEEN DEFEATED]");
					if (plugin.vaultEnabled)
						announceParticipated();
				}
		}
		
		// The Wither King only drops loot when it dies within 60 blocks of a registered castle.
		if (event.getEntity() instanceof WitherSkeleton) {
			WitherSkeleton boss = (WitherSkeleton) event.getEntity();
			
			if (boss.getCustomName() != null)
				if (boss.getCustomName().contains(ChatColor.DARK_AQUA + "Wither King")) {
					// With no castles registered, the handler ends here and no chest is placed.
					if (plugin.castle_event.castleLocation.isEmpty()) return;
					for (Location castle : plugin.castle_event.castleLocation) {
						// The first castle within 60 blocks wins. If none is that close, the loop
						// ends without loot and the castle lists stay unchanged.
						if (boss.getLocation().distance(castle) < 60) {
							 loc = boss.getLocation();
							 loc.getBlock().setType(Material.CHEST);
							 Chest chest1 = (Chest) loc.getBlock().getState();
							 chest1.getInventory().setContents(KingsLoot().toArray(new ItemStack[KingsLoot().size()]));
							 boss.getWorld().strikeLightningEffect(loc);
							 effect.totem(boss);
							
						// Marks the castle as broken by moving it from castleLocation to
						// brokenCastleLocation.
						plugin.castle_event.brokenCastleLocation.add(castle);
						plugin.castle_event.castleLocation.remove(castle);
						// The break is required: the for-each iterator would throw
						// ConcurrentModificationException on its next step after
						// castleLocation.remove(castle) changed the list.
						break;
						} else
							continue;
						
					}
				}
		}
		
		
		
		
		//---------------MINION DEATHS---------------------------------------------
		
		if (event.getEntity() instanceof Creeper) {
			// Minion and creeper-boss deaths. Only named creepers get past the null check, so
			// unnamed creepers handled above are not affected.
			Creeper creeper = (Creeper) event.getEntity();
			if (creeper.getCustomName() != null) { 
			if (creeper.getCustomName().contains(ChatColor.GREEN + "CREEPER MINION")) { 
				effect.totem(creeper);
				creeper.getWorld().strikeLightningEffect(creeper.getLocation());
				// A creeper minion is replaced, at even odds, by either a zombie minion or a
				// skeleton minion at its death spot.
				if (Math.random() <= 0.5) 
				plugin.boss.spawnZombieMinionCreeper(creeper.getLocation());
				else
				plugin.boss.spawnSkeletonMinion(creeper.getLocation());
				
			}
			
			// Creeper boss death clears the area. Players near it get a totem effect, a power-1
			// explosion with no fire or block damage, and lightning. Other creepers and all other
			// living entities are struck and removed.
			if (creeper.getCustomName().contains(ChatColor.DARK_GREEN + "CREEPER BOSS")) {
				effect.totem(creeper);
				plugin.boss.explosionAnim(creeper);
				
				creeper.getWorld().playSound(creeper.getLocation(), Sound.ENTITY_ENDER_DRAGON_DEATH, 5, 5);
				// getNearbyEntities takes half-sizes, so 70.0 covers a box 140 blocks across on
				// every axis centred on the boss.
				List<Entity> allInRadius = getEntitiesAroundPoint(creeper.getLocation(), 70.0);
				
				for (Entity all : allInRadius) {
					if (all instanceof Player) {
						effect.totem((Player) all);
						// The createExplosion flags turn off fire and block breaking, so this is a
						// small blast on the player without damage to the land.
						all.getWorld().createExplosion(all.getLocation(), 1, false, false);
						all.getWorld().strikeLightningEffect(all.getLocation());
					} else
					if (all instanceof Creeper) {
						all.getWorld().strikeLightningEffect(all.getLocation());
						all.getWorld().createExplosion(all.getLocation(), 1, false, false);
						((Creeper) all).remove();
					} else if (all instanceof LivingEntity) {
						all.getWorld().strikeLightningEffect(all.getLocation());
						all.remove();
					}
				}
				
				// The loot chest is placed after the sweep, so the removals above cannot touch it.
				loc = creeper.getLocation();
				loc.getBlock().setType(Material.CHEST);
				Chest chest1 = (Chest) loc.getBlock().getState();
				
				// Loot comes from RandomLoot, using the same double call as elsewhere: the first
				// list fills the chest and the second only sizes the array.
				chest1.getInventory().setContents(new RandomLoot().randomLoot().toArray(new ItemStack[new RandomLoot().randomLoot().size()]));
				creeper.getWorld().strikeLightningEffect(loc);
				
				
				for (Player player : Bukkit.getServer().getOnlinePlayers())
					player.sendMessage(ChatColor.DARK_GREEN + "[CREEPER BOSS HAS BEEN DEFEATED]");
				if (plugin.vaultEnabled)
					announceParticipated();
			} else return;
			
			} 
		}
		
		
		
		
	}
	
	
	/**
	 * Builds a 27-item list that exactly fills a single chest: 10 diamonds, 2 gold, 1 netherite
	 * scrap, the treasure, 1 scrap, 2 gold and 10 diamonds. Index 13 holds the treasure, which is
	 * the centre slot of a 3 by 9 chest.
	 */
	public ArrayList<ItemStack> bossLoot1() {
		ArrayList<ItemStack> loot = new ArrayList<>();
		
		// One meta instance, taken from this first book, is filled in by whichever branch runs and
		// then applied to the item that branch creates.
		ItemStack treasure = new ItemStack(Material.BOOK);;
		ItemMeta meta = treasure.getItemMeta();
		List<String> lore = new ArrayList<>();
		Random random = new Random();
		
		// nextInt(13) yields 0 to 12, and each branch claims one value. Values 10 and 12 both pick
		// a random OP sword, so that result has a 2 in 13 chance, while each other treasure has 1
		// in 13.
		int chance = random.nextInt(13);
		
		
		if (chance == 0) {
			treasure = new ItemStack(Material.BOOK);;
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[GRIMOIRE]");
			lore.add(ChatColor.DARK_PURPLE + " Left Click: effect of choice -> fireball or snowball" );
			lore.add(ChatColor.DARK_PURPLE + " Right Click: Channeling spell 5 sec which is the [Effect Choice]");
			// The black random number makes the lore differ between copies, so otherwise identical
			// items carry different metadata and don't stack.
			lore.add(ChatColor.GREEN + " You can only select 1 effect of choice" + ChatColor.BLACK + new Random().nextInt(2000));
			lore.add(ChatColor.DARK_AQUA+ " (2 mins cooldown after channeling a spell)");
			meta.setLore(lore);
			// With false, the level cap is enforced. The other grimoires use true with levels 4,
			// 5, 6, 7 and 11, and each level matches the spell named in that item's lore.
			meta.addEnchant(Grimoire.GRIMOIRE, 1, false);
			
			treasure.setItemMeta(meta);
			
		}	else if (chance == 1) {
				treasure = new ItemStack(Material.DIAMOND_SWORD);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.GREEN + "ZOMBIE SWORD" + ChatColor.GRAY + "]");
				lore.add(ChatColor.GRAY + "Sword Status \u00e2\u0161\u201d");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:   18hp");
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 26%");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.YELLOW + "Enchantments: ");
				lore.add(ChatColor.GRAY + "Smite VIII");
				lore.add(ChatColor.GRAY + "Unbreaking IV");
				meta.setLore(lore);
				// The sword's stats are stored in the item's PersistentDataContainer under the
				// plugin key "SwordStatus". The lore lines are display text only, so a change to
				// the stats must be made in both places.
				SwordStatus swordStat = new SwordStatus("Zombie Sword", 18, 0.26);
				NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
				
				meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
				// Hiding attributes and enchantments removes the vanilla tooltip lines, so the
				// hand-written lore acts as the visible enchantment list.
				meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				
				// Passing true skips the level cap, which is what allows Smite VIII and Unbreaking
				// IV.
				meta.addEnchant(Enchantment.DAMAGE_UNDEAD, 8, true);
				meta.addEnchant(Enchantment.DURABILITY, 4, true);

				treasure.setItemMeta(meta);
				
			}  else if (chance == 2) {
				treasure = new ItemStack(Material.BOOK);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "LIGHTNING GRIMOIRE" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_AQUA + "To Cast a [LIGHTNING] spell for 5s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				meta.setLore(lore);
				meta.addEnchant(Grimoire.GRIMOIRE, 4, true);
				treasure.setItemMeta(meta);

			} else if (chance == 3) {
				treasure = new ItemStack(Material.BOOK);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "FORCE GRIMOIRE" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.BLUE + "To Cast a [FORCE] spell for 5s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				meta.setLore(lore);
				meta.addEnchant(Grimoire.GRIMOIRE, 5, true);
				treasure.setItemMeta(meta);
			} else if (chance == 4) {
				// The Angel Sword is the only netherite item here. It combines vanilla
				// enchantments with the plugin's LightSpirit and Storm enchantments.
				treasure = new ItemStack(Material.NETHERITE_SWORD);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.AQUA + "ANGEL SWORD" + ChatColor.GRAY + "]");
				lore.add(ChatColor.GRAY + "Sword Status \u00e2\u0161\u201d");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Base Dmg:    23hp");
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Crit Chance: 28%");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.YELLOW + "Enchantments: ");
				lore.add(ChatColor.GRAY + "Sharpness VII");
				lore.add(ChatColor.GRAY + "Knockback II");
				lore.add(ChatColor.WHITE   + "L" + ChatColor.GRAY  + "i"  + ChatColor.WHITE + "g"+ ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
				lore.add(ChatColor.LIGHT_PURPLE + "Storm ****");
				// The stored stats (23, 0.28) are what the sword-status reader gets, independent
				// of the lore text above.
				SwordStatus swordStat = new SwordStatus("Angel Sword", 23, 0.28 );
				
				NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
				meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
				meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				meta.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
				meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
				meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
				meta.addEnchant(Storm.STORM, 1, true);
				meta.setLore(lore);
				treasure.setItemMeta(meta);
			}  else if (chance == 5 ){
				treasure = new ItemStack(Material.DIAMOND_SWORD);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "FORCE SWORD" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Grimoire Bind-" );
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.BLUE + "To Cast a [FORCE] spell for 5s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "Sword Status \u00e2\u0161\u201d");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Base Dmg:    21hp");
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Crit Chance: 32%");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.YELLOW + "Enchantments: ");
				lore.add(ChatColor.GRAY + "Sharpness V");
				lore.add(ChatColor.GRAY + "Durability IV");
				meta.setLore(lore);
				
				meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				// This SwordStatus is the value saved to the item; the lore lines above are
				// separate text.
				SwordStatus swordStat = new SwordStatus("Force Sword", 19, 0.27);
				NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
			    meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
				meta.addEnchant(Grimoire.GRIMOIRE, 5, true);
			    meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
			    meta.addEnchant(Enchantment.DURABILITY, 4, true);
			    treasure.setItemMeta(meta);
							
			} else if (chance == 6 ){
				treasure = new ItemStack(Material.DIAMOND_SWORD);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "DEMON SWORD" + ChatColor.GRAY + "]");
				lore.add(ChatColor.GREEN +  ">Turn the surrounding blocks into a sea of fire");
				lore.add(ChatColor.GREEN +  " 20 blocks around the player for 25s" );
				lore.add(ChatColor.GREEN + " Gain Regen/Strength/Speed in the area" + ChatColor.BLACK + new Random().nextInt(2000));
				lore.add(ChatColor.GREEN + " while the enemies will fall to their demise" );
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "Sword Status \u00e2\u0161\u201d");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Base Dmg:    19hp");
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Crit Chance: 27%");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.YELLOW + "Enchantments: ");
				lore.add(ChatColor.GRAY + "Sharpness V");
				lore.add(ChatColor.GRAY + "Durability IV");
				meta.setLore(lore);
				SwordStatus swordStat = new SwordStatus("Demon Sword", 19, 0.27);
				NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
				meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
				meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				// Phoenix level 1 is the enchantment tied to the fire-area ability described in
				// this sword's lore.
				meta.addEnchant(Phoenix.PHOENIX, 1, true);
			    meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
			    meta.addEnchant(Enchantment.DURABILITY, 4, true);
			    treasure.setItemMeta(meta);
							
			
			} else if (chance == 7) { 
				
				treasure = new ItemStack(Material.BOOK);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "VANISHING GRIMOIRE" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [VANISHING] spell for 5s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				meta.setLore(lore);
				meta.addEnchant(Grimoire.GRIMOIRE, 7, true);
				treasure.setItemMeta(meta);
				
			} else if (chance == 8) {
				
				treasure = new ItemStack(Material.BOOK);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "CONTROL GRIMOIRE" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow with no effect");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [CONTROLLING] spell for 20s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				meta.setLore(lore);
				meta.addEnchant(Grimoire.GRIMOIRE, 6, true);
				treasure.setItemMeta(meta);
				
			} else if (chance == 9) {
				
				treasure = new ItemStack(Material.DIAMOND_SWORD);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.GOLD + "CONTROLLING SWORD" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Sorcery Binded Sword-");
				lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow with no effect");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [CONTROLLING] spell for 20s" );
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "Sword Status \u00e2\u0161\u201d");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Base Dmg:    19hp");
				lore.add(ChatColor.GRAY + "" + ChatColor.BOLD +  "Crit Chance: 15%");
				lore.add(ChatColor.GRAY + "" );
				lore.add(ChatColor.YELLOW + "Enchantments: ");
				lore.add(ChatColor.WHITE   + "L" + ChatColor.GRAY  + "i"  + ChatColor.WHITE + "g"+ ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
				lore.add(ChatColor.GRAY + "Sharpness VI");
				lore.add(ChatColor.GRAY + "Looting III");
				lore.add(ChatColor.GRAY + "Durability IV");
				meta.setLore(lore);
				meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				SwordStatus swordStat = new SwordStatus("Controlling Sword", 19, 0.15);
				NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
				meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
				meta.addEnchant(Grimoire.GRIMOIRE, 6, true);
				meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
				meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
			    meta.addEnchant(Enchantment.DURABILITY, 4, true);
			    meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, 3, true);
			    treasure.setItemMeta(meta);
				
			} else if (chance == 10 ) { 
			// Picks from one ItemList list, using a size read from a second ItemList instance.
			// Meta prepared earlier in this method is not applied to this item.
			treasure = new ItemList().randomOPSwords().get(
					new Random().nextInt(new ItemList().randomOPSwords().size()));
			} else if (chance == 11) {
				treasure = new ItemStack(Material.BOOK);
				meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.GREEN + "HEALING GRIMOIRE" + ChatColor.GRAY + "]");
				lore.add(ChatColor.DARK_PURPLE + "-Support Sorcery Book-");
				lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [HEALING] spell for 5s" );
				lore.add(ChatColor.GREEN + "[NOTE] " + ChatColor.GOLD + "All players withing 20 blocks will heal");
				lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
				meta.setLore(lore);
				// Level 11 is the highest grimoire level used here and goes with the healing spell
				// in the lore.
				meta.addEnchant(Grimoire.GRIMOIRE, 11, true);
				treasure.setItemMeta(meta);
				
			} else if (chance == 12) {
				treasure = new ItemList().randomOPSwords().get(
						new Random().nextInt(new ItemList().randomOPSwords().size()));
				
			}
			
		
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND)); 
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.GOLD_INGOT));
				loot.add(new ItemStack(Material.GOLD_INGOT));
				loot.add(new ItemStack(Material.NETHERITE_SCRAP));
				loot.add(treasure);
				loot.add(new ItemStack(Material.NETHERITE_SCRAP));
				loot.add(new ItemStack(Material.GOLD_INGOT));
				loot.add(new ItemStack(Material.GOLD_INGOT));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND)); 
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND));
				loot.add(new ItemStack(Material.DIAMOND)); 
				
				
				// With a 10% chance, the whole prepared list, treasure included, is replaced by a
				// RandomLoot list, whose size is not fixed by this method.
				if (Math.random() <= 0.1) 
		loot = new RandomLoot().randomLoot();
				
				return loot;
				
	}
	
	/**
	 * Also 27 items: 10 emeralds, gold, an OP sword, a regular sword, a witch-specific item in the
	 * centre slot (index 13), a regular sword, an OP sword, gold and 10 emeralds.
	 */
	public ArrayList<ItemStack> witchLoot() {
		ArrayList<ItemStack> loot = new ArrayList<>();
		
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD)); 
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			// The picked sword is copied into a new ItemStack before it is added; the witchLoots
			// pick below is added directly.
			loot.add(new ItemStack(new ItemList().randomOPSwords().get(
					new Random().nextInt(new ItemList().randomOPSwords().size()))));
			loot.add(new ItemStack(new ItemList().randomSwords().get(
					new Random().nextInt(new ItemList().randomSwords().size()))));
			loot.add(new ItemList().witchLoots().get(new Random().nextInt(new ItemList().witchLoots().size())));
			loot.add(new ItemStack(new ItemList().randomSwords().get(
					new Random().nextInt(new ItemList().randomSwords().size()))));
			loot.add(new ItemStack(new ItemList().randomOPSwords().get(
					new Random().nextInt(new ItemList().randomOPSwords().size()))));		
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD)); 
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD));
			loot.add(new ItemStack(Material.EMERALD)); 
			
				return loot;
				
	}
	
	/**
	 * 27 items: 10 gold, then seven picks alternating between swords and castle-boss items, then
	 * 10 gold. A castle item sits in the centre slot (index 13).
	 */
	public ArrayList<ItemStack> KingsLoot() {
		ArrayList<ItemStack> loot = new ArrayList<>();
		
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT)); 
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			// Each new ItemList() builds a fresh list; the index comes from a second instance's
			// size.
			loot.add(new ItemStack(new ItemList().randomSwords().get(
					new Random().nextInt(new ItemList().randomSwords().size()))));
			loot.add(new ItemList().castleBossLoots().get(new Random().nextInt(new ItemList().castleBossLoots().size())));
			loot.add(new ItemStack(new ItemList().randomOPSwords().get(
					new Random().nextInt(new ItemList().randomOPSwords().size()))));		
			loot.add(new ItemList().castleBossLoots().get(new Random().nextInt(new ItemList().castleBossLoots().size())));
			loot.add(new ItemStack(new ItemList().randomOPSwords().get(
					new Random().nextInt(new ItemList().randomOPSwords().size()))));	
			loot.add(new ItemList().castleBossLoots().get(new Random().nextInt(new ItemList().castleBossLoots().size())));
			loot.add(new ItemStack(new ItemList().randomSwords().get(
					new Random().nextInt(new ItemList().randomSwords().size()))));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT)); 
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT));
			loot.add(new ItemStack(Material.GOLD_INGOT)); 
			
				return loot;
				
	}
	
/**
 * Broadcasts the participant list with the reward amount to every online player, then pays each
 * participant and empties the list. Each boss kill therefore pays only the players gathered since
 * the previous payout.
 */
public void announceParticipated() {
		
		
		// The messages are sent inside this loop; the deposits sit outside it, in the loop below.
		for (Player players : Bukkit.getServer().getOnlinePlayers()) {
			players.sendMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + "Players who participated the boss fight" + ChatColor.GOLD + "]");
		players.sendMessage(ChatColor.GOLD + "======[" + ChatColor.GREEN + "CLAIMED THEIR REWARD" + ChatColor.GOLD + "]======");
		if (!plugin.boss1Participate.isEmpty())
			for(Player participated : plugin.boss1Participate) {
				// Null entries are skipped both when listing and when paying.
				if (participated == null) continue;
				players.sendMessage(ChatColor.GOLD + ">" + ChatColor.AQUA + participated.getName()+ ChatColor.GOLD + " +$" + plugin.bossPrice );
				}
		
		 players.sendMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + "PRICES ARE ADDED TO THEIR ACCOUNTS" + ChatColor.GOLD + "]");
		}
		// each participant is paid once, not once per online player
		for(Player participated : plugin.boss1Participate) {
			if (participated == null) continue;
			// Deposits plugin.bossPrice through the Vault economy held on plugin.vault.
			plugin.vault.eco.depositPlayer(participated, plugin.bossPrice);
		}
		// Clearing the list after paying keeps the next boss kill from paying the same players
		// again.
		plugin.boss1Participate.clear();
		
}
	
	
	/**
	 * Scans a cube of side 2 * radius + 1 centred on the location, reading every block, and
	 * returns true at the first bed. For example, radius 40 means up to 531,441 reads when no bed
	 * is found.
	 */
	public boolean getNearbyBed(Location location, int radius) {
	    for (int x = location.getBlockX() - radius; x <= location.getBlockX() + radius; x++) {
	        for (int y = location.getBlockY() - radius; y <= location.getBlockY() + radius; y++) {
	            for (int z = location.getBlockZ() - radius; z <= location.getBlockZ() + radius; z++) { //GET THE LOCATION
	                    // Only the block type is compared, using beds() below.
	                    if (beds(location.getWorld().getBlockAt(x, y, z).getType())) //compare blocks
	                    	return true;
	            }
	        }
	    }
	    return false;
	}
	
	/**
	 * True for any of the sixteen coloured bed materials, false for anything else.
	 */
	public boolean beds(Material mat) {
		if (mat.equals(Material.BLACK_BED)) 
			return true;
		if (mat.equals(Material.BLUE_BED)) 
			return true;
		if (mat.equals(Material.BROWN_BED)) 
			return true;
		if (mat.equals(Material.CYAN_BED)) 
			return true;
		if (mat.equals(Material.GRAY_BED)) 
			return true;
		if (mat.equals(Material.GREEN_BED)) 
			return true;
		if (mat.equals(Material.LIGHT_BLUE_BED)) 
			return true;
		if (mat.equals(Material.LIGHT_GRAY_BED)) 
			return true;
		if (mat.equals(Material.LIME_BED)) 
			return true;
		if (mat.equals(Material.MAGENTA_BED)) 
			return true;
		if (mat.equals(Material.ORANGE_BED)) 
			return true;
		if (mat.equals(Material.PINK_BED)) 
			return true;
		if (mat.equals(Material.PURPLE_BED)) 
			return true;
		if (mat.equals(Material.RED_BED)) 
			return true;
		if (mat.equals(Material.WHITE_BED)) 
			return true;
		if (mat.equals(Material.YELLOW_BED)) 
			return true;
		return false;
		
	}
		
	 @EventHandler
	    public void playerDeathEvent(PlayerDeathEvent event) {
		 String name = event.getEntity().getName();
	    	Location loc = event.getEntity().getLocation();
	        // The holder is built from the player's inventory and UUID before any other step, and
	        // the paper is added to it further down.
	        PlayerItems holder = new PlayerItems(event.getEntity().getInventory(), event.getEntity().getUniqueId());
	        
	        // A second death event for the same name within about a second gets an empty message
	        // and is cancelled. It returns before the chest logic, so it cannot overwrite the
	        // stored items.
	        if (dead.contains(name)) {
	        	event.setDeathMessage("");
	        	event.setCancelled(true);
	        	return;
	        } else {
	        	dead.add(name);
	        	// This plain thread sleeps one second and then removes the name. Because the
	        	// sleep's exception is ignored, the removal still runs if the sleep is
	        	// interrupted.
	        	Thread t = new Thread(new Runnable() {
                    public void run() {

                        try {
                            Thread.sleep(1000); // 1 second
                        } catch (Exception ex) {
              
                        }
                        dead.remove(name);
                    }
                });
	        	t.start();
	        	
	        }
	        
	        // Everything from here on only runs when death chests are turned on; otherwise vanilla
	        // drops are left as they are.
	        if (plugin.toggleDeathChest) {
	        	boolean is_water = false;
	        	// Checks the 3 by 3 by 3 cube around the death block (offsets -1 to +1). Each
	        	// water block first becomes air, and then glass if any of its coordinates is at
	        	// the cube's edge. Only the centre block has no edge coordinate, so a water-filled
	        	// cube ends as a glass shell with air at the death spot.
	        	for (int x = loc.getBlockX() - 1; x < loc.getBlockX() + 2; x++)
        			for (int y = loc.getBlockY() - 1; y < loc.getBlockY() + 2; y++)
        				for (int z = loc.getBlockZ() - 1; z < loc.getBlockZ() + 2; z++)
        					if (loc.getWorld().getBlockAt(x, y, z).getType() == Material.WATER) {
        						is_water = true;
        						loc.getWorld().getBlockAt(x, y, z).setType(Material.AIR);
        						if ( x == loc.getBlockX() - 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        						if ( x == loc.getBlockX() + 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        						
        						if ( z == loc.getBlockZ() - 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        						if ( z == loc.getBlockZ() + 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        						 
        						if ( y == loc.getBlockY() - 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        						if ( y == loc.getBlockY() + 1)
        							loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
        					}

	        	// Players with at least one level get a paper recording it. For example, level 37
	        	// stores 37, and level 2500 is capped at 1999. Level 0 produces no paper.
	        	if (event.getEntity().getLevel() >= 1) {
	        		int level = event.getEntity().getLevel();
	        		ItemStack item = new ItemStack(Material.PAPER);
        			ItemMeta itemmeta = item.getItemMeta();
        			itemmeta.setDisplayName(ChatColor.GOLD + "Death levels of " + ChatColor.GREEN + event.getEntity().getName());
        			List<String> lore = new ArrayList<>();
        			// The lore shows the cap message above 1999 and the real level otherwise. The
        			// black random number keeps papers from stacking.
        			if (level > 1999) lore.add(ChatColor.AQUA + "It can only hold " + ChatColor.GOLD + "1999 levels" +  ChatColor.BLACK + new Random().nextInt(2000));
        			else lore.add(ChatColor.AQUA + "Currently holding " + ChatColor.GOLD + event.getEntity().getLevel() + " levels"+ ChatColor.BLACK + new Random().nextInt(2000));
        			itemmeta.setLore(lore);
        			
        			if (level > 1999) {
        			// Unsafe enchanting allows levels far above the normal cap.
        			itemmeta.addEnchant(Levels.LEVEL, 1999, true);
        			item.addUnsafeEnchantment(Levels.LEVEL, 1999);
        			}
        			else {
        				itemmeta.addEnchant(Levels.LEVEL, level, true);
        				item.addUnsafeEnchantment(Levels.LEVEL, level);
        			}
        			itemmeta.setUnbreakable(true);
        			// setItemMeta replaces the item's meta with itemmeta. The level that ends up
        			// on the paper is the one added to itemmeta, which already holds the same
        			// value.
        			item.setItemMeta(itemmeta);
        			// The paper goes into the holder, so it is returned together with the stored
        			// items.
        			holder.addItem(item);
        			
	        		
	        	}
	        	
	        	// Keyed by the block at the death spot, so a second death on the same block
	        	// replaces the earlier holder, whose items are dropped at the spot first. The map
	        	// lives only in this listener's memory.
	        	if (deathHead.containsKey(loc.getBlock()))
	        		for (ItemStack old : deathHead.get(loc.getBlock()).getItems())
	        			if (old != null) loc.getWorld().dropItemNaturally(loc, old);
	        	deathHead.put(loc.getBlock(), holder);
	        	// The lightning is visual only and marks the spot for nearby players.
	        	loc.getWorld().strikeLightningEffect(loc);
	        	// Tells the player the block coordinates where their head will appear.
	        	event.getEntity().sendMessage(ChatColor.YELLOW + "[Your items are stored on a death head] " + ChatColor.GOLD + "Location: " + ChatColor.RED + loc.getBlockX() + ChatColor.GOLD + ", " + ChatColor.RED + loc.getBlockY() + ChatColor.GOLD + ", " + ChatColor.RED + loc.getBlockZ());
	        	
	        	if (is_water) event.getEntity().sendMessage(ChatColor.GRAY + "[You have died near water, your death head is encapsulated with glass]");
	        	// Without a player killer the message is a plain "died". Otherwise deathMSG picks
	        	// one of four phrasings.
	        	if (!(event.getEntity().getKiller() instanceof Player))
	        		 event.setDeathMessage(ChatColor.GREEN + event.getEntity().getName() + " " + ChatColor.AQUA + "died");
	        	else  if (event.getEntity().getKiller() instanceof Player)
	        		event.setDeathMessage(deathMSG(event.getEntity().getName(), event.getEntity().getKiller().getName()));
	        	
	        	
	        	
	        	// Runs every tick from the first tick. The timer is checked before it is
	        	// incremented, so the head is placed on the 42nd run, when the timer reads 41,
	        	// about two seconds after the death.
	        	new BukkitRunnable() {
	               
	              
	                int timer = 0;
	                // The player reference is captured when the task is created, so the UUID used
	                // below is the one from this death.
	                final Player player = event.getEntity();
	                
	                @Override
	                public void run() {
	                  if (timer > 40) {
	                	
	                    //UPDATING PLAYER HEAD
	                	loc.getBlock().setType(Material.PLAYER_HEAD);
	                	// The Skull cast relies on the setType just above having turned this block
	                	// into a player head.
	                	Skull pHead = (Skull) loc.getBlock().getState();
	                	UUID uuid = event.getEntity().getUniqueId();
	                	// The skin owner is looked up by UUID as an offline player, so it works
	                	// even if the player has logged off by then.
	                	pHead.setOwningPlayer(Bukkit.getServer().getOfflinePlayer(uuid));
	                	pHead.update();
	                	
	                //SET PDC
	                	 TileState state = (TileState) loc.getBlock().getState();
	                	 PersistentDataContainer container = state.getPersistentDataContainer();
	                	 NamespacedKey key = new NamespacedKey(plugin, "player-head");
	                	 container.set(key, PersistentDataType.STRING, player.getUniqueId().toString());
	                	 state.update();
	                	 // cancel() stops the repeating task, so the head is placed only once.
	                	 cancel();
	                  }
	                  timer++;
	                }
	             
	   
	            }.runTaskTimer(plugin, 0, 1);
	        	// Clearing drops and experience means the items exist only in the stored holder
	        	// until the head is broken.
	        	event.getDrops().clear();
			 	event.setDroppedExp(0);
	        } 
		 
	  
	 }
	    
	  
	 
	 /**
	  * Makes three 20% rolls in turn. The chances are 0.2 for "peacefully", 0.8 × 0.2 = 0.16 for
	  * "eliminated", 0.64 × 0.2 = 0.128 for "neutralized", and the remaining 0.512 for the plain
	  * "killed by".
	  */
	 public String deathMSG(String name, String killer) {
		 String message = ChatColor.GREEN+ "";
			
			if (Math.random() <= 0.2) {
				message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was killed peacefully by " + ChatColor.GRAY + killer; 
			} else
			if (Math.random() <= 0.2) {
				message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was eliminated by " + ChatColor.GRAY + killer; 
			} else 
			if (Math.random() <= 0.2) {
				message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was neutralized by " + ChatColor.GRAY + killer; 
			} else {
				message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was killed by " + ChatColor.GRAY + killer;
			}
			return message;
	 }
	 
	 
	 
	 
	 
	 	@EventHandler
	 	public void breakPlayerHead(BlockBreakEvent event){
	 		if (!event.getBlock().getType().equals(Material.PLAYER_HEAD)) return;
	 		// The instanceof check guards the TileState cast on the next line.
	 		if (!(event.getBlock().getState() instanceof TileState)) return;
	 		TileState state = (TileState) event.getBlock().getState();
	 		PersistentDataContainer container = state.getPersistentDataContainer();
	 		NamespacedKey key = new NamespacedKey(plugin, "player-head");
	 		// Heads placed by hand have no tag and return here.
	 		if (!container.has(key, PersistentDataType.STRING)) return;
	 		if (deathHead.containsKey(event.getBlock())) {
	 			
	 			Inventory inventory = Bukkit.createInventory(null, 54,
	                     ChatColor.BOLD +""+ ChatColor.DARK_AQUA + 
	                             "Death Inventory of " + ChatColor.LIGHT_PURPLE + event.getPlayer().getName());
	             // The 54-slot inventory is filled with the stored items, and its title uses the
	             // name of the player who broke the head.
	             inventory.setContents(deathHead.get(event.getBlock()).getItems());
	             
	             ItemStack[] items = deathHead.get(event.getBlock()).getItems();
	            
	            // Each stored slot is dropped naturally at the head's location, using the breaking
	            // player's world.
	            for (int i = 0; i < items.length; i++)
	            	event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(), items[i]);
	           
	 			// Keeps the head block's own drop enabled in addition to the stored items.
	 			event.setDropItems(true);
	         }
	 	}
	 	
	 
	 	
	 	
	 
	 
	 /**
	  * The test inside the loops uses only location and radius, so the result is simply whether
	  * the world spawn lies within radius blocks. A true result returns on the first pass. A false
	  * result runs all (2r+1)^3 passes; for radius 200 that is about 64.5 million.
	  */
	 public boolean nearbySpawn(Location location, int radius) {
		    for (int x = location.getBlockX() - radius; x <= location.getBlockX() + radius; x++) {
		        for (int y = location.getBlockY() - radius; y <= location.getBlockY() + radius; y++) {
		            for (int z = location.getBlockZ() - radius; z <= location.getBlockZ() + radius; z++) { //GET THE LOCATION
		                    // distance() compares the world's spawn point with the given location,
		                    // both in the same world.
		                    if (location.getWorld().getSpawnLocation().distance(location) <= radius) //compare spawn location
		                    	return true;
		            }
		        }
		    }
		    return false;
		}
	 
	 
	 @EventHandler
	 public void CreeperExplode(EntityExplodeEvent event) {
	
		 if (!plugin.explosion_anim) return;
		 Location loc = event.getLocation();

		 event.blockList().forEach(block -> {
			 // TNT blocks are left to vanilla handling so they still behave as normal.
			 if (block.getType().equals(Material.TNT)) return;
			 // Math.random() > 0.3 skips about 70% of blocks, so roughly three in ten are thrown.
			 if (Math.random() > 0.3) return;
	
		 	block.getDrops().clear();
			 
		 	// The falling block spawns at the explosion's centre, not at the block's own position,
		 	// and copies the block's data.
		 	FallingBlock fblock = event.getEntity().getWorld().spawnFallingBlock(loc, block.getBlockData());
		 	block.setType(Material.AIR);
		 	Vector v = new Vector();
		 	v.setX( rand().get(new Random().nextInt(rand().size())));
		 	v.setZ( rand().get(new Random().nextInt(rand().size())));
		 	// The horizontal parts are ±0.1 to ±0.5, and the vertical part gets +0.3, which gives
		 	// a range of -0.2 to 0.8. For example, a pick of -0.5 gives -0.2, so some blocks start
		 	// with a slight downward push.
		 	v.setY( rand().get(new Random().nextInt(rand().size())) + 0.3);
		 	fblock.setVelocity(v);
		 	// setDropItem(false) stops the falling block from dropping an item if it cannot land.
		 	fblock.setDropItem(false);
		 	
		 });
		 
	 }
	 
	  /**
	   * Returns ten step sizes, 0.1 to 0.5 each way, so random picks are symmetric around zero.
	   */
	  public List<Double> rand() {
		 List<Double> db = new ArrayList<>();
		 db.add(0.1);
		 db.add(0.2);
		 db.add(0.3);
		 db.add(0.4);
		 db.add(0.5);
		 db.add(-0.1);
		 db.add(-0.2);
		 db.add(-0.3);
		 db.add(-0.4);
		 db.add(-0.5);
		 return db;
	 }
	 
	 /**
	  * The radius is a half-size on each axis, so the search box is 2 × radius wide. The cast to
	  * List requires the server's getNearbyEntities to return a List.
	  */
	 public List<Entity> getEntitiesAroundPoint(Location location, double radius){
		 return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
		  }
	
	
}
