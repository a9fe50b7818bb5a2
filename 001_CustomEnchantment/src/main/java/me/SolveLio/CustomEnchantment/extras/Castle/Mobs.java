/*
 * Spawns the castle's hostile mobs: armoured guards with raised health and long potion effects, a
 * mage built from three linked entities, and a boss whose health is shown on a boss bar. Each
 * spawn method spawns at the given location, then equips, buffs and names what it spawned. The
 * boss path uses two repeating tasks. One, every 10 ticks, copies the boss's health into
 * boss_currentHP and adds or drops nearby players from the bar. The other, every tick, turns that
 * value into bar progress and hides the bar once it reaches zero.
 */
package me.SolveLio.CustomEnchantment.extras.Castle;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Evoker;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Mobs {

	/**
	 * Created once per Mobs instance, so every boss spawned through the same instance shares this
	 * bar.
	 */
	public BossBar 	bossBar 			= Bukkit.createBossBar(format("&3CASTLE BOSS"), BarColor.BLUE, BarStyle.SOLID);
	/**
	 * These hold the boss's health for the bar task in cast. CastleBoss sets both before it starts
	 * that task, and progress is current divided by max.
	 */
	double boss_maxHP = 0, boss_currentHP = 0;
	
    /**
     * Spawns a zombie in full netherite with a netherite sword, 350 health, and strength, speed
     * and resistance effects. setPersistent(true) stops it despawning when players move away.
     */
    public void guardZombie(Location loc) {
    	Entity Zombie = loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
    	LivingEntity ZombieGuard = (LivingEntity) Zombie;
    	
    	ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
    	ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
    	ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
    	ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
    	ItemStack sword = new ItemStack(Material.NETHERITE_SWORD);
    	
    	ZombieGuard.getEquipment().setHelmet(helmet);
    	ZombieGuard.getEquipment().setChestplate(chestplate);
    	ZombieGuard.getEquipment().setLeggings(leggings);
    	ZombieGuard.getEquipment().setBoots(boots);
    	ZombieGuard.getEquipment().setItemInMainHand(sword);
    	// Max health is raised before health because Bukkit rejects a health value above the
    	// current maximum.
    	ZombieGuard.setMaxHealth(350);
    	ZombieGuard.setHealth(350);
    	ZombieGuard.setPersistent(true);
    	
    	// The duration is 20000 ticks, about 16.7 minutes at 20 ticks a second. Amplifiers count
    	// from zero, so 5 is Strength VI and 0 is Speed I. The ambient flag is true and particles
    	// are off.
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 5, true, false));
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0, true, false));
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 1, true, false));
    	ZombieGuard.setCustomName(ChatColor.BLACK + "Castle Guard");
    
    }
    
    /**
     * Same setup as guardZombie, but a skeleton with an iron sword, 375 health and Resistance III
     * (amplifier 2).
     */
    public void guardSkeleton(Location loc) {
    	Entity Skeleton = loc.getWorld().spawnEntity(loc, EntityType.SKELETON);
    	LivingEntity SkeletonGuard = (LivingEntity) Skeleton;
    	ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
    	ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
    	ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
    	ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
    	ItemStack weapon = new ItemStack(Material.IRON_SWORD);
    	
    	SkeletonGuard.getEquipment().setHelmet(helmet);
    	SkeletonGuard.getEquipment().setChestplate(chestplate);
    	SkeletonGuard.getEquipment().setLeggings(leggings);
    	SkeletonGuard.getEquipment().setBoots(boots);
    	SkeletonGuard.getEquipment().setItemInMainHand(weapon);
    	
    	SkeletonGuard.setMaxHealth(375);
    	SkeletonGuard.setHealth(375);
    	SkeletonGuard.setPersistent(true);
    	
    	SkeletonGuard.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 5, true, false));
    	SkeletonGuard.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0, true, false));
    	SkeletonGuard.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
    	SkeletonGuard.setCustomName(ChatColor.GRAY + "Castle Guard");
    
    }
    /**
     * The cast to Zombie is needed to call setBaby. This guard gets a stick, 275 health and weaker
     * strength but faster speed than the adult.
     */
    public void guardZombieBaby(Location loc) {
    	Zombie Zombie = (Zombie)  (loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE));
    	Zombie.setBaby();
    	LivingEntity ZombieGuard = (LivingEntity) Zombie;
    	
    	ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
    	ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
    	ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
    	ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
    	ItemStack sword = new ItemStack(Material.STICK);
    	
    	ZombieGuard.getEquipment().setHelmet(helmet);
    	ZombieGuard.getEquipment().setChestplate(chestplate);
    	ZombieGuard.getEquipment().setLeggings(leggings);
    	ZombieGuard.getEquipment().setBoots(boots);
    	ZombieGuard.getEquipment().setItemInMainHand(sword);
    	ZombieGuard.setPersistent(true);
    	
    	ZombieGuard.setMaxHealth(275);
    	ZombieGuard.setHealth(275);
    	
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 1, true, false));
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
    	ZombieGuard.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
    	ZombieGuard.setCustomName(ChatColor.BLACK + "Castle Guard Baby");
    
    }
    
    /**
     * The location is shifted in place by +2 on x before spawning and shifted back at the end, so
     * the caller's Location object ends with its starting coordinates.
     */
    public void Magician(Location loc) {
    	
    	loc.add(2,0,0);
    	
    	// All three spawn at the same point. The witch is the visible body, while the evoker and
    	// guardian are made silent and invisible and have their equipment cleared.
    	Witch witch = (Witch) loc.getWorld().spawnEntity(loc, EntityType.WITCH);
    	Evoker evoker = (Evoker) loc.getWorld().spawnEntity(loc, EntityType.EVOKER);
    	Guardian guardian = (Guardian) loc.getWorld().spawnEntity(loc, EntityType.GUARDIAN);
    	
    	LivingEntity WITCH = (LivingEntity) witch;
    	LivingEntity EVOKER = (LivingEntity) evoker;    
    	LivingEntity GUARDIAN = (LivingEntity) guardian;

    	WITCH.setCustomName(ChatColor.GRAY + "Castle Mage");
    	WITCH.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
    	WITCH.setPersistent(true);
    	
    	EVOKER.setSilent(true);
    	EVOKER.setCustomName(ChatColor.GRAY + "Castle Mage");
    	EVOKER.setInvisible(true);
    	EVOKER.getEquipment().clear();
    	EVOKER.setPersistent(true);
    	
    	GUARDIAN.setSilent(true);
    	GUARDIAN.setCustomName(ChatColor.GRAY + "Castle Mage");
    	GUARDIAN.setInvisible(true);
    	GUARDIAN.getEquipment().clear();
    	GUARDIAN.setPersistent(true);
    	
    	WITCH.setMaxHealth(200.0);
    	WITCH.setHealth(200.0);
    	// The guardian rides the witch so it moves with it. The evoker is not a passenger; the
    	// task below keeps it in place by teleporting it instead.
    	WITCH.addPassenger(GUARDIAN);
    	
    	GUARDIAN.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
    	GUARDIAN.setMaxHealth(200.0);
    	GUARDIAN.setHealth(200.0);
    	EVOKER.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
    	EVOKER.setMaxHealth(200.0);
    	EVOKER.setHealth(200.0);
    	
    	loc.add(-2,0,0);
    	
    	// When one part of the mage dies, remove the others; otherwise keep the invisible evoker on the witch
    	new BukkitRunnable() {
			// Runs every tick after a 1-tick delay. Any part that is dead or invalid removes the
			// other two. cancel() does not end the current run, so later checks in the same tick
			// also fire, but their isValid guards skip entities already removed, and the final
			// teleport is skipped once the evoker is gone.
			public void run() {
				if (WITCH.isDead() || !WITCH.isValid()) {
					if (EVOKER.isValid()) EVOKER.remove();
					if (GUARDIAN.isValid()) GUARDIAN.remove();
					cancel();
				}
				if (GUARDIAN.isDead() || !GUARDIAN.isValid()) {
					if (EVOKER.isValid()) EVOKER.remove();
					if (WITCH.isValid()) WITCH.remove();
					cancel();
				}
				if (EVOKER.isDead() || !EVOKER.isValid()) {
					if (GUARDIAN.isValid()) GUARDIAN.remove();
					if (WITCH.isValid()) WITCH.remove();
					cancel();
				}
				if (EVOKER.isValid()) {
					// Moving the evoker onto the witch each tick keeps the invisible evoker with
					// the visible mage.
					EVOKER.teleport(WITCH);
				}
			}
		}.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1,1);
    }
 
    /**
     * Spawns a glowing wither skeleton with 1000 health, gold and netherite gear, and silenced
     * sounds. It then shows the bar and starts both the progress task and the tracking task.
     */
    public void CastleBoss(Location loc) {
        Entity EntityEntity 	  = loc.getWorld().spawnEntity(loc, EntityType.WITHER_SKELETON);
        WitherSkeleton silverFish = (WitherSkeleton) EntityEntity;
        LivingEntity castleBoss  = (LivingEntity) silverFish;
    	
    	ItemStack helmet 		  = new ItemStack(Material.GOLDEN_HELMET);
    	ItemStack chestplate 	  = new ItemStack(Material.NETHERITE_CHESTPLATE);
    	ItemStack leggings  	  = new ItemStack(Material.NETHERITE_LEGGINGS);
    	ItemStack boots 		  = new ItemStack(Material.NETHERITE_BOOTS);
    	ItemStack sword 		  = new ItemStack(Material.GOLDEN_SWORD);
    	
    	castleBoss.getEquipment().setHelmet(helmet);
    	castleBoss.getEquipment().setChestplate(chestplate);
    	castleBoss.getEquipment().setLeggings(leggings);
    	castleBoss.getEquipment().setBoots(boots);
    	castleBoss.getEquipment().setItemInMainHand(sword);
    	castleBoss.setGlowing(true);
    	castleBoss.setCustomName(ChatColor.DARK_AQUA + "Wither King");
    	castleBoss.setMaxHealth(1000.0);
    	castleBoss.setHealth(1000.0);
    	// This four-argument constructor leaves particles at their default, visible, unlike the
    	// guards' effects.
    	castleBoss.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true));
    	castleBoss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 3, true));
    	castleBoss.setSilent(true);
    	castleBoss.setPersistent(true);
    	// The bar is shown and both health fields are set to the maximum before cast starts, so
    	// the first progress tick computes 1000/1000 = 1.0.
    	bossBar.setVisible(true);
    	boss_maxHP = castleBoss.getMaxHealth();
    	boss_currentHP = boss_maxHP;
    	cast(castleBoss.getLocation());
		
    	
		new BukkitRunnable() {
			public void run() {
				// Health is copied before the death check. On death the value is forced to 0 so
				// the cast task sees a ratio of 0 and stops too.
				boss_currentHP = castleBoss.getHealth();
				if (castleBoss.isDead() || !castleBoss.isValid()) {
					boss_currentHP = 0;
					removeBossbar();
					cancel();
					return;
				}
				
				// Runs every 10 ticks, half a second, so players walking into or out of range are
				// added or dropped within that delay.
				addPlayerBossBar(castleBoss.getLocation());
			}
		}.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1,10);
    }
    
	public void cast(Location loc) {
		// Runs every tick until the bar is emptied and reads the shared boss_currentHP, which the
		// boss task refreshes every 10 ticks.
		new BukkitRunnable() {

            @Override
            public void run(){
        		// A ratio at or below zero hides the bar and ends the task. Otherwise, for
        		// example, 250 current of 1000 max sets progress to 0.25.
        		if (boss_currentHP/boss_maxHP <= 0) {
        			bossBar.setVisible(false);
        			bossBar.setProgress(0);
        			cancel();
        			return;
        		}
        		bossBar.setProgress(boss_currentHP/boss_maxHP);
            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 0L, 1L);
	}
	/**
	 * Players in the boss's world within 60 blocks are added once; all others are removed,
	 * including those in other worlds. The world check comes first because Location.distance
	 * throws when the two locations are in different worlds.
	 */
	public void addPlayerBossBar(Location loc) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getWorld().equals(loc.getWorld()) && player.getLocation().distance(loc) < 60) {
				if (!bossBar.getPlayers().contains(player)) {
					bossBar.addPlayer(player);
				}
			} else {
				if (bossBar.getPlayers().contains(player)) {
					bossBar.removePlayer(player);
				}
			}
		}
	}
	/**
	 * Removes every online player on the bar, then hides it. The bar object stays in this instance
	 * and can be shown again by the next CastleBoss call.
	 */
	public void removeBossbar() {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (bossBar.getPlayers().contains(player)) {
				bossBar.removePlayer(player);
			}
		}
		bossBar.setVisible(false);
	}
	
	/**
	 * Turns '&' colour codes into the section-sign codes Minecraft renders, so "&3CASTLE BOSS"
	 * shows in dark aqua.
	 */
	public String format(String msg){
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
}
