/*
 * Builds a fixed catalogue of pre-enchanted diamond swords for a shop by repeating one recipe per
 * sword. The recipe is: fresh stack, meta copy, enchantments, hidden tooltips, display name, lore,
 * a SwordStatus record in the persistent data container, then the meta is written back. One lore
 * list is cleared and refilled for each sword, while the stack, meta, status and key variables are
 * reassigned. The lore text is typed by hand and is not derived from the stored SwordStatus, so
 * the two must be edited together.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Has no state of its own; every call to createShopItem builds brand-new item stacks.
 */
public class ItemList {

    /**
     * Builds the shop's list of pre-made enchanted sword items, with their display names, lore,
     * enchantments and stored sword status.
     */
    public List<ItemStack> createShopItem() {

        // Swords are appended in a fixed order: Master's, Vampire, Elite, Knight's, Knight's
        // Captain, Marshal's, Grand Marshal's, giving seven entries.
        List<ItemStack> shopItems = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        // Bukkit hands back a copy of the meta, so none of the edits below reach the stack until
        // setItemMeta runs.
        ItemMeta meta = item.getItemMeta();
        // Shared across all seven swords and emptied with clear() before each refill, so every
        // sword's lore is rebuilt from an empty list.
        List<String> lores = new ArrayList<>();

        // The final true lifts the vanilla level cap, which lets this call store Sharpness 7 and
        // Unbreaking 4, both above their normal maximums.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        // The plugin's own Unbreaking enchantment is added alongside vanilla DURABILITY. It
        // appears in the lore as the "[CE] Unbreaking I" line.
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Hiding the enchantments leaves the hand-written lore as the only visible enchantment
        // list. Hiding attributes suppresses the vanilla attack-damage tooltip that would
        // otherwise sit beside the "Base Dmg" line.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The empty string forces String concatenation; without it the two ChatColor values could
        // not be joined with +.
        meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Master's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        // Both stat lines must match the SwordStatus values below. Here 14 matches damage 14, and
        // 12% matches the fraction 0.12.
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    14hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 12%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        // Called only after the list is fully built, so the meta receives all nine lines for this
        // sword.
        meta.setLore(lores);

        // Crit chance is stored as a fraction (0.12), while the lore shows it as a percentage
        // (12%).
        SwordStatus swordStatus = new SwordStatus("Master's Sword", 14, 0.12);
        // Every sword uses the same key name, so a reader of the container needs only this one key
        // to find any shop sword's status.
        NamespacedKey dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        // SwordStatusDataType converts the SwordStatus object to and from the container's stored
        // form.
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        // Writes the edited meta copy back. Any meta change placed after this line would not
        // appear on the item.
        item.setItemMeta(meta);
        shopItems.add(item);

        // A new stack is required here. Reusing the previous one would overwrite the first sword
        // and add the same stack to the list twice.
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Vampire Sword is the only entry with LifeSteal, listed at level 2 as "Lifesteal II" in
        // the lore.
        meta.addEnchant(LifeSteal.LIFESTEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Vampire Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    12hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 14%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.DARK_RED + "Lifesteal II");
        meta.setLore(lores);

        // 12 damage and 0.14 crit correspond to the "12hp" and "14%" lore lines above.
        swordStatus = new SwordStatus("Vampire Sword", 12, 0.14);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Elite Sword has the same enchantments as Vampire Sword except LifeSteal. The two differ
        // in name, lore and stored stats.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Elite Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    10hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 12%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        meta.setLore(lores);

        // Elite Sword stores damage 10 with a 0.12 crit fraction, matching "10hp" and "12%".
        swordStatus = new SwordStatus("Elite Sword", 10, 0.12);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Knight's Sword is the first entry with LightSpirit at level 1, and it raises Sharpness
        // to 8.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Knight's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    17hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY +
            "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // 17 damage and 0.20 crit match "17hp" and "20%".
        swordStatus = new SwordStatus("Knight's Sword", 17, 0.20);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Knight's Captain Sword has the same enchantments as Knight's Sword. Only its name,
        // stored damage (20 instead of 17) and damage lore line differ.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Knight's Captain Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    20hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY +
            "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // Crit stays at 0.20, the same as Knight's Sword, so only damage changes between these two
        // entries.
        swordStatus = new SwordStatus("Knight's Captain Sword", 20, 0.20);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness 10 is stored only because the level-restriction flag is true.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // LightSpirit level 2 pairs with the "II" numeral in the lore line below.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Marshal's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    25hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 22%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY +
            "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
        meta.setLore(lores);

        // 25 damage and 0.22 crit match the "25hp" and "22%" lore lines.
        swordStatus = new SwordStatus("Marshal's Sword", 25, 0.22);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Grand Marshal's Sword has the same enchantments as Marshal's Sword. It differs only in
        // name, lore stats and stored status.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // Uses the same GOLD bold style as Marshal's Sword, so the two are told apart by name and
        // lore.
        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Grand Marshal's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Base Dmg:    30hp");
        lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Crit Chance: 25%");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY +
            "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
        meta.setLore(lores);

        // 30 damage and 0.25 crit, the highest values in the list, match "30hp" and "25%".
        swordStatus = new SwordStatus("Grand Marshal's Sword", 30, 0.25);
        dk = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(dk, new SwordStatusDataType(), swordStatus);

        item.setItemMeta(meta);
        shopItems.add(item);

        // Returns a newly built ArrayList on each call; callers may modify it without affecting
        // later calls.
        return shopItems;
    }
}
