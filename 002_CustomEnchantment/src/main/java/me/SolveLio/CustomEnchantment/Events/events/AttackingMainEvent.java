/*
 * Cancels any entity-damage-by-entity event whose damager is a player in vanish.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AttackingMainEvent extends AttackingHandler implements AttackingMethods, Listener
{
    public AttackingMainEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    /**
     * HIGHEST priority runs after the lower-priority listeners, so this cancel stands even if an
     * earlier listener un-cancelled the event. A projectile is not a player, so a shot from a
     * vanished player is not caught here.
     */
    @Override
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onAttack(EntityDamageByEntityEvent event)
    {
        // vanished players cannot deal damage
        if(event.getDamager() instanceof Player)
        {
            if(PlayerUtility.isVanish((Player) event.getDamager()))
                event.setCancelled(true);
        }
    }
}
