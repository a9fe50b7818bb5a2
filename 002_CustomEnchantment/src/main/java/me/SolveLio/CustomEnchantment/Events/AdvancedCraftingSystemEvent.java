/*
 * Adds plugin data to crafted swords, axes, helmets, chestplates, leggings, boots and bows when
 * custom crafting is enabled. On each crafting-grid preview the recipe result is decorated by
 * AdvancedCrafting and cached per viewer, and later previews of the same material reuse that
 * cached stack instead of building a new one. A completed craft of the cached material drops the
 * cache entry, and a repeating task clears the whole cache every minute.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.AdvancedCrafting;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class AdvancedCraftingSystemEvent implements Listener {

    CustomEnchantmentMain main;
    /**
     * Holds, per crafting viewer, the decorated result last shown to them; keying on the entity
     * keeps a single entry per viewer.
     */
    Map<HumanEntity, ItemStack> players;

    public AdvancedCraftingSystemEvent(CustomEnchantmentMain main) {
        this.main = main;
        players = new HashMap<>();
        // Load Config
        new AdvancedCrafting(main).loadConfig();
        // Reset Timer
        resetTimer();
    }

    /**
     * Runs first after 2 ticks and then every 20*60 = 1200 ticks (60 s at 20 ticks per second),
     * discarding every cached result at once.
     */
    private void resetTimer(){
        new BukkitRunnable(){
            @Override
            public void run() {
                players.clear();
            }
        }.runTaskTimer(main, 2, 20*60);
    }

    @EventHandler
    private void crafted(CraftItemEvent event){
        // The entry is removed only when the crafted material matches the cached one, so the next
        // preview of that item builds a new stack.
        if (players.containsKey(event.getWhoClicked())){
            if (players.get(event.getWhoClicked()).getType().equals(event.getRecipe().getResult().getType())){
                players.remove(event.getWhoClicked());
            }
        }
    }

    @EventHandler
    private void prepare(PrepareItemCraftEvent event){
        // With custom crafting off, vanilla results are left as they are.
        if (!main.customCraft){
            return;
        }
        // A null recipe means the grid matches nothing, so there is no result to decorate.
        if (event.getRecipe() == null){
            return;
        }
        // Any viewer with a cached stack of the same material gets that exact stack back, and the
        // handler returns before any new decoration.
        for (HumanEntity player : event.getViewers()){
            if (players.containsKey(player)){
                if (event.getRecipe().getResult().getType().equals(players.get(player).getType())){
                    event.getInventory().setResult(players.get(player));
                    return;
                }
            }
        }
        // Swords
        if (event.getRecipe().getResult().getType().toString().contains("SWORD")){
            // Swords are matched by "SWORD" in the material name; a null grid result skips
            // decoration even when the recipe has a result.
            if (event.getInventory().getResult() != null) {
                event.getInventory().setResult(new AdvancedCrafting(main).addPersistentToSwords(event.getRecipe().getResult(), ""));
                for (HumanEntity viewer : event.getViewers()){
                    players.put(viewer, event.getInventory().getResult());
                }
            }
        }
        // Axes
        if (event.getRecipe().getResult().getType().equals(Material.DIAMOND_AXE)
                || event.getRecipe().getResult().getType().equals(Material.WOODEN_AXE)
                || event.getRecipe().getResult().getType().equals(Material.GOLDEN_AXE)
                || event.getRecipe().getResult().getType().equals(Material.NETHERITE_AXE)
                || event.getRecipe().getResult().getType().equals(Material.IRON_AXE)
                || event.getRecipe().getResult().getType().equals(Material.STONE_AXE)){
            // Axes are listed material by material rather than by substring.
            if (event.getInventory().getResult() != null) {
                event.getInventory().setResult(new AdvancedCrafting(main).addPersistentToAxe(event.getRecipe().getResult(), ""));
                for (HumanEntity viewer : event.getViewers()){
                    players.put(viewer, event.getInventory().getResult());
                }
            }
        }
        // CHESTPLATE, HELMET
        if (event.getRecipe().getResult().getType().toString().contains("CHESTPLATE") || event.getRecipe().getResult().getType().toString().contains("HELMET")){
            // The decorated stack is read back from the grid and cached for every viewer, so all
            // of them see the same item on later previews.
            if (event.getInventory().getResult() != null) {
                event.getInventory().setResult(new AdvancedCrafting(main).addPersistentToHelmetChestplate(event.getRecipe().getResult(), ""));
                for (HumanEntity viewer : event.getViewers()){
                    players.put(viewer, event.getInventory().getResult());
                }
            }
        }
        // Leggings, Boots
        if (event.getRecipe().getResult().getType().toString().contains("LEGGINGS") || event.getRecipe().getResult().getType().toString().contains("BOOTS")){
            if (event.getInventory().getResult() != null) {
                event.getInventory().setResult(new AdvancedCrafting(main).addPersistentToLeggingsBoots(event.getRecipe().getResult(), ""));
                for (HumanEntity viewer : event.getViewers()){
                    players.put(viewer, event.getInventory().getResult());
                }
            }
        }
        // Bow
        if (event.getRecipe().getResult().getType().toString().contains("BOW")){
            // "BOW" also matches BOWL and CROSSBOW; BOWL is excluded here, so crossbows are
            // treated as bows.
            if (!event.getRecipe().getResult().getType().equals(Material.BOWL)) {
                if (event.getInventory().getResult() != null) {
                    event.getInventory().setResult(new AdvancedCrafting(main).addPersistentToBows(event.getRecipe().getResult(), ""));
                    for (HumanEntity viewer : event.getViewers()) {
                        players.put(viewer, event.getInventory().getResult());
                    }
                }
            }
        }
    }
}
