// Stand-in for the WorldEdit API that WorldGuard 7 uses (no registry used here serves it): only the members this plug-in calls.
package com.sk89q.worldedit.util;

/** The extent here is the Bukkit world the location was adapted from. */
public class Location {
    private final Object extent;
    private final double x;
    private final double y;
    private final double z;

    public Location(Object extent, double x, double y, double z) {
        this.extent = extent;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Object getExtent() {
        return extent;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
