package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds and returns the preset list of custom swords, axes and bows, each
 * with its own display name, lore, enchantments and stored status data.
 */
public class ItemList {

    /**
     * This time we just have a list of preset items.
     */
    public List<ItemStack> randomOPSwords() {

        // Builds a new list of nineteen items on every call, always in this order: thirteen swords
        // and axes carrying a SwordStatus, then six bows carrying a BowStatus. Between calls only
        // the two id lines of each item and the Unknown Sword's damage and crit change; everything
        // else is fixed.
        List<ItemStack> set = new ArrayList<ItemStack>();

        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);

        ItemMeta meta = item.getItemMeta();
        // This one list is shared by all nineteen items and cleared before each one is filled.
        List<String> lores = new ArrayList<String>();

        // This hides the original enchantment from hovering.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // HIDE_ATTRIBUTES hides the material's attribute lines, so the tooltip shows only the
        // "Base Dmg" and "Crit Chance" text from the lore.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);

        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");// This is the Item Name.

        /**
         * Lore lines: status header, hidden ids, stats and the enchantment list.
         */
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        // The leading "" turns the expression into string concatenation, since two ChatColor
        // values cannot be joined with + on their own. BLACK comes after GRAY, so the line renders
        // black. nextInt(2000) gives 0 to 1999. Together with the second id line, two builds of
        // the same preset share both ids only with a chance of one in 4,000,000.
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000)); // Random id, written in black.
        // The lore stats are plain text and are not read back here. The numbers actually stored
        // are the ones passed to SwordStatus further down, here 15 and .27, shown as "15hp" and
        // "27%". Changing one without the other makes the tooltip disagree with the stored data.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 27%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t "
                + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i"  + ChatColor.WHITE + "r" + ChatColor.GRAY + "i"
                + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        /**
         * Sets the lore on the meta.
         */
        meta.setLore(lores);

        /**
         * From here on in, this will be our sword status.
         * Like Damage, and Critical Chance.
         */
        SwordStatus swordStat = new SwordStatus("Sword of Light", 15, .27);

        // Every sword and axe in this list uses the key "SwordStatus" under this plugin's
        // namespace, and every bow uses "BowStatus". Code reading the data back has to use the
        // same key and the matching data type to get the value.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        // The status is written into the meta, not the item, so it only reaches the item once
        // setItemMeta runs below.
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Applies the ItemMeta changes to an Item.
        item.setItemMeta(meta);

        set.add(item);

        // From here each preset repeats the same steps: new stack, fresh meta, cleared lore list,
        // enchants and flags, name, lore, status, setItemMeta, add. The previous item must already
        // have its meta applied before item and meta are reassigned here.
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        // The same lores list is reused for every item. Without this clear, the next item's lore
        // would begin with all of the previous item's lines.
        lores.clear();

        // This adds the Enchantment to the item.
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");

        // Custom information.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 14%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // The name stored in the status is a separate string from the display name and differs in
        // case; changing one does not change the other.
        swordStat = new SwordStatus("Sword of the dead", 17, .14);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "DEMON SLAYER");

        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    24hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Axes store their data as a SwordStatus under the "SwordStatus" key, the same as swords.
        swordStat = new SwordStatus("DEMON SLAYER", 24, .2);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);

        set.add(item);

        // This netherite sword has the same display name as the diamond one above. Only the
        // material, the lore numbers and the stored status (20 and .23 against 17 and .14) tell
        // them apart.
        item = new ItemStack(Material.NETHERITE_SWORD);

        /**
         * Here is where we get the ItemMeta instance.
         * The ItemMeta is to be our way of having the data/enchantments for editing, etc.
         */
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");

        // Custom information.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    20hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Sword of the dead", 20, .23);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        // The flag true allows levels past the enchantment's normal maximum. The lore line "Steal
        // II" is written by hand to match level 2, because HIDE_ENCHANTS keeps the real
        // enchantment off the tooltip.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 18, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    14hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal I");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 14, .2);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    20hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 20, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // Level 2 here is the "Critical II" written in the lore below, and the 95% crit line
        // matches the .95 stored in the status.
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Enchanted Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    12hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 95%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Critical II");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Enchanted Sword", 12, .95);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // DAMAGE_ALL is Sharpness. Level 4 here is shown by hand as "Sharpness IV" in the lore, so
        // the level and the lore line must change together.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Epic Golden Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 45%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness IV");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Epic Golden Sword", 15, .45);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "King's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("King's Sword", 18, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.NETHERITE_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Fallen Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Fallen Sword", 18, .23);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // This sword lists two enchantments in the lore, in the same order they are added here:
        // Sharpness III, then Steal II.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Pirate Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Sword", 17, .3);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // nextInt(25) yields 0 to 24, and the floor below lifts everything under 18 up to 18. So
        // dmg always lands in 18 to 24, with 18 by far the most likely: 19 of the 25 possible
        // draws (76%) end as 18, while each of 19 to 24 has a 1 in 25 (4%) chance. Raising the
        // bound to 26 would add 25 as a possible value.
        int dmg = new Random().nextInt(25); // This will be the Damage;
        if(dmg < 18) dmg = 18; // Raises anything below 18 up to 18.

        // Below by the critical.
        int crit = new Random().nextInt(70); // 0 - 69 percent
        // Dividing by 100.0 keeps this in floating point; with a plain 100 the integer division
        // would make every result 0. A crit of 42 is stored as 0.42, and the top draw of 69 gives
        // 0.69.
        double critical = (crit / 100.0);

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.DARK_PURPLE + "Unknown Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // These two lines print the same dmg and crit that are passed to SwordStatus below, so for
        // this randomized sword the lore always matches the stored numbers.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + dmg + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + crit + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Unknown Sword", dmg, critical);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // The bows add lore first, then flags, then enchants. The order does not matter, because
        // nothing reaches the item until setItemMeta. Bows get no SwordStatus.
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        // The leading "" lets two ChatColor values be joined, here green followed by bold for the
        // name.
        meta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "Archer's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 18%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 7hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        // The vanilla DURABILITY at level 5 and the custom Unbreaking at level 1 sit side by side.
        // HIDE_ENCHANTS hides both, and the lore lists only the custom one, as "[CE] Unbreaking
        // I".
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // The three numbers line up with the lore lines above: 15 with "Bow Damage: 15hp", .18
        // with "Pen. Chance: 18%" and 7 with "Pen. Damage: 7hp". Any change has to be made in both
        // places.
        BowStatus bowStat = new BowStatus(15, .18, 7);

        // Bow data lives under its own key, "BowStatus", with BowStatusDataType, apart from the
        // sword data.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.AQUA + ChatColor.BOLD + "Ashe's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 16%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 10hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        bowStat = new BowStatus(17, .16, 10);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.AQUA + ChatColor.BOLD + "Miya's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 16hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 8hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        bowStat = new BowStatus(16, .23, 8);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD + "Nana's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 14hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 9hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        bowStat = new BowStatus(14, .3, 9);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Corvin's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 23hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 45%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        bowStat = new BowStatus(23, .45, 15);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Pia's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 25hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        bowStat = new BowStatus(25, .3, 17);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        // Ends here.

        return set;
    }

}
