// Stand-in server (not the real Bukkit/Spigot implementation): an entity with an id, a type and a place in
// a world; getters/setters not written here (glowing, gravity, silent, fire ticks, ...) are Face's plain state.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

public class EntityImpl {
    /** The API object (proxy) for this entity. */
    public Object self;
    public final UUID uuid = UUID.randomUUID();
    public final EntityType type;
    public Location location;
    public Vector velocity = new Vector();
    public String customName;
    public boolean dead;
    /** Messages sent to this entity (sendMessage). */
    public final List<String> messages = new ArrayList<>();
    public final List<Entity> passengers = new ArrayList<>();

    public EntityImpl(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
    }

    /** Makes the API object for this entity, implementing the given entity interface, and puts it in its world. */
    public <T extends Entity> T spawn(Class<T> api) {
        self = self == null ? Face.of(this, api) : self;
        WorldImpl.of(getWorld()).entities.add((Entity) self);
        return api.cast(self);
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public EntityType getType() {
        return type;
    }

    public String getName() {
        if (customName != null) {
            return customName;
        }
        StringBuilder b = new StringBuilder();
        for (String w : type.name().toLowerCase(Locale.ROOT).split("_")) {
            b.append(b.length() == 0 ? "" : " ").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return b.toString();
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        if (to.getWorld() != getWorld() && !dead) {
            WorldImpl.of(getWorld()).entities.remove(self);
            WorldImpl.of(to.getWorld()).entities.add((Entity) self);
        }
        location = to.clone();
        return true;
    }

    public boolean teleport(Entity to) {
        return teleport(to.getLocation());
    }

    public Vector getVelocity() {
        return velocity.clone();
    }

    public void setVelocity(Vector v) {
        velocity = v.clone();
    }

    /** Other entities of the world within x, y, z blocks of this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> near = new ArrayList<>(getWorld().getNearbyEntities(location, x, y, z));
        near.remove(self);
        return near;
    }

    public void remove() {
        dead = true;
        WorldImpl.of(getWorld()).entities.remove(self);
    }

    public boolean isDead() {
        return dead;
    }

    public boolean isValid() {
        return !dead;
    }

    public List<Entity> getPassengers() {
        return new ArrayList<>(passengers);
    }

    public boolean addPassenger(Entity passenger) {
        return !passenger.equals(self) && !passengers.contains(passenger) && passengers.add(passenger);
    }

    public boolean removePassenger(Entity passenger) {
        return passengers.remove(passenger);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + type + ", " + getName() + "}";
    }
}
