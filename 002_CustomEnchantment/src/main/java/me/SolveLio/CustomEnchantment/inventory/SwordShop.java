/*
 * Builds a fresh 36-slot chest menu listing ten sword enchantment books, each with a translated
 * name, translated lore and a price line read from DataHolder, plus a back button in the last
 * slot. getShop fills every slot with a purple glass filler first and then overwrites chosen
 * slots, so any slot not reassigned later keeps the filler. One ItemStack, one ItemMeta and one
 * lore list are reused for every entry. The meta is never reset, so enchantments, item flags and
 * custom model data set for one entry carry into all later ones, while the display name and lore
 * are replaced each time.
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

public class SwordShop {

    /**
     * Builds a new inventory on every call, so price values and the translation pack are read at
     * that moment. The inventory is created with no holder, and its title is the translated
     * enchantments title in bold dark purple.
     */
    public static Inventory getShop(CustomEnchantmentMain plugin){
        // The leading empty string makes the + chain a String concatenation from the start, since
        // two ChatColor objects cannot be added to each other directly.
        Inventory shop_swords = Bukkit.createInventory(null,36,""+ ChatColor.DARK_PURPLE+ ChatColor.BOLD+plugin.translator.getPack().customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PAPER);
        // The meta is taken while the stack is still paper. Later setType calls change only the
        // material, and this same meta object is applied to every entry in the menu.
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName( ""+ ChatColor.BOLD+ChatColor.RED+"✕"+ ChatColor.LIGHT_PURPLE+" [...]");
        // The lore list is still empty at this point, so the filler pane shows no lore.
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Covers slots 0 to 35, all four rows of nine. Slot 35 is overwritten by the back button
        // at the end, and slots never reassigned, such as the border columns and slot 26, stay
        // filler.
        for(int i =0; i < 36; i++) shop_swords.setItem(i,item);

        //========================================
        //ENCHANTMENT BOOKS
        item.setType(Material.BOOK);
        // The durability enchantment is added to the meta only here. Because the same meta is
        // applied to every later item, all later books and the back button carry it too and show
        // the enchanted glint, while HIDE_ENCHANTS keeps its name out of the tooltip.
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);meta.addEnchant(Enchantment.DURABILITY,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Only the translated title is uppercased; the enchantment suffix is appended as returned.
        // For example, a title of steal yields a green [STEAL followed by the suffix and a closing
        // bracket].
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().StealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        // Custom model data from the plugin field WeaponBooks lets a resource pack give the books
        // their own model. The value stays on the shared meta for every later entry.
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().StealLores());
        // A positive price shows the price label, then the number in gold, then the level label;
        // for example, a steal_price of 5 gives price label, 5, level label. A price of zero or
        // less shows the red disabled message instead, so setting a price to 0 marks that book
        // unavailable in this menu.
        if(DataHolder.steal_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.steal_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slots 10 to 16 are columns 1 to 7 of the second row, just inside the filler border.
        shop_swords.setItem(10,item);
        // Clearing the list after setLore gives the next entry an empty lore to fill. Without
        // this, each book would also list the lines of every earlier book.
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().PoisonTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().PoisonLores());
        // Same price rule as above: poison_price above zero prints the amount, and zero or below
        // prints the disabled message.
        if(DataHolder.poison_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.poison_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(11,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BlastTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().BlastLores());
        if(DataHolder.blast_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.blast_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(12,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().CriticalTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().CriticalLores());
        if(DataHolder.critical_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.critical_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(13,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LifeStealTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().LifeStealLores());
        if(DataHolder.lifesteal_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.lifesteal_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(14,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LightSpiritTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().LightSpiritLores());
        if(DataHolder.lightspirit_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.lightspirit_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(15,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().BleedTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().BleedLores());
        if(DataHolder.bleed_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.bleed_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(16,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().StormTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().StormLores());
        if(DataHolder.storm_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.storm_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 19 starts the third row at column 1, after seven books filled slots 10 to 16.
        shop_swords.setItem(19,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SharpenTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().SharpenLores());
        if(DataHolder.sharpen_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.sharpen_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_swords.setItem(20,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().SoulEaterTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.WeaponBooks);
        lore.addAll(plugin.translator.getPack().SoulEaterLores());
        if(DataHolder.soul_eater_price > 0) lore.add(ChatColor.AQUA+plugin.translator.getPack().price()+ChatColor.GOLD+ DataHolder.soul_eater_price+plugin.translator.getPack().level());
        else lore.add(""+ChatColor.RED+plugin.translator.getPack().enchantmentDisabled());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 21 is the last book, the tenth entry.
        shop_swords.setItem(21,item);
        lore.clear();

        // Slots 22 to 25 are set to air instead of filler, leaving an empty gap after the last
        // book. Slot 26 lies outside this range and stays filler.
        for(int i = 22; i < 26 ; i++) shop_swords.setItem(i, new ItemStack(Material.AIR));

        //========================================
        //BACK
        item.setType(Material.BARRIER);
        // The back button reuses the shared meta, so it keeps the enchantment, flags and custom
        // model data set for the books. Only its name and lore are set fresh.
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 35 is the last of the 36 slots, the bottom-right corner, replacing the filler
        // placed there earlier.
        shop_swords.setItem(35,item);
        lore.clear();

        return shop_swords;
    }
}
