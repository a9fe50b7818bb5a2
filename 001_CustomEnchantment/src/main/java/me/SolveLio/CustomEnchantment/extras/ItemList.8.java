/*
 * Assembles a fixed catalogue of custom weapon ItemStacks for the plugin and returns them as one
 * list in build order: twelve melee weapons followed by five bows. Each item follows the same
 * recipe: fetch its ItemMeta, add enchantments and hide flags, write lore text, attach a
 * SwordStatus or BowStatus object to the persistent data container under a plugin-namespaced key,
 * then write the meta back. The lore numbers and the stored stat objects are separate literals, so
 * anything reading the container sees only the stored values, not the lore. The last sword draws
 * its damage and crit chance at random, so successive calls differ in that one item.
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
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields, so every call to randomOPSwords builds new ItemStacks and new stat objects;
 * nothing is cached between calls.
 */
public class ItemList {
    /**
     * Builds the preset list of custom swords, axes and bows, setting their
     * display names, lore, enchantments and stored stat data.
     */
    public List<ItemStack> randomOPSwords(){
        // Items are appended in build order, so each weapon's position in the returned list is
        // fixed by the order of the blocks below: the randomised sword ends up at index 11 and the
        // bows at indices 12 to 16.
        List<ItemStack> set = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        // getItemMeta hands back a working copy, so edits to meta reach the item only through the
        // setItemMeta call at the end of the block.
        ItemMeta meta = item.getItemMeta();
        // One lore list is shared by every item in this method: each later block clears it before
        // adding its own lines, and setLore is called once per item after those lines are
        // complete.
        List<String> lores = new ArrayList<>();

        // HIDE_ENCHANTS suppresses the vanilla enchantment lines in the tooltip, so the lore under
        // "Enchantments:" is the only place the enchantments are shown; HIDE_ATTRIBUTES likewise
        // hides the vanilla attack-damage lines, leaving the lore's Base Dmg as the visible
        // figure.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The third argument true makes addEnchant ignore the enchantment's level limits; the bow
        // blocks rely on this for levels such as DURABILITY 5.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.setDisplayName(""+ChatColor.GRAY+"SWORD OF LIGHT");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        // The empty string turns the lone colour code into a String, giving a visually blank
        // spacer line in the lore.
        lores.add(""+ChatColor.GRAY);
        // The leading empty string is needed because two ChatColor values cannot be joined with +
        // on their own; with it, both codes become text, producing grey bold.
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    15hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 27%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        // Alternates white and grey codes letter by letter to give the enchantment name a striped
        // look, then shows its level numeral in light purple; this is display text only and is not
        // read back here.
        lores.add(""+ChatColor.WHITE+"L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+
                ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+
                ChatColor.LIGHT_PURPLE+"I");
        meta.setLore(lores);
        // The stored values mirror the lore lines by hand: 15 matches "Base Dmg: 15hp", and crit
        // chance is kept as a fraction, so "27%" becomes 0.27. Changing one without the other
        // makes the tooltip disagree with the stored stats.
        SwordStatus swordStat = new SwordStatus("Sword of Light", 15, 0.27);
        // The key pairs the plugin's namespace with "SwordStatus". getPlugin looks up the loaded
        // plugin instance, so this method has to run while CustomEnchantmentMain is loaded. Every
        // melee item uses the same key name, so one lookup key fits them all.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        // SwordStatusDataType tells the container how to convert the SwordStatus object to and
        // from a storable form; a new instance is created for each write.
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        // Writes the finished meta back; without this call the enchantments, flags, lore and
        // stored stats would stay only on the detached meta copy.
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        // Clearing empties the shared lore list so the previous item's lines are not carried into
        // this one, while meta is fetched fresh from the new ItemStack.
        lores.clear();
        // Here the enchantment is added before the hide flags, the reverse of the first block; the
        // order does not matter because nothing takes effect until the meta is written back.
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.RED+"SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    17hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 14%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        // The name stored in SwordStatus is its own literal, in different case from the display
        // name, and is not derived from it.
        swordStat = new SwordStatus("Sword of the dead", 17, 0.14);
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
        meta.setDisplayName(""+ChatColor.RED+"DEMON SLAYER");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    24hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 20%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("DEMON SLAYER", 24, 0.20);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // Reuses the "SWORD OF THE DEAD" name and Bleed on a netherite sword with higher stats (20
        // damage, 0.23 crit), so two list entries share a display name and differ only in material
        // and numbers.
        item = new ItemStack(Material.NETHERITE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.RED+"SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    20hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 23%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Sword of the dead", 20, 0.23);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Steal is added at level 2, matching the "Steal II" lore line; the lore lists Steal
        // before Bleed even though Bleed is added first.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.RED+"Pirate Axe");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    18hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 35%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Axe", 18, 0.35);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // A second Pirate Axe, identical to the previous one except that base damage is 20 instead
        // of 18, in both the lore and the stored SwordStatus.
        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.RED+"Pirate Axe");
        lores.add(ChatColor.GRAY+"Axe Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    20hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 35%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        lores.add(ChatColor.DARK_RED+"Bleed");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Axe", 20, 0.35);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Critical at level 2 pairs with the highest stored crit chance in the list, 0.95, and the
        // lore shows it as "Critical II".
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+"Enchanted Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    12hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 95%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.DARK_RED+"Critical II");
        meta.setLore(lores);
        swordStat = new SwordStatus("Enchanted Sword", 12, 0.95);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // DAMAGE_ALL is vanilla Sharpness, shown in the lore as "Sharpness IV" for level 4;
        // because enchantments are hidden, the lore's Roman numeral has to be kept in step with
        // the level by hand.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+"Epic Golden Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    15hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 45%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness IV");
        meta.setLore(lores);
        swordStat = new SwordStatus("Epic Golden Sword", 15, 0.45);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);


        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Level 5 Sharpness, listed as "Sharpness V"; several following items share this level and
        // differ only in material and stored stats.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+"King's Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    18hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 35%");
        lores.add(""+ChatColor.GRAY);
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
        meta.setDisplayName(""+ChatColor.GOLD+"Fallen Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    18hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 23%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness V");
        meta.setLore(lores);
        swordStat = new SwordStatus("Fallen Sword", 18, 0.23);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        // The only iron item, combining vanilla Sharpness III with the custom Steal II; both
        // appear in the lore in the order they are added.
        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+"Pirate Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    17hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 30%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE+"Steal II");
        meta.setLore(lores);
        swordStat = new SwordStatus("Pirate Sword", 17, 0.30);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // random stats: damage at least 18, crit chance below 70%
        int dmg = new Random().nextInt(25);
        if (dmg < 18){
            dmg = 18;
        }
        // nextInt(70) yields a whole percentage from 0 to 69; a fresh Random is created for this
        // draw rather than sharing the one above.
        int crit = new Random().nextInt(70);
        // Dividing by 100.0 rather than 100 forces floating-point division, so a draw of 42
        // becomes 0.42; integer division would give 0 for every draw.
        double critical = crit / 100.0;
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.DARK_PURPLE+"Unknown Sword");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(""+ChatColor.GRAY);
        // The lore is built from the same dmg and crit variables that are passed to SwordStatus,
        // so for this sword the tooltip and the stored stats agree automatically, unlike the fixed
        // items above.
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+dmg+"hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+crit+"%");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness V");
        meta.setLore(lores);
        // Stores the clamped damage and the fractional crit: for example, draws of 11 and 42 give
        // damage 18 and chance 0.42, shown as "18hp" and "42%".
        swordStat = new SwordStatus("Unknown Sword", dmg, critical);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        
        // Bows follow the same recipe but write lore before enchantments and flags, and store a
        // BowStatus instead of a SwordStatus; the order of steps within the block is free until
        // setItemMeta.
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(""+ChatColor.GREEN+ChatColor.BOLD+"Archer's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 15hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 18%");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 7hp");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Power V");
        // The "[CE]" prefix marks the custom Unbreaking in the lore text; no lore line lists the
        // vanilla DURABILITY enchantment added below.
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        meta.setLore(lores);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        // Vanilla DURABILITY is set to level 5, above its normal cap of 3, which only works
        // because the true flag ignores level limits; it sits alongside the custom Unbreaking at
        // level 1.
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // The arguments follow the lore order: bow damage 15, penetration chance as a fraction
        // (18% becomes 0.18), and penetration damage 7.
        BowStatus bowStat = new BowStatus(15, 0.18, 7);
        // Bows use a separate key name, "BowStatus", so bow stats and sword stats live under
        // different keys in the container and each is read with its own data type.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(""+ChatColor.AQUA+ChatColor.BOLD+"Ashe's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 17hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 16%");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 10hp");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Power V");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        meta.setLore(lores);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Same layout as the first bow; only the name colour and the three stats (17, 0.16, 10)
        // change, and these must match the lore lines above by hand.
        bowStat = new BowStatus(17, 0.16, 10);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(""+ChatColor.AQUA+ChatColor.BOLD+"Miya's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 16hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 23%");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 8hp");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Power V");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        meta.setLore(lores);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        bowStat = new BowStatus(16, 0.23, 8);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Nana's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 14hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 30%");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 9hp");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Power V");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        meta.setLore(lores);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // 0.3 is the fractional form of the "30%" pen chance line.
        bowStat = new BowStatus(14, 0.3, 9);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Ravel's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9");
        lores.add(""+ChatColor.GRAY);
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 23hp");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 45%");
        lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 15hp");
        lores.add(""+ChatColor.GRAY);
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Power V");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        meta.setLore(lores);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // The highest bow stats in the list: 23 damage, 0.45 pen chance and 15 pen damage.
        bowStat = new BowStatus(23, 0.45, 15);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
        item.setItemMeta(meta);
        set.add(item);

        // Returns the ArrayList itself, which callers can modify; it holds seventeen ItemStacks,
        // each carrying its own meta and stored stats.
        return set;
    }
}
