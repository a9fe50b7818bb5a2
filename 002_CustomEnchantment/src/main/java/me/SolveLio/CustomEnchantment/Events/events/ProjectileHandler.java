/*
 * Base for projectile listeners that holds the plugin instance; the package-private constructor
 * means only classes in this package can extend it.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

public abstract class ProjectileHandler
{
    protected CustomEnchantmentMain main;
    ProjectileHandler(CustomEnchantmentMain main)
    {
        this.main=main;
    }
}
