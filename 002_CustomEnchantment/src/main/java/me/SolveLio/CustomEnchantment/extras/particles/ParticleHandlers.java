/*
 * Draws expanding particle rings around a centre location, each driven by a BukkitRunnable timer.
 * Every run grows the radius by a fixed step, draws 360 one-degree steps with two particles each,
 * and cancels once the radius exceeds finalRadius. Two variants also hit living entities near the
 * ring's edge on every run. All methods move the passed Location in place, and their tasks keep
 * moving it after the method returns, so callers should not reuse it.
 */
package me.SolveLio.CustomEnchantment.extras.particles;

import java.util.List;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.jetbrains.annotations.NotNull;

/**
 * @ Class ParticleHandlers
 * <p>
 * This generate a circular particle from a given location and radius interval
 * </p>
 * usage:
 * 	new ParticleHandlers().increasingCircle(location, initialRadius, finalRadius);
 */
public class ParticleHandlers {

    public void increasingCircle(Location area, double initialRadius, double finalRadius){

        Particle.DustOptions dop_lime = new Particle.DustOptions(Color.fromRGB(0, 255, 255), 2);

        // The centre is captured before the drawing loop starts moving area. After the first run,
        // area holds the last drawn point, not the centre.
        double x = area.getX(), z = area.getZ();

        // Raises the ring once; every particle in this method is drawn at that height.
        area.setY(area.getY() + 0.2);

        // Use schedule to change the radius and update every 3 ticks
        new BukkitRunnable(){
            double _X, _Z, X, Z;
            double radius = initialRadius;

            @Override
            public void run(){
                // The radius grows before drawing, so the first ring is at initialRadius + 0.15.
                // Example: with initial 1 and final 3, rings go 1.15, 1.30, and so on. The 14th
                // run draws at 3.10, then cancels, after about 42 ticks.
                radius = radius + 0.15;
                // The mirrored point x - r·cos, z - r·sin equals the point at angle + 180°. Each
                // ring position therefore gets two particles per run, 720 in total.
                for(int angle = 0; angle < 360; angle++){
                    X = x + radius * Math.cos(angle * Math.PI / 180);
                    Z = z + radius * Math.sin(angle * Math.PI / 180);
                    _X = x - radius * Math.cos(angle * Math.PI / 180);
                    _Z = z - radius * Math.sin(angle * Math.PI / 180);

                    area.setX(X);
                    area.setZ(Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_lime);

                    area.setX(_X);
                    area.setZ(_Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_lime);
                }

                // The check comes after drawing, so the one ring just beyond finalRadius is still
                // shown.
                if(radius > finalRadius){
                    cancel();
                }
            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1, 3);
    }

    /**
     * Same ring as the first increasingCircle, but static, with thinner dust, a larger 0.35 step,
     * and a run every tick.
     */
    public static void ForceShieldEffect(Location area, double initialRadius, double finalRadius){

        Particle.DustOptions dop_lime = new Particle.DustOptions(Color.fromRGB(0, 255, 255), 1);

        double x = area.getX(), z = area.getZ();

        area.setY(area.getY() + 0.2);

        // Use schedule to change the radius and update every tick
        new BukkitRunnable(){
            double _X, _Z, X, Z;
            double radius = initialRadius;

            @Override
            public void run(){
                radius = radius + 0.35;
                for(int angle = 0; angle < 360; angle++){
                    X = x + radius * Math.cos(angle * Math.PI / 180);
                    Z = z + radius * Math.sin(angle * Math.PI / 180);
                    _X = x - radius * Math.cos(angle * Math.PI / 180);
                    _Z = z - radius * Math.sin(angle * Math.PI / 180);

                    area.setX(X);
                    area.setZ(Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_lime);

                    area.setX(_X);
                    area.setZ(_Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_lime);
                }

                if(radius > finalRadius){
                    cancel();
                }
            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1, 1);
    }

    public void increasingCircle(Location area, double initialRadius, double finalRadius, @NotNull PotionEffect effect){

        Particle.DustOptions dop1 = new Particle.DustOptions(Color.fromRGB(200, 100, 100), 1);

        // y is captured as well, because each run resets the shared location to the centre before
        // searching for entities.
        double x = area.getX(), z = area.getZ(), y = area.getY();

        area.setY(area.getY() + 0.2);

        // Use schedule to change the radius and update every tick
        new BukkitRunnable(){
            // loc is the same object as area, not a copy. Resetting loc also resets area, which
            // the drawing loop then moves again.
            final Location loc = area;

            double _X, _Z, X, Z;
            double radius = initialRadius;

            @Override
            public void run(){
                radius = radius + 0.2;

                // Without this reset, the entity search would centre on the last drawn ring point.
                // Since Y returns to the captured y before drawing, the 0.2 raise above never
                // reaches these particles.
                loc.setX(x);
                loc.setY(y);
                loc.setZ(z);

                // The search box has half-size radius − 1 horizontally and 5 vertically around the
                // centre.
                for(Entity mob : Objects.requireNonNull(loc.getWorld()).getNearbyEntities(loc, radius - 1, 5, radius - 1)){
                    if(mob instanceof LivingEntity){
                        // Only entities farther than radius − 3 from the centre are hit, a band
                        // behind the ring's edge. Example: at radius 6, entities between 3 blocks
                        // out and the box edge get the effect and a lightning strike. This repeats
                        // on every tick they remain in the band.
                        if(mob.getLocation().distance(loc) > (radius - 3)){
                            ((LivingEntity) mob).addPotionEffect(effect);
                            ((LivingEntity) mob).getWorld().strikeLightning(((LivingEntity) mob).getLocation());
                        }
                    }
                }

                for(int angle = 0; angle < 360; angle++){
                    X = x + radius * Math.cos(angle * Math.PI / 180);
                    Z = z + radius * Math.sin(angle * Math.PI / 180);
                    _X = x - radius * Math.cos(angle * Math.PI / 180);
                    _Z = z - radius * Math.sin(angle * Math.PI / 180);

                    area.setX(X);
                    area.setZ(Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop1);

                    area.setX(_X);
                    area.setZ(_Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop1);
                }

                if(radius > finalRadius){
                    cancel();
                }
            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1, 1);
    }

    public void stellaExplosion(Location area, double initialRadius, double finalRadius){
        Particle.DustOptions dop_red = new Particle.DustOptions(Color.fromRGB(200, 100, 100), 2);
        Particle.DustOptions dop_orange = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 3);

        try {
            // The block-breaking explosion (power 4, no fire) happens only when explosion_anim is
            // on and canBreak allows the location. A chicken is spawned as the explosion's source
            // and removed right after. Any exception here is swallowed, so the visuals below still
            // run.
            if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).explosion_anim) {
                if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).worldGuard.canBreak(area)) {
                    Entity chicken = area.getWorld().spawnEntity(area, EntityType.CHICKEN);
                    area.getWorld().createExplosion(area, 4, false, true, chicken);
                    chicken.remove();
                }
            }
        } catch (Exception ignored) {}

        double x = area.getX(), z = area.getZ(), y = area.getY();

        // The raise affects only the one-off effects below, because the task resets Y to the
        // captured y before drawing.
        area.setY(area.getY() + 0.2);

        area.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, area, 20);

        // This power-20 explosion sets no fire and breaks no blocks, and runs regardless of the
        // WorldGuard check above.
        area.getWorld().createExplosion(area, 20, false, false);
        area.getWorld().strikeLightningEffect(area);

        area.getWorld().spawnParticle(Particle.CLOUD, area, 30);
        area.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, area, 30);

        area.getWorld().strikeLightningEffect(area);

        // Use schedule to change the radius and update every tick
        new BukkitRunnable(){
            final Location loc = area;

            double _X, _Z, X, Z;

            double radius = initialRadius;

            @Override
            public void run(){
                // At 0.5 per tick, this ring grows fastest of all the variants. Example: from 0 to
                // 10 it runs 21 times.
                radius = radius + 0.5;

                loc.setX(x);
                loc.setY(y);
                loc.setZ(z);

                // Uses a taller search box than the effect variant, with half-height 8.
                for(Entity mob : getEntitiesAroundPoint(loc, radius - 1,8, radius - 1)){
                    if(mob instanceof LivingEntity){
                        // Living entities in the band get an explosion two blocks above them and
                        // 200 ticks (10 seconds) of fire.
                        if(mob.getLocation().distance(loc) > (radius - 3)){
                            ((LivingEntity) mob).getWorld().createExplosion(mob.getLocation().add(0, 2, 0), 10f, false, false);

                            ((LivingEntity) mob).setFireTicks(20 * 10);
                        }
                    }

                    // Players are also LivingEntity, so a player in the band takes both branches.
                    // The explosion and fire from the branch above are followed by a one-tick HARM
                    // effect at amplifier 6, marked ambient with particles hidden.
                    if(mob instanceof Player){
                        if(mob.getLocation().distance(loc) > (radius - 3)){
                            ((LivingEntity) mob).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 6, true, false));

                            ((LivingEntity) mob).setFireTicks(20 * 10);
                        }
                    }
                }

                for(int angle = 0; angle < 360; angle++){
                    X = x + radius * Math.cos(angle * Math.PI / 180);
                    Z = z + radius * Math.sin(angle * Math.PI / 180);
                    _X = x - radius * Math.cos(angle * Math.PI / 180);
                    _Z = z - radius * Math.sin(angle * Math.PI / 180);

                    area.setX(X);
                    area.setZ(Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_red);
                    // Each of the two points independently gets an orange dust particle 30% of the
                    // time, and a large explosion particle otherwise.
                    if(Math.random() <= 0.3){
                        area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_orange);
                    }else{
                        area.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, area, 1);
                    }

                    area.setX(_X);
                    area.setZ(_Z);
                    area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_red);

                    if(Math.random() <= 0.3){
                        area.getWorld().spawnParticle(Particle.REDSTONE, area, 1, dop_orange);
                    }else{
                        area.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, area, 1);
                    }
                }

                // As in the other rings, the final ring past finalRadius is drawn, and its entity
                // hits applied, before cancelling.
                if(radius > finalRadius){
                    cancel();
                }
            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1, 1);
    }

    // helper
    public List<Entity> getEntitiesAroundPoint(Location location, double x, double y, double z) {
        // x, y and z are half-sizes of the search box around location, as getNearbyEntities takes
        // them.
        return (List<Entity>) location.getWorld().getNearbyEntities(location, x, y, z);
    }

}
