/*
 * Builds the shield enchantment shop as a new 36-slot Inventory with no holder each time getShop
 * is called. One ItemStack, one ItemMeta and one lore list are reused for every slot. For each
 * slot the meta is set up, the lore is filled, the meta is pushed onto the item, the item is
 * placed, and the lore is cleared. The meta is never recreated, so flags, the Durability enchant
 * and the custom model data set early stay on every later item. Text comes from the plugin's
 * translator pack and prices from static DataHolder fields.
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

public class ShieldShop {
	/**
	 * Nothing is cached, so each call reads the current DataHolder prices, translator pack and
	 * 1.17 support result.
	 */
	public static Inventory getShop(CustomEnchantmentMain plugin) {
		// Size 36 gives four rows of nine. The title is the same translated string that ShovelShop
		// uses.
		Inventory shop_shields = Bukkit.createInventory(null, 36,
				ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
		// PAPER is only used to obtain an ItemMeta; the type is switched before the item is ever
		// placed.
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<>();
		item.setType(Material.PURPLE_STAINED_GLASS_PANE);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Fills slots 0 to 34 with the filler pane. Slot 35 is left for the back button, and the
		// book slots are overwritten below.
		for (int i = 0; i < 35; i++) {
			shop_shields.setItem(i, item);
		}

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		// The Durability enchant enters the shared meta only here, yet it stays on every later
		// book and the barrier. HIDE_ENCHANTS keeps it out of their tooltips.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SturdyTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		// Model data is set on the shared meta and never reset, so the barrier at slot 35 also
		// keeps the WeaponBooks value.
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().SturdyLores());
		// A price above zero appends the aqua price label, the number in gold, then the level
		// suffix; for example, sturdy_price 5 gives label, 5, suffix. Zero or a negative price
		// appends the red disabled line instead. Every book below follows the same rule.
		if (DataHolder.sturdy_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.sturdy_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(10, item);
		// Clearing the shared list gives the next entry only its own lines; otherwise each book
		// would also show all earlier books' lore.
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AxolotlBuffTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().AxolotlBuffLores());
		// The Axolotl Buff also shows as disabled when the plugin's 1.17 support check fails, even
		// with a positive price.
		if (DataHolder.axolotl_buff_price > 0 && plugin.version.support_1_17()) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD
					+ DataHolder.axolotl_buff_price + plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(11, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().DuctileTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().DuctileLores());
		if (DataHolder.ductile_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.ductile_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(12, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BarrierTitle().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().BarrierLores());
		if (DataHolder.barrier_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.barrier_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(13, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().GuardedEnchant().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().GuardedLore());
		if (DataHolder.guarded_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.guarded_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(14, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ForceShield().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().ForceShieldLore());
		if (DataHolder.force_shield_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.force_shield_price + plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(15, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SecondLifeEnchant().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().SecondLifeLore());
		if (DataHolder.second_life_price > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.second_life_price
					+ plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(16, item);
		lore.clear();

		item.setType(Material.BOOK);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AntiStunEnchant().toUpperCase()
				+ plugin.translator.getPack().enchantment() + "]");
		meta.setCustomModelData(plugin.WeaponBooks);
		lore.addAll(plugin.translator.getPack().AntiStunLore());
		// Here the anti_stun field itself serves as the price, under the same above-zero rule.
		if (DataHolder.anti_stun > 0) {
			lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.anti_stun + plugin.translator.getPack().level());
		} else {
			lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 19 opens the third row, just after the filler pane kept at 18.
		shop_shields.setItem(19, item);
		lore.clear();

		// Empties slots 20 to 25, leaving a blank run between the book at 19 and the pane kept at
		// 26.
		for (int i = 20; i < 26; i++) {
			shop_shields.setItem(i, new ItemStack(Material.AIR));
		}

		// The back button takes the last slot, 35. Its lore holds only the back-to-main line
		// because the list was cleared after the final book.
		item.setType(Material.BARRIER);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + plugin.translator.getPack().back());
		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_shields.setItem(35, item);
		lore.clear();
		return shop_shields;
	}
}
