/*
 * Builds the custom enchantment shop menu as a new 27-slot Bukkit inventory on every call. One
 * ItemStack, one ItemMeta and one lore list are reused and changed in order. A filler pane goes
 * into slots 0 to 25, three enchantment books go into slots 10 to 12, slots 13 to 16 are emptied,
 * and a back button goes into slot 26. The text comes from the plugin's translator pack and the
 * prices from DataHolder, so their values at call time decide what the menu shows.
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

public class GlobalShop {

    /**
     * Uses the plugin for its translator and its ArmorBooks model data; nothing is cached here, so
     * each call builds the inventory again from current values.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin){
        //Global Shop Inventory
        Inventory global_shop = Bukkit.createInventory(null, 27, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta;
        List<String> lore;
        // Every item below shares this meta and lore; flags, the enchant and the custom model data
        // added to meta stay on it and carry into later items unless they are overwritten.
        meta = item.getItemMeta();
        lore = new ArrayList<>();

        //Create filler ItemStack
        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Covers slots 0 through 25; slot 26 stays empty until the back button is placed there at
        // the end.
        for (int i = 0; i < 26; i++) {
            global_shop.setItem(i, item);
        }

        //Create ItemStack 1st Skill
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // Also added to the shared meta, since that meta is applied to the item below; it stays on
        // the meta for the later books and the back button.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ProtectionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().ProtectionLores());
        // A price of zero or less marks the enchantment as disabled; for example, protection_price
        // 0 shows the red disabled line instead of a price.
        if(DataHolder.protection_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.protection_price + plugin.translator.getPack().level());
        }else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);

        global_shop.setItem(10, item);
        // Cleared after placement so the next book's lore starts empty; without this, the next
        // book would also list these lines.
        lore.clear();

        //Create ItemStack 2nd Skill
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AutoRepairTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().AutoRepairLores());
        if(DataHolder.autorepair_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.autorepair_price + plugin.translator.getPack().level());
        }else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);

        global_shop.setItem(11, item);
        lore.clear();

        //Create ItemStack 3rd Skill
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().UnbreakingTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().UnbreakingLores());
        if(DataHolder.unbreaking_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.unbreaking_price + plugin.translator.getPack().level());
        }else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);

        global_shop.setItem(12, item);
        lore.clear();

        //Clear the remaining skill slots
        global_shop.setItem(16, new ItemStack(Material.AIR));
        // Empties slots 13 to 16, which the filler loop had covered, leaving a gap to the right of
        // the three books; slots 9 and 17 keep the filler.
        for (int i = 13; i < 17; i++) {
            global_shop.setItem(i, new ItemStack(Material.AIR));
        }

        //Create ItemStack for Back Button
        item.setType(Material.BARRIER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The custom model data is never reset, so the barrier keeps plugin.ArmorBooks from the
        // books' meta.
        meta.setDisplayName(""+ ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);

        global_shop.setItem(26, item);
        lore.clear();

        return global_shop;
    }
}
