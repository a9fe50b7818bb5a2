package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Stella;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * Builds preset items for the plugin: a fixed set of armor pieces that carry an ArmorStatus
 * record, and the Stella bow. Every method creates new ItemStacks on each call.
 */
public class ItemList {

    /**
     * Returns sixteen armor pieces, four per slot in the order helmet, chestplate, leggings,
     * boots. Within each slot there are two iron pieces, then two leather pieces. The only
     * randomness is in the "id" lore lines, so every call gives the same stats.
     */
    public List<ItemStack> RandomArmors(){

        List<ItemStack> set = new ArrayList<>();

        ItemStack item = new ItemStack(Material.IRON_HELMET);
        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<>();

        // The enchant is hidden by HIDE_ENCHANTS below, so the "Protection" lore line is the only
        // visible sign of it. The level passed here and the numeral in the lore must be changed
        // together.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Hides the vanilla armor attribute tooltip so that the lore lines are the only stats the
        // player sees.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The leading "" makes the + a string concatenation. Two ChatColor values alone cannot be
        // joined with +.
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        // Black is the last color code, so it overrides the gray and the id text renders black.
        // nextInt(2000) gives 0 to 1999, so two pieces can still share an id.
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // The stat lines are plain text built separately from the ArmorStatus below. Editing one
        // does not update the other.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      1%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        // The lore is set before it is cleared for the next piece, and that piece builds a fresh
        // meta.
        meta.setLore(lores);

        // The three values mirror the lore lines as fractions: 0.01 is the 1% damage resist, 0.02
        // the regen rate, and 0 the "--" movement speed.
        ArmorStatus status = new ArmorStatus(0.01, 0.02,0);
        // Anything that reads this data back has to build the same key: this plugin and the name
        // "ArmorStatus". It also has to read it with ArmorStatusDataType, or the stored record
        // will not be found or decoded.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        // The data goes into the meta, which only reaches the item through setItemMeta on the next
        // step. Writing to the meta after that call would not change this item.
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        // The meta is applied before the item is added, so the list holds finished items.
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_HELMET);
        meta = item.getItemMeta();
        // The same lore list is reused for every piece. It must be emptied first, or each piece
        // would carry the previous piece's lines as well.
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.03, 0.02,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_HELMET);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.04, 0.05,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_HELMET);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.09hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.05, 0.09,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // Matches the lore above: 3% is 0.03 and 0.02hp/s is 0.02, with no speed bonus.
        status = new ArmorStatus(0.03, 0.02, 0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.05, 0.06,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        // This is the level II piece, and the lore's "Protection II" has to stay in step with it.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.08hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection II");
        meta.setLore(lores);

        // 0.04 is the 4% resist and 0.08 the 0.08hp/s regen shown in the lore.
        status = new ArmorStatus(0.04, 0.08,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      6%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.07hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection II");
        meta.setLore(lores);

        status = new ArmorStatus(0.06, 0.07,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
        // The first piece with a movement bonus. "+2.00%" corresponds to 0.02 in the ArmorStatus
        // below, and earlier pieces show "--" where the value is 0.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +2.00%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // Third value 0.02 is the +2.00% speed line. The pattern is percent / 100, for example
        // +2.50% becomes 0.025 on the next leggings.
        status = new ArmorStatus(0.03, 0.03,0.02);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +2.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.04, 0.05,0.025);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.40%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // 5% becomes 0.05, 0.06hp/s becomes 0.06, and +3.40% becomes 0.034.
        status = new ArmorStatus(0.05, 0.06,0.034);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      8%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.10hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.40%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // This leather leggings piece keeps the same 0.034 speed as the one before it but has
        // higher resist and regen: 0.08 for 8% and 0.10 for 0.10hp/s.
        status = new ArmorStatus(0.08, 0.10,0.034);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      1%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.01hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // Boots carry the largest speed values in the set. +3.50% is stored as 0.035.
        status = new ArmorStatus(0.01, 0.01,0.035);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      2%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +5.20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // 2% becomes 0.02, 0.03hp/s becomes 0.03, and +5.20% becomes 0.052.
        status = new ArmorStatus(0.02, 0.03,0.052);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +7.30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // +7.30% becomes 0.073, the highest speed value in the set.
        status = new ArmorStatus(0.03, 0.02,0.073);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +6.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // 5% becomes 0.05, 0.04hp/s becomes 0.04, and +6.50% becomes 0.065.
        status = new ArmorStatus(0.05, 0.04,0.065);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        // The list holds every piece in build order. Callers that pick one choose from all
        // sixteen.
        return set;

    }


    /**
     * Builds a bow carrying the Stella enchantment, named "[Stella]", with lore describing its
     * effect and cooldown.
     */
    public ItemStack stellaBow(){
        ItemStack stella = new ItemStack(Material.BOW);
        ItemMeta meta = stella.getItemMeta();

        NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");

        // Each color is followed by BOLD because a new color code resets formatting. Without the
        // repeat, the text after each color change would not be bold.
        meta.setDisplayName( "" + ChatColor.DARK_PURPLE+ ChatColor.BOLD + "[" + ChatColor.YELLOW + ChatColor.BOLD
                + "Stella" +  ChatColor.DARK_PURPLE+ ChatColor.BOLD + "]");

        // Level 1 with the level restriction ignored. The enchant is hidden below, so the lore is
        // the only visible description of it.
        meta.addEnchant(Stella.STELLA, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add( ChatColor.LIGHT_PURPLE + "When used, shoot an arrow that detonates");
        lores.add( ChatColor.LIGHT_PURPLE + "and deals an enormous amount of damage");
        // The 30 here is lore text only. Changing the blast range elsewhere will not update it.
        lores.add( ChatColor.LIGHT_PURPLE + "within " + ChatColor.AQUA + "30" + ChatColor.LIGHT_PURPLE + " blocks, it can also kill the");
        lores.add( ChatColor.LIGHT_PURPLE + "player who used the bow");
        // An empty lore line that separates the description from the cooldown line.
        lores.add( "");
        // The cooldown is read once when the bow is built. Bows made earlier keep the value that
        // was current when they were created.
        lores.add( ChatColor.DARK_AQUA + "Cooldown: " + ChatColor.YELLOW + ((CustomEnchantmentMain)CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)).Stella_Cooldown);

        meta.setLore(lores);
        stella.setItemMeta(meta);

        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
        return stella;
    }

}
