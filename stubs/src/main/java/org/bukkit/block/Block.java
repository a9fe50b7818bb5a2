// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.block;

import java.util.Collection;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

public interface Block {
    World getWorld();
    int getX();
    int getY();
    int getZ();
    Location getLocation();
    Material getType();
    void setType(Material type);
    byte getData();
    BlockData getBlockData();
    void setBlockData(BlockData data);
    boolean isPassable();
    boolean isLiquid();
    boolean isEmpty();
    BlockState getState();
    boolean breakNaturally();
    Collection<ItemStack> getDrops();
    Collection<ItemStack> getDrops(ItemStack tool);
}
