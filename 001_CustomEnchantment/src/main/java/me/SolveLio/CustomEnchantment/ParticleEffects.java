/*
 * Draws particle shapes and plays sounds for enchantment effects. These include single coloured
 * dust bursts at a player or projectile launch, a diamond and a circle around a player, rising
 * double spirals, explosions, and a falling column that detonates when it reaches the ground. The
 * class holds no state, and each method works out its points from one Location. The methods that
 * take a Location move the caller's own object in place, not a copy, and leave it moved when they
 * return.
 */
package me.SolveLio.CustomEnchantment;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ParticleEffects
{

    /**
     * One call spawns a single burst of 10 azure dust particles of size 1 at the player's current
     * position, so a visible trail needs repeated calls as the player moves.
     */
    public void blueTrail(Player player)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
        Location player_location = player.getLocation();

        player.getWorld().spawnParticle(Particle.REDSTONE, player_location, 10, dop);
    }

    public void grayTrail(Player player)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(125, 125, 125), 1);
        Location player_location = player.getLocation();

        player.getWorld().spawnParticle(Particle.REDSTONE, player_location, 10, dop);
    }

    /**
     * Spawns 100 dust particles, ten times the player bursts, once at the launch location, which
     * marks where the projectile started.
     */
    public void blueTrailArrow(ProjectileLaunchEvent arrow)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
        Location player_location = arrow.getLocation();

        arrow.getLocation().getWorld().spawnParticle(Particle.REDSTONE, player_location, 100,dop);
    }

    public void purpleTrailArrow(ProjectileLaunchEvent arrow)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(153, 50, 204), 1);
        Location player_location = arrow.getLocation();

        arrow.getLocation().getWorld().spawnParticle(Particle.REDSTONE, player_location, 100,dop);
    }

    public void fireTrailProjectile(ProjectileLaunchEvent projectile)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255,165,0), 1);
        Location player_location = projectile.getLocation();

        // Raises the point 0.4 blocks so the two orange particles sit above the launch location,
        // not at it.
        player_location.setY(player_location.getY()+0.4);

        projectile.getLocation().getWorld().spawnParticle(Particle.REDSTONE, player_location, 2,dop);
    }

    /**
     * Draws 20 dust points on a diamond around the player, one edge per quadrant, using offsets of
     * at most one block on X and Z at the player's own height.
     */
    public void blueTriangle(Player player)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
        Location player_location = player.getLocation();

        double _x = player_location.getX();
        double y = player_location.getY();
        double _z = player_location.getZ();

        int quadrant = 1;

        player_location.setY(y);

        for ( quadrant = 1; quadrant <= 4; quadrant++)
        {
            double x,z ;

            // Each quadrant starts one 0.2 step before its first drawn point, because the step
            // below is applied before spawning; quadrant 1 starts at (1.2, -0.2) and draws (1.0,
            // 0.0) through (0.2, 0.8).
            if (quadrant == 1)
            {
                x = 1.2;
                z = -0.2;
            }

            else if (quadrant == 2)
            {
                x = 0.2;
                z = 1.2;
            }

            else if (quadrant == 3)
            {
                x = -1.2;
                z = 0.2;
            }

            else
            {
                x = -0.2;
                z = -1.2;
            }

            // Five steps per quadrant make each edge run diagonally from one axis point toward the
            // next; for example, quadrant 2 goes from (0.0, 1.0) to (-0.8, 0.2).
            for ( int i = 1; i <= 5 ; i++)
            {

                if (quadrant == 1)
                {
                    x -= 0.2;
                    z += 0.2;
                }

                else if (quadrant == 2)
                {
                    x -= 0.2;
                    z -= 0.2;
                }

                else if (quadrant == 3)
                {
                    x += 0.2;
                    z -= 0.2;
                }

                else
                {
                    x += 0.2;
                    z += 0.2;
                }

                // Offsets are added to the saved centre each time and not accumulated on the
                // Location, so the drawn points do not drift from the player.
                player_location.setX(x + _x);
                player_location.setZ(z + _z);

                player.getWorld().spawnParticle(Particle.REDSTONE,player_location,10,dop);
            }
        }

    }

    public void blueCircle(Player player)
    {
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
        Location player_location = player.getLocation();

        double x = player_location.getX();
        double z = player_location.getZ();

        double radius =1;

        // One point per whole degree gives 360 points of 10 particles each; angle 90 converts to
        // PI/2 radians and lands at (x, z + 1).
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            player_location.setX(X);
            player_location.setZ(Z);

            player.getWorld().spawnParticle(Particle.REDSTONE, player_location, 10, dop);

        }
    }

    public void totem(Player player)
    {

        Location player_location = player.getLocation();
        double x = player_location.getX();
        double z = player_location.getZ();

        // The spiral starts half a block above the player's feet.
        player_location.setY(player_location.getY()+0.5);

        double radius = 1;
        // The amount added to Y grows by 0.00002 each iteration, so height rises quadratically:
        // after 360 angles the point is 0.00002 × (0+1+…+359) = 0.00002 × 64620 ≈ 1.29 blocks
        // above the starting +0.5.
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            // The second point mirrors the first through the centre, so two spiral arms are drawn
            // half a turn apart.
            double _X = x - radius * Math.cos(angle * Math.PI/180);
            double _Z = z - radius * Math.sin(angle * Math.PI/180);

            player_location.setY(player_location.getY() + i_y);
            i_y += 0.00002;

            player_location.setX(X);
            player_location.setZ(Z);
            player.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);

            player_location.setX(_X);
            player_location.setZ(_Z);
            player.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);
        }

    }

    /**
     * Same spiral as the Player overload; an argument whose static type is Player still resolves
     * to that overload.
     */
    public void totem(LivingEntity entity)
    {

        Location player_location = entity.getLocation();
        double x = player_location.getX();
        double z = player_location.getZ();

        player_location.setY(player_location.getY()+0.5);

        double radius = 1;
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            double _X = x - radius * Math.cos(angle * Math.PI/180);
            double _Z = z - radius * Math.sin(angle * Math.PI/180);

            player_location.setY(player_location.getY() + i_y);
            i_y += 0.00002;

            player_location.setX(X);
            player_location.setZ(Z);
            entity.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);

            player_location.setX(_X);
            player_location.setZ(_Z);
            entity.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);
        }

    }

    public void travel(Location location)
    {

        // The given Location is aliased, not copied, so on return its Y is about 1.79 above the
        // original, and X and Z sit at the last mirrored point, near (x - 1, z).
        Location player_location = location;
        double x = player_location.getX();
        double z = player_location.getZ();

        player_location.setY(player_location.getY()+0.5);

        double radius = 1;
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            double _X = x - radius * Math.cos(angle * Math.PI/180);
            double _Z = z - radius * Math.sin(angle * Math.PI/180);

            player_location.setY(player_location.getY() + i_y);
            i_y += 0.00002;

            player_location.setX(X);
            player_location.setZ(Z);
            location.getWorld().spawnParticle(Particle.PORTAL, player_location, 1);

            player_location.setX(_X);
            player_location.setZ(_Z);
            location.getWorld().spawnParticle(Particle.PORTAL, player_location, 1);
        }

    }

    /**
     * Same double spiral in portal particles, but the centre is shifted one block on both X and Z,
     * it starts only 0.2 up, and the Y step grows by 0.00005, so it climbs 0.00005 × 64620 ≈ 3.23
     * blocks.
     */
    public void travel_reach(Location location)
    {
        Location player_location = location;
        double x = player_location.getX();
        double z = player_location.getZ();

        player_location.setY(player_location.getY()+0.2);

        double radius = 1;
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180) + 1;
            double Z = z + radius * Math.sin(angle * Math.PI/180) + 1;

            double _X = x - radius * Math.cos(angle * Math.PI/180) + 1;
            double _Z = z - radius * Math.sin(angle * Math.PI/180) + 1;

            player_location.setY(player_location.getY() + i_y);
            i_y += 0.00005;

            player_location.setX(X);
            player_location.setZ(Z);
            location.getWorld().spawnParticle(Particle.PORTAL, player_location, 1);

            player_location.setX(_X);
            player_location.setZ(_Z);
            location.getWorld().spawnParticle(Particle.PORTAL, player_location, 1);
        }
    }

    /**
     * Draws the same shifted spiral as travel_reach in flames, then places the blast where that
     * spiral left the caller's Location.
     */
    public void blast_explosion(Location location)
    {
        Location _location = location;
        double x = _location.getX();
        double z = _location.getZ();

        _location.setY(_location.getY()+0.2);

        double radius = 1;
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180) + 1;
            double Z = z + radius * Math.sin(angle * Math.PI/180) + 1;

            double _X = x - radius * Math.cos(angle * Math.PI/180) + 1;
            double _Z = z - radius * Math.sin(angle * Math.PI/180) + 1;

            _location.setY(_location.getY() + i_y);
            i_y += 0.00005;

            _location.setX(X);
            _location.setZ(Z);
            location.getWorld().spawnParticle(Particle.FLAME, _location, 1);

            _location.setX(_X);
            _location.setZ(_Z);
            location.getWorld().spawnParticle(Particle.FLAME, _location, 1);
        }

        // Drops 3 blocks from the spiral's top: 0.2 + 3.23 - 3 leaves the particles and sound
        // about 0.43 above the original height, at X/Z near (x, z + 1.02), the last mirrored point
        // plus the one-block shift.
        _location.setY(_location.getY()-3);
        _location.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, _location, 10);

        _location.getWorld().playSound(_location, Sound.ENTITY_GENERIC_EXPLODE, 2,1);
    }

    /**
     * Plays a volume-2, pitch-1 explosion sound with two huge explosion particles, without calling
     * createExplosion.
     */
    public void simple_explosion(Location location)
    {
        Location _location = location;
        _location.getWorld().spawnParticle(Particle.EXPLOSION_HUGE, _location, 2 );
        _location.getWorld().playSound(_location, Sound.ENTITY_GENERIC_EXPLODE, 2,1);
    }

    public void deathAngelCall(Location location, CustomEnchantmentMain plugin, Player shooter)
    {

        Location _location = location;
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(220,220,220),5);

        // Runs every tick, starting immediately (delay 0, period 1), until cancelled below; the
        // task holds the caller's Location and keeps moving it after this method returns.
        new BukkitRunnable()
        {
            // Both fields are read when the task is built, before any tick moves the Location, so
            // y starts 120 blocks above the target and y_traverse keeps the target height.
            double y = _location.getY()   + 120;
            final double y_traverse = location.getY();

            public void run()
            {

                // Dust of size 5, larger than the size-1 trails, is drawn at the falling height
                // before the Location follows it down.
                _location.getWorld().spawnParticle(Particle.REDSTONE,_location.getX(),y, _location.getZ(),10,dop);
                _location.setY(y);

                // Each tick whose point is inside a non-passable block triggers a power-4
                // explosion one block higher, with no fire and no block breaking, so a column
                // passing through several solid blocks explodes several times.
                if (!_location.getBlock().isPassable())
                {
                    _location.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, _location, 10);
                    location.getWorld().createExplosion(_location.getX(), _location.getY()+1, _location.getZ(), 4, false,false);
                }

                y -= 1;

                // The column falls one block per tick; starting at target+120, the 121st run sets
                // the Location to the target height and drops y below it, so the final blast comes
                // about six seconds in at 20 ticks per second.
                if (y < y_traverse)
                {

                    // The final explosion has power 8, twice the in-block blasts, also without
                    // fire or block damage.
                    _location.getWorld().createExplosion(_location.getX(),_location.getY(), _location.getZ(), 8, false,false);
                    _location.getWorld().spawnParticle(Particle.EXPLOSION_HUGE, _location, 2 );
                    _location.getWorld().playSound(_location, Sound.ENTITY_GENERIC_EXPLODE, 2,1);
                    // cancel only stops later runs; the message below is still sent during this
                    // final run.
                    cancel();

                    shooter.sendMessage(ChatColor.DARK_AQUA + "Meteor has fallen");
                }
            }

        }.runTaskTimer(plugin, 0 ,1);

    }

    public void implant_effect(Player player)
    {
        Location _location = player.getLocation();
        Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128,0,128),1);
        double radius = 1;

        _location.getWorld().spawnParticle(Particle.CRIT_MAGIC, _location, 100 );
        _location.getWorld().spawnParticle(Particle.PORTAL, _location, 300 );
        _location.getWorld().spawnParticle(Particle.REVERSE_PORTAL, _location, 300 );
        _location.getWorld().spawnParticle(Particle.CLOUD, _location, 100 );

        // Uses <= 360, so 361 iterations run and angle 360 repeats angle 0; X and Z are reread
        // from the player each step, while Y stays at the feet height taken at the start.
        for (int angle =0; angle <= 360; angle++)
        {
            double x = player.getLocation().getX();
            double z = player.getLocation().getZ();

            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            double _X = x - radius * Math.cos(angle * Math.PI/180);
            double _Z = z - radius * Math.sin(angle * Math.PI/180);

            _location.setX(X);
            _location.setZ(Z);
            _location.getWorld().spawnParticle(Particle.FLAME, _location, 1);
            _location.getWorld().spawnParticle(Particle.REDSTONE, _location, 2,dop);

            _location.setX(_X);
            _location.setZ(_Z);
            _location.getWorld().spawnParticle(Particle.FLAME, _location, 1);
            _location.getWorld().spawnParticle(Particle.REDSTONE, _location, 2,dop);

        }

        // The sound plays where the last mirrored point left _location: angle 360 gives (x - 1,
        // z), one block toward negative X.
        _location.getWorld().playSound(_location, Sound.ENTITY_ENDER_DRAGON_GROWL, 2,1);
    }

    /**
     * Same geometry as totem, with firework sparks rising about 1.29 blocks, but around a given
     * Location that is moved in place.
     */
    public void lightSpirit(Location area)
    {
        Location player_location = area;
        double x = player_location.getX();
        double z = player_location.getZ();

        player_location.setY(player_location.getY()+0.5);

        double radius = 1;
        double i_y = 0;
        for (int angle =0; angle < 360; angle++)
        {
            double X = x + radius * Math.cos(angle * Math.PI/180);
            double Z = z + radius * Math.sin(angle * Math.PI/180);

            double _X = x - radius * Math.cos(angle * Math.PI/180);
            double _Z = z - radius * Math.sin(angle * Math.PI/180);

            player_location.setY(player_location.getY() + i_y);
            i_y += 0.00002;

            player_location.setX(X);
            player_location.setZ(Z);
            area.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);

            player_location.setX(_X);
            player_location.setZ(_Z);
            area.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player_location, 1);
        }
    }
}
