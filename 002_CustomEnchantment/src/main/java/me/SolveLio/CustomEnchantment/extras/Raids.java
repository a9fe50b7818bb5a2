/*
 * Runs a timed zombie raid. A repeating chance check can start it, and a per-tick boss bar updater
 * mirrors a shared progress value. A preparation task fills that value, then portals are placed
 * near players and waves of named zombies spawn from them. Killing those zombies lowers progress;
 * once it falls to one step or less, the bar task ends the raid, removes mobs and portals, and
 * pays rewards. The fields progress, isRaid, prep and raidSpawn are shared by all these scheduled
 * tasks and event handlers, so the order startRaid, readyRaid, startMobSpawning, stopRaid matters.
 * Block edits near portals are cancelled, and a separate timer hurts players standing close to
 * one.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.RandomLoot;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class Raids implements Listener{

    CustomEnchantmentMain plugin;

    //used for storing players when participating
    public List<Player> raidParticipate = new ArrayList<>();

    /**
     * Portal locations, at most two, filled by generateLocation and emptied by removeAll; the
     * spawning task moves these same objects up and down, so their y is not fixed.
     */
    public List<Location> raidSpawn = new ArrayList<>();
    /**
     * Scheduled tasks stored under fixed keys ("zombies" for preparation, "raidMobStarted" for
     * waves) so stopRaid can find them.
     */
    Map<String, BukkitTask> readyRaid = new HashMap<>();
    Map<String, BukkitTask> raidMobSpawnTask = new HashMap<>();
    /**
     * Scheduler id of the bar updater, kept so castRaidBar and stopRaid can cancel the running
     * one.
     */
    int raidTask = -52; //num does not matter
    int runningTask = -54;
    /**
     * Shared raid meter from 0 to 1: filled during preparation, lowered by kills, and read by the
     * bar, the wave tiers and the end check.
     */
    double progress = 1.0;
    /**
     * Step size used twice: added each tick while preparing and subtracted per raid zombie kill.
     * With 0.004, preparation needs about 248 ticks (roughly 12 seconds) to pass 0.99, and the
     * raid then needs about 247 kills to bring progress from about 0.992 down to 0.004.
     */
    double killZombie = 0.004; //adjust

    /**
     * isRaid is true only while waves run, prep only while the bar fills.
     */
    public boolean isRaid = false;
    boolean prep = false;


    /**
     * The bar is owned by the plugin; hiding it here keeps it out of view until startRaid.
     */
    public Raids(CustomEnchantmentMain plugin){
        this.plugin = plugin;
        plugin.raidBar.setVisible(false);
    }

    public boolean startRaid(){
        // With nobody online there is no one to show the bar to or place portals near, so nothing
        // starts and false is returned.
        if (Bukkit.getServer().getOnlinePlayers().size() == 0)
            return false;

        // The bar updater must be running before preparation, since it is the task that later
        // detects the end of the raid.
        castRaidBar();

        //creating a new list every raid
        raidParticipate = new ArrayList<>();

        //add all online players
        for (Player all : Bukkit.getServer().getOnlinePlayers()){
            if (!(plugin.raidBar.getPlayers().contains(all)))
                plugin.raidBar.addPlayer(all);
        }

        plugin.raidBar.setVisible(true);
        // The bar starts one step full; readyRaid then overwrites progress with its own counter
        // every tick.
        progress = killZombie;
        prep= true;
        readyRaid();
        announceRaidAboutToStart();

        plugin.getLogger().info("Raid is about to start");
        return true;
    }

    //punish players who come too close to a portal
    public void raidSpawnRunnable(){

        // Every 60 ticks after a 10 tick delay, each player in the same world as a portal is
        // checked. Because the spawning task leaves every portal at y 255 after drawing its
        // particle column, raising the player's y to 255 makes this a horizontal 20-block check. A
        // hit gives a 40% chance of instant damage, otherwise 200 ticks of nausea, plus a harmless
        // lightning effect and an action bar warning.
        new BukkitRunnable(){
            @Override
            public void run(){
                if (!(raidSpawn.isEmpty())){
                    for (Location raid : raidSpawn) {
                        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                            if (!(player.getWorld().equals(raid.getWorld())))
                                continue;
                            Location p = player.getLocation();
                            p.setY(255.0);
                            if (p.distance(raid) <= 20) {
                                if (Math.random() <= 0.4)
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 2, false, false));
                                else
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 0, false, false));

                                player.getWorld().strikeLightningEffect(player.getLocation());
                                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED + "Stay away from portal"));
                            }
                        }
                    }
                }
            }
        }.runTaskTimer(plugin, 10, 60);
    }
    //a preparation for the raid, the bar fills up over time before the raid begins

    public void readyRaid(){
        // Each tick adds one step to a local counter and copies it into progress, so the bar fills
        // from 0 to 0.99. Then prep is cleared, the task cancels itself, portals are placed,
        // players are told, and waves start. isRaid is set last, because the bar updater's end
        // check needs isRaid and would otherwise fire while progress is still low.
        readyRaid.put("zombies", new BukkitRunnable(){

            double cycle = 0;

            @Override
            public void run(){
                if (!prep)
                    cancel();
                cycle += killZombie;
                progress = cycle;

                if (progress >= 0.99) {
                    prep = false;
                    cancel();
                    //start raid and generate only once
                    generateLocation();
                    announceRaidStarted();
                    startMobSpawning();
                    isRaid = true;
                }
            }

        }.runTaskTimer(plugin, 1, 1)); //every tick, increase the progress
    }


    /**
     * Cancels the bar updater, hides and empties the bar, resets the raid flags, stops the wave
     * task, and removes raid zombies near players along with all portals. raidParticipate is left
     * intact, so rewards called after this can still pay the participants.
     */
    public void stopRaid(){
        Bukkit.getScheduler().cancelTask(raidTask);
        plugin.raidBar.setVisible(false);
        plugin.raidBar.removeAll();
        raidEnded();
        if (raidMobSpawnTask.containsKey("raidMobStarted")) {
            BukkitTask taskKill = raidMobSpawnTask.get("raidMobStarted");
            taskKill.cancel();
        }
        if (!readyRaid.isEmpty()) readyRaid.clear();

        removeAll();
    }

    public void raidEnded(){
        isRaid = false;
        // 0.05 is above one step and above zero, so an updater run still in progress takes neither
        // end branch again.
        progress = 0.05;
    }

    //raid bar gui
    public void castRaidBar() {
        // Cancelling first keeps at most one updater alive across raids. The new task runs every
        // tick: it ends an active raid with rewards once progress reaches one step or less, clamps
        // values above 1, stops on a negative value, and then pushes progress to the bar, which
        // accepts only 0 to 1.
        Bukkit.getScheduler().cancelTask(raidTask);
        raidTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {
                if (progress <= killZombie && isRaid) {
                    plugin.raidBar.setVisible(false);
                    stopRaid();
                    rewards();
                }
                //ensuring
                if (progress > 1.0)
                    progress = 1.0;
                if (progress < 0.0) {
                    plugin.raidBar.setVisible(false);
                    stopRaid();
                    if (isRaid)
                        rewards();
                }
                plugin.raidBar.setProgress(progress);
            }
        }, 0L, 1L);
    }

    /**
     * Every 120000 ticks after a first delay of 60000 ticks (about 100 and 50 minutes at 20 ticks
     * a second), a 25% roll starts a raid if the plugin allows raids and none is running.
     */
    public void runningTask(){
        runningTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {
                if (Math.random() <= 0.25){
                    //if allo raid is true
                    if (plugin.allowRaid && !isRaid)
                        startRaid();
                }
            }
        }, 60000, 120000);
    }

    /**
     * Turns & colour codes in a message into Minecraft colour codes.
     */
    public String format(String msg){
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    //if player joins, add player to the bossbar
    @EventHandler
    public void playerJoin(PlayerJoinEvent event){
        //add player if not already added to the bar
        if (!(plugin.raidBar.getPlayers().contains(event.getPlayer())))
            plugin.raidBar.addPlayer(event.getPlayer());
    }
    /**
     * Removing leavers keeps the bar's player list to online players; the join handler above adds
     * new arrivals so they see any raid already running.
     */
    @EventHandler
    public void playerLeave(PlayerQuitEvent event){
        //remove player if added to the bar
        if (plugin.raidBar.getPlayers().contains(event.getPlayer()))
            plugin.raidBar.removePlayer(event.getPlayer());
    }

    /**
     * Edits refused by the plugin's worldGuard check are cancelled first; otherwise any placement
     * within 220 blocks of a portal in the same world is cancelled, measured to the stored portal
     * location, whose y the spawning task keeps changing.
     */
    @EventHandler
    public void playerPlace(BlockPlaceEvent event){
        if (!(plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation()))) {
            event.setCancelled(true);
            return;
        }
        for (Location location : raidSpawn){
            if (location.getWorld().equals(event.getBlock().getWorld()) && (location.distance(event.getBlock().getLocation()) <= 220)){
                event.setCancelled(true);
                break;
            }
        }
    }
    /**
     * Same two checks as playerPlace, applied to breaking blocks.
     */
    @EventHandler
    public void playerBreak(BlockBreakEvent event){
        if (!(plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation()))) {
            event.setCancelled(true);
            return;
        }

        for (Location location : raidSpawn){
            if (location.getWorld().equals(event.getBlock().getWorld()) && (location.distance(event.getBlock().getLocation()) <= 220)){
                event.setCancelled(true);
                break;
            }
        }
    }

    /**
     * Called once when preparation ends; the about-to-start message below is sent by startRaid
     * when preparation begins.
     */
    public void announceRaidStarted(){
        for (Player all : Bukkit.getServer().getOnlinePlayers()){
            all.sendMessage(ChatColor.RED + "Zombie Horde Raid has begun");
            all.getWorld().playSound(all.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2.0f, 2.0f);
        }
    }
    public void announceRaidAboutToStart(){
        for (Player all : Bukkit.getServer().getOnlinePlayers()){
            all.sendMessage(ChatColor.RED + "Zombie Horde Raid is about to start");
            all.sendMessage(ChatColor.GREEN + all.getName() + ChatColor.RED + " be ready!!");
            all.playSound(all.getLocation(),Sound.AMBIENT_CAVE, 3.0f, 3.0f);
        }
    }

    //generating the x and z, spawn 40 or 150 blocks from the player
    public void generateLocation(){

        //for each player online
        for (Player player : Bukkit.getServer().getOnlinePlayers()){
            // Players are taken in the order the server lists them, one portal each, until two
            // exist; with one player online only one portal is made.
            Location loc = player.getLocation();
            //at most two portals
            if (raidSpawn.size() >= 2)
                break;

            //no enchanted tree nearby, portal can be close
            if (!(plugin.enchanted_tree.isEnchantedTreeInRadius(loc))) {
                //random x and z
                if (Math.random() <= 0.25) {
                    // The chained fresh rolls split unevenly: +z 25%, -z about 18.8% (0.75 ×
                    // 0.25), +x about 14.1%, and -x about 42.2%.
                    loc.setZ(loc.getZ() + 40);
                } else if (Math.random() <= 0.25) {
                    loc.setZ(loc.getZ() - 40);
                } else if (Math.random() <= 0.25) {
                    loc.setX(loc.getX() + 40);
                } else {
                    loc.setX(loc.getX() - 40);
                }
            }
            else {
                //enchanted tree nearby, keep the portal farther away
                if (Math.random() <= 0.25) {
                    // Same uneven direction split, but 150 blocks out.
                    loc.setZ(loc.getZ() + 150);
                } else if (Math.random() <= 0.25) {
                    loc.setZ(loc.getZ() - 150);
                } else if (Math.random() <= 0.25) {
                    loc.setX(loc.getX() + 150);
                } else {
                    loc.setX(loc.getX() - 150);
                }
            }
            // 60 is only a starting y; the particle loop and the ground search in startMobSpawning
            // overwrite it.
            loc.setY(60);
            raidSpawn.add(loc);
        }

    }

    //high value - low value = positive difference
    public double toPositive_minus(double high_val, double low_val){
        // Absolute difference, e.g. (3, 7) or (7, 3) both give 4, and equal inputs give 0.
        if (high_val > low_val)
            return high_val - low_val;
        else
            return low_val - high_val;
    }

    /**
     * Per-tick wave task. It registers newly seen players as participants, runs a wave when its
     * counter hits 100, and draws the portal columns.
     */
    public void startMobSpawning(){
        raidMobSpawnTask.put("raidMobStarted", new BukkitRunnable(){
            // ticks is the wave period: e.g. while progress is above 0.8 one wave runs every 800
            // ticks (40 seconds). At progress 0 or below it keeps its last value.
            int ticks = 600;
            int time = 0;
            // Lets the first run alone add fireworks sparks and a lightning effect to the columns.
            boolean triggerOnce = false;

            @Override
            public void run() {

                if (!isRaid)
                    cancel();

                //general ticks adjustment according to raid progess
                if (progress > 0.8)
                    ticks = 800;
                else if (progress > 0.5)
                    ticks = 950;
                else if (progress > 0.3)
                    ticks = 1050;
                else if (progress > 0.0)
                    ticks = 1100; //1 second 20, so 2 min ticks is 1200, set 1100

                if (Bukkit.getServer().getOnlinePlayers().size() != 0){
                    for (Player player : Bukkit.getServer().getOnlinePlayers()){

                        //adding player to the group if not already added
                        if (!(raidParticipate.contains(player))) {
                            // Anyone online during a raid becomes a participant and is paid by
                            // addBalance, even if they joined mid-raid; each is sent the portal x
                            // and z once.
                            raidParticipate.add(player);

                            //giving player a notice of raid start
                            for (Location loc : raidSpawn) {
                                player.sendMessage(ChatColor.LIGHT_PURPLE + "RAID PORTAL: " + ChatColor.AQUA + "[" + ChatColor.DARK_AQUA
                                        + loc.getBlockX() + ChatColor.YELLOW + ", " + ChatColor.DARK_AQUA + " ~ " + ChatColor.YELLOW + ", "
                                        + ChatColor.DARK_AQUA + loc.getBlockZ() + ChatColor.AQUA + "]");
                            }
                        }
                    }

                    //raiding start spawning event
                    if (time == 100) {

                        for (Location spawn : raidSpawn) {

                            // area is the same object stored in raidSpawn, so the ground search
                            // and x shifts move the portal itself; x is saved first and restored
                            // after the spawns.
                            Location area = spawn;
                            double x = area.getX();

                            // Counts every entity in a 480-block-wide box; at 60 or more this
                            // portal skips the wave.
                            List<Entity> mobs = (List<Entity>) getEntitiesAroundPoint(area, 240);

                            if (mobs.size() < 60) {
                                // Near the end of the raid (progress 0.2 or less), each portal
                                // also skips about 40% of waves.
                                if (progress <= 0.2 && Math.random() <= 0.4)
                                    continue;

                                area.getWorld().strikeLightningEffect(area);


                                //find the ground below the portal
                                for (int y = area.getBlockY() + 50; y > 0; y--){
                                    // The scan starts 50 above the stored y, which the particle
                                    // loop leaves at 255, so it begins at 305. The first solid or
                                    // liquid block stops it, and the spawn point sits one above
                                    // that block; if none is found, y stays at 1.
                                    area.setY(y);

                                    if (!area.getWorld().getBlockAt(area).isPassable() || area.getWorld().getBlockAt(area).isLiquid()){
                                        area.setY(y + 1);
                                        break;
                                    }
                                }

                                // The mob mix hardens as progress falls: plain zombies above 0.8,
                                // armored and cavalry above 0.5, four kinds above 0.2, and ravager
                                // cavalry, fireball and heavy armored at the end. Each of the five
                                // spawns is shifted a further 0.2 blocks in x.
                                if (progress > 0.8){
                                    for (int i = 0; i < 5; i++){
                                        area.setX(area.getX() + 0.2);
                                        plugin.raidMobs.spawnZombieBasic(area);
                                    }
                                }
                                else if (progress > 0.5){
                                    for (int i = 0; i < 5; i++){
                                        area.setX(area.getX() + 0.2);
                                        if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnCavalry(area);
                                        else
                                            plugin.raidMobs.spawnZombieArmored(area);
                                    }
                                }
                                else if (progress > 0.2){

                                    for (int i = 0; i < 5; i++){
                                        area.setX(area.getX() + 0.2);
                                        // Chained 20% rolls give cavalry 20%, armored 16%,
                                        // fireball 12.8% and heavy armored 51.2%.
                                        if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnCavalry(area);
                                        else if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnZombieArmored(area);
                                        else if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnFireballZombie(area);
                                        else
                                            plugin.raidMobs.spawnZombieHeavyArmored(area);
                                    }

                                }
                                else if (progress > 0.0){
                                    for (int i = 0; i < 5; i++){
                                        area.setX(area.getX() + 0.2);
                                        if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnCavalryRavager(area);
                                        else if (Math.random() <= 0.2)
                                            plugin.raidMobs.spawnFireballZombie(area);
                                        else
                                            plugin.raidMobs.spawnZombieHeavyArmored(area);
                                    }
                                }

                                area.setX(x);
                            }
                        }
                    }
                }

                // Reset and increment come after the wave check, so the counter runs 1..ticks and
                // each wave comes ticks runs after the last.
                if (time >= ticks)
                    time = 0;
                time++;
                //create particles for the portal

                for (int y = 0; y <= 255; y++) {
                    // Draws a column from y 0 to 255 at each portal by moving the stored location,
                    // so every portal ends each tick at y 255; raidSpawnRunnable and the next
                    // ground search rely on that y.
                    for (Location spawn : raidSpawn) {
                        spawn.setY(y);
                        spawn.getWorld().spawnParticle(Particle.CRIMSON_SPORE, spawn, 2);
                        spawn.getWorld().spawnParticle(Particle.ASH, spawn, 2);
                        if (!triggerOnce) {
                            spawn.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, spawn, 4);
                            if (y == 2)
                                spawn.getWorld().strikeLightningEffect(spawn);
                        }
                    }
                }
                // From the second run on, only spores and ash are drawn.
                triggerOnce = true;
            }
        }.runTaskTimer(plugin, 0, 1));
    }

    /**
     * Only zombies whose custom name contains gray "Zombie" count as raid mobs. Each one lowers
     * progress by one step, drops 0 to 19 experience instead of items, and has a 2% chance to
     * leave a chest of raid loot where it died.
     */
    @EventHandler
    public void RaidMobDeath(EntityDeathEvent event){

        //death of raid mobs
        if (event.getEntity() instanceof Zombie){
            if (event.getEntity().getCustomName() != null)
                if ((event.getEntity().getCustomName().contains(ChatColor.GRAY + "Zombie"))){

                    progress -= killZombie;

                    //give random exp
                    int lvl = new Random().nextInt(20);
                    event.setDroppedExp(lvl);

                    event.getDrops().clear();

                if (Math.random() <= 0.02){
                    //random chest drop

                    Location loc = event.getEntity().getLocation();
                    loc.getBlock().setType(Material.CHEST);
                    Chest chest1 = (Chest) loc.getBlock().getState();
                    chest1.getInventory().setContents(raidLoot().toArray(new ItemStack[raidLoot().size()]));
                    loc.getWorld().strikeLightningEffect(loc);
                    }
                }
        }
    }

    /**
     * Builds 26 single items, mostly rotten flesh with spider eyes, two iron ingots and one
     * RaidDrops item; a 10% roll swaps the whole list for RandomLoot's list.
     */
    public ArrayList<ItemStack> raidLoot(){
        ArrayList<ItemStack> loot = new ArrayList<>();

        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));

        loot.add(new ItemStack(Material.SPIDER_EYE));
        loot.add(new ItemStack(Material.SPIDER_EYE));

        loot.add(new ItemStack(Material.IRON_INGOT));

        loot.add(new RaidDrops().loot());

        loot.add(new ItemStack(Material.IRON_INGOT));

        loot.add(new ItemStack(Material.SPIDER_EYE));
        loot.add(new ItemStack(Material.SPIDER_EYE));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));
        loot.add(new ItemStack(Material.ROTTEN_FLESH));

        if (Math.random() <= 0.10)
            loot = new RandomLoot().randomLoot();

        return loot;
    }

    /**
     * Every online player gets the messages and the level bonus, but money goes only to the
     * participant list through addBalance, and only when vaultEnabled is set.
     */
    public void rewards(){
        for (Player all : Bukkit.getServer().getOnlinePlayers()){
            all.sendMessage(ChatColor.YELLOW + "======[" + ChatColor.RED + " The Raid has ended" + ChatColor.YELLOW + " ]======");
            all.sendMessage(ChatColor.YELLOW + "Everyone online will be given a credit");
            if (plugin.vaultEnabled)
                all.sendMessage(ChatColor.GREEN + all.getName() + ChatColor.GOLD + ", +$" + plugin.raidReward + ChatColor.YELLOW + " is added to your account");
            all.sendMessage(ChatColor.GREEN + "+" + plugin.raidLevelReward + " levels");
            all.setLevel(all.getLevel() + plugin.raidLevelReward);
            all.sendMessage(ChatColor.YELLOW + "GG everyone!");
        }

        //vault commands credit here and remove player from list
        if (plugin.vaultEnabled)
            addBalance();
    }


    /**
     * Deposits raidReward into each participant's economy account, then clears the list so nobody
     * is paid twice.
     */
    public void addBalance(){
        for (Player player : raidParticipate){
            plugin.vault.eco.depositPlayer(player, plugin.raidReward);
        }
        raidParticipate.clear();
    }

    //removing the zombies
    public void removeAll(){


        // Only named raid zombies inside the 160-block-wide box around some online player are
        // removed; the portals are cleared afterwards either way.
        for (Player all : Bukkit.getServer().getOnlinePlayers()){
            List<Entity> mobs = (List<Entity>) getEntitiesAroundPoint(all.getLocation(), 80);
            for (Entity mob : mobs){
                if (mob instanceof Zombie){
                    if (mob.getCustomName() != null) {
                        if ((mob.getCustomName().contains(ChatColor.GRAY + "Zombie"))) {
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            mob.remove();
                        }
                    }
                }
            }
        }

        raidSpawn.clear();
    }

    //get nearby entities
    public List<Entity> getEntitiesAroundPoint(Location location, double radius){
        // getNearbyEntities takes half-sizes, so radius r means a box 2r wide on each axis, not a
        // sphere.
        return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
    }
}
