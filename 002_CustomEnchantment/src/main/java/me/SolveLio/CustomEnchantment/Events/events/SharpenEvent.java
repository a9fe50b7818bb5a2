/*
 * Raises melee damage dealt by a player whose main-hand item carries Sharpen, by a level-dependent
 * percentage chosen from the victim's type. onAttack filters the event (not cancelled, player
 * attacker, living victim), cancels hits the WorldGuard rule denies, defers to PvPManager for
 * player victims, then reads the enchant level and hands off to sharpen, which rewrites the event
 * damage.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class SharpenEvent extends AttackingHandler implements Listener, AttackingMethods {
    public SharpenEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @EventHandler
    @Override
    public void onAttack(EntityDamageByEntityEvent event) {
        if (event.isCancelled()) {return;}
        if (!(event.getDamager() instanceof Player)) {return;}
        if (!(event.getEntity() instanceof LivingEntity)) {return;}

        Player attacker = (Player) event.getDamager();
        // A denied region cancels the hit outright, before any enchantment check.
        if (!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())) {
            event.setCancelled(true);
            return;
        }

        // PVPManager check
        if (main.pvpManagerEnabled) {
            // When PvP is off for the attacker against a player victim, the method returns without
            // cancelling, so the hit lands with unmodified damage.
            if (event.getEntity() instanceof Player) {
                if (!main.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
        }

        ItemStack weapon = attacker.getInventory().getItemInMainHand();
        if (weapon.getItemMeta() == null) {return;} // checks if item has no metadata
        if (!weapon.getItemMeta().hasEnchant(Sharpen.SHARPEN)) {return;} // checks if item has said enchant
        int level = weapon.getItemMeta().getEnchantLevel(Sharpen.SHARPEN); // Obtains the level

        sharpen(event, (LivingEntity) event.getEntity(), level);
    }

    /**
     * Each bonus is a fraction of the damage read once at the start, so branches never compound;
     * if more than one branch matched, the last setDamage would win. Levels outside 1 to 3 leave
     * the damage unchanged.
     */
    private void sharpen(EntityDamageByEntityEvent event, LivingEntity entity, int sharpen_level) {
        String mob = entity.getType().toString();
        double damage = event.getDamage();
        // Matching is by substring of the type name, so names such as WITHER_SKELETON or
        // ZOMBIE_VILLAGER also qualify. Example: damage 8 at level 2 becomes 8 + 1.6 = 9.6.
        if (mob.contains("ZOMBIE") || mob.contains("SKELETON")) {
            if (sharpen_level == 1) {
                event.setDamage(damage + (damage * 0.1));
            }
            if (sharpen_level == 2) {
                event.setDamage(damage + (damage * 0.2));
            }
            if (sharpen_level == 3) {
                event.setDamage(damage + (damage * 0.3));
            }
        }

        // Example: damage 8 at level 3 becomes 8 + 3.6 = 11.6.
        if (mob.contains("ENDERMAN") || mob.contains("CREEPER")) {
            if (sharpen_level == 1) {
                event.setDamage(damage + (damage * 0.15));
            }
            if (sharpen_level == 2) {
                event.setDamage(damage + (damage * 0.3));
            }
            if (sharpen_level == 3) {
                event.setDamage(damage + (damage * 0.45));
            }
        }

        if (entity instanceof Player) {
            if (sharpen_level == 1) {
                event.setDamage(damage + (damage * 0.1));
            }
            if (sharpen_level == 2) {
                event.setDamage(damage + (damage * 0.15));
            }
            if (sharpen_level == 3) {
                event.setDamage(damage + (damage * 0.2));
            }
        }
    }
}
