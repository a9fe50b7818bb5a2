/*
 * Cancels block interactions, block breaks and block placements that the plugin's worldGuard
 * checks refuse. It runs at LOWEST priority, so the cancellation is in place before handlers at
 * higher priorities see the event.
 */
package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.ToolUtility;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class WorldGuardEvent implements Listener {

    CustomEnchantmentMain main;
     public WorldGuardEvent(CustomEnchantmentMain main){
         this.main = main;
     }

    @EventHandler(priority = EventPriority.LOWEST)
    private void onPlace(PlayerInteractEvent event) {
        // Only clicks on an actual block are checked; air clicks pass untouched.
        if (!event.getAction().equals(Action.RIGHT_CLICK_BLOCK) ||
                event.getClickedBlock() == null) {
            return;
        }
            // Blocks used by right-clicking are checked with canUse and containers with
            // canUseChest; a block matching both is tested by both, and either refusal cancels.
            if (ToolUtility.canRightClick(event.getClickedBlock())) {
                if (!main.worldGuard.canUse(event.getPlayer().getUniqueId(), event.getClickedBlock().getLocation())) {
                    event.setCancelled(true);
                }
            }

            if (ToolUtility.canUseChest(event.getClickedBlock())) {
                if (!main.worldGuard.canUseChest(event.getPlayer().getUniqueId(),
                        event.getClickedBlock().getLocation())) {
                    event.setCancelled(true);
                }

            }

    }

    @EventHandler(priority = EventPriority.LOWEST)
    private void breaking(BlockBreakEvent event) {
        if (!main.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(),
                event.getBlock().getLocation())) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    private void placing(BlockPlaceEvent event) {
        // Placement is checked with canBreak on the placed block's location, so the same rule
        // decides both building and breaking there.
        if (!main.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(),
                event.getBlockPlaced().getLocation())) {
            event.setCancelled(true);
        }
    }

}
