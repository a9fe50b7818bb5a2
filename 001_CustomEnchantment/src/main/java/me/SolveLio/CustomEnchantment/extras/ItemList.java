/*
 * Builds two fixed four-piece diamond armor sets as lists of new item stacks, in the order helmet,
 * chestplate, leggings, boots. Each piece goes through the same steps: take its meta, add vanilla
 * and plugin enchantments, hide the enchant and attribute tooltips, write a display name and a
 * lore block that spells out stats and enchantments by hand, then store an ArmorStatus under the
 * plugin's "ArmorStatus" key before writing the meta back. Each method reuses one lore list and
 * one key variable for all four pieces, and no state is kept between calls.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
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
 * Builds the elite and the unknown armor sets, each made of four pieces with
 * enchantments, lore and stored armor status data.
 */
public class ItemList
{
	/**
	 * Returns a new four-element list: helmet, chestplate, leggings, boots, all named Elite Armor
	 * with Protection I, Unbreaking IV and the plugin's UNBREAKING enchant.
	 */
	public List<ItemStack> ElitArmorSet()
	{
		// Pieces are added in armor-slot order from head to feet, so callers that index the result
		// get the helmet at 0 and the boots at 3.
		List<ItemStack> Item = new ArrayList<ItemStack>();
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		
		ItemMeta headmeta = helmet.getItemMeta();
		// One lore list serves all four pieces: it is filled, handed to setLore, then cleared
		// before the next piece is built.
		List<String> Lore = new ArrayList<String>();
		
		// Passing true as the third argument lifts the vanilla level cap, so DURABILITY can be set
		// to 4 even though the game's normal maximum is lower.
		headmeta.addEnchant(Enchantment.DURABILITY, 4, true);
		headmeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		headmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        // With enchantments and attributes hidden from the tooltip, the lore lines below are the
        // only enchantment and stat list a player sees, so they must be kept in step with the
        // addEnchant calls by hand.
        headmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headmeta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Elite Armor");
        Lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		Lore.add(ChatColor.GRAY + "");
		// The shown percentages are plain text; the values that code can read back are the ones
		// stored in ArmorStatus below.
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		Lore.add(ChatColor.GRAY + "" + "Protection I");
		Lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		headmeta.setLore(Lore);
		
		// The three arguments line up with the three lore stats in order: 0.05 matches the 5%
		// damage resist, 0.05 the 0.05hp/s regen, and 0.0 the empty movement speed.
		ArmorStatus ArmStat = new ArmorStatus(0.05, 0.05, 0.0);
		// The key is built from the plugin instance and the fixed name "ArmorStatus", so every
		// piece in both sets writes to the same key and readers need only that one key to find the
		// stats.
		NamespacedKey ArmStats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		// ArmorStatusDataType converts the ArmorStatus object to and from a form the persistent
		// data container can hold, and the stored value stays with the item.
		headmeta.getPersistentDataContainer().set(ArmStats, new ArmorStatusDataType(), ArmStat);
		
		// getItemMeta hands back a copy, so none of the changes above reach the stack until the
		// meta is written back here.
		helmet.setItemMeta(headmeta);
		Item.add(helmet);
		
		// The helmet variable and meta variable are reused for each later piece; a fresh ItemStack
		// is created each time, so earlier entries in the list are not touched.
		helmet = new ItemStack(Material.DIAMOND_CHESTPLATE);
		headmeta = helmet.getItemMeta();
		Lore.clear();
		
		headmeta.addEnchant(Enchantment.DURABILITY, 4, true);
		headmeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		headmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        headmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headmeta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Elite Armor");
        Lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      10%");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		Lore.add(ChatColor.GRAY + "" + "Protection I");
		Lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		headmeta.setLore(Lore);
		
		// Chestplate stats: 0.1 matches the 10% damage resist in its lore, with the same regen and
		// no speed bonus.
		ArmStat = new ArmorStatus(0.1, 0.05, 0.0);
		ArmStats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headmeta.getPersistentDataContainer().set(ArmStats, new ArmorStatusDataType(), ArmStat);
		
		helmet.setItemMeta(headmeta);
		Item.add(helmet);
		
		helmet = new ItemStack(Material.DIAMOND_LEGGINGS);
		headmeta = helmet.getItemMeta();
		Lore.clear();
		
		headmeta.addEnchant(Enchantment.DURABILITY, 4, true);
		headmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		headmeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
 	    headmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headmeta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Elite Armor");
        Lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      10%");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		// Leggings are the first elite piece with a speed bonus, shown as +3.50% here and stored
		// as 0.035 below.
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +3.50%");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		Lore.add(ChatColor.GRAY + "" + "Protection I");
		Lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		headmeta.setLore(Lore);
		
		// 0.035 is 3.5% written as a fraction, the same scale as 0.1 for 10% damage resist.
		ArmStat = new ArmorStatus(0.1, 0.05, 0.035);
		ArmStats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headmeta.getPersistentDataContainer().set(ArmStats, new ArmorStatusDataType(), ArmStat);
		
		helmet.setItemMeta(headmeta);
		Item.add(helmet);
		
		// Boots have a lower resist than chest and legs but the largest speed bonus, +6.50%,
		// stored below as 0.065.
		helmet = new ItemStack(Material.DIAMOND_BOOTS);
		headmeta = helmet.getItemMeta();
		Lore.clear();
		
		headmeta.addEnchant(Enchantment.DURABILITY, 4, true);
		headmeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		headmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
 	    headmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headmeta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Elite Armor");
        Lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		Lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +6.50%");
		Lore.add(ChatColor.GRAY + "");
		Lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		Lore.add(ChatColor.GRAY + "" + "Protection I");
		Lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		headmeta.setLore(Lore);
		
		ArmStat = new ArmorStatus(0.05, 0.05, 0.065);
		ArmStats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headmeta.getPersistentDataContainer().set(ArmStats, new ArmorStatusDataType(), ArmStat);
		
		helmet.setItemMeta(headmeta);
		Item.add(helmet);
				
		// The list holds four distinct stacks, each carrying its own meta, lore copy set at build
		// time and ArmorStatus.
		return Item;
	}
	
	/**
	 * Returns the unknown set in the same helmet-to-boots order; every piece has Protection VII,
	 * Blast Protection V, Unbreaking IV and UNBREAKING, plus one or more plugin enchants that
	 * differ per slot.
	 */
	public List<ItemStack> UnknownArmorSet()
	{
		List<ItemStack> Itm = new ArrayList<ItemStack>();
		ItemStack head = new ItemStack(Material.DIAMOND_HELMET);
		
		ItemMeta headdata = head.getItemMeta();
		// As in the elite set, this list is reused and cleared between pieces after each setLore
		// call.
		List<String> lore = new ArrayList<String>();
		
		headdata.addEnchant(Enchantment.DURABILITY, 4, true);
		headdata.addEnchant(Unbreaking.UNBREAKING, 1, true);
		// Level 7 protection and level 5 blast protection exceed the vanilla caps, which the true
		// flag permits.
		headdata.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		headdata.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		// Each plugin enchant added here has a matching hand-written lore line further down, since
		// the tooltip hides the real enchant list.
		headdata.addEnchant(Heal.HEAL, 1, true);
		headdata.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
 	    headdata.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headdata.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        // The MAGIC format code makes the text after it render as constantly changing scrambled
        // glyphs, and the trailing GRAY resets the color for the closing bracket.
        headdata.setDisplayName(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "UNKNOWN HELMET" + ChatColor.GRAY + "]");
        lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      7%");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --%");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		lore.add(ChatColor.GRAY + "" + "Protection VII");
        lore.add(ChatColor.GRAY + "" + "Blast Protection V");
		lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
        lore.add(ChatColor.RED + "" + "Heal");
        lore.add(ChatColor.LIGHT_PURPLE + "" + "Water Breathing");
		headdata.setLore(lore);
		
		// 0.07 matches the 7% damage resist in the lore; the helmet gets no speed bonus.
		ArmorStatus armstat = new ArmorStatus(0.07, 0.05, 0.0);
		NamespacedKey armstats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headdata.getPersistentDataContainer().set(armstats, new ArmorStatusDataType(), armstat);
		
		head.setItemMeta(headdata);
         
		Itm.add(head);
		head = new ItemStack(Material.DIAMOND_CHESTPLATE);
		headdata = head.getItemMeta();
		
		// Clearing drops the helmet's lore lines so the chestplate's block starts empty.
		lore.clear();
		
		headdata.addEnchant(Enchantment.DURABILITY, 4, true);
		headdata.addEnchant(Unbreaking.UNBREAKING, 1, true);
		headdata.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		headdata.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		// The chestplate carries three plugin enchants, REGEN, BLOCK at level 2 and REGAIN, each
		// listed in red in its lore.
		headdata.addEnchant(Regeneration.REGEN, 1, true);
		headdata.addEnchant(BlockEnchant.BLOCK, 2, true);
		headdata.addEnchant(Regain.REGAIN, 1, true);
 	    headdata.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headdata.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headdata.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + ChatColor.MAGIC + "UNKNOWN CHESTPLATE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      15%");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		lore.add(ChatColor.GRAY + "" + "Protection VII");
        lore.add(ChatColor.GRAY + "" + "Blast Protection V");
		lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		lore.add(ChatColor.RED + "" + "Block II");
		lore.add(ChatColor.RED + "" + "Regen I");
		lore.add(ChatColor.RED + "" + "Regain");
		headdata.setLore(lore);
		
		// The chestplate has the highest resist in either set, 15% in the lore and 0.15 here.
		armstat = new ArmorStatus(0.15, 0.05, 0.0);
		armstats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headdata.getPersistentDataContainer().set(armstats, new ArmorStatusDataType(), armstat);
		
		head.setItemMeta(headdata);
		Itm.add(head);
		
		head = new ItemStack(Material.DIAMOND_LEGGINGS);
		headdata = head.getItemMeta();
		
		lore.clear();
		
		headdata.addEnchant(Enchantment.DURABILITY, 4, true);
		headdata.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		headdata.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		headdata.addEnchant(Unbreaking.UNBREAKING, 1, true);
		// DEBUFF is the only plugin enchant beyond UNBREAKING on the leggings, shown in light
		// purple in the lore.
		headdata.addEnchant(Debuff.DEBUFF, 1, true);
 	    headdata.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headdata.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headdata.setDisplayName(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "UNKNOWN LEGGINGS" + ChatColor.GRAY + "]");
		lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      8%");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +3.00%");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		lore.add(ChatColor.GRAY + "" + "Protection VII");
        lore.add(ChatColor.GRAY + "" + "Blast Protection V");
		lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		lore.add(ChatColor.LIGHT_PURPLE + "" + "Debuff");
		headdata.setLore(lore);
		
		// 0.08 and 0.03 mirror the leggings lore of 8% damage resist and +3.00% movement speed.
		armstat = new ArmorStatus(0.08, 0.05, 0.03);
		armstats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headdata.getPersistentDataContainer().set(armstats, new ArmorStatusDataType(), armstat);
		
		head.setItemMeta(headdata);
		Itm.add(head);
		
		head = new ItemStack(Material.DIAMOND_BOOTS);
		headdata = head.getItemMeta();
		
		lore.clear();
		
		headdata.addEnchant(Enchantment.DURABILITY, 4, true);
		headdata.addEnchant(Unbreaking.UNBREAKING, 1, true);
		headdata.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		headdata.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		// SLOWFALL is the boots' only extra plugin enchant, listed in blue in the lore.
		headdata.addEnchant(SlowFall.SLOWFALL, 1, true);
 	    headdata.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        headdata.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        
        headdata.setDisplayName(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "UNKNOWN BOOTS" + ChatColor.GRAY + "]");
        lore.add(ChatColor.GRAY + "Armor Status" + " " + "⛨");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lore.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +7.00%");
		lore.add(ChatColor.GRAY + "");
		lore.add(ChatColor.YELLOW + "" + "Enchantments: ");
		lore.add(ChatColor.GRAY + "" + "Protection VII");
        lore.add(ChatColor.GRAY + "" + "Blast Protection V");
		lore.add(ChatColor.DARK_GRAY + "" + "[CE] Unbreaking I");
		lore.add(ChatColor.BLUE + "" + "Slow Fall");
		headdata.setLore(lore);
		
		// The boots trade resist for speed: 0.05 resist and 0.07, the +7.00% shown in their lore,
		// the largest speed bonus across both sets.
		armstat = new ArmorStatus(0.05, 0.05, 0.07);
		armstats = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		headdata.getPersistentDataContainer().set(armstats, new ArmorStatusDataType(), armstat);
		
		head.setItemMeta(headdata);
		Itm.add(head);
		
		// The returned list holds four new stacks, so repeated calls never share item instances.
		return Itm;
	}
}
