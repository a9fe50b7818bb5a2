/*
 * Builds the chest-style shop menu for axe enchantments as a fresh 27-slot inventory each time it
 * is called. Every slot is first filled with a named purple glass pane. Six enchantment books then
 * overwrite slots 10 to 15 of the middle row, slot 16 is emptied, and a barrier back button goes
 * in the last slot. Book names, lore and price lines come from plugin.translator's pack. Prices
 * come from static DataHolder fields.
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
 * Has only a static builder and keeps no state, so every call to getShop produces a new inventory.
 */
public class AxeShop {
    /**
     * Expects plugin.translator to return a usable pack, since every title, lore and price label
     * is read from it.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin)
    {
        // create inventory
        Inventory shop_axe = Bukkit.createInventory(null,27, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());

        // One ItemStack and one ItemMeta are reused for every slot. Each section changes the type,
        // name and lore and writes the meta back before placing the item, so whatever it does not
        // reset (flags, enchantment, model data) carries into later slots.
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        // This shared lore list is passed to setLore and then cleared after each item, so the next
        // item does not start with the previous item's lines.
        List<String> lore = new ArrayList<>();

        // add border items
        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        // Flags added here stay on the shared meta for every later item, borders and books alike.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "\u2715" + ChatColor.LIGHT_PURPLE + " [...]");
        // The border pane gets an empty lore, so it shows only its name.
        meta.setLore(lore);
        item.setItemMeta(meta);

        // fill the whole inventory with border items
        for(int i = 0; i < 27; i++)
        {
            // All 27 slots (0 to 26) are filled before anything else, so any slot not overwritten
            // below keeps showing the pane.
            shop_axe.setItem(i, item);
        }

        // enchantments
        // telepathy
        item.setType(Material.BOOK);
        // setItemMeta replaces the item's meta further down, so the enchantment that persists is
        // the one added to the meta on the next line, not this one.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // Because the meta is reused, this single level-1 enchantment stays on every later book
        // and on the back button.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The green name is "[" plus the uppercased title plus the enchantment() suffix, which is
        // not uppercased, plus "]".
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TelepathyTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().TelepathyLores());
        // A price of zero or below marks the enchantment as disabled. For example, telepathy_price
        // 4 adds a line with the aqua price label, a gold "4" and the level label.
        if(DataHolder.telepathy_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.telepathy_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // In a 3×9 grid, slot 10 is the second column of the middle row, so the books fill slots
        // 10 to 15.
        shop_axe.setItem(10, item);
        lore.clear();

        // experience
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ExperienceTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().ExperienceLores());
        if(DataHolder.experience_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.experience_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_axe.setItem(11, item);
        lore.clear();

        // steal
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().StealTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().StealLores());
        if(DataHolder.steal_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.steal_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_axe.setItem(12, item);
        lore.clear();

        // bleed
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BleedTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().BleedLores());
        if(DataHolder.bleed_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.bleed_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_axe.setItem(13, item);
        lore.clear();

        // deforestation
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().DeforestationTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().DeforestationLores());
        if(DataHolder.deforestation_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.deforestation_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_axe.setItem(14, item);
        lore.clear();

        // burning
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BurningTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().BurningLores());
        if(DataHolder.burning_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.burning_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_axe.setItem(15, item);
        lore.clear();

        // Slot 16 becomes empty instead of a pane, leaving a gap between the last book and the
        // pane in slot 17.
        shop_axe.setItem(16, new ItemStack(Material.AIR));

        // back button
        item.setType(Material.BARRIER);
        // Nothing resets the meta's custom model data or its enchantment here, so the back button
        // keeps the ToolBooks value set for the books.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Slot 26 is the last slot, bottom-right in the three-row grid.
        shop_axe.setItem(26, item);
        lore.clear();

        // Only builds and returns the inventory and does not open it for anyone.
        return shop_axe;
    }
}
