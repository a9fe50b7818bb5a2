// Stand-in for the WorldEdit API that WorldGuard 7 uses (no registry used here serves it): only the members this plug-in calls.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.util.Location;

public final class BukkitAdapter {
    public static Location adapt(org.bukkit.Location location) {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }
}
