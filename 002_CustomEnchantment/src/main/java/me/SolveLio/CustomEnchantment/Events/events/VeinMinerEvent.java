/*
 * Lets a pickaxe enchanted with Vein break every block of the broken block's type within five
 * blocks in each direction. Drops are gathered at the original block and can be run through
 * auto-smelting. A WorldGuard break check runs first on every block break, then again on each
 * block the vein removes.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.extras.ToolUtility;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VeinMinerEvent extends ToolHandler implements Listener {
    public VeinMinerEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        // This check runs before the tool is inspected. So any break that WorldGuard refuses at
        // the player's location is cancelled, whether or not a Vein tool is held.
        if(!this.main.worldGuard.canBreak(player.getUniqueId().toString(), player.getLocation())) {
            event.setCancelled(true);
            return;
        }
        ItemStack itemStack = player.getInventory().getItemInMainHand();

        ItemMeta meta = itemStack.getItemMeta();

        if(meta == null) {
            return;
        }

        // Only pickaxes reach the vein logic; a null tool type or any other tool ends here.
        ToolUtility.Tool toolType = ToolUtility.getTool(itemStack);

        if(toolType == null) {
            return;
        }

        else if(toolType.equals(ToolUtility.Tool.PICKAXE)) {
            ToolUtility.Rank Tier = ToolUtility.getItemTier(itemStack);

            if(!meta.hasEnchant(Vein.VEIN)) {
                return;
            }

            // AutoSmelt is read only here, to decide how drops are converted; breakSurrounding
            // does not check it again.
            boolean hasAutoSmelt = meta.hasEnchant(AutoSmelt.AUTOSMELT);
            breakSurrounding(event.getBlock(), event, Tier, hasAutoSmelt);
        }
    }

    @Override
    void onBlockPlace(BlockPlaceEvent event) {

    }

    private void breakSurrounding(Block block, BlockBreakEvent event, ToolUtility.Rank Tier, boolean hasAutoSmelt) {
        Location BLOCK_LOCATION = block.getLocation();
        Material block_type = block.getType();

        // When ToolUtility.AllowToBreak rejects the block for this pickaxe's tier, nothing beyond
        // the normal break happens.
        boolean ok = ToolUtility.AllowToBreak(block, Tier);

        if(!ok) {
            return;
        }

        int x = BLOCK_LOCATION.getBlockX();
        int y = BLOCK_LOCATION.getBlockY();
        int z = BLOCK_LOCATION.getBlockZ();


        // break every block of the same type around the broken block, dropping the items at its location
        for (int _x = x - 5; _x <= x + 5; _x++) {
            for (int _y = y - 5; _y <= y + 5; _y++) {
                for (int _z = z - 5; _z <= z + 5; _z++) {
                    Block found_block = block.getWorld().getBlockAt(_x, _y, _z);

                    if(found_block.getType().equals(block_type)
                            && this.main.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), found_block.getLocation())) {
                        // Drops are read before the block is set to air. They are all dropped at
                        // the original block's location, not where each block stood.
                        List<ItemStack> drops = (List<ItemStack>) found_block.getDrops();
                        for (ItemStack drop: drops) {
                            if(hasAutoSmelt) {
                                block.getWorld().dropItemNaturally(BLOCK_LOCATION, ToolUtility.autoSmeltResult(drop));
                            }
                            else {
                                block.getWorld().dropItemNaturally(BLOCK_LOCATION, drop);
                            }

                        }
                        found_block.setType(Material.AIR);
                    }

                }
            }
        }
    }

}
