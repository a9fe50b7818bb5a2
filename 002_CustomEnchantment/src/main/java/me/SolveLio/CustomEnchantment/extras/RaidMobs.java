/*
 * Spawns custom hostile mobs at a given location: zombies with set gear, attributes and long
 * potion effects, plus zombies riding a zombie horse or a ravager. Two spawners also start
 * repeating tasks on the main server thread through the plugin. The zombie-horse cavalry is
 * steered by an invisible controller zombie, and the horse is teleported onto it every tick.
 * spawnFireballZombie runs a 60-tick loop that hits nearby players with lightning visuals and
 * harmful effects. Each task is stored in a map keyed by its mob, and it removes itself and
 * cancels once the mob dies; that is the only state the spawners share.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class RaidMobs {

	/**
	 * Plugin instance that owns the repeating tasks scheduled with runTaskTimer in spawnCavalry
	 * and spawnFireballZombie.
	 */
	protected CustomEnchantmentMain plugin;

	public RaidMobs(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}

	/**
	 * Maps each cavalry horse to its per-tick steering task, so the task can find and cancel
	 * itself once the horse or its rider dies.
	 */
	Map<LivingEntity, BukkitTask> horseController = new HashMap<LivingEntity, BukkitTask>();
	/**
	 * Maps each zombie from spawnFireballZombie to its 60-tick lightning task; the entry is
	 * removed when that zombie is found dead.
	 */
	Map<LivingEntity, BukkitTask> crossbowZombieController = new HashMap<LivingEntity, BukkitTask>();

	/**
	 * The cast to LivingEntity holds because the spawned type is always ZOMBIE; the same pattern
	 * is used by every spawner below.
	 */
	public void spawnZombieBasic(Location area) {
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity ZombieBasic = (LivingEntity) zombie;

		ItemStack helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack shield = new ItemStack(Material.SHIELD);
		ItemStack sword = new ItemStack(Material.IRON_SWORD);

		ZombieBasic.setCustomName(ChatColor.GRAY + "Zombie");

		ZombieBasic.getEquipment().setHelmet(helmet);
		ZombieBasic.getEquipment().setItemInMainHand(sword);
		ZombieBasic.getEquipment().setItemInOffHand(shield);

		// Zero drop chance keeps this gear from dropping on death, and disabling pickup stops the
		// zombie from swapping its loadout for ground items.
		ZombieBasic.getEquipment().setHelmetDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInMainHandDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInOffHandDropChance(0.0F);
		ZombieBasic.setCanPickupItems(false);

		// Durations are in ticks: 20000 ticks is 1000 seconds at 20 ticks per second. Amplifier 2
		// is Strength III. The 100-tick Slow Falling lasts 5 seconds and softens any drop right
		// after spawning.
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 2, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
		// Max health is raised before health is set because health cannot exceed the maximum, so
		// the zombie starts at a full 70.
		ZombieBasic.setMaxHealth(70);
		ZombieBasic.setHealth(ZombieBasic.getMaxHealth());
		// Follow range of 70 lets the zombie track targets up to 70 blocks away.
		ZombieBasic.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		ZombieBasic.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(7);
		ZombieBasic.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(2.5);
	}

	public void spawnZombieArmored(Location area) {
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity ZombieBasic = (LivingEntity) zombie;

		ItemStack helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack boots = new ItemStack(Material.IRON_BOOTS);
		ItemStack shield = new ItemStack(Material.SHIELD);
		ItemStack sword = new ItemStack(Material.IRON_SWORD);

		ZombieBasic.setCustomName(ChatColor.GRAY + "Zombie");

		ZombieBasic.getEquipment().setHelmet(helmet);
		ZombieBasic.getEquipment().setChestplate(chestplate);
		ZombieBasic.getEquipment().setLeggings(leggings);
		ZombieBasic.getEquipment().setBoots(boots);
		ZombieBasic.getEquipment().setItemInMainHand(sword);
		ZombieBasic.getEquipment().setItemInOffHand(shield);

		ZombieBasic.getEquipment().setHelmetDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInMainHandDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInOffHandDropChance(0.0F);
		ZombieBasic.setCanPickupItems(false);

		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 4, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0, true, false));
		ZombieBasic.setMaxHealth(90);
		ZombieBasic.setHealth(ZombieBasic.getMaxHealth());
		ZombieBasic.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		ZombieBasic.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(8);
		ZombieBasic.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(3);
	}

	/**
	 * Diamond version of the armoured zombie: Strength IV, Speed I, 120 health, armour 10 and
	 * attack damage 4.
	 */
	public void spawnZombieHeavyArmored(Location area) {
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity ZombieBasic = (LivingEntity) zombie;

		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack shield = new ItemStack(Material.SHIELD);
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);

		ZombieBasic.setCustomName(ChatColor.GRAY + "Zombie");

		ZombieBasic.getEquipment().setHelmet(helmet);
		ZombieBasic.getEquipment().setChestplate(chestplate);
		ZombieBasic.getEquipment().setLeggings(leggings);
		ZombieBasic.getEquipment().setBoots(boots);
		ZombieBasic.getEquipment().setItemInMainHand(sword);
		ZombieBasic.getEquipment().setItemInOffHand(shield);

		ZombieBasic.getEquipment().setHelmetDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInMainHandDropChance(0.0F);
		ZombieBasic.getEquipment().setItemInOffHandDropChance(0.0F);
		ZombieBasic.setCanPickupItems(false);

		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 3, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
		ZombieBasic.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 0, true, false));
		ZombieBasic.setMaxHealth(120);
		ZombieBasic.setHealth(ZombieBasic.getMaxHealth());
		ZombieBasic.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		ZombieBasic.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(10);
		ZombieBasic.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(4);
	}

	/**
	 * Spawns three entities: a zombie horse, an armoured zombie rider, and a hidden controller
	 * zombie whose own pathfinding decides where the horse goes.
	 */
	public void spawnCavalry(Location area) {
		ItemStack helmet = new ItemStack(Material.IRON_HELMET);
		ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack boots = new ItemStack(Material.IRON_BOOTS);
		ItemStack shield = new ItemStack(Material.SHIELD);
		ItemStack sword = new ItemStack(Material.IRON_SWORD);
		Entity horse = area.getWorld().spawnEntity(area, EntityType.ZOMBIE_HORSE);
		LivingEntity Horse = (LivingEntity) horse;
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity Zombie = (LivingEntity) zombie;

		Zombie.setCustomName(ChatColor.GRAY + "Zombie");

		Zombie.getEquipment().setHelmet(helmet);
		Zombie.getEquipment().setChestplate(chestplate);
		Zombie.getEquipment().setLeggings(leggings);
		Zombie.getEquipment().setBoots(boots);
		Zombie.getEquipment().setItemInMainHand(sword);
		Zombie.getEquipment().setItemInOffHand(shield);

		Zombie.setMaxHealth(100);
		Zombie.setHealth(Zombie.getMaxHealth());
		// Strength here lasts 200000 ticks, about 2.8 hours, while Speed lasts 20000 ticks, about
		// 16.7 minutes.
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200000, 5, true, false));
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
		Zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		Zombie.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(10);
		Zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(4);

		// Invisible zombie that does the pathfinding; the horse is moved to it every tick
		Entity zombieController = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity ZombieController = (LivingEntity) zombieController;
		ZombieController.setSilent(true);
		ZombieController.setCustomName(ChatColor.GRAY + "Zombie");
		ZombieController.setInvisible(true);
		// Invulnerability means the controller cannot be killed in play; it goes away only through
		// the remove call in the steering task.
		ZombieController.setInvulnerable(true);
		ZombieController.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200000, 2, true, false));
		// Not collidable, so the hidden controller does not push the horse or other mobs that
		// share its spot.
		ZombieController.setCollidable(false);
		// Equipment is cleared so nothing the controller holds or wears shows while it is
		// invisible.
		ZombieController.getEquipment().clear();

		// The rider mounts before the steering task starts; each teleport briefly dismounts and
		// remounts it.
		Horse.addPassenger(Zombie);

		Horse.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 20000, 2, true, false));
		// Speed IV on the horse is kept alongside the teleports, though the horse's position each
		// tick comes from the controller.
		Horse.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200000, 3, true, false));

		// Any exception thrown while scheduling is swallowed, leaving the mobs spawned without a
		// steering task.
		try {
			horseController.put(Horse, new BukkitRunnable() {
				@Override
				public void run() {
					// Bukkit's teleport does not move an entity that is carrying passengers, so
					// the rider must be taken off before the horse can follow the controller.
					Horse.removePassenger(Zombie);
					Horse.teleport(ZombieController.getLocation());
					Horse.addPassenger(Zombie);
					// Clears fire on the controller every tick so the hidden mob never stays
					// burning, for example from sunlight.
					ZombieController.setFireTicks(0);
					// Death is checked after that tick's teleport. The task is taken from the map
					// and cancelled, and the controller is removed, because being invulnerable it
					// would otherwise stay forever. A living rider or horse is left in place.
					if (Horse.isDead() || Zombie.isDead()) {
						BukkitTask taskKill = horseController.remove(Horse);
						taskKill.cancel();
						ZombieController.remove();
					}
				}
			}.runTaskTimer(plugin, 0L, 1L));
		} catch (Exception e) {
		}
	}

	/**
	 * Zombie with leather armour and a book in hand; its combat effect comes mainly from the
	 * repeating lightning task started below.
	 */
	public void spawnFireballZombie(Location area) {
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity Zombie = (LivingEntity) zombie;

		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		ItemStack Book = new ItemStack(Material.BOOK);

		Zombie.getEquipment().setHelmet(helmet);
		Zombie.getEquipment().setChestplate(chestplate);
		Zombie.getEquipment().setLeggings(leggings);
		Zombie.getEquipment().setBoots(boots);
		Zombie.getEquipment().setItemInMainHand(Book);

		Zombie.setCustomName(ChatColor.GRAY + "Zombie");

		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 2, true, false));
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 100, 0, true, false));
		Zombie.setMaxHealth(60);
		Zombie.setHealth(Zombie.getMaxHealth());
		Zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		Zombie.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(3);
		// Any scheduling failure is swallowed here as well, leaving a plain zombie with no task.
		try {
			// Every 3 seconds, strike nearby players and villagers with lightning
			crossbowZombieController.put(Zombie, new BukkitRunnable() {
				@Override
				public void run() {
					// The box extends 30 blocks each way horizontally and 20 vertically, so the
					// search covers 60 by 40 by 60 blocks around the zombie.
					List<Entity> inRadius = Zombie.getNearbyEntities(30, 20, 30);

					for (Entity ent : inRadius) {
						if (ent instanceof Player) {
							// strikeLightningEffect only shows lightning and deals no damage. The
							// harm comes from Instant Damage VI (amplifier 5), 40 fire ticks (2
							// seconds) and Blindness II for 30 ticks (1.5 seconds).
							ent.getWorld().strikeLightningEffect(ent.getLocation());
							((Player) ent).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 5, true, false));
							((Player) ent).setFireTicks(40);
							((Player) ent)
									.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 1, true, false));
						}

						// Villagers get only the visual strike, with no damage or effects.
						if (ent instanceof Villager) {
							ent.getWorld().strikeLightningEffect(ent.getLocation());
						}
					}

					// With a 60-tick period, a dead zombie is noticed up to 3 seconds late, and
					// the run that notices it has already struck everything nearby.
					if (Zombie.isDead()) {
						BukkitTask taskKill = crossbowZombieController.remove(Zombie);
						taskKill.cancel();
					}
				}
			}.runTaskTimer(plugin, 0L, 60L));
		} catch (Exception e) {
		}
	}

	/**
	 * Unlike spawnCavalry, no controller or task is used: the diamond-armoured rider is added
	 * straight onto the ravager, with 150 health, Strength VII, armour 15 and attack damage 5.
	 */
	public void spawnCavalryRavager(Location area) {
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack shield = new ItemStack(Material.SHIELD);
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		Entity ravager = area.getWorld().spawnEntity(area, EntityType.RAVAGER);
		LivingEntity Ravager = (LivingEntity) ravager;
		Entity zombie = area.getWorld().spawnEntity(area, EntityType.ZOMBIE);
		LivingEntity Zombie = (LivingEntity) zombie;

		Zombie.setCustomName(ChatColor.GRAY + "Zombie");

		Zombie.getEquipment().setHelmet(helmet);
		Zombie.getEquipment().setChestplate(chestplate);
		Zombie.getEquipment().setLeggings(leggings);
		Zombie.getEquipment().setBoots(boots);
		Zombie.getEquipment().setItemInMainHand(sword);
		Zombie.getEquipment().setItemInOffHand(shield);
		Zombie.setMaxHealth(150);
		Zombie.setHealth(Zombie.getMaxHealth());
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200000, 6, true, false));
		Zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1, true, false));
		Zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(70);
		Zombie.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(15);
		Zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5);

		Ravager.addPassenger(Zombie);

		Ravager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 60, 2, true, false));
		Ravager.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200000, 0, true, false));
	}
}
