/*
 * Builds a fixed-shape tree of oak logs and persistent flowering azalea leaves at a root location,
 * records every block it occupies, and keeps one repeating timer per tree. grow_tree places the
 * blocks and then add_to_map reads the world back to list them, storing that list in
 * enchanted_tree under the root and starting a timer that is kept in enchanted_tree_task under the
 * same root. While a player is within 200 blocks, each timer run buffs nearby players, removes
 * some hostile mobs, draws particles and checks every tree for blocks turned to air. A tree with a
 * missing block is wiped, and its entries and timer are dropped. save_tree_config and
 * load_tree_config move the block map to and from a config entry.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.affectedMobs;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

/**
 * One instance holds every tree; both maps must use the same root Location as key, because removal
 * and timer lookups go through it.
 */
public class EnchantedTree {
    /**
     * Owner of the scheduled timers and holder of the config accessor used by save and load.
     */
    private CustomEnchantmentMain plugin;
    public EnchantedTree(CustomEnchantmentMain plugin){
        this.plugin = plugin;
    }
    /**
     * Root location to every block location of that tree; add_to_map fills it, remove_tree empties
     * an entry and load_tree_config replaces the whole map.
     */
    public Map<Location, List<Location>> enchanted_tree = new HashMap<>();
    /**
     * Root location to its running timer; an entry here is what stops load_enchanted_tree_effect
     * from starting a second timer for the same tree.
     */
    public Map<Location, BukkitTask> enchanted_tree_task = new HashMap<>();


    /**
     * Overwrites whatever is in the shape without checking it. The trunk stands on the root column
     * from y to y+7, and the crown spans x and z offsets -3 to +3 up to y+13. plant_area is not
     * copied and later becomes the map key, so it must not be moved afterwards.
     */
    public void grow_tree(Location plant_area){
        Location base = plant_area;
        //trunk
        for(int y = base.getBlockY(); y<=base.getBlockY()+7; y++) {
            // Eight logs, from the root height through y+7 inclusive.
            base.getWorld().getBlockAt(base.getBlockX(), y, base.getBlockZ()).setType(Material.OAK_LOG);
        }
        //tree top (Log)
        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+8, base.getBlockZ()+1).setType(Material.OAK_LOG);
        // Each of the four arm groups, one per diagonal quadrant, has one log at y+8 one block out
        // on both x and z, then two logs each at y+9 and y+10 that reach two blocks out on one
        // axis; twenty logs in all.
        base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+9, base.getBlockZ()+1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+9, base.getBlockZ()+2).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+10, base.getBlockZ()+1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+10, base.getBlockZ()+2).setType(Material.OAK_LOG);

        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+8, base.getBlockZ()+1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+9, base.getBlockZ()+1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+9, base.getBlockZ()+2).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+10, base.getBlockZ()+1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+10, base.getBlockZ()+2).setType(Material.OAK_LOG);

        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+8, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+9, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+9, base.getBlockZ()-2).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+10, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+10, base.getBlockZ()-2).setType(Material.OAK_LOG);

        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+8, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+9, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+10, base.getBlockZ()-1).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+9, base.getBlockZ()-2).setType(Material.OAK_LOG);
        base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+10, base.getBlockZ()-2).setType(Material.OAK_LOG);

        //tree top leaves

        //Layer 1
        for(int y = base.getBlockY()+11; y<=base.getBlockY()+12; y++){
            // Two stacked 5x5 slabs at y+11 and y+12, fifty leaves.
            for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
                for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
                    base.getWorld().getBlockAt(x, y, z).setType(Material.FLOWERING_AZALEA_LEAVES);
                    // The cast holds because the block was just set to a leaves type; the data is
                    // read, marked persistent and written back so the leaves are not removed by
                    // decay.
                    Leaves blockState = (Leaves) base.getWorld().getBlockAt(x,y,z).getState().getBlockData();
                    blockState.setPersistent(true);
                    base.getWorld().getBlockAt(x, y, z).setBlockData(blockState);
                }
            }
        }
        //Layer 2
        for(int x = base.getBlockX()-1; x<=base.getBlockX()+1; x++){
            // A 3x3 cap at y+13, nine leaves.
            for(int z = base.getBlockZ()-1; z<=base.getBlockZ()+1; z++){
                base.getWorld().getBlockAt(x, base.getBlockY()+13, z).setType(Material.FLOWERING_AZALEA_LEAVES);
                Leaves blockState = (Leaves) base.getWorld().getBlockAt(x, base.getBlockY()+13, z).getState().getBlockData();
                blockState.setPersistent(true);
                base.getWorld().getBlockAt(x, base.getBlockY()+13, z).setBlockData(blockState);
            }
        }

        //WEST
        int parallel = 0;
        // A ring of five leaves at y+10, three blocks west of the trunk; parallel runs 1 to 5, so
        // the odd values (z offsets -2, 0 and +2) also get a hanging column.
        for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
            parallel++;
            //mid small branches on the west side
            base.getWorld().getBlockAt(base.getBlockX()-3, base.getBlockY()+10, z).setType(Material.FLOWERING_AZALEA_LEAVES);
            Leaves blockState = (Leaves) base.getWorld().getBlockAt(base.getBlockX()-3, base.getBlockY()+10, z).getState().getBlockData();
            blockState.setPersistent(true);
            base.getWorld().getBlockAt(base.getBlockX()-3, base.getBlockY()+10, z).setBlockData(blockState);

            if(parallel % 2 != 0){
                //small branches on the west side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-new Random().nextInt(7); y--){
                    // The bound calls nextInt(7) again on every check, so the column goes one step
                    // deeper only while a fresh draw of 0 to 6 reaches the current depth. The
                    // block at y+9 (depth 0) is always placed and the deepest reachable is y+3, so
                    // columns are 1 to 7 leaves long; depth 1 continues with chance 6/7.
                    base.getWorld().getBlockAt(base.getBlockX()-3, y, z).setType(Material.FLOWERING_AZALEA_LEAVES);
                    blockState = (Leaves) base.getWorld().getBlockAt(base.getBlockX()-3, y, z).getState().getBlockData();
                    blockState.setPersistent(true);
                    base.getWorld().getBlockAt(base.getBlockX()-3, y, z).setBlockData(blockState);
                }
            }

        }
        //EAST
        parallel = 0;
        // Same ring and columns as west, three blocks east of the trunk.
        for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
            parallel++;
            //mid small branches on the east side
            base.getWorld().getBlockAt(base.getBlockX()+3, base.getBlockY()+10, z).setType(Material.FLOWERING_AZALEA_LEAVES);
            Leaves blockState = (Leaves) base.getWorld().getBlockAt(base.getBlockX()+3, base.getBlockY()+10, z).getState().getBlockData();
            blockState.setPersistent(true);
            base.getWorld().getBlockAt(base.getBlockX()+3, base.getBlockY()+10, z).setBlockData(blockState);

            if(parallel % 2 != 0){
                //small branches on the east side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-new Random().nextInt(7); y--){
                    base.getWorld().getBlockAt(base.getBlockX()+3, y, z).setType(Material.FLOWERING_AZALEA_LEAVES);
                    blockState = (Leaves) base.getWorld().getBlockAt(base.getBlockX()+3, y, z).getState().getBlockData();
                    blockState.setPersistent(true);
                    base.getWorld().getBlockAt(base.getBlockX()+3, y, z).setBlockData(blockState);
                }
            }
        }

        //SOUTH
        parallel = 0;
        // Same pattern on the south side, with x varying at z+3.
        for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
            parallel++;
            //mid small branches on the south side
            base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()+3).setType(Material.FLOWERING_AZALEA_LEAVES);
            Leaves blockState = (Leaves) base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()+3).getState().getBlockData();
            blockState.setPersistent(true);
            base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()+3).setBlockData(blockState);

            if(parallel % 2 != 0){
                //small branches on the south side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-new Random().nextInt(7); y--){
                    base.getWorld().getBlockAt(x, y, base.getBlockZ()+3).setType(Material.FLOWERING_AZALEA_LEAVES);
                    blockState = (Leaves) base.getWorld().getBlockAt(x, y, base.getBlockZ()+3).getState().getBlockData();
                    blockState.setPersistent(true);
                    base.getWorld().getBlockAt(x, y, base.getBlockZ()+3).setBlockData(blockState);
                }
            }
        }

        //NORTH
        parallel = 0;
        // Same pattern on the north side, with x varying at z-3.
        for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
            parallel++;
            //mid small branches on the north side
            base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()-3).setType(Material.FLOWERING_AZALEA_LEAVES);
            Leaves blockState = (Leaves) base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()-3).getState().getBlockData();
            blockState.setPersistent(true);
            base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()-3).setBlockData(blockState);

            if(parallel % 2 != 0){
                //small branches on the north side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-new Random().nextInt(7); y--){
                    base.getWorld().getBlockAt(x, y, base.getBlockZ()-3).setType(Material.FLOWERING_AZALEA_LEAVES);
                    blockState = (Leaves) base.getWorld().getBlockAt(x, y, base.getBlockZ()-3).getState().getBlockData();
                    blockState.setPersistent(true);
                    base.getWorld().getBlockAt(x, y, base.getBlockZ()-3).setBlockData(blockState);
                }
            }
        }

        // add_to_map reads the hanging columns back from the world, so it must run after every
        // block above has been set.
        add_to_map(plant_area);
    }

    /**
     * Rebuilds the block list from the fixed shape plus a scan of the hanging columns, so it only
     * matches a tree grown by grow_tree at this root. Calling it again for an existing root
     * replaces that list, and no second timer starts because the root already has one.
     */
    public void add_to_map(Location plant_area){

        Location base = plant_area;
        // Order does not matter to tree_alive, which only asks whether any listed block is air.
        List<Location> tree_part = new ArrayList<>();

        // Same eight trunk positions that grow_tree sets.
        for(int y = base.getBlockY(); y<=base.getBlockY()+7; y++){
            tree_part.add(base.getWorld().getBlockAt(base.getBlockX(), y, base.getBlockZ()).getLocation());
        }

        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+8, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+9, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+9, base.getBlockZ()+2).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+10, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+10, base.getBlockZ()+2).getLocation());

        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+8, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+9, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+9, base.getBlockZ()+2).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+10, base.getBlockZ()+1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+10, base.getBlockZ()+2).getLocation());

        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+8, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+9, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+9, base.getBlockZ()-2).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-2, base.getBlockY()+10, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-1, base.getBlockY()+10, base.getBlockZ()-2).getLocation());

        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+8, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+9, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+2, base.getBlockY()+10, base.getBlockZ()-1).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+9, base.getBlockZ()-2).getLocation());
        tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+1, base.getBlockY()+10, base.getBlockZ()-2).getLocation());

        //tree top leaves
        //Layer 1
        for(int y = base.getBlockY()+11; y<=base.getBlockY()+12; y++){
            // Fifty positions of the two 5x5 leaf slabs.
            for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
                for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
                    tree_part.add(base.getWorld().getBlockAt(x, y, z).getLocation());
                }
            }
        }
        //Layer 2
        for(int x = base.getBlockX()-1; x<=base.getBlockX()+1; x++){
            for(int z = base.getBlockZ()-1; z<=base.getBlockZ()+1; z++){
                tree_part.add(base.getWorld().getBlockAt(x, base.getBlockY()+13, z).getLocation());
            }
        }

        //WEST
        int parallel = 0;
        // Ring positions at x-3 are recorded unconditionally; only the three odd positions are
        // scanned for hanging leaves.
        for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
            parallel++;
            //mid small branches on the west side
            tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-3, base.getBlockY()+10, z).getLocation());

            if(parallel % 2 != 0){
                //small branches on the west side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-7; y--){
                    // Hanging columns have random length, so this scans the widest range (down to
                    // y+2) and records leaves from the top down, stopping at the first block that
                    // is not a leaf.
                    if(base.getWorld().getBlockAt(base.getBlockX()-3, y, z).getType() != Material.FLOWERING_AZALEA_LEAVES){
                        break;
                    }
                    tree_part.add(base.getWorld().getBlockAt(base.getBlockX()-3, y, z).getLocation());
                }
            }

        }
        //EAST
        parallel = 0;
        // Same ring and scan as west, at x+3.
        for(int z = base.getBlockZ()-2; z<=base.getBlockZ()+2; z++){
            parallel++;
            //mid small branches on the east side
            tree_part.add(base.getWorld().getBlockAt(base.getBlockX()+3, base.getBlockY()+10, z).getLocation());

            if(parallel % 2 != 0){
                //small branches on the east side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-7; y--){
                    if(base.getWorld().getBlockAt(base.getBlockX()+3, y, z).getType() != Material.FLOWERING_AZALEA_LEAVES) {
                        break;
                    }
                    tree_part.add(base.getWorld().getBlockAt(base.getBlockX() + 3, y, z).getLocation());
                }
            }
        }

        //SOUTH
        parallel = 0;
        // Same ring and scan on the south side, at z+3.
        for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
            parallel++;
            //mid small branches on the south side
            tree_part.add(base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()+3).getLocation());

            if(parallel % 2 != 0){
                //small branches on the south side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-7; y--){
                    if(base.getWorld().getBlockAt(x, y, base.getBlockZ()+3).getType() != Material.FLOWERING_AZALEA_LEAVES) {
                        break;
                    }
                    tree_part.add(base.getWorld().getBlockAt(x, y, base.getBlockZ() + 3).getLocation());
                }
            }
        }

        //NORTH
        parallel = 0;
        // Same ring and scan on the north side, at z-3.
        for(int x = base.getBlockX()-2; x<=base.getBlockX()+2; x++){
            parallel++;
            //mid small branches on the north side
            tree_part.add(base.getWorld().getBlockAt(x, base.getBlockY()+10, base.getBlockZ()-3).getLocation());
            if(parallel % 2 != 0){
                //small branches on the north side
                for(int y = base.getBlockY()+9; y>=base.getBlockY()+9-7; y--){
                    if(base.getWorld().getBlockAt(x, y, base.getBlockZ()-3).getType() != Material.FLOWERING_AZALEA_LEAVES) {
                        break;
                    }
                    tree_part.add(base.getWorld().getBlockAt(x, y, base.getBlockZ() - 3).getLocation());
                }
            }
        }

        // The key is the caller's own Location object, which tree_particle later moves and
        // restores.
        enchanted_tree.put(base, tree_part);
        // Starts timers for every root that lacks one, including the one just added.
        load_enchanted_tree_effect();
    }

    /**
     * Checks all trees, not only the caller's, and returns false after removing the first tree
     * found with an air block; other damaged trees wait for a later call. A recorded block changed
     * to any material other than AIR still counts as alive.
     */
    public boolean tree_alive(){
        for(Location tree : enchanted_tree.keySet()){
            for(Location tree_parts: enchanted_tree.get(tree)){
                if(tree_parts.getBlock().getType().equals(Material.AIR)){
                    // Logs the root's block coordinates to standard output.
                    System.out.println("Enchanted tree was destroyed at [" + tree.getBlockX() + ", " + tree.getBlockY() + ", " + tree.getBlockZ() + "]");
                    remove_tree(tree);
                    // Returning straight away also leaves the keySet loop before it continues over
                    // a map that remove_tree just changed, which would otherwise throw
                    // ConcurrentModificationException.
                    return false;
                }
            }
        }

        return true;
    }
    /**
     * tree must be a key of enchanted_tree. Every recorded block is set to air, and the tree's
     * timer is cancelled. The lightning is visual only.
     */
    public void remove_tree(Location tree){
        for(Location part : enchanted_tree.get(tree)){
            tree.getWorld().getBlockAt(part).setType(Material.AIR);
        }
        // Sounds and the lightning effect play at the root block only.
        tree.getBlock().getWorld().playSound(tree.getBlock().getLocation(), Sound.BLOCK_AMETHYST_BLOCK_BREAK, 3.0f, 3.0f);
        tree.getBlock().getWorld().strikeLightningEffect(tree);
        tree.getBlock().getWorld().playSound(tree.getBlock().getLocation(), Sound.PARTICLE_SOUL_ESCAPE, 4.0f, 4.0f);
        // The tree's timer is cancelled and dropped, so a tree grown here later gets a new one.
        BukkitTask task = enchanted_tree_task.remove(tree);
        if(task != null){
            task.cancel();
        }
        // Once this entry is gone, the timer's containsKey check and isEnchantedTreeInRadius no
        // longer see the tree.
        enchanted_tree.remove(tree);
    }
    /**
     * The timers run on the main server thread through the plugin, so they share both maps without
     * locking.
     */
    public void load_enchanted_tree_effect(){
        List<Location> trees_roots = new ArrayList<>();
        for(Location loc : enchanted_tree.keySet()){
            trees_roots.add(loc);
        }

        for(Location tree_root : trees_roots){
            if(enchanted_tree_task.containsKey(tree_root)){
                continue;
            }
            // First run after 5 ticks, then every 40 ticks, which is every two seconds at 20 ticks
            // per second.
            enchanted_tree_task.put(tree_root,new BukkitRunnable(){
                // Fixes the root for this timer, since the loop variable changes.
                final Location tree = tree_root;
                @Override
                public void run() {
                    for(Player player : Bukkit.getOnlinePlayers()){
                        // A player within 200 blocks of this tree triggers its effects, at most
                        // once per run.
                        if(player.getWorld().equals(tree.getWorld()) && player.getLocation().distance(tree) <= 200){
                            tree_effect(tree);
                            clearHostileMob(tree);
                            tree_particle(tree);
                            // May remove this tree or another one; a removed tree's timer is
                            // cancelled inside remove_tree.
                            tree_alive();
                            break;
                        }
                    }

                    // Stops this timer once its root is no longer a key, whatever removed it.
                    if(!enchanted_tree.containsKey(tree)){
                        this.cancel();
                    }
                }
            }.runTaskTimer(plugin,5L,40L));
        }
    }
    /**
     * The effects last 300 ticks (15 seconds) and the timer fires every 40 ticks, so a player who
     * stays in range keeps them without a gap. Amplifier 1 means Regeneration II; ambient is on
     * and particles are off.
     */
    public void tree_effect(Location base){
        for(Player player : Bukkit.getOnlinePlayers()){
            // The buff radius is 100 blocks, half the 200-block radius that triggers a run, so a
            // player between 100 and 200 blocks away triggers the run but gets nothing.
            if(player.getWorld().equals(base.getWorld()) && player.getLocation().distance(base) <= 100){
                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 0, true, false));
                player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 300, 0, true, false));
                player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 1, true, false));
            }
        }
    }
    public void tree_particle(Location loc) {
        double original_y = loc.getY();
        double original_x = loc.getX();
        double original_z = loc.getZ();
        // Adding 0.5 centres the particle column on the trunk block.
        loc.setX(loc.getX() + 0.5);
        loc.setZ(loc.getZ() + 0.5);

        // Heights from 0 up to just under 9 in steps of 0.2 give about 45 positions, each with a
        // 20% chance of five glow particles, so about nine bursts per run.
        for (double i = 0; i < 9; i+=0.2) {
            loc.setY(original_y+i);
            if (Math.random() <= 0.2) {
                loc.getWorld().spawnParticle(Particle.GLOW, loc, 5);
            }
        }
        // loc is the tree's root key object, so its coordinates are put back exactly; leaving them
        // shifted would change its equality and hash, and map lookups by root would fail.
        loc.setY(original_y);
        loc.setX(original_x);
        loc.setZ(original_z);
    }
    /**
     * Covers a box, not a sphere, extending 100 blocks from the root on each axis.
     */
    public void clearHostileMob(Location location){
        List<Entity> mobs = getEntitiesAroundPoint(location, 100);

        for(Entity mob : mobs){
            // Whether an entity counts is decided by affectedMobs.isHostile, with a new instance
            // per entity.
            if(new affectedMobs().isHostile(mob)){
                // Each hostile mob has a 70% chance per run to be removed; those that survive get
                // another roll two seconds later.
                if(Math.random() <= .7) {
                    mob.getWorld().spawnParticle(Particle.ENCHANTMENT_TABLE, mob.getLocation(), 10);
                    mob.getWorld().spawnParticle(Particle.GLOW, mob.getLocation(), 5);
                    mob.getWorld().spawnParticle(Particle.FLASH, mob.getLocation(), 2);
                    mob.getWorld().spawnParticle(Particle.SMALL_FLAME, mob.getLocation(), 5);
                    mob.getWorld().playSound(mob.getLocation(), Sound.PARTICLE_SOUL_ESCAPE, 3.0f, 3.0f);
                    // The entity is removed outright rather than damaged or killed.
                    mob.remove();
                }
            }
        }
    }
    /**
     * True as soon as any tree in the same world has its root within 200 blocks, the same radius
     * that makes a tree's timer act.
     */
    public boolean isEnchantedTreeInRadius(Location loc){
        for(Location tree_location : enchanted_tree.keySet()){
            // Comparing worlds first avoids the exception Location.distance throws across worlds.
            if(loc.getWorld().equals(tree_location.getWorld())){
                if(tree_location.distance(loc) <= 200){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The map is wrapped in a one-element list, stored under Enchanted_Tree_Config and then
     * written to disk through saveConfig.
     */
    public void save_tree_config(){
        List<Map<Location, List<Location>>> list = new LinkedList<>();
        list.add(enchanted_tree);
        plugin.enchanted_tree_config.getConfig().set("Enchanted_Tree_Config", list);
        plugin.enchanted_tree_config.saveConfig();
    }
    /**
     * Leaves the field unchanged if the key is absent. Each map in the stored list replaces the
     * field in turn, so the last one wins; a list from save_tree_config holds one. No timers are
     * started here; load_enchanted_tree_effect starts one for each root that lacks one.
     */
    public void load_tree_config(){
        if(plugin.enchanted_tree_config.getConfig().contains("Enchanted_Tree_Config")) {
            List<Map<?, ?>> list = plugin.enchanted_tree_config.getConfig().getMapList("Enchanted_Tree_Config");
            for (Map<?, ?> content : list) {
                // Unchecked cast: the loaded keys and values are not checked to be locations.
                enchanted_tree = (Map<Location, List<Location>>) content;
            }
        }
    }
    /**
     * getNearbyEntities takes half-sizes, so radius 100 gives a box 200 blocks wide on each axis;
     * the returned Collection is cast to List.
     */
    public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
        return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
    }
}
