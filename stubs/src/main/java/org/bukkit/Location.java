// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable, org.bukkit.configuration.serialization.ConfigurationSerializable {
    private World world;
    private double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this(world, x, y, z, 0, 0);
    }

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() { return world; }
    public void setWorld(World world) { this.world = world; }
    public Block getBlock() { return world.getBlockAt(this); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public void setYaw(float yaw) { this.yaw = yaw; }

    public Location add(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    public Location add(Vector v) { return add(v.getX(), v.getY(), v.getZ()); }
    public Location subtract(double dx, double dy, double dz) { return add(-dx, -dy, -dz); }
    /**
     * Unlike Bukkit, differing worlds are not rejected.
     */
    public Location subtract(Location o) { return add(-o.x, -o.y, -o.z); }
    /**
     * Unlike Bukkit, which throws IllegalArgumentException for a null location, a null world or
     * differing worlds, nothing is checked.
     */
    public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public double distance(Location o) { return Math.sqrt(distanceSquared(o)); }
    public Vector toVector() { return new Vector(x, y, z); }

    public Vector getDirection() {
        double yr = Math.toRadians(yaw), pr = Math.toRadians(pitch), xz = Math.cos(pr);
        return new Vector(-xz * Math.sin(yr), -Math.sin(pr), xz * Math.cos(yr));
    }

    @Override
    public Location clone() {
        try {
            return (Location) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Location l && java.util.Objects.equals(world, l.world) && x == l.x && y == l.y && z == l.z
                && yaw == l.yaw && pitch == l.pitch;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(world, x, y, z, yaw, pitch); }

    /** For YAML: the world by name, then x, y, z, yaw, pitch. */
    @Override
    public java.util.Map<String, Object> serialize() {
        // A null world still gets a world entry, where Bukkit leaves the key out.
        return new java.util.LinkedHashMap<>(java.util.Map.of("world", world == null ? "" : world.getName(), "x", x, "y", y, "z", z,
                "yaw", (double) yaw, "pitch", (double) pitch));
    }

    /**
     * An unknown world name is accepted, where Bukkit throws IllegalArgumentException.
     */
    public static Location deserialize(java.util.Map<String, Object> m) {
        return new Location(Bukkit.getWorld((String) m.get("world")), ((Number) m.get("x")).doubleValue(), ((Number) m.get("y")).doubleValue(),
                ((Number) m.get("z")).doubleValue(), ((Number) m.get("yaw")).floatValue(), ((Number) m.get("pitch")).floatValue());
    }

    @Override
    public String toString() { return "Location{world=" + world + ",x=" + x + ",y=" + y + ",z=" + z + ",pitch=" + pitch + ",yaw=" + yaw + "}"; }
}
