/*
 * Builds random treasure items and spawns buffed hostile boss mobs, sharing state with the rest of
 * the plugin through the CustomEnchantmentMain passed to the constructor. dropTreasure walks a
 * long else-if chain of random rolls and returns one item stack; some branches also spawn guardian
 * mobs or drop extra items, then call remindAll. Each boss method spawns an equipped,
 * potion-buffed mob; several also announce it and start a one-second repeating task that debuffs
 * nearby players until the mob is dead or invalid. boss5 ties the witch boss to plugin.witch
 * through the life and progress fields: its task writes life every second, and the per-tick task
 * started by cast() copies life into the bar. startTimer schedules the periodic wandering-boss
 * roll that calls randomBoss1, randomBoss2 or plugin.boss.GiantBoss.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Levels;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.extras.ItemList;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Witch-bar state lives in instance fields, so boss5 and cast() work together only when both run
 * on the same Treasures object; another instance would have its own life, progress and taskID.
 */
public class Treasures {
	CustomEnchantmentMain plugin;
	/**
	 * -2 matches no id the scheduler hands out, so the first cancelTask in cast() stops nothing;
	 * after that the field holds the bar task's id, and a later cast() replaces that task instead
	 * of adding a second one.
	 */
	int taskID = -2;
	/**
	 * Value pushed into plugin.witch on each tick of the cast() task; it starts at 1.0 for a full
	 * bar, and the task puts it back to 1 once it reaches 0 or below.
	 */
	double progress = 1.0;
	/**
	 * Witch health divided by max health, written by boss5 and its task and read by the cast()
	 * task every tick; for example 750 of 1500 gives 0.5, and the task sets it to 0 when the witch
	 * dies.
	 */
	double life = 0;
	/**
	 * Id of the repeating task created by startTimer; it stays -1 until startTimer runs.
	 */
	int taskS = -1;

	/**
	 * The constructor only ever switches plugin.treasure on, when allowBoss is true; if treasure
	 * is already true it stays true whatever allowBoss holds.
	 */
	public Treasures(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
		if (plugin.treasure == false && plugin.allowBoss == true)
			plugin.treasure = true;
	}

	/**
	 * Each else-if draws a fresh Math.random(), so a branch's real chance is its threshold times
	 * the chance that every earlier branch failed: the sword branch fires on 1% of calls, the
	 * knockback stick on 0.99 × 1% ≈ 0.99%, and later branches less again. When every roll and
	 * gate fails, the final else returns the named bone.
	 */
	public ItemStack dropTreasure(Player player) {

		// The planks stack is only a starting value, because every branch assigns a new drop; meta
		// is fetched once here, and the decorated branches fill it and attach it to their own
		// stack.
		ItemStack drop = new ItemStack(Material.ACACIA_PLANKS);
		ItemMeta meta = drop.getItemMeta();
		// Only the guardian branches near the end shift loc to place spawned mobs, and at most one
		// branch runs per call, so a shift never carries over to another branch.
		Location loc = player.getLocation();
		// Every branch shares this list, but only the branch that runs appends to it, so each item
		// gets just its own lines; the bone branch attaches it while it is still empty.
		List<String> lore = new ArrayList<>();

		if (Math.random() < 0.01) {
			// Draws an index from 0 to size-1 of randomSwords() and returns that entry as it is,
			// without applying meta or lore.
			drop = new ItemList().randomSwords().get(new Random().nextInt(new ItemList().randomSwords().size()));
		} else if (Math.random() < 0.01) {
			// Level 10 is above the normal Knockback cap; the true third argument of addEnchant
			// tells ItemMeta to ignore the level limit.
			drop = new ItemStack(Material.STICK);
			meta.setDisplayName(ChatColor.GREEN + "STICK OF KNOCKBACK");
			lore.add(ChatColor.DARK_RED + "-whoooosh");
			meta.setLore(lore);
			meta.addEnchant(Enchantment.KNOCKBACK, 10, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.002) {
			// Set the name, set the lore, add a custom enchantment, then call setItemMeta: the
			// treasure branches below follow the same order. getItemMeta hands out a detached
			// meta, so without the final setItemMeta none of the edits would reach the stack.
			drop = new ItemStack(Material.DIAMOND_PICKAXE);
			meta.setDisplayName(ChatColor.GOLD + "[LUCKY PICKAXE]");
			lore.add(ChatColor.GOLD + "Lucky Treasure");
			meta.setLore(lore);
			meta.addEnchant(LuckyTreasure.LUCKTREASURE, 1, true);
			drop.setItemMeta(meta);

		} else if (Math.random() < 0.005) {
			drop = new ItemStack(Material.DIAMOND_AXE);
			meta.setDisplayName(ChatColor.GOLD + "[LUCKY AXE]");
			lore.add(ChatColor.GOLD + "Lucky Treasure");
			meta.setLore(lore);
			meta.addEnchant(LuckyTreasure.LUCKTREASURE, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.00000000005 && plugin.enchanted_tree.enchanted_tree.size() <= 3 && plugin.version.support_1_17()) {
			drop = new ItemStack(Material.PAPER);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[ENCHANTED TREE MYTH] " + ChatColor.BLUE + "By adventurer 430 BCE");
			lore.add(ChatColor.GRAY + "Long ago, many people believed that an");
			lore.add(ChatColor.GRAY + "enchanted tree exists in the world, only");
			lore.add(ChatColor.GRAY + "a few of them was discovered but none were");
			lore.add(ChatColor.GRAY + "protected due to people's discord and selfishness");
			lore.add(ChatColor.GRAY +"");
			lore.add(ChatColor.GRAY +"Few legends have discovered that the enchanted tree");
			lore.add(ChatColor.GRAY +"can be crafted by " + ChatColor.GOLD + "Gold" + ChatColor.GRAY +", " + ChatColor.GREEN + "Emerald" + ChatColor.GRAY +", "+ ChatColor.AQUA + "Diamond" + ChatColor.GRAY +", "+ ChatColor.LIGHT_PURPLE + "Amethyst" + ChatColor.GRAY +", and "+ ChatColor.GREEN + "Oak Sapling");
			lore.add(ChatColor.GRAY +"But crafting recipe was long forgotten...");
			meta.setLore(lore);
			meta.addEnchant(LuckyTreasure.LUCKTREASURE, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.000005 && plugin.enchanted_tree.enchanted_tree.size() <= 4 && plugin.version.support_1_17()){
			drop =  new ItemStack(Material.OAK_SAPLING);
			// MAGIC makes the brackets render as constantly changing glyphs; the YELLOW code in
			// the middle switches that formatting off for the name itself.
			meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "[" + ChatColor.YELLOW + "ENCHANTED TREE" + ChatColor.LIGHT_PURPLE +ChatColor.MAGIC + "]");
			meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			lore.add(ChatColor.GREEN +"" + "Protection Radius: " + ChatColor.AQUA + "100 blocks");
			lore.add(ChatColor.GRAY + "[Hostile mobs within range will despawn instantly]");
			lore.add(ChatColor.GRAY + "[Bosses and Raid portals wont spawn within radius]");
			lore.add(ChatColor.GREEN + "Player Buff: " + ChatColor.RED +"[" + ChatColor.GOLD  + "Regeneration II"+ ChatColor.RED+", " + ChatColor.GOLD +"Saturation I"+ChatColor.RED+"]");
			lore.add(ChatColor.GOLD + "[Plant this tree on a very safe place]");
			lore.add(ChatColor.GOLD + "[Any damage to the tree, the tree die]");
			meta.setLore(lore);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.00005) {
			// Lucky Treasure II, Efficiency 8 and Unbreaking 5 all exceed normal caps and are
			// accepted only because each addEnchant passes true.
			drop = new ItemStack(Material.DIAMOND_SHOVEL);
			meta.setDisplayName(ChatColor.GOLD + "[LUCKY SHOVEL]");
			lore.add(ChatColor.GOLD + "Lucky Treasure II");
			meta.setLore(lore);
			meta.addEnchant(LuckyTreasure.LUCKTREASURE, 2, true);
			meta.addEnchant(Enchantment.DIG_SPEED, 8, true);
			meta.addEnchant(Enchantment.DURABILITY, 5, true);
			drop.setItemMeta(meta);

		} else if (Math.random() < 0.0001 && plugin.enchantGUI.timetravel_price() != 0) {
			// Books gated on an enchantGUI price, like this one, are skipped when the price is 0
			// even after a successful roll, so a zero price takes that book out of this pool.
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[TIME TRAVEL ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			// A black-coloured random number from 0 to 1999 is appended, so two books of the same
			// kind usually carry different lore. The other book branches do the same.
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(TimeTravel.TIMETRAVEL, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.0005) {
			// Burning has no price gate, unlike the books around it, so it can drop at its 0.05%
			// threshold whatever enchantGUI reports.
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[BURNING ENCHANTMENT]");
			lore.add(ChatColor.YELLOW + "(Sword enchantment)");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Burning.BURNING, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.001 && plugin.enchantGUI.flowers_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[FLOWERS ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Flower.FLOWER, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.001 && plugin.enchantGUI.storm_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[STORM ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Storm.STORM, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.01 && plugin.enchantGUI.cobweb_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[COBWEB ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Cobweb.COBWEB, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.01 && plugin.enchantGUI.deathangel_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[DEATH ANGEL ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(DeathAngel.DEATHANGEL, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[UNBREAKING ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.01 && plugin.enchantGUI.lightning_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[LIGHTNING ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Lightning.LIGHTNING, 1, true);
			drop.setItemMeta(meta);

		} else if (Math.random() < 0.01 && plugin.enchantGUI.experience_price() != 0) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[EXPERIENCE ENCHANTMENT]");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Experience.EXPERIENCE, 1, true);
			drop.setItemMeta(meta);

		} else if (Math.random() < (DataHolder.phoenix - 0.05 ) && plugin.allowPhoenix) {
			drop = new ItemStack(Material.STICK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[CALL OF PHOENIX]");
			lore.add(ChatColor.GREEN + ">Turn the surrounding blocks into a sea of fire");
			lore.add(ChatColor.GREEN + " 20 blocks around the player for 25s");
			lore.add(ChatColor.GREEN + " Gain Regen/Strength/Speed in the area" + ChatColor.BLACK + new Random().nextInt(2000));
			lore.add(ChatColor.GREEN + " while the enemies will fall to their demise");
			meta.setLore(lore);
			meta.addEnchant(Phoenix.PHOENIX, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < (DataHolder.grimoire - 0.05)) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[GRIMOIRE]");
			lore.add(ChatColor.DARK_PURPLE + " Left Click: effect of choice -> fireball or snowball");
			lore.add(ChatColor.DARK_PURPLE + " Right Click: Channeling spell 5 sec which is the [Effect Choice]");
			lore.add(ChatColor.GREEN + " You can only select 1 effect of choice" + ChatColor.BLACK + new Random().nextInt(2000));
			lore.add(ChatColor.DARK_AQUA + " (2 mins cooldown after channeling a spell)");
			meta.setLore(lore);
			meta.addEnchant(Grimoire.GRIMOIRE, 1, false);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.00005) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.GOLD + "[SUBSCRIBE TO EXAMPLECRAFTER]");
			lore.add(ChatColor.LIGHT_PURPLE + " Illusion I");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Illusion.ILLUSION, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.00005) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.GOLD + "[SUBSCRIBE TO EXAMPLECRAFTER]");
			lore.add(ChatColor.RED + " Regain");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(Regain.REGAIN, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.00005) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.GOLD + "[SUBSCRIBE TO EXAMPLECRAFTER]");
			lore.add(ChatColor.BLUE + " Food Pocket");
			lore.add(ChatColor.GREEN + ">To enchant, right click the enchantment book");
			lore.add(ChatColor.GREEN + " then switch to an [Item] you want to enchant");
			lore.add(ChatColor.GREEN + " then right click the [Item]" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			meta.addEnchant(FoodPocket.FOODPOCKET, 1, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.006) {
			drop = new ItemStack(Material.PAPER);
			meta.setDisplayName(
					ChatColor.GOLD + "Death levels of " + ChatColor.GREEN + ChatColor.STRIKETHROUGH + new RandomGenerations().getRandomNames());
			// nextInt(10) yields 0 to 9, and 0, 1 and 2 are raised to 3, so stored levels run from
			// 3 to 9 and 3 is four times as likely as any other value; a roll of 1, for example,
			// ends as 3.
			int level = (new Random().nextInt(10));
			// At least 3 levels are stored
			if (level <= 2) {
				level = 3;
			}
			lore.add(ChatColor.AQUA + "Currently holding " + ChatColor.GOLD + level + " levels" + ChatColor.BLACK + new Random().nextInt(2000));
			meta.setLore(lore);
			// The level shown in the lore is also the level of the Levels enchantment, so the two
			// stay in step.
			meta.addEnchant(Levels.LEVEL, level, true);
			drop.setItemMeta(meta);
		} else if (Math.random() < 0.001) {
			drop = new ItemStack(Material.BOOK);
			meta.setDisplayName(ChatColor.RED + "[" + ChatColor.GREEN + "HEALING GRIMOIRE" + ChatColor.RED + "]");
			lore.add(ChatColor.LIGHT_PURPLE + "-Support Sorcery Book-");
			lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [HEALING] spell for 5s");
			lore.add(ChatColor.GREEN + "[NOTE] " + ChatColor.GOLD + "All players withing 20 blocks will heal");
			lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
			meta.setLore(lore);
			// Level 11 instead of 1 is the only enchantment difference from the plain grimoire
			// branch above; everything else is name and lore.
			meta.addEnchant(Grimoire.GRIMOIRE, 11, true);
			drop.setItemMeta(meta);

		} else if (Math.random() < 0.1) {
			// From here, most branches return a plain stack of one item with no name or lore; the
			// meta built above is not attached to them.
			drop = new ItemStack(Material.DIAMOND);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.NAME_TAG);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.EMERALD);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.IRON_INGOT);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.NETHERITE_INGOT);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.NAUTILUS_SHELL);
		} else if (Math.random() < 0.1 && plugin.version.support_1_17()) {
			// The four branches gated on support_1_17() are passed over whenever it returns false,
			// even after a successful roll.
			drop = new ItemStack(Material.RAW_COPPER);
		} else if (Math.random() < 0.1 && plugin.version.support_1_17()) {
			drop = new ItemStack(Material.RAW_IRON);
		} else if (Math.random() < 0.1 && plugin.version.support_1_17()) {
			drop = new ItemStack(Material.RAW_GOLD);
		} else if (Math.random() < 0.1 && plugin.version.support_1_17()) {
			drop = new ItemStack(Material.COPPER_INGOT);
		} else if (Math.random() < 0.001) {
			drop = new ItemStack(Material.ELYTRA);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.GOLD_INGOT);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.COAL);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.TURTLE_EGG);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.ENDER_EYE);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.ENDER_PEARL);
		} else if (Math.random() < 0.001) {
			// Besides returning this stack, the branch drops it 32 more times in the player's
			// world at the player's location.
			drop = new ItemStack(Material.EXPERIENCE_BOTTLE);
			for (int i = 0; i < 32; i++) {
				player.getWorld().dropItemNaturally(player.getLocation(), drop);
			}
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.CREEPER_BANNER_PATTERN);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.MUSIC_DISC_11);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.MUSIC_DISC_CAT);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.DIAMOND_HORSE_ARMOR);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.GOLD_NUGGET);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.NETHERITE_SCRAP);
		} else if (Math.random() < 0.01) {
			drop = new ItemStack(Material.ENCHANTING_TABLE);
		} else if (Math.random() < 0.005) {
			drop = new ItemStack(Material.CREEPER_HEAD);
		} else if (Math.random() < 0.02) {
			drop = new ItemStack(Material.RESPAWN_ANCHOR);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.LODESTONE);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.REDSTONE_BLOCK);
		} else if (Math.random() < 0.02) {
			drop = new ItemStack(Material.TRIDENT);
		} else if (Math.random() < 0.2) {
			drop = new ItemStack(Material.POPPY);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.BLUE_BED);
		} else if (Math.random() < 0.2) {
			drop = new ItemStack(Material.APPLE);
		} else if (Math.random() < 0.03) {
			drop = new ItemStack(Material.GOLD_BLOCK);
		} else if (Math.random() < 0.3) {
			drop = new ItemStack(Material.OAK_LOG);
		} else if (Math.random() < 0.09) {
			drop = new ItemStack(Material.TNT);
		} else if (Math.random() < 0.02) {
			drop = new ItemStack(Material.GLOWSTONE);
		} else if (Math.random() < 0.02) {
			drop = new ItemStack(Material.COD);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.GLOWSTONE_DUST);
		} else if (Math.random() < 0.1) {
			drop = new ItemStack(Material.HONEY_BOTTLE);
		} else if (Math.random() < 0.02) {
			drop = new ItemStack(Material.HONEY_BOTTLE);
		} else if (Math.random() < 0.01) {
			// Guardian branches reward a themed item but also spawn hostile mobs near the player
			// and broadcast a warning: here five blazes appear at one point 10 blocks above the
			// player.
			drop = new ItemStack(Material.BLAZE_ROD);
			loc.setY(loc.getY() + 10);
			for (int i = 0; i < 5; i++) {
				player.getWorld().spawnEntity(loc, EntityType.BLAZE);
			}
			remindAll();
		} else if (Math.random() < 0.03) {

			// Five husks spawn together 10 blocks along +Z at the player's height.
			drop = new ItemStack(Material.BEACON);
			loc.setZ(loc.getZ() + 10);
			for (int i = 0; i < 5; i++) {
				player.getWorld().spawnEntity(loc, EntityType.HUSK);
			}
			remindAll();
		} else if (Math.random() < 0.02) {
			// Six ghasts spawn 10 blocks above the player.
			drop = new ItemStack(Material.FIRE_CHARGE);
			loc.setY(loc.getY() + 10);
			for (int i = 0; i < 6; i++) {
				player.getWorld().spawnEntity(loc, EntityType.GHAST);
			}
			remindAll();
		} else if (Math.random() < 0.01) {
			// Five zoglins spawn 10 blocks along +Z.
			drop = new ItemStack(Material.MUSIC_DISC_PIGSTEP);
			loc.setZ(loc.getZ() + 10);
			for (int i = 0; i < 5; i++) {
				player.getWorld().spawnEntity(loc, EntityType.ZOGLIN);
			}
			remindAll();
		} else if (Math.random() < 0.02) {
			// The offset is applied before the drop is built; three cave spiders spawn 7 blocks
			// along +Z.
			loc.setZ(loc.getZ() + 7);
			drop = new ItemStack(Material.SADDLE);
			for (int i = 0; i < 3; i++) {
				player.getWorld().spawnEntity(loc, EntityType.CAVE_SPIDER);
			}
			remindAll();
		} else {

			// Fallback when every roll and gate above fails: a renamed bone whose lore is the
			// empty list.
			drop = new ItemStack(Material.BONE);
			meta.setDisplayName(ChatColor.WHITE + "Someone's bone");
			meta.setLore(lore);
			drop.setItemMeta(meta);
		}

		return drop;
	}

	/**
	 * Sends the warning to every online player in every world, not only to players near the spawn.
	 */
	public void remindAll() {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			player.sendMessage(ChatColor.DARK_RED + "[TREASURE GUARDIANS HAVE SPAWNED]");
		}
	}

	/**
	 * Spawns the player-triggered zombie boss 10 blocks along +X and 2 up from the player, after a
	 * power-2 explosion and a lightning effect at that point. Each potion lasts 20000 ticks, about
	 * 16.7 minutes at 20 ticks per second, and amplifiers count from 0, so 7 means Strength VIII.
	 */
	public void boss1(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setX(spawnLocation.getX() + 10);
		spawnLocation.setY(spawnLocation.getY() + 2);

		spawnLocation.getWorld().createExplosion(spawnLocation, 2);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		// addEnchantment checks the level and item type, so Protection III on netherite armor
		// passes; the sword uses addUnsafeEnchantment because Bleed bypasses those checks.
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Bleed.BLEED, 1);
		meta.addEnchant(Bleed.BLEED, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		// The cast cannot fail, because a ZOMBIE spawn is always a living entity.
		Entity zomboss = player.getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 7, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 5, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "ZOMBOSS");
		pe.totem(live);
		live.setGlowing(true);
		announceTreasureBosss();
		// The maximum is raised before setHealth, because Bukkit rejects a health value above the
		// current maximum; setting 500 first would throw. The boss then starts at full health.
		live.setMaxHealth(500);
		live.setHealth(live.getMaxHealth());
		// The debuff task starts after 20 ticks and repeats every 20 ticks. Each debuff lasts 100
		// ticks, so re-applying it every second keeps it up while a player stays in range, and it
		// lingers up to 5 seconds after they leave. A player 5 blocks away gets the wither effect
		// and the 15-block effect, but no slowness or blindness.
		new BukkitRunnable() {
			@Override
			public void run() {
				// cancel() stops future runs only; the rest of this run still executes.
				if (live.isDead() || live.isValid() == false) {
					cancel();
				}
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					// Worlds are compared first because Location.distance throws when the two
					// locations are in different worlds.
					if (players.getWorld().equals(live.getWorld())) {
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, false, false));
						}

						if (players.getLocation().distance(live.getLocation()) < 15) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 6) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 4) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 5, false, false));
						}
					}
				}
			}

		}.runTaskTimer(plugin, 20, 20);

	}

	/**
	 * Spawns a weaker zombie boss directly at area plus 2 in Y: Strength VI, Jump III and 400
	 * health. spawnLocation is the same object as area, so the caller's Location is raised by 2 as
	 * well.
	 */
	public void boss1Direct(Location area) {
		Location spawnLocation = area;
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setY(spawnLocation.getY() + 2);

		spawnLocation.getWorld().createExplosion(spawnLocation, 2);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Bleed.BLEED, 1);
		meta.addEnchant(Bleed.BLEED, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		// area and spawnLocation are one object, so both name the same world.
		Entity zomboss = area.getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 5, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 2, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "ZOMBOSS");
		pe.totem(live);
		live.setGlowing(true);
		announceTreasureBosss();
		live.setMaxHealth(400);
		live.setHealth(live.getMaxHealth());
		new BukkitRunnable() {
			@Override
			public void run() {
				if (live.isDead() || live.isValid() == false) {
					cancel();
				}
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					if (players.getWorld().equals(live.getWorld())) {
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, false, false));
						}

						// This variant reaches 18 blocks with its wide effect and only 3 with
						// blindness, against 15 and 4 in boss1.
						if (players.getLocation().distance(live.getLocation()) < 18) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 6) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 5, false, false));
						}
					}
				}
			}

		}.runTaskTimer(plugin, 20, 20);

	}

	public void boss1MINION(Location loc) {
		Location spawnLocation = loc;
		ParticleEffects pe = new ParticleEffects();

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Bleed.BLEED, 1);
		meta.addEnchant(Bleed.BLEED, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		Entity zomboss = loc.getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 5, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 3, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 2, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "ZOMBIE MINIONS");
		pe.totem(live);
		live.setGlowing(true);

	}

	/**
	 * With direct false, the skeleton spawns 15 blocks along +X and 2 up, which also mutates the
	 * caller's location; with direct true, it spawns exactly at location.
	 */
	public void boss3(Location location,boolean direct) {
		Location spawnLocation = location;
		ParticleEffects pe = new ParticleEffects();
		if(!direct) {
		spawnLocation.setX(spawnLocation.getX() + 15);
		spawnLocation.setY(spawnLocation.getY() + 2);
		}
		spawnLocation.getWorld().createExplosion(spawnLocation, 2);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

		// The skeleton's bow carries the custom Lightning enchantment instead of Bleed.
		ItemStack weapon = new ItemStack(Material.BOW);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
		meta.addEnchant(Lightning.LIGHTNING, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		Entity zomboss = location.getWorld().spawnEntity(spawnLocation, EntityType.SKELETON);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 6, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 5, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "SKELETON BOSS");
		pe.totem(live);
		live.setGlowing(true);
		announceTreasureBosss();
		live.setMaxHealth(350);
		live.setHealth(live.getMaxHealth());
		new BukkitRunnable() {
			@Override
			public void run() {
				if (live.isDead() || live.isValid() == false) {
					cancel();
				}
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					if (players.getWorld().equals(live.getWorld())) {
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, false, false));
						}

						// Radii here are 3 for slowness, 8 for the wide effect, 6 for wither and
						// 10 for blindness; a player 7 blocks away gets only the 8-block effect
						// and blindness.
						if (players.getLocation().distance(live.getLocation()) < 8) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 6) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 10) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 5, false, false));
						}
					}
				}
			}

		}.runTaskTimer(plugin, 20, 20);

	}

	/**
	 * Spawns an unequipped cave spider boss 10 blocks along +X and 2 up from the player, with
	 * Strength IX, Speed III and 350 health.
	 */
	public void boss2(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setX(spawnLocation.getX() + 10);
		spawnLocation.setY(spawnLocation.getY() + 2);

		spawnLocation.getWorld().createExplosion(spawnLocation, 2);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		Entity spider = player.getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
		LivingEntity live = (LivingEntity) spider;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 8, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 1, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.setCustomName(ChatColor.LIGHT_PURPLE + "SPIDER BOSS");
		live.setGlowing(true);
		pe.totem(live);
		announceTreasureBosss();
		live.setMaxHealth(350);
		live.setHealth(live.getMaxHealth());
		new BukkitRunnable() {
			@Override
			public void run() {
				if (live.isDead() || live.isValid() == false) {
					cancel();
				}
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					if (players.getWorld().equals(live.getWorld())) {
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, false, false));
						}

						if (players.getLocation().distance(live.getLocation()) < 8) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 6) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 4) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 5, false, false));
						}
					}
				}
			}

		}.runTaskTimer(plugin, 20, 20);

	}

	/**
	 * Like boss2 but spawned at loc plus 2 in Y (mutating loc), with no explosion and no
	 * announcement.
	 */
	public void boss2Direct(Location loc) {
		Location spawnLocation = loc;
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setY(spawnLocation.getY() + 2);

		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		Entity spider = loc.getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
		LivingEntity live = (LivingEntity) spider;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 8, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.setCustomName(ChatColor.LIGHT_PURPLE + "SPIDER BOSS");
		live.setGlowing(true);
		pe.totem(live);
		live.setMaxHealth(350);
		live.setHealth(live.getMaxHealth());
		new BukkitRunnable() {
			@Override
			public void run() {
				if (live.isDead() || live.isValid() == false) {
					cancel();
				}
				for (Player players : Bukkit.getServer().getOnlinePlayers()) {
					if (players.getWorld().equals(live.getWorld())) {
						if (players.getLocation().distance(live.getLocation()) < 3) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, false, false));
						}

						if (players.getLocation().distance(live.getLocation()) < 8) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 6) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, false, false));
						}
						if (players.getLocation().distance(live.getLocation()) < 4) {
							players.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 5, false, false));
						}
					}
				}
			}

		}.runTaskTimer(plugin, 20, 20);

	}

	/**
	 * Spawns a ghast 5 blocks above the player with only a lightning effect, no explosion and no
	 * debuff task.
	 */
	public void boss4(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setY(spawnLocation.getY() + 5);

		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		Entity spider = player.getWorld().spawnEntity(spawnLocation, EntityType.GHAST);
		LivingEntity live = (LivingEntity) spider;
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 4, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
		live.setCustomName(ChatColor.LIGHT_PURPLE + "GHAST BOSS");
		live.setGlowing(true);
		pe.totem(live);
		announceTreasureBosss();
		live.setMaxHealth(350);
		live.setHealth(live.getMaxHealth());

	}

	public void boss5(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setX(spawnLocation.getX() + 20);
		spawnLocation.setY(spawnLocation.getY() + 2);

		spawnLocation.getWorld().createExplosion(spawnLocation, 2);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Bleed.BLEED, 1);
		meta.addEnchant(Bleed.BLEED, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		Entity zomboss = player.getWorld().spawnEntity(spawnLocation, EntityType.WITCH);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 3, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 4, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS");
		pe.totem(live);
		live.setMaxHealth(1500);
		live.setHealth(live.getMaxHealth());
		live.setGlowing(true);
		announceTreasureBosss();
		// life is set from full health, giving 1500 / 1500 = 1.0, before cast() starts its
		// per-tick task, so that task's first copy shows a full bar.
		life = (live.getHealth()) / (live.getMaxHealth());
		cast();
		// runTaskTimer returns a BukkitTask, which is stored under this witch in plugin.witchBoss;
		// the task runs at once and then every 20 ticks, and the bar membership pass below checks
		// nearby entities against this map's keys.
		plugin.witchBoss.put(live, new BukkitRunnable() {
			@Override
			public void run() {

				// getEntitiesAroundPoint treats 30 as a half-size, so this covers a cube 60 blocks
				// wide. Non-player entities are included, and the minion, regen and relocation
				// rolls below run once per entity, so a crowded area gets more rolls per second.
				List<Entity> nearBoss = getEntitiesAroundPoint(live.getLocation(), 30);
				// Refreshed every second, so the cast() task picks up the new ratio on its next
				// tick; for example 1200 / 1500 gives 0.8.
				life = (live.getHealth()) / (live.getMaxHealth());

				Location loc = live.getLocation();
				// Teleport target 15 blocks above the witch, used by the 3% branch below.
				loc.setY(live.getLocation().getY() + 15);

				for (Entity all : nearBoss) {
					if (all instanceof Player) {
						// 20% of players each second take Instant Damage IX (amplifier 8, one
						// tick). Each later branch is reached only when all earlier rolls fail, so
						// the final real lightning strike hits roughly 0.8 × 0.93^7 × 0.97 ≈ 47%
						// of players per second.
						if (Math.random() <= 0.2) {
							((Player) all).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 8, true, false));
							// strikeLightningEffect is visual only; only strikeLightning in the
							// final else can do damage.
							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all)
									.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 60, 0, true, false));

							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));

							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all)
									.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 6, true, false));
							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all)
									.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));

							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all).addPotionEffect(
									new PotionEffect(PotionEffectType.HUNGER, 100, 255, true, false));

							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.07) {
							((Player) all)
									.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 200, 20, true, false));

							all.getWorld().strikeLightningEffect(all.getLocation());
						} else if (Math.random() <= 0.03) {
							((Player) all).teleport(loc);

							// Runs after the teleport, so the lightning effect and the power-2
							// explosion land at the player's new spot 15 blocks above the witch.
							all.getWorld().strikeLightningEffect(all.getLocation());
							((Player) all).getWorld().createExplosion(all.getLocation(), 2);
						} else if (Math.random() <= 0.07) {
							((Player) all).getWorld().createExplosion(all.getLocation(), 1, false, false);

							// Power 1 with setFire and breakBlocks both false hurts nearby
							// entities without altering blocks.
							all.getWorld().strikeLightningEffect(all.getLocation());
						} else {
							// The real strike every player gets when all effect rolls fail.
							all.getWorld().strikeLightning(all.getLocation());
						}

						// A 0.07% per-player roll moves the player to 3 above and 3 along +X from
						// the witch. This rewrites the shared loc, so any later entity in the same
						// pass that hits the 3% teleport goes to this point instead of 15 blocks
						// up.
						if (Math.random() <= 0.0007) {
							loc.setY(live.getLocation().getY() + 3);
							loc.setX(live.getLocation().getX() + 3);
							all.teleport(loc);
						}
					}

					// Runs for every nearby entity, not only players: 0.05% spawns a minion at the
					// witch, otherwise 0.7% grants Regeneration VI for 200 ticks, but only while
					// health is above 0 and at most 20. With 10 entities nearby, the minion chance
					// is about 0.5% per second.
					if (Math.random() <= 0.0005) {
						boss1MINION(live.getLocation());
					} else if (Math.random() <= 0.007 && live.getHealth() <= 20 && live.getHealth() > 0) {
						// regen() tells the whole server, not just nearby players.
						live.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 5, true, false));
						regen();
					}

					// A 0.0005% per-entity roll relocates the witch: nextInt(3) picks a direction,
					// a plain witch spawns at the boss's current spot, and the boss moves 3 up and
					// 3 along +X, -X or +Z.
					if (Math.random() <= 0.000005) {
						int i = new Random().nextInt(3);
						switch (i) {
						case 0:
							loc.setY(live.getLocation().getY() + 3);
							loc.setX(live.getLocation().getX() + 3);

							live.getWorld().spawnParticle(Particle.PORTAL, live.getLocation(), 20);
							live.getWorld().spawnEntity(live.getLocation(), EntityType.WITCH);
							live.teleport(loc);
							break;
						case 1:
							loc.setY(live.getLocation().getY() + 3);
							loc.setX(live.getLocation().getX() - 3);
							live.getWorld().spawnParticle(Particle.PORTAL, live.getLocation(), 20);
							live.getWorld().spawnEntity(live.getLocation(), EntityType.WITCH);
							live.teleport(loc);
							break;
						case 2:
							loc.setY(live.getLocation().getY() + 3);
							loc.setZ(live.getLocation().getZ() + 3);
							live.getWorld().spawnParticle(Particle.PORTAL, live.getLocation(), 20);
							live.getWorld().spawnEntity(live.getLocation(), EntityType.WITCH);
							live.teleport(loc);
							break;
						case 3:
							loc.setY(live.getLocation().getY() + 3);
							loc.setZ(live.getLocation().getZ() - 3);
							live.getWorld().spawnParticle(Particle.PORTAL, live.getLocation(), 20);
							live.getWorld().spawnEntity(live.getLocation(), EntityType.WITCH);
							live.teleport(loc);
							break;
						}

					}
				}
				// This check comes after the loop, so a dead witch's final pass still runs.
				// Setting life to 0 is what makes cast()'s task hide the bar. Only this witch's
				// entry is removed from the map.
				if (live.isDead() || live.isValid() == false) {
					cancel();
					life = 0;
					plugin.witchBoss.remove(live);

				}

				// Membership pass: each online player within the 40-block half-size cube of any
				// entity that is a witchBoss key joins plugin.witch, and the contains check stops
				// duplicate adds. The catch keeps any exception in this pass from leaving run(),
				// and nothing is logged.
				try {
					for (Player players : Bukkit.getServer().getOnlinePlayers()) {

						List<Entity> checkMobs = getEntitiesAroundPoint(players.getLocation(), 40);

						for (Entity all : checkMobs) {

							// Emptiness is tested per nearby entity, so once the last witch is
							// removed above, a player is removed from the bar only if some entity
							// lies within 40 blocks of them; while any witch remains, players are
							// never removed here.
							if (!plugin.witchBoss.isEmpty()) {
								for (LivingEntity entity : plugin.witchBoss.keySet()) {
									if (all.equals(entity) && !plugin.witch.getPlayers().contains(players)) {
										plugin.witch.addPlayer(players);
									}
								}
							} else {
								plugin.witch.removePlayer(players);
							}
						}
					}
				} catch (Exception e) {

				}
			}

		}.runTaskTimer(plugin, 0, 20));
	}

	/**
	 * Server-wide chat notice sent when the witch gains its regeneration effect.
	 */
	public void regen() {
		for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			all.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "The witch has regained a huge amount of health!");

		}

	}

	/**
	 * Cancels the previous bar task through taskID, so repeated witch spawns keep a single task,
	 * then starts a new one with no delay that runs every tick and is not cancelled when the witch
	 * dies.
	 */
	public void cast() {
		Bukkit.getScheduler().cancelTask(taskID);
		taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {

				// The bar is set before progress is updated, so it always shows the value read one
				// tick earlier. BossBar.setProgress accepts only 0.0 to 1.0, and life as health
				// over max stays in that range.
				plugin.witch.setProgress(progress);
				progress = life;

				// After a death, life is 0: the bar is hidden and emptied only if witchBossEvent
				// is true, then the flag is cleared and progress goes back to 1 so the next witch
				// starts from a full bar.
				if (progress <= 0) {
					if (plugin.witchBossEvent == true) {
						plugin.witch.setVisible(false);
						plugin.witch.removeAll();
					}
					progress = 1;
					plugin.witchBossEvent = false;
				}
			}
		}, 0L, 1L);

		// Adds every player online at spawn time once; later arrivals join through the membership
		// pass in boss5's task when they are near a witch.
		for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			if (!plugin.witch.getPlayers().contains(all)) {
				plugin.witch.addPlayer(all);
			}
		}

	}

	public void startTimer() {
		// The first run comes after 24000 ticks (20 minutes at 20 ticks per second) and later runs
		// every 48000 ticks (40 minutes). A run proceeds only when AllowWanderingBosses is true
		// and a 20% roll passes, and each online player then gets a 40% roll.
		taskS = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				if (plugin.AllowWanderingBosses && Math.random() <= 0.2) {
					// The first player that passes the roll gets a wandering boss
					for (Player all : Bukkit.getServer().getOnlinePlayers()) {
						if (Math.random() <= 0.4) {
							// randomBoss1 takes 20% of spawns, randomBoss2 takes 0.8 × 0.2 = 16%,
							// and plugin.boss.GiantBoss takes the remaining 64%.
							if (Math.random() <= 0.2) {
								randomBoss1(all);
							} else if (Math.random() <= 0.2) {
								randomBoss2(all);
							} else {
								plugin.boss.GiantBoss(all);
							}
							return;
						}
					}
				}

			}
		}, 24000L, 48000L);
	}

	/**
	 * Spawns a wandering zombie 20 blocks along +X and 40 up from the player, marked by a power-1
	 * explosion that neither sets fire nor breaks blocks. It has 250 health, announces itself as a
	 * wandering boss and starts no debuff task.
	 */
	public void randomBoss1(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setX(spawnLocation.getX() + 20);
		spawnLocation.setY(spawnLocation.getY() + 40);

		spawnLocation.getWorld().createExplosion(spawnLocation, 1, false, false);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		ItemStack helmet = new ItemStack(Material.NETHERITE_HELMET);
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack chestplate = new ItemStack(Material.NETHERITE_CHESTPLATE);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack leggings = new ItemStack(Material.NETHERITE_LEGGINGS);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

		ItemStack weapon = new ItemStack(Material.NETHERITE_SWORD);
		ItemMeta meta = weapon.getItemMeta();
		weapon.addUnsafeEnchantment(Bleed.BLEED, 1);
		meta.addEnchant(Bleed.BLEED, 1, true);
		weapon.setItemMeta(meta);

		ItemStack shield = new ItemStack(Material.SHIELD);
		Entity zomboss = player.getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 7, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 5, true, false));
		// Slow Falling for 260 ticks (13 seconds) covers the 40-block drop from the spawn height.
		live.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 260, 0, true, false));
		live.getEquipment().setHelmet(helmet);
		live.getEquipment().setChestplate(chestplate);
		live.getEquipment().setLeggings(leggings);
		live.getEquipment().setBoots(boots);
		live.getEquipment().setItemInMainHand(weapon);
		live.getEquipment().setItemInOffHand(shield);
		live.setCustomName(ChatColor.LIGHT_PURPLE + "Wandering Zombie");
		pe.totem(live);
		live.setGlowing(true);
		announceRandomBosss();
		live.setMaxHealth(250);
		live.setHealth(live.getMaxHealth());
	}

	/**
	 * Same drop-in pattern as randomBoss1, but an unequipped enderman 20 blocks along -X with
	 * Strength IX.
	 */
	public void randomBoss2(Player player) {
		Location spawnLocation = player.getLocation();
		ParticleEffects pe = new ParticleEffects();
		spawnLocation.setX(spawnLocation.getX() - 20);
		spawnLocation.setY(spawnLocation.getY() + 40);

		spawnLocation.getWorld().createExplosion(spawnLocation, 1, false, false);
		spawnLocation.getWorld().strikeLightningEffect(spawnLocation);

		Entity zomboss = player.getWorld().spawnEntity(spawnLocation, EntityType.ENDERMAN);
		LivingEntity live = (LivingEntity) zomboss;
		live.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 8, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
		live.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 260, 0, true, false));
		live.setCustomName(ChatColor.LIGHT_PURPLE + "Wandering Enderman");
		pe.totem(live);
		live.setGlowing(true);
		announceRandomBosss();
		live.setMaxHealth(250);
		live.setHealth(live.getMaxHealth());
	}

	/**
	 * getNearbyEntities takes half-sizes on each axis, so radius 30 searches a cube 60 blocks wide
	 * rather than a sphere, and every entity type is returned; the cast treats the returned
	 * Collection as a List.
	 */
	public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
		return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
	}

	/**
	 * Every online player gets the message and the wither-spawn sound at their own location
	 * (volume 5, pitch 5), whatever world they are in.
	 */
	public void announceTreasureBosss() {
		for (Player everyone : Bukkit.getServer().getOnlinePlayers()) {
			everyone.sendMessage(ChatColor.LIGHT_PURPLE + "[THE TREASURE BOSS HAS AWAKENED]");
			everyone.getWorld().playSound(everyone.getLocation(), Sound.ENTITY_WITHER_SPAWN, 5, 5);
		}
	}

	/**
	 * Same broadcast with yellow text, used by the wandering bosses instead of the treasure-boss
	 * wording.
	 */
	public void announceRandomBosss() {
		for (Player everyone : Bukkit.getServer().getOnlinePlayers()) {
			everyone.sendMessage(ChatColor.YELLOW + "[THE WANDERING BOSS HAS AWAKENED]");
			everyone.getWorld().playSound(everyone.getLocation(), Sound.ENTITY_WITHER_SPAWN, 5, 5);
		}
	}

}
