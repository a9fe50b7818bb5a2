/*
 * Raises melee damage dealt by a player whose main-hand item has the critical enchantment.
 * onAttack skips hits that are already cancelled. It cancels hits the region check refuses and
 * hits from a vanished attacker. It skips player targets when the PvP plugin has PvP off for the
 * attacker. It then passes the enchant level to critical, which rolls the chance and adds the
 * bonus damage with particles and a sound.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class CriticalEvent extends AttackingHandler implements Listener, AttackingMethods {
    public CriticalEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if (event.isCancelled()) return;

        if (!(event.getDamager() instanceof Player)) return;
        Player attacker = (Player) event.getDamager();

        if (!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())){
            event.setCancelled(true);
            return;
        }

        if (event.getEntity() instanceof Player){
            if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(attacker)) return;
        }

        if (PlayerUtility.isVanish(attacker)) {
            event.setCancelled(true);
            return;
        }

        ItemStack weapon = attacker.getInventory().getItemInMainHand();

        if (weapon.getItemMeta() == null) return;

        if (!weapon.getItemMeta().hasEnchant(Critical.CRITICAL)) return;

        int level = weapon.getItemMeta().getEnchantLevel(Critical.CRITICAL);
        critical(event, level);
    }

    /**
     * The bonus is 30%, 40% or 50% of the current damage for levels 1 to 3, and zero for any other
     * level. The chance is level / 10. Example: level 2 on a 10-damage hit has a 20% chance to
     * raise it to 14.
     */
    private void critical(EntityDamageByEntityEvent event, int level){
        double damage = 0;
        switch(level){
            case 1: damage = event.getDamage() * 0.3; break;
            case 2: damage = event.getDamage() * 0.4; break;
            case 3: damage = event.getDamage() * 0.5; break;
        }
        // Dividing by 10.0 keeps the result in floating point. With integer division, level / 10
        // would be 0 for every level below 10.
        if(Math.random() <= level / 10.0){
            event.setDamage(event.getDamage() + damage);
            //Particles
            event.getEntity().getWorld().spawnParticle(Particle.CRIT, event.getEntity().getLocation(), 50);
            event.getEntity().getWorld().playSound(event.getEntity().getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1.0F, 2F);
        }
    }
}
