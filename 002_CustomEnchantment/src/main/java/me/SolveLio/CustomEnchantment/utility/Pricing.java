package me.SolveLio.CustomEnchantment.utility;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pricing {

    /**
     * Adds the price line that the shop menus show, here in Kumandra currency, so no "levels"
     * label follows the number. The same stack is changed and returned.
     */
    public static ItemStack addPrice(ItemStack item, int price) {
        ItemMeta meta = item.getItemMeta();
        if (meta == null) return item;
        List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
        lore.add(ChatColor.AQUA + CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).translator.getPack().price() + ChatColor.GOLD + price);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
