// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER, WORKBENCH, ANVIL, GRINDSTONE;
    public enum SlotType { RESULT, CONTAINER, QUICKBAR, OUTSIDE }
}
