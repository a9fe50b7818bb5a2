/*
 * Builds a fixed set of boss loot as a new list of five item stacks, in this order: diamond
 * helmet, chestplate, leggings, boots and a diamond sword. Each item follows the same steps:
 * create the stack, take its meta, add vanilla and custom enchantments, hide the vanilla tooltip
 * lines, write hand-made lore, store a status object in the persistent data container, then write
 * the meta back. One lore list is reused and cleared before each item. Armor stores an ArmorStatus
 * under the key "ArmorStatus", and the sword stores a SwordStatus under "SwordStatus".
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so each call to castleBossLoots builds brand-new stacks.
 */
public class ItemList {

    // Builds the castle boss loot: the king's armor pieces and the king's sword, each with its
    // enchantments, display name, lore and stored status data.
    public List<ItemStack> castleBossLoots(){
        // Items are appended in a fixed order: helmet, chestplate, leggings, boots, sword.
        List<ItemStack> castleBosLoots = new ArrayList<>();

        ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta meta = item.getItemMeta();
        // This list is shared by all five items and cleared after each item's meta is built.
        List<String> lores = new ArrayList<>();

        // The true argument lifts the level cap, which allows levels such as Protection VI or X
        // above the vanilla maximum.
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        // Hiding enchants and attributes leaves the lore below as the only visible listing, so
        // lore lines must be kept in step with the addEnchant calls by hand.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Kings Armor" + ChatColor.GOLD + "" + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
        // A lone colour code makes a blank spacer line in the tooltip.
        lores.add("" + ChatColor.GRAY);
        // The lore numbers are display text only; the values code can read come from the
        // ArmorStatus below, so both must be changed together.
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      " + "17" + "%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: " + "0.055" +"hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   " + "--");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.YELLOW + "Enchantments: ");

        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");

        // The three values match the three lore rows in order: 0.17 is shown as 17%, 0.055 as
        // 0.055hp/s, and 0.0 as "--".
        ArmorStatus statusArmor = new ArmorStatus(0.17, 0.055, 0.0);
        // Readers must build the key from the same plugin and the name "ArmorStatus" to find this
        // value.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        // Reading the value back needs both this key and the same ArmorStatusDataType.
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), statusArmor);
        meta.setLore(lores);
        // getItemMeta returns a copy, so none of the edits above reach the stack until this call.
        item.setItemMeta(meta);
        castleBosLoots.add(item);

        item = new ItemStack(Material.DIAMOND_CHESTPLATE);
        meta = item.getItemMeta();
        // Clearing here drops the helmet's lines before the chestplate's lines are added.
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Kings Armor" + ChatColor.GOLD + "" + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      " + "28" + "%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: " + "0.100" +"hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   " + "--");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.YELLOW + "Enchantments: ");

        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");

        // 0.28 matches the "28%" row and 0.1 matches "0.100" hp/s; the speed is 0.0, shown as
        // "--".
        statusArmor = new ArmorStatus(0.28, 0.1, 0.0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), statusArmor);
        meta.setLore(lores);
        item.setItemMeta(meta);
        castleBosLoots.add(item);

        item = new ItemStack(Material.DIAMOND_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Kings Armor" + ChatColor.GOLD + "" + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      " + "18" + "%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: " + "0.095" +"hp/s");
        // The leggings are the first piece with a speed bonus, and their status stores it as 0.04.
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   " + "+4.00%");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.YELLOW + "Enchantments: ");

        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        // The Debuff lore text is taken from the enchantGUI field, so it matches whatever name
        // that menu uses.
        lores.add(ChatColor.LIGHT_PURPLE + CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).enchantGUI.DEBUFF);
        // Here Debuff is added after the lore, while the boots add it before; the order is
        // immaterial because every change lands in the meta before setItemMeta.
        meta.addEnchant(Debuff.DEBUFF, 1, true);

        // 0.18 matches 18%, 0.095 matches 0.095hp/s, and 0.04 matches +4.00%.
        statusArmor = new ArmorStatus(0.18, 0.095, 0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), statusArmor);
        meta.setLore(lores);
        item.setItemMeta(meta);
        castleBosLoots.add(item);

        item = new ItemStack(Material.DIAMOND_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
        meta.addEnchant(Debuff.DEBUFF, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Kings Armor" + ChatColor.GOLD + "" + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      " + "7" + "%");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: " + "0.040" +"hp/s");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   " + "+5.00%");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.YELLOW + "Enchantments: ");

        lores.add(ChatColor.GRAY + "Blast Protection V");
        lores.add(ChatColor.GRAY + "Protection VII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
        lores.add(ChatColor.LIGHT_PURPLE + CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).enchantGUI.DEBUFF);

        // 0.07 matches 7%, 0.040 matches 0.040hp/s, and 0.05 matches +5.00%.
        statusArmor = new ArmorStatus(0.07, 0.040, 0.05);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), statusArmor);
        meta.setLore(lores);
        item.setItemMeta(meta);
        castleBosLoots.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // Sharpness at level 10 also relies on the lifted level cap.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(Critical.CRITICAL, 3, true);
        meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Kings Sword" + ChatColor.GOLD + "" + ChatColor.BOLD + "]");
        lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
        lores.add("" + ChatColor.GRAY);
        // The base damage and crit chance shown here must agree with the SwordStatus values below.
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    " + "35hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: " + "28%");
        lores.add("" + ChatColor.GRAY);
        lores.add(ChatColor.YELLOW + "Enchantments: ");

        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE + "Critical III");
        lores.add(ChatColor.DARK_PURPLE + "Life Steal III");

        // Here the lore is set before the status is stored, which is safe in either order since
        // both edit the same meta.
        meta.setLore(lores);
        // The name, base damage 35 (shown as "35hp") and crit chance 0.28 (shown as "28%") are
        // stored together.
        SwordStatus statusSword = new SwordStatus("Kings Sword", 35, 0.28);
        // A separate key name keeps weapon data apart from the armor data on other items.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusSword);
        item.setItemMeta(meta);
        castleBosLoots.add(item);

        // Each call returns a new list, so callers may change it without affecting later calls.
        return castleBosLoots;
    }

}
