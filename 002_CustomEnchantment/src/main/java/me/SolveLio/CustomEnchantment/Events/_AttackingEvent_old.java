/*
 * Applies randomized combat effects for custom mobs and tracks which players fight bosses. The
 * boss handler fires when any living entity hits a player in melee. It picks effects by entity
 * type, a marker potion effect (Jump or Speed) and a colour-coded custom name. The attackBossEvent
 * handler runs on the same damage event type but in the other direction: a player or a player's
 * arrow hitting a named boss adds that player to the plugin's shared boss1Participate list. The
 * projectile handler covers named mobs' projectiles hitting players and records dark-soul implants
 * in the plugin's player-to-expiry map.
 */
package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class _AttackingEvent_old implements Listener {

    /**
     * Gives the handlers access to the plugin's vaultEnabled flag, boss1Participate list and
     * implanted-player map.
     */
    private final CustomEnchantmentMain plugin;

    public _AttackingEvent_old(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }


    //---------------------------------------------------------//
    //------------------------ BOSSES -------------------------//
    //---------------------------------------------------------//

    @EventHandler
    public void boss(EntityDamageByEntityEvent event) { //when attacked by mobs
        // Any living damager is taken here, not only bosses; each later block narrows it by type,
        // marker effect or name.
        LivingEntity boss = null;
        Player defender = null;

        if(event.getEntity() instanceof Player){
            defender = (Player) event.getEntity();
        }
        if(event.getDamager() instanceof LivingEntity){
            boss = (LivingEntity) event.getDamager();
        }

        // Continues only when a living entity hit a player; another player hitting a player also
        // passes this check, because Player is a LivingEntity.
        if(boss == null || defender == null){
            return;
        }

        //POTION EFFECTS ON ATTACK
        if(boss.getType() == EntityType.ZOMBIE && boss.getPotionEffect(PotionEffectType.JUMP) != null){
            // The else branch rolls a second, independent random number. So the smoke bomb fires
            // on 0.4 × 0.2 = 8% of hits, the lightning on 60%, and 32% of hits do nothing here.
            if(Math.random() <= 0.6){
                //LIGHTNING STRIKE
                defender.getWorld().strikeLightningEffect(defender.getLocation());
                //20/2 - SLOWNESS III
                defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20,2,true,false));
            }
            else if(Math.random() <= 0.2){
                new ParticleEffects().lightSpirit(defender.getLocation());

                //SMOKE BOMB
                defender.getWorld().createExplosion(defender.getLocation().getX(),defender.getLocation().getY(),defender.getLocation().getZ(),3.0f,false,false);
                // The arguments are power 3, no fire and no block damage.
                defender.getWorld().spawnParticle(Particle.CLOUD,defender.getLocation(),10);
                defender.getWorld().spawnParticle(Particle.SMOKE_LARGE,defender.getLocation(),10);
                defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE,defender.getLocation(),100);

                for(Player all:Bukkit.getServer().getOnlinePlayers()){
                    all.sendMessage(ChatColor.BOLD+"LIGHT SPIRIT was triggered by "+boss.getCustomName()+ChatColor.WHITE+" to "+ChatColor.BOLD+defender.getName());
                }

                // Amplifier 3 means Instant Damage IV; since the effect is instant, the 2-tick
                // duration has no lasting effect.
                defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,2,3));
            }
        }
        // This is not an else branch, so a Jump-marked zombie with this name has already rolled in
        // the block above, and both blocks can fire on one hit.
        if(boss.getType() == EntityType.ZOMBIE && boss.getPotionEffect(PotionEffectType.JUMP) != null && boss.getCustomName() != null && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"ZOMBIE MINIONS")){
            if(Math.random() <= 0.3){
                //LIGHTNING STRIKE
                defender.getWorld().strikeLightningEffect(defender.getLocation());
                //40/3 - SLOWNESS IV
                defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40,3,true,false));
                //100/10 - HUNGER XI
                defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100,10,true,false));

                defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,2,2));
            }
        }
        // Unlike the blocks above, this needs no marker effect; only the zombie type and the
        // coloured name are checked.
        if(boss.getType() == EntityType.ZOMBIE && boss.getCustomName() != null){
            //TITAN ZOMBIE - TITAN SMASH
            if(boss.getCustomName().contains(ChatColor.GRAY+"TITAN ZOMBIE")){
                // Durations are in ticks (20 per second): for example, 40 ticks of Slowness IV
                // lasts 2 seconds. The other 30% of hits take the explosion branch instead.
                if(Math.random() <= 0.7){
                    //LIGHTNING STRIKE
                    defender.getWorld().strikeLightningEffect(defender.getLocation());
                    //40/3 - SLOWNESS IV
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40,3, true,false));
                    //100/0 - BLINDNESS I
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                    //40/5 - WITHER VI
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40,5,true,false));
                    //100/10 - HUNGER XI
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,100,10,true,false));
                }
                else {
                    //EXPLODE
                    Location loc = defender.getLocation();
                    // Setting Y to the defender's own Y keeps the explosion centred at the
                    // defender's feet.
                    loc.setY(defender.getLocation().getY());

                    // Power 7 with no fire and no block breaking, so the blast hurts nearby
                    // entities without changing terrain.
                    defender.getWorld().createExplosion(loc, 7.0F, false, false);

                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 5));
                }
            }
        }
        // The Speed effect serves as the marker that separates these cave spiders from ordinary
        // ones; no name is required.
        if(boss.getType() == EntityType.CAVE_SPIDER && boss.getPotionEffect(PotionEffectType.SPEED) != null){
            // The cobweb is placed in the block at the defender's feet and replaces whatever block
            // is there.
            if(Math.random() <= 0.4){
                //LIGHTNING STRIKE
                defender.getWorld().strikeLightningEffect(defender.getLocation());
                //40/4 - POISON V
                defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON,40,4,true,false));
                //20/2 - SLOWNESS III
                defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20,2,true,false));
                //80% change of putting block cobweb on player's location
                if(Math.random() <= 0.8 ){
                    //creates cobweb
                    defender.getWorld().getBlockAt(defender.getLocation()).setType(Material.COBWEB);
                }
            }
            // This is a separate roll from the 40% one above, so one hit can bring both the
            // debuffs and the Instant Damage V.
            if(Math.random() <= 0.2){
                defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,1,4));
            }
        }
        // Both the Speed marker and this exact coloured name must be present.
        if(boss.getType() == EntityType.ENDERMAN && boss.getPotionEffect(PotionEffectType.SPEED) != null && boss.getCustomName() != null && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"Wandering Enderman")){
            if(Math.random() <= 0.9 ){
                //LIGHTNING STRIKE
                defender.getWorld().strikeLightningEffect(defender.getLocation());
                // 500 ticks is 25 seconds of Nausea III.
                defender.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,500,2,true,false));
                defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20,2, true, false));
                //Instant damage (10% chance)
                if(Math.random() <= 0.1){
                    // This roll and the teleport roll are each independent 10% chances inside the
                    // 90% branch, so each fires on about 9% of hits.
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 2,3,true,false));
                }
                //Teleport the player to the enemy
                if(Math.random() <= 0.1){
                    // Moves the hit player to the enderman's current location.
                    defender.teleport(boss);
                    // Amplifier 255 is the highest Hunger level a potion effect can store.
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,40,255,true,false));
                }
            }
            else {
                defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,1,4));
            }
        }
    }

    /**
     * This handler receives the same damage events as the boss handler above but reads them the
     * other way round: the damaged entity is the boss and the damager is the player.
     */
    @EventHandler
    public void attackBossEvent(EntityDamageByEntityEvent e) { //Player attacks on BOSS
        // Participants are recorded only when the plugin's vaultEnabled flag is set.
        if (plugin.vaultEnabled) {
            LivingEntity boss = null;
            Player defender = null;

            if (e.getEntity() instanceof LivingEntity) {
                boss = (LivingEntity) e.getEntity();
            }
            if (e.getDamager() instanceof Player) {
                defender = (Player) e.getDamager();
            }
            // Only arrows count as ranged hits; damage from other projectiles shot by a player
            // leaves defender null.
            if(e.getDamager() instanceof Arrow && ((Arrow)e.getDamager()).getShooter() instanceof Player){
                defender = (Player) ((Arrow) e.getDamager()).getShooter();
            }

            if (boss == null || defender == null) {
                return;
            }

            // Bosses are recognised only by their custom name, so unnamed mobs are never tracked.
            if (boss.getCustomName() == null) {
                return;
            }

            //skip players already registered as participants
            if(plugin.boss1Participate.contains(defender)){
                // A player is stored once, however many hits they land.
                return;
            }

            // Each boss is matched by entity type plus a name that contains the colour code
            // followed by the text, so a plain-text name without the colour does not match. Every
            // boss adds to the one shared boss1Participate list.
            if (boss.getType() == EntityType.ZOMBIE && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"ZOMBOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.CREEPER && boss.getCustomName().contains(ChatColor.DARK_GREEN+"CREEPER BOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.SKELETON && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"SKELETON BOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.CAVE_SPIDER && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"SPIDER BOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.WITCH && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"ANGRY WITCH BOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.ZOMBIE && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"Wandering Zombie") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.ENDERMAN && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"Wandering Enderman") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.GHAST && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE+"GHAST BOSS") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
            if (boss.getType() == EntityType.GIANT && boss.getCustomName().contains(ChatColor.GRAY+"TITAN ZOMBIE") && !plugin.boss1Participate.contains(defender)){
                plugin.boss1Participate.add(defender);
            }
        }
    }

    /**
     * Fires for every projectile hit, including hits on blocks, where getHitEntity returns null
     * and the handler returns early.
     */
    @EventHandler
    public void onProjectileHitGrimorie(ProjectileHitEvent e) { //when attacked by mobs
        Player defender = null;
        LivingEntity mob = null;

        // Projectiles from dispensers and other non-living sources skip the whole handler.
        if(e.getEntity().getShooter() instanceof LivingEntity) {
            mob = (LivingEntity) e.getEntity().getShooter();

            if(e.getHitEntity() instanceof Player){
                defender = (Player) e.getHitEntity();
            }

            // Named mobs only; unnamed shooters are ignored, whatever their type.
            if(mob.getCustomName() == null){
                return;
            }

            if(mob == null || defender == null){
                return;
            }

            //skeleton
            if(mob.getType() == EntityType.SKELETON && mob.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) != null){
                //POD - exploding bullet
                if(Math.random() <= 0.8){
                    //Lightning strike
                    defender.getWorld().strikeLightning(defender.getLocation());
                    //Small explosion
                    defender.getWorld().createExplosion(defender.getLocation(), 1.0F, false, false);
                    //Apply Wither VI (5s) & Blindness II (1s)
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER,100,5,true,false));
                    // 20 ticks is one second of Blindness II; the Wither effect before it lasts
                    // 100 ticks, or 5 seconds.
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20,1,true,false));
                }
                //(5% chance) implant dark soul
                if(Math.random() <= 0.05 && defender != null){
                    // The map stores each implanted player's expiry time in epoch milliseconds. An
                    // active implant is not extended: if the expiry is at now + 3 s, a new implant
                    // leaves it unchanged. An expired one is reset to now + 10 s.
                    if (this.plugin.getImplantedPlayer().containsKey(defender)){
                        if (this.plugin.getImplantedPlayer().get(defender) <= System.currentTimeMillis()){
                            this.plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + (10 * 1000));
                        }
                    }
                    else {
                        // On a first implant, the expiry is set 10 × 1000 = 10,000 ms ahead.
                        this.plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + (10 * 1000));
                    }

                    // The message is sent whether or not the expiry was changed.
                    defender.sendMessage(ChatColor.DARK_PURPLE+mob.getCustomName()+" has implanted the dark soul unto you");
                }
            }
            //ghast
            if(mob.getType() == EntityType.GHAST && mob.getCustomName().contains(ChatColor.LIGHT_PURPLE+"GHAST BOSS")){
                // Unlike the melee handler's visual-only strikeLightningEffect, strikeLightning
                // here is real lightning that can damage and ignite.
                if(Math.random() <= 0.8 ){
                    //LIGHTNING STRIKE
                    defender.getWorld().strikeLightning(defender.getLocation());
                    //100/2 - WITHER III
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER,100,2, true,false));

                    // A ghast projectile hit also counts as taking part in the fight, but only on
                    // the 80% branch and only when Vault is enabled.
                    if(plugin.vaultEnabled && !plugin.boss1Participate.contains(defender)){
                        plugin.boss1Participate.add(defender);
                    }
                }
            }

            //anger witch
            if(mob.getType() == EntityType.WITCH && mob.getCustomName().contains(ChatColor.LIGHT_PURPLE+"ANGRY WITCH BOSS")){
                // 100 ticks of amplifier 2 gives 5 seconds of Blindness III.
                if(Math.random() <= 0.8 ){
                    //LIGHTNING STRIKE
                    defender.getWorld().strikeLightning(defender.getLocation());
                    //BLINDNESS III for 5 seconds
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,100,2,true,false));
                }
            }
        }
    }
}
