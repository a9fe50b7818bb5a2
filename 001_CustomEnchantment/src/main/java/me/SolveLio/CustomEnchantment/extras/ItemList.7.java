/*
 * Builds a fixed catalogue of weapon items for the plugin, each with hidden enchantments and
 * attributes, a coloured display name, a lore block showing damage and critical chance, and a
 * SwordStatus value stored in the item's persistent data container under the plugin's
 * "SwordStatus" key. One method builds each item in turn and appends it to a new list. The same
 * item, meta, lore, status and key variables are reused for every entry, so each block must fetch
 * new meta and clear the lore before filling it. The lore text and the stored SwordStatus numbers
 * are written separately, and only the final randomly rolled sword builds both from the same
 * values.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Steal;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemList {

    /**
     * Returns a new list on each call, holding 13 items in build order: stone, diamond and iron
     * blades with custom enchantments, then vanilla Sharpness swords, then one sword with random
     * stats. Every call makes new ItemStack objects, and every call rolls new numbers for the last
     * sword.
     */
    public List<ItemStack> randomSwords(){
        List<ItemStack> set = new ArrayList<>();
        ItemStack item = new ItemStack(Material.STONE_SWORD);
        ItemMeta meta = item.getItemMeta();
        // A single lore list is shared by all items and cleared at the start of each later block,
        // so lines from one item do not carry over into the next.
        List<String> lores = new ArrayList<>();
        // Hiding enchantments and attributes leaves the display name and the lore lines below as
        // the only visible description of the item.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The true argument lets addEnchant ignore the enchantment's level limits, so custom
        // enchantments can be added at any level.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.setDisplayName(ChatColor.GRAY+"SWORD OF LIGHT");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        // These lore numbers are display text only. The values other code can read are the ones
        // given to SwordStatus below, and the two must be kept in step by hand.
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    7hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 2%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        // The name alternates white and grey one letter at a time, and the level numeral is shown
        // in light purple.
        lores.add(ChatColor.WHITE+"L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.LIGHT_PURPLE+"I");
        meta.setLore(lores);
        // Arguments are the name, base damage in hit points and crit chance as a fraction, so 0.02
        // here matches the "2%" lore line.
        SwordStatus swordStat = new SwordStatus("Sword of Light", 7, 0.02);
        // The key combines the running plugin instance, looked up by its main class, with the
        // fixed name "SwordStatus". Code that reads the status back must build the same key.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        // The custom SwordStatusDataType converts the status object for storage in the container.
        // Reading it back needs this same data type as well as the same key.
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // New stack and meta for the second item. Only the variables are reused from the first
        // block.
        item = new ItemStack(Material.STONE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The display name is upper case, while the stored SwordStatus name below uses different
        // capitalisation, so code that matches on names must pick one of the two.
        meta.setDisplayName(ChatColor.RED+"SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    8hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 5%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        // Base damage 8 and crit 0.05 match the "8hp" and "5%" lore lines above.
        swordStat = new SwordStatus("Sword of the dead", 8, 0.05);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // An axe goes through the same SwordStatus key and data type as the swords. Only its lore
        // header says "Axe".
        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED+"DEMON SLAYER");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    12hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 15%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("DEMON SLAYER", 12, 0.15);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GRAY+"SWORD OF LIGHT");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    8hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 4%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.WHITE+"L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.LIGHT_PURPLE+"I");
        meta.setLore(lores);
        swordStat = new SwordStatus("Sword of Light", 8, 0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED+"SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    9hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 7%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Sword of the dead", 9, 0.07);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Steal is added at level 2, which the lore shows as "Steal II". Bleed stays at level 1
        // with no numeral in the lore.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED+"Pirate Axe");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    10hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 12%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Axe", 10, 0.12);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // Same display name and enchantments as the iron Pirate Axe above. The two differ only in
        // material and in the damage and crit figures.
        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED+"Pirate Axe");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    12hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 15%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Axe", 12, 0.15);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.WOODEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Critical at level 2 on a wooden sword with 6 damage and a 0.95 crit chance, the highest
        // fixed crit value in this list.
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.LIGHT_PURPLE+"Enchanted Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    6hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 95%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Critical II");
        meta.setLore(lores);
        swordStat = new SwordStatus("Enchanted Sword", 6, 0.95);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Vanilla Sharpness at level 2. Its lore line is grey like the other vanilla entries,
        // while custom enchantments use purple or dark red.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD+"Epic Golden Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    8hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 45%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness II");
        meta.setLore(lores);
        swordStat = new SwordStatus("Epic Golden Sword", 8, 0.45);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Level 5 is the usual Sharpness maximum. The true flag is passed here anyway, as in every
        // other addEnchant call.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD+"King's Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    18hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 35%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness V");
        meta.setLore(lores);
        swordStat = new SwordStatus("King's Sword", 18, 0.35);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.NETHERITE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD+"Fallen Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    15hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 23%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness V");
        meta.setLore(lores);
        swordStat = new SwordStatus("Fallen Sword", 15, 0.23);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // This sword combines vanilla Sharpness III with the custom Steal II, and the lore lists
        // them in that order.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD+"Pirate Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    12hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 30%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Sword", 12, 0.30);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // nextInt(20) returns 0 to 19. Values below 10 are raised to 10, so the damage ends in the
        // range 10 to 19. For example, a roll of 4 becomes 10 and a roll of 15 stays 15, which
        // means 10 comes up in 11 of 20 cases.
        int dmg = new Random().nextInt(20);
        if(dmg < 10){
            dmg=10;
        }
        // nextInt(70) returns 0 to 69 as a whole percent. Dividing by 100.0 turns it into a
        // fraction, so a roll of 37 gives 0.37 stored and "37%" shown.
        int crit = new Random().nextInt(70);
        // From this declaration to the end of the method, the name Critical refers to this double
        // rather than the imported enchantment class. The Critical.CRITICAL call earlier in the
        // method is unaffected.
        double Critical = crit / 100.0;

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.DARK_PURPLE+"Unknown Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+"");
        // Both stat lines are built from the rolled values, so the text and the stored status
        // agree for this item.
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    "+dmg+"hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: "+crit+"%");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness V");
        meta.setLore(lores);
        // Stores the rolled damage and the fractional crit chance, not the whole percent shown in
        // the lore.
        swordStat = new SwordStatus("Unknown Sword", dmg, Critical);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        // Returns the list with the 13 items appended above, in the order they were built.
        return set;
    }

}
