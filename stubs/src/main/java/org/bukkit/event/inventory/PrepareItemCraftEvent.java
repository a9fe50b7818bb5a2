// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends InventoryEvent {
    private final CraftingInventory matrix;
    public PrepareItemCraftEvent(CraftingInventory what, InventoryView view, boolean isRepair) { super(view); matrix = what; }
    /** The recipe the grid matches, or null. */
    public Recipe getRecipe() { return matrix.getRecipe(); }
    @Override public CraftingInventory getInventory() { return matrix; }
}
