/*
 * Builds the hoe enchantment shop as a new 27-slot inventory with no holder, titled from the
 * translation pack. One ItemStack, ItemMeta and lore list are reused for every entry: each block
 * changes them, writes the meta back, places the item and clears the lore, so flags and
 * enchantments set earlier stay on later entries. The grid is first filled with panes, then slots
 * 10 to 12 get three priced enchantment books, slots 13 to 16 are set to air and slot 26 gets a
 * back button.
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

public class HoeShop {

	public static Inventory getShop(final CustomEnchantmentMain plugin) {
		final Inventory shop_hoe = Bukkit.createInventory(null, 3 * 9,
				"" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());

		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<>();

		/** BACKGROUND/PANELS */
		item.setType(Material.PURPLE_STAINED_GLASS_PANE);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);
		// 3 * 9 = 27 covers all three rows, so every slot starts as a pane until a later write
		// replaces it.
		for (int i = 0; i < 3 * 9; i++) {
			shop_hoe.setItem(i, item);
		}// background/panels

		/** TELEPATH STUFF */
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		// Since the meta is reused, this enchantment stays on it for the experience and auto-farm
		// books and the back button, which never add it to the meta themselves.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Only the pack title is upper-cased; the enchantment() text is appended as returned, all
		// inside square brackets.
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TelepathyTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		lore.addAll(plugin.translator.getPack().TelepathyLores());
		// Any price above zero is shown, and zero or a negative price shows the disabled line
		// instead; for telepathy_price 5 the line reads price(), then 5 in gold, then level().
		if (DataHolder.telepathy_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.telepathy_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// 9 + 1 = 10 is the second slot of the middle row; the next two books follow at 11 and 12.
		shop_hoe.setItem(9 + 1, item);
		// The same list is refilled for the next book, so clearing here keeps these lines off it.
		lore.clear();
		/** TELEPATH STUFF */

		/** EXPERIENCE STUFF */
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ExperienceTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		lore.addAll(plugin.translator.getPack().ExperienceLores());
		if (DataHolder.experience_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD
					+ DataHolder.experience_price + plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		shop_hoe.setItem(9 + 2, item);
		lore.clear();
		/** EXPERIENCE STUFF */

		/** AUTOFARM STUFF */
		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

		/** ENCHANTMENT TITLE DEFINED */
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AutoFarmEnchant().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.ToolBooks);
		/** ENCHANTMENT TITLE & LORES DEFINED */
		lore.addAll(plugin.translator.getPack().AutoFarmLore());
		if (DataHolder.auto_farm_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.auto_farm_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		// After this book the loop below empties slots 13 to 16, so the middle row ends as a pane
		// at 9, three books, four empty slots and a pane at 17.
		shop_hoe.setItem(9 + 3, item);
		lore.clear();
		/** AUTOFARM STUFF */

		for (int i = 13; i < 17; i++) {
			/** SET EMPTY PLACES */
			shop_hoe.setItem(i, new ItemStack(Material.AIR));
			/** SET EMPTY PLACES */
		}

		/** BACK TO MAIN */
		item.setType(Material.BARRIER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
		// The lore was cleared after the last book, so the back button shows only this one line.
		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
		meta.setLore(lore);
		item.setItemMeta(meta);

		// 17 + 9 = 26 is the final slot of the 27, at the bottom right.
		shop_hoe.setItem(17 + 9, item);
		lore.clear();
		/** BACK TO MAIN */

		return shop_hoe;

	}// method getShop end

}
