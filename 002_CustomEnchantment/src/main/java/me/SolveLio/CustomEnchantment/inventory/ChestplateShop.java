/*
 * Builds the chestplate enchantment shop menus as Bukkit inventories, in an older 27-slot layout
 * and a newer 36-slot layout. Each static method creates a holderless inventory titled from the
 * translator pack, then reuses one ItemStack, one ItemMeta and one lore list: it restyles them,
 * writes the meta back and places the item in a slot, over and over. For each enchantment, a price
 * field in DataHolder decides whether the last lore line shows the price or the pack's disabled
 * text. Slots are filled in order, and a later setItem on a slot replaces what an earlier one put
 * there, so the order of the steps sets the final layout.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state; both methods read the plugin's translator pack and ArmorBooks value plus
 * DataHolder's static prices on each call, so a fresh call reflects current translations and
 * prices.
 */
public class ChestplateShop {

	/**
	 * Three-row layout: after all steps, books sit in slots 0-8 and 24-25, the back sign in 26,
	 * and red panes remain only in slots 9-23.
	 */
	public static Inventory getShop(CustomEnchantmentMain plugin) {
		// Basic information
		Inventory shop_chestplate = Bukkit.createInventory(null, 27, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
		// PAPER is only a starting type; setType changes it before any slot is filled.
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta;
		// The enchantment is added before the meta is read, so the shared meta taken next already
		// carries it and every later setItemMeta keeps it on the item.
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta = item.getItemMeta();
		// One lore list is shared by every entry; each section fills it, hands it to setLore and
		// clears it before the next section.
		List<String> lore = new ArrayList<String>();

		// Background
		item.setType(Material.RED_STAINED_GLASS_PANE);
		// Hides the enchantment line from the tooltip, so the pane keeps only its name.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		// Lore is still empty here, so the panes get no description lines.
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Panes go into slots 7 through 25; slots 7, 8, 24 and 25 are later replaced by books,
		// which leaves panes on 9-23.
		shop_chestplate.setItem(7, item);
		shop_chestplate.setItem(8, item);
		shop_chestplate.setItem(9, item);
		shop_chestplate.setItem(10, item);
		shop_chestplate.setItem(11, item);
		shop_chestplate.setItem(12, item);
		shop_chestplate.setItem(13, item);
		shop_chestplate.setItem(14, item);
		shop_chestplate.setItem(15, item);
		shop_chestplate.setItem(16, item);
		shop_chestplate.setItem(17, item);
		shop_chestplate.setItem(18, item);
		shop_chestplate.setItem(19, item);
		shop_chestplate.setItem(20, item);
		shop_chestplate.setItem(21, item);
		shop_chestplate.setItem(22, item);
		shop_chestplate.setItem(23, item);
		shop_chestplate.setItem(24, item);
		shop_chestplate.setItem(25, item);

		// Block
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		// Flags are added again on each entry; adding a flag the meta already has changes nothing.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The name is green, in the form "[" + upper-cased title + enchantment suffix + "]"; only
		// the title is upper-cased, not the suffix.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BlockTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		// Every book entry gets the same ArmorBooks model data, because the value is written to
		// the one shared meta.
		meta.setCustomModelData(plugin.ArmorBooks);
		// The lore is the pack's description lines followed by exactly one extra line chosen
		// below.
		lore.addAll(plugin.translator.getPack().BlockLores());
		// A price above zero shows "price text + amount + level text". For example, block_price 5
		// gives aqua price text, then gold 5, then the level text. A price of zero or less shows
		// the disabled line instead.
		if (DataHolder.block_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.block_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_chestplate.setItem(0, item);
		// Clearing is needed because the list is reused; without it, the next entry's lore would
		// start with this entry's lines.
		lore.clear();

		// Regain
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().RegainTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().RegainLores());
		if (DataHolder.regain_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.regain_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Regain goes in slot 1, next to Block.
		shop_chestplate.setItem(1, item);
		lore.clear();

		// Absorb
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AbsorbTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().AbsorbLores());
		if (DataHolder.absorb_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.absorb_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Absorb in slot 2.
		shop_chestplate.setItem(2, item);
		lore.clear();

		// Tank
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TankTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().TankLores());
		if (DataHolder.tank_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.tank_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Tank in slot 3.
		shop_chestplate.setItem(3, item);
		lore.clear();

		// Emnity
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().EmnityTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().EmnityLores());
		if (DataHolder.emnity_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.emnity_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Emnity in slot 4.
		shop_chestplate.setItem(4, item);
		lore.clear();

		// Obsidian Plate
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ObsidianPlateTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().ObsidianPlateLores());
		if (DataHolder.obsidianplate_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.obsidianplate_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Obsidian Plate in slot 5.
		shop_chestplate.setItem(5, item);
		lore.clear();

		// Craving
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().CravingTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().CravingLores());
		if (DataHolder.craving_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.craving_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Craving in slot 6, which completes the run of books across the first row from slot 0.
		shop_chestplate.setItem(6, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Omnivamp entry: same steps as the books above, with its own title, lores and price
		// field.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().OmnivampTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().OmnivampLores());
		if (DataHolder.omnivamp_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.omnivamp_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 7 was given a background pane earlier; this setItem replaces it with the book.
		shop_chestplate.setItem(7, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Saturation entry, built the same way.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SaturationTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().SaturationLores());
		if (DataHolder.saturation_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.saturation_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Also replaces the pane placed earlier in slot 8, which makes the first row all books.
		shop_chestplate.setItem(8, item);
		lore.clear();


		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Auto Repair entry, built the same way.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AutoRepairTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().AutoRepairLores());
		if (DataHolder.autorepair_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.autorepair_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 24 replaces a pane in the bottom row, just left of the two slots filled below.
		shop_chestplate.setItem(24, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Protection entry, built the same way.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ProtectionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().ProtectionLores());
		if (DataHolder.protection_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.protection_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 25 also replaces a pane; after this, the panes that remain are slots 9-23.
		shop_chestplate.setItem(25, item);
		lore.clear();

		// Back
		item.setType(Material.DARK_OAK_SIGN);
		// The meta is never reset, so the back sign still carries the flags and ArmorBooks model
		// data set for the books.
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Only the name and one lore line change for the back button; the price branch does not
		// apply to it.
		meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
		// The lore was cleared after the last book, so this line is the sign's only lore.
		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 26 is the last slot of the 27-slot inventory, the bottom-right corner.
		shop_chestplate.setItem(26, item);
		lore.clear();

		// The inventory is built anew on each call, so nothing is shared between calls.
		return shop_chestplate;
	}

	/**
	 * Four-row layout: purple panes everywhere except books in 10-16 and 19-22, empty slots 23-25,
	 * and the back barrier in slot 35.
	 */
	public static Inventory getShopNew(CustomEnchantmentMain plugin) {
		// Basic information
		Inventory shop_chestplate = Bukkit.createInventory(null, 36, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
		ItemStack item = new ItemStack(Material.PAPER);
		// The meta is read before any enchantment is added, so the background panes carry none.
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<String>();

		// Background
		item.setType(Material.PURPLE_STAINED_GLASS_PANE);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// The same name as the older layout's panes; the lore list is still empty here.
		meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Fills all 36 slots first; every later placement replaces a pane, so no slot is left
		// empty unless it is set to air.
		for (int i = 0; i < 36; i++) {
			shop_chestplate.setItem(i, item);
		}

		// Block
		item.setType(Material.BOOK);
		// The enchantment is put on the shared meta once, with the level restriction ignored.
		// Because that meta is reused, every later item, the barrier included, keeps it.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Uses the same naming format as the older layout: green brackets around the upper-cased
		// title and the suffix.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BlockTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().BlockLores());
		// Same rule as before: a price of zero or less shows the disabled line in place of the
		// price.
		if (DataHolder.block_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.block_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// With nine slots per row, slot 10 is the second slot of the second row; the first seven
		// books fill slots 10 to 16.
		shop_chestplate.setItem(10, item);
		// Clearing keeps this entry's lines out of the next book's lore.
		lore.clear();

		// Regain
		item.setType(Material.BOOK);
		// No enchant call from here on; the one added to the shared meta for Block carries over.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().RegainTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().RegainLores());
		if (DataHolder.regain_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.regain_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Regain in slot 11.
		shop_chestplate.setItem(11, item);
		lore.clear();

		// Absorb
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AbsorbTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().AbsorbLores());
		if (DataHolder.absorb_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.absorb_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Absorb in slot 12.
		shop_chestplate.setItem(12, item);
		lore.clear();

		// Tank
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TankTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().TankLores());
		if (DataHolder.tank_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.tank_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Tank in slot 13.
		shop_chestplate.setItem(13, item);
		lore.clear();

		// Emnity
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().EmnityTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().EmnityLores());
		if (DataHolder.emnity_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.emnity_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Emnity in slot 14.
		shop_chestplate.setItem(14, item);
		lore.clear();

		// Obsidian Plate
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ObsidianPlateTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().ObsidianPlateLores());
		if (DataHolder.obsidianplate_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.obsidianplate_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Obsidian Plate in slot 15.
		shop_chestplate.setItem(15, item);
		lore.clear();

		// Craving
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().CravingTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().CravingLores());
		if (DataHolder.craving_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.craving_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Craving in slot 16, the last book of the second row; slot 17 keeps its pane as a border.
		shop_chestplate.setItem(16, item);
		lore.clear();

		// Omnivamp
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().OmnivampTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().OmnivampLores());
		if (DataHolder.omnivamp_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.omnivamp_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 19 starts the third row's books, one slot in from its left edge, matching slot 10
		// above.
		shop_chestplate.setItem(19, item);
		lore.clear();

		// Saturation
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SaturationTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().SaturationLores());
		if (DataHolder.saturation_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.saturation_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Saturation in slot 20.
		shop_chestplate.setItem(20, item);
		lore.clear();

		// Regen
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Regen appears only in this layout, in slot 21.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().RegenTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().RegenLores());
		if (DataHolder.regen_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.regen_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_chestplate.setItem(21, item);
		lore.clear();

		// Vanish
		item.setType(Material.BOOK);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Vanish takes its name and lore from VanishEnchant and VanishLore and its price from
		// vanish_price; it appears only in this layout.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().VanishEnchant().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ArmorBooks);
		lore.addAll(plugin.translator.getPack().VanishLore());
		if (DataHolder.vanish_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.vanish_price + plugin.translator.getPack().level());
		} else {
			lore.add(plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Vanish in slot 22, the last book placed.
		shop_chestplate.setItem(22, item);
		lore.clear();

		// Empty slots
		for (int i = 23; i < 26; i++) {
			shop_chestplate.setItem(i, new ItemStack(Material.AIR));
		}

		// Back
		item.setType(Material.BARRIER);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 35 is the last slot of the 36-slot inventory, the bottom-right corner.
		shop_chestplate.setItem(35, item);
		lore.clear();

		return shop_chestplate;
	}
}
