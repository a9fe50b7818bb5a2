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

/**
 * Builds the preset weapons. Each one carries a SwordStatus in its persistent data, and its lore
 * shows the same numbers to the player.
 */
public class ItemList {

    /**
     * Returns a new list of 13 weapons in a fixed order. Every call makes fresh ItemStacks with
     * new random id lines and a new roll for the last sword, so two calls never share item
     * instances.
     */
    public List<ItemStack> randomSwords() {
        List<ItemStack> set = new ArrayList<>();

        ItemStack item;
        ItemMeta meta;
        List<String> lores;
        SwordStatus swordStat;
        NamespacedKey key;

        item = new ItemStack(Material.STONE_SWORD);
        meta = item.getItemMeta();
        // This one list is reused for every item. Each later block clears it first, so lines from
        // the previous item are not carried over.
        lores = new ArrayList<String>();
        // Enchantments and attributes are hidden, so the "Enchantments:" lore lines are the only
        // place the player sees them. Those lines must be kept in step with the addEnchant calls
        // by hand.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The third argument, true, ignores the enchantment's level limits. Levels above an
        // enchantment's normal maximum are then stored as given.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        // Black text after the gray code carries a random id from 0 to 1999. Two copies of the
        // same template then differ in their lore, so they will not merge into one stack, unless
        // both id rolls happen to match.
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // The shown damage must equal the second SwordStatus argument below, here 7.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 7 + "hp");
        // The lore shows crit as a whole percent, but SwordStatus stores it as a fraction: 2 here
        // is 0.02 below.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 2 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        // The Roman numeral after the name must match the level passed to addEnchant, here 1.
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p"
                + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of Light", 7, 0.02);

        // Every weapon uses the same key, owned by this plugin and named "SwordStatus". Code that
        // reads the stats must build the key with the same plugin and name and use
        // SwordStatusDataType.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        // getItemMeta hands out a copy, so nothing reaches the item until setItemMeta. The
        // SwordStatus must be written into the meta before this call, or it is lost.
        item.setItemMeta(meta);
        set.add(item);

        // This block keeps the same layout as the first: clear the lore, enchant, hide, name,
        // write seven lore lines, then write the status and set the meta.
        item = new ItemStack(Material.STONE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 5 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of the dead", 8, 0.05);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);


        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "DEMON SLAYER");
        // Axes use the "Axe Status" heading but are stored with the same SwordStatus key and type
        // as swords.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 15 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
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
        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 4 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p"
                + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // Sword Status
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
        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 9 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 7 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of the dead", 9, 0.07);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Steal is added at level 2 to match the "Steal II" lore line. Bleed stays at level 1.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 10 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        // For axes the lore lists Steal before Bleed, while addEnchant adds them in the other
        // order. Only the lore order is visible.
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Pirate Axe", 10, 0.12);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 15 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Pirate Axe", 12, 0.15);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.WOODEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Enchanted Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 6 + "hp");
        // 95 in the lore matches 0.95 in the SwordStatus below.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 95 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Critical II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Enchanted Sword", 6, 0.95);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // DAMAGE_ALL is Sharpness. Level 2 here matches "Sharpness II" in the lore.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "Epic Golden Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 45 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Epic Golden Sword", 8, 0.45);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness is applied at 5 to match "Sharpness V".
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "King's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 18 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 35 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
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
        meta.setDisplayName(ChatColor.GOLD + "Fallen Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 15 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 23 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Fallen Sword", 15, 0.23);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness 3 and Steal 2 match the two lore lines "Sharpness III" and "Steal II".
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "Pirate Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 30 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Pirate Sword", 12, 0.30);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);


        // These hold the rolled stats, so the lore and the SwordStatus show the same numbers.
        int dmg, crit;
        double critical;

        // Stats of this sword are rolled at random
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // nextInt(20) gives 0 to 19. Any roll below 10 is raised to 10, so damage ranges from 10
        // to 19, and 10 comes up 11 times in 20.
        dmg = new Random().nextInt(20);
        if(dmg < 10) {
           dmg = 10;
        }
        // crit is a whole percent from 0 to 69. Dividing by 100.0 keeps the result a double: 37
        // becomes 0.37. Integer division by 100 would turn every roll into 0.
        crit = new Random().nextInt(70);
        critical = crit/100.0;

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.DARK_PURPLE + "Unknown Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // The rolled values go into the lore unchanged, so the shown damage and percent always
        // match what is stored in the SwordStatus.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + dmg + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + crit + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" +  new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Unknown Sword", dmg, critical);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();

        return set;
    }

}
