/*
 * Builds a fresh 54-slot equipment shop. It has an alternating orange and red pane background,
 * seven shop items from ItemList with level prices appended to their names, three armor sets and
 * two bows described by fixed English lore, black and purple tier marker panes, and a back sign.
 * The item and meta variables are reassigned for most entries, but the lore list is shared and
 * cleared after each armor and bow entry. The back sign reuses the item and meta left by the last
 * tier pane. Prices come from DataHolder static fields and are read each time the inventory is
 * built.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.ItemList;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EquipmentShop {
    public static Inventory getShop(CustomEnchantmentMain plugin) {
        // Six rows of nine slots with no holder; the title text matches the bow shop's.
        Inventory shop_ui = Bukkit.createInventory(null, 54, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        // The enchantment is added before getItemMeta, so the fetched meta already includes it,
        // and the panes carry it with HIDE_ENCHANTS set.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
        meta.setLore(lore);

        // The meta is written onto the item once; inside the loop only the item's material
        // changes, so every pane shares this name and empty lore.
        item.setItemMeta(meta);

        // alternating orange and red background
        for (int i = 0; i < 54; i++) {
            // Even slots get orange and odd slots red, so slot 0 is orange and slot 1 is red.
            // Because rows have nine slots, the pattern runs across row ends, and each row starts
            // on the opposite color of the row before it (slot 9 is red, slot 18 is orange).
            if (i % 2 == 0)
                item.setType(Material.ORANGE_STAINED_GLASS_PANE);
            else
                item.setType(Material.RED_STAINED_GLASS_PANE);

            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            shop_ui.setItem(i, item);
        }

        // Items
        {
            // Each entry builds a new ItemList and list, so each placed item is a separate object
            // whose meta can be edited without touching the others. The price is appended to the
            // existing display name, and the unit is the literal " lvl" rather than translated
            // text.
            item = new ItemList().createShopItem().get(2);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.elite_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(10, item);

            item = new ItemList().createShopItem().get(1);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.vampire_sword_price + " lvl");
            item.setItemMeta(meta);
            // The seven items zigzag between row 1 (slots 10, 12, 14, 16) and row 2 (slots 20, 22,
            // 24). List index 2 goes first at slot 10, then index 1 at 20 and index 0 at 12, and
            // indices 3 to 6 follow in order.
            shop_ui.setItem(20, item);

            item = new ItemList().createShopItem().get(0);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.master_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(12, item);

            item = new ItemList().createShopItem().get(3);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.knight_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(22, item);

            item = new ItemList().createShopItem().get(4);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.knight_captain_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(14, item);

            item = new ItemList().createShopItem().get(5);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.marshal_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(24, item);

            item = new ItemList().createShopItem().get(6);
            meta = item.getItemMeta();
            meta.setDisplayName(meta.getDisplayName() + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.grand_marshal_sword_price + " lvl");
            item.setItemMeta(meta);
            shop_ui.setItem(16, item);
        }

        {
            // Each armor and bow entry starts from a new ItemStack, so nothing from the sword
            // entries carries over; the price is appended to a fixed English name.
            item = new ItemStack(Material.DIAMOND_CHESTPLATE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Elite Armor Set" + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.elite_set_price + " lvl");
            lore.add(ChatColor.GRAY + "Armor Status ⛨");
            lore.add("" + ChatColor.GRAY);
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      30%");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.2hp/s");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +10%");
            lore.add("" + ChatColor.GRAY);
            lore.add(ChatColor.YELLOW + "Enchantments: ");
            lore.add(ChatColor.GRAY + "Protection I");
            lore.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
            // The lore lines are descriptive text only; the stats and enchantments they list are
            // not applied to the item here.
            meta.setLore(lore);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            // Only DURABILITY at level 1 is actually added, matching the "[CE] Unbreaking I" line.
            // HIDE_ENCHANTS keeps it out of the tooltip, so the lore carries the description.
            meta.addEnchant(Enchantment.DURABILITY, 1, true);

            item.setItemMeta(meta);
            // Clearing the shared list before the next entry keeps each set's lore separate; the
            // knight and marshal sets repeat this pattern.
            lore.clear();
            // The armor sets sit in row 3 at slots 29, 31 and 33, directly under the sword slots
            // 20, 22 and 24.
            shop_ui.setItem(29, item);

            item = new ItemStack(Material.DIAMOND_CHESTPLATE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Knight Armor Set" + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.knight_set_price + " lvl");
            lore.add(ChatColor.GRAY + "Armor Status ⛨");
            lore.add("" + ChatColor.GRAY);
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      40%");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.25hp/s");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +15%");
            lore.add("" + ChatColor.GRAY);
            lore.add(ChatColor.YELLOW + "Enchantments: ");
            lore.add(ChatColor.GRAY + "Blast Protection V");
            lore.add(ChatColor.GRAY + "Protection III");
            lore.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
            meta.setLore(lore);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addEnchant(Enchantment.DURABILITY, 1, true);

            item.setItemMeta(meta);
            lore.clear();
            shop_ui.setItem(31, item);

            item = new ItemStack(Material.DIAMOND_CHESTPLATE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Marshal Armor Set" + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.marshal_set_price + " lvl");
            lore.add(ChatColor.GRAY + "Armor Status ⛨");
            lore.add("" + ChatColor.GRAY);
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      50%");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.3hp/s");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +15%");
            lore.add("" + ChatColor.GRAY);
            lore.add(ChatColor.YELLOW + "Enchantments: ");
            lore.add(ChatColor.GRAY + "Blast Protection VII");
            lore.add(ChatColor.GRAY + "Protection V");
            lore.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
            lore.add(ChatColor.BLUE + "Tank I " + ChatColor.WHITE + "(Chestplate)");
            meta.setLore(lore);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addEnchant(Enchantment.DURABILITY, 1, true);

            item.setItemMeta(meta);
            lore.clear();
            shop_ui.setItem(33, item);
        }

        {
            // The bows go in row 4 at slots 39 and 41, between the purple tier labels at 37 and
            // 43.
            item = new ItemStack(Material.BOW);
            meta = item.getItemMeta();
            // The bow prices come from master_bow and marshal_bow, the DataHolder fields without a
            // _price suffix.
            meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Master's Bow" + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.master_bow + " lvl");
            lore.add(ChatColor.GRAY + "Bow Status \uD83C\uDFF9");
            lore.add("" + ChatColor.GRAY);
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 20hp");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 25%");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 10hp");
            lore.add("" + ChatColor.GRAY);
            lore.add(ChatColor.YELLOW + "Enchantments: ");
            lore.add(ChatColor.GRAY + "Power VIII");
            lore.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
            meta.setLore(lore);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addEnchant(Enchantment.DURABILITY, 1, true);

            item.setItemMeta(meta);
            lore.clear();
            shop_ui.setItem(39, item);

            item = new ItemStack(Material.BOW);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Marshal's Bow" + ChatColor.GREEN + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.marshal_bow + " lvl");
            lore.add(ChatColor.GRAY + "Bow Status \uD83C\uDFF9");
            lore.add("" + ChatColor.GRAY);
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 25hp");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 25%");
            lore.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 15hp");
            lore.add("" + ChatColor.GRAY);
            lore.add(ChatColor.YELLOW + "Enchantments: ");
            lore.add(ChatColor.GRAY + "Power X");
            lore.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
            meta.setLore(lore);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addEnchant(Enchantment.DURABILITY, 1, true);

            item.setItemMeta(meta);
            lore.clear();
            shop_ui.setItem(41, item);
        }


        {
            // The tier markers frame the item grid. Black panes sit at 19 and 28, left of the item
            // columns in rows 2 and 3, and at 25 and 34 on the right. Purple labels sit at 37 and
            // 43 in row 4. Each new ItemStack gets its own meta, so these panes have no lore or
            // flags.
            item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "⛨" + ChatColor.LIGHT_PURPLE + " [LOW TIER]");
            item.setItemMeta(meta);
            shop_ui.setItem(19, item);
            shop_ui.setItem(28, item);

            item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "⛨⛨" + ChatColor.LIGHT_PURPLE + " [HIGH TIER]");
            item.setItemMeta(meta);
            shop_ui.setItem(25, item);
            shop_ui.setItem(34, item);

            item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "LOW TIER" + ChatColor.LIGHT_PURPLE + " ⛨");
            item.setItemMeta(meta);
            shop_ui.setItem(37, item);

            item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "HIGH TIER" + ChatColor.LIGHT_PURPLE + " ⛨");
            item.setItemMeta(meta);
            shop_ui.setItem(43, item);
        }

        // Back To Main Shop
        {
            // The back sign is built by changing the material of the last tier pane's item, which
            // was already placed at slot 43, and by editing that pane's meta. The name is
            // replaced, and the durability enchant and hide flags are added to it.
            item.setType(Material.DARK_OAK_SIGN);
            meta.addEnchant(Enchantment.DURABILITY, 1, true);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().backToMainShop());
            lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
            meta.setLore(lore);


            item.setItemMeta(meta);
            // Slot 53 is the bottom-right corner, the same corner the bow shop uses for its back
            // button.
            shop_ui.setItem(53, item);
            lore.clear();
        }

        // Nothing is cached, so each call rebuilds all 54 slots and creates seven ItemList
        // instances.
        return shop_ui;
    }
}
