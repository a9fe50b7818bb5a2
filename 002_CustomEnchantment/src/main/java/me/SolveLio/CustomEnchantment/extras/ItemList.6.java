package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

// createShopItem builds the shop's sword items, each with its enchantments, display name, lore and status data.
public class ItemList {

    /**
     * Returns seven diamond swords in a fixed order, from Master's Sword to Grand Marshal's Sword.
     * Every call builds new items, and the hidden number lines come out different each time.
     */
    public List<ItemStack> createShopItem() {
        List<ItemStack> Items = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<>();

        // The true flag lifts the vanilla level cap. Without it, levels such as Sharpness VIII or
        // X and Unbreaking IV would be refused.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Hiding the enchant list means the player sees only the lore. The lore lines below are
        // the only visible record of the enchantments, so they must be kept in step with these
        // levels by hand (level 7 here is shown as "Sharpness VII").
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Master's Sword");

        // The lore order is the same for every sword: header, a black id line, damage, crit, a
        // second black number line, then the enchantment list.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        // The number is drawn from 0 to 1999 by a fresh Random on each call. It is not unique, so
        // two swords can show the same value.
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // The shown damage and crit must match the SwordStatus values below. The crit percent is
        // the stored fraction times 100, so 12% here is 0.12 there.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 14 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);
        // The name string must equal the display name text without its colour codes. A mismatch
        // would leave the stored data and the visible name disagreeing.
        SwordStatus status = new SwordStatus("Master's Sword", 14, 0.12);
        // Every sword uses the same key name, "SwordStatus", under this plugin. Any code that
        // reads the status back must build the key the same way, or it will find nothing.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        // The status is stored on the meta, so it only reaches the item through the setItemMeta
        // call below.
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        // A new ItemStack and a new meta are taken for each sword, so enchantments and flags from
        // the previous sword do not carry over.
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        // The shared lore list is emptied only after the previous sword's meta has been applied.
        // Each sword's lines are then rebuilt from scratch.
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Lifesteal is the only custom enchantment that sets this sword apart, and its lore line
        // is shown as level II to match.
        meta.addEnchant(LifeSteal.LIFESTEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.RED + ChatColor.BOLD + "Vampire Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 14 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.DARK_RED + "Lifesteal II");

        meta.setLore(lores);
        status = new SwordStatus("Vampire Sword", 12, 0.14);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Elite Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 10 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);
        status = new SwordStatus("Elite Sword", 10, 0.12);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Light Spirit at level 1 is paired with the "I" at the end of its lore line. Swords with
        // level 2 end that line in "II" instead.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Knight's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 17 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 20 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        // The label alternates white and gray letter by letter. Only the closing numeral carries
        // the level, and its colour marks the tier (light purple for I, dark purple for II).
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        meta.setLore(lores);
        status = new SwordStatus("Knight's Sword", 17, 0.20);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD + "Knight's Captain Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 20 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 20 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        meta.setLore(lores);
        status = new SwordStatus("Knight's Captain Sword", 20, 0.20);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Marshal's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 25 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 22 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");

        meta.setLore(lores);
        status = new SwordStatus("Marshal's Sword", 25, 0.22);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Grand Marshal's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 30 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 25 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");

        meta.setLore(lores);
        status = new SwordStatus("Grand Marshal's Sword", 30, 0.25);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        // The list is in build order, so callers that place or price items by index depend on this
        // sequence.
        return Items;
    }
}
