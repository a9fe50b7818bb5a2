/*
 * Builds the shop menu for boots enchantments as a new 36-slot, four-row inventory. Every slot
 * starts as a named purple glass pane. Six enchantment books then take slots 10 to 15, and slot 16
 * and slots 19 to 25 are left empty. A barrier back button sits in the last slot. The books use
 * the ArmorBooks model data, translated text from plugin.translator, and prices read from
 * DataHolder.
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
 * Offers one static builder and holds no fields.
 */
public class BootsShop {
    /**
     * Every call creates a new inventory, so the changes made here never affect a menu that is
     * already open.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin)
    {
        // create inventory
        Inventory shop_boots = Bukkit.createInventory(null,36, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());

        // The item, meta and lore are shared across all slots. The order of edits matters, because
        // each book inherits whatever the earlier sections left on the meta.
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        // Cleared after each setLore call. Skipping a clear would stack one book's description
        // onto the next.
        List<String> lore = new ArrayList<>();

        // add border items
        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        // The flags on the shared meta accumulate and are never removed, so later items carry both
        // HIDE flags.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "\u2715" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);
        // The pane in its finished state is copied into every slot by the loop below.
        item.setItemMeta(meta);

        // fill the whole inventory with border items
        for(int i = 0; i < 36; i++)
        {
            // Covers slots 0 to 35 of the four-row grid. The later setItem calls overwrite only
            // the slots they name.
            shop_boots.setItem(i, item);
        }

        // enchantments
        // speed
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // The meta is written back with setItemMeta on each book, so this enchantment added on the
        // first book stays on the following five books and on the back button.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The name is green: "[" plus the uppercased translated title plus the enchantment()
        // suffix, which keeps its case, plus "]".
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SpeedTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        // All six books share plugin.ArmorBooks as their model data, which separates them from the
        // ToolBooks value used by the tool shops.
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().SpeedLores());
        // Only a price above zero is shown. With speed_price 0, the last lore line is the red
        // disabled text instead.
        if(DataHolder.speed_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.speed_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 10 is the second column of the second row. The books run left to right up to slot
        // 15.
        shop_boots.setItem(10, item);
        lore.clear();

        // jump
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().JumpTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().JumpLores());
        if(DataHolder.jump_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.jump_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Every book section follows the same sequence: set the name, model data and lore, write
        // the meta back, place the item, then clear the lore.
        shop_boots.setItem(11, item);
        lore.clear();

        // slowfall
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().SlowFallTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().SlowFallLores());
        if(DataHolder.slowfall_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.slowfall_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_boots.setItem(12, item);
        lore.clear();

        // dolphins grace
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().DolphinsGraceTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().DolphinsGraceLores());
        if(DataHolder.dolphinsgrace_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.dolphinsgrace_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_boots.setItem(13, item);
        lore.clear();

        // fireboots
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FireBootsTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FireBootsLores());
        if(DataHolder.fireboots_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.fireboots_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_boots.setItem(14, item);
        lore.clear();

        // flowers
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FlowersTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FlowersLores());
        if(DataHolder.flowers_price > 0)
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.flowers_price + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_boots.setItem(15, item);
        lore.clear();

        // Slot 16 is set empty, so the second row ends with a gap before the pane in slot 17.
        shop_boots.setItem(16, new ItemStack(Material.AIR));

        // clear slots 19 to 25 of the third row
        for(int i = 19; i < 26; i++)
        {
            // The third row runs from slot 18 to 26. The range 19 to 25 therefore leaves the panes
            // in columns 0 and 8 in place.
            shop_boots.setItem(i, new ItemStack(Material.AIR));
        }

        // back button
        item.setType(Material.BARRIER);
        // The meta still holds the ArmorBooks model data and the enchantment from the books,
        // because neither is reset before the back button is built.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
        // The back button's lore is a single aqua line, because the list was cleared after the
        // last book.
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 35 is the bottom-right corner of the four-row grid.
        shop_boots.setItem(35, item);
        lore.clear();

        // Returns the finished inventory without opening it.
        return shop_boots;
    }
}
