package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * Builds the fixed custom loot items: the creeper drop set and the grappling hook.
 */
public class ItemList {

    /**
     * Always returns the four diamond armor pieces and the Creeper Sword in that order. It may add
     * the legendary sword and then the Stella bow, so the list holds 5 to 7 items and differs
     * between calls.
     */
    public List<ItemStack> creeperLoots()
    {
        List<ItemStack> creeperLoots = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta meta = item.getItemMeta();
        // One lore list serves every item. It is cleared before each new item is built, so no item
        // inherits lines from the previous one.
        List<String> lores = new ArrayList<>();

        // Each item gets a random value from 0 to 19999 under "itemData". Two drops of the same
        // piece usually end up with different data.
        NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");

        // The true flag lets levels go past the vanilla maximum, for example Protection VI or
        // Durability 5.
        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,6,true);
        // Vanilla enchant and attribute text is hidden, and the lore lists the enchantments by
        // hand. Changing an addEnchant level means editing the matching lore line too.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        // The black "id" lines carry a random number below 2000. They make the lore text of
        // otherwise identical pieces differ.
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"12%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.080hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   --");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection VI");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // The stored values must match the lore shown above. 0.12 is the "12%" resist, 0.08 is
        // "0.080hp/s", and a movement value of 0.0 is shown as "--".
        ArmorStatus armorStatus = new ArmorStatus(0.12,0.08,0.0);
        NamespacedKey key; key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,10,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"23%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.124hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   --");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // 0.23 matches "23%" and 0.124 matches "0.124hp/s" in this piece's lore.
        armorStatus = new ArmorStatus(0.23,0.124,0.0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,10,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"14%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.098hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   "+"+4.00%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        lores.add(ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // The movement value 0.04 appears in the lore as "+4.00%".
        armorStatus = new ArmorStatus(0.14,0.098,0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,7,true);
        meta.addEnchant(Debuff.DEBUFF,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"7%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.050hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   "+"+4.00%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection VII");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // Resist 0.07 matches "7%" and regen 0.05 matches "0.050hp/s".
        armorStatus = new ArmorStatus(0.07,0.05,0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL,9,true);
        meta.addEnchant(Enchantment.DURABILITY,4,true);
        meta.addEnchant(Unbreaking.UNBREAKING,1,true);
        meta.addEnchant(Critical.CRITICAL,3,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Sword"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    "+"32hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: " +"35%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness IX");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE+"Critical III");
        meta.setLore(lores);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // 32 is the "32hp" base damage and 0.35 is the "35%" crit chance in the lore.
        SwordStatus statusStatus = new SwordStatus("Creeper Sword",32,0.35);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key,new SwordStatusDataType(),statusStatus);

        // All meta edits above reach the item only through setItemMeta, so this call must stay
        // last.
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item (LEGENDARY)
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL,10,true);
        meta.addEnchant(Enchantment.DURABILITY,4,true);
        meta.addEnchant(Unbreaking.UNBREAKING,1,true);
        meta.addEnchant(Critical.CRITICAL,3,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.YELLOW+ChatColor.BOLD+"Ultimate Legendary Sword"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    "+"45hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: " +"38%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE+"Critical III");
        meta.setLore(lores);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // 45 matches "45hp" and 0.38 matches "38%" in this sword's lore.
        statusStatus = new SwordStatus("Creeper Sword",45,0.38);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key,new SwordStatusDataType(),statusStatus);
        item.setItemMeta(meta);

        // the legendary sword drops only rarely
        double r = Math.random();
        // Math.random() returns a value in [0, 1), so this adds the sword about 2% of the time.
        // The sword is built on every call whether or not it is added.
        if(r<=0.02)
        creeperLoots.add(item);



        double k = Math.random();
        // The chance is read from the plugin on each call. With Math.random() in [0, 1), a value
        // of 0.05 drops the bow about 5% of the time, and any value of 1 or more drops it every
        // time.
        double stellaDropChance = CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).StellaDropChance;
        if(k <= stellaDropChance)
            creeperLoots.add(stellaBow());


        return creeperLoots;
    }

    public ItemStack getGrapplingHook()
    {
        ItemStack item = new ItemStack(Material.BONE);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item = new ItemStack(Material.FISHING_ROD);

        meta.setDisplayName(ChatColor.GRAY+"["+ChatColor.LIGHT_PURPLE+"GRAPPLING HOOK"+ChatColor.GRAY+"]");
        lore.add(ChatColor.LIGHT_PURPLE+"(Right click on air twice to activate)");
        // The black suffix adds a random number below 10000, so two hooks rarely share the same
        // lore.
        lore.add(ChatColor.LIGHT_PURPLE+"(3s cooldown when used)"+ChatColor.BLACK+" id"+new Random().nextInt(10000));

        meta.setLore(lore);
        // The true flag allows level 20, far above the vanilla limit for Durability.
        meta.addEnchant(Enchantment.DURABILITY,20,true);
        item.setItemMeta(meta);
        return item;
    }
}
