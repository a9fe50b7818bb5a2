package me.SolveLio.CustomEnchantment.utility;

import org.bukkit.Bukkit;

/**
 * Reads the server's Minecraft version once, from Bukkit's version string such as
 * "1.17.1-R0.1-SNAPSHOT".
 */
public class VersionSupport {
    private final int minor;

    public VersionSupport() {
        String[] version = Bukkit.getBukkitVersion().split("-")[0].split("\\.");
        minor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
    }

    /**
     * True on 1.17 and later, which have deepslate, axolotls, glow particles and freezing.
     */
    public boolean support_1_17() {
        return minor >= 17;
    }
}
