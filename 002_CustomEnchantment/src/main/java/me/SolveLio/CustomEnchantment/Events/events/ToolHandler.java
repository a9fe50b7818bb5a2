/*
 * Base for block-tool listeners: keeps the plugin main object for subclasses and declares break
 * and place hooks that each subclass must implement.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.MayImplemented;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public abstract class ToolHandler {

    protected CustomEnchantmentMain main;

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    ToolHandler(CustomEnchantmentMain main) {
        this.main = main;
    }

    @MayImplemented
    abstract void onBlockBreak(BlockBreakEvent event);

    @MayImplemented
    abstract void onBlockPlace(BlockPlaceEvent event);

}
