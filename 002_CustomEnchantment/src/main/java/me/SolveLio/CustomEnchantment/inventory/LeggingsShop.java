/*
 * Builds the enchantment shop screens as new Bukkit inventories. Each button is made from one
 * shared ItemStack, one shared ItemMeta and one shared lore list: the code reshapes them, writes
 * the meta back and places the item, one button at a time. Names and lore come from
 * plugin.translator.getPack() and prices from static DataHolder fields, both read while the screen
 * is built, so a screen shows the values current at that moment. getShop lays out 27 slots and
 * getShopNew lays out 36. Both place glass-pane filler first and put books over it, so the order
 * of placement decides what ends up in a slot.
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
 * Holds only static builders and stores nothing between calls, so every call rebuilds each button
 * from the current translations and prices.
 */
public class LeggingsShop {
	
	/**
	 * Returns a three-row, 27-slot shop: books from Debuff through Illusion in slots 0 to 8, red
	 * panes in 9 to 23, AutoRepair in 24, Protection in 25 and a sign back button in 26. Slot
	 * index is row times 9 plus column, so slot 26 is row 2, column 8, the bottom-right corner.
	 * The inventory is created with a null holder.
	 */
	public static Inventory getShop(CustomEnchantmentMain plugin) {
		// getShopNew builds the same title string, so the title alone does not tell the two
		// layouts apart.
		Inventory shop_leggings = Bukkit.createInventory(null, 27, ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // This item and meta are reused for every button below. Each button changes type, name and
        // lore, writes the meta back with setItemMeta, then places the item. Anything a button
        // does not reset stays on the meta for the next button.
        ItemMeta meta = item.getItemMeta();
        // Shared lore buffer: each button fills it, passes it to setLore, then clears it, so the
        // next button starts from an empty list.
        List<String> lore = new ArrayList<>();
        
        
        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
        // The filler pane gets the still-empty lore list, so it shows its name and no lore lines.
        meta.setLore(lore); 
        item.setItemMeta(meta);
        
        // Slots 9 to 25 get the pane. Slots 24 and 25 are later overwritten by AutoRepair and
        // Protection, and slot 26 is left for the back sign, so only 9 to 23 keep a pane.
        shop_leggings.setItem(9, item);
        shop_leggings.setItem(10, item);
        shop_leggings.setItem(11, item);
        shop_leggings.setItem(12, item);
        shop_leggings.setItem(13, item);
        shop_leggings.setItem(14, item);
        shop_leggings.setItem(15, item);
        shop_leggings.setItem(16, item);
        shop_leggings.setItem(17, item);
        shop_leggings.setItem(18, item);
        shop_leggings.setItem(19, item);
        shop_leggings.setItem(20, item);
        shop_leggings.setItem(21, item);
        shop_leggings.setItem(22, item);
        shop_leggings.setItem(23, item);
        shop_leggings.setItem(24, item);
        shop_leggings.setItem(25, item);
        
        //row 0 is armors
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // The true flag ignores the level restriction. Because the enchantment now sits on the
        // shared meta, every later button written from this meta carries it, and HIDE_ENCHANTS
        // keeps it out of the tooltip.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The name format is green "[" + upper-cased title + enchantment() suffix + "]". Only the
        // title is upper-cased, and String.toUpperCase() uses the default locale.
        meta.setDisplayName(ChatColor.GREEN + "[" +  plugin.translator.getPack().DebuffTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        lore.addAll(plugin.translator.getPack().DebuffLores());
        // A price above zero shows as price() + amount + level(). For example, debuff_price 5
        // gives the aqua price label, then a gold 5, then the level text. Zero or a negative price
        // shows the red enchantmentDisabled line instead. Every book below repeats this check with
        // its own DataHolder field.
        if (DataHolder.debuff_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.debuff_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        
        item.setItemMeta(meta);
        shop_leggings.setItem(0, item);
        // Without this clear, the next book's lore would begin with this book's lines and price
        // line.
        lore.clear();
        //Armors
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TimeTravelTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        // ArmorBooks becomes custom model data on the shared meta and is never reset. Every item
        // written after this line carries it, the back sign included. Debuff, written before this
        // line, is the only book without it.
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().TimeTravelLores());
        if (DataHolder.timetravel_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.timetravel_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        // The top row holds one book per slot in a fixed order: Debuff 0, TimeTravel 1, Molten 2,
        // PoisonousThorns 3, EmergencyDefence 4, Freeze 5, Cobweb 6, FoodPocket 7, Illusion 8.
        shop_leggings.setItem(1, item);
        lore.clear();
        
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().MoltenTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().MoltenLores());
        if (DataHolder.molten_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.molten_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(2, item);
        lore.clear();
        
    
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().PoisonousThornsTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().PoisonousThornsLores());
        if (DataHolder.poisonousthorns_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.poisonousthorns_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(3, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().EmergencyDefenceTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().EmergencyDefenceLores());
        if (DataHolder.emergencydefence_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.emergencydefence_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(4, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FreezeTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FreezeLores());
        if (DataHolder.freeze_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.freeze_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(5, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().CobwebTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().CobwebLores());
        if (DataHolder.cobweb_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.cobweb_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(6, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FoodPocketTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FoodPocketLores());
        if (DataHolder.foodpocket_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.foodpocket_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        shop_leggings.setItem(7, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().IllusionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().IllusionLores());
        if (DataHolder.illusion_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.illusion_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        // Illusion takes slot 8, the last slot of the top row; the two remaining books go to the
        // bottom row.
        shop_leggings.setItem(8, item);
        lore.clear();
        
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ProtectionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().ProtectionLores());
        if (DataHolder.protection_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.protection_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        // Protection goes to slot 25, replacing the filler pane placed there earlier.
        shop_leggings.setItem(25, item);
        lore.clear();
        
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().AutoRepairTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().AutoRepairLores());
        if (DataHolder.autorepair_price > 0) {
        	lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.autorepair_price + plugin.translator.getPack().level());
        } else {
        	lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore); 
        item.setItemMeta(meta);
        // AutoRepair replaces the pane in slot 24, beside Protection.
        shop_leggings.setItem(24, item);
        lore.clear();
        
        
        // The back button becomes a dark oak sign. It keeps the DURABILITY enchantment, hide flags
        // and ArmorBooks model data left on the shared meta by the books.
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
        // Its lore holds only the backToMainLore line, because the buffer was cleared after
        // AutoRepair.
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore); 
        item.setItemMeta(meta);
        // Slot 26 never got a pane, so the sign fills the last empty slot of the 27.
        shop_leggings.setItem(26, item);
        lore.clear();
        
        // A fresh inventory is returned on every call, so changes made to one returned screen do
        // not reach screens built later.
        return shop_leggings;
	}

    /**
     * Returns a four-row, 36-slot layout. Purple panes form the border and filler, seven books sit
     * in slots 10 to 16 and two in 19 and 20, slots 21 to 25 are empty, and a barrier back button
     * sits in slot 35. Nine books are listed; Protection and AutoRepair from getShop get no slot
     * here.
     */
    public static Inventory getShopNew(CustomEnchantmentMain plugin) {
        Inventory shop_leggings = Bukkit.createInventory(null, 36, ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        // Unlike getShop, no enchantment is added before the filler pane is built. The pane still
        // gets HIDE_ENCHANTS on the shared meta, and that flag stays for every later button.
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Every slot from 0 to 35 first gets the pane. The later setItem calls overwrite only the
        // slots that need a book, air or the back button.
        for (int i = 0; i < 36; i++) {
            shop_leggings.setItem(i, item);
        }

        //Row1 Armors
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // From here the shared meta holds DURABILITY, so each book and the back button carry the
        // enchantment, while HIDE_ENCHANTS keeps it out of their tooltips.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" +  plugin.translator.getPack().DebuffTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        lore.addAll(plugin.translator.getPack().DebuffLores());
        if (DataHolder.debuff_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.debuff_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 10 is row 1, column 1 (1 * 9 + 1), just inside the pane border. The seven books run
        // across to slot 16.
        shop_leggings.setItem(10, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().TimeTravelTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        // Debuff was already written to slot 10 before this line, so it is the only book in this
        // layout without ArmorBooks as custom model data.
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().TimeTravelLores());
        if (DataHolder.timetravel_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.timetravel_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Each book takes the next slot in row 1, in the same order getShop uses for the top row.
        shop_leggings.setItem(11, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().MoltenTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().MoltenLores());
        if (DataHolder.molten_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.molten_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_leggings.setItem(12, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().PoisonousThornsTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().PoisonousThornsLores());
        if (DataHolder.poisonousthorns_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.poisonousthorns_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_leggings.setItem(13, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().EmergencyDefenceTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().EmergencyDefenceLores());
        if (DataHolder.emergencydefence_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.emergencydefence_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_leggings.setItem(14, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FreezeTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FreezeLores());
        if (DataHolder.freeze_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.freeze_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_leggings.setItem(15, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().CobwebTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().CobwebLores());
        if (DataHolder.cobweb_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.cobweb_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Cobweb fills slot 16, column 7, the last slot before the right border pane at 17.
        shop_leggings.setItem(16, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FoodPocketTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().FoodPocketLores());
        if (DataHolder.foodpocket_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.foodpocket_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // FoodPocket goes to 19 rather than 17 because 17 and 18 are the right border of row 1 and
        // the left border of row 2. Slot 19 is row 2, column 1.
        shop_leggings.setItem(19, item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().IllusionTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
        meta.setCustomModelData(plugin.ArmorBooks);
        lore.addAll(plugin.translator.getPack().IllusionLores());
        if (DataHolder.illusion_price > 0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.illusion_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_leggings.setItem(20, item);
        lore.clear();

        // Slots 21 to 25 are set to air, which removes their panes and leaves the rest of row 2
        // after Illusion empty. Slot 26, the right border of row 2, keeps its pane.
        for (int i = 21; i < 26; i++) {
            shop_leggings.setItem(i, new ItemStack(Material.AIR));
        }

        //back button
        item.setType(Material.BARRIER);
        // The back button goes in slot 35, the bottom-right corner (3 * 9 + 8). The rest of row 3,
        // slots 27 to 34, keeps the filler panes.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
        // The buffer was cleared after Illusion, so the back button's lore is this single line.
        lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 35 held a pane from the fill loop; this call overwrites it with the barrier.
        shop_leggings.setItem(35, item);
        lore.clear();

        // A new inventory is returned on every call; nothing is reused between calls.
        return shop_leggings;
    }
}
