/*
 * Lists the damage and death hooks a listener may take, and each one does nothing by default.
 * Bukkit registers only methods marked @EventHandler, so a default left unoverridden never
 * receives events.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.extras.MayImplemented;

import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public interface AttackingMethods
{
    @MayImplemented
    default void onAttack(EntityDamageByEntityEvent event)
    {

    }

    @MayImplemented
    default void onDefend(EntityDamageByEntityEvent event)
    {

    }

    @MayImplemented
    default void onEnvironmentCause(EntityDamageEvent event)
    {

    }

    @MayImplemented
    default void onEntityDeath(EntityDeathEvent event)
    {

    }
}
