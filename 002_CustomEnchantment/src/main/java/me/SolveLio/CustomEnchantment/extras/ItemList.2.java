package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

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
	 * Builds a fresh four-piece set on every call, in the order helmet, chestplate, leggings and
	 * boots. Callers that index the list rely on this order. The random ids also change with each
	 * call.
	 */
	public List<ItemStack> KnightArmorSet(){
		
		
		List<ItemStack> set = new ArrayList<ItemStack>();
		// A single itemData key is created here and reused for all four pieces.
		NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		//Helmet
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();
		List<String> lores = new ArrayList<String>();
		// Passing true ignores the level limit, so durability 4 is allowed above the vanilla
		// maximum. The lore below does not list this enchantment.
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// With enchantments hidden, the hand-written lore is the only listing the player sees. Its
		// levels must be kept in step with the addEnchant calls.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The leading empty string forces string concatenation. Without it, two ChatColor operands
		// cannot be joined with "+".
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		// BLACK comes after GRAY, so only black applies to this line. nextInt(2000) yields 0 to
		// 1999, so two pieces can get the same value.
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// The first two values match the lore: 0.1 is the 10% resist and 0.0625 is the regen rate.
		ArmorStatus status = new ArmorStatus(0.1,0.0625,0.000);
		// Any code that reads this status must use the same "ArmorStatus" key and
		// ArmorStatusDataType, or the lookup finds nothing.
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		// Each piece gets its own random value from 0 to 19999. Different pieces are not
		// guaranteed distinct values.
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Chestplate
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		// The lore list is shared across pieces, so it is emptied here before this piece's lines
		// are added.
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		status = new ArmorStatus(0.1,0.0625,0.000);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Leggings
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +5.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// Only leggings and boots get a nonzero third value in this set.
		status = new ArmorStatus(0.1,0.0625,0.045);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Boots
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +10.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		status = new ArmorStatus(0.1,0.0625,0.105);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		
		// Holds exactly four items, one per armor slot.
		return set;
		
	}
	
	
	/**
	 * Has the same layout as the knight set, with higher levels: durability 5, Unbreaking II,
	 * Blast Protection VII and Protection V.
	 */
	public List<ItemStack> MarshalArmorSet(){
	
		
		List<ItemStack> set = new ArrayList<ItemStack>();
		NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		//Helmet
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();
		List<String> lores = new ArrayList<String>();
		// Level 5 is above the vanilla limit and is only accepted because ignoreLevelRestriction
		// is true.
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		
		meta.setLore(lores);
		ArmorStatus status = new ArmorStatus(0.1,0.075,0.000);
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Chestplate
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		// Only the chestplate in this set gets Tank, and line 203 is its only visible sign.
		meta.addEnchant(Tank.TANK, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		lores.add(ChatColor.BLUE+"Tank I");
		meta.setLore(lores);
		// 0.15 matches the 15% resist shown in this piece's lore, unlike the helmet's 0.1.
		status = new ArmorStatus(0.15,0.075,0.000);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Leggings
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +4.5%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		meta.setLore(lores);
		// The leggings also carry 0.15 resist, matching their lore line.
		status = new ArmorStatus(0.15,0.075,0.045);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Boots
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +10.5%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		meta.setLore(lores);
		// The boots go back to 0.1 resist, which matches their 10% lore line.
		status = new ArmorStatus(0.1,0.075,0.105);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		
		// Returns four items in slot order, as in KnightArmorSet.
		return set;
		
	}

}
