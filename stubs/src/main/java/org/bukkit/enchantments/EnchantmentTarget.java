// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_TORSO, ARMOR_HEAD, WEAPON, TOOL, BOW, FISHING_ROD, BREAKABLE, WEARABLE,
    TRIDENT, CROSSBOW, VANISHABLE;
}
