// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;

/** (Bukkit puts EntitySpawnEvent, which holds getLocation, between this and EntityEvent.) */
public class ProjectileLaunchEvent extends EntityEvent implements Cancellable {
    private boolean cancel;
    public ProjectileLaunchEvent(Entity what) { super(what); }
    @Override public Projectile getEntity() { return (Projectile) entity; }
    public Location getLocation() { return entity.getLocation(); }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
