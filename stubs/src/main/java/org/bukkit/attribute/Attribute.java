// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_ARMOR, GENERIC_ARMOR_TOUGHNESS, GENERIC_ATTACK_DAMAGE, GENERIC_FOLLOW_RANGE, GENERIC_MAX_HEALTH;
}
