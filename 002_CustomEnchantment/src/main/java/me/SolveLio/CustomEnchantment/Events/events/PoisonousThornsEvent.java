/*
 * Strikes back at any living entity that hits a player wearing leggings with the Poisonous Thorns
 * enchantment: on a 10% roll, the attacker is poisoned. The PvP manager is consulted only when the
 * attacker is a player. A WorldGuard refusal at the defender's location cancels the hit.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PoisonousThornsEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public PoisonousThornsEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onDefend(EntityDamageByEntityEvent event)
    {
        if(!(event.getDamager() instanceof LivingEntity))
            return;

        if(!(event.getEntity() instanceof Player))
            return;

        Player defender=(Player) event.getEntity();
        LivingEntity attacker=(LivingEntity) event.getDamager();

        if(main.pvpManagerEnabled)
            if(attacker instanceof Player)
                if(!main.pvPManagerSupport.pvpEnabled(defender))
                    return;

        if(!main.worldGuard.canAttack(defender.getUniqueId().toString(),defender.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        ItemStack leggings= defender.getInventory().getLeggings();

        if(leggings==null)
            return;

        if(leggings.getItemMeta()==null)
            return;

        if(!leggings.getItemMeta().hasEnchant(PoisonousThorns.POISONOUSTHORNS))
            return;

        // The code continues only when the roll is at most 0.1, which is about one hit in ten.
        if(Math.random()>0.1)
            return;

        // Amplifier 49 is zero-based, so this is Poison level 50 for 200 ticks, with ambient,
        // particles and the status icon all turned off.
        PotionEffect poison=new PotionEffect(PotionEffectType.POISON,200,49,false,false,false);

        attacker.addPotionEffect(poison);
    }
}
