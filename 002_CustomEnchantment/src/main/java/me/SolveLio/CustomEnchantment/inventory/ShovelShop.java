/*
 * Builds the shovel enchantment shop as a new 27-slot Inventory with no holder on each call, using
 * the same pattern as ShieldShop. One reused ItemStack, ItemMeta and lore list are set up and
 * placed slot by slot. Three book entries take the plugin's ToolBooks model value and DataHolder
 * prices, and the last slot holds the back button.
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

public class ShovelShop {
	public static Inventory getShop(CustomEnchantmentMain plugin) {
		// 27 slots make three rows of nine.
		Inventory shop_shovel = Bukkit.createInventory(null, 27,
				ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<>();
		item.setType(Material.PURPLE_STAINED_GLASS_PANE);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Fills all 27 slots with the pane. Books later overwrite slots 10 to 12, and the back
		// button overwrites slot 26.
		for (int i = 0; i < 27; i++) {
			shop_shovel.setItem(i, item);
		}

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		// The Durability enchant enters the shared meta here and stays on both later books and the
		// barrier, hidden from their tooltips.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TelepathyTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		lore.addAll(plugin.translator.getPack().TelepathyLores());
		// A price above zero adds the label, the gold number and the level suffix. Zero or less
		// marks the book disabled; for example, a telepathy_price of 0 puts only the red disabled
		// line after the lore.
		if (DataHolder.telepathy_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.telepathy_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shovel.setItem(10, item);
		// Clearing keeps each book's lore to its own lines, since the list is shared.
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ExperienceTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		lore.addAll(plugin.translator.getPack().ExperienceLores());
		if (DataHolder.experience_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.experience_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shovel.setItem(11, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().LuckyTreasureTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		lore.addAll(plugin.translator.getPack().LuckyTreasureLores());
		if (DataHolder.luckytreasure_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD
					+ DataHolder.luckytreasure_price + plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shovel.setItem(12, item);
		lore.clear();

		// Empties slots 13 to 16, so the middle row reads: pane at 9, three books, four empty
		// slots, then the pane at 17.
		for (int i = 13; i < 17; i++) {
			shop_shovel.setItem(i, new ItemStack(Material.AIR));
		}

		// The back button goes in slot 26, the last slot, and still carries the ToolBooks model
		// data left on the shared meta.
		item.setType(Material.BARRIER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + plugin.translator.getPack().back());
		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shovel.setItem(26, item);
		lore.clear();
		return shop_shovel;
	}
}
