/*
 * Handles right-click interactions through four separate handlers on the same PlayerInteractEvent.
 * They block bows, crossbows and tridents for players without PvP when the PvP manager integration
 * is on, cast the Phoenix enchantment, spawn bosses from Telepathy-enchanted eggs whose display
 * names carry a boss tag, and plant Enchanted Trees on grass or dirt. Phoenix keeps a per-player
 * cooldown here and shares global state with the plugin (phoenixActive, PhoenixTriggered, the
 * chunk loader and the Phoenix runnable). The 500-tick task it starts must clear that state when
 * it ends. Boss spawning relies on the bed, spawn and tree proximity checks further down, and each
 * successful egg use takes one egg from the used stack.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.Treasures;
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.extras.ToolUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class RightClickEvent  implements Listener{
    /**
     * Holds the running Phoenix task for each caster, so the task's last run can look itself up,
     * remove itself and cancel itself.
     */
    private final Map<Player, BukkitTask> chunkReload = new HashMap<>();
    /**
     * Epoch-millisecond time until which each player's Phoenix is on cooldown; a new cast
     * overwrites the player's entry.
     */
    private final Map<Player,Long> phoenixCD = new HashMap<>();
    private CustomEnchantmentMain plugin;

    public RightClickEvent(CustomEnchantmentMain plugin){
        this.plugin = plugin;
    }

    @EventHandler
    private void rightClickOnBow(PlayerInteractEvent event) {
        // Only acts when the PvP manager integration is switched on in the plugin; otherwise every
        // item is left alone.
        if (plugin.pvpManagerEnabled) {
            if (!event.getAction().equals(Action.RIGHT_CLICK_AIR) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
                return;
            }

            Player player = event.getPlayer();
            ItemStack itemStack = event.getItem();

            if (itemStack != null && (itemStack.getType().equals(Material.BOW) || itemStack.getType().equals(Material.CROSSBOW) || itemStack.getType().equals(Material.TRIDENT))) {
                // Players whose PvP is on keep the normal use; for anyone else the use is
                // cancelled and an action-bar warning is shown instead.
                if (plugin.pvPManagerSupport.pvpEnabled(player)) return;
                event.setCancelled(true);
                player.spigot().sendMessage(
                        ChatMessageType.ACTION_BAR,
                        TextComponent.fromLegacyText(ChatColor.RED + "Enable pvp to use weapon"));
            }
        }
    }

    @EventHandler
    public void rightClickPhoenix(PlayerInteractEvent event){
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
            if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.AIR){
                return;
            }
            if(!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()){
                return;
            }
            Player player = event.getPlayer();
            // Phoenix is cast only from the main-hand item. The checks below run in order, and
            // each failed check returns before the cooldown is set, so a refused cast costs
            // nothing.
            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Phoenix.PHOENIX)) {
                if(!plugin.allowPhoenix){
                    player.sendMessage(ChatColor.RED + "Sorry but Phoenix was disabled...");
                    return;
                }
                // phoenixActive is one flag for the whole server, so only one Phoenix can run at a
                // time across all players until the task below resets it.
                if(plugin.phoenixActive){
                    player.sendMessage(ChatColor.RED+"Phoenix is temporarily unavailable...");
                    return;
                }
                if(event.getPlayer().getWorld().getEnvironment() == World.Environment.THE_END || event.getPlayer().getWorld().getEnvironment() == World.Environment.NETHER){
                    event.getPlayer().sendMessage(ChatColor.RED+"You cannot cast this spell in this world");
                    return;
                }
                if(phoenixCD.containsKey(player)){
                    // The remaining time is shown in whole seconds by integer division, e.g. an
                    // expiry 4,500 ms away prints 4.
                    if(phoenixCD.get(player)>System.currentTimeMillis()){
                        player.sendMessage(ChatColor.RED+ "Phoenix is on cooldown "+(phoenixCD.get(player)-System.currentTimeMillis())/1000);
                        return;
                    }
                }
                // Stores the expiry rather than the start time: with PHOENIX_COOLDOWN = 60 the
                // player is blocked until 60,000 ms after this cast. It is set before the effect
                // starts, so any cast that reaches this point costs the full cooldown.
                phoenixCD.put(player,System.currentTimeMillis()+(plugin.PHOENIX_COOLDOWN*1000L));
                // Logic for the effect of phoenix
                player.sendMessage(ChatColor.RED + "[PHOENIX ACTIVATED]");
                plugin.phoenixActive = true;
                Location loc = player.getLocation();
                // Lowering Y by one makes loc the block under the player's feet; this fixed point,
                // not the player's later position, is the centre of the area effects for the whole
                // cast.
                loc.setY(player.getLocation().getY()-1);
                Block block = player.getWorld().getBlockAt(loc);
                plugin.activePhoenixLocation = player.getLocation();
                // The chunk loader gets the block under the player and the caster before that
                // block's chunk is replaced; setLocation(player) is called on it again when the
                // task ends.
                plugin.chunkLoader.getLocation(block,player);
                plugin.chunkLoader.replaceChunk(block);
                // Maps the caster to the centre point while the cast lasts; the entry is removed
                // on the task's last run.
                plugin.PhoenixTriggered.put(player,loc);
                // Cancelling stops the held item's normal right-click use from also happening.
                event.setCancelled(true);
                Location phoenix_loc = player.getLocation();
                plugin.runnable.runPhoenix(phoenix_loc);
                // Runs every tick with no initial delay (delay 0, period 1) and is stored under
                // the caster. time counts down from 500, so the effect lasts 500 runs, about 25
                // seconds at 20 ticks per second.
                chunkReload.put(player,new BukkitRunnable() {
                    int time = 500;
                    public void run() {
                        time--;
                        // Entities within 20 blocks of loc on each axis, a 41-block cube rather
                        // than a sphere. The list is fetched afresh each tick, so anyone walking
                        // in or out is picked up.
                        List<Entity> everyone = getEntitiesAroundPoint(loc, 20);
                        if (everyone != null){
                            for (Entity individual : everyone){
                                if (individual instanceof Player){
                                    // Effects last 10 ticks and are reapplied every tick, so they
                                    // hold only while the player stays in range; amplifier 5 means
                                    // Slowness VI and Mining Fatigue VI, with particles hidden.
                                    if (!individual.equals(player)){
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 5, true, false));
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 10, 5, true, false));
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10, 0, true, false));
                                        // Each nearby player has a 3% chance per tick, so someone
                                        // in range for all 500 ticks can expect about 15 strikes.
                                        // The real strike hits the target, while a visual-only
                                        // bolt falls on the centre.
                                        if (Math.random() <= 0.03){
                                            individual.getWorld().strikeLightning(individual.getLocation());
                                            individual.getWorld().strikeLightningEffect(loc);
                                        }
                                        // Other players in range have their open inventory closed
                                        // on every tick of the cast.
                                        new OpenInventoryEvent(plugin).closeInventory((Player) individual);
                                    }
                                    else if (individual.equals(player)){
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 10, 0, true, false));
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10, 0, true, false));
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 10, 0, true, false));
                                        ((Player) individual).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10, 0, true, false));
                                    }
                                }
                                else {
                                    // Non-player entities face only a 1% lightning chance per
                                    // tick, about 5 strikes over a full cast.
                                    if (Math.random() <= 0.01){
                                        individual.getWorld().strikeLightning(individual.getLocation());
                                    }
                                }
                            }
                        }
                        // Last run: the caster gets 10 ticks of damage immunity, 2 ticks of fire
                        // and 1000-tick (50 second) versions of the four buffs. All shared Phoenix
                        // state is then cleared; without the phoenixActive reset, no player could
                        // cast Phoenix again.
                        if(time <=0){
                            player.setNoDamageTicks(10);
                            player.setFireTicks(2);
                            // By the 500th run, the entry put in right after runTaskTimer returned
                            // is present, so remove yields this task and cancel stops further
                            // runs.
                            BukkitTask taskKill=chunkReload.remove(player);
                            taskKill.cancel();
                            player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000, 0, true, false));
                            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000, 0, true, false));
                            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 0, true, false));
                            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000, 0, true, false));
                            plugin.PhoenixTriggered.remove(player);
                            plugin.runnable.phoenix_location = null;
                            plugin.chunkLoader.setLocation(player);
                            plugin.phoenixActive = false;
                        }
                    }
                }.runTaskTimer(plugin,0,1));
            }
        }
    }

    /**
     * Runs at MONITOR priority, after lower-priority handlers. Air clicks with a
     * Telepathy-enchanted egg are cancelled; block clicks with such an egg may spawn a boss.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void rightClick(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_AIR){
            if(event.getItem() == null) return;
            if (event.getItem().getType() != Material.EGG) return;
            if (!event.getItem().hasItemMeta()) return;
            if (event.getItem().getItemMeta().getDisplayName() == null || !event.getItem().getItemMeta().hasEnchant(Telepathy.TELEPATHY)) return;
            // Cancelling keeps the egg's normal use from happening. Execution then continues, and
            // because an air click has no clicked block, it ends at the next check.
            event.setCancelled(true);
        }
        // Clicks on blocks used by right-clicking (doors, buttons) are left to those blocks.
        if (event.getClickedBlock() == null) return;
        if (ToolUtility.canRightClick(event.getClickedBlock())) return;
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
            if (event.getItem() == null) return;
            if(event.getItem().getType() != Material.EGG) return;
            if (!event.getItem().hasItemMeta()) return;
            if (event.getItem().getItemMeta().getDisplayName() == null || !event.getItem().getItemMeta().hasEnchant(Telepathy.TELEPATHY)) return;
            // Each boss tag is tested in its own block and the blocks are not exclusive, so a name
            // holding two tags tries both. A refused check cancels the event and returns before
            // the egg is taken; Titan Zombie and Creeper Boss also refuse near a bed or while
            // their own boss event flag is set.
            if (event.getItem().getItemMeta().getDisplayName().contains(""+ChatColor.YELLOW+ChatColor.BOLD +"[TITAN ZOMBIE]")) {
                // The bed check scans a full cube: radius 50 means 101 × 101 × 101 = 1,030,301
                // block lookups when no bed is found.
                if (getNearbyBed(event.getClickedBlock().getLocation(),50)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby bed, you should be away 50 blocks");
                    return;
                }
                if (!plugin.allowBoss){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Boss spawning is disabled");
                    return;
                }
                if (nearbySpawn(event.getClickedBlock().getLocation(),200)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby spawn, you should be 200 blocks away");
                    return;
                }
                if (plugin.enchanted_tree.isEnchantedTreeInRadius(event.getClickedBlock().getLocation())){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby an"+ChatColor.LIGHT_PURPLE + " Enchanted Tree" + ChatColor.RED + ", you should be 100 blocks away");
                    return;
                }
                if (plugin.giantBossEvent){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot Spawn the boss for now");
                    return;
                }
                // Spawns at the clicked block. Then, if the off hand also holds a Telepathy egg,
                // the whole off-hand stack is replaced with air, apart from the one egg taken from
                // the used stack at the end.
                plugin.boss.GiantBossDirect(event.getClickedBlock().getLocation());
                if (event.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.EGG)){
                    if (event.getPlayer().getInventory().getItemInOffHand().hasItemMeta()){
                        if (event.getPlayer().getInventory().getItemInOffHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
                            event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        }
                    }
                }
            }
            if (event.getItem().getItemMeta().getDisplayName().contains(""+ChatColor.YELLOW+ChatColor.BOLD +"[CREEPER BOSS]")) {
                if (getNearbyBed(event.getClickedBlock().getLocation(),50)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby bed, you should be away 50 blocks");
                    return;
                }
                if (!plugin.allowBoss){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Boss spawning is disabled");
                    return;
                }
                if (nearbySpawn(event.getClickedBlock().getLocation(),200)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby spawn, you should be 200 blocks away");
                    return;
                }
                if (plugin.enchanted_tree.isEnchantedTreeInRadius(event.getClickedBlock().getLocation())){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby an"+ChatColor.LIGHT_PURPLE + " Enchanted Tree" + ChatColor.RED + ", you should be 100 blocks away");
                    return;
                }
                if (plugin.creeperBossEvent){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot Spawn the boss for now");
                    return;
                }
                plugin.boss.CreeperBossDirect(event.getClickedBlock().getLocation());
                if (event.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.EGG)){
                    if (event.getPlayer().getInventory().getItemInOffHand().hasItemMeta()){
                        if (event.getPlayer().getInventory().getItemInOffHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
                            event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        }
                    }
                }
            }
            // Zomboss, Skeleton Boss and Spider Boss skip the bed and active-event checks and test
            // the spawn distance first; Spider Boss uses 100 blocks instead of 200.
            if(event.getItem().getItemMeta().getDisplayName().contains(""+ChatColor.YELLOW+ChatColor.BOLD+"[ZOMBOSS]")){
                if (nearbySpawn(event.getClickedBlock().getLocation(),200)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby spawn, you should be 200 blocks away");
                    return;
                }
                if (!plugin.allowBoss){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Boss spawning is disabled");
                    return;
                }
                if (plugin.enchanted_tree.isEnchantedTreeInRadius(event.getClickedBlock().getLocation())){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby an"+ChatColor.LIGHT_PURPLE + " Enchanted Tree" + ChatColor.RED + ", you should be 100 blocks away");
                    return;
                }
                new Treasures(plugin).boss1Direct(event.getClickedBlock().getLocation());
                if (event.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.EGG)){
                    if (event.getPlayer().getInventory().getItemInOffHand().hasItemMeta()){
                        if (event.getPlayer().getInventory().getItemInOffHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
                            event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        }
                    }
                }
            }

            if(event.getItem().getItemMeta().getDisplayName().contains(""+ChatColor.YELLOW+ChatColor.BOLD+"[SKELETON BOSS]")){
                if (nearbySpawn(event.getClickedBlock().getLocation(),200)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby spawn, you should be 200 blocks away");
                    return;
                }
                if (!plugin.allowBoss){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Boss spawning is disabled");
                    return;
                }
                if (plugin.enchanted_tree.isEnchantedTreeInRadius(event.getClickedBlock().getLocation())){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby an"+ChatColor.LIGHT_PURPLE + " Enchanted Tree" + ChatColor.RED + ", you should be 100 blocks away");
                    return;
                }
                new Treasures(plugin).boss3(event.getClickedBlock().getLocation(),true);
                if (event.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.EGG)){
                    if (event.getPlayer().getInventory().getItemInOffHand().hasItemMeta()){
                        if (event.getPlayer().getInventory().getItemInOffHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
                            event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        }
                    }
                }
            }
            if(event.getItem().getItemMeta().getDisplayName().contains(""+ChatColor.YELLOW+ChatColor.BOLD+"[SPIDER BOSS]")){
                if (nearbySpawn(event.getClickedBlock().getLocation(),100)){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby spawn, you should be 100 blocks away");
                    return;
                }
                if (!plugin.allowBoss){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Boss spawning is disabled");
                    return;
                }
                if (plugin.enchanted_tree.isEnchantedTreeInRadius(event.getClickedBlock().getLocation())){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Cannot spawn boss if nearby an"+ChatColor.LIGHT_PURPLE + " Enchanted Tree" + ChatColor.RED + ", you should be 100 blocks away");
                    return;
                }
                new Treasures(plugin).boss2Direct(event.getClickedBlock().getLocation());
                if (event.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.EGG)){
                    if (event.getPlayer().getInventory().getItemInOffHand().hasItemMeta()){
                        if (event.getPlayer().getInventory().getItemInOffHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
                            event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        }
                    }
                }
            }
            // Reached for any Telepathy egg clicked on an allowed block, whether or not a boss tag
            // matched. One egg is taken from the used stack.
            event.setCancelled(true);
            // Takes one egg from the item that fired the event, e.g. a stack of 3 becomes 2.
            event.getItem().setAmount(event.getItem().getAmount() - 1);
        }
    }

    /**
     * Returns true at the first of the 16 dyed beds found in the cube of side 2 × radius + 1
     * around location, including blocks above and below; returns false only after the whole cube
     * is checked.
     */
    public boolean getNearbyBed(Location location, int radius){
        for(int x = location.getBlockX() - radius; x <= location.getBlockX() + radius; x++){
            for(int y = location.getBlockY() - radius; y <= location.getBlockY() + radius; y++){
                for(int z = location.getBlockZ() - radius; z <= location.getBlockZ() + radius; z++){
                    if (beds(location.getWorld().getBlockAt(x,y,z).getType())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The answer comes from the straight-line distance, height included, between the world spawn
     * and location. E.g. 150 blocks with radius 200 returns true on the first pass, while 250
     * blocks returns false once the loops finish.
     */
    public boolean nearbySpawn(Location location, int radius){
        for(int x = location.getBlockX() - radius; x <= location.getBlockX() + radius; x++){
            for(int y = location.getBlockY() - radius; y <= location.getBlockY() + radius; y++){
                for(int z = location.getBlockZ() - radius; z <= location.getBlockZ() + radius; z++){
                    if (location.getWorld().getSpawnLocation().distance(location) <= radius){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Matches the 16 dyed bed materials; any other material gives false.
     */
    public boolean beds(Material mat){
        if (mat.equals(Material.BLACK_BED)) return true;
        if(mat.equals(Material.BLUE_BED)) return true;
        if(mat.equals(Material.BROWN_BED)) return true;
        if(mat.equals(Material.CYAN_BED)) return true;
        if(mat.equals(Material.GRAY_BED)) return true;
        if(mat.equals(Material.GREEN_BED)) return true;
        if(mat.equals(Material.LIGHT_BLUE_BED)) return true;
        if(mat.equals(Material.LIGHT_GRAY_BED)) return true;
        if(mat.equals(Material.LIME_BED)) return true;
        if(mat.equals(Material.MAGENTA_BED)) return true;
        if(mat.equals(Material.ORANGE_BED)) return true;
        if(mat.equals(Material.PINK_BED)) return true;
        if(mat.equals(Material.PURPLE_BED)) return true;
        if(mat.equals(Material.RED_BED)) return true;
        if(mat.equals(Material.WHITE_BED)) return true;
        if(mat.equals(Material.YELLOW_BED)) return true;
        return false;
    }


    /**
     * Plants an Enchanted Tree when an item whose display name carries the tag is used on a grass
     * block, grass or dirt, with a limit of 10 trees on the server.
     */
    @EventHandler
    public void plantEnchantedTree(PlayerInteractEvent e){
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK){
            if (e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) return;
            if (!e.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) return;
            if (!e.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) return;
            if (!e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(""+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC +"["+ChatColor.YELLOW+"ENCHANTED TREE"+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC +"]")) return;
            if (!e.getClickedBlock().getType().equals(Material.GRASS_BLOCK) && !e.getClickedBlock().getType().equals(Material.GRASS) && !e.getClickedBlock().getType().equals(Material.DIRT)) return;
            // The count comes from the plugin's tree collection. At 10 or more, the click is
            // cancelled and nothing grows; below that, the event is not cancelled here.
            if (plugin.enchanted_tree.enchanted_tree.size() >= 10){
                e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE+"The server has 10 Enchanted Trees, you cannot plant more");
                e.setCancelled(true);
                return;
            }
            plugin.enchanted_tree.grow_tree(e.getClickedBlock().getLocation());
        }
    }

    /**
     * radius is the half-size on each axis, so the area is a box (41 blocks wide for radius 20),
     * not a sphere; the returned collection is cast to a List.
     */
    public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
        return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
    }
}
