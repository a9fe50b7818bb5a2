/*
 * Builds a fresh 27-slot category menu with a sword, a shield and a trident icon in the middle row
 * and a back button in the last slot, each with a translated name and one lore line. One
 * ItemStack, one ItemMeta and one lore list are reused for every icon, so enchantments and flags
 * added to the meta accumulate, while the name and lore are replaced each time.
 */
package me.SolveLio.CustomEnchantment.inventory;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WeaponsShop {

    public static Inventory getShop(CustomEnchantmentMain plugin){
        // Three rows of nine slots, with no holder and the shared translated title in bold dark
        // purple.
        Inventory shop_weapons = Bukkit.createInventory(null,27,""+ChatColor.DARK_PURPLE+ChatColor.BOLD+plugin.translator.getPack().customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName( ""+ChatColor.BOLD+ChatColor.RED+"✕"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Covers slots 0 to 25; slot 26 is filled by the back button at the end.
        for(int i =0; i < 26; i++) shop_weapons.setItem(i,item);

        //========================================
        //SWORD
        item.setType(Material.NETHERITE_SWORD);
        // Only the sword adds the enchantment to the meta. The shield, trident and barrier also
        // get it through the shared meta, so every icon glints while HIDE_ENCHANTS keeps the
        // enchantment name out of the tooltip.
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);meta.addEnchant(Enchantment.DURABILITY,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().swordEnchants());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().swordEnchantLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // The icons sit at slots 11, 13 and 15 of the middle row (slots 9 to 17), with filler
        // panes between them.
        shop_weapons.setItem(11,item);
        // Cleared so the next icon's lore holds only its own line.
        lore.clear();

        //========================================
        //SHIELD
        item.setType(Material.SHIELD);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().shieldEnchants());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().shieldEnchantLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_weapons.setItem(13,item);
        lore.clear();

        //========================================
        //TRIDENT
        item.setType(Material.TRIDENT);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().tridentEnchants());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().tridentEnchantLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_weapons.setItem(15,item);
        lore.clear();

        //========================================
        //BACK
        item.setType(Material.BARRIER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY,1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 26 is the bottom-right corner of the three rows.
        shop_weapons.setItem(26,item);
        lore.clear();

        return shop_weapons;
    }
}
