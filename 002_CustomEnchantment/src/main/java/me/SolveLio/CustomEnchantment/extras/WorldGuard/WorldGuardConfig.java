package me.SolveLio.CustomEnchantment.extras.WorldGuard;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.ConfigFile;

/**
 * worldguard.yml: the plugin's own "PROTECTED" locations, "OWNER" names and "BOUNDARY".
 */
public class WorldGuardConfig extends ConfigFile {
    public WorldGuardConfig(CustomEnchantmentMain main) {
        super(main, "worldguard.yml");
    }
}
