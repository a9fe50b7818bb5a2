/*
 * Generates, guards and persists castle structures in the overworld through Bukkit event handlers
 * and scheduled tasks. A rare player move event can paste a castle schematic far from spawn and
 * from other castles, and a reference point for it is stored in castleLocation. The block 10 above
 * each stored point acts as a marker. While that block is not air, the castle's 60-block area
 * blocks building, breaking, liquids and explosions, summons guards when a player approaches, and
 * is purged of unnamed hostile mobs every tick. Named castle mobs deal extra damage and effects to
 * players inside the area, and killing the Wither King turns the marker to air. The castle lists
 * are saved to and loaded from the plugin's enchanted_tree_config.
 */
package me.SolveLio.CustomEnchantment.extras.Castle;

import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * All castle state lives in plain lists shared by the handlers and the scheduled tasks, and both
 * run on the main server thread.
 */
public class CastleEvents implements Listener {
    CustomEnchantmentMain plugin;
    /**
     * Shared spawner for guards, the mage and the boss, and the holder of the boss bar that
     * clearBossBar removes.
     */
    public Mobs mobs = new Mobs();
    /**
     * Reference point of each castle, 30 blocks past the paste origin on X and Z; most handlers
     * treat a castle as live only while the block 10 above this point is not air.
     */
    public List<Location> castleLocation = new ArrayList<>();
    /**
     * In this file it is only read, as extra points for the 2000-block spacing rule, and persisted
     * under the BrokenCastle key.
     */
    public List<Location> brokenCastleLocation = new ArrayList<Location>();
    /**
     * Castles whose guards nearCastle has summoned and not yet cleared; contains and remove rely
     * on Location equality with entries of castleLocation.
     */
    List<Location> castleMobs = new ArrayList<>();
    List<Location> activeCastle = new ArrayList<>();
    /**
     * The cleaner starts here, before any loadConfig call, but it reads the castleLocation field
     * on every run, so lists loaded later are still covered.
     */
    public CastleEvents(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        mobCleaner();
    }

    @EventHandler
    public void GeneratingStructure(PlayerMoveEvent event) {
        // A castle is built only if every gate passes: 1.17 support, the random roll, a normal
        // world, at least 2000 blocks from world spawn, and at least 2000 from every stored and
        // every broken castle.
        if (!plugin.version.support_1_17()) return;
        if (Math.random() >= 0.002) return; // chance to spawn castle
        if (!event.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL)) return;
        if (event.getPlayer().getLocation().distance(event.getPlayer().getWorld().getSpawnLocation()) < 2000) return;
        for (Location castle : castleLocation) {
            if (castle.distance(event.getPlayer().getLocation()) < 2000) {
                return;
            }
        }
        for (Location castle : brokenCastleLocation) {
            if (castle.distance(event.getPlayer().getLocation()) < 2000) {
                return;
            }
        }
        // The player's position is only the seed; buildStructure shifts the paste point randomly
        // before storing it.
        buildStructure(event.getPlayer().getLocation());
    }

    @EventHandler
    public void placeWaterNearCastle(PlayerInteractEvent event) {
        // Only right clicks with a water or lava bucket in the main hand are cancelled, and only
        // within 60 blocks of a castle whose marker still stands; the message is sent once for
        // each matching castle.
        if(event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            if (event.getPlayer().getInventory().getItemInMainHand() != null) {
                if (event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.WATER_BUCKET) || event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.LAVA_BUCKET)) {
                    for(Location castle : castleLocation) {
                        if(!castle.getWorld().getBlockAt(castle.getBlockX(),castle.getBlockY() + 10, castle.getBlockZ()).getType().equals(Material.AIR)) {
                            if(castle.getWorld().equals(event.getPlayer().getWorld()) && castle.distance(event.getPlayer().getLocation()) < 60) {
                                event.setCancelled(true);
                                event.getPlayer().sendMessage(ChatColor.RED + "You cannot place liquid in this area");
                            }
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void placeBlocksNearCastle(BlockPlaceEvent event) {
        // Distance is measured from the player, not from the placed block, so the 60-block limit
        // applies to where the player stands.
        for(Location castle : castleLocation) {
            if(!castle.getWorld().getBlockAt(castle.getBlockX(),castle.getBlockY() + 10, castle.getBlockZ()).getType().equals(Material.AIR)) {
                if(castle.getWorld().equals(event.getPlayer().getWorld()) && castle.distance(event.getPlayer().getLocation()) < 60) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED + "You cannot place a block in this area");
                }
            }
        }
        if(event.getBlock().getType().equals(Material.PLAYER_HEAD)) return;


    }

    @EventHandler
    public void breakingCastle(BlockBreakEvent event) {
        // As with placing, the check uses the player's position and only castles whose marker is
        // not air.
        for(Location castle : castleLocation) {
            if(!castle.getWorld().getBlockAt(castle.getBlockX(),castle.getBlockY() + 10, castle.getBlockZ()).getType().equals(Material.AIR)) {
                if(castle.getWorld().equals(event.getPlayer().getWorld()) && castle.distance(event.getPlayer().getLocation()) < 60) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED + "You cannot break blocks in this area");
                }
            }
        }
        if(event.getBlock().getType().equals(Material.PLAYER_HEAD)) return;


    }

    @EventHandler
    public void explosionCastle(EntityExplodeEvent event) {
        // The whole explosion is cancelled, not just the blocks near the castle, when its centre
        // lies within 60 blocks of a live castle.
        for(Location castle : castleLocation) {
            if(!castle.getWorld().getBlockAt(castle.getBlockX(),castle.getBlockY() + 10, castle.getBlockZ()).getType().equals(Material.AIR)) {
                if(castle.getWorld().equals(event.getLocation().getWorld()) && castle.distance(event.getLocation()) < 60) {
                    event.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void CastleMobs(EntityDamageByEntityEvent event) {
        // Only named living non-player damagers, directly or through a projectile, are handled,
        // and only when the victim is a player within 60 blocks of a stored castle.
        if (event.getDamager() instanceof Player) return;
        if (event.getDamager().getCustomName() == null && !(event.getDamager() instanceof Projectile)) return;
        // Projectiles get past this line only when their shooter is a living entity, which makes
        // the LivingEntity casts below hold.
        if (!(event.getDamager() instanceof LivingEntity) && !(event.getDamager() instanceof Projectile && ((Projectile) event.getDamager()).getShooter() instanceof LivingEntity)) return;
        if (!(event.getEntity() instanceof Player)) return;
        boolean inCastle = false;
        // Castles in other worlds are skipped before distance is called, and any one castle within
        // 60 blocks is enough to count.
        for (Location castle : castleLocation) {
            if (castle.getWorld().equals(event.getEntity().getWorld()) && event.getEntity().getLocation().distance(castle) <= 60) {
                inCastle = true;
            }
        }
        if (!inCastle) return;
        Player defender = (Player) event.getEntity();
        LivingEntity mob = null;
        if (event.getDamager() instanceof Arrow) {
            mob = (LivingEntity) ((Arrow) event.getDamager()).getShooter();
        } else if (event.getDamager() instanceof Projectile) {
            mob = (LivingEntity) ((Projectile) event.getDamager()).getShooter();
        } else {
            mob = (LivingEntity) event.getDamager();
        }
        // The projectile branch let unnamed shooters through, so the shooter's own name is checked
        // here.
        if (mob.getCustomName() == null) return;
        if(mob instanceof Zombie) {
            // Each effect rolls separately, so several can land on one hit, while the flat bonus
            // always applies; a 4-damage hit becomes 39.
            if(mob.getCustomName().equals(ChatColor.BLACK + "Castle Guard")) {
                if(Math.random() <= 0.2) { // 20% change to make vision blurry
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,100,0, true,false));
                }
                if(Math.random() <= 0.1) {  // 10 % chance to make them hungry
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,100,10, true,false));
                }
                if(Math.random() <= 0.2) { // 20% chance to make movement slowed
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100,1, true,false));
                }
                if(Math.random() <= 0.05) { // 5% chance to make harmed
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,100,2, true,false));
                }
                event.setDamage(event.getDamage() + 35.0);
            }
            if(mob.getCustomName().equals(ChatColor.BLACK + "Castle Guard Baby")) {
                if(Math.random() <= 0.1) { // 10 % chance to make them hungry
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,100,10, true,false));
                }
                if(Math.random() <= 0.3) { // 30% chance to make movement slowed
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100,2, true,false));
                }
                // The baby mounts the player only when they carry no passengers, so one rider at a
                // time, and a bleed task then starts.
                if(Math.random() <= 0.5 && defender.getPassengers().isEmpty()) {
                    defender.addPassenger(mob);
                    // The task runs at once and then every 20 ticks; counter reaches 10 on the
                    // tenth run, so it fires ten times over about nine seconds, each time showing
                    // red dust and applying the harm effect.
                    new BukkitRunnable() {
                        int counter = 0;
                        @Override
                        public void run() {
                            Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161, 40, 48), 4);
                            counter++;
                            defender.getWorld().spawnParticle(Particle.REDSTONE,defender.getLocation().add(0,1.5,0), 5, bleeddop);
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100,0,true,false));
                            if(counter >= 10) {
                                cancel();
                            }
                        }
                    }.runTaskTimer(plugin, 0,20);
                }
                event.setDamage(event.getDamage() + 20.0);
            }
        }
        // Only the effects depend on the gray Castle Guard name; the +35 below is added for any
        // named skeleton in the area.
        if(mob instanceof Skeleton) {
            if(mob.getCustomName().equals(ChatColor.GRAY + "Castle Guard")) {
                if(Math.random() <= 0.7) { // 70% change to make vision blurry
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,100,0, true,false));
                }
                if(Math.random() <= 0.4) {  // 40 % chance to make them hungry
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,100,10, true,false));
                }
                if(Math.random() <= 0.4) { // 40% chance to make movement slowed
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100,1, true,false));
                }
                if(Math.random() <= 0.3) { // 30% chance to make harmed
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM,100,0, true,false));
                }
            }
            event.setDamage(event.getDamage() + 35.0);
        }
        // The +45 below applies to any named wither skeleton, and the Wither King rolls stack on
        // it; a heavy hit on a 6-damage blow gives 6 + 55 + 45 = 106.
        if(mob instanceof WitherSkeleton) {
            if(mob.getCustomName().equals(ChatColor.DARK_AQUA + "Wither King")) {
                if(Math.random() <= 0.1) { // 10% chance of a heavy hit
                    event.setDamage(event.getDamage() + 55.0);
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,100,0, true,false)); // Blindness
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100, 1, true, false)); // Slow
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 100, 3, true, false)); // Harm
                }
                if(Math.random() <= 0.2) { // 20 % chance to make them weak
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,100,0, true,false)); // Blindness
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100, 1, true, false)); // Slow
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK, 100, 4, true, false)); // Unlucky
                }
                if(Math.random() <= 0.7) { // 70% chance to wither
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100,10, true,false)); // Wither
                }
                // This spawn and the one below use a fresh Mobs instance rather than the shared
                // mobs field, one block above the player.
                if(Math.random() <= 0.1) { // 10% chance to spawn a guard zombie baby
                    new Mobs().guardZombieBaby(defender.getLocation().add(0,1,0));
                }
                // This 10% roll spawns a further Wither King beside the player, without regard to
                // the counts kept by summonGuards.
                if(Math.random() <= 0.1) {
                    new Mobs().CastleBoss(defender.getLocation().add(0,1,0));
                }
                if(Math.random() <= 0.2) { // 20% of stunning
                    setPlayerStunned(defender);
                }
            }
            event.setDamage(event.getDamage() + 45.0);
        }
    }

    /**
     * Pins the player where they stood when stunned. The task runs every tick from now on,
     * teleporting them back, showing a subtitle and turning off flight. tick passes 40 on the 41st
     * run, so the stun lasts about two seconds.
     */
    public void setPlayerStunned(Player player) {
        Location playerLocation = player.getLocation();
        new BukkitRunnable() {
            int tick = 0;
            @Override
            public void run() {
                tick++;
                player.teleport(playerLocation);
                player.sendTitle(" ", ChatColor.DARK_AQUA + "You are stunned",0,10,10);
                player.setFlying(false);
                if(tick > 40) {
                    cancel();
                }
            }
        }.runTaskTimer(plugin, 0,1);
    }

    /**
     * A Wither King dying within 70 blocks of a castle turns that castle's marker to air. The
     * location stays in castleLocation, but the protection, cleaner and guard-summoning handlers
     * skip castles whose marker is air.
     */
    @EventHandler
    public void bossDeath(EntityDeathEvent event) {
        if(!(event.getEntity() instanceof WitherSkeleton)) {
            return;
        }
        if(event.getEntity().getCustomName() == null) {
            return;
        }
        if(!event.getEntity().getCustomName().equals(ChatColor.DARK_AQUA + "Wither King")) {
            return;
        }
        for(Location castle : castleLocation) {
            if(castle.distance(event.getEntity().getLocation()) < 70) {
                castle.getWorld().getBlockAt(castle.getBlockX(),castle.getBlockY() + 10, castle.getBlockZ()).setType(Material.AIR);
                // Every online player within 70 blocks of that castle is told, and a kill near two
                // castles clears both markers.
                Bukkit.getServer().getOnlinePlayers().forEach(player -> {
                    if(player.getLocation().distance(castle) < 70) {
                        player.sendMessage(ChatColor.GOLD + "Wither King has been defeated");
                    }
                });
            }
        }
    }

    @EventHandler
    public void nearCastle(PlayerMoveEvent event) {
        // Half of the move events are dropped before any scanning, so crossing a distance
        // threshold can take a few extra moves to register.
        if (Math.random() >= 0.50) return;
        // hasPlayer is set when any online player in the same world is within 60 blocks of a
        // castle. It is not reset between castles in the same event.
        boolean hasPlayer = false;
        if(!event.getPlayer().getWorld().getEnvironment().equals(World.Environment.NORMAL)) return;
        for(Location loc : castleLocation) {
            if(loc.getWorld().getBlockAt(loc.getBlockX(),loc.getBlockY() + 10,loc.getBlockZ()).getType().equals(Material.AIR)) continue;
            for(Player p : Bukkit.getServer().getOnlinePlayers()) {
                if(loc.getWorld().equals(p.getWorld()) && p.getLocation().distance(loc) <60) {
                    hasPlayer = true;
                }
            }
            // Between 40 and 70 blocks nothing happens, so a player hovering near one edge does
            // not cause repeated summoning and clearing.
            if(event.getPlayer().getLocation().distance(loc) < 40) {
                if(!castleMobs.contains(loc)) {
                    castleMobs.add(loc);
                    summonGuards(event.getPlayer());
                }
            }
            else if(castleMobs.contains(loc) && event.getPlayer().getLocation().distance(loc) > 70 && !hasPlayer) {
                // mobClear purges every loaded castle area, not only this one; removing loc lets
                // the next approach within 40 blocks summon again.
                mobClear();
                castleMobs.remove(loc);
            }
        }
    }

    /**
     * Counts named castle mobs in a box reaching 60 blocks from the player, then spawns a batch of
     * each kind at every castle within 60 blocks.
     */
    public void summonGuards(Player player) {
        int guardZombie = 0;
        int guardSkeleton = 0;
        int guardZombieBaby = 0;
        int boss = 0;
        int WITCH = 0;
        for (Entity e : player.getNearbyEntities(60, 60, 60)) {
            if (e.getCustomName() == null) continue;
            if (e.getCustomName().equals(ChatColor.BLACK + "Castle Guard")) {
                guardZombie++;
            }
            if (e.getCustomName().equals(ChatColor.GRAY + "Castle Guard")) {
                guardSkeleton++;
            }
            if (e.getCustomName().equals(ChatColor.BLACK + "Castle Guard Baby")) {
                guardZombieBaby++;
            }
            if (e.getCustomName().equals(ChatColor.DARK_AQUA + "Wither King")) {
                boss++;
            }
            if (e.getCustomName().equals(ChatColor.GRAY + "Castle Mage")) {
                WITCH++;
            }
        }
        for(Location loc : castleLocation) {
            if(player.getLocation().distance(loc) < 60) {
                // The counts are not updated inside the loops, so each batch is all or nothing.
                // With 10 Castle Guard zombies nearby, 10 more spawn; with 11, none do. The boss
                // spawns while 0 or 1 are counted.
                for(int zombie = 0; zombie < 10; zombie++) {
                    if(guardZombie <= 10) {
                        spawnGuardZombie(loc);
                    }
                }
                for(int skeleton = 0; skeleton < 5; skeleton++) {
                    if(guardSkeleton <= 5) {
                        spawnGuardSkeleton(loc);
                    }
                }
                for(int zombieBaby = 0; zombieBaby < 7; zombieBaby++) {
                    if(guardZombieBaby <= 7) {
                        spawnGuardZombieBaby(loc);
                    }
                }
                for(int BOSS = 0; BOSS < 1; BOSS++) {
                    if(boss <= 1) {
                        CastleBoss(loc);
                    }
                }
                for(int witch = 0; witch < 2; witch++) {
                    if(WITCH <= 2) {
                        CastleMage(loc);
                    }
                }
            }
        }
    }

    /**
     * Each helper raises the stored castle Location itself by 20 to spawn above the structure. It
     * must lower it back, or every spawn would push the castle point upward and move its marker
     * check.
     */
    private void spawnGuardZombie(Location loc) {
        loc.setY(loc.getY() + 20);
        mobs.guardZombie(loc);
        loc.setY(loc.getY() - 20);
    }

    private void spawnGuardZombieBaby(Location loc) {
        loc.setY(loc.getY() + 20);
        mobs.guardZombieBaby(loc);
        loc.setY(loc.getY() - 20);
    }

    private void spawnGuardSkeleton(Location loc) {
        loc.setY(loc.getY() + 20);
        mobs.guardSkeleton(loc);
        loc.setY(loc.getY() - 20);
    }

    private void CastleBoss(Location loc) {
        loc.setY(loc.getY() + 20);
        mobs.CastleBoss(loc);
        loc.setY(loc.getY() - 20);
    }
    private void CastleMage(Location loc) {
        loc.setY(loc.getY() + 20);
        mobs.Magician(loc);
        loc.setY(loc.getY() - 20);
    }

    /**
     * The timer task cancels itself at the end of its first run, so the castle is pasted once, one
     * tick later.
     */
    private void buildStructure(Location loc) {
        BukkitRunnable runnable = new BukkitRunnable() {
            @Override
            public void run() {
                Schematic schema = new Schematic(0,0,0);
                schema.loadAsString(new CastleStructure().getStructure());
                // The paste origin is fixed at Y 220 and moved 0 to 99 blocks on X and Z. The
                // stored point is 30 further on each axis, e.g. player X 5000 with a roll of 40
                // pastes at 5040 and stores 5070.
                loc.setY(220);
                loc.setZ(loc.getZ()+ new Random().nextInt(100));
                loc.setX(loc.getX()+ new Random().nextInt(100));
                schema.pasteSchematic(loc);
                loc.setZ(loc.getZ() + 30);
                loc.setX(loc.getX() + 30);
                castleLocation.add(loc);
                plugin.getLogger().info("[Custom Enchantments] Castle Generated");
                cancel();
            }
        };
        runnable.runTaskTimer(plugin, 1, 1);
    }
    /**
     * Writes both lists as Location entries under the Castle and BrokenCastle keys and saves the
     * file at once.
     */
    public void saveConfig() {
        plugin.enchanted_tree_config.getConfig().set("Castle",castleLocation);
        plugin.enchanted_tree_config.getConfig().set("BrokenCastle",brokenCastleLocation);
        plugin.enchanted_tree_config.saveConfig();
    }
    /**
     * Replaces each list wholesale with what its key holds and keeps the current list when a key
     * is absent; the casts are unchecked, so the stored entries must deserialize as Location.
     */
    public void loadConfig() {
        if(plugin.enchanted_tree_config.getConfig().contains("Castle")) {
            castleLocation = (List<Location>) plugin.enchanted_tree_config.getConfig().getList("Castle");
        }
        if(plugin.enchanted_tree_config.getConfig().contains("BrokenCastle")) {
            brokenCastleLocation = (List<Location>) plugin.enchanted_tree_config.getConfig().getList("BrokenCastle");
        }
    }

    /**
     * Every tick, for each castle whose chunk is loaded and whose marker still stands, it removes
     * all creepers and any unnamed zombies, skeletons, spiders, witches, endermen, phantoms and
     * wither skeletons. The box reaches 60 blocks out on X and Z and 50 on Y around the point, and
     * named castle mobs survive.
     */
    public void mobCleaner() {
        BukkitRunnable runnable = new BukkitRunnable() {
            @Override
            public void run() {
                for(Location loc : castleLocation) {
                    if(!loc.getWorld().getChunkAt(loc).isLoaded()) continue;
                    if(loc.getWorld().getBlockAt(loc.getBlockX(),loc.getBlockY() + 10, loc.getBlockZ()).getType().equals(Material.AIR)) continue;
                    for(Entity mob : loc.getWorld().getNearbyEntities(loc, 60,50, 60)) {
                        if(mob instanceof Creeper) {
                            mob.remove();
                        }
                        if(mob instanceof Zombie) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof Skeleton) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof Spider) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof Witch) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof Enderman) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof Phantom) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                        if(mob instanceof WitherSkeleton) {
                            if(mob.getCustomName() == null) {
                                mob.remove();
                            }
                        }
                    }
                }
            }
        };
        runnable.runTaskTimer(plugin, 0, 1);
    }

    /**
     * Unlike the cleaner, this removes these types whether named or not, so castle guards and
     * Wither Kings go too. It does not check the marker, so defeated castles in loaded chunks are
     * purged as well.
     */
    public void mobClear() {
        for(Location loc : castleLocation) {
            if(!loc.getWorld().getChunkAt(loc).isLoaded()) continue;
            for(Entity mob : loc.getWorld().getNearbyEntities(loc, 60,50, 60)) {
                if(mob instanceof Creeper) {
                    mob.remove();
                }
                if(mob instanceof Zombie) {
                    mob.remove();
                }
                if(mob instanceof Skeleton) {
                    mob.remove();
                }
                if(mob instanceof Spider) {
                    mob.remove();
                }
                if(mob instanceof Witch) {
                    mob.remove();
                }
                if(mob instanceof Enderman) {
                    mob.remove();
                }
                if(mob instanceof Phantom) {
                    mob.remove();
                }
                if(mob instanceof WitherSkeleton) {
                    mob.remove();
                }
            }
        }
    }

    /**
     * Hands boss bar removal to the shared mobs spawner.
     */
    public void clearBossBar() {
        mobs.removeBossbar();
    }
}
