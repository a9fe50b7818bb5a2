/*
 * Builds two versions of a chest-style menu that lists enchantment books with their level prices
 * and a back button. Both methods create a fresh inventory on each call and reuse one ItemStack,
 * one ItemMeta and one lore list, reshaping them for each slot in turn. All visible text comes
 * from the plugin's translator pack, and each price is read from DataHolder when the menu is
 * built. getShop lays out nine books in three rows, while getShopNew frames seven books in a
 * four-row purple border.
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
 * Static helpers only; the class holds no state of its own, so each call works only from the
 * plugin argument and DataHolder's static prices.
 */
public class HelmetShop {

    /**
     * Builds the 27-slot layout: panes first, then books written over some of those panes, then
     * the back sign. Prices are read from DataHolder during this call, so a later price change
     * shows only in inventories built after it.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin){
        // A null holder gives an inventory with no owning block or entity; the size must be a
        // multiple of nine, and 27 gives three rows.
        Inventory shop_helmet = Bukkit.createInventory(null, 27, ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        // The enchantment is added before the meta is read, so the meta taken on the next line
        // already carries it, and each later setItemMeta(meta) puts it back on the item.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        // One lore list is shared by every item in this method; it is filled, handed to the meta,
        // then cleared before the next item is built.
        List<String> lore = new ArrayList<>();

        // The pane inherits the enchantment copied into meta; HIDE_ENCHANTS keeps it out of the
        // tooltip.
        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.BOLD.toString() + ChatColor.RED +"✕" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Panes go into slots 6 through 25, leaving 0 to 5 for books and 26 for the back sign.
        // Books later overwrite 6, 24 and 25, so the finished menu shows panes only in 7 through
        // 23.
        shop_helmet.setItem(6, item);
        shop_helmet.setItem(7, item);
        shop_helmet.setItem(8, item);
        shop_helmet.setItem(9, item);
        shop_helmet.setItem(10, item);
        shop_helmet.setItem(11, item);
        shop_helmet.setItem(12, item);
        shop_helmet.setItem(13, item);
        shop_helmet.setItem(14, item);
        shop_helmet.setItem(15, item);
        shop_helmet.setItem(16, item);
        shop_helmet.setItem(17, item);
        shop_helmet.setItem(18, item);
        shop_helmet.setItem(19, item);
        shop_helmet.setItem(20, item);
        shop_helmet.setItem(21, item);
        shop_helmet.setItem(22, item);
        shop_helmet.setItem(23, item);
        shop_helmet.setItem(24, item);
        shop_helmet.setItem(25, item);


        // From here on each block follows the same order: change the material, set name and model
        // data, rebuild the lore, apply the meta, place the item, then empty the lore.
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The title is upper-cased before the translated enchantment suffix is appended, and the
        // whole name is wrapped in green brackets.
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().NightVisionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        // Every book and the back sign share the plugin's ArmorBooks model data value, because
        // meta is never reset between items.
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().NightVisionLores());
        // Only a positive price is shown; zero or a negative value turns the book's last lore line
        // into the disabled notice. For a price of 30 the line is AQUA, then price(), then GOLD,
        // then "30", then level().
        if(DataHolder.nightvision_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.nightvision_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(0, item);
        // Without this clear, the next book's lore would begin with all of this book's lines.
        lore.clear();


        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().WaterBreathingTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().WaterBreathingLores());
        if(DataHolder.waterbreathing_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.waterbreathing_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(1, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().HealTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().HealLores());
        if(DataHolder.heal_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.heal_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(2, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BlindTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().BlindLores());
        if(DataHolder.blind_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.blind_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(3, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().NulledTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().NulledLores());
        if(DataHolder.nulled_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.nulled_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(4, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().MinerRadarTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().MinerRadarLores());
        if(DataHolder.minerradar_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.minerradar_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(5, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().HasteAuraTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().HasteAuraLores());
        if(DataHolder.haste_aura_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.haste_aura_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 6 held a red pane from the fill above; this book replaces it, and the same happens
        // at 24 and 25 below.
        shop_helmet.setItem(6, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AutoRepairTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().AutoRepairLores());
        if(DataHolder.autorepair_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.autorepair_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        // AutoRepair and Protection are placed only in this 27-slot layout; getShopNew does not
        // list them.
        shop_helmet.setItem(24, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ProtectionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().ProtectionLores());
        if(DataHolder.protection_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.protection_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 25 ends the bottom row of books, next to the back sign in 26.
        shop_helmet.setItem(25, item);
        lore.clear();


        // The sign keeps the name flags and ArmorBooks model data that are still set on the shared
        // meta; only the name and lore are replaced here.
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // toString() on the first color starts a String, so the following ChatColor and translated
        // text are joined as text.
        meta.setDisplayName(ChatColor.YELLOW.toString() + ChatColor.BOLD + plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 26 is the last slot of the three-row inventory.
        shop_helmet.setItem(26, item);
        lore.clear();

        return shop_helmet;
    }

    /**
     * Builds the 36-slot layout. The whole grid is first filled with purple panes, books go in the
     * middle of row two, the middle of row three is emptied, and the back barrier sits in the last
     * slot. Like getShop, it reads DataHolder prices at call time and returns a new inventory on
     * each call.
     */
    public static Inventory getShopNew(CustomEnchantmentMain plugin){
        // 4*9 gives four rows of nine, 36 slots, numbered 0 to 35.
        Inventory shop_helmet = Bukkit.createInventory(null, 4*9, ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        // Here the meta is read before any enchantment is added, so the panes placed below carry
        // no enchantment.
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.BOLD.toString() + ChatColor.RED +"✕" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Every slot starts as a pane, so any slot that no later step overwrites keeps the purple
        // frame.
        for(int i = 0; i < 4*9; i++){
            shop_helmet.setItem(i, item);
        }


        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().NightVisionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        // This is the only place in this method where the enchantment is added. Because the same
        // meta object is reused, it stays on every later book and on the barrier, where
        // HIDE_ENCHANTS hides it from the tooltip. The true argument lets the level bypass the
        // usual limit.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        lore.addAll(plugin.translator.getPack().NightVisionLores());
        if(DataHolder.nightvision_price > 0){
            // Positive prices show the cost in levels. A price of 0 or below shows the disabled
            // notice instead, as in getShop.
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.nightvision_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 10 is the second column of row two. The seven books fill 10 through 16, so panes
        // remain at 9 and 17 on either side.
        shop_helmet.setItem(10, item);
        lore.clear();


        // The following blocks rely on the enchantment and flags already stored on meta, so only
        // the name, model data and lore are set again.
        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().WaterBreathingTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().WaterBreathingLores());
        if(DataHolder.waterbreathing_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.waterbreathing_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(11, item);
        lore.clear();

        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().HealTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().HealLores());
        if(DataHolder.heal_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.heal_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(12, item);
        lore.clear();

        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BlindTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().BlindLores());
        if(DataHolder.blind_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.blind_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 13 is the centre of row two, so Blind sits in the middle of the seven books.
        shop_helmet.setItem(13, item);
        lore.clear();

        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().NulledTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().NulledLores());
        if(DataHolder.nulled_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.nulled_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(14, item);
        lore.clear();

        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().MinerRadarTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().MinerRadarLores());
        if(DataHolder.minerradar_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.minerradar_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_helmet.setItem(15, item);
        lore.clear();

        item.setType(Material.BOOK);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().HasteAuraTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().HasteAuraLores());
        if(DataHolder.haste_aura_price > 0){
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.haste_aura_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }

        meta.setLore(lore);
        item.setItemMeta(meta);
        // HasteAura at 16 is the last book; slot 17 keeps its pane.
        shop_helmet.setItem(16, item);
        lore.clear();

        // The type changes without a new setItemMeta call; an AIR stack placed in a slot leaves
        // that slot empty.
        item.setType(Material.AIR);
        // The bounds run from 2*9+1 = 19 up to but not including 3*9-1 = 26, so slots 19 to 25 are
        // emptied. Panes stay at 18 and 26, closing the frame around an empty middle of row three.
        for(int i = 2*9 + 1; i < 3*9 - 1; i++){
            shop_helmet.setItem(i, item);
        }


        // Switching away from AIR and then calling setItemMeta puts the shared name, flags and
        // model data back on the item before the back label overwrites the name.
        item.setType(Material.BARRIER);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.YELLOW.toString() + ChatColor.BOLD + plugin.translator.getPack().back());
        // The lore was cleared after the last book, so the back button's lore holds only this one
        // line.
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // 4*9-1 = 35 is the bottom-right slot, which replaces the pane placed there by the first
        // loop.
        shop_helmet.setItem(4*9-1, item);
        lore.clear();

        // The inventory is built but not opened here; the caller decides who sees it.
        return shop_helmet;
    }


}
