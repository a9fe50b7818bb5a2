/*
 * Draws particle shapes and sounds around players, entities, launched projectiles and given
 * locations, with no state kept between calls. Most shapes are traced by moving one Location
 * through computed coordinates and spawning particles at each step, so the shape methods that take
 * a Location move the caller's object. The ring methods step through whole degrees on a one-block
 * radius, and several add a growing height step so the ring climbs into a spiral. The meteor
 * effect is the only timed one: it schedules a task on the plugin that runs every tick until it
 * reaches the target height, then cancels itself.
 */
package me.SolveLio.CustomEnchantment;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ParticleEffects {
    /**
     * Puts ten blue dust particles of size 1 at the player's position; grayTrail below differs
     * only in colour.
     */
    public void blueTrail(Player p){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255),1);
        Location loc = p.getLocation();
        p.getWorld().spawnParticle(Particle.REDSTONE ,loc, 10, dop);
    }

    public void grayTrail(Player p){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(125, 125, 125),1);
        Location loc = p.getLocation();
        p.getWorld().spawnParticle(Particle.REDSTONE ,loc, 10, dop);
    }

    /**
     * Puts 100 dust particles at the launch location, ten times the count of the player trails;
     * purpleTrailArrow differs only in colour.
     */
    public void blueTrailArrow(ProjectileLaunchEvent e){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255),1);
        Location loc = e.getLocation();
        e.getLocation().getWorld().spawnParticle(Particle.REDSTONE ,loc, 100, dop);
    }

    public void purpleTrailArrow(ProjectileLaunchEvent p){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(153, 50, 204),1);
        Location loc = p.getLocation();
        p.getLocation().getWorld().spawnParticle(Particle.REDSTONE ,loc, 100, dop);
    }

    public void fireTrailProjectile(ProjectileLaunchEvent entity){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0),1);
        Location loc = entity.getLocation();
        // Lifts the point 0.4 blocks above the launch location before drawing two orange particles
        // there.
        loc.setY(loc.getY()+0.4);
        entity.getLocation().getWorld().spawnParticle(Particle.REDSTONE ,loc, 2, dop);
    }

    /**
     * Despite the name, the points drawn outline a square turned 45 degrees around the player,
     * with corners one block out on the X and Z axes, at foot height.
     */
    public void blueTriangle(Player p){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255),1);
        Location loc = p.getLocation();
        double _x = loc.getX();
        double y = loc.getY();
        double _z = loc.getZ();
        loc.setY(y);

        int quadrant = 1;
        double z = 0;
        double x = 0;

        // Each quadrant starts one step outside its edge, because the inner loop moves before it
        // draws; quadrant 1 starts at (1.2, -0.2) relative to the player.
        for(quadrant = 1; quadrant<=4;quadrant++){
            if(quadrant == 1){
                x = 1.2;
                z = -0.2;
            } else if(quadrant == 2){
                x = 0.2;
                z= 1.2;
            } else if(quadrant == 3){
                x = -1.2;
                z = 0.2;
            } else{
                x = -0.2;
                z = -1.2;
            }
            // Five 0.2 steps per quadrant: quadrant 1 draws (1.0, 0.0), (0.8, 0.2), (0.6, 0.4),
            // (0.4, 0.6), (0.2, 0.8), and quadrant 2 then begins at (0.0, 1.0), so the four edges
            // join at the corners.
            for(int i = 1; i<= 5; i++){
                if(quadrant == 1){
                    x-=0.2;
                    z+=0.2;
                }else if (quadrant == 2){
                    x-=0.2;
                    z-=0.2;
                } else if(quadrant == 3){
                    x+=0.2;
                    z-=0.2;
                }else{
                    x+=0.2;
                    z+=0.2;
                }
                loc.setX(x+_x);
                loc.setZ(z+_z);
                p.getWorld().spawnParticle(Particle.REDSTONE ,loc, 10, dop);
            }
        }
    }

    /**
     * Draws 360 points, one per whole degree, on a one-block circle at the player's foot height;
     * angle·π/180 turns degrees into radians, so angle 90 gives offset (0, 1).
     */
    public void blueCircle(Player p){
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255),1);
        Location loc = p.getLocation();
        double x = loc.getX();
        double z = loc.getZ();
        double radius = 1;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            loc.setX(X);
            loc.setZ(Z);
            p.getWorld().spawnParticle(Particle.REDSTONE ,loc, 10, dop);
        }
    }

    /**
     * Draws two spiral arms of firework sparks, each point paired with the one opposite it on the
     * circle, starting half a block above the player's feet.
     */
    public void totem(Player p){
        Location loc = p.getLocation();
        double x = loc.getX();
        double z = loc.getZ();
        loc.setY(loc.getY()+0.5);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            double _X = x - radius*Math.cos((angle*Math.PI)/180);
            double _Z = z - radius*Math.sin((angle*Math.PI)/180);
            // The rise per step grows by 0.00002 each time and is added to the running height, so
            // step k climbs 0.00002·k and the 360 steps climb 0.00002·64620 ≈ 1.29 blocks in
            // total.
            loc.setY(loc.getY()+i_y);
            i_y = i_y + 0.00002;
            loc.setX(X);
            loc.setZ(Z);
            p.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
            loc.setX(_X);
            loc.setZ(_Z);
            p.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
        }
    }
    /**
     * Same spiral for any living entity; a Player argument picks the Player overload at compile
     * time.
     */
    public void totem(LivingEntity entity){
        Location loc = entity.getLocation();
        double x = loc.getX();
        double z = loc.getZ();
        loc.setY(loc.getY()+0.5);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            double _X = x - radius*Math.cos((angle*Math.PI)/180);
            double _Z = z - radius*Math.sin((angle*Math.PI)/180);
            loc.setY(loc.getY()+i_y);
            i_y = i_y + 0.00002;
            loc.setX(X);
            loc.setZ(Z);
            entity.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
            loc.setX(_X);
            loc.setZ(_Z);
            entity.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
        }
    }
    /**
     * Same climbing spiral as totem, with portal particles, drawn around the given Location, which
     * is left at the last point drawn.
     */
    public void travel(Location loc){
        double x = loc.getX();
        double z = loc.getZ();
        loc.setY(loc.getY()+0.5);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            double _X = x - radius*Math.cos((angle*Math.PI)/180);
            double _Z = z - radius*Math.sin((angle*Math.PI)/180);
            loc.setY(loc.getY()+i_y);
            i_y = i_y + 0.00002;
            loc.setX(X);
            loc.setZ(Z);
            loc.getWorld().spawnParticle(Particle.PORTAL ,loc, 1);
            loc.setX(_X);
            loc.setZ(_Z);
            loc.getWorld().spawnParticle(Particle.PORTAL ,loc, 1);
        }
    }
    /**
     * The centre is shifted one block along +X and +Z, the spiral starts 0.2 up, and the 0.00005
     * step makes the total climb 0.00005·64620 ≈ 3.23 blocks.
     */
    public void travel_reach(Location loc){
        double x = loc.getX();
        double z = loc.getZ();
        loc.setY(loc.getY()+0.2);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180) + 1;
            double Z = z + radius*Math.sin((angle*Math.PI)/180) + 1;
            double _X = x - radius*Math.cos((angle*Math.PI)/180) + 1;
            double _Z = z - radius*Math.sin((angle*Math.PI)/180) + 1;
            loc.setY(loc.getY()+i_y);
            i_y = i_y + 0.00005;
            loc.setX(X);
            loc.setZ(Z);
            loc.getWorld().spawnParticle(Particle.PORTAL ,loc, 1);
            loc.setX(_X);
            loc.setZ(_Z);
            loc.getWorld().spawnParticle(Particle.PORTAL ,loc, 1);
        }
    }
    /**
     * Runs the travel_reach spiral with flames, then an explosion effect and sound; the passed
     * Location is moved throughout.
     */
    public void blast_explosion(Location _loc){
        double x = _loc.getX();
        double z = _loc.getZ();
        _loc.setY(_loc.getY()+0.2);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180) + 1;
            double Z = z + radius*Math.sin((angle*Math.PI)/180) + 1;
            double _X = x - radius*Math.cos((angle*Math.PI)/180) + 1;
            double _Z = z - radius*Math.sin((angle*Math.PI)/180) + 1;
            _loc.setY(_loc.getY()+i_y);
            i_y = i_y + 0.00005;
            _loc.setX(X);
            _loc.setZ(Z);
            _loc.getWorld().spawnParticle(Particle.FLAME ,_loc, 1);
            _loc.setX(_X);
            _loc.setZ(_Z);
            _loc.getWorld().spawnParticle(Particle.FLAME ,_loc, 1);
        }
        // After the 0.2 lift and ≈3.23 climb, dropping 3 leaves the explosion about 0.43 above the
        // given Y, at the last spiral point's X and Z rather than the centre.
        _loc.setY(_loc.getY()-3);
        _loc.getWorld().spawnParticle(Particle.EXPLOSION_LARGE ,_loc, 10);
        _loc.getWorld().playSound(_loc, Sound.ENTITY_GENERIC_EXPLODE, 2, 1);
    }
    public void simple_explosion(Location _loc){
        _loc.getWorld().spawnParticle(Particle.EXPLOSION_HUGE ,_loc, 2);
        _loc.getWorld().playSound(_loc, Sound.ENTITY_GENERIC_EXPLODE, 2, 1);
    }
    /**
     * loc and _location are the same object, so every setY in the task moves the caller's Location
     * as the meteor falls.
     */
    public void deathAngelCall(Location _location, CustomEnchantmentMain plugin, Player shooter){
        Location loc = _location;
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(220, 220, 220),5);
        BukkitRunnable runnable = new BukkitRunnable() {
            // The fall starts 120 blocks up; y_traverse is read when the task is built, before any
            // setY, so it keeps the original target height.
            double y = loc.getY() + 120;
            final double y_traverse = _location.getY();

            @Override
            public void run() {
                // Draws the trail at the new height first, then moves loc there so the block test
                // and explosions use that height.
                loc.getWorld().spawnParticle(Particle.REDSTONE, loc.getX(), y, loc.getZ(), 10, dop);
                loc.setY(y);
                // Each tick spent inside a non-passable block sets off a power-4 explosion one
                // block higher, and the fall goes on rather than stopping.
                if(!loc.getBlock().isPassable()){
                    loc.getWorld().spawnParticle(Particle.EXPLOSION_LARGE,loc,10);
                    if(plugin.pvpManagerEnabled){
                        // The world check comes first because Location.distance throws when the
                        // two locations are in different worlds.
                        for(Player ps : Bukkit.getServer().getOnlinePlayers()){
                            if(ps.getWorld().equals(loc.getWorld()) && ps.getLocation().distance(loc) < 30){
                                // Players within 30 blocks whose PvP is off get 20 ticks of damage
                                // immunity just before the blast.
                                if(!plugin.pvPManagerSupport.pvpEnabled(ps)){
                                    ps.setNoDamageTicks(20); //no damage for 20 ticks
                                }
                            }
                        }
                    }
                    // Blocks break only when both the region check and the death_angel_explosion
                    // setting allow it; the region check uses the moved location.
                    _location.getWorld().createExplosion(loc.getX(),loc.getY() +1,loc.getZ(),4F,false,plugin.worldGuard.canBreak(_location) && plugin.death_angel_explosion);
                }
                y = y - 1;

                // With y starting at Y+120 and falling 1 per run, y first drops below Y on run
                // 121, about six seconds at 20 ticks per second, and loc then sits at exactly the
                // original Y.
                if (y < y_traverse) {
                    if(plugin.pvpManagerEnabled){
                        for(Player ps : Bukkit.getServer().getOnlinePlayers()){
                            if(ps.getWorld().equals(loc.getWorld()) && ps.getLocation().distance(loc) < 30){
                                if(!plugin.pvPManagerSupport.pvpEnabled(ps)){
                                    ps.setNoDamageTicks(20); //no damage for 20 ticks
                                }
                            }
                        }
                    }
                    _location.getWorld().createExplosion(loc.getX(),loc.getY(),loc.getZ(),8F,false,plugin.worldGuard.canBreak(_location)&&plugin.death_angel_explosion);
                    loc.getWorld().spawnParticle(Particle.EXPLOSION_HUGE,loc,2);
                    loc.getWorld().playSound(_location, Sound.ENTITY_GENERIC_EXPLODE, 2, 1);
                    // Cancelling stops later runs; the rest of this run still sends the message.
                    this.cancel();
                    shooter.sendMessage(ChatColor.DARK_AQUA + "Meteor has fallen");
                }
            }
        };
        // Starts with no delay and repeats every tick.
        runnable.runTaskTimer(plugin, 00, 1);
    }
    public void implant_effect(Player p){
        Location _location = p.getLocation();
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128, 0, 128),1);
        double radius = 1;
        _location.getWorld().spawnParticle(Particle.CRIT_MAGIC ,_location, 100);
        _location.getWorld().spawnParticle(Particle.PORTAL ,_location, 300);
        _location.getWorld().spawnParticle(Particle.REVERSE_PORTAL ,_location, 300);
        _location.getWorld().spawnParticle(Particle.CLOUD ,_location, 100);
        // The bound includes 360, so the angle 0 point is drawn twice; the centre is re-read from
        // the player each step, so the ring follows a moving player.
        for(int angle = 0; angle <= 360; angle++){
            double x = p.getLocation().getX();
            double z = p.getLocation().getZ();
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            double _X = x - radius*Math.cos((angle*Math.PI)/180);
            double _Z = z - radius*Math.sin((angle*Math.PI)/180);
            _location.setX(X);
            _location.setZ(Z);
            _location.getWorld().spawnParticle(Particle.FLAME ,_location, 1);
            _location.getWorld().spawnParticle(Particle.REDSTONE ,_location, 2, dop);
            _location.setX(_X);
            _location.setZ(_Z);
            _location.getWorld().spawnParticle(Particle.FLAME ,_location, 1);
            _location.getWorld().spawnParticle(Particle.REDSTONE ,_location, 2, dop);
        }
        // The sound plays where _location was left, at the last ring point one block from the
        // player.
        _location.getWorld().playSound(_location,Sound.ENTITY_ENDER_DRAGON_GROWL,2,1);
    }

    /**
     * The same firework spiral as totem around a given Location, which is moved as the spiral
     * climbs.
     */
    public void lightSpirit(Location area){
        Location loc = area;
        double x = loc.getX();
        double z = loc.getZ();
        loc.setY(loc.getY()+0.5);
        double radius = 1;
        double i_y = 0;
        for(int angle = 0; angle < 360; angle++){
            double X = x + radius*Math.cos((angle*Math.PI)/180);
            double Z = z + radius*Math.sin((angle*Math.PI)/180);
            double _X = x - radius*Math.cos((angle*Math.PI)/180);
            double _Z = z - radius*Math.sin((angle*Math.PI)/180);
            loc.setY(loc.getY()+i_y);
            i_y = i_y + 0.00002;
            loc.setX(X);
            loc.setZ(Z);
            area.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
            loc.setX(_X);
            loc.setZ(_Z);
            area.getWorld().spawnParticle(Particle.FIREWORKS_SPARK ,loc, 1);
        }
    }
}
