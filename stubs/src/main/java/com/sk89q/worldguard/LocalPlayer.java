// Stand-in for the WorldGuard 7 API (no registry used here serves it): only the members this plug-in calls.
package com.sk89q.worldguard;

import java.util.UUID;

public class LocalPlayer {
    private final UUID id;

    public LocalPlayer(UUID id) {
        this.id = id;
    }

    public UUID getUniqueId() {
        return id;
    }
}
