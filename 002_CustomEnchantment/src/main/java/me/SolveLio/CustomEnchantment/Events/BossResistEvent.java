/*
 * Cuts the damage that marked boss mobs and unnamed hostile mobs take when another entity hits
 * them. Each handler listens to the same entity-damage event on its own: it checks the victim's
 * type and custom name, then scales the damage down by a fraction built from the plugin's shared
 * `BossDamageNegate` or `HostileMobsDmgNegate` value. A boss is any mob of the matching type whose
 * name contains the colour-prefixed title. Two extra helpers, a heal-and-broadcast ability and a
 * stepped random value, are not called by any of the handlers here.
 */
package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.affectedMobs;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.jetbrains.annotations.NotNull;

public class BossResistEvent implements Listener {
    CustomEnchantmentMain plugin;
    affectedMobs affectedMobs;
    public BossResistEvent(CustomEnchantmentMain main){
        plugin = main;
        // This instance is only used by the generic hostile-mob handler, to decide which mobs
        // count as hostile.
        affectedMobs = new affectedMobs();
    }
    @EventHandler
    public void creeperBossAttacked(EntityDamageByEntityEvent event){
        // A mob of the right type with no name, or with a name lacking the exact colour prefix and
        // title, takes unreduced damage here.
        if(!(event.getEntity() instanceof LivingEntity)) return;
        if(!(event.getEntity() instanceof Creeper)) return;
        LivingEntity creeper = (LivingEntity)(event.getEntity());
        if(creeper.getCustomName() != null){
            if(creeper.getCustomName().contains(ChatColor.DARK_GREEN + "CREEPER BOSS")){
                // The creeper and witch handlers start from the final damage, after armour and
                // other modifiers, and write the reduced value back as the base damage.
                double damage_received = event.getFinalDamage();
                // If `BossDamageNegate` were 0.3, the creeper would lose 0.35 of each hit, so 10
                // final damage becomes 6.5.
                double negated_damage = damage_received * (plugin.BossDamageNegate + 0.05);

                event.setDamage(damage_received - negated_damage);
            }
        }
    }
    @EventHandler
    public void witchBossAttacked(EntityDamageByEntityEvent event){
        if(!(event.getEntity() instanceof LivingEntity)) return;
        if(!(event.getEntity() instanceof Witch)) return;
        LivingEntity witch = (LivingEntity)(event.getEntity());
        if(witch.getCustomName() != null){
            if(witch.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")){
                double damage_received = event.getFinalDamage();
                // The witch's fraction is 0.1 below the shared value, so with 0.3 it keeps 80% of
                // the hit: 10 becomes 8.
                double negated_damage = damage_received * (plugin.BossDamageNegate - 0.1);

                event.setDamage(damage_received - negated_damage);
            }
        }
    }
    @EventHandler
    public void zombieBossAttacked(EntityDamageByEntityEvent event){
        if(!(event.getEntity() instanceof LivingEntity)) return;
        if(!(event.getEntity() instanceof Zombie)) return;
        LivingEntity zombie = (LivingEntity)(event.getEntity());
        if(zombie.getCustomName() != null){
            if(zombie.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBOSS")){
                // Unlike the creeper and witch handlers, this one reads the base damage before
                // modifiers.
                double damage_received = event.getDamage();
                double negated_damage = damage_received * (plugin.BossDamageNegate + 0.05);

                event.setDamage(damage_received - negated_damage);
            }
        }
    }
    @EventHandler
    public void skeletonBossAttacked(EntityDamageByEntityEvent event){
        if(!(event.getEntity() instanceof LivingEntity)) return;
        if(!(event.getEntity() instanceof Skeleton)) return;
        LivingEntity zombie = (LivingEntity)(event.getEntity());
        if(zombie.getCustomName() != null){
            if(zombie.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SKELETON BOSS")){
                double damage_received = event.getDamage();
                // Skeleton and spider bosses both use the shared value minus 0.05, for example
                // 0.25 when it is 0.3.
                double negated_damage = damage_received * (plugin.BossDamageNegate - 0.05);

                event.setDamage(damage_received - negated_damage);
            }
        }
    }
    @EventHandler
    public void spiderBossAttacked(EntityDamageByEntityEvent event){
        if(!(event.getEntity() instanceof LivingEntity)) return;
        // Only cave spiders pass this check, so an ordinary spider with the boss name gets no
        // reduction.
        if(!(event.getEntity() instanceof CaveSpider)) return;
        LivingEntity spider = (LivingEntity)(event.getEntity());

        if(spider.getCustomName() != null){
            if(spider.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SPIDER BOSS")){
                double damage_received = event.getDamage();
                double negated_damage = damage_received * (plugin.BossDamageNegate - 0.05);

                event.setDamage(damage_received - negated_damage);
            }
        }
    }
    @EventHandler
    public void hostileMobsAttacked(EntityDamageByEntityEvent event){
        if(!(event.getEntity() instanceof LivingEntity)) return;
        // Players are excluded first, so damage to players is never reduced by this handler.
        if((event.getEntity() instanceof Player)) return;
        LivingEntity mobs = (LivingEntity)(event.getEntity());
        if(!affectedMobs.isHostile(event.getEntity())) return;
        // Only unnamed mobs qualify, so a named boss is not reduced both here and by its boss
        // handler.
        if(mobs.getCustomName() == null){
            double damage_received = event.getDamage();
            double negated_damage = damage_received * plugin.HostileMobsDmgNegate;

            event.setDamage(damage_received - negated_damage);

        }
    }
    /**
     * Heals at amplifier 0 with the ambient flag set and particles hidden, then sends the same
     * notice to every online player.
     */
    public void creeperHealAbility(@NotNull LivingEntity entity){
        entity.addPotionEffect(new PotionEffect(PotionEffectType.HEAL,20,0,true,false));
        for(Player players: Bukkit.getServer().getOnlinePlayers()){
            players.sendMessage(ChatColor.LIGHT_PURPLE + "The " + ChatColor.DARK_GREEN + "CREEPER BOSS" + ChatColor.LIGHT_PURPLE + " has activated it's " + ChatColor.RED + "healing" + ChatColor.LIGHT_PURPLE + " ability");
        }
    }

    public double getRandomDouble(){
        // Each step of 0.05 has a 10% chance to stop and return the current step, so low values
        // are most likely. For example, 0 comes back 10% of the time and 0.05 comes back 9% of the
        // time. If no step hits, the result is also 0.
        for(double i=0;i<1;i+=0.05){
            double next_value = Math.random();
            if(next_value <= 0.1){
                return i;
            }
        }
        return 0;
    }
}
