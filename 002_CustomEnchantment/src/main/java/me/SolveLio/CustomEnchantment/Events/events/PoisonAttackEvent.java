/*
 * Poisons any living entity that a player hits in melee with a Poison-enchanted main-hand item,
 * for 200 ticks (ten seconds) at a strength set by the enchantment level. Cancelled hits are
 * skipped, and a WorldGuard refusal cancels the hit. The PvP manager is consulted only when the
 * target is a player.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Poison;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PoisonAttackEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public PoisonAttackEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onAttack(EntityDamageByEntityEvent event)
    {
        if(event.isCancelled())
            return;

        if(!(event.getDamager() instanceof Player))
            return;

        if(!(event.getEntity() instanceof LivingEntity))
            return;

        Player attacker=(Player) event.getDamager();
        LivingEntity defender=(LivingEntity) event.getEntity();

        if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(),attacker.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        if(main.pvpManagerEnabled)
            if(defender instanceof Player)
                if(!main.pvPManagerSupport.pvpEnabled(attacker))
                    return;

        ItemStack weapon=attacker.getInventory().getItemInMainHand();

        if(weapon.getItemMeta()==null)
            return;

        if(!weapon.getItemMeta().hasEnchant(Poison.POISON))
            return;

        int level=weapon.getItemMeta().getEnchantLevel(Poison.POISON);
        defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON,200,level-1,true,false));
    }
}
