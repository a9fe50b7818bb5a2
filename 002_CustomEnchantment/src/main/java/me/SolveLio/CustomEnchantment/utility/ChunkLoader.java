package me.SolveLio.CustomEnchantment.utility;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Phoenix marks the block under its caster for the length of the cast: getLocation remembers the
 * block and its type, replaceChunk swaps it, and setLocation puts the old type back.
 */
public class ChunkLoader {
    CustomEnchantmentMain plugin;
    private final Map<Player, Block> blocks = new HashMap<>();
    private final Map<Player, Material> types = new HashMap<>();

    public ChunkLoader(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    public void getLocation(Block block, Player player) {
        blocks.put(player, block);
        types.put(player, block.getType());
    }

    public void replaceChunk(Block block) {
        block.setType(Material.CRYING_OBSIDIAN);
    }

    /**
     * Restores the block remembered for this player; does nothing when none is remembered.
     */
    public void setLocation(Player player) {
        Block block = blocks.remove(player);
        Material type = types.remove(player);
        if (block != null) block.setType(type);
    }
}
