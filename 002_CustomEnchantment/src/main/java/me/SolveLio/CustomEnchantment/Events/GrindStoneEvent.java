/*
 * Restamps items taken out of a grindstone. When the result slot is clicked, the result's lore is
 * emptied and AdvancedCrafting re-adds the persistent data for the item's kind, with the clicking
 * player's name as owner. removeEnchant trims enchantment lines from an item's lore, either by
 * cutting at an 'Enchantments:' header or by filtering lines through EnchantmentGetters.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.EnchantmentGetters;
import me.SolveLio.CustomEnchantment.extras.AdvancedCrafting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GrindStoneEvent implements Listener {


    @EventHandler
    private void onGrindStone(InventoryClickEvent event){
        if(!event.getInventory().getType().equals(InventoryType.GRINDSTONE))
            return;

        Player player = (Player) event.getWhoClicked();
        //Make sure it is the result slot
        if(event.getRawSlot() == 2) {
            // Raw slots 0 and 1 are the grindstone inputs and higher raw slots belong to the
            // player's inventory, so clicks on those are ignored.
            ItemStack item = event.getCurrentItem();
            if(item == null) return;

            ItemMeta meta = item.getItemMeta();
            if(meta == null) return;
            // All lore is wiped, not just enchantment lines, before persistent data is added back
            // below.
            meta.setLore(new ArrayList<>());
            item.setItemMeta(meta);

            AdvancedCrafting ac = new AdvancedCrafting((CustomEnchantmentMain) CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class));
            String resultMaterial = item.getType().name();
            final String owner = player.getName();
            // The checks match substrings of the material name, so order matters. PICKAXE contains
            // AXE and is excluded, so IRON_PICKAXE matches no branch while IRON_AXE gets axe data.
            // BOW also matches CROSSBOW, and materials that match nothing, such as TRIDENT, keep
            // only the cleared lore.
            if(resultMaterial.contains("AXE") && !resultMaterial.contains("PICKAXE")){
                ac.addPersistentToAxe(item, owner);
            }else if(resultMaterial.contains("SWORD")){
                ac.addPersistentToSwords(item, owner);
            }else if(resultMaterial.contains("BOW")){
                ac.addPersistentToBows(item, owner);
            }else if(resultMaterial.contains("HELMET") || resultMaterial.contains("CHESTPLATE")){
                ac.addPersistentToHelmetChestplate(item, owner);
            }else if(resultMaterial.contains("LEGGINGS") || resultMaterial.contains("BOOTS")){
                ac.addPersistentToLeggingsBoots(item, owner);
            }
        }
    }




    //Grinds the enchantment
    private void removeEnchant(ItemStack item){
        // The item is left unchanged when it has no meta or no lore.
        ItemMeta meta = item.getItemMeta();
        if(meta == null)
            return;
        List<String> lore = meta.getLore();
        if(lore == null)
            return;

        List<String> newLore = new ArrayList<>();
        //Check if there is an "Enchantments:" line in lore
        if(lore.contains("Enchantments:")){
            for (String LORE : lore) {
                if (LORE.toLowerCase().contains("enchantments:"))
                    break;

                newLore.add(LORE);
            }
        }else {
            EnchantmentGetters getters = new EnchantmentGetters();
            // Without that header, each line that isEnchantment recognises is removed and the
            // remaining lines keep their order.
            for (String LORE : lore) {
                if (!getters.isEnchantment(LORE))
                    newLore.add(LORE);
            }
        }
        meta.setLore(newLore);
        item.setItemMeta(meta);

    }
}
