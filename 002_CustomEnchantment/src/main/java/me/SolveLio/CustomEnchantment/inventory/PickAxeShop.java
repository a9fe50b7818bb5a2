/*
 * Builds the 27-slot pickaxe enchantment shop: a purple pane fills every slot, then five
 * enchantment books take slots 10 to 14 of the middle row, slots 15 and 16 are emptied and a back
 * barrier goes in slot 26. A single ItemStack, ItemMeta and lore list are reused for every entry,
 * so each block changes only some fields, and anything it does not overwrite carries into the next
 * entry. All text comes from the plugin's translator pack and the prices from DataHolder.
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

public class PickAxeShop {
    /**
     * Builds a new inventory on every call and caches nothing, so the prices and text are read
     * again each time the menu is built.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin) {
        Inventory shop_pickaxe= Bukkit.createInventory(null, 27,""+ ChatColor.DARK_PURPLE+ChatColor.BOLD+plugin.translator.getPack().customEnchantmentsTitle());

        // The stack starts as paper only to get an ItemMeta from it; its type is changed before it
        // is placed in any slot.
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"\u2715"+ChatColor.LIGHT_PURPLE+" [...]");
        // The lore list is still empty here, so the filler panes show no lore lines.
        meta.setLore(lore);
        item.setItemMeta(meta);

        // All 27 slots (0 to 26) get the pane first, and the later setItem calls overwrite chosen
        // slots, so the border is whatever the loop placed and nothing later replaced.
        for(int i = 0;i<27;i++){
            shop_pickaxe.setItem(i,item);
        }
        item.setType(Material.BOOK);
        // Unbreaking 1 goes on the stack, and also on the meta with the level limit ignored
        // (true). HIDE_ENCHANTS hides the enchantment line, and setItemMeta below replaces the
        // stack's meta with this one.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Only the enchantment name is upper-cased; the enchantment() suffix keeps its case, and
        // both sit inside green brackets.
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().TelepathyTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().TelepathyLores());
        // A price above zero shows the price line, and zero or a negative value shows the disabled
        // line instead. For example, a telepathy_price of 5 gives price() + "5" + level().
        if(DataHolder.telepathy_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD + DataHolder.telepathy_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(10,item);
        // The list is cleared after setItemMeta so the next book starts with empty lore. The meta
        // keeps its flags, enchant and custom model data, which the next blocks set again or
        // inherit.
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().ExperienceTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().ExperienceLores());
        if(DataHolder.experience_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD +DataHolder.experience_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(11,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().AutoSmeltTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().AutoSmeltLores());
        if(DataHolder.autosmelt_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD +DataHolder.autosmelt_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(12,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().ChunkTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().ChunkLores());
        if(DataHolder.chunk_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD +DataHolder.chunk_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(13,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().VeinTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().VeinLores());
        if(DataHolder.vein_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD + DataHolder.vein_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(14,item);
        lore.clear();

        // Air removes the panes the fill loop put in slots 15 and 16, so these two slots of the
        // middle row stay empty.
        shop_pickaxe.setItem(15, new ItemStack(Material.AIR));
        shop_pickaxe.setItem(16, new ItemStack(Material.AIR));

        // The barrier uses the same meta, so it keeps the Unbreaking enchant and the custom model
        // data set for the books, because neither is reset here. Only its type, name and lore
        // change.
        item.setType(Material.BARRIER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_pickaxe.setItem(26,item);
        lore.clear();
        return shop_pickaxe;
    }
}
