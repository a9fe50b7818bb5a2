/*
 * Harvests a fully grown crop in place, on a level-based chance, when it is broken with an
 * AutoFarm tool: the drops are spawned by hand, the block is reset and the break is cancelled.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.AutoFarm;

import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AutoFarmEvent extends ToolHandler implements Listener
{
    public AutoFarmEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @Override
    @EventHandler
    void onBlockBreak(BlockBreakEvent event)
    {
        Player player = event.getPlayer();

        ItemStack item = player.getInventory().getItemInMainHand();

        ItemMeta meta = item.getItemMeta();

        if(meta == null)
            return;

        if(!meta.hasEnchant(AutoFarm.ENCHANT))
            return;

        int level = meta.getEnchantLevel(AutoFarm.ENCHANT);

        if(isCropHarvestState(event.getBlock()))
        {
            double chance = chance(level);

            if(Math.random() > chance)
                return;

            Block block = event.getBlock();
            for(ItemStack drop : block.getDrops(item))
                block.getWorld().dropItemNaturally(block.getLocation(), drop);
            // Setting the same material again gives the block that material's default data, which
            // puts the crop back at its first age. Cancelling the event keeps the server from
            // breaking it.
            block.setType(block.getType());

            event.setCancelled(true);
        }
    }

    @Override
    void onBlockPlace(BlockPlaceEvent event)
    {

    }

    /**
     * Draws one random number and clamps it into a band for each level: level 1 gives 0 to 0.2,
     * level 2 gives 0.2 to 0.45, level 3 gives 0.45 to 0.7, and other levels give 0. The caller
     * then needs a second roll at or below this value. So level 2 drawing 0.9 gets 0.45, and a
     * second roll of 0.3 harvests.
     */
    private double chance(int chance)
    {
        if(chance == 1)
            return Math.min(new Random().nextDouble(), 0.2);
        else if(chance == 2)
            return Math.min(Math.max(new Random().nextDouble(), 0.2), 0.45);
        else if(chance == 3)
            return Math.min(Math.max(new Random().nextDouble(), 0.45), 0.7);
        else
            return 0;
    }

    protected boolean isCropHarvestState(Block block)
    {
        if(!(block.getBlockData() instanceof Ageable))
            return false;

        Ageable ageable = (Ageable) block.getBlockData();

        return ageable.getAge() == ageable.getMaximumAge();
    }
}
