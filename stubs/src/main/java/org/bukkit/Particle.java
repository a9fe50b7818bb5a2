// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit;

public enum Particle {
    ASH, CAMPFIRE_COSY_SMOKE, CLOUD, CRIMSON_SPORE, CRIT, CRIT_MAGIC, DRAGON_BREATH, ENCHANTMENT_TABLE, EXPLOSION_HUGE, EXPLOSION_LARGE, FIREWORKS_SPARK, FLAME, FLASH, GLOW, HEART, PORTAL, REDSTONE, REVERSE_PORTAL, SMALL_FLAME, SMOKE_LARGE, SOUL, SOUL_FIRE_FLAME, TOTEM;

    public static class DustOptions {
        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }
    }
}
