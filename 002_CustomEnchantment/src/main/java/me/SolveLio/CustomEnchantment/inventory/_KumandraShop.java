/*
 * Builds a six-row (54-slot) shop menu titled from the translation pack. It first fills every slot
 * with alternating orange and red glass panes, then overwrites a block of slots with items taken
 * from ItemList. Each item gets its price stamped on by Pricing.addPrice, using a static
 * ValueHolder price. Items sit in columns 1–7 of rows 1–5, at slot = row × 9 + column, and a back
 * sign takes the last slot.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.ItemList;
import me.SolveLio.CustomEnchantment.utility.Pricing;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class _KumandraShop {
    public static Inventory getShop(CustomEnchantmentMain plugin){
        // Bukkit chest sizes must be a multiple of 9, and 54 gives six rows of nine.
        Inventory shop_ui = Bukkit.createInventory(null, 54, ""+ChatColor.DARK_PURPLE+ChatColor.BOLD+plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();
        //Filler
        item.setType(Material.RED_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"✕"+ChatColor.LIGHT_PURPLE+" [...]");
        // The filler meta is applied once before the loop, and the loop only swaps the material on
        // the same stack for each slot.
        meta.setLore(lore);
        item.setItemMeta(meta);
        for (int i = 0; i < 54; i++) {
            // Even slot numbers get orange and odd ones get red. Because rows are nine wide, the
            // colours shift each row: slot 0 is orange but slot 9, the start of the next row, is
            // red.
            if(i % 2 == 0)
                item.setType(Material.ORANGE_STAINED_GLASS_PANE);
            else
                item.setType(Material.RED_STAINED_GLASS_PANE);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            shop_ui.setItem(i, item);
        }

        ItemList items = new ItemList();

        // Column 1 holds grimoire entries 5, 4, 3 and 2 from top to bottom, at slots 10, 19, 28
        // and 37.
        shop_ui.setItem(10,  Pricing.addPrice(items.getGrimoires().get(5), ValueHolder.healing_price));
        shop_ui.setItem(19,  Pricing.addPrice(items.getGrimoires().get(4), ValueHolder.control_price));
        shop_ui.setItem(28,  Pricing.addPrice(items.getGrimoires().get(3), ValueHolder.vanish_price));
        shop_ui.setItem(37,  Pricing.addPrice(items.getGrimoires().get(2), ValueHolder.force_price));

        // Column 2 holds the UnknownArmorSet pieces from helmet to boots, followed by RaidSet
        // entry 8 at slot 47.
        shop_ui.setItem(11,  Pricing.addPrice(items.UnknownArmorSet().get(0), ValueHolder.u_helm_price));
        shop_ui.setItem(20,  Pricing.addPrice(items.UnknownArmorSet().get(1), ValueHolder.u_ches_price));
        shop_ui.setItem(29,  Pricing.addPrice(items.UnknownArmorSet().get(2), ValueHolder.u_legs_price));
        shop_ui.setItem(38,  Pricing.addPrice(items.UnknownArmorSet().get(3), ValueHolder.u_boot_price));
        shop_ui.setItem(47,  Pricing.addPrice(items.RaidSet().get(8), ValueHolder.u_sword_price));

        // Columns 3 to 6 each hold five items from one loot list, entries 0–4 in row order. For
        // example, slot 30 = 3 × 9 + 3 is RaidSet entry 2.
        shop_ui.setItem(12,  Pricing.addPrice(items.RaidSet().get(0), ValueHolder.r_helm_price));
        shop_ui.setItem(21,  Pricing.addPrice(items.RaidSet().get(1), ValueHolder.r_ches_price));
        shop_ui.setItem(30,  Pricing.addPrice(items.RaidSet().get(2), ValueHolder.r_legs_price));
        shop_ui.setItem(39,  Pricing.addPrice(items.RaidSet().get(3), ValueHolder.r_boot_price));
        shop_ui.setItem(48,  Pricing.addPrice(items.RaidSet().get(4), ValueHolder.r_sword_price));

        shop_ui.setItem(13,  Pricing.addPrice(items.creeperLoots().get(0), ValueHolder.c_helm_price));
        shop_ui.setItem(22,  Pricing.addPrice(items.creeperLoots().get(1), ValueHolder.c_ches_price));
        shop_ui.setItem(31,  Pricing.addPrice(items.creeperLoots().get(2), ValueHolder.c_legs_price));
        shop_ui.setItem(40,  Pricing.addPrice(items.creeperLoots().get(3), ValueHolder.c_boot_price));
        shop_ui.setItem(49,  Pricing.addPrice(items.creeperLoots().get(4), ValueHolder.c_sword_price));

        shop_ui.setItem(14,  Pricing.addPrice(items.witchLoots().get(0), ValueHolder.w_helm_price));
        shop_ui.setItem(23,  Pricing.addPrice(items.witchLoots().get(1), ValueHolder.w_ches_price));
        shop_ui.setItem(32,  Pricing.addPrice(items.witchLoots().get(2), ValueHolder.w_legs_price));
        shop_ui.setItem(41,  Pricing.addPrice(items.witchLoots().get(3), ValueHolder.w_boot_price));
        shop_ui.setItem(50,  Pricing.addPrice(items.witchLoots().get(4), ValueHolder.w_sword_price));

        shop_ui.setItem(15,  Pricing.addPrice(items.castleBossLoots().get(0), ValueHolder.k_helm_price));
        shop_ui.setItem(24,  Pricing.addPrice(items.castleBossLoots().get(1), ValueHolder.k_ches_price));
        shop_ui.setItem(33,  Pricing.addPrice(items.castleBossLoots().get(2), ValueHolder.k_legs_price));
        shop_ui.setItem(42,  Pricing.addPrice(items.castleBossLoots().get(3), ValueHolder.k_boot_price));
        shop_ui.setItem(51,  Pricing.addPrice(items.castleBossLoots().get(4), ValueHolder.k_sword_price));

        // Column 7 holds grimoire entries 0, 1 and 6 and then RaidSet entry 5 at slot 43. Slot 52
        // below them keeps its filler pane, as do slots 45 and 46.
        shop_ui.setItem(16, Pricing.addPrice(items.getGrimoires().get(0), ValueHolder.grimoire_price));
        shop_ui.setItem(25,  Pricing.addPrice(items.getGrimoires().get(1), ValueHolder.lightning_price));
        shop_ui.setItem(34, Pricing.addPrice(items.getGrimoires().get(6), ValueHolder.ultimate_price));

        shop_ui.setItem(43,  Pricing.addPrice(items.RaidSet().get(5), ValueHolder.r_bow_price));

        //Exit
        item.setType(Material.DARK_OAK_SIGN);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The sign's name uses the pack's back-to-main-shop text, and its lore is the only lore
        // this method adds to the shared list.
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().backToMainShop());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 53 is the bottom-right corner, which the priced block never reaches.
        shop_ui.setItem(53, item);

        lore.clear();
        return shop_ui;
    }
}
