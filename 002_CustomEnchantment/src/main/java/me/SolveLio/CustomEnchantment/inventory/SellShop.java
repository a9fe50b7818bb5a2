/*
 * Builds the one-row, 9-slot menu for selling custom enchantments. Red panes fill slots 0 to 3, 5
 * and 6, slot 4 is never set and stays empty, slot 7 holds the paper sell button and slot 8 holds
 * the sign that leads back. As in the shop menus, one stack, meta and lore list are reused, so
 * flags set for earlier entries stay on later ones.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SellShop {
    public static Inventory getShop(CustomEnchantmentMain plugin) {
        // The title is a fixed English string and does not come from the translator pack like the
        // other labels.
        Inventory sell_enchant = Bukkit.createInventory(null, 9,""+ ChatColor.DARK_AQUA+ChatColor.BOLD+"Sell Custom Enchants");

        ItemStack item = new ItemStack(Material.PAPER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"\u2715"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Slot 4 is left out of these calls, so it is the only empty slot in the row.
        sell_enchant.setItem(0,item);
        sell_enchant.setItem(1,item);
        sell_enchant.setItem(2,item);
        sell_enchant.setItem(3,item);
        sell_enchant.setItem(5,item);
        sell_enchant.setItem(6,item);

        // The sell button gets its name and lore from the translator pack, and the lore is cleared
        // afterwards so the sign starts with empty lore.
        item.setType(Material.PAPER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().sellEnchant());
        lore.addAll(plugin.translator.getPack().sellItemEnchantLores());
        meta.setLore(lore);
        item.setItemMeta(meta);
        sell_enchant.setItem(7, item);
        lore.clear();

        // The back sign reuses the meta, so it keeps the hide flags set for the panes and the sell
        // button.
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        sell_enchant.setItem(8,item);
        return sell_enchant;
    }
}
