/*
 * Builds a new list of witch-themed loot items on each call: four diamond armor pieces, one
 * diamond sword and, on about one call in five, an enchanted book. Every item goes through the
 * same steps: take its ItemMeta, add enchantments, hide the vanilla enchantment and attribute
 * tooltips, set a coloured name and hand-written lore, store a status object in the meta's
 * persistent data container, then write the meta back onto the stack. One lore list is shared by
 * all items and cleared between them. The stat figures in the lore are literal text, so they must
 * be kept in step with the ArmorStatus and SwordStatus values by hand.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the list of witch-themed armor, sword and book items that are
 * handed out as loot.
 */
public class ItemList {

    ///======================== [ === WITCH === ] ==================================///
    public List<ItemStack> witchLoots() {

        // Order in the returned list is helmet, chestplate, leggings, boots, sword, then the
        // optional book, so its size is either 5 or 6.
        List<ItemStack> witchLoots = new ArrayList<>();

        ////// ============ === ARMOR === ======================== \\\\\\
        ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<>();
        // These two locals are reassigned for every armor piece rather than redeclared.
        ArmorStatus armorStatus;
        NamespacedKey key;

        //{1} helmet
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        // With enchantments and attributes hidden, the player only sees what the lore lines below
        // describe.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
        // The stat lines are fixed strings that mirror the ArmorStatus built below, for example
        // 15% here matches 0.15.
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      15%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.045hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection VI");
        // The custom Unbreaking enchantment is listed separately in dark gray with a [CE] prefix
        // to tell it apart from vanilla enchantments.
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        //data
        armorStatus = new ArmorStatus(0.15, 0.045, 0.00);
        // Code that reads this value back must use the same plugin namespace, the key name
        // "ArmorStatus" and ArmorStatusDataType.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
        meta.setLore(lores);
        // The meta returned by getItemMeta is edited separately from the stack, so none of the
        // changes above take effect until it is set back here.
        item.setItemMeta(meta);
        witchLoots.add(item);

        //{2} chestplate
        item = new ItemStack(Material.DIAMOND_CHESTPLATE);
        meta = item.getItemMeta();
        // Clearing is needed because the list still holds the previous item's lines, which would
        // otherwise pile up on this item.
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      25%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.085hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        //data
        armorStatus = new ArmorStatus(0.25, 0.085, 0.00);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
        meta.setLore(lores);
        item.setItemMeta(meta);
        witchLoots.add(item);

        //{3} leggings
        item = new ItemStack(Material.DIAMOND_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      15%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.055hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +4.00%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        // Appends one more lore line whose text comes from the plugin's enchantGUI DEBUFF field.
        lores.add(ChatColor.LIGHT_PURPLE + "" + CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).enchantGUI.DEBUFF);
        //data
        armorStatus = new ArmorStatus(0.15, 0.055, 0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
        meta.setLore(lores);
        item.setItemMeta(meta);
        witchLoots.add(item);

        //{4} boots
        item = new ItemStack(Material.DIAMOND_BOOTS);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
        // The boots are the only armor piece given the custom Debuff enchantment.
        meta.addEnchant(Debuff.DEBUFF, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.032hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +5.00%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection VII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        //data
        armorStatus = new ArmorStatus(0.05, 0.032, 0.05);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
        meta.setLore(lores);
        item.setItemMeta(meta);
        witchLoots.add(item);


        ////// ============ === SWORD === ======================== \\\\\\
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness 9 goes above the vanilla cap and is shown in the lore as Sharpness IX.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 9, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(Critical.CRITICAL, 3, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Witch Sword" + ChatColor.GOLD + ChatColor.BOLD + "]");
        // The sword's lore uses a different header and stat layout from the armor.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    30hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 30%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness IX");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE + "Critical III");
        meta.setLore(lores);
        // The name, base damage 30 and crit chance 0.30 match the lore's "Witch Sword", "30hp" and
        // "30%".
        SwordStatus statusStatus = new SwordStatus("Witch Sword", 30, 0.30);
        // The sword uses its own key name, "SwordStatus", and SwordStatusDataType, so it does not
        // share a slot with the armor status.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
        // Here the lore is set before the persistent data, unlike the armor; both changes only
        // land when the meta is written back on this line.
        item.setItemMeta(meta);
        witchLoots.add(item);

        ////// ============ === BOOK === ======================== \\\\\\
        item = new ItemStack(Material.ENCHANTED_BOOK);
        // The book gets no enchantments and no status data. Its lore is the only description of
        // its use.
        meta = item.getItemMeta();
        lores.clear();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "["
                + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Grimoire of death" + ChatColor.GOLD + ChatColor.BOLD + "]");
        lores.add(ChatColor.RED + "The power of death is within this book");
        lores.add(ChatColor.LIGHT_PURPLE + "Charge the spell of death for 10s");
        lores.add(ChatColor.LIGHT_PURPLE + "the player cannot move while charging.");
        lores.add(ChatColor.DARK_RED + "NOTE: " + ChatColor.RED + "Never use this spell at your base");
        lores.add(ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + "Storm Ally players wont get affected" + ChatColor.GOLD + "]");
        lores.add(ChatColor.GREEN + "[HOLD RIGHT CLICK TO USE]");
        meta.setLore(lores);
        item.setItemMeta(meta);
        // the book only drops with a 20% chance
        if (Math.random() <= 0.20) {
            witchLoots.add(item);
        }

        // The caller receives a new list each time, and the book is the only entry whose presence
        // varies between calls.
        return witchLoots;
    }
    
}
