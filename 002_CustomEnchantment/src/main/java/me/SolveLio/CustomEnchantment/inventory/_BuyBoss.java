/*
 * Builds a nine-slot chest menu that offers five boss spawn eggs, in two variants that differ only
 * in how each price line reads. getShopEco shows a gold "$" before the amount, and getShopLevel
 * shows the amount followed by the translated level word. Both methods reuse one ItemStack, one
 * ItemMeta and one lore list for every slot: each section changes the material, refills the lore,
 * writes the meta back onto the stack and places it. The lore is then cleared so the next section
 * starts empty. Titan, creeper and zomboss prices come from static DataHolder fields, while
 * skeleton and spider prices are read from the plugin config on every call.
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

public class _BuyBoss {

    /**
     * Returns a freshly built inventory on each call, with no holder and a fixed title that the
     * level variant also uses. The final layout is eggs in slots 0–4, filler panes in 5–7 and the
     * back sign in slot 8.
     */
    public static Inventory getShopEco(CustomEnchantmentMain plugin){
        Inventory buy_boss = Bukkit.createInventory(null, 9, ""+ChatColor.DARK_AQUA+ChatColor.BOLD+"Buy boss spawn egg");
        ItemStack item = new ItemStack(Material.PAPER);
        // The durability enchantment is added so the item glows, and HIDE_ENCHANTS below keeps the
        // enchantment line out of the tooltip.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // The meta is fetched once here and reused for every slot, so flags added in earlier
        // sections stay on all later items.
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<String>();
        //Filler
        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // The filler's name is set while the lore list is still empty, so the panes show a name
        // and no lore.
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"✕"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slots 0–7 all get the filler first, and slots 0–4 are overwritten by the eggs below, so
        // only 5–7 keep the pane.
        buy_boss.setItem(0, item);
        buy_boss.setItem(1, item);
        buy_boss.setItem(2, item);
        buy_boss.setItem(3, item);
        buy_boss.setItem(4, item);
        buy_boss.setItem(5, item);
        buy_boss.setItem(6, item);
        buy_boss.setItem(7, item);
        // The lore is cleared here even though it is still empty, which keeps every section
        // starting from the same state.
        lore.clear();
        //Titan
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[TITAN ZOMBIE]");
        lore.add(ChatColor.AQUA+"-Summons a Titan Zombie");
        // A price greater than zero is shown, and zero or a negative value shows " Disabled"
        // instead. For example, titan = 500 gives the translated price text followed by gold
        // "$500".
        if(DataHolder.titan > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + "$" + DataHolder.titan);
        else
            lore.add(ChatColor.RED + " Disabled");
        // setLore and setItemMeta must both run before setItem, or the slot would show the
        // previous section's name and lore.
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(0, item);
        // Clearing here keeps the Titan lines from carrying over into the Creeper item's lore.
        lore.clear();
        //Creeper
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[CREEPER BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Creeper Boss");
        if(DataHolder.creeper > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + "$" + DataHolder.creeper);
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(1, item);
        lore.clear();
        //ZOMBOSS
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[ZOMBOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Zombie Boss");
        if(DataHolder.zomboss > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + "$" + DataHolder.zomboss);
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(2, item);
        lore.clear();
        //Skeleton
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[SKELETON BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Skeleton Boss");
        // getInt returns 0 for a missing key, so an absent "buySkeletonBoss" entry shows the boss
        // as Disabled. The key is read twice, once for the check and once for the text.
        if(plugin.getConfig().getInt("buySkeletonBoss") > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + "$" + plugin.getConfig().getInt("buySkeletonBoss"));
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(3, item);
        lore.clear();
        //Spider
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[SPIDER BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Spider Boss");
        // The same config rule applies to "buySpiderBoss": a missing key or a value of 0 or less
        // shows Disabled.
        if(plugin.getConfig().getInt("buySpiderBoss") > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + "$" + plugin.getConfig().getInt("buySpiderBoss"));
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(4, item);
        lore.clear();

        //Exit
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The back sign's name and lore come from the translation pack, so they follow the active
        // language, unlike the fixed English boss names.
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 8 is the last slot of the nine-slot row and is never covered by filler or eggs.
        buy_boss.setItem(8, item);
        return buy_boss;
    }

    /**
     * Uses the same layout and the same price sources as getShopEco; only the price line changes.
     * For example, creeper = 30 gives the price text, then gold "30", then the pack's level word,
     * with no "$".
     */
    public static Inventory getShopLevel(CustomEnchantmentMain plugin){
        Inventory buy_boss = Bukkit.createInventory(null, 9, ""+ChatColor.DARK_AQUA+ChatColor.BOLD+"Buy boss spawn egg");
        ItemStack item = new ItemStack(Material.PAPER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<String>();
        //Filler
        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"✕"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(0, item);
        buy_boss.setItem(1, item);
        buy_boss.setItem(2, item);
        buy_boss.setItem(3, item);
        buy_boss.setItem(4, item);
        buy_boss.setItem(5, item);
        buy_boss.setItem(6, item);
        buy_boss.setItem(7, item);
        lore.clear();
        //Titan
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[TITAN ZOMBIE]");
        lore.add(ChatColor.AQUA+"-Summons a Titan Zombie");
        // The amount comes before the level word here, whereas the eco variant puts the amount
        // after "$".
        if(DataHolder.titan > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.titan + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(0, item);
        lore.clear();
        //Creeper
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[CREEPER BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Creeper Boss");
        if(DataHolder.creeper > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.creeper + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(1, item);
        lore.clear();
        //ZOMBOSS
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[ZOMBOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Zombie Boss");
        if(DataHolder.zomboss > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.zomboss + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(2, item);
        lore.clear();
        //Skeleton
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[SKELETON BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Skeleton Boss");
        // The skeleton price is read live from the config, so a config value of 0 disables this
        // entry in the level shop as well.
        if(plugin.getConfig().getInt("buySkeletonBoss") > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + plugin.getConfig().getInt("buySkeletonBoss") + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(3, item);
        lore.clear();
        //Spider
        item.setType(Material.EGG);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+"[SPIDER BOSS]");
        lore.add(ChatColor.AQUA+"-Summons a Spider Boss");
        // Like the skeleton entry, the spider price is taken from "buySpiderBoss" on every build
        // rather than from DataHolder.
        if(plugin.getConfig().getInt("buySpiderBoss") > 0)
            lore.add(ChatColor.AQUA+plugin.translator.getPack().price() + ChatColor.GOLD + plugin.getConfig().getInt("buySpiderBoss") + plugin.translator.getPack().level());
        else
            lore.add(ChatColor.RED + " Disabled");
        meta.setLore(lore);
        item.setItemMeta(meta);
        buy_boss.setItem(4, item);
        lore.clear();
        //Exit
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // The back sign again takes slot 8, which matches the eco variant so both menus share one
        // layout.
        buy_boss.setItem(8, item);
        return buy_boss;
    }
}
