/*
 * Builds the 27-slot fishing-rod enchantment shop in the same way as the pickaxe shop. A purple
 * pane fills every slot, two enchantment books take slots 10 and 11, slots 12 to 16 are emptied
 * and a back barrier goes in slot 26. One stack, meta and lore list are changed in place for every
 * entry, so fields set for an earlier entry stay unless a later block overwrites them.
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

public class RodShop {
    public static Inventory getShop(CustomEnchantmentMain plugin) {
        Inventory shop_rod = Bukkit.createInventory(null, 27,""+ ChatColor.DARK_PURPLE+ChatColor.BOLD+plugin.translator.getPack().customEnchantmentsTitle());

        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        // This lore list is shared by all entries and must be cleared after each setItemMeta call,
        // or the next entry's lines are added after the old ones.
        List<String> lore = new ArrayList<>();

        item.setType(Material.PURPLE_STAINED_GLASS_PANE);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ChatColor.BOLD+ChatColor.RED+"\u2715"+ChatColor.LIGHT_PURPLE+" [...]");
        meta.setLore(lore);
        item.setItemMeta(meta);

        // Slots 0 to 26 all get the pane first; the books, the air slots and the barrier overwrite
        // their slots afterwards.
        for(int i = 0;i<27;i++){
            shop_rod.setItem(i,item);
        }
        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().LuckTitle().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().LuckLores());
        // A luck_price above zero is shown as price() + amount + level(); zero or less shows the
        // disabled line.
        if(DataHolder.luck_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD +DataHolder.luck_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_rod.setItem(10,item);
        lore.clear();

        item.setType(Material.BOOK);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        // The enchant is added to the same meta again; the meta already carries it from the luck
        // book.
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GREEN+"["+plugin.translator.getPack().FrozenHookEnchant().toUpperCase()+plugin.translator.getPack().enchantment()+"]");
        meta.setCustomModelData(plugin.ToolBooks);
        lore.addAll(plugin.translator.getPack().FrozenHookLore());
        // The same price rule applies: a frozen_hook_price of 3 shows price() + "3" + level(),
        // while 0 shows the disabled line.
        if(DataHolder.frozen_hook_price>0) {
            lore.add(ChatColor.AQUA + plugin.translator.getPack().price()+ChatColor.GOLD + DataHolder.frozen_hook_price + plugin.translator.getPack().level());
        } else {
            lore.add(ChatColor.RED + plugin.translator.getPack().enchantmentDisabled());
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_rod.setItem(11,item);
        lore.clear();

        // Slots 12 to 16 are set to air, which clears the panes from the rest of the middle row
        // after the two books.
        for(int i = 12;i<17;i++){
            shop_rod.setItem(i, new ItemStack(Material.AIR));
        }

        // The barrier inherits the Unbreaking enchant and custom model data from the book meta;
        // only its type, name and lore are set here.
        item.setType(Material.BARRIER);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.YELLOW+ChatColor.BOLD+plugin.translator.getPack().back());
        lore.add(ChatColor.AQUA+plugin.translator.getPack().backToMainLore());
        meta.setLore(lore);
        item.setItemMeta(meta);
        shop_rod.setItem(26,item);
        lore.clear();
        return shop_rod;
    }
}
