// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit;

public enum ChatColor {
    AQUA, BLACK, BLUE, BOLD, DARK_AQUA, DARK_BLUE, DARK_GRAY, DARK_GREEN, DARK_PURPLE, DARK_RED, GOLD, GRAY, GREEN, LIGHT_PURPLE, MAGIC, RED, RESET, STRIKETHROUGH, UNDERLINE, WHITE, YELLOW;

    /** The colour's format code, as chat text carries it (§ and the code letter). */
    @Override
    public String toString() {
        return "\u00a7" + "b09l31825467adkcrmnfe".charAt(ordinal());
    }
}
