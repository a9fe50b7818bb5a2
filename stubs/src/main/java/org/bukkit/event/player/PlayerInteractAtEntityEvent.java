// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class PlayerInteractAtEntityEvent extends PlayerInteractEntityEvent {
    private final Vector position;
    public PlayerInteractAtEntityEvent(Player who, Entity clickedEntity, Vector position) { super(who, clickedEntity); this.position = position; }
    public Vector getClickedPosition() { return position; }
}
