/*
 * Places random flowers under a player walking on grass and tracks whether each player is moving.
 * flowerTrail checks the block below and the block at the player's feet, then uses randomFlowers
 * to choose what to place. updateMovement fills the shared static isMoving map from a task
 * scheduled for later.
 */
package me.SolveLio.CustomEnchantment;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class WalkPath {

    public void flowerTrail(Player player) {

        Location player_location = player.getLocation();

        // Standing in a lilac stops the trail at once.
        if (player.getWorld().getBlockAt(player_location).getType() == Material.LILAC) return;

        player_location.setY(player.getLocation().getY() - 1);
        Block block_below_player = player.getWorld().getBlockAt(player_location);

        if (block_below_player.getType() == Material.GRASS_BLOCK) {

            if (flowerType(block_below_player.getWorld().getBlockAt(player.getLocation()).getType())) return;

            // A flower is placed only into air at the player's feet, so a block already there is
            // never replaced.
            if (!player.getWorld().getBlockAt(player.getLocation().add(0 , 0 , 0)).getType().equals(Material.AIR)) return;
            block_below_player.getWorld().getBlockAt(player.getLocation()).setType(randomFlowers());
        }
    }
    public boolean flowerType(Material material) {

        if (material == Material.POPPY)
            return true;
        if (material == Material.DANDELION)
            return true;
        if (material == Material.BLUE_ORCHID)
            return true;
        if (material == Material.ALLIUM)
            return true;
        if (material == Material.AZURE_BLUET)
            return true;
        if (material == Material.RED_TULIP)
            return true;
        if (material == Material.ORANGE_TULIP)
            return true;
        if (material == Material.WHITE_TULIP)
            return true;
        if (material == Material.PINK_TULIP)
            return true;
        if (material == Material.OXEYE_DAISY)
            return true;
        if (material == Material.CORNFLOWER)
            return true;
        if (material == Material.LILY_OF_THE_VALLEY)
            return true;
        return false;
    }
    public Material randomFlowers() {

        // Each check is a fresh draw, so the chances drop down the list. Poppy gets 20%, dandelion
        // 0.8 × 0.2 = 16% and blue orchid 12.8%. Lily of the valley, reached only when all 11
        // draws fail, gets about 0.8^11 ≈ 8.6%.
        if (Math.random() <= 0.20)
            return Material.POPPY;
        if (Math.random() <= 0.20)
            return Material.DANDELION;
        if (Math.random() <= 0.20)
            return Material.BLUE_ORCHID;
        if (Math.random() <= 0.20)
            return Material.ALLIUM;
        if (Math.random() <= 0.20)
            return Material.AZURE_BLUET;
        if (Math.random() <= 0.20)
            return Material.RED_TULIP;
        if (Math.random() <= 0.20)
            return Material.ORANGE_TULIP;
        if (Math.random() <= 0.20)
            return Material.WHITE_TULIP;
        if (Math.random() <= 0.20)
            return Material.PINK_TULIP;
        if (Math.random() <= 0.20)
            return Material.OXEYE_DAISY;
        if (Math.random() <= 0.20)
            return Material.CORNFLOWER;
        return Material.LILY_OF_THE_VALLEY;
    }

    /**
     * Shared by all callers. A player's entry is created as false on their first updateMovement
     * call and is only updated after that.
     */
    public static Map<Player , Boolean> isMoving = new HashMap<>();

    // Compares the player's position now with the one 2 ticks later to decide if they are moving
    public static void updateMovement(Player player , CustomEnchantmentMain main) {

        Location player_location = player.getLocation();

        new BukkitRunnable() {
            @Override
            public void run() {

                // Only X and Z are compared, so jumping or falling in place counts as not moving.
                // replace does nothing for a missing key, and the put below covers that case.
                isMoving.replace(player , player.getLocation().getX() != player_location.getX() || player.getLocation().getZ() != player_location.getZ());
            }
        }.runTaskLater(main , 2);

        // This runs at once, before the task fires at least 2 ticks later, so the entry already
        // exists when replace runs.
        if (!isMoving.containsKey(player))
            isMoving.put(player , false);
    }
}
