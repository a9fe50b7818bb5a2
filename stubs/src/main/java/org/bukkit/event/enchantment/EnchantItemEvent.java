// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.enchantment;

import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class EnchantItemEvent extends InventoryEvent implements Cancellable {
    private final Player enchanter;
    private final ItemStack item;
    private int level;
    private final Map<Enchantment, Integer> enchants;
    private boolean cancel;
    /** enchants: the mutable map of what will be added; i: the button pressed (0-2). */
    public EnchantItemEvent(Player enchanter, InventoryView view, Block table, ItemStack item, int level, Map<Enchantment, Integer> enchants, int i) {
        super(view);
        this.enchanter = enchanter; this.item = item; this.level = level; this.enchants = enchants;
    }
    public Player getEnchanter() { return enchanter; }
    public ItemStack getItem() { return item; }
    public int getExpLevelCost() { return level; }
    public void setExpLevelCost(int level) { this.level = level; }
    public Map<Enchantment, Integer> getEnchantsToAdd() { return enchants; }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
