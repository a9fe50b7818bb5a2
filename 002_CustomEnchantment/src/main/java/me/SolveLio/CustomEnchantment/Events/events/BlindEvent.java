package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Blind;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Helmet enchant. A player hitting a wearer of Blind is blinded for 3 seconds on 20% of hits.
 */
public class BlindEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public BlindEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onDefend(EntityDamageByEntityEvent event)
    {
        if(!(event.getDamager() instanceof Player))
            return;

        if(!(event.getEntity() instanceof Player))
            return;

        Player attacker=(Player) event.getDamager();
        Player defender=(Player) event.getEntity();

        if(main.pvpManagerEnabled)
            if(!main.pvPManagerSupport.pvpEnabled(attacker))
                return;

        if(!main.worldGuard.canBreak(defender.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        // As in AttackingEvent.blindEnchant, an attacker whose main-hand item has no meta (a bare
        // hand, a plain block) is never blinded.
        if(!attacker.getInventory().getItemInMainHand().hasItemMeta())
            return;

        ItemStack helmet = defender.getInventory().getHelmet();
        if(helmet==null)
            return;

        if(helmet.getItemMeta()==null)
            return;

        if(!helmet.getItemMeta().hasEnchant(Blind.BLIND))
            return;

        // 60 ticks of Blindness I, ambient and without particles.
        if(Math.random()<=0.2)
            attacker.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,60,0,true,false));
    }
}
