package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ItemList {

	/**
	 * Builds a fresh loot list on every call. The four diamond armor pieces and the Witch Sword
	 * are always added, in that order. After them come the Grimoire, Legendary Sword, Ultimate
	 * Witch Sword and stellaBow(), each only if its roll passes, so the list holds 5 to 9 items.
	 */
	public List<ItemStack> witchLoots() {
		List<ItemStack> witchLoots = new ArrayList<ItemStack>();
        // One key, "itemData" under the plugin namespace, is reused for every item here. It holds
        // a random int from 0 to 19999 on the armor pieces and the Grimoire; the swords never get
        // it.
        final NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");
    	ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
    	ItemMeta meta = item.getItemMeta();
    	// This one list is refilled for every item. It is cleared right after each new ItemStack
    	// and its meta are fetched, so no lines carry over from the previous item.
    	List<String> lores = new ArrayList<String>();
    	// The true flag ignores the vanilla level cap, which is needed for levels such as
    	// Unbreaking 5, Protection 10 and Sharpness 9.
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
    	// Both flags hide the vanilla enchantment and attribute tooltip lines, so the hand-written
    	// lore is all players see. Keep the lore in step with the addEnchant levels, for example
    	// Protection 6 shown as "Protection VI".
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	// Each of the two black "id" lines gets a fresh number from 0 to 1999, so the lore of two
    	// generated pieces usually differs.
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+15+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.045+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   "+"--");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection VI");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	// These fractions mirror the lore above and must be kept in step with it. For example,
    	// 0.15 is shown as "15%", 0.045 as "0.045hp/s", and a speed of 0.0 as "--".
    	ArmorStatus armorStatus = new ArmorStatus(0.15, 0.045, 0.0);
    	// The key is rebuilt with the same name "ArmorStatus" for every armor piece, so all of
    	// them store their status under one key.
    	NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_CHESTPLATE);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+25+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.085+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   "+"--");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	armorStatus = new ArmorStatus(0.25, 0.085, 0.0);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_LEGGINGS);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+15+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.055+"hp/s");
    	// Matches the 0.04 speed below, shown as "+4.00%". The boots use 0.05 and show "+5.00%".
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +"+4+".00%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	lores.add(ChatColor.LIGHT_PURPLE+DataHolder.DEBUFF);
    	armorStatus = new ArmorStatus(0.15, 0.055, 0.04);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_BOOTS);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
    	meta.addEnchant(Debuff.DEBUFF, 1, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+5+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.032+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +"+5+".00%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection VII");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	armorStatus = new ArmorStatus(0.05, 0.032, 0.05);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 9, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+30+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"30" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness IX");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	// The display name, base damage 30 and crit 0.3 match the lore "30hp" and "30%". A change
    	// here needs the same change in the lore.
    	SwordStatus statusStatus = new SwordStatus("Witch Sword", 30, 0.3);
    	// All swords share the key "SwordStatus", which is a different key from the armor's
    	// "ArmorStatus".
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.ENCHANTED_BOOK);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Grimoire of death" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.RED+"The power of death is within this book");
    	lores.add(ChatColor.LIGHT_PURPLE+"Charge the spell of death for 10s");
    	lores.add(ChatColor.LIGHT_PURPLE+"the player cannot move while charging.");
    	lores.add(ChatColor.DARK_RED+"NOTE: "+ChatColor.RED+"Never use this spell at your base");
    	lores.add(ChatColor.GOLD+"["+ChatColor.DARK_GREEN+"Storm Ally players wont get affected"+ChatColor.GOLD+"]");
    	lores.add(ChatColor.GREEN+"[HOLD RIGHT CLICK TO USE]");
    	meta.setLore(lores);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	item.setItemMeta(meta);
    	// Math.random() returns values in [0, 1), so "<= 0.2" passes about 20% of the time. The
    	// book is fully built even when the roll fails and it is then dropped.
    	if(Math.random()<=0.2) {
    	witchLoots.add(item);
    	}
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.YELLOW + ChatColor.BOLD + "Legendary Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+40+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"32" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	statusStatus = new SwordStatus("Legendary Sword", 40, 0.32);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	// Passes about 5% of the time. This roll is independent of the Ultimate Witch Sword roll,
    	// so both swords can drop together.
    	if(Math.random()<=0.05) {
    	witchLoots.add(item);
    	}
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Ultimate Witch Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+50+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"42" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	// Base damage 50 and crit 0.42 match the lore "50hp" and "42%". The enchantments are the
    	// same as the Legendary Sword's; only the name and the stats differ.
    	statusStatus = new SwordStatus("Ultimate Witch Sword", 50, 0.42);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	if(Math.random()<=0.05) {
    	witchLoots.add(item);
    	}
    	// The chance is read from the plugin field on each call. A value of 1 or more always adds
    	// the bow. A value of 0 adds it only when Math.random() returns exactly 0.0.
    	if(Math.random()<=((CustomEnchantmentMain)CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)).StellaDropChance) {
    		witchLoots.add(stellaBow());
    	}
		return witchLoots;
	}
}
