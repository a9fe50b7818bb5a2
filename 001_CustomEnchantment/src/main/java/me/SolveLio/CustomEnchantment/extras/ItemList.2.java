/*
 * Builds two preset four-piece diamond armor sets as Bukkit ItemStacks, one called Knight and one
 * called Marshal. Each piece gets vanilla and plugin enchantments at fixed levels and has the
 * client's own enchantment and attribute lines hidden. Hand-written lore then shows its stats and
 * enchantments. The same stats are also stored as an ArmorStatus object in the item's persistent
 * data container under the plugin-scoped key "ArmorStatus", using ArmorStatusDataType. The stored
 * value stays on the item and can be read back by that key, unlike the lore, which is only display
 * text.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so every call builds brand-new ItemStack and ItemMeta objects; changing one
 * returned item never affects items returned by earlier or later calls.
 */
public class ItemList {

    /**
     * Returns a new mutable list in a fixed order: helmet at index 0, chestplate at 1, leggings at
     * 2, boots at 3, so callers that pick a piece by index depend on this order.
     */
    public List<ItemStack> KnightArmorSet(){
        List<ItemStack> KnightArmorSet = new ArrayList<>();

        ItemStack KnightHelmet = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta KnightHelmMeta = KnightHelmet.getItemMeta();
        List<String> KnightHelmLore = new ArrayList<>();

        // The third argument true ignores vanilla level limits, which lets levels above the normal
        // maximum (Durability IV, Blast Protection V) be stored; with false these calls would be
        // refused for over-cap levels.
        KnightHelmMeta.addEnchant(Enchantment.DURABILITY,4,true);
        // Plugin-defined enchantment applied through the same ItemMeta call as the vanilla ones,
        // so it is saved with the item like any other enchantment.
        KnightHelmMeta.addEnchant(Unbreaking.UNBREAKING,1,true);
        KnightHelmMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        KnightHelmMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        // With enchantments and attributes hidden, the lore below is the only list a player sees,
        // so any change to the addEnchant calls above needs the matching lore line changed by
        // hand.
        KnightHelmMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        KnightHelmMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The empty string makes the expression String concatenation; two ChatColor objects cannot
        // be added directly with +.
        KnightHelmMeta.setDisplayName(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Knight Armor");
        KnightHelmLore.add(ChatColor.GRAY+"Armor Status ⛨");
        // A gray line with no text acts as a blank spacer between lore sections.
        KnightHelmLore.add(ChatColor.GRAY+"");
        // These stat lines are literal text and are not derived from the ArmorStatus built below;
        // editing a value means editing both places.
        KnightHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        KnightHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
        KnightHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --");
        KnightHelmLore.add(ChatColor.GRAY+"");
        KnightHelmLore.add(ChatColor.YELLOW+"Enchantments: ");
        KnightHelmLore.add(ChatColor.GRAY+"Blast Protection V");
        KnightHelmLore.add(ChatColor.GRAY+"Protection III");
        // The dark-gray "[CE]" prefix sets the plugin's own enchantment apart from the vanilla
        // ones listed above it.
        KnightHelmLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        // setLore replaces the whole lore list on this meta with the lines built above.
        KnightHelmMeta.setLore(KnightHelmLore);

        // The three arguments line up with the lore lines in order: 0.10 shown as "10%", 0.0625
        // shown as "0.0625hp/s", and 0.0 shown as "--" for movement speed.
        ArmorStatus KnightHelmetDataType = new ArmorStatus(0.10,0.0625,0.0);
        // The key combines this plugin's namespace with "ArmorStatus"; any code that reads the
        // status back has to build the same plugin and name pair to find it.
        NamespacedKey AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        // ArmorStatusDataType converts the ArmorStatus object to and from a form the container can
        // store, and set overwrites any earlier value under this key.
        KnightHelmMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), KnightHelmetDataType);

        // getItemMeta hands out a copy, so none of the enchantments, flags, lore or stored data
        // above reach the stack until this call writes the meta back.
        KnightHelmet.setItemMeta(KnightHelmMeta);
        KnightArmorSet.add(KnightHelmet);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack KnightChest = new ItemStack(Material.DIAMOND_CHESTPLATE);
        // Chestplate follows the helmet's steps exactly, with identical enchantments, lore and
        // ArmorStatus values.
        ItemMeta KnightChestMeta = KnightChest.getItemMeta();
        List<String> KnightChestLore = new ArrayList<>();

        KnightChestMeta.addEnchant(Enchantment.DURABILITY,4,true);
        KnightChestMeta.addEnchant(Unbreaking.UNBREAKING,1,true);
        KnightChestMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        KnightChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        KnightChestMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        KnightChestMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        KnightChestMeta.setDisplayName(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Knight Armor");
        KnightChestLore.add(ChatColor.GRAY+"Armor Status ⛨");
        KnightChestLore.add(ChatColor.GRAY+"");
        KnightChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        KnightChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
        KnightChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --");
        KnightChestLore.add(ChatColor.GRAY+"");
        KnightChestLore.add(ChatColor.YELLOW+"Enchantments: ");
        KnightChestLore.add(ChatColor.GRAY+"Blast Protection V");
        KnightChestLore.add(ChatColor.GRAY+"Protection III");
        KnightChestLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        KnightChestMeta.setLore(KnightChestLore);

        ArmorStatus KnightChestDataType = new ArmorStatus(0.10,0.0625,0.0);
        // Building the key again gives a key equal to the first one, because NamespacedKey
        // equality compares only the namespace and the name.
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        KnightChestMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), KnightChestDataType);

        KnightChest.setItemMeta(KnightChestMeta);
        KnightArmorSet.add(KnightChest);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack KnightLegs = new ItemStack(Material.DIAMOND_LEGGINGS);
        // Leggings differ from the helmet and chestplate only in the movement speed value.
        ItemMeta KnightLegsMeta = KnightLegs.getItemMeta();
        List<String> KnightLegsLore = new ArrayList<>();

        KnightLegsMeta.addEnchant(Enchantment.DURABILITY,4,true);
        KnightLegsMeta.addEnchant(Unbreaking.UNBREAKING,1,true);
        KnightLegsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        KnightLegsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        KnightLegsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        KnightLegsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        KnightLegsMeta.setDisplayName(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Knight Armor");
        KnightLegsLore.add(ChatColor.GRAY+"Armor Status ⛨");
        KnightLegsLore.add(ChatColor.GRAY+"");
        KnightLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        KnightLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
        // This text matches the third ArmorStatus argument below: 0.045 times 100 is 4.5, written
        // here as "+4.50%".
        KnightLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +4.50%");
        KnightLegsLore.add(ChatColor.GRAY+"");
        KnightLegsLore.add(ChatColor.YELLOW+"Enchantments: ");
        KnightLegsLore.add(ChatColor.GRAY+"Blast Protection V");
        KnightLegsLore.add(ChatColor.GRAY+"Protection III");
        KnightLegsLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        KnightLegsMeta.setLore(KnightLegsLore);

        // Only this piece and the boots store a nonzero third value in the Knight set; the helmet
        // and chestplate store 0.0.
        ArmorStatus KnightLegsDataType = new ArmorStatus(0.10,0.0625,0.045);
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        KnightLegsMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), KnightLegsDataType);

        KnightLegs.setItemMeta(KnightLegsMeta);
        KnightArmorSet.add(KnightLegs);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack KnightBoots = new ItemStack(Material.DIAMOND_BOOTS);
        // Boots carry the largest movement value in the set.
        ItemMeta KnightBootsMeta = KnightBoots.getItemMeta();
        List<String> KnightBootsLore = new ArrayList<>();

        KnightBootsMeta.addEnchant(Enchantment.DURABILITY,4,true);
        KnightBootsMeta.addEnchant(Unbreaking.UNBREAKING,1,true);
        KnightBootsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        KnightBootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        KnightBootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        KnightBootsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        KnightBootsMeta.setDisplayName(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Knight Armor");
        KnightBootsLore.add(ChatColor.GRAY+"Armor Status ⛨");
        KnightBootsLore.add(ChatColor.GRAY+"");
        KnightBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        KnightBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
        // Matches the 0.105 stored below: 0.105 times 100 gives "+10.50%".
        KnightBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +10.50%");
        KnightBootsLore.add(ChatColor.GRAY+"");
        KnightBootsLore.add(ChatColor.YELLOW+"Enchantments: ");
        KnightBootsLore.add(ChatColor.GRAY+"Blast Protection V");
        KnightBootsLore.add(ChatColor.GRAY+"Protection III");
        KnightBootsLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        KnightBootsMeta.setLore(KnightBootsLore);

        ArmorStatus KnightBootsDataType = new ArmorStatus(0.10,0.0625,0.105);
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        KnightBootsMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), KnightBootsDataType);

        KnightBoots.setItemMeta(KnightBootsMeta);
        KnightArmorSet.add(KnightBoots);

        // Returns a plain ArrayList that belongs to the caller, who may add to it, remove from it
        // or reorder it freely.
        return KnightArmorSet;
    }

    /**
     * Same structure and piece order as KnightArmorSet, but with higher enchantment levels, a
     * 0.075 regen value, a gold name, and the Tank enchantment on the chestplate only.
     */
    public List<ItemStack> MarshalArmorSet(){
        List<ItemStack> MarshalArmor = new ArrayList<>();

        ItemStack MarshalHelmet = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta MarshalHelmMeta = MarshalHelmet.getItemMeta();
        List<String> MarshalHelmLore = new ArrayList<>();

        // Durability V, plugin Unbreaking II, Blast Protection VII and Protection V all rely on
        // the true flag, since each is above its vanilla cap.
        MarshalHelmMeta.addEnchant(Enchantment.DURABILITY,5,true);
        MarshalHelmMeta.addEnchant(Unbreaking.UNBREAKING,2,true);
        MarshalHelmMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
        MarshalHelmMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        MarshalHelmMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        MarshalHelmMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The gold name sets these pieces apart from the light-purple Knight pieces, which
        // otherwise look like the same diamond items.
        MarshalHelmMeta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"Marshal Armor");
        MarshalHelmLore.add(ChatColor.GRAY+"Armor Status ⛨");
        MarshalHelmLore.add(ChatColor.GRAY+"");
        MarshalHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        MarshalHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
        MarshalHelmLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --");
        MarshalHelmLore.add(ChatColor.GRAY+"");
        MarshalHelmLore.add(ChatColor.YELLOW+"Enchantments: ");
        MarshalHelmLore.add(ChatColor.GRAY+"Blast Protection VII");
        MarshalHelmLore.add(ChatColor.GRAY+"Protection V");
        MarshalHelmLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        MarshalHelmMeta.setLore(MarshalHelmLore);

        // 0.10 resist and 0.075 regen match the "10%" and "0.075hp/s" lore lines; 0.0 matches "--"
        // for speed.
        ArmorStatus MarshalHelmDataType = new ArmorStatus(0.10,0.075,0.0);
        NamespacedKey AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        MarshalHelmMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), MarshalHelmDataType);

        MarshalHelmet.setItemMeta(MarshalHelmMeta);
        MarshalArmor.add(MarshalHelmet);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack MarshalChest = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta MarshalChestMeta = MarshalChest.getItemMeta();
        List<String> MarshalChestLore = new ArrayList<>();

        MarshalChestMeta.addEnchant(Enchantment.DURABILITY,5,true);
        MarshalChestMeta.addEnchant(Unbreaking.UNBREAKING,2,true);
        MarshalChestMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
        MarshalChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        // The chestplate is the only piece in either set that gets Tank, so it is also the only
        // lore list with a fifth enchantment line.
        MarshalChestMeta.addEnchant(Tank.TANK,1,true);
        MarshalChestMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        MarshalChestMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        MarshalChestMeta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"Marshal Armor");
        MarshalChestLore.add(ChatColor.GRAY+"Armor Status ⛨");
        MarshalChestLore.add(ChatColor.GRAY+"");
        MarshalChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      15%");
        MarshalChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
        MarshalChestLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --");
        MarshalChestLore.add(ChatColor.GRAY+"");
        MarshalChestLore.add(ChatColor.YELLOW+"Enchantments: ");
        MarshalChestLore.add(ChatColor.GRAY+"Blast Protection VII");
        MarshalChestLore.add(ChatColor.GRAY+"Protection V");
        MarshalChestLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        // Tank is listed in blue, apart from the gray vanilla lines and the dark-gray "[CE]" line.
        MarshalChestLore.add(ChatColor.BLUE+"Tank I");
        MarshalChestMeta.setLore(MarshalChestLore);

        // The chestplate stores 0.15, matching its "15%" lore line, higher than the helmet's 0.10.
        ArmorStatus MarshalChestDataType = new ArmorStatus(0.15,0.075,0.0);
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        MarshalChestMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), MarshalChestDataType);

        MarshalChest.setItemMeta(MarshalChestMeta);
        MarshalArmor.add(MarshalChest);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack MarshalLegs = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemMeta MarshalLegsMeta = MarshalLegs.getItemMeta();
        List<String> MarshalLegsLore = new ArrayList<>();

        MarshalLegsMeta.addEnchant(Enchantment.DURABILITY,5,true);
        MarshalLegsMeta.addEnchant(Unbreaking.UNBREAKING,2,true);
        MarshalLegsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
        MarshalLegsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        MarshalLegsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        MarshalLegsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        MarshalLegsMeta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"Marshal Armor");
        MarshalLegsLore.add(ChatColor.GRAY+"Armor Status ⛨");
        MarshalLegsLore.add(ChatColor.GRAY+"");
        MarshalLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      15%");
        MarshalLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
        // "+4.5%" here and 0.045 below describe the same speed as the Knight leggings; only the
        // text formatting differs.
        MarshalLegsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +4.5%");
        MarshalLegsLore.add(ChatColor.GRAY+"");
        MarshalLegsLore.add(ChatColor.YELLOW+"Enchantments: ");
        MarshalLegsLore.add(ChatColor.GRAY+"Blast Protection VII");
        MarshalLegsLore.add(ChatColor.GRAY+"Protection V");
        MarshalLegsLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        MarshalLegsMeta.setLore(MarshalLegsLore);

        // Leggings pair the higher 0.15 resist with the 0.045 speed value, so both stored values
        // differ from the helmet's.
        ArmorStatus MarshalLegsDataType = new ArmorStatus(0.15,0.075,0.045);
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        MarshalLegsMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), MarshalLegsDataType);

        MarshalLegs.setItemMeta(MarshalLegsMeta);
        MarshalArmor.add(MarshalLegs);
        //-----------------------------------------------------------------------------------------------------//
        ItemStack MarshalBoots = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta MarshalBootsMeta = MarshalBoots.getItemMeta();
        List<String> MarshalBootsLore = new ArrayList<>();

        MarshalBootsMeta.addEnchant(Enchantment.DURABILITY,5,true);
        MarshalBootsMeta.addEnchant(Unbreaking.UNBREAKING,2,true);
        MarshalBootsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
        MarshalBootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        MarshalBootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        MarshalBootsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        MarshalBootsMeta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"Marshal Armor");
        MarshalBootsLore.add(ChatColor.GRAY+"Armor Status ⛨");
        MarshalBootsLore.add(ChatColor.GRAY+"");
        MarshalBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%");
        MarshalBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
        MarshalBootsLore.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +10.5%");
        MarshalBootsLore.add(ChatColor.GRAY+"");
        MarshalBootsLore.add(ChatColor.YELLOW+"Enchantments: ");
        MarshalBootsLore.add(ChatColor.GRAY+"Blast Protection VII");
        MarshalBootsLore.add(ChatColor.GRAY+"Protection V");
        MarshalBootsLore.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        MarshalBootsMeta.setLore(MarshalBootsLore);

        // Boots go back to 0.10 resist with the highest speed value, 0.105, matching the "10%" and
        // "+10.5%" lore lines.
        ArmorStatus MarshalBootsDataType = new ArmorStatus(0.10,0.075,0.105);
        AStmkey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        MarshalBootsMeta.getPersistentDataContainer().set(AStmkey,new ArmorStatusDataType(), MarshalBootsDataType);

        MarshalBoots.setItemMeta(MarshalBootsMeta);
        MarshalArmor.add(MarshalBoots);

        // Four pieces in helmet, chestplate, leggings, boots order, the same order as the Knight
        // set.
        return MarshalArmor;
    }
}
