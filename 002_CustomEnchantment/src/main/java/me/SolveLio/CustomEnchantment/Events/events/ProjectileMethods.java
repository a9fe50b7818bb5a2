/*
 * Optional projectile hooks: both default to doing nothing, so an implementing listener overrides
 * only onHit or onLaunch as needed.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.extras.MayImplemented;

import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public interface ProjectileMethods
{
    @MayImplemented
    default void onHit(ProjectileHitEvent event) {}

    @MayImplemented
    default void onLaunch(ProjectileLaunchEvent event) {}
}
