package me.SolveLio.CustomEnchantment.extras;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.ConfigFile;

/**
 * armorstatus.yml: optional "WeaponStatus", "ArmorStatus" and "BowStatus" lore layouts. A missing
 * list makes AdvancedCrafting use its built-in layout.
 */
public class ArmorStatusConfig extends ConfigFile {
    public ArmorStatusConfig(CustomEnchantmentMain main) {
        super(main, "armorstatus.yml");
    }
}
