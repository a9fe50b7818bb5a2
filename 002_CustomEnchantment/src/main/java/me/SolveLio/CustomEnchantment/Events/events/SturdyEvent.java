/*
 * Retaliates when a living entity is hit directly by another living entity and holds a
 * Sturdy-enchanted item in its off hand: the attacker gets debuffs that grow with the enchantment
 * level. Player defenders are checked first against the PvP manager and then against WorldGuard.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SturdyEvent extends AttackingHandler implements Listener, AttackingMethods {

    public SturdyEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event) {
        if(!(event.getEntity() instanceof LivingEntity)) {
            return;
        }

        // When the damager is a projectile such as an arrow, this check fails, because the damager
        // is the projectile and not its shooter. So only direct hits from living entities trigger
        // Sturdy.
        if(!(event.getDamager() instanceof LivingEntity)) {
            return;
        }

        LivingEntity defender = (LivingEntity) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();

        // Only player defenders are gated. If the PvP manager reports PvP off for the defender,
        // the handler returns and leaves the damage alone. A WorldGuard refusal at the defender's
        // location cancels the whole hit.
        if(defender instanceof Player) {
            if(main.pvpManagerEnabled) {
                if (!main.pvPManagerSupport.pvpEnabled((Player) defender)) {

                    return;
                }
            }
            if(!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())) {
                event.setCancelled(true);
                return;
            }
        }

        // Players read the off hand from their inventory and other mobs from their equipment.
        // Equipment may be null, which leaves item null and ends the handler.
        ItemStack item = null;
        if(defender instanceof Player) {
            item = ((Player) defender).getInventory().getItemInOffHand();
        }
        else if (defender.getEquipment() != null){
            item = defender.getEquipment().getItemInOffHand();
        }

        if(item == null) {
            return;
        }

        if (item.getItemMeta() == null) {
            return;
        }

        if(!item.getItemMeta().hasEnchant(Sturdy.STURDY)) {
            return;
        }

        int level = item.getItemMeta().getEnchantLevel(Sturdy.STURDY);

        // Every effect lasts 100 ticks (five seconds), is ambient and hides its particles. The
        // third argument is the zero-based amplifier, so 0 means level I. Level 1 gives slowness
        // only, level 2 adds weakness and level 3 adds mining fatigue. Level 4 raises all three to
        // amplifier 1. Level 5 gives slowness at 1 and weakness and mining fatigue at 2. A level
        // outside 1 to 5 matches no case and adds nothing.
        switch (level) {
            case 1:
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));

                break;

            case 2:
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 0, true, false));

                break;

            case 3:
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 0, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 0, true, false));

                break;

            case 4:
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 1, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 1, true, false));

                break;
            case 5:
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, true, false));
                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 2, true, false));

                break;
        }
    }
}
