// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.block;

public enum Biome {
    PLAINS, ICE_SPIKES, MUSHROOM_FIELDS, SNOWY_MOUNTAINS, SNOWY_TAIGA_MOUNTAINS, SNOWY_TUNDRA, SWAMP, SWAMP_HILLS;
}
