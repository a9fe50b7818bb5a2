/*
 * Builds the stat data and tooltip for crafted weapons and armor. Each addPersistentTo method
 * reuses a status object already stored in the item's persistent data, or rolls a new random one,
 * and stores it under a plugin key next to a random itemData number (for swords and axes only on
 * the first pass). When the plugin's createStatusLore flag is on, the stats are also rendered into
 * the item lore. The lore comes from a line template in ArmorStatusConfig when one is set, or from
 * built-in gray lines otherwise. Swords and axes share one key, the two armor groups share
 * another, and bows keep their own.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.List;
import java.util.Random;
import java.util.Vector;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class AdvancedCrafting {
    CustomEnchantmentMain main;
    /**
     * loadConfig swaps in a fresh ArmorStatusConfig, and every method reads its lore list from
     * whichever instance is current.
     */
    ArmorStatusConfig config;

    public AdvancedCrafting(CustomEnchantmentMain main){
        this.main = main;
        loadConfig();
    }

    public void loadConfig(){
        config = new ArmorStatusConfig(main);
    }

    /**
     * Returns the same ItemStack it was given, with its meta rewritten; owner only reaches a newly
     * rolled SwordStatus.
     */
    public ItemStack addPersistentToSwords(ItemStack itemStack, String owner){
        ItemMeta meta = itemStack.getItemMeta();
        // Base damage comes from EquipmentStatCheck for this item and is only used when no
        // SwordStatus is stored yet.
        int itemDamage = new EquipmentStatCheck().equipmentDamageItem(itemStack);
        // nextInt(21) gives 0 to 20, so the chance is 0.00 to 0.20; a roll of 10 gives 0.1, shown
        // later as 10%.
        double critChance = (double) ((new Random().nextInt(21))/100.0);
        NamespacedKey namespacedKey = new NamespacedKey(main, "SwordStatus");
        NamespacedKey itemdata = new NamespacedKey(main, "itemData");
        SwordStatus swordStatus;

        // A status already on the item wins over the fresh rolls, so calling this again keeps the
        // stats stable.
        if (meta.getPersistentDataContainer().has(namespacedKey, new SwordStatusDataType())){
            swordStatus = meta.getPersistentDataContainer().get(namespacedKey, new SwordStatusDataType());
            System.out.println(swordStatus.getDamage() + " :: " + swordStatus.getCrit_chance());
        } else{
            swordStatus = new SwordStatus(owner, itemDamage, critChance);
        }

        if (main.createStatusLore) {

            List<String> lores = config.getConfig().getStringList("WeaponStatus");

            // With no configured template, built-in lines are used instead.
            if (lores.isEmpty()) {

                lores.add(ChatColor.GRAY + "Sword Status ⚔");
                lores.add("" + ChatColor.GRAY);
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + swordStatus.getDamage() + "hp");
                // Crit chance is stored as a fraction and printed as a whole percent by scaling
                // and truncating, e.g. 0.05 becomes 5%.
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + (int) (swordStatus.getCrit_chance() * 100) + "%");
                lores.add("" + ChatColor.GRAY);
            } else {

                // Dropping the first configured line shifts the rest up, so the values go onto
                // what were the template's fourth and fifth lines; the template needs at least
                // five lines or get and set throw IndexOutOfBoundsException.
                lores.remove(0);
                lores.set(2, lores.get(2) + swordStatus.getDamage() + "hp");
                lores.set(3, lores.get(3) + (int) (swordStatus.getCrit_chance() * 100) + "%");
            }
            // Vanilla attribute lines are hidden so the custom lore is the only stat display.
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setLore(lores);

        }

        // itemData marks an item as already processed; when it is present the stored status and
        // marker are left as they are and only the lore is refreshed.
        if (!meta.getPersistentDataContainer().has(itemdata, PersistentDataType.INTEGER)) {

            meta.getPersistentDataContainer().set(namespacedKey, new SwordStatusDataType(), swordStatus);
            // Marker value is random in 0 to 19999; this class only checks that it exists.
            meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }

        // getItemMeta hands out a copy, so none of the changes above reach the item until it is
        // written back here.
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    /**
     * Same flow as the sword method with Axe wording, and it stores under the same SwordStatus
     * key, so axes carry SwordStatus data.
     */
    public ItemStack addPersistentToAxe(ItemStack itemStack, String owner){
        ItemMeta meta = itemStack.getItemMeta();
        int itemDamage = new EquipmentStatCheck().equipmentDamageItem(itemStack);
        double critChance = (double) ((new Random().nextInt(21))/100.0);
        NamespacedKey namespacedKey = new NamespacedKey(main, "SwordStatus");
        NamespacedKey itemdata = new NamespacedKey(main, "itemData");
        SwordStatus swordStatus;

        if (meta.getPersistentDataContainer().has(namespacedKey, new SwordStatusDataType())){
            swordStatus = meta.getPersistentDataContainer().get(namespacedKey, new SwordStatusDataType());
        } else{

            swordStatus = new SwordStatus(owner, itemDamage, critChance);
        }

        if (main.createStatusLore) {

            List<String> lores = config.getConfig().getStringList("WeaponStatus");

            if (lores.isEmpty()) {

                lores.add(ChatColor.GRAY + "Axe Status ⚔");
                lores.add("" + ChatColor.GRAY);
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + swordStatus.getDamage() + "hp");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + (int) (swordStatus.getCrit_chance() * 100) + "%");
                lores.add("" + ChatColor.GRAY);
            } else {

                // Here the second configured line is removed rather than the first, which still
                // puts the values on the template's fourth and fifth lines; again at least five
                // lines are needed.
                lores.remove(1);
                lores.set(2, lores.get(2) + swordStatus.getDamage() + "hp");
                lores.set(3, lores.get(3) + (int) (swordStatus.getCrit_chance() * 100) + "%");
            }
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setLore(lores);

        }

        if (!meta.getPersistentDataContainer().has(itemdata, PersistentDataType.INTEGER)) {

            meta.getPersistentDataContainer().set(namespacedKey, new SwordStatusDataType(), swordStatus);
            meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }

        itemStack.setItemMeta(meta);
        return itemStack;
    }

    // helmet and chestplate
    public ItemStack addPersistentToHelmetChestplate(ItemStack itemStack, String owner){
        ItemMeta meta = itemStack.getItemMeta();
        int itemDamage = new EquipmentStatCheck().equipmentDamageItem(itemStack);
        // Resistance is 0.00 to 0.07 and regen 0.000 to 0.024 per second; e.g. rolls of 5 and 12
        // give 0.05 and 0.012.
        double resistChance = (double) ((new Random().nextInt(8))/100.0);
        double regenRate =(double) ((new Random().nextInt(25))/1000.0);
        NamespacedKey namespacedKey = new NamespacedKey(main, "ArmorStatus");
        NamespacedKey itemdata = new NamespacedKey(main, "itemData");
        ArmorStatus armorStatus;

        if (meta.getPersistentDataContainer().has(namespacedKey, new ArmorStatusDataType())){
            armorStatus = meta.getPersistentDataContainer().get(namespacedKey, new ArmorStatusDataType());
        } else{
            // Movement speed is fixed at zero for this slot group, and the lore shows -- in its
            // place.
            armorStatus = new ArmorStatus(resistChance, regenRate, 0.00);
        }

        if (main.createStatusLore) {

            List<String> lores = config.getConfig().getStringList("ArmorStatus");

            // A configured template needs at least five lines, since indices 2 to 4 receive the
            // values without any line being removed first.
            if (!lores.isEmpty()) {

                lores.set(2, lores.get(2) + (int) (armorStatus.getResistance() * 100) + "%");
                // Regen rate is printed as the raw double, e.g. 0.012hp/s, while resistance is
                // turned into a whole percent.
                lores.set(3, lores.get(3) + armorStatus.getHealth_regen_rate() + "hp/s");
                lores.set(4, lores.get(4) + "--");
            } else {

                lores = new Vector<>();
                lores.add(ChatColor.GRAY + "Armor Status ⛨");
                lores.add("" + ChatColor.GRAY);
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      " + (int) (armorStatus.getResistance() * 100) + "%");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + armorStatus.getHealth_regen_rate() + "hp/s");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
                lores.add("" + ChatColor.GRAY);
            }
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setLore(lores);
        }

        // Unlike swords and axes, the status and a new itemData number are written on every call,
        // so the marker changes each time while a stored status is kept.
        meta.getPersistentDataContainer().set(namespacedKey, new ArmorStatusDataType(), armorStatus);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        itemStack.setItemMeta(meta);
        return itemStack;
    }

    /**
     * Same as the helmet and chestplate method, but it also rolls movement speed, shown as a plus
     * percent.
     */
    public ItemStack addPersistentToLeggingsBoots(ItemStack itemStack, String owner){
        ItemMeta meta = itemStack.getItemMeta();
        int itemDamage = new EquipmentStatCheck().equipmentDamageItem(itemStack);
        double resistChance = (double) ((new Random().nextInt(8))/100.0);
        double regenRate =(double) ((new Random().nextInt(25))/1000.0);
        // nextInt(5) gives 0 to 4, so movement is 0.00 to 0.04; a roll of 3 stores 0.03.
        double movement = (double) ((new Random().nextInt(5))/100.0);
        NamespacedKey namespacedKey = new NamespacedKey(main, "ArmorStatus");
        NamespacedKey itemdata = new NamespacedKey(main, "itemData");
        ArmorStatus armorStatus;

        if (meta.getPersistentDataContainer().has(namespacedKey, new ArmorStatusDataType())){
            armorStatus = meta.getPersistentDataContainer().get(namespacedKey, new ArmorStatusDataType());
        } else{
            armorStatus = new ArmorStatus(resistChance, regenRate, movement);
        }

        if (main.createStatusLore) {

            List<String> lores = config.getConfig().getStringList("ArmorStatus");

            if (!lores.isEmpty()) {

                lores.set(2, lores.get(2) + (int) (armorStatus.getResistance() * 100) + "%");
                lores.set(3, lores.get(3) + armorStatus.getHealth_regen_rate() + "hp/s");
                lores.set(4, lores.get(4) + "+" + (int) (armorStatus.getMovementSpeed() * 100) + "%");
            } else {

                lores = new Vector<>();
                lores.add(ChatColor.GRAY + "Armor Status ⛨");
                lores.add("" + ChatColor.GRAY);
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      " + (int) (armorStatus.getResistance() * 100) + "%");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + armorStatus.getHealth_regen_rate() + "hp/s");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +" + (int) (armorStatus.getMovementSpeed() * 100) + "%");
                lores.add("" + ChatColor.GRAY);
            }
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setLore(lores);
        }

        meta.getPersistentDataContainer().set(namespacedKey, new ArmorStatusDataType(), armorStatus);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        itemStack.setItemMeta(meta);
        return itemStack;
    }

    /**
     * Bow stats come from fresh random rolls rather than EquipmentStatCheck, and owner is not
     * stored.
     */
    public ItemStack addPersistentToBows(ItemStack itemStack, String owner){
        ItemMeta meta = itemStack.getItemMeta();
        int itemDamage = (int)(new Random().nextInt(20)); // 0 - 19 hp
        // Raising every roll below 9 makes 9 the most likely value: 10 of the 20 possible rolls, 0
        // to 9, end up as 9.
        if(itemDamage < 9) itemDamage = 9; // 9 - 19hp
        double penChance = (double)((new Random().nextInt(18))/100.0);// 0% to 17%
        int penDMG = (int)(new Random().nextInt(18));//6 - 17hp
        // Rolls 0 to 5 all become 6, so 6 comes up 6 times in 18.
        if(penDMG <= 5) penDMG = 6;
        NamespacedKey namespacedKey = new NamespacedKey(main, "BowStatus");
        NamespacedKey itemdata = new NamespacedKey(main, "itemData");
        BowStatus bowStatus;

        if (meta.getPersistentDataContainer().has(namespacedKey, new BowStatusDataType())){
            bowStatus = meta.getPersistentDataContainer().get(namespacedKey, new BowStatusDataType());
        } else{
            bowStatus = new BowStatus(itemDamage, penChance, penDMG);
        }


        // This list is read outside the createStatusLore check, but it is set as the lore only
        // inside it, so with the flag off the item keeps its own lore.
        List<String> lores = config.getConfig().getStringList("BowStatus");

        if (main.createStatusLore) {

            // A configured template needs at least five lines; indices 2, 3 and 4 receive damage,
            // pen chance and pen damage.
            if (lores.isEmpty()) {

                lores.add(ChatColor.GRAY + "Bow Status \uD83C\uDFF9");
                lores.add("" + ChatColor.GRAY);
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: " + bowStatus.getDamage() + "hp");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: " + (int) (bowStatus.getPen_chance() * 100) + "%");
                lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: " + bowStatus.getPen_damage() + "hp");
                lores.add("" + ChatColor.GRAY);
            } else {

                lores.set(2, lores.get(2) + bowStatus.getDamage() + "hp");
                lores.set(3, lores.get(3) + (int) (bowStatus.getPen_chance() * 100) + "%");
                lores.set(4, lores.get(4) + bowStatus.getPen_damage() + "hp");
            }

            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setLore(lores);
        }

        // Written on every call like the armor methods; a stored BowStatus is reused, so only the
        // itemData number is new.
        meta.getPersistentDataContainer().set(namespacedKey, new BowStatusDataType(), bowStatus);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        itemStack.setItemMeta(meta);
        return itemStack;
    }

}
