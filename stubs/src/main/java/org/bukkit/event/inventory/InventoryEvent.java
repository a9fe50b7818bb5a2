// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.inventory;

import java.util.Collections;
import java.util.List;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryEvent extends Event {
    protected InventoryView transaction;
    public InventoryEvent(InventoryView transaction) { this.transaction = transaction; }
    /** The top inventory of the view. */
    public Inventory getInventory() { return transaction.getTopInventory(); }
    /** Here only the view's own player (Bukkit lists every viewer of the top inventory). */
    public List<HumanEntity> getViewers() { return Collections.singletonList(transaction.getPlayer()); }
    public InventoryView getView() { return transaction; }
}
