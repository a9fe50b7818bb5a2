/*
 * Builds a one-row, nine-slot inventory for buying experience levels, with fixed English text and
 * dollar prices read from DataHolder. One ItemStack, ItemMeta and lore list are reused: each block
 * sets the type, name and lore, writes the meta back, places the item and clears the lore. Slots 0
 * to 5 end up offering 5, 10, 15, 20, 30 and 50 levels, slots 6 and 7 hold red panes, and slot 8
 * holds the back sign.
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

public class LevelShop {

	public static Inventory getShop(final CustomEnchantmentMain plugin) {
		final Inventory buy_level = Bukkit.createInventory(null, 9, ""+ChatColor.DARK_AQUA + ChatColor.BOLD + "Buy levels");
		ItemStack item = new ItemStack(Material.PAPER);

		// The enchantment is added before getItemMeta, so the meta taken next already holds it and
		// keeps it through every setItemMeta in this method.
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<>();

		item.setType(Material.RED_STAINED_GLASS_PANE);
		// Only HIDE_ENCHANTS is set for the panes; HIDE_ATTRIBUTES is added from the first paper
		// on and stays on the shared meta.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName(""+ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);

		// Slots 3 to 5 are overwritten below by the 20, 30 and 50 level papers, so only slots 6
		// and 7 keep this pane.
		buy_level.setItem(3, item);
		buy_level.setItem(4, item);
		buy_level.setItem(5, item);
		buy_level.setItem(6, item);
		buy_level.setItem(7, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[5 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 5 levels");
		// Only a price of exactly zero marks the option disabled; any other value is printed, so
		// lvl5 = 100 gives "price: $100".
		if (DataHolder.lvl5 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl5);
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		buy_level.setItem(0, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[10 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 10 levels");
		if (DataHolder.lvl10 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl10);

		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		buy_level.setItem(1, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[15 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 15 levels");
		// Each tier reads its own DataHolder field, so tiers can be turned off one at a time.
		if (DataHolder.lvl15 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl15);
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		buy_level.setItem(2, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[20 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 20 levels");
		if (DataHolder.lvl20 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl20);

		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		// Replaces the pane placed in slot 3 earlier.
		buy_level.setItem(3, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[30 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 30 levels");
		if (DataHolder.lvl30 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl30);
		}

		meta.setLore(lore);
		item.setItemMeta(meta);

		buy_level.setItem(4, item);
		lore.clear();

		item.setType(Material.PAPER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[50 Levels]");
		lore.add(ChatColor.AQUA + "-Buy 50 levels");
		if (DataHolder.lvl50 == 0) {
			lore.add(ChatColor.RED + "This option was disabled ");
		} else {
			lore.add(ChatColor.AQUA + "price: " + ChatColor.GREEN + "$" + DataHolder.lvl50);
		}
		meta.setLore(lore);
		item.setItemMeta(meta);

		// Slot 5 is the last purchase option; slots 6 and 7 stay panes.
		buy_level.setItem(5, item);
		lore.clear();

		// The sign keeps the enchantment and both hide flags from the shared meta, like the
		// papers.
		item.setType(Material.DARK_OAK_SIGN);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + "[BACK]");
		lore.add(ChatColor.AQUA + "-Back to main shop");
		meta.setLore(lore);
		item.setItemMeta(meta);

		// Slot 8 is the last of the nine; the lore is not cleared afterwards because the method
		// returns next.
		buy_level.setItem(8, item);

		return buy_level;
	}

}
