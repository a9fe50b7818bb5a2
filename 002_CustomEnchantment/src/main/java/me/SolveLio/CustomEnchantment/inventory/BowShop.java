/*
 * Builds a fresh 27-slot shop inventory for bow enchantment books each time getShop is called,
 * filling it with panes, six priced books and a back button. One ItemStack, one ItemMeta and one
 * lore list are reused across every block. Each block edits them, writes the meta onto the item,
 * places the item and then clears the lore, so anything a block sets on the meta and does not
 * overwrite carries into the later blocks. All visible text comes from the plugin's translator
 * pack, and prices come from DataHolder static fields.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BowShop {
    public static Inventory getShop(CustomEnchantmentMain plugin) {
        // A null holder means no block or entity owns the inventory, and 27 slots is three rows of
        // nine. The title is the translated custom-enchantments title in bold dark purple, the
        // same text the equipment shop uses.
        Inventory shop_bows = Bukkit.createInventory(null, 27, "" + ChatColor.DARK_PURPLE + ChatColor.BOLD + plugin.translator.getPack().customEnchantmentsTitle());
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta;
        List<String> lore = new ArrayList<>();
        // The meta is fetched once here, while the item is still paper, and is reused for every
        // later item, including after setType changes the material.
        meta = item.getItemMeta();

        // fill-ups
        {
            item.setType(Material.PURPLE_STAINED_GLASS_PANE);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "✕" + ChatColor.LIGHT_PURPLE + " [...]");
            // The lore list is still empty at this point, so the panes show only their name.
            meta.setLore(lore);
            item.setItemMeta(meta);

            // Covers slots 0 to 25. Slot 26 is left for the back button, and slots 10 to 16 are
            // overwritten below.
            for (int i = 0; i < 26; i++) {
                shop_bows.setItem(i, item);
            }
        }

        // Lightning Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            // The enchant is added to the shared meta only in this block. Later books keep it
            // because the same meta is written onto them, and HIDE_ENCHANTS keeps it out of the
            // tooltip.
            meta.addEnchant(Enchantment.DURABILITY, 1, true);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().LightningTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            // The custom model data from plugin.WeaponBooks stays on the shared meta for every
            // later item in this inventory, the back button included.
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().LightningLores());

            // A price of zero or less marks the enchantment as disabled. For example,
            // lightning_price 30 adds the price line with 30 followed by the translated level
            // text, while 0 adds the red disabled line instead. The same rule repeats in each book
            // block.
            if (DataHolder.lightning_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.lightning_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            shop_bows.setItem(10, item);
            // Clearing is needed because the next block appends to the same list; without it, each
            // book would also show the previous book's lore.
            lore.clear();
        }

        // Implant Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().ImplantTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().ImplantLores());

            if (DataHolder.implant_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.implant_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            shop_bows.setItem(11, item);
            lore.clear();
        }

        // Death Angel Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().DeathAngelTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().DeathAngelLores());

            if (DataHolder.deathangel_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.deathangel_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            shop_bows.setItem(12, item);
            lore.clear();
        }

        // Frost Arrow Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().FrostArrowTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().FrostArrowLores());

            if (DataHolder.frost_arrow_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.frost_arrow_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            shop_bows.setItem(13, item);
            lore.clear();
        }

        // Blinding Arrow Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().BlindingArrowTitle().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().BlindArrowLores());

            if (DataHolder.blinding_arrow_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.blinding_arrow_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            shop_bows.setItem(14, item);
            lore.clear();
        }

        // Focus Fire Enchant Book
        {
            item.setType(Material.BOOK);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName(ChatColor.GREEN + "[" + plugin.translator.getPack().focusFireEnchant().toUpperCase() + plugin.translator.getPack().enchantment() + "]");
            meta.setCustomModelData(plugin.WeaponBooks);

            lore.addAll(plugin.translator.getPack().focusFireLore());

            if (DataHolder.focusfire_price > 0)
                lore.add(ChatColor.AQUA + plugin.translator.getPack().price() + ChatColor.GOLD + DataHolder.focusfire_price + plugin.translator.getPack().level());
            else
                lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());

            meta.setLore(lore);

            item.setItemMeta(meta);
            // The books occupy slots 10 to 15 in the middle row, left to right in the order of the
            // blocks above.
            shop_bows.setItem(15, item);
            lore.clear();
        }

        // None item
        shop_bows.setItem(16, new ItemStack(Material.AIR));

        // Back To Main Shop
        {
            // The barrier reuses the books' meta, so it keeps the durability enchant and model
            // data set above; only its name and lore are replaced.
            item.setType(Material.BARRIER);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + plugin.translator.getPack().back());
            lore.add(ChatColor.AQUA + plugin.translator.getPack().backToMainLore());
            meta.setLore(lore);


            item.setItemMeta(meta);
            // Slot 26 is the bottom-right corner, the one slot the fill-up loop skipped.
            shop_bows.setItem(26, item);
            lore.clear();
        }

        // A new inventory is returned on each call, so changes to the DataHolder prices show up
        // the next time the shop is built.
        return shop_bows;
    }
}
