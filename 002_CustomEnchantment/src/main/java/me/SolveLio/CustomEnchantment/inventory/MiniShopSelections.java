/*
 * Builds a 27-slot selection menu titled from the translation pack: every slot gets a lime pane,
 * then slots 10, 12 and 14 get two equipment chests and a sell emerald, and slot 26 gets a back
 * sign. One ItemStack, ItemMeta and lore list are reused, with the lore cleared after each
 * placement so lines do not carry over.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MiniShopSelections {

	public static Inventory getShop(final CustomEnchantmentMain plugin) {
		final Inventory shop_selections = Bukkit.createInventory(null, 3 * 9,
				""+ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());

		ItemStack item = new ItemStack(Material.PAPER);
		// Added before getItemMeta, so the meta taken next already holds the enchantment for every
		// item written with it.
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<>();

		item.setType(Material.LIME_STAINED_GLASS_PANE);
		meta.setDisplayName(""+ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
		meta.setLore(lore);
		item.setItemMeta(meta);
		for (int i = 0; i < 3 * 9; i++) {
			shop_selections.setItem(i, item);
		}

		/** BUY EQUIPMENTS */
		item.setType(Material.CHEST);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		// The hide flags are first set here, so the panes placed above lack them while every later
		// item keeps them on the shared meta.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE + ChatColor.BOLD + plugin.translator.getPack().buyEquipment());
		/** ADD SOME LORE */
		lore.addAll(plugin.translator.getPack().buyEquipmentLores());
		meta.setLore(lore);
		item.setItemMeta(meta);
		shop_selections.setItem(9 + 1, item);
		lore.clear();
		/** BUY EQUIPMENTS */

		/** BUY EQUIPMENTS W/KD */
		item.setType(Material.CHEST);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GREEN + ChatColor.BOLD + plugin.translator.getPack().buyEquipment());
		/** ADD SOME LORE */
		lore.addAll(plugin.translator.getPack().buyEquipmentLores());
		// Both chests share the same buyEquipment lores; this line and the green name are what set
		// the second one apart.
		lore.add(ChatColor.DARK_AQUA + "-Kumandra's Economy");
		// Three cases: the plugin looked up by name is absent and KD_ENABLE is true, which adds
		// the Required line; KD_ENABLE is false, which adds Disabled whatever is installed; the
		// plugin is present and KD_ENABLE is true, which adds no extra line.
		if ((Bukkit.getServer().getPluginManager().getPlugin("KumandrasEconomy") == null) && ValueHolder.KD_ENABLE) {
			lore.add(ChatColor.RED + "Required: " + ChatColor.DARK_AQUA + "Kumandra's Economy");
		} else {
			if (!ValueHolder.KD_ENABLE) {
				lore.add(ChatColor.RED + "Disabled");
			}
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Slot 12 sits in the middle row between the plain equipment chest at 10 and the sell
		// emerald at 14.
		shop_selections.setItem(9 + 3, item);
		lore.clear();
		/** BUY EQUIPMENTS W/KD */

		/** SELL TOOLS/ARMORS W/ENCHANTMENTS */
		item.setType(Material.EMERALD);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GREEN + ChatColor.BOLD + plugin.translator.getPack().sellEnchant());
		/** ADD SOME LORE */
		lore.addAll(plugin.translator.getPack().sellEnchantLores());
		meta.setLore(lore);
		item.setItemMeta(meta);

		shop_selections.setItem(9 + 5, item);
		lore.clear();
		/** SELL TOOLS/ARMORS W/ENCHANTMENTS */

		/** BACK TO MAIN */
		item.setType(Material.DARK_OAK_SIGN);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().backToMainShop());

		lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());

		meta.setLore(lore);
		item.setItemMeta(meta);

		// 17 + 9 = 26, the bottom-right slot.
		shop_selections.setItem(17 + 9, item);
		lore.clear();
		/** BACK TO MAIN */

		return shop_selections;

	}// method getShop end

}
