package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the fixed item sets handed out by the plugin. Every call creates new ItemStacks with
 * fresh random lore suffixes, so results from two calls are never the same objects and their lore
 * usually differs.
 */
public class ItemList {
	
	// Builds the grimoire books; the Grimoire enchantment level selects the spell.
	public List<ItemStack> getGrimoires(){
		// Books are added in this order, so list positions 0 to 6 hold Grimoire levels 1, 4, 5, 7,
		// 6, 11 and 10. List order is not level order.
		List<ItemStack> grimoires = new ArrayList<ItemStack>();
		
		ItemStack item;
		ItemMeta meta;
		
		// One lore list is shared by every book. It is emptied after each book so the next one
		// starts with no lines.
		List<String> lore = new ArrayList<String>();
		
		item = new ItemStack(Material.BOOK);
		// getItemMeta hands back a copy. Edits take effect only once setItemMeta is called at the
		// end of each block.
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[GRIMOIRE]");
		lore.add(ChatColor.DARK_PURPLE + " Left Click: effect of choice -> fireball or snowball");
		lore.add(ChatColor.DARK_PURPLE + " Right Click: Channeling spell 5 sec which is the [Effect Choice]");
		// The black random number, 0 to 1999, makes two otherwise identical books carry different
		// lore, so they do not count as the same item. Two books can still draw the same number,
		// with a 1 in 2000 chance for any pair.
		lore.add(ChatColor.GREEN + " You can only select 1 effect of choice" + ChatColor.BLACK + new Random().nextInt(2000));
		lore.add(ChatColor.DARK_AQUA + " (2 mins cooldown after channeling a spell)");
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Only this book keeps the level restriction check on. The others pass true, so a level
		// above the enchantment's declared maximum is still stored.
		meta.addEnchant(Grimoire.GRIMOIRE, 1, false);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "LIGHTNING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_AQUA + "To Cast a [LIGHTNING] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// The Grimoire level here, not the name or lore, is what tells this book apart from the
		// other grimoires.
		meta.addEnchant(Grimoire.GRIMOIRE, 4, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "FORCE GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.BLUE + "To Cast a [FORCE] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		meta.addEnchant(Grimoire.GRIMOIRE, 5, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "VANISHING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [VANISHING] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		meta.addEnchant(Grimoire.GRIMOIRE, 7, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "CONTROL GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow with no effect");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [CONTROLLING] spell for 20s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		meta.addEnchant(Grimoire.GRIMOIRE, 6, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.GREEN + "HEALING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Support Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [HEALING] spell for 5s");
		lore.add(ChatColor.GREEN + "[NOTE] " + ChatColor.GOLD + "All players withing 20 blocks will heal");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		meta.addEnchant(Grimoire.GRIMOIRE, 11, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[" + ChatColor.DARK_AQUA + "ULTIMATE GRIMOIRE" + ChatColor.LIGHT_PURPLE + "]");
		lore.add(ChatColor.DARK_RED + "-Ultimate Sorcery Book-");
		lore.add(ChatColor.LIGHT_PURPLE + " Left Click - > Select " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]");
		lore.add(ChatColor.LIGHT_PURPLE + " Right Click - > Cast the " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]" + ChatColor.LIGHT_PURPLE + " selected");
		lore.add(ChatColor.DARK_RED + " SPELLS");
		lore.add(ChatColor.WHITE + " Lightning " + ChatColor.DARK_AQUA + "- Strike lightning nearby for 5s");
		lore.add(ChatColor.WHITE + " Force " + ChatColor.DARK_AQUA +  "- Levitate every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Snowball " + ChatColor.DARK_AQUA + "- Freeze every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Fireball " + ChatColor.DARK_AQUA + "- Burn every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Control " + ChatColor.DARK_AQUA + "- Control a random non-boss mobs for 40s");
		lore.add(ChatColor.WHITE + " Vanishing " + ChatColor.DARK_AQUA + "- Vanishes every entities nearby");
		lore.add(ChatColor.YELLOW + "(ALL SPELLS HAVE DIFFERENT COOLDOWNS)");
		lore.add(ChatColor.YELLOW + "(THE CASTER CAN USE EVERY SPELLS AT ONCE)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		// Level 10 marks the ultimate book. It is also the only grimoire made unbreakable.
		meta.addEnchant(Grimoire.GRIMOIRE, 10, true);
		meta.setLore(lore);
		meta.setUnbreakable(true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		return grimoires;
	}
	
	// Builds the castle boss armor set and sword, storing their stats in the persistent data container.
	public List<ItemStack> castleBossLoots(){
		List<ItemStack> castleBossLoots = new ArrayList<ItemStack>();
		ItemStack item;
		ItemMeta meta;
		// The lore list is reused for all five pieces and cleared at the start of each following
		// block.
		List<String> lores = new ArrayList<String>();

		item = new ItemStack(Material.DIAMOND_HELMET);
		meta = item.getItemMeta();
		
		// HIDE_ENCHANTS and HIDE_ATTRIBUTES hide the real enchantments and stats. Because of that,
		// the lore below lists them by hand and must be kept in step with these calls.
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		// Levels such as Protection VI or X go past the vanilla maximum. They only stick because
		// ignoreLevelRestriction is true.
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		// The random numbers in black act as padding and as a per-item id, so pieces with the same
		// stats still differ in lore.
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "17%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.055hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  --");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection VI");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// The stored values are fractions, while the lore shows them as text. For example, 0.17
		// appears as "17%", 0.055 as "0.055hp/s", and a speed of 0.0 as "--". Changing one side
		// does not update the other.
		ArmorStatus armorStatus = new ArmorStatus(0.17, 0.055, 0.0);
	    // Every armor piece uses the key name "ArmorStatus" under this plugin. Anything reading
	    // the stats must build the same key and use ArmorStatusDataType.
	    NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "28%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.100hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  --");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// Chestplate values: 0.28 appears as "28%" and 0.1 as "0.100hp/s".
		armorStatus = new ArmorStatus(0.28, 0.1, 0.0);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "18%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.095hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  +4.00%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF);
		
		// Leggings speed 0.04 appears as "+4.00%" in the lore.
		armorStatus = new ArmorStatus(0.18, 0.095, 0.04);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		// The boots are the only piece given the Debuff enchantment.
		meta.addEnchant(Debuff.DEBUFF, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(ChatColor.GRAY + "" +ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "7%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.040hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  +5.00%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection VII");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// Boots speed 0.05 appears as "+5.00%", and 0.07 damage resist appears as "7%".
		armorStatus = new ArmorStatus(0.07, 0.04, 0.05);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();
		
		// Sharpness X needs the restriction check off, just like the armor levels.
		meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Critical.CRITICAL, 3, true);
		meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Sword" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Sword Status \u2694");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg: " + "   " + "35hp");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + "28%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		lores.add(ChatColor.DARK_PURPLE + "Critical III");
		lores.add(ChatColor.DARK_PURPLE + "Life Steal III");
		
		meta.setLore(lores);
		// Base damage 35 appears as "35hp" and crit chance 0.28 appears as "28%". The name passed
		// here matches the display name text without its colour codes.
		SwordStatus statusStatus = new SwordStatus("Kings Sword", 35, 0.28);
		// The sword uses a separate key, "SwordStatus", with its own data type. Readers of armor
		// stats will not find it under "ArmorStatus".
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
		
		// Lore and container data were both set on the same meta copy before this call, so their
		// order above does not matter.
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		return castleBossLoots;
	}
}
