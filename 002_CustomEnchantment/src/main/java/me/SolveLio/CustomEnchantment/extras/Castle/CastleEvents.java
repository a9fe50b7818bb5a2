/*
 * Generates castle structures at random far from world spawn as players move, and records each
 * castle's location in a list that the other handlers share. Around castles it blocks block and
 * liquid placement, block breaking and explosions, and spawns named guards when a player comes
 * near. It removes the guards again once every player has left. Hits on players near a castle from
 * named mobs deal extra damage and effects. Most handlers treat a castle as active only while the
 * block 10 above its stored location is not air, and the Wither King's death clears that block.
 * loadConfig should run before the handlers rely on stored castles, and mobCleaner must be called
 * once to start the periodic cleanup.
 */
package me.SolveLio.CustomEnchantment.extras.Castle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.Schematic;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class CastleEvents implements Listener {

    /**
     * Plugin handle used for the version check, scheduling tasks, the logger and the config file
     * that stores castle locations.
     */
    CustomEnchantmentMain plugin;




    public CastleEvents(CustomEnchantmentMain plugin){
        this.plugin = plugin;
    }

    /**
     * Shared spawner used by the spawn helpers and clearBossBar; the Wither King branch of
     * CastleMobs builds its own instances instead.
     */
    public Mobs mobs = new Mobs();
    /**
     * Each entry is the schematic paste corner shifted +30 on X and Z, and its block at Y+10
     * serves as the active marker. These same Location objects are mutated by the spawn helpers
     * and reused as keys in castleMobs.
     */
    public List<Location> castleLocation = new ArrayList<>();
    /**
     * Only read for the spacing check in GeneratingStructure and saved or loaded with the config;
     * nothing in this class adds to it.
     */
    public List<Location> brokenCastleLocation = new ArrayList<>();
    /**
     * Castles whose guards have already been summoned, matched by Location.equals against
     * castleLocation entries.
     */
    List<Location> castleMobs = new ArrayList<>();
    List<Location> activeCastle = new ArrayList<>();


    @EventHandler
    public void GeneratingStructure(PlayerMoveEvent e){
        // Structures are generated only when the server version check allows 1.17 features.
        if (!plugin.version.support_1_17()) return;
        // Lets through only about 0.2% of move events, roughly one in 500, because move events
        // fire many times per second.
        if (Math.random() >= 0.002)return;
        if (!e.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL))return;
        // Castles never generate within 2000 blocks of the world spawn.
        if(e.getPlayer().getLocation().distance(e.getPlayer().getWorld().getSpawnLocation())<2000)return;
        // A new castle needs at least 2000 blocks of clearance from every existing and broken
        // castle. Candidates that are too close are dropped without retrying.
        for(Location castle : castleLocation){
            if(castle.distance(e.getPlayer().getLocation())<2000)return;
        }
        for(Location castle : brokenCastleLocation){
            if(castle.distance(e.getPlayer().getLocation())<2000)return;
        }
        // getLocation returns a fresh Location, so buildStructure can mutate it and keep it as the
        // stored castle position.
        buildStructure(e.getPlayer().getLocation());

    }



    @EventHandler
    public void placeWaterNearCastle(PlayerInteractEvent e){
        // Only right-clicks, in the air or on a block, can empty a bucket, so other actions pass
        // straight through.
        if(!e.getAction().equals(Action.RIGHT_CLICK_AIR) && !e.getAction().equals(Action.RIGHT_CLICK_BLOCK))return;
        if(e.getPlayer().getInventory().getItemInMainHand() == null)return;
        // Only water and lava buckets are restricted; any other item is left alone.
        if(!e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.WATER_BUCKET) && !e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.LAVA_BUCKET))return;
        for(Location castle : castleLocation){
            // A marker block turned to air means the boss was defeated, and the castle is no
            // longer protected.
            if(castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY()+10, castle.getBlockZ()).getType().equals(Material.AIR))continue;
            if(!castle.getWorld().equals(e.getPlayer().getWorld()))continue;
            // Distance is measured from the player, not from the clicked block, so the 60-block
            // radius applies to where the player stands.
            if(castle.distance(e.getPlayer().getLocation()) < 60) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.RED + "You cannot place liquid in this area");
            }
        }
    }

    @EventHandler
    public void placeBlocksNearCastle(BlockPlaceEvent e){
        for(Location castle : castleLocation){
            if(castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY()+10, castle.getBlockZ()).getType().equals(Material.AIR))continue;
            // Uses the placing player's world environment, so placements in non-overworld worlds
            // skip every castle.
            if(!e.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
            if(!e.getBlock().getWorld().equals(castle.getWorld()))continue;
            // Same radius rule as for liquids: the player's position decides, not the position of
            // the placed block.
            if(castle.distance(e.getPlayer().getLocation()) < 60) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.RED + "You cannot place a block in this area");
            }
        }
        // Runs after the loop, so player heads can always be placed; this clears the cancel flag
        // whoever set it.
        if(e.getBlock().getType().equals(Material.PLAYER_HEAD)){
            e.setCancelled(false);
        }
    }

    @EventHandler
    public void breakingCastle(BlockBreakEvent e){
        for(Location castle : castleLocation){
            if(castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY()+10, castle.getBlockZ()).getType().equals(Material.AIR))continue;
            // Same filters as placement: active marker, overworld, same world, and player within
            // 60 of the castle.
            if(!e.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
            if(!e.getBlock().getWorld().equals(castle.getWorld()))continue;
            if(castle.distance(e.getPlayer().getLocation()) < 60) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.RED + "You cannot break blocks in this area");
            }
        }
        // Player heads stay breakable inside the protected area, since the cancel flag is cleared
        // after the loop.
        if(e.getBlock().getType().equals(Material.PLAYER_HEAD)){
            e.setCancelled(false);
        }
    }

    @EventHandler
    public void explosionCastle(EntityExplodeEvent e){
        // Cancelling the event stops the whole explosion, including any block damage outside the
        // radius, whenever its centre is within 60 of an active castle. The marker is checked, so
        // explosions resume after the boss dies.
        for(Location castle : castleLocation){
            if(castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY()+10, castle.getBlockZ()).getType().equals(Material.AIR))continue;
            if(!e.getEntity().getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
            if(!e.getEntity().getWorld().equals(castle.getWorld()))continue;
            if(castle.distance(e.getLocation()) < 60){
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void CastleMobs(EntityDamageByEntityEvent e){
        // Only named living non-player attackers, directly or through a projectile, pass. The hit
        // must also land on a player within 60 of any stored castle.
        if(e.getDamager() instanceof Player)return;
        // Unnamed projectiles still pass here; whether their shooter is named is checked after the
        // mob is resolved.
        if(e.getDamager().getCustomName() == null && !(e.getDamager() instanceof Projectile))return;
        // Guarantees that a non-living damager is a projectile with a living shooter, which is
        // what makes the casts below succeed.
        if(!(e.getDamager() instanceof LivingEntity) && !(e.getDamager() instanceof Projectile && ((Projectile) e.getDamager()).getShooter() instanceof LivingEntity))return;
        if(!(e.getEntity() instanceof Player)) return;

        // Unlike the protection handlers, this check ignores the marker block, so defeated castles
        // still boost their mobs.
        boolean inCastle = false;
        for(Location castle : castleLocation){
            if(!e.getEntity().getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
            if(e.getEntity().getLocation().distance(castle) <= 60){
                inCastle = true;
            }
        }
        if(!inCastle)return;
        Player defender = (Player)e.getEntity();
        LivingEntity mob = null;
        // Arrow is itself a Projectile, so both branches resolve the shooter the same way.
        if(e.getDamager() instanceof Arrow){
            mob = (LivingEntity) ((Arrow) e.getDamager()).getShooter();
        } else if(e.getDamager() instanceof Projectile){
            mob = (LivingEntity) ((Projectile) e.getDamager()).getShooter();
        } else{
            mob = (LivingEntity) e.getDamager();
        }
        // Drops hits from projectiles fired by unnamed shooters, since only the projectile passed
        // the earlier name check.
        if(mob.getCustomName() == null)return;
        if(mob instanceof Zombie){
            // Mobs are told apart by their exact custom name, colour prefix included, which must
            // match the names the Mobs spawner gives.
            if(mob.getCustomName().equals(ChatColor.BLACK + "Castle Guard")){
                // Each roll is independent, so one hit can apply several effects. Duration 100
                // ticks is 5 seconds; ambient is true and particles are off.
                if(Math.random() <= 0.2) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                }
                if(Math.random() <= 0.1) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                }
                if(Math.random() <= 0.2) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                }
                if(Math.random() <= 0.05) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100, 2, true, false));
                }
                // The flat bonus applies on every guard hit, whether or not any effect was rolled.
                e.setDamage(e.getDamage() + 35);
            }
            if(mob.getCustomName().equals(ChatColor.BLACK + "Castle Guard Baby")){
                if(Math.random() <= 0.1) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                }
                if(Math.random() <= 0.3) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2, true, false));
                }
                // With 50% chance, the baby rides the defender if nothing already does. A task
                // then runs every 20 ticks from now, showing red dust and applying instant harm.
                // The counter cancels it on the 10th run, giving 10 applications over about 9
                // seconds, and it keeps running even if the baby dismounts or dies.
                if(Math.random() <= 0.5) {
                        if(defender.getPassengers().isEmpty()) {
                            defender.addPassenger(mob);
                            new BukkitRunnable() {
                                int counter = 0;

                                @Override
                                public void run() {
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161, 40, 48), 4);
                                    counter++;
                                    defender.getWorld().spawnParticle(Particle.REDSTONE, defender.getLocation().add(0, 1.5, 0), 5, bleeddop);

                                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100, 0, true, false));
                                    if (counter >= 10) {
                                        this.cancel();
                                    }
                                }
                            }.runTaskTimer(plugin, 0, 20);
                        }
                }
                e.setDamage(e.getDamage() + 20);
            }
        }
        if(mob instanceof Skeleton){
            if(mob.getCustomName().equals(ChatColor.GRAY + "Castle Guard")){
                if(Math.random() <= 0.7) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                }
                if(Math.random() <= 0.4) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                }
                if(Math.random() <= 0.4) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                }
                if(Math.random() <= 0.3) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100, 0, true, false));
                }
            }
            // This bonus sits outside the name check, so any named skeleton hitting a player near
            // a castle adds 35.
            e.setDamage(e.getDamage() + 35);

        }
        if(mob instanceof WitherSkeleton){
            if(mob.getCustomName().equals(ChatColor.DARK_AQUA + "Wither King")){
                // On a 10% roll the boss adds 55 on top of the 45 added below, for +100 in total
                // on that hit.
                if(Math.random() <= 0.1) {
                    e.setDamage(e.getDamage()+55);
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100, 3, true, false));
                }
                if(Math.random() <= 0.2) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK, 100, 4, true, false));
                }
                if(Math.random() <= 0.7) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 10, true, false));
                }
                if(Math.random() <= 0.1) {
                    // Reinforcements spawn 1 block above the defender through a fresh Mobs
                    // instance, and a second boss can appear on the roll below.
                    new Mobs().guardZombieBaby(defender.getLocation().add(0, 1, 0));
                }
                if (Math.random() <= 0.1) {
                    new Mobs().CastleBoss(defender.getLocation().add(0, 1, 0));
                }
                if (Math.random() <= 0.2) {
                    setPlayerStunned(defender);
                }
            }
            // As with skeletons, this applies to any named wither skeleton, not only the Wither
            // King.
            e.setDamage(e.getDamage() + 45);

        }
    }
    /**
     * Pins the player to where they stood when stunned. The position is captured once, then every
     * tick the player is teleported back, a subtitle is shown and flight is turned off. tick is
     * incremented before the check, so the task cancels after its 41st run, roughly 2 seconds.
     */
    public void setPlayerStunned(Player player){
        Location playerLocation = player.getLocation();
        new BukkitRunnable() {
            int tick = 0;

            @Override
            public void run() {
                tick++;
                player.teleport(playerLocation);
                player.sendTitle(" ", ChatColor.DARK_AQUA + "You are stunned", 0, 10, 10);
                player.setFlying(false);
                if(tick>40){
                    this.cancel();
                }
            }
        }.runTaskTimer(plugin,0,1);
    }

    @EventHandler
    public void bossDeath(EntityDeathEvent e){
        if(!(e.getEntity() instanceof WitherSkeleton))return;
        if(e.getEntity().getCustomName() == null)return;
        if(!e.getEntity().getCustomName().equals(ChatColor.DARK_AQUA + "Wither King"))return;
        // The stored castle stays in the list and only its marker is cleared. That switches off
        // the protections, guard summoning and unnamed-mob cleanup for it, while CastleMobs still
        // applies.
        for (Location castle : castleLocation) {
            if (castle.distance(e.getEntity().getLocation()) < 70){
                if(!e.getEntity().getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
                castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY()+10, castle.getBlockZ()).setType(Material.AIR);
                // Only players in the castle's world and within 70 blocks get the defeat message.
                Bukkit.getServer().getOnlinePlayers().forEach(player -> {
                    if(player.getWorld().equals(castle.getWorld()) && player.getLocation().distance(castle) < 70)player.sendMessage(ChatColor.GOLD + "Wither King has been defeated");
                });
            }
        }

    }

    @EventHandler
    public void nearCastle(PlayerMoveEvent e){
        // Samples half of move events to limit the per-move cost of scanning every castle and
        // every online player.
        if(Math.random() >= 0.5)return;
        boolean hasPlayer = false;
        if(!e.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL))return;

        if(!castleLocation.isEmpty()) {
            for (Location loc : castleLocation) {
                if (loc.getWorld().getBlockAt(loc.getBlockX(), loc.getBlockY()+10, loc.getBlockZ()).getType().equals(Material.AIR))continue;
                // Reset per castle: true when any online player in that world is within 60 blocks
                // of this castle.
                hasPlayer = false;
                for(Player p : Bukkit.getServer().getOnlinePlayers()){
                    if(!p.getWorld().equals(loc.getWorld()))continue;
                    if(p.getLocation().distance(loc) < 60){
                        hasPlayer = true;
                    }
                }
                // Hysteresis: guards spawn once when the moving player is within 40 and are
                // cleared only beyond 70 with nobody within 60. A player at 50 blocks changes
                // nothing either way.
                if (e.getPlayer().getLocation().distance(loc) < 40) {
                    if (!castleMobs.contains(loc)) {
                        castleMobs.add(loc);
                        summonGuards(e.getPlayer());
                    }
                } else {
                    if (castleMobs.contains(loc) && e.getPlayer().getLocation().distance(loc) > 70 && !hasPlayer) {
                        // clearCastleMobs returns early for an unloaded chunk, but the mark is
                        // removed anyway. Mobs left there stay, and the next visit summons a batch
                        // again.
                        clearCastleMobs(loc);
                        castleMobs.remove(loc);
                    }
                }
            }
        }

    }
    /**
     * Counts named castle mobs within a 60-block half-extent box around the player, then spawns
     * batches at every castle within 60 of the player. The counts are not updated while spawning,
     * so each batch is all or nothing. For example, 3 zombies counted gives 10 more (13), while 11
     * counted gives none. Bosses spawn whenever at most one is counted, so one boss present still
     * gets a second.
     */
    public void summonGuards(Player player){
        int guardZombie = 0;
        int guardSkeleton = 0;
        int guardZombieBaby = 0;
        int boss = 0;
        int WITCH = 0;
        for(Entity e : player.getNearbyEntities(60, 60, 60)){
            if(e.getCustomName() == null)continue;
            if(e.getCustomName().equals(ChatColor.BLACK + "Castle Guard")){
                guardZombie += 1;
            }
            if(e.getCustomName().equals(ChatColor.GRAY + "Castle Guard")){
                guardSkeleton += 1;
            }
            if(e.getCustomName().equals(ChatColor.BLACK + "Castle Guard Baby")){
                guardZombieBaby += 1;
            }
            if(e.getCustomName().equals(ChatColor.DARK_AQUA + "Wither King")){
                boss += 1;
            }
            if(e.getCustomName().equals(ChatColor.GRAY + "Castle Mage")){
                WITCH += 1;
            }
        }

        for(Location loc : castleLocation){
            if(player.getLocation().distance(loc) < 60) {
                for(int zombie = 0; zombie < 10; zombie++){
                    if(guardZombie<=10) {
                        spawnGuardZombie(loc);
                    }
                }
                for(int skeleton = 0; skeleton < 5; skeleton++){
                    if(guardSkeleton <= 5) {
                        spawnGuardSkeleton(loc);
                    }
                }
                for(int zombieBaby = 0; zombieBaby < 7; zombieBaby++){
                    if(guardZombieBaby <= 7) {
                        spawnGuardZombieBaby(loc);
                    }
                }
                for(int BOSS = 0; BOSS < 1; BOSS++){
                    if(boss <= 1){
                        CastleBoss(loc);
                    }
                }
                for(int witch = 0; witch < 2; witch++){
                    if(WITCH <= 2){
                        CastleMage(loc);
                    }
                }
            }
        }
    }
    /**
     * Mutates the stored castle Location in place, raising it 20 blocks for the spawn and then
     * lowering it again. The restore matters because the same object is used for distance, marker
     * and castleMobs checks.
     */
    private void spawnGuardZombie(Location loc){
        loc.setY(loc.getY()+20);
        mobs.guardZombie(loc);
        loc.setY(loc.getY()-20);
    }
    private void spawnGuardZombieBaby(Location loc){
        loc.setY(loc.getY()+20);
        mobs.guardZombieBaby(loc);
        loc.setY(loc.getY()-20);
    }
    private void spawnGuardSkeleton(Location loc){
        loc.setY(loc.getY()+20);
        mobs.guardSkeleton(loc);
        loc.setY(loc.getY()-20);
    }
    private void CastleBoss(Location loc){
        loc.setY(loc.getY()+20);
        mobs.CastleBoss(loc);
        loc.setY(loc.getY()-20);
    }
    private void CastleMage(Location loc){
        loc.setY(loc.getY()+20);
        mobs.Magician(loc);
        loc.setY(loc.getY()-20);
    }

    /**
     * The task starts after 1 tick and cancels after its first run, so the paste happens once, on
     * the next tick. Y is fixed at 220, and X and Z each shift by 0 to 99 before the paste. The
     * stored point is then moved 30 more. For example, a player at X 2500, Z 0 with rolls 40 and
     * 70 pastes at (2540, 220, 70) and stores (2570, 220, 100), with its marker at Y 230.
     */
    private void buildStructure(Location loc){
        new BukkitRunnable() {
            @Override
            public void run() {
                Schematic schema = new Schematic(0, 0, 0);
                schema.loadFromFile("castle");
                loc.setY(220);
                loc.setZ(loc.getZ() +  new Random().nextInt(100));
                loc.setX(loc.getX() + new Random().nextInt(100));
                schema.pasteSchematic(loc);
                loc.setZ(loc.getZ() +  30);
                loc.setX(loc.getX() + 30);
                castleLocation.add(loc);
                plugin.getLogger().info("[Custom Enchantments] Castle Generated");
                this.cancel();
            }
        }.runTaskTimer(plugin,1,1);
    }


    /**
     * Writes both lists to the plugin's enchanted_tree_config and saves the file; castleMobs is
     * not persisted.
     */
    public void saveConfig(){
        plugin.enchanted_tree_config.getConfig().set("Castle", castleLocation);
        plugin.enchanted_tree_config.getConfig().set("BrokenCastle", brokenCastleLocation);
        plugin.enchanted_tree_config.saveConfig();
    }
    /**
     * Replaces each list only when its key exists, casting the raw list without checking its
     * element types. After a load, no castle counts as summoned until a player comes within 40
     * blocks.
     */
    public void loadConfig(){
        if(plugin.enchanted_tree_config.getConfig().contains("Castle")){
            castleLocation = (List<Location>)plugin.enchanted_tree_config.getConfig().getList("Castle");
        }
        if(plugin.enchanted_tree_config.getConfig().contains("BrokenCastle")) {
            brokenCastleLocation = (List<Location>) plugin.enchanted_tree_config.getConfig().getList("BrokenCastle");
        }
    }

    /**
     * Starts a repeating task, after 1 tick and then every 10 ticks, that runs until cancelled.
     * Calling it again starts another one. For each overworld player within 60 of an active
     * castle, it scans a 60/50/60 half-extent box around that castle. Creepers are removed whether
     * named or not; the other listed types are removed only when unnamed, so the guards survive.
     * Several players near one castle make the same box scan several times per run.
     */
    public void mobCleaner(){
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                    if (!p.getWorld().getEnvironment().equals(World.Environment.NORMAL))continue;
                    if (!castleLocation.isEmpty()) {
                        for (Location loc : castleLocation) {
                            if (!p.getWorld().equals(loc.getWorld()))continue;
                            if(!(loc.distance(p.getLocation())<60))continue;
                            if (loc.getWorld().getBlockAt(loc.getBlockX(), loc.getBlockY()+10, loc.getBlockZ()).getType().equals(Material.AIR))continue;
                            for (Entity mob : loc.getWorld().getNearbyEntities(loc, 60, 50, 60)) {
                                if (mob instanceof Creeper) mob.remove();
                                if (mob instanceof Zombie) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof Skeleton) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof Spider) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof Witch) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof Enderman) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof Phantom) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }
                                if (mob instanceof WitherSkeleton) {
                                    if (mob.getCustomName() == null) {
                                        mob.remove();
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }.runTaskTimer(plugin,1, 10);
    }


    /**
     * Removes every listed mob type, named or not, within 40 blocks of each castle whose chunk is
     * loaded. The marker and castleMobs are not checked or changed.
     */
    public void mobClear(){
        for (Location loc : castleLocation) {

            if (loc.getWorld().getChunkAt(loc).isLoaded()) {

                for (Entity mob : loc.getWorld().getNearbyEntities(loc, 40, 40, 40)) {
                    if (mob instanceof Creeper) mob.remove();
                    if (mob instanceof Zombie) mob.remove();
                    if (mob instanceof Skeleton) mob.remove();
                    if (mob instanceof Spider) mob.remove();
                    if (mob instanceof Witch) mob.remove();
                    if (mob instanceof Enderman) mob.remove();
                    if (mob instanceof Phantom) mob.remove();
                    if (mob instanceof WitherSkeleton) mob.remove();
                }
            }
        }

    }

    /**
     * Same removal as mobClear but for one castle; it does nothing when the castle's chunk is not
     * loaded.
     */
    private void clearCastleMobs(Location loc){
        if (!loc.getWorld().getChunkAt(loc).isLoaded())return;
        for (Entity mob : loc.getWorld().getNearbyEntities(loc, 40, 40, 40)) {
            if (mob instanceof Creeper || mob instanceof Zombie || mob instanceof Skeleton || mob instanceof Spider
                    || mob instanceof Witch || mob instanceof Enderman || mob instanceof Phantom || mob instanceof WitherSkeleton) mob.remove();
        }
    }

    /**
     * Delegates to the shared Mobs instance held in the mobs field.
     */
    public void clearBossBar(){
        mobs.removeBossbar();
    }
}
