// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public interface Entity extends CommandSender {
    UUID getUniqueId();
    EntityType getType();
    Location getLocation();
    World getWorld();
    boolean teleport(Location location);
    boolean teleport(Entity destination);
    Vector getVelocity();
    void setVelocity(Vector velocity);
    List<Entity> getNearbyEntities(double x, double y, double z);
    void remove();
    boolean isDead();
    boolean isValid();
    String getCustomName();
    void setCustomName(String name);
    void setCustomNameVisible(boolean flag);
    boolean isGlowing();
    void setGlowing(boolean flag);
    void setGravity(boolean gravity);
    void setSilent(boolean flag);
    boolean isInvulnerable();
    void setInvulnerable(boolean flag);
    void setPersistent(boolean persistent);
    int getFireTicks();
    void setFireTicks(int ticks);
    int getFreezeTicks();
    void setFreezeTicks(int ticks);
    List<Entity> getPassengers();
    boolean addPassenger(Entity passenger);
    boolean removePassenger(Entity passenger);
    EntityDamageEvent getLastDamageCause();
    void setLastDamageCause(EntityDamageEvent event);
}
