/*
 * Heals players who hit with a LifeSteal-enchanted main-hand item by a fifth of the hit's damage,
 * with a chance that grows with the enchant level. Cancelled hits are ignored and a denied region
 * cancels the hit. An attacker whose PvP is off heals nothing when hitting players.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LifeStealEvent extends AttackingHandler implements Listener, AttackingMethods {
    public LifeStealEvent(CustomEnchantmentMain main) {
        super(main);
    }
    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if(event.isCancelled())
            return;

        if(!(event.getDamager() instanceof Player))
            return;

        Player attacker = (Player) event.getDamager();
        if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())){
            event.setCancelled(true);
            return;
        }
        // The PvP check applies only when the victim is a player; hits on mobs skip it.
        if(main.pvpManagerEnabled) {
            if(event.getEntity() instanceof Player) {
                if (!main.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
        }

        if(attacker.getInventory().getItemInMainHand().getItemMeta() == null)
            return;
        if(attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)){
            double currentHP = attacker.getHealth();
            double maxHP = attacker.getMaxHealth();
            // The heal is based on the damage as it stands when this handler runs.
            double health_given = event.getDamage() * 0.2;
            // Example: 10 damage heals 2. At 19 of 20 HP the heal stops at 20, after the same chance roll.
            double newHealth = Math.min(currentHP + health_given, maxHP);
            // Levels 1, 2 and 3 heal with 20%, 30% and 40% chance; any other level never heals.
            if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 1) {
                if(Math.random() <= 0.2) {
                    attacker.setHealth(newHealth);
                }
            }
            if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 2) {
                if(Math.random() <= 0.3) {
                    attacker.setHealth(newHealth);
                }
            }
            if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 3) {
                if(Math.random() <= 0.4) {
                    attacker.setHealth(newHealth);
                }
            }

        }
    }
}
