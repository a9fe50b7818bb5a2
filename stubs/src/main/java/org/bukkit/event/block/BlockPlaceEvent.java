// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
    private final ItemStack itemInHand;
    private final Player player;
    private boolean cancel;
    /**
     * This stub ignores replacedBlockState, placedAgainst and canBuild, which Bukkit keeps for
     * getBlockReplacedState, getBlockAgainst and canBuild.
     */
    public BlockPlaceEvent(Block placedBlock, BlockState replacedBlockState, Block placedAgainst, ItemStack itemInHand, Player thePlayer, boolean canBuild) {
        super(placedBlock);
        this.itemInHand = itemInHand; this.player = thePlayer;
    }
    public Player getPlayer() { return player; }
    public Block getBlockPlaced() { return getBlock(); }
    public ItemStack getItemInHand() { return itemInHand; }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
