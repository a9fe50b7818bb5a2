// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** (Newer Bukkit puts PrepareInventoryResultEvent between this and InventoryEvent.) */
public class PrepareAnvilEvent extends InventoryEvent {
    private ItemStack result;
    public PrepareAnvilEvent(InventoryView inventory, ItemStack result) { super(inventory); this.result = result; }
    @Override public AnvilInventory getInventory() { return (AnvilInventory) super.getInventory(); }
    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
}
