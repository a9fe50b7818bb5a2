/*
 * Abstract listener base for spell enchantments driven by player interaction: subclasses implement
 * both interact handlers and use the WindStrikeCD and HailStormCD maps of String to Long and the
 * HailStormBlock map of Block to Material held here.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public abstract class SpellEvent implements Listener {
    protected Map<String, Long> WindStrikeCD = new HashMap<>();
    /**
     * Static, so one HailStormCD map is shared by every SpellEvent instance, while the other maps
     * are per instance.
     */
    public static Map<String, Long> HailStormCD = new HashMap<>();
    protected Map<Block, Material> HailStormBlock = new HashMap<>();
    CustomEnchantmentMain main;

    public SpellEvent(CustomEnchantmentMain main) {
        this.main = main;
    }

    @EventHandler abstract void onInteract(PlayerInteractEvent event);
    @EventHandler abstract void onEntityInteract(PlayerInteractAtEntityEvent entityEvent);

}
