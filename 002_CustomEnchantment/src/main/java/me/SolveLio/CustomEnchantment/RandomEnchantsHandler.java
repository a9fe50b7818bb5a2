/*
 * Builds a single enchanted book whose one custom enchantment is chosen at random. The choice runs
 * through a long if/else-if chain in which every test draws its own Math.random() value, so an
 * entry's real odds depend on its position as well as its threshold. Every branch fills the same
 * three local objects (item, meta, lore) the same way: a light-purple bracketed display name from
 * the plugin's translation pack, lore lines from boughtEnchantLore, then the enchantment at level
 * 1. Luck is the fallback when every test fails, so each call returns a book.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Chunk;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.Craving;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Deforestation;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.Molten;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds the plugin reference and a Random, and produces books on demand through getRandom; it
 * keeps no other state between calls.
 */
public class RandomEnchantsHandler {
	/**
	 * Only feeds the integer appended to anti_stack; the branch choice itself uses Math.random(),
	 * a separate source.
	 */
	Random random = new Random();
	/**
	 * Gives access to plugin.translator, whose pack is fetched again by each getPack() call inside
	 * getRandom rather than cached here.
	 */
	CustomEnchantmentMain plugin;
	/**
	 * Stores the plugin as given; a null plugin is not caught here and would fail on the first
	 * translator lookup inside getRandom.
	 */
	public RandomEnchantsHandler(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}
	/**
	 * Returns a fresh BOOK carrying exactly one enchantment at level 1, picked by walking the
	 * chain until a test passes. An entry in position n with earlier thresholds t1..t(n-1) wins
	 * with probability (1-t1)(1-t2)...(1-t(n-1)) times its own threshold. So identical thresholds
	 * give sharply falling odds down the list, and inserting or reordering a branch changes the
	 * odds of every entry after it.
	 */
	public ItemStack getRandom() {
		// Every branch, including the fallback, keeps this BOOK material; only its name, lore and
		// enchantment differ.
		ItemStack item = new ItemStack(Material.BOOK);
		// The meta is read once and edited by whichever single branch runs. It only reaches the
		// item through the setItemMeta call in that branch.
		ItemMeta meta = item.getItemMeta();
		// A new list each call, so lore never carries over from an earlier book; exactly one
		// branch appends to it.
		List<String> lore = new ArrayList<String>();
		// Black colour code followed by a fresh random int, built once per call and handed to
		// boughtEnchantLore in whichever branch wins. Because nextInt() ranges over all int
		// values, two books almost always receive different strings, though a repeat is possible.
		final String anti_stack = ""+ChatColor.BLACK+random.nextInt();
			// Math.random() returns a value in [0, 1), so this first test passes about 10% of the
			// time. Each later else-if draws a new number, and is only reached when all tests
			// above it have failed.
			if(Math.random() <= 0.10) {
				// The name is "[" + upper-cased title + enchantment() + "]" in light purple. Only
				// the title is upper-cased. For example, a title "Night Vision" with a suffix "
				// Book" would give "[NIGHT VISION Book]".
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().NightVisionTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				// Copies each line returned for anti_stack into the local list before setting it
				// as lore. The pack's return value must be iterable and non-null, or this line
				// throws.
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				// The meta must be applied before the enchantment is added. Meta from getItemMeta
				// is a separate copy without the enchantment, so calling setItemMeta afterwards
				// would replace the item's meta and drop it.
				item.setItemMeta(meta);
				// addUnsafeEnchantment skips Bukkit's level-range and item-type checks, which is
				// what lets a custom enchantment sit on a plain BOOK.
				item.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
		}else if(Math.random() <= 0.10) {
				// Second in line, so it wins only if the first test failed: about 0.90 × 0.10 =
				// 0.09.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().WaterBreathingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
		}else if(Math.random() <= 0.10) {
				// Third entry: 0.90 × 0.90 × 0.10 ≈ 0.081. Each following 0.10 entry keeps
				// nine-tenths of the previous one's chance.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().HealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Heal.HEAL, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().BlindTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Blind.BLIND, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().NulledTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Nulled.NULLED, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().MinerRadarTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().BlockTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(BlockEnchant.BLOCK, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().RegainTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Regain.REGAIN, 1);
		}else if(Math.random() <= 0.10) {
				// Ninth of nine 0.10 tests in a row: 0.9^8 × 0.10 ≈ 0.043, already less than half
				// the first entry's odds.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().AbsorbTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Absorb.ABSORB, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().TankTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Tank.TANK, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().EmnityTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Emnity.EMNITY, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().ObsidianPlateTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().CravingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Craving.CRAVING, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().DebuffTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Debuff.DEBUFF, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().TimeTravelTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().MoltenTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Molten.MOLTEN, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().PoisonousThornsTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().EmergencyDefenceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");			
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);				
		}else if(Math.random() <= 0.10) {
				// Nineteenth entry: 0.9^18 × 0.10 ≈ 0.015.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().FreezeTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Freeze.FREEZE, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().CobwebTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Cobweb.COBWEB, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().FoodPocketTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().IllusionTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Illusion.ILLUSION, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().SpeedTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Speed.SPEED, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().JumpTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Jump.JUMP, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().SlowFallTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().DolphinsGraceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().FireBootsTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().FlowersTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Flower.FLOWER, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().StealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Steal.STEAL, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().PoisonTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Poison.POISON, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().BlastTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Blast.BLAST, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().CriticalTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Critical.CRITICAL, 1);
		}else if(Math.random() <= 0.10) {
				// Thirty-third entry, the last before the first lower threshold: 0.9^32 × 0.10 ≈
				// 0.0034.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().LifeStealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 1);
		}else if(Math.random() <= 0.05) {
				// The 0.05 threshold halves this entry's share. It is reached with probability
				// 0.9^33 ≈ 0.031, so it wins about 0.031 × 0.05 ≈ 0.0015 of calls. Its lower
				// threshold also leaves more for the entries below, which continue with factor
				// 0.95.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().LightSpiritTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 1);
		}else if(Math.random() <= 0.10) {
				// Follows the 0.05 test, so it is reached with 0.031 × 0.95 ≈ 0.029 and wins about
				// 0.0029.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().BleedTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Bleed.BLEED, 1);
		}else if(Math.random() <= 0.01) {
			// Reached with probability 0.9^34 × 0.95 ≈ 0.026 and passes only 1% of the time, so it
			// is chosen in roughly 0.026 × 0.01 ≈ 0.00026 of calls. About 99% of callers reaching
			// it fall through to the next test.
			meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().StormTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(Storm.STORM, 1);
		}else if(Math.random() <= 0.10) {
				// Reached with 0.026 × 0.99 ≈ 0.026, giving about 0.0026.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().LightningTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
			}else if(Math.random() <= 0.01) {
				// Reached after the Storm and Lightning tests fail, 0.026 × 0.99 × 0.90 ≈ 0.0235,
				// so it wins about 0.0235 × 0.01 ≈ 0.00024 of calls.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().ImplantTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Implant.IMPLANT, 1);
		}else if(Math.random() <= 0.10) {
			// Reached with 0.0235 × 0.99 ≈ 0.0233 and wins about 0.0023.
			meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().DeathAngelTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
		}else if(Math.random() <= 0.10) {
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().SharpenTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Sharpen.SHARPEN, 1);
		}else if(Math.random() <= 0.10) {
			meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().SturdyTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(Sturdy.STURDY, 1);
	}else if(Math.random() <= 0.10) {
		// Forty-second entry. By now each 0.10 entry here wins under 0.2% of calls: about 0.9^38 ×
		// 0.95 × 0.99 × 0.99 × 0.10 ≈ 0.0017.
		meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().TelepathyTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
		plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
		item.setItemMeta(meta);
		item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
}else if(Math.random() <= 0.10) {
		meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().ExperienceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
		plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
		item.setItemMeta(meta);
		item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
}else if(Math.random() <= 0.10) {
		// The constant used here is LuckyTreasure.LUCKTREASURE, which has a different spelling
		// from the class name; any other code that looks this enchantment up must use the same
		// constant.
		meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().LuckyTreasureTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
		plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
		item.setItemMeta(meta);
		item.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);							
	}else if(Math.random() <= 0.10) {
			meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().DeforestationTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
    }else if(Math.random() <= 0.10) {
            // Forty-sixth entry: about 0.9^42 × 0.95 × 0.9801 × 0.10 ≈ 0.0011.
            meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().AutoSmeltTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
    }else if(Math.random() <= 0.10) {
            meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().ChunkTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");            
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(Chunk.CHUNK, 1);
	}else if(Math.random() <= 0.10) {
            // Last explicit test. It is reached with about 0.9^44 × 0.95 × 0.99 × 0.99 ≈ 0.0090,
            // so Unbreaking wins roughly 0.0090 × 0.10 ≈ 0.0009 of calls.
            meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().UnbreakingTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
			plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
			item.setItemMeta(meta);
			item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
	}
			else {
				// Runs only when all 48 tests above fail, about 0.0090 × 0.90 ≈ 0.0081 of calls.
				// That is more often than several explicit entries near the bottom of the chain.
				// Like them, it uses the same name format and lore source.
				meta.setDisplayName(ChatColor.LIGHT_PURPLE+"["+plugin.translator.getPack().LuckTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");				
				plugin.translator.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));				meta.setLore(lore);
				item.setItemMeta(meta);
				item.addUnsafeEnchantment(Luck.LUCK, 1);			
		}
		// Never null: exactly one branch always runs, so the book carries one enchantment at level
		// 1 plus the name and lore set just before it.
		return item;
	}
}
