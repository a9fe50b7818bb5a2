/*
 * Builds the plug-in's main enchantment menu from the active language pack. Every one of the 45
 * slots is first filled with a purple glass filler, then fifteen buttons are written over chosen
 * slots. Each call creates a new inventory. The title and labels are read from plugin.translator's
 * pack at call time, so a reload or language change gives a different menu.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.Feature.Lang.Package;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The main menu, 45 slots. BuyingEnchantment matches it by equality and handles these slots:
 * armour in column 1 (10, 19, 28, 37), tools in columns 3 and 5 (12, 30, 39, 21, 41), weapons
 * 14, global 32, bows 23, selections 16, random enchantment 25 and close 43.
 */
public class MainShop {

    public static Inventory getNewShop(CustomEnchantmentMain plugin){
        Package pack = plugin.translator.getPack();
        // The leading "" forces string concatenation, so the two ChatColor codes and the pack
        // title join as text instead of being added as objects.
        Inventory shop_main = Bukkit.createInventory(null, 45, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + pack.customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
        // An empty lore list leaves the filler with no lore lines, so its tooltip shows only its
        // name.
        meta.setLore(new ArrayList<>());
        item.setItemMeta(meta);
        // The filler goes into all 45 slots before any button is set, so any slot not named below
        // keeps the filler.
        for (int i = 0; i < 45; i++) shop_main.setItem(i, item);

        setButton(shop_main, 10, Material.NETHERITE_HELMET, pack.helmetEnchant(), pack.helmetEnchantLores());
        setButton(shop_main, 19, Material.NETHERITE_CHESTPLATE, pack.chestplateEnchant(), pack.chesplateEnchantLores());
        setButton(shop_main, 28, Material.NETHERITE_LEGGINGS, pack.leggingsEnchant(), pack.leggingsEnchantLores());
        setButton(shop_main, 37, Material.NETHERITE_BOOTS, pack.bootsEnchant(), pack.bootsEnchantLores());
        setButton(shop_main, 12, Material.NETHERITE_SHOVEL, pack.shovelEnchant(), pack.shovelEnchantLores());
        setButton(shop_main, 21, Material.NETHERITE_HOE, pack.hoeEnchant(), pack.hoeEnchantLores());
        setButton(shop_main, 30, Material.NETHERITE_AXE, pack.axeEnchant(), pack.axeEnchantLores());
        setButton(shop_main, 39, Material.NETHERITE_PICKAXE, pack.pickaxeEnchant(), pack.pickaxeEnchantLores());
        setButton(shop_main, 41, Material.FISHING_ROD, pack.rodEnchant(), pack.rodEnchantLores());
        setButton(shop_main, 14, Material.NETHERITE_SWORD, pack.weaponEnchant(), pack.weaponEnchantLores());
        // Bow, global and exit take a single lore string from the pack, so it is given the aqua
        // colour here and wrapped in a one-line list. The other buttons pass the pack's lore lists
        // as they are.
        setButton(shop_main, 23, Material.BOW, pack.bowEnchants(), List.of(ChatColor.AQUA + pack.bowEnchantLore()));
        setButton(shop_main, 32, Material.BOOK, pack.globalEnchants(), List.of(ChatColor.AQUA + pack.globalEnchantLore()));
        setButton(shop_main, 16, Material.CHEST, pack.ShopEnchant(), pack.ShopEnchantLores());
        setButton(shop_main, 25, Material.ENCHANTED_BOOK, pack.randomEnchant(), pack.randomEnchantLores());
        setButton(shop_main, 43, Material.BARRIER, pack.exit(), List.of(ChatColor.AQUA + pack.exitLore()));

        return shop_main;
    }

    /**
     * Shared builder for every button: a yellow bold name, the given lore, and a hidden
     * enchantment that gives the glint.
     */
    private static void setButton(Inventory shop, int slot, Material material, String name, List<String> lore){
        ItemStack item = new ItemStack(material);
        // An unsafe Unbreaking 1 gives the button the enchanted glint. HIDE_ENCHANTS keeps it out
        // of the tooltip, and HIDE_ATTRIBUTES hides the netherite items' damage and armour values.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + name);
        // A new ArrayList copy is passed, so the List.of lists built above and the pack's lists
        // are not handed to the meta themselves.
        meta.setLore(new ArrayList<>(lore));
        item.setItemMeta(meta);
        shop.setItem(slot, item);
    }
}
