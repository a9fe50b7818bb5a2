/*
 * Lets a player wearing an Omnivamp chestplate sometimes absorb a hit. On a 25% roll the incoming
 * damage becomes zero and 20% of it is restored as health, capped at maximum health. Any damaging
 * entity can trigger it, and no WorldGuard or PvP manager check is made.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Omnivamp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class OmnivampEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public OmnivampEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onDefend(EntityDamageByEntityEvent event)
    {
        if(!(event.getEntity() instanceof Player))
            return;

        Player defender=(Player) event.getEntity();

        if(defender.getInventory().getChestplate()==null)
            return;

        if(!defender.getInventory().getChestplate().hasItemMeta())
            return;

        if(!defender.getInventory().getChestplate().getItemMeta().hasEnchant(Omnivamp.OMNIVAMP))
            return;

        if(Math.random()<=0.25)
        {
            double damage=event.getDamage();
            event.setDamage(0);
            double current_hp=defender.getHealth();

            // A 10-damage hit heals 2 health instead of dealing damage.
            current_hp+=damage*0.20;

            defender.setHealth(Math.min(current_hp,defender.getMaxHealth()));
        }
    }
}
