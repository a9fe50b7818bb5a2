/*
 * Runs the plugin's repeating scheduler tasks that turn custom enchantments and special player
 * states into ongoing effects: potion effects, health changes, item repair, food drops, orbiting
 * particle rings, an armor-stand companion, a falling meteor and phoenix rings. Each public
 * starter method schedules one repeating task and stores the returned id in a field; the caller
 * must invoke each starter once for its effect to run. Most tasks scan every online player on each
 * period and read shared maps and sets held on the plugin instance, such as the cooldown maps, the
 * storm set, the implanted-player map and the phoenix map. Two pieces of state are handed in from
 * outside: setMeteorFall arms the task started by MeteorFall, and runPhoenix supplies the centre
 * used by the three phoenix tasks. Ring animations keep their angle, radius and height in fields
 * of their anonymous Runnable, so that state is shared by every player drawn on the same tick.
 */
package me.SolveLio.CustomEnchantment;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

/**
 * Holds the scheduler ids and the mutable animation state for all repeating tasks. Create one
 * instance and start each task through it, because the meteor and phoenix fields are read by tasks
 * that belong to the same instance.
 */
public class Runnables {

    /**
     * Ids returned by the scheduler once the matching starter method has run; until then they keep
     * their initial negative values. Both fire-ring starters write taskID, so after both have run
     * it holds the id of whichever was started last.
     */
    private int taskID = -10;
    private int armorTask = -11;
    /**
     * Public task ids so other code can reach the scheduled tasks; lightspirit is written by both
     * light-spirit starters, and phoenix1 is written by all three phoenix starters.
     */
    public int repair = -26;
    public int blockTask = -5;
    public int weather = -25;
    public int meteorTask = -13;
    public int criticalEffect = -14;
    public int deathAngel = -9;
    public int lightspirit = -3;
    public int implant = -2;
    public int foodPocket = -12;
    /**
     * Meteor state written by setMeteorFall and consumed by the MeteorFall task: the location is
     * moved down one block per run and the offset counts the remaining drop, while fallMeteor
     * gates the drawing.
     */
    public Location meteorLocation;
    public boolean fallMeteor = false;
    public double meteorYOffSet = 0d;
    public int minerRadar = -4;
    public int phoenix1 = -7;
    /**
     * Centre of the phoenix rings, set through runPhoenix and read on every run of the three
     * phoenix tasks.
     */
    public Location phoenix_location;
    /**
     * Dust settings for the meteor trail; the second argument of DustOptions is the particle size,
     * so the trail uses much larger dust than the rings.
     */
    Particle.DustOptions meteordop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 100);
    Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161, 40, 48), 2);
    /**
     * Resolved once when this object is built, so the plugin must already be loaded by Bukkit when
     * Runnables is constructed.
     */
    CustomEnchantmentMain plugin = CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class);
    /**
     * One invisible armor stand per player who holds the BLOCK enchantment; deathAngel adds an
     * entry on the first qualifying tick and removes and despawns it once the player stops
     * qualifying.
     */
    Map<Player, ArmorStand> floater = new HashMap<>();

    public Runnables(){
        plugin.getLogger().info("Loading Runnables");
    }


    /**
     * Every 5 ticks, copies each world's storm state into each player's personal weather and
     * pushes custom mobs near that player. The mob handling covers every entity inside a 40-block
     * box around each online player, so an entity near two players is handled twice on the same
     * run.
     */
    public void weather(){
        weather = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

            @Override
            public void run() {
                // A world that is thundering or storming shows as DOWNFALL for the player; every
                // other world shows CLEAR, which also overwrites any personal weather set
                // elsewhere.
                for(Player everyone : plugin.getServer().getOnlinePlayers()) {
                    if (everyone.getWorld().isThundering() || everyone.getWorld().hasStorm()) {
                        everyone.setPlayerWeather(WeatherType.DOWNFALL);
                    } else {
                        everyone.setPlayerWeather(WeatherType.CLEAR);
                    }
                    for (Entity entity : everyone.getNearbyEntities(40, 40, 40)) {
                        if (entity instanceof Zombie && entity.getCustomName() != null) {
                            // Matches zombies by colour-prefixed substrings of their custom name;
                            // the name must contain the colour code plus the text, so an
                            // unprefixed name with the same words does not match.
                            if ((entity.getCustomName().contains(ChatColor.GRAY + "Zombie")
                                    || entity.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBOSS")
                                    || entity.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBIE MINIONS")
                                    || entity.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Zombie"))
                                    || entity.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")) {
                                // A matching zombie standing in a liquid block is lifted 0.3
                                // blocks per run. At one run every 5 ticks this keeps raising it
                                // until its block is no longer liquid, so it climbs out of water
                                // or lava instead of sinking.
                                if (entity.getWorld().getBlockAt(entity.getLocation()).isLiquid()) {
                                    Location loc = entity.getLocation();
                                    loc.setY(entity.getLocation().getY() + 0.3);
                                    entity.teleport(loc);
                                }
                            }
                        }
                        // The random check comes first, so on any single run each entity has a
                        // 0.5% chance of being tested; a matching spider boss that passes is
                        // teleported onto the player being scanned.
                        if (Math.random() <= 0.005 && entity instanceof Spider && entity.getCustomName() != null) {
                            if (entity.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SPIDER BOSS")) {
                                entity.teleport(everyone);
                            }
                        }
                    }
                }
            }
        }, 0L, 5);
    }

    /**
     * Every 20 ticks, adds up the health regeneration rate stored in the ArmorStatus data of all
     * four worn armor pieces and adds that sum to the player's current health. Pieces that are
     * empty, have no meta or lack the key contribute nothing.
     */
    public void loadPersistentRunnable(){
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                    double health = 0;
                    // The same key name must be used wherever ArmorStatus data is written onto
                    // armor, otherwise the container lookups below never find anything.
                    NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
                    if (player.getInventory().getHelmet() != null) {
                        if (player.getInventory().getHelmet().hasItemMeta()) {
                            PersistentDataContainer container = player.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
                            // has is checked before get, so get is only called when the key is
                            // present under this data type.
                            if (container.has(key, new ArmorStatusDataType())) {
                                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                                health = health + status.getHealth_regen_rate();
                            }
                        }
                    }
                    if (player.getInventory().getChestplate() != null) {
                        if (player.getInventory().getChestplate().hasItemMeta()) {
                            PersistentDataContainer container = player.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
                            if (container.has(key, new ArmorStatusDataType())) {
                                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                                health = health + status.getHealth_regen_rate();
                            }
                        }
                    }
                    if (player.getInventory().getLeggings() != null) {
                        if (player.getInventory().getLeggings().hasItemMeta()) {
                            PersistentDataContainer container = player.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
                            if (container.has(key, new ArmorStatusDataType())) {
                                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                                health = health + status.getHealth_regen_rate();
                            }
                        }
                    }
                    if (player.getInventory().getBoots() != null) {
                        if (player.getInventory().getBoots().hasItemMeta()) {
                            PersistentDataContainer container = player.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
                            if (container.has(key, new ArmorStatusDataType())) {
                                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                                health = health + status.getHealth_regen_rate();
                            }
                        }
                    }
                    // Example: health 14, helmet rate 1 and boots rate 2 give hp 17.
                    double hp = player.getHealth() + health;
                    if(!player.isDead()) {
                        // The new health is applied only when it stays below the maximum;
                        // otherwise health is left unchanged rather than raised to the cap. For
                        // example 18 + 3 = 21 against a maximum of 20 keeps the player at 18, so
                        // the last point or so of healing comes from other sources.
                        if (player.getMaxHealth() > hp) {
                            player.setHealth(hp);
                        } else {
                            player.setHealth(player.getHealth());
                        }
                    }
                }
            }
        }.runTaskTimer(plugin,20L,20L);
    }

    /**
     * Every 100 ticks, walks each online player's whole inventory and lowers the damage of any
     * item carrying AUTOREPAIR. Any exception during a run is printed and that run ends, and the
     * task keeps repeating.
     */
    public void repair()
    {
        repair = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

            @Override
            public void run() {
                try {
                    for(Player everyone : plugin.getServer().getOnlinePlayers())
                    {
                        for(ItemStack item : everyone.getInventory().getContents())
                        {
                            // The null check covers empty inventory slots, and the meta check must
                            // come before getItemMeta is asked about the enchantment.
                            if(item != null
                                    && item.hasItemMeta()
                                    && item.getItemMeta().hasEnchant(AutoRepair.AUTOREPAIR))
                            {
                                // getDurability returns the damage taken, so 0 means an undamaged
                                // item and smaller values mean less wear.
                                short damaged = item.getDurability();
                                // Undamaged items are skipped, and each damaged one has a 70%
                                // chance per run to be repaired, so on average a level 1 item
                                // loses about 0.7 damage every 100 ticks.
                                if(damaged != 0
                                        && Math.random() <= 0.7) {
                                    if (item.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) == 1) {
                                        item.setDurability((short)(damaged - 1));
                                    }
                                    if (item.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) == 2) {
                                        // Level 2 removes 3 damage but is clamped at 0, so an item
                                        // with damage 2 ends at 0 rather than -1. Level 1 removes
                                        // 1, which cannot go below 0 because damage 0 never
                                        // reaches this point; other levels repair nothing.
                                        item.setDurability((short)Math.max(0, damaged - 3));
                                    }

                                }
                            }
                        }
                    }
                } catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, 0L, 100L);
    }


    /**
     * Every 2 ticks on an asynchronous scheduler thread, refreshes the chunk-enchantment cooldowns
     * and draws two opposite dust points that circle players holding a level 2 BLAST item, bobbing
     * up and down. The angle, height offset and direction flag live in the Runnable, so every
     * qualifying player shares the same phase.
     */
    public void runFireEffect(){
        taskID = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {int angle = 0;
            double radius = 1;
            double y = 0.02, Y;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 1);
            Location loc;
            // Height offset above the player's feet; it ramps between roughly -0.09 and 2 in steps
            // of 0.1, reversing direction at each end.
            double inc = 0.01;
            boolean rep = false;

            @Override
            public void run() {
                for(Player player : plugin.getServer().getOnlinePlayers()){
                    // chunkCooldown maps a player to the epoch-millisecond time when the cooldown
                    // ends; once that moment has passed, the player is told and the entry removed,
                    // so the message is sent only once per cooldown.
                    if(plugin.chunkCooldown.containsKey(player)) {
                        if (plugin.chunkCooldown.get(player) < System.currentTimeMillis()) {
                            player.sendMessage(ChatColor.AQUA + "CHUNK ENCHANTMENT was refreshed");
                            plugin.chunkCooldown.remove(player);
                        }
                    }
                    if(player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST)) {
                                // Only level 2 gets the rising ring; runFireEffectGround draws the
                                // flat ring for every BLAST level.
                                if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 2) {
                                    loc = player.getLocation();
                                    x = loc.getX();
                                    z = loc.getZ();
                                    y = loc.getY();
                                    // When the angle has passed 360 the qualifying player gets no
                                    // particles on that tick and the angle is reset to 0; the
                                    // reset happens only while some player qualifies.
                                    if (angle <= 360) {
                                        // Degrees are turned into radians, and the two points sit
                                        // on opposite sides of the circle. Example: angle 90 and
                                        // radius 1 give (x, z+1) and (x, z-1).
                                        X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                        Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                        _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                        _Z = z - (radius * Math.sin((angle * Math.PI) / 180));

                                        // The offset is added to the feet height, so with inc at
                                        // 1.5 the points appear 1.5 blocks above the player's
                                        // feet.
                                        Y = y + inc;
                                        loc.setX(X);
                                        loc.setZ(Z);
                                        loc.setY(Y);
                                        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                        loc.setX(_X);
                                        loc.setZ(_Z);
                                        loc.setY(Y);
                                        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                    } else
                                        angle = 0;
                                }
                            }
                        }
                    }
                }
               // The offset moves once per run whether or not any player qualifies. Trace: inc
               // starts at 0.01 with rep false, so the first run makes it -0.09, which flips rep
               // to true. Later runs then add 0.1 until inc reaches 2 or more, and after that
               // subtract again.
               if(rep){
                   inc += 0.1;
               }else
                   inc -= 0.1;


                if(inc <= 0)
                    rep = true;
                else if(inc >= 2)
                    rep = false;
                // The angle always advances by 10 degrees per run, so a full turn takes 36 runs,
                // or 72 ticks.
                angle+=10;
            }
        }, 0L, 2L);
    }

    /**
     * Every tick, asynchronously, draws a flat two-point ring of radius 1 at the feet of each
     * player holding a BLAST item of any level. The angle grows by 5 degrees per run and is shared
     * by all qualifying players.
     */
    public void runFireEffectGround(){
        taskID = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {int angle = 0;
            double radius = 1;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 1);
            Location loc;

            @Override
            public void run() {
                for(Player player : plugin.getServer().getOnlinePlayers()){
                    if(player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST)) {
                                loc = player.getLocation();
                                x = loc.getX();
                                z = loc.getZ();
                                // Past 360 the qualifying player is skipped for that tick while
                                // the angle resets to 0.
                                if (angle <= 360) {
                                    X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                    Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                    _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                    _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                                    loc.setX(X);
                                    loc.setZ(Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                    loc.setX(_X);
                                    loc.setZ(_Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                } else
                                    angle = 0;
                            }
                        }
                    }
                }
                // At 5 degrees per tick a full circle takes 72 ticks.
                angle += 5;
            }
        }, 0L, 1L);
    }

    /**
     * Same flat ring as the BLAST one, but with radius 0.8 for players holding LIGHTSPIRIT in the
     * main hand. The angle starts at 180, so the first points are mirrored compared with the BLAST
     * ring.
     */
    public void runLightSpiritEffecttGround(){
        lightspirit = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {int angle = 180;
            double radius = 0.8;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 1);
            Location loc;

            @Override
            public void run() {
                for(Player player : plugin.getServer().getOnlinePlayers()){
                    if(player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT)) {
                                loc = player.getLocation();
                                x = loc.getX();
                                z = loc.getZ();
                                if (angle <= 360) {
                                    X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                    Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                    _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                    _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                                    loc.setX(X);
                                    loc.setZ(Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                    loc.setX(_X);
                                    loc.setZ(_Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                } else
                                    angle = 0;
                            }
                        }
                    }
                }
                angle += 5;
            }
        }, 0L, 1L);
    }

    /**
     * Every tick, draws a wide ring of radius 3 and larger dust, 3 blocks above each player listed
     * in the plugin's stormActivated collection. Because it writes lightspirit as well, starting
     * it after runLightSpiritEffecttGround replaces that stored id.
     */
    public void runLightSpiritEffectStorm(){
        lightspirit = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {int angle = 180;
            double radius = 3;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 5);
            Location loc;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    // Membership in stormActivated is the only condition here; no held item is
                    // checked.
                    if(plugin.stormActivated.contains(player)){
                        loc = player.getLocation();
                        x = loc.getX();
                        z = loc.getZ();
                        // Raised before the circle coordinates are set, so both points share the
                        // height 3 blocks above the feet.
                        loc.setY(loc.getY()+3);
                        if (angle <= 360) {
                            X = x + (radius * Math.cos((angle * Math.PI) / 180));
                            Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                            _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                            _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                            loc.setX(X);
                            loc.setZ(Z);
                            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                            loc.setX(_X);
                            loc.setZ(_Z);
                            loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                        } else
                            angle = 0;
                    }
                }
                angle += 5;
            }
        }, 0L, 1L);
    }

    /**
     * Every 3 ticks, maps enchantments on helmet, boots, off-hand shield, main-hand rod and
     * chestplate to effects. Long-lasting effects (20000 ticks) are reapplied on each run while
     * the item is worn. Each one uses a fixed amplifier that marks it as coming from this task;
     * when the item is missing, only an effect with that marker amplifier is removed, so effects
     * from potions or beacons with other amplifiers survive.
     */
    public void armorEffectRunnable(){

        armorTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if (player.getInventory().getHelmet() != null) {
                        if (player.getInventory().getHelmet().hasItemMeta()) {
                            // Amplifier 20 is the marker for the helmet's night vision and water
                            // breathing; the final two flags of the PotionEffect constructor make
                            // it ambient and hide its particles.
                            if (player.getInventory().getHelmet().getItemMeta().hasEnchant(NightVision.NIGHT_VISION)) {
                                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20000, 20, true, false));
                            } else {
                                // Removal checks the amplifier first, so a night vision potion
                                // drunk by the player, which has a different amplifier, is kept
                                // when the helmet lacks the enchantment.
                                if(player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                                    int level = player.getPotionEffect(PotionEffectType.NIGHT_VISION).getAmplifier();
                                    if (level == 20) {
                                        player.removePotionEffect(PotionEffectType.NIGHT_VISION);
                                    }
                                }
                            }

                            if (player.getInventory().getHelmet().getItemMeta().hasEnchant(WaterBreathing.WATERBREATHING)) {
                                player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20000, 20, true, false));
                            } else {
                                if(player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                                    int level = player.getPotionEffect(PotionEffectType.WATER_BREATHING).getAmplifier();
                                    if (level == 20) {
                                        player.removePotionEffect(PotionEffectType.WATER_BREATHING);
                                    }
                                }
                            }


                            // Heal has a 2% chance per 3-tick run to add 1.5 health, capped at the
                            // maximum. Example: 19.0 health with a maximum of 20 becomes 20.0
                            // rather than 20.5.
                            if (player.getInventory().getHelmet().getItemMeta().hasEnchant(Heal.HEAL)) {
                                if (Math.random() < 0.02) {
                                    double playerHealth = player.getHealth();
                                    playerHealth = playerHealth + 1.5;
                                    if (playerHealth <= player.getMaxHealth()) {
                                        player.setHealth(playerHealth);
                                    } else {
                                        player.setHealth(player.getMaxHealth());
                                    }
                                    player.getWorld().spawnParticle(Particle.HEART, player.getLocation(), 1);
                                }
                            }

                            // HasteAura levels 1 to 3 give haste amplifiers 0 to 2 for 100 ticks
                            // to the wearer and to every player within a 5-block box. Reapplying
                            // every 3 ticks means the effect never runs out while the helmet is
                            // worn and a nearby player stays in range; other levels give nothing.
                            if (player.getInventory().getHelmet().getItemMeta().hasEnchant(HasteAura.HASTEAURA)) {
                                if (player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 1) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 0, true, false));
                                    for (Entity other : player.getNearbyEntities(5, 5, 5))
                                        if (other instanceof Player) {
                                            ((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 0, true, false));
                                        }
                                }
                                if (player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 2) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1, true, false));
                                    for (Entity other : player.getNearbyEntities(5, 5, 5))
                                        if (other instanceof Player) {
                                            ((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1, true, false));
                                        }
                                }
                                if (player.getInventory().getHelmet().getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) == 3) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2, true, false));
                                    for (Entity other : player.getNearbyEntities(5, 5, 5))
                                        if (other instanceof Player) {
                                            ((Player) other).addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2, true, false));
                                        }
                                }
                            }

                        }

                    } else {
                        // With no helmet at all, both helmet effects are cleared, but only when
                        // they carry the marker amplifier 20.
                        if(player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                            int level = player.getPotionEffect(PotionEffectType.NIGHT_VISION).getAmplifier();
                            if (level == 20) {
                                player.removePotionEffect(PotionEffectType.NIGHT_VISION);
                            }
                        }
                        if(player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                            int level = player.getPotionEffect(PotionEffectType.WATER_BREATHING).getAmplifier();
                            if (level == 20) {
                                player.removePotionEffect(PotionEffectType.WATER_BREATHING);
                            }
                        }
                    }

                    // The boots effects use their own markers: speed and jump amplifier 2, slow
                    // falling 1, dolphin's grace and fire resistance 10. Removal below relies on
                    // these exact values, so changing an amplifier here also requires changing the
                    // matching removal check.
                    if (player.getInventory().getBoots() != null) {

                        // Unlike the helmet branch, the boots branch goes straight to getItemMeta
                        // without a hasItemMeta check.
                        if (player.getInventory().getBoots().getItemMeta().hasEnchant(Speed.SPEED)) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 2, true, false));
                        } else {
                            if(player.hasPotionEffect(PotionEffectType.SPEED)) {
                                int level = player.getPotionEffect(PotionEffectType.SPEED).getAmplifier();
                                if (level == 2) {
                                    player.removePotionEffect(PotionEffectType.SPEED);
                                }
                            }
                        }

                        if (player.getInventory().getBoots().getItemMeta().hasEnchant(Jump.JUMP)) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20000, 2, true, false));
                        } else {
                            if(player.hasPotionEffect(PotionEffectType.JUMP)) {
                                int level = player.getPotionEffect(PotionEffectType.JUMP).getAmplifier();
                                if (level == 2) {
                                    player.removePotionEffect(PotionEffectType.JUMP);
                                }
                            }
                        }

                        if (player.getInventory().getBoots().getItemMeta().hasEnchant(SlowFall.SLOWFALL)) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 20000, 1, true, false));
                        } else {
                            if(player.hasPotionEffect(PotionEffectType.SLOW_FALLING)) {
                                int level = player.getPotionEffect(PotionEffectType.SLOW_FALLING).getAmplifier();
                                if (level == 1) {
                                    player.removePotionEffect(PotionEffectType.SLOW_FALLING);
                                }
                            }
                        }

                        if (player.getInventory().getBoots().getItemMeta().hasEnchant(DolphinsGrace.DOLPHINSGRACE)) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 20000, 10, true, false));
                        } else {
                            if(player.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)) {
                                int level = player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE).getAmplifier();
                                if (level == 10) {
                                    player.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                                }
                            }
                        }
                        if (player.getInventory().getBoots().getItemMeta().hasEnchant(FireBoots.FIREBOOTS)) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20000, 10, true, false));
                        } else {
                            if(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
                                int level = player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE).getAmplifier();
                                if (level == 10) {
                                    player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                                }
                            }
                        }
                        // The flower trail is delegated to WalkPath on every 3-tick run while the
                        // boots carry FLOWER.
                        if(player.getInventory().getBoots().getItemMeta().hasEnchant(Flower.FLOWER)){
                           new WalkPath().flowerTrail(player);
                        }
                    } else {
                        // No boots: remove each boots effect only if it still has its marker
                        // amplifier.
                        if(player.hasPotionEffect(PotionEffectType.SPEED)) {
                            int level = player.getPotionEffect(PotionEffectType.SPEED).getAmplifier();
                            if (level == 2) {
                                player.removePotionEffect(PotionEffectType.SPEED);
                            }
                        }
                        if(player.hasPotionEffect(PotionEffectType.JUMP)) {
                            int level = player.getPotionEffect(PotionEffectType.JUMP).getAmplifier();
                            if (level == 2) {
                                player.removePotionEffect(PotionEffectType.JUMP);
                            }
                        }
                        if(player.hasPotionEffect(PotionEffectType.SLOW_FALLING)) {
                            int level = player.getPotionEffect(PotionEffectType.SLOW_FALLING).getAmplifier();
                            if (level == 1) {
                                player.removePotionEffect(PotionEffectType.SLOW_FALLING);
                            }
                        }
                        if(player.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)) {
                            int level = player.getPotionEffect(PotionEffectType.DOLPHINS_GRACE).getAmplifier();
                            if (level == 10) {
                                player.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                            }
                        }
                        if(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
                            int level = player.getPotionEffect(PotionEffectType.FIRE_RESISTANCE).getAmplifier();
                            if (level == 10) {
                                player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                            }
                        }
                    }
                    // Exceptions from the shield and fishing-rod checks are swallowed here, so a
                    // failure in either skips the rest of this try block for that player without
                    // stopping the other checks.
                    try {
                        if (player.getInventory().getItemInOffHand() != null) {
                            if (player.getInventory().getItemInOffHand().getType() == Material.SHIELD
                                    && player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Sturdy.STURDY)) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20000, 0, true, false));
                            } else {
                                if(player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)){
                                    // A STURDY resistance effect is refreshed to 20000 ticks every
                                    // 3 ticks, so one with amplifier 0 and more than 19000 ticks
                                    // left is treated as coming from the shield and removed.
                                    // Shorter resistance effects with amplifier 0 are kept.
                                    if(player.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getAmplifier() == 0
                                            && player.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getDuration() > 19000){
                                        player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                                    }
                                }

                            }
                        }

                        if(player.getInventory().getItemInMainHand() != null) {
                            if (player.getInventory().getItemInMainHand().getType() == Material.FISHING_ROD
                                    && player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Luck.LUCK)) {
                                    // Level 1 gives luck amplifier 10 and level 2 gives 40; any
                                    // other level adds nothing.
                                    if(player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Luck.LUCK) == 1){
                                            player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 20000, 10, true, false));
                                    }
                                    if(player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Luck.LUCK) == 2){
                                        player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 20000, 40, true, false));
                                    }
                            } else{
                                if(player.hasPotionEffect(PotionEffectType.LUCK)){
                                    // Any luck effect with amplifier 10 or more is treated as
                                    // coming from the rod, so luck from other sources at that
                                    // strength is also removed when the rod is not held.
                                    if(player.getPotionEffect(PotionEffectType.LUCK).getAmplifier() >= 10){
                                        player.removePotionEffect(PotionEffectType.LUCK);
                                    }
                                }
                            }
                        }
                    } catch (Exception e){}

                    // TANK sets the maximum health to 30 at level 1 and 40 at level 2; other
                    // levels leave the maximum as it is. A chestplate with meta but without TANK
                    // resets the maximum to the server default on every run.
                    if (player.getInventory().getChestplate() != null) {
                        if(player.getInventory().getChestplate().hasItemMeta()) {
                            if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Tank.TANK)) {
                                if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Tank.TANK) == 1) {
                                    player.setMaxHealth(30);
                                }
                                if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Tank.TANK) == 2) {
                                    player.setMaxHealth(40);
                                }


                            } else {
                                player.resetMaxHealth();
                            }
                        } else{
                            // For a chestplate without meta, the maximum is reset only when it is
                            // 30 or higher, the values that TANK sets.
                            if(player.getMaxHealth() >= 30 && !player.getInventory().getChestplate().getItemMeta().hasEnchant(Tank.TANK)){
                                player.resetMaxHealth();
                            }
                        }


                        // EMNITY gives strength for 140 ticks that scales with missing health,
                        // with particles, ambient and icon all off. Bands: below 18 and at least
                        // 11 gives amplifier 0, 7 to below 11 gives 1, 3 to below 7 gives 2, and
                        // below 3 gives 3. Example: 8 health gives amplifier 1.
                        if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Emnity.EMNITY)) {
                            // At 18 health or more no strength is added; the effect then lapses
                            // within 140 ticks of the last refresh.
                            if (!(player.getHealth() >= 18)) {
                                if (player.getHealth() >= 11) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 0, false, false, false));
                                } else {
                                    if (player.getHealth() >= 7) {
                                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 1, false, false, false));
                                    } else if (player.getHealth() >= 3) {
                                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 2, false, false, false));
                                    } else player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 140, 3, false, false, false));
                                }
                            }
                        }
                    } else {
                        // With no chestplate at all, a maximum of 30 or more, as set by TANK, is
                        // reset to the default.
                        if(player.getMaxHealth() >= 30) {
                            player.resetMaxHealth();
                        }
                    }
                    if (player.getInventory().getChestplate() != null) {
                        if(player.getInventory().getChestplate().hasItemMeta()) {
                            if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Regain.REGAIN)) {
                                // REGAIN triggers only at low but non-zero health, from just above
                                // 0.001 up to 6.01.
                                if (player.getHealth() <= 6.01 && player.getHealth() > 0.001) {
                                    if (plugin.regainCooldown.containsKey(player)) {
                                        if (plugin.regainCooldown.get(player) > System.currentTimeMillis()) {
                                            // While the cooldown is still running, continue skips
                                            // everything left for this player on this run,
                                            // including the Regeneration check below.
                                            continue;
                                        }
                                    }
                                    // The cooldown is set before any effects are applied: 120000
                                    // ms, so REGAIN can fire at most once every two minutes per
                                    // player.
                                    plugin.regainCooldown.put(player, System.currentTimeMillis() + 120000);
                                    // Regeneration amplifier 10 for 40 ticks and resistance
                                    // amplifier 10 for 30 ticks give a short burst of healing and
                                    // protection, with hidden particles and icons.
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 10, false, false, false));
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 30, 10, false, false, false));
                                    Location loc = player.getLocation();
                                    loc.setY(loc.getY() + 1);
                                    loc.getWorld().spawnParticle(Particle.HEART, loc, 5, 1, 1, 1);
                                    loc.getWorld().spawnParticle(Particle.TOTEM, loc, 120, 1, 1, 1);
                                    loc.getWorld().playSound(loc, Sound.ITEM_TOTEM_USE, 3, 3);
                                    // Extra visuals from ParticleEffects on top of the heart and
                                    // totem particles and the totem sound above.
                                    new ParticleEffects().totem(player);
                                    player.sendMessage(ChatColor.DARK_AQUA + "Regain is activated");
                                }
                            }
                        }
                    }
                    if (player.getInventory().getChestplate() != null) {
                        if(player.getInventory().getChestplate().hasItemMeta()) {
                            if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Regeneration.REGEN)) {
                                // REGEN adds 0.5 health only when the result does not pass the
                                // maximum. Each 3-tick run it has a 4% chance at level 1 and 8% at
                                // level 2; other levels never heal.
                                double health = player.getHealth();
                                health += 0.5;

                                if (health <= player.getMaxHealth()) {
                                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Regeneration.REGEN) == 1 && Math.random() <= 0.04) {
                                        player.setHealth(health);
                                    }
                                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(Regeneration.REGEN) == 2 && Math.random() < 0.08) {
                                        player.setHealth(health);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }, 0L, 3L);
    }

    /**
     * Every 2 ticks, animates the meteor armed by setMeteorFall, drawing large dust and moving it
     * down one block per run until the offset reaches 0. Nothing is drawn while fallMeteor is
     * false, so this task may run idle for the whole server session.
     */
    public void MeteorFall(){
        meteorTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

            @Override
            public void run() {
                // meteorLocation is only set by setMeteorFall, and fallMeteor is false until then,
                // so this branch never reads an unset location.
                if(fallMeteor){
                    meteorLocation.getWorld().spawnParticle(Particle.REDSTONE, meteorLocation, 100, meteordop);
                    meteorLocation.setY(meteorLocation.getY() - 1);
                    meteorYOffSet--;
                    // The impact fires when the offset is exactly 1, so only a whole-number offset
                    // of at least 2 ever passes through that value. Trace with offset 10 from base
                    // height B: runs 1 to 9 move the point from B+10 down to B+1 and the offset
                    // from 10 down to 1. The explosion, power 10 with no fire and no block damage,
                    // then goes off at B+1. Run 10 takes the offset to 0 and stops the fall.
                    if(meteorYOffSet == 1){
                        meteorLocation.getWorld().createExplosion(meteorLocation.getX(), meteorLocation.getY(), meteorLocation.getZ(), 10, false, false);
                        meteorLocation.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, meteorLocation, 10);
                        meteorLocation.getWorld().spawnParticle(Particle.ASH, meteorLocation, 100);
                        meteorLocation.getWorld().spawnParticle(Particle.CLOUD, meteorLocation, 1000);
                        meteorLocation.getWorld().spawnParticle(Particle.CLOUD, meteorLocation, 1000);
                        meteorLocation.getWorld().strikeLightning(meteorLocation);
                    }
                }

                // Checked on every run, so a non-positive offset passed to setMeteorFall disarms
                // the meteor right away.
                if(meteorYOffSet <= 0){
                    fallMeteor = false;
                }
            }
        }, 0L, 2L);
    }

    /**
     * Arms the meteor: raises the given location by yOffset and stores it. The Location object
     * passed in is kept and moved by the task, so the caller's own Location changes too. Calling
     * it again while a meteor is falling replaces the current one.
     */
    public void setMeteorFall(Location loc, double yOffset){
        this.meteorYOffSet = yOffset;
        this.meteorLocation = loc;
        meteorLocation.setY(meteorLocation.getY() + yOffset);
        fallMeteor = true;
    }

    /**
     * Every tick, runs the implant effect for each player whose entry in the implanted-player map
     * has not yet expired. Four dust points close in from radius 3 towards 0.2 around the player's
     * feet, bringing slowness and then wither. Each finished shrink adds to a wither counter, and
     * reaching 3 costs 10 health or kills the player. Radius and counter are shared fields, so
     * every implanted player on a tick sees the same radius and adds to the same counter.
     */
    public void implantEffect(){
        implant = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 0;
            double radius = 3, y = 0;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0, __X = 0, __Z = 0, __z = 0, __x = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128, 0, 128), 1);
            // Counts how many times an implanted player was processed while the radius was at its
            // smallest. It is shared across players and reset to 0 when it reaches 3, when a
            // player dies from the effect, or when an expired entry is removed.
            int withers = 0;
            Location loc;
            boolean rep = false;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if(plugin.getImplantedPlayer().containsKey(player)){
                        if(plugin.getImplantedPlayer().get(player) > System.currentTimeMillis()){
                            loc = player.getLocation();
                            x = loc.getX();
                            z = loc.getZ();
                            // The height is reread from the player each run and then raised by
                            // 0.03, so the points always sit 0.03 above the feet; the y = 0
                            // written after the loop is overwritten before use.
                            y = loc.getY();
                            // angle is never changed in this task, so it stays 0 and this branch
                            // is always taken. At angle 0 the four points form a cross: (x+r, z),
                            // (x-r, z), (x, z+r) and (x, z-r).
                            if (angle >= 0) {
                                X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                _Z = z - (radius * Math.sin((angle * Math.PI) / 180));

                                // Dividing by 90 instead of 180 doubles the angle, and sin and cos
                                // are swapped, which is why this pair lands on the axis at right
                                // angles to the first pair at angle 0.
                                __X = x + (radius * Math.sin((angle * Math.PI) / 90));
                                __Z = z + (radius * Math.cos((angle * Math.PI) / 90));
                                __x = x - (radius * Math.sin((angle * Math.PI) / 90));
                                __z = z - (radius * Math.cos((angle * Math.PI) / 90));
                                y += 0.03;
                                loc.setY(y);
                                loc.setX(X);
                                loc.setZ(Z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
                                loc.setX(_X);
                                loc.setZ(_Z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);

                                loc.setX(__X);
                                loc.setZ(__Z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);

                                loc.setX(__x);
                                loc.setZ(__z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);

                                // Slowness amplifier 2 for 24 ticks applies once the ring has
                                // shrunk to radius 2 or less and is refreshed on each run while it
                                // stays there.
                                if(radius <= 2){
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 24, 2, true, false));
                                }

                                // The radius reaches 0.2 or below on exactly one run per shrink
                                // cycle, because the next run resets it to 3, so each cycle adds
                                // one to withers for each implanted player processed on that run.
                                if(radius <= 0.2){
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10, 2, true, false));
                                    withers++;
                                }
                                // On the third hit: more wither, extra particles, then either 10
                                // damage or, at 10 health or less, death and removal from the map
                                // so the effect stops.
                                if(withers == 3) {
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10, 2, true, false));
                                    new ParticleEffects().implant_effect(player);
                                    withers = 0;
                                    if(player.getHealth() <= 10){
                                        plugin.getImplantedPlayer().remove(player);
                                        player.setHealth(0);
                                        withers = 0;
                                    } else player.setHealth(player.getHealth() - 10);
                                }
                                // A steady drain of 0.01 health per tick, or 0.2 per second, while
                                // health is above 0.5. At 0.5 or below the player is killed and
                                // their entry removed.
                                if(player.getHealth() > 0.5){
                                    player.setHealth(player.getHealth()-0.01);
                                }
                                if(player.getHealth() <= 0.5){
                                    plugin.getImplantedPlayer().remove(player);
                                    player.setHealth(0);
                                    withers = 0;
                                }
                            }else {
                                angle = 360;
                            }
                        } else {
                            // An expired entry resets the shared radius and counter, then removes
                            // the player from the map so they are not checked again.
                            radius = 3;
                            withers = 0;
                            plugin.getImplantedPlayer().remove(player);
                        }
                    }
                }
                // The shrink cycle runs whether or not anyone is implanted. Trace: rep starts
                // false, so the first run sets radius to 3, which makes rep true. After that each
                // run takes 0.05 off until the radius is 0.2 or less, about 56 runs, then rep
                // turns false and the next run puts it back to 3.
                if (rep) {
                    radius -= 0.05;
                    y = 0;
                }
                else
                    radius = 3;
                if(radius >= 3)
                    rep = true;
                else if (radius <= 0.2)
                    rep = false;
            }
        }, 0L, 1L);
    }

    /**
     * Every tick, asynchronously, draws four purple dust points 0.2 blocks above the feet of
     * players holding a CRITICAL item. The ring shrinks from radius 2 to about 0.2 by 0.1 per tick
     * and then snaps back. The angle counts down by 4 degrees per run, with the second pair
     * turning twice as fast as the first.
     */
    public void criticalEffectGround(){
        criticalEffect = Bukkit.getScheduler().scheduleAsyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 0;
            double radius = 2;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0, __X = 0, __Z = 0, __z = 0, __x = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(128, 0, 128), 1);
            Location loc;
            boolean rep = false;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if(player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Critical.CRITICAL)) {
                                loc = player.getLocation();
                                x = loc.getX();
                                z = loc.getZ();
                                loc.setY(loc.getY() + 0.2);
                                // The angle counts down, so once it drops below 0 a qualifying
                                // player is skipped for one tick while the angle is set back to
                                // 360.
                                if (angle >= 0) {
                                    X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                    Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                    _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                    _Z = z - (radius * Math.sin((angle * Math.PI) / 180));

                                    __X = x + (radius * Math.sin((angle * Math.PI) / 90));
                                    __Z = z + (radius * Math.cos((angle * Math.PI) / 90));
                                    __x = x - (radius * Math.sin((angle * Math.PI) / 90));
                                    __z = z - (radius * Math.cos((angle * Math.PI) / 90));

                                    loc.setX(X);
                                    loc.setZ(Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
                                    loc.setX(_X);
                                    loc.setZ(_Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);

                                    loc.setX(__X);
                                    loc.setZ(__Z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);

                                    loc.setX(__x);
                                    loc.setZ(__z);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
                                } else {
                                    angle = 360;
                                }
                            }
                        }
                    }
                }

                // Same oscillation as the implant ring: the first run sets radius 2 and flips rep
                // on, and each later run subtracts 0.1 until 0.2 or less, roughly 18 runs, after
                // which the radius jumps back to 2.
                if (rep) {
                    radius -= 0.1;
                } else
                    radius = 2;

                if(radius >= 2)
                    rep = true;
                else if (radius <= 0.2)
                    rep = false;
                // A full turn of the first pair takes 90 ticks at 4 degrees per tick.
                angle -= 4;
            }
        }, 0L, 1L);
    }

    /**
     * Every 20 ticks, for each player whose helmet carries MINERRADAR, passes the player and 30 to
     * checkMobRadius on the plugin's m field. In every other case, whether no helmet, an empty
     * one, no meta or no enchantment, it asks a new MinerRadarBoard to remove that player's board.
     */
    public void minerRadarSweep(){
        minerRadar = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {

            @Override
            public void run() {
                for(Player player : Bukkit.getServer().getOnlinePlayers()){
                    if(player.getInventory().getHelmet() != null) {
                        if (player.getInventory().getHelmet().getType() != Material.AIR) {
                            if (player.getInventory().getHelmet().hasItemMeta()) {
                                if (player.getInventory().getHelmet().getItemMeta().hasEnchant(MinerRadar.MINERRADAR)) {
                                    plugin.m.checkMobRadius(player, 30);
                                } else {
                                    new MinerRadarBoard().removeBoard(player);
                                }
                            } else new MinerRadarBoard().removeBoard(player);
                        } else new MinerRadarBoard().removeBoard(player);
                    } else new MinerRadarBoard().removeBoard(player);
                }
            }
        }, 0L, 20L);
    }


    /**
     * Every tick, keeps an invisible, silent, gravity-free armor stand holding obsidian circling
     * at radius 2 around each player holding a BLOCK item, with a dark dust point above it. The
     * stand is created on the first qualifying tick and despawned as soon as the held item stops
     * qualifying. Angle and yaw are shared by all players, so every stand moves in step.
     */
    public void deathAngel(){
        deathAngel = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 0;
            double radius = 2;
            double x = 0, z = 0, X = 0, Z = 0;
            // EulerAngle values are taken as radians and applied as the stand's right-arm pose so
            // the held block is shown in a fixed position.
            EulerAngle normal = new EulerAngle(-90, 150, 0);
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(0, 0, 0), 1);
            Location loc;
            float yaw = 0f;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if (player.getInventory().getItemInMainHand() != null) {
                        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(BlockEnchant.BLOCK)) {
                                loc = player.getLocation();
                                x = loc.getX();
                                z = loc.getZ();
                                if (angle <= 360) {
                                    X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                    Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                    loc.setX(X);
                                    loc.setZ(Z);
                                    // On the spawn tick the location is lowered by 0.2 before
                                    // spawning; that lowered height also carries into the particle
                                    // and teleport of this tick, while later ticks use the
                                    // player's own height.
                                    if (!floater.containsKey(player)) {
                                        loc.setY(loc.getY()-0.2);
                                        floater.put(player, (ArmorStand) player.getWorld().spawn(loc, ArmorStand.class));
                                        floater.get(player).setInvisible(true);
                                        floater.get(player).setSilent(true);
                                        floater.get(player).setArms(true);
                                        floater.get(player).setItemInHand(new ItemStack(Material.OBSIDIAN));
                                        floater.get(player).setCollidable(false);
                                        floater.get(player).setGravity(false);
                                        floater.get(player).setRightArmPose(normal);
                                        floater.get(player).setCustomName("floater");
                                        floater.get(player).setCustomNameVisible(false);
                                        floater.get(player).setInvulnerable(true);
                                    }
                                    // The particle is drawn 1.8 above the stand's point, and the
                                    // height is restored before the teleport so the stand itself
                                    // stays at foot level.
                                    loc.setY(loc.getY() + 1.8);
                                    loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, dop);
                                    loc.setY(loc.getY()-1.8);
                                    loc.setYaw(yaw);
                                    // Each tick the stand is teleported to the next point on the
                                    // circle and given the shared yaw, which turns it 2 degrees
                                    // per tick.
                                    floater.get(player).teleport(loc);
                                } else {
                                    // Past 360 the stand is not moved for one tick while the angle
                                    // goes back to 0.
                                    angle = 0;
                                }
                            } else{
                                // Not holding a BLOCK item removes both the entity and the map
                                // entry, so a later qualifying tick spawns a new stand.
                                if(floater.containsKey(player)){
                                    floater.get(player).remove();
                                    floater.remove(player);
                                }
                            }
                        } else {
                            if(floater.containsKey(player)){
                                floater.get(player).remove();
                                floater.remove(player);
                            }
                        }
                    }else {
                        if(floater.containsKey(player)){
                            floater.get(player).remove();
                            floater.remove(player);
                        }
                    }
                }
                // yaw and angle both advance 2 degrees per tick, so a full orbit and a full turn
                // of the stand each take 180 ticks.
                if(yaw >= 360)
                    yaw = 0;
                yaw += 2;
                angle += 2;
            }
        }, 0L, 1L);
    }

    /**
     * Every 2400 ticks, which is two minutes at the normal 20 ticks per second, gives each player
     * wearing FOODPOCKET leggings one random food item from FoodSource and sends a chat notice.
     */
    public void foodPocketRunnable(){
        foodPocket = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            @Override
            public void run() {
                for(Player player : Bukkit.getServer().getOnlinePlayers()){
                    if(player.getInventory().getLeggings() != null
                            && player.getInventory().getLeggings().getType() != Material.AIR) {
                        if (player.getInventory().getLeggings().hasItemMeta()) {
                            if (player.getInventory().getLeggings().getItemMeta().hasEnchant(FoodPocket.FOODPOCKET)) {
                                // firstEmpty returns -1 for a full inventory; such players are
                                // skipped for this round without a message, and nothing is queued
                                // for later.
                                if(player.getInventory().firstEmpty() == -1)
                                    continue;
                                player.getInventory().addItem(new FoodSource().randomFood());
                                player.sendMessage(ChatColor.AQUA + "[FOOD POCKET] " + player.getName() + " you just claimed your free food");
                            }
                        }
                    }
                }
            }
        },0L, 2400L);
    }

    /**
     * Every 3 ticks, draws a two-point ring of radius 4 ten blocks above the block at
     * phoenix_location for each player with a non-null entry in PhoenixTriggered. The ring is
     * drawn in that player's world, so a player in another world gets the ring at the same
     * coordinates in their own world.
     */
    public void phoenix1(){
        phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 180;
            double radius = 4;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);
            Location loc;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if (plugin.PhoenixTriggered.containsKey(player)
                            && plugin.PhoenixTriggered.get(player) != null) {
                        try {
                            // getBlockAt snaps the centre to the block's corner coordinates, so
                            // the ring is centred on the block's minimum corner, not on the exact
                            // stored point.
                            loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
                            x = loc.getX();
                            z = loc.getZ();
                            loc.setY(loc.getY() + 10);
                            if (angle <= 360) {
                                X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                                loc.setX(X);
                                loc.setZ(Z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                loc.setX(_X);
                                loc.setZ(_Z);
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                            } else
                                angle = 0;
                        } catch (Exception e) {
                            // Any exception while drawing is caught here, printed as a warning,
                            // and ends that player's drawing for this run; the task keeps running.
                            System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");
                        }
                    }
                }
                // The angle advances once per run, not once per player, so with two triggered
                // players the same ring position is drawn twice.
                angle += 5;
            }
        }, 0L, 3L);
    }

    /**
     * A second, wider phoenix ring of radius 8, seven blocks above the centre, turning the other
     * way and redrawn every 2 ticks. Each of its points has a 7% chance per run of a power-3
     * explosion that neither sets fire nor breaks blocks.
     */
    public void phoenix2(){
        phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 0;
            double radius = 8;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);
            Location loc;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if (plugin.PhoenixTriggered.containsKey(player)
                            && plugin.PhoenixTriggered.get(player) != null) {
                        try {
                            loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
                            x = loc.getX();
                            z = loc.getZ();
                            loc.setY(loc.getY() + 7);
                            // The angle counts down by 5 per run; once it goes below 0 the player
                            // is skipped for one run while it is set back to 360.
                            if (angle >= 0) {
                                X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                                loc.setX(X);
                                loc.setZ(Z);
                                // Explosions are rolled separately for each of the two points and
                                // for each triggered player, so several players raise how many
                                // explosions happen per run.
                                if(Math.random() <= 0.07){
                                    loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
                                }
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                loc.setX(_X);
                                loc.setZ(_Z);
                                if(Math.random() <= 0.07){
                                    loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
                                }
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                            } else
                                angle = 360;
                        } catch (Exception e) {
                            System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");
                        }
                    }
                }
                angle -= 5;
            }
        }, 0L, 2L);
    }

    /**
     * The widest phoenix ring, radius 15 and five blocks above the centre, redrawn every tick with
     * a 2% explosion chance per point. Every triggered player within 20 blocks of the centre also
     * has their open inventory closed on each tick.
     */
    public void phoenix3(){
        phoenix1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), new Runnable() {
            int angle = 0;
            double radius = 15;
            double x = 0, z = 0, X = 0, Z = 0, _Z = 0, _X = 0;
            Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(255, 165, 0), 5);
            Location loc;
            @Override
            public void run() {
                for (Player player : plugin.getServer().getOnlinePlayers()) {
                    if (plugin.PhoenixTriggered.containsKey(player)
                            && plugin.PhoenixTriggered.get(player) != null) {
                        try {
                            loc = player.getWorld().getBlockAt(phoenix_location).getLocation();
                            x = loc.getX();
                            z = loc.getZ();
                            loc.setY(loc.getY() + 5);
                            // Location.distance throws when the two locations are in different
                            // worlds; that exception is caught below, which also skips the ring
                            // for that player on that tick.
                            if(player.getLocation().distance(phoenix_location) < 20){
                                player.closeInventory();
                            }
                            if (angle >= 0) {
                                X = x + (radius * Math.cos((angle * Math.PI) / 180));
                                Z = z + (radius * Math.sin((angle * Math.PI) / 180));
                                _X = x - (radius * Math.cos((angle * Math.PI) / 180));
                                _Z = z - (radius * Math.sin((angle * Math.PI) / 180));
                                loc.setX(X);
                                loc.setZ(Z);
                                // Power 3 with fire and block breaking both off, as in phoenix2,
                                // but rolled every tick instead of every 2 ticks.
                                if(Math.random() <= 0.02){
                                    loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
                                }
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                                loc.setX(_X);
                                loc.setZ(_Z);
                                if(Math.random() <= 0.02){
                                    loc.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 3, false, false);
                                }
                                loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
                            } else
                                angle = 360;
                        } catch (Exception e) {
                            System.out.println("PHOENIX RUNNING: [WARNING SYSTEM MIGHT OVERLOAD, DENY IF NO LAG]");
                        }
                    }
                }
                angle -= 5;
            }
        }, 0L, 1L);
    }

    /**
     * Sets the shared centre for all three phoenix tasks; their next run reads the new value, so
     * calling this again moves every phoenix ring at once.
     */
    public void runPhoenix(Location loc){
        this.phoenix_location = loc;
    }

}
