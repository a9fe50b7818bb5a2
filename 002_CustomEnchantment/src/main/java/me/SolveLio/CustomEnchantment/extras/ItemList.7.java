package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Factory for the plugin's preset items. Each item carries a hand-written lore block and a status
 * object in its persistent data.
 */
public class ItemList {

	/**
	 * Builds the raid armor, sword and bow items with their enchantments, lore and
	 * persistent status data.
	 */
	public List<ItemStack> RaidSet(){
		// The list order is fixed: 0-3 are helmet, chestplate, leggings and boots; 4 is the raid
		// sword; 5 the raid bow; 6 the angel sword; 7 the demon sword; 8 the unknown sword; 9 the
		// ultimate angel sword; 10 the ultimate demon sword; 11 Master's Bow; 12 Marshal's Bow.
		// Anything that picks items by index depends on this order, so new items belong at the
		// end.
		List<ItemStack> set = new ArrayList<ItemStack>();
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();

		// One lore list is reused for every item and cleared before each new item is filled, so
		// each item's lines start from empty.
		List<String> lores = new ArrayList<String>();

		// Passing true lets levels go past the vanilla caps. Unbreaking 5, Protection 5, Sharpness
		// X and Power XIII are all above those caps.
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Heal.HEAL, 1, true);
		meta.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		// With enchantments hidden, the lore is the only enchantment list the player sees. It is
		// written by hand and not built from these calls, so changing a level here leaves the lore
		// text as it was.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The leading empty string turns this into string concatenation, since two ChatColor
		// values cannot be added on their own. BOLD is repeated after YELLOW because a color code
		// clears the formatting set before it.
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		// BLACK overrides the GRAY before it, so this line renders black. nextInt(2000) gives 0 to
		// 1999 and is drawn separately for each line. The two id lines of one item therefore
		// usually differ, and two items can draw the same number.
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + "Water Breathing");
		lores.add(ChatColor.RED + "Heal");
		meta.setLore(lores);

		// The three values mirror the lore above, with percentages stored as fractions: 0.1 for
		// "Damage Resist: 10%", 0.1 for "0.1hp/s", and 0 for the "--" movement speed.
		ArmorStatus status = new ArmorStatus(0.1,0.1,0);
		// Anything reading this must use the same key string under this plugin and decode it with
		// ArmorStatusDataType. Renaming "ArmorStatus" means items already made are no longer found
		// under the new key.
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		// Meta edits reach the item only through setItemMeta, so every change for this item has to
		// come before this call.
		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();

		lores.clear();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addEnchant(Absorb.ABSORB, 1 , true);
		meta.addEnchant(Tank.TANK,2 , true);
		meta.addEnchant(Emnity.EMNITY,1,true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.BLUE + "Tank II");
		lores.add(ChatColor.BLUE + "Absorb");
		lores.add(ChatColor.DARK_BLUE + "Emnity");
		meta.setLore(lores);

		// 0.15 is the chestplate's "Damage Resist: 15%"; the other two values match the helmet.
		status = new ArmorStatus(0.15,0.1,0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();

		lores.clear();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addEnchant(Debuff.DEBUFF, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +4.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + "Debuff");
		meta.setLore(lores);

		// The third value, 0.04, is the "+4.00%" movement speed shown in the lore.
		status = new ArmorStatus(0.1,0.1,0.04);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();

		lores.clear();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addEnchant(SlowFall.SLOWFALL, 1 , true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +7.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.BLUE + "Slow Fall");
		meta.setLore(lores);

		// 0.07 is the "+7.00%" movement speed line.
		status = new ArmorStatus(0.1,0.1,0.07);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 7, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta.addEnchant(Burning.BURNING, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "SWORD");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    32hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 27%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness X");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking IV");
		// The letters alternate WHITE and GRAY, and the level is in DARK_PURPLE. The same string
		// is repeated on every Light Spirit sword, so a change here has to be copied to the
		// others.
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.DARK_RED + "Burning");
		meta.setLore(lores);

		// The values match the lore: 32 is "Base Dmg: 32hp" and 0.27 is the 27% crit chance.
		SwordStatus swordStat = new SwordStatus("Raid Sword",32,0.27);
		// Swords use their own "SwordStatus" key and data type, separate from armor and bows.
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(ChatColor.GOLD +"RAID " + ChatColor.YELLOW + "BOW");

		// This escape is a surrogate pair that forms a single character. The two halves must stay
		// together.
		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 31hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 28%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.WHITE + "Lightning " + ChatColor.GRAY + "II");
		meta.setLore(lores);

		// On bows the enchantments are added after the lore. That order does not matter as long as
		// both come before setItemMeta.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Lightning.LIGHTNING, 2, true);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 13, true);
		meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		meta.addEnchant(Enchantment.ARROW_FIRE, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);

		// 31 is "Bow Damage: 31hp", 0.28 is the 28% pen. chance, and 25 is "Pen. Damage: 25hp".
		BowStatus bowStat = new BowStatus(31,0.28,25);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
		meta.addEnchant(Enchantment.DURABILITY, 7, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// This display name differs from the item at index 9 only in bold and asterisks. The
		// stored names, "Angel Sword" and "Ultimate Angel Sword", are what tell the two apart in
		// persistent data.
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + ChatColor.BOLD + "*ULTIMATE ANGEL SWORD*" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    28hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 30%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness VIII");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking IV");
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.LIGHT_PURPLE + "Storm ****");
		meta.setLore(lores);

		swordStat = new SwordStatus("Angel Sword",28,0.30);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "DEMON SWORD **" + ChatColor.GRAY + "]");

		// The click and cooldown lines are text only. Nothing in this method attaches that
		// behavior to the item.
		lores.add(ChatColor.DARK_PURPLE + "-Sorcery Binded Sword-");
		lores.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.RED + "To launch a fireball");
		lores.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_RED + "To Cast a [BURNING] spell for 5s");
		lores.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
		lores.add(ChatColor.GRAY + "-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    23hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 18%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness VI");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		meta.setLore(lores);

		swordStat = new SwordStatus("Demon Sword",23,0.18);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
		meta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// MAGIC shows the name as constantly changing random characters, so the words are never
		// readable in game. The GRAY before "]" resets it, so the bracket stays readable.
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "UNKNOWN SWORD" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    23hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 32%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness IV");
		lores.add(ChatColor.GRAY + "Fire Aspect I");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		lores.add(ChatColor.DARK_PURPLE+"Life Steal III");
		lores.add(ChatColor.LIGHT_PURPLE+"Storm ****");
		meta.setLore(lores);

		swordStat = new SwordStatus("Unknown Sword",23,0.32);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "ULTIMATE ANGEL SWORD" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 34%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness V");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.LIGHT_PURPLE + "Storm ****");
		meta.setLore(lores);

		swordStat = new SwordStatus("Ultimate Angel Sword",25,0.34);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

				item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
		meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "ULTIMATE DEMON SWORD ***" + ChatColor.GRAY + "]");

		lores.add(ChatColor.DARK_PURPLE + "-Sorcery Binded Sword-");
		lores.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.RED + "To launch a fireball");
		lores.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_RED + "To Cast a [BURNING] spell for 5s");
		lores.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
		lores.add(ChatColor.GRAY + "-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness IV");
		lores.add(ChatColor.GRAY + "Fire Aspect II");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		meta.setLore(lores);

		swordStat = new SwordStatus("Ultimate Demon Sword",25,0.15);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Master's Bow");

		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 20hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 25%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 10hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Power VIII");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		meta.setLore(lores);

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 8, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

		// 20, 0.25 and 10 match "Bow Damage: 20hp", the 25% pen. chance and "Pen. Damage: 10hp".
		bowStat = new BowStatus(20,0.25,10);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal's Bow");

		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 25%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 15hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Power X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		meta.setLore(lores);

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

		// 25, 0.25 and 15 match "Bow Damage: 25hp", the 25% pen. chance and "Pen. Damage: 15hp".
		bowStat = new BowStatus(25,0.25,15);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		return set;
	}
}
