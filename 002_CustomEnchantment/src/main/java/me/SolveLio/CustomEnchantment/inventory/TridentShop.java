/*
 * Builds a fresh 27-slot menu with three trident enchantment books in the middle row and a back
 * button in the bottom-right slot, pricing each book from DataHolder. It follows the same pattern
 * as the sword menu: filler panes first, then one reused ItemStack, ItemMeta and lore list
 * rewritten for each entry, with the lore cleared after every placement.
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

public class TridentShop {

    public static Inventory getShop(CustomEnchantmentMain main){
        // Three rows of nine slots. The title uses the same translated string as the other menus
        // in this package, so the title alone does not tell these inventories apart.
        Inventory trident_shop = Bukkit.createInventory(null,27,""+ChatColor.DARK_PURPLE+ChatColor.BOLD+main.translator.getPack().customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName( ""+ChatColor.BOLD+ChatColor.RED+"✕"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Fills slots 0 to 25 only. Slot 26 is left untouched here and receives the back button
        // below.
        for(int i =0; i < 26; i++) trident_shop.setItem(i,item);

        //========================================
        //ENCHANTMENT BOOKS
        item.setType(Material.BOOK);
        // Unlike the sword menu, each book here adds the enchantment to the meta again. Since the
        // meta is shared, the repeated call leaves it as it was after the first book.
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);meta.addEnchant(Enchantment.DURABILITY,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+main.translator.getPack().windStrikeEnchant().toUpperCase()+main.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(main.WeaponBooks);
        lore.addAll(main.translator.getPack().windStrikeLore());
        // A price above zero prints the price label, the amount and the level label; for example,
        // a wind_impact_price of 3 shows price label, 3, level label. A price of 0 or less prints
        // the disabled message.
        if(DataHolder.wind_impact_price > 0) lore.add(ChatColor.AQUA+main.translator.getPack().price()+ChatColor.GOLD+ DataHolder.wind_impact_price+main.translator.getPack().level());
        else lore.add(""+ChatColor.RED+main.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Books take slots 10, 11 and 12, the first three columns after the left border of the
        // middle row.
        trident_shop.setItem(10,item);
        // Cleared so the next book's lore holds only its own lines and price line.
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);meta.addEnchant(Enchantment.DURABILITY,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+main.translator.getPack().SuddenBlowEnchant().toUpperCase()+main.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(main.WeaponBooks);
        lore.addAll(main.translator.getPack().SuddenBlowLore());
        if(DataHolder.sudden_blow_price > 0) lore.add(ChatColor.AQUA+main.translator.getPack().price()+ChatColor.GOLD+ DataHolder.sudden_blow_price+main.translator.getPack().level());
        else lore.add(""+ChatColor.RED+main.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        trident_shop.setItem(11,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);meta.addEnchant(Enchantment.DURABILITY,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+main.translator.getPack().HailStormEnchant().toUpperCase()+main.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(main.WeaponBooks);
        lore.addAll(main.translator.getPack().HailStormLore());
        if(DataHolder.hail_storm_price > 0) lore.add(ChatColor.AQUA+main.translator.getPack().price()+ChatColor.GOLD+ DataHolder.hail_storm_price+main.translator.getPack().level());
        else lore.add(""+ChatColor.RED+main.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        trident_shop.setItem(12,item);
        lore.clear();

        // Slots 13 to 16 are set to air, emptying the rest of the middle row except slot 17, which
        // keeps its filler.
        trident_shop.setItem(13,new ItemStack(Material.AIR));
        trident_shop.setItem(14,new ItemStack(Material.AIR));
        trident_shop.setItem(15,new ItemStack(Material.AIR));
        trident_shop.setItem(16,new ItemStack(Material.AIR));

        //========================================
        //BACK
        item.setType(Material.BARRIER);
        // The barrier inherits the enchantment, flags and custom model data already on the shared
        // meta. Only its name and lore are set fresh.
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+main.translator.getPack().back());
        lore.add(ChatColor.AQUA+main.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 26 is the last of the 27 slots, the one the filler loop skipped.
        trident_shop.setItem(26,item);
        lore.clear();

        return trident_shop;
    }
}
