// Stand-in server (not the real Bukkit/Spigot implementation): a block of a world. Its block data (leaves
// and crops as Leaves/Ageable) and its state (chests and barrels with an inventory, heads as Skull) live as
// long as its type does; a state's update() is a no-op since it is the live state.
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Container;
import org.bukkit.block.Skull;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;

public class BlockImpl {
    /** What a block drops when it is not itself, by name (materials the stand-in does not list keep their own). */
    private static final Map<String, String> DROPS = Map.of("STONE", "COBBLESTONE", "GRASS_BLOCK", "DIRT", "COAL_ORE", "COAL",
            "DIAMOND_ORE", "DIAMOND", "EMERALD_ORE", "EMERALD", "LAPIS_ORE", "LAPIS_LAZULI", "IRON_ORE", "RAW_IRON",
            "GOLD_ORE", "RAW_GOLD", "COPPER_ORE", "RAW_COPPER");
    public Object self;
    public final World world;
    public final int x, y, z;
    public Material type = Material.AIR;
    private BlockData data;
    private BlockState state;

    public BlockImpl(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Block create(World world, int x, int y, int z) {
        BlockImpl b = new BlockImpl(world, x, y, z);
        b.self = Face.of(b, Block.class);
        return (Block) b.self;
    }

    /** Block data of a material: Leaves for leaves, Ageable for crops, else plain BlockData. */
    public static BlockData data(Material m) {
        String n = m.name();
        boolean crop = n.matches("WHEAT|CARROTS|POTATOES|BEETROOTS|NETHER_WART|.*_STEM|SWEET_BERRY_BUSH|COCOA");
        BlockData d = Face.of(new Object(), n.endsWith("_LEAVES") ? Leaves.class : crop ? Ageable.class : BlockData.class);
        Face.props(d).put("Material", m);
        Face.props(d).put("MaximumAge", n.matches("BEETROOTS|NETHER_WART|SWEET_BERRY_BUSH") ? 3 : n.equals("COCOA") ? 2 : 7);
        return d;
    }

    /** A block's live state: its type, data, a persistent data container, an inventory (chest, barrel), an owner (head). */
    public static class StateImpl {
        public final BlockImpl block;
        public Inventory inventory;
        public final PersistentDataContainer data = new DataContainerImpl().face();

        StateImpl(BlockImpl block) {
            this.block = block;
        }

        public BlockData getBlockData() {
            return block.getBlockData();
        }

        public Inventory getInventory() {
            return inventory;
        }

        public PersistentDataContainer getPersistentDataContainer() {
            return data;
        }

        public boolean update() {
            return true;
        }
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    /** The block the world keeps at these coordinates (a block only read stays AIR and is not kept). */
    private BlockImpl kept() {
        Block b = Face.impl(world, WorldImpl.class).blocks.putIfAbsent(List.of(x, y, z), (Block) self);
        return b == null ? this : Face.impl(b, BlockImpl.class);
    }

    public Material getType() {
        Block b = Face.impl(world, WorldImpl.class).blocks.get(List.of(x, y, z));
        return b == null ? Material.AIR : Face.impl(b, BlockImpl.class).type;
    }

    public void setType(Material m) {
        BlockImpl k = kept();
        k.type = m;
        k.data = null;
        k.state = null;
    }

    public BlockData getBlockData() {
        BlockImpl k = kept();
        return k.data == null ? k.data = data(k.type) : k.data;
    }

    /** The legacy data value: a crop's age, 0 for other blocks. */
    public byte getData() {
        return getBlockData() instanceof Ageable a ? (byte) a.getAge() : 0;
    }

    public void setBlockData(BlockData d) {
        setType(d.getMaterial());
        kept().data = d;
    }

    public BlockState getState() {
        BlockImpl k = kept();
        if (k != this) {
            return k.getState();
        }
        if (state == null) {
            String n = type.name();
            StateImpl s = new StateImpl(this);
            boolean container = n.matches("CHEST|TRAPPED_CHEST|BARREL");
            state = Face.of(s, container && !n.equals("BARREL") ? Chest.class : container ? Container.class
                    : n.matches(".*_(HEAD|SKULL)") ? Skull.class : BlockState.class);
            s.inventory = container ? InventoryImpl.create(state, 27, n.equals("BARREL") ? "Barrel" : "Chest") : null;
        }
        return state;
    }

    public boolean isLiquid() {
        return getType() == Material.WATER || getType().name().equals("LAVA");
    }

    public boolean isEmpty() {
        return getType().isAir();
    }

    public boolean isPassable() {
        return getType().isAir() || isLiquid();
    }

    public Collection<ItemStack> getDrops() {
        List<ItemStack> drops = new ArrayList<>();
        if (!getType().isAir() && !isLiquid()) {
            String n = DROPS.getOrDefault(getType().name(), getType().name());
            drops.add(new ItemStack(Material.valueOf(n)));
        }
        return drops;
    }

    public Collection<ItemStack> getDrops(ItemStack tool) {
        return getDrops();
    }

    /** Drops what the block drops at it and makes it AIR; false if it was AIR already. */
    public boolean breakNaturally() {
        if (getType().isAir()) {
            return false;
        }
        getDrops().forEach(item -> world.dropItemNaturally(getLocation(), item));
        setType(Material.AIR);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockImpl b && b.world == world && b.x == x && b.y == y && b.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "Block{" + getType() + " at " + x + "," + y + "," + z + "}";
    }
}
