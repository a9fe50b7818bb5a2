// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
    private final SlotType slotType;
    private final int rawSlot, whichSlot;
    private final ClickType click;
    private final InventoryAction action;
    private ItemStack current;
    /** slot is the raw slot (numbered across the whole view). */
    public InventoryClickEvent(InventoryView view, SlotType type, int slot, ClickType click, InventoryAction action) {
        super(view);
        slotType = type; rawSlot = slot; whichSlot = view.convertSlot(slot); this.click = click; this.action = action;
    }
    public SlotType getSlotType() { return slotType; }
    public int getRawSlot() { return rawSlot; }
    /** The slot number inside the clicked inventory. */
    public int getSlot() { return whichSlot; }
    public ClickType getClick() { return click; }
    public InventoryAction getAction() { return action; }
    public boolean isShiftClick() { return click == ClickType.SHIFT_LEFT || click == ClickType.SHIFT_RIGHT; }
    public ItemStack getCurrentItem() { return slotType == SlotType.OUTSIDE ? current : getView().getItem(rawSlot); }
    public void setCurrentItem(ItemStack stack) {
        if (slotType == SlotType.OUTSIDE) current = stack; else getView().setItem(rawSlot, stack);
    }
}
