// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    private static final Map<NamespacedKey, Enchantment> byKey = new HashMap<>();
    private static final Map<String, Enchantment> byName = new HashMap<>();
    private static boolean acceptingNew = true;

    public static final Enchantment PROTECTION_ENVIRONMENTAL = vanilla("protection", "PROTECTION_ENVIRONMENTAL", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment PROTECTION_EXPLOSIONS = vanilla("blast_protection", "PROTECTION_EXPLOSIONS", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment DAMAGE_ALL = vanilla("sharpness", "DAMAGE_ALL", 5, EnchantmentTarget.WEAPON);
    public static final Enchantment DAMAGE_UNDEAD = vanilla("smite", "DAMAGE_UNDEAD", 5, EnchantmentTarget.WEAPON);
    public static final Enchantment KNOCKBACK = vanilla("knockback", "KNOCKBACK", 2, EnchantmentTarget.WEAPON);
    public static final Enchantment FIRE_ASPECT = vanilla("fire_aspect", "FIRE_ASPECT", 2, EnchantmentTarget.WEAPON);
    public static final Enchantment LOOT_BONUS_MOBS = vanilla("looting", "LOOT_BONUS_MOBS", 3, EnchantmentTarget.WEAPON);
    public static final Enchantment DIG_SPEED = vanilla("efficiency", "DIG_SPEED", 5, EnchantmentTarget.TOOL);
    public static final Enchantment DURABILITY = vanilla("unbreaking", "DURABILITY", 3, EnchantmentTarget.BREAKABLE);
    public static final Enchantment LOOT_BONUS_BLOCKS = vanilla("fortune", "LOOT_BONUS_BLOCKS", 3, EnchantmentTarget.TOOL);
    public static final Enchantment ARROW_DAMAGE = vanilla("power", "ARROW_DAMAGE", 5, EnchantmentTarget.BOW);
    public static final Enchantment ARROW_FIRE = vanilla("flame", "ARROW_FIRE", 1, EnchantmentTarget.BOW);
    public static final Enchantment ARROW_INFINITE = vanilla("infinity", "ARROW_INFINITE", 1, EnchantmentTarget.BOW);
    public static final Enchantment LOYALTY = vanilla("loyalty", "LOYALTY", 3, EnchantmentTarget.TRIDENT);
    public static final Enchantment IMPALING = vanilla("impaling", "IMPALING", 5, EnchantmentTarget.TRIDENT);
    public static final Enchantment CHANNELING = vanilla("channeling", "CHANNELING", 1, EnchantmentTarget.TRIDENT);

    private final NamespacedKey key;

    protected Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean isTreasure();

    public abstract boolean isCursed();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    @Override
    public String toString() {
        return "Enchantment[" + key + ", " + getName() + "]";
    }

    public static void registerEnchantment(Enchantment e) {
        if (byKey.containsKey(e.getKey()) || byName.containsKey(e.getName())) {
            throw new IllegalArgumentException("Cannot set already-set enchantment");
        } else if (!acceptingNew) {
            throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
        }
        byKey.put(e.getKey(), e);
        byName.put(e.getName(), e);
    }

    public static void stopAcceptingRegistrations() {
        acceptingNew = false;
    }

    public static boolean isAcceptingRegistrations() {
        return acceptingNew;
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return byKey.get(key);
    }

    public static Enchantment getByName(String name) {
        return byName.get(name);
    }

    public static Enchantment[] values() {
        return byKey.values().toArray(new Enchantment[0]);
    }

    private static Enchantment vanilla(String key, String name, int max, EnchantmentTarget target) {
        Enchantment e = new Vanilla(NamespacedKey.minecraft(key), name, max, target);
        registerEnchantment(e);
        return e;
    }

    private static final class Vanilla extends Enchantment {
        private final String name;
        private final int max;
        private final EnchantmentTarget target;

        Vanilla(NamespacedKey key, String name, int max, EnchantmentTarget target) {
            super(key);
            this.name = name;
            this.max = max;
            this.target = target;
        }

        @Override public String getName() { return name; }
        @Override public int getMaxLevel() { return max; }
        @Override public int getStartLevel() { return 1; }
        @Override public EnchantmentTarget getItemTarget() { return target; }
        @Override public boolean isTreasure() { return false; }
        @Override public boolean isCursed() { return false; }
        /**
         * Only the enchantment itself counts as a conflict in this stub, whereas on a Bukkit
         * server the game's own conflicts also hold, so sharpness conflicts with smite and
         * protection conflicts with blast protection.
         */
        @Override public boolean conflictsWith(Enchantment other) { return other == this; }
        /**
         * This stub accepts every item, whereas Bukkit checks the item type, so sharpness on boots
         * gives false there.
         */
        @Override public boolean canEnchantItem(ItemStack item) { return true; }
    }
}
