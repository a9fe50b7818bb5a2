// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.world;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/** Bukkit's constructor also takes the InventoryHolder, LootTable and LootContext, which this plug-in never reads. */
public class LootGenerateEvent extends WorldEvent implements Cancellable {
    private final Entity entity;
    private List<ItemStack> loot;
    private boolean cancel;
    public LootGenerateEvent(World world, Entity entity, List<ItemStack> items) { super(world); this.entity = entity; loot = items; }
    public Entity getEntity() { return entity; }
    public List<ItemStack> getLoot() { return loot; }
    public void setLoot(List<ItemStack> loot) { this.loot = loot == null ? new ArrayList<>() : new ArrayList<>(loot); }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
