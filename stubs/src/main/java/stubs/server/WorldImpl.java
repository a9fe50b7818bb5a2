// Stand-in server (not the real Bukkit/Spigot implementation): a world of blocks kept by x, y, z (AIR
// until set) and a list of entities. Explosions and lightning damage living entities near them; particles,
// sounds and effects do nothing; time and weather are Face's plain state.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class WorldImpl {
    /** The entity interface each entity type is made with; types not listed are plain LivingEntity mobs. */
    public static final Map<EntityType, Class<? extends Entity>> TYPES = new HashMap<>();

    static {
        Object[] pairs = {EntityType.ZOMBIE, Zombie.class, EntityType.SKELETON, Skeleton.class, EntityType.WITCH, Witch.class,
            EntityType.CREEPER, Creeper.class, EntityType.WITHER_SKELETON, WitherSkeleton.class, EntityType.SPIDER, Spider.class,
            EntityType.CAVE_SPIDER, CaveSpider.class, EntityType.VILLAGER, Villager.class, EntityType.ENDERMAN, Enderman.class,
            EntityType.WOLF, Wolf.class, EntityType.PHANTOM, Phantom.class, EntityType.GIANT, Giant.class, EntityType.CAT, Cat.class,
            EntityType.HORSE, Horse.class, EntityType.GUARDIAN, Guardian.class, EntityType.GHAST, Ghast.class,
            EntityType.EVOKER, Evoker.class, EntityType.ARMOR_STAND, ArmorStand.class, EntityType.ARROW, Arrow.class,
            EntityType.SNOWBALL, Snowball.class, EntityType.TRIDENT, Trident.class, EntityType.DROPPED_ITEM, Item.class,
            EntityType.EXPERIENCE_ORB, ExperienceOrb.class, EntityType.FALLING_BLOCK, FallingBlock.class,
            EntityType.LIGHTNING, LightningStrike.class, EntityType.PAINTING, Painting.class, EntityType.PLAYER, Player.class};
        for (int i = 0; i < pairs.length; i += 2) {
            TYPES.put((EntityType) pairs[i], (Class<? extends Entity>) pairs[i + 1]);
        }
    }

    public Object self;
    public final String name;
    public final Map<List<Integer>, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public World.Environment environment = World.Environment.NORMAL;
    public Biome biome = Biome.PLAINS;
    public Location spawnLocation;

    public WorldImpl(String name) {
        this.name = name;
    }

    /** A new empty world. */
    public static World create(String name) {
        WorldImpl w = new WorldImpl(name);
        World world = Face.of(w, World.class);
        w.self = world;
        w.spawnLocation = new Location(world, 0, 64, 0);
        return world;
    }

    /** One tick of falling blocks: each moves by its velocity (the only movement the stand-in makes). */
    public void fall() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e instanceof FallingBlock) {
                EntityImpl f = Face.impl(e, EntityImpl.class);
                // Blocks keep a fixed velocity with no gravity and never land or turn into placed
                // blocks, unlike Bukkit's falling blocks.
                f.location.add(f.velocity);
            }
        }
    }

    public static WorldImpl of(World world) {
        return Face.impl(world, WorldImpl.class);
    }

    public String getName() {
        return name;
    }

    public World.Environment getEnvironment() {
        return environment;
    }

    public Location getSpawnLocation() {
        return spawnLocation.clone();
    }

    public Block getBlockAt(int x, int y, int z) {
        Block b = blocks.get(List.of(x, y, z));
        return b != null ? b : BlockImpl.create((World) self, x, y, z);
    }

    public Block getBlockAt(Location l) {
        return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
    }

    /** The highest block at x, z that is not AIR (the one at y 0 if there is none). */
    public Block getHighestBlockAt(int x, int z) {
        int top = 0;
        for (Map.Entry<List<Integer>, Block> e : blocks.entrySet()) {
            List<Integer> k = e.getKey();
            if (k.get(0) == x && k.get(2) == z && k.get(1) > top && !e.getValue().getType().isAir()) {
                top = k.get(1);
            }
        }
        return getBlockAt(x, top, z);
    }

    public Biome getBiome(int x, int y, int z) {
        return biome;
    }

    public Chunk getChunkAt(Location l) {
        return () -> true;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public List<LivingEntity> getLivingEntities() {
        List<LivingEntity> living = new ArrayList<>();
        entities.stream().filter(e -> e instanceof LivingEntity).forEach(e -> living.add((LivingEntity) e));
        return living;
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        entities.stream().filter(e -> e instanceof Player).forEach(e -> players.add((Player) e));
        return players;
    }

    /** Entities whose position is within x, y, z blocks of the location on each axis. */
    public List<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        for (Entity e : entities) {
            Location p = e.getLocation();
            if (Math.abs(p.getX() - l.getX()) <= x && Math.abs(p.getY() - l.getY()) <= y && Math.abs(p.getZ() - l.getZ()) <= z) {
                near.add(e);
            }
        }
        return near;
    }

    public Entity spawnEntity(Location l, EntityType type) {
        if (type == EntityType.PLAYER) {
            throw new IllegalArgumentException("Cannot spawn a player");
        }
        // Types missing from TYPES, including non-living ones such as boats or minecarts, are made
        // as LivingEntity; Bukkit gives each type its own entity interface.
        Class<? extends Entity> api = TYPES.getOrDefault(type, LivingEntity.class);
        Location at = l.clone();
        at.setWorld((World) self);
        EntityImpl impl = LivingEntity.class.isAssignableFrom(api) ? new LivingEntityImpl(type, at) : new EntityImpl(type, at);
        return impl.spawn(api);
    }

    public <T extends Entity> T spawn(Location l, Class<T> api) {
        for (Map.Entry<EntityType, Class<? extends Entity>> e : TYPES.entrySet()) {
            if (e.getValue() == api) {
                return api.cast(spawnEntity(l, e.getKey()));
            }
        }
        throw new IllegalArgumentException("Cannot spawn an entity for " + api.getName());
    }

    public FallingBlock spawnFallingBlock(Location l, BlockData data) {
        FallingBlock b = spawn(l, FallingBlock.class);
        Face.props(b).put("BlockData", data);
        return b;
    }

    public Item dropItem(Location l, ItemStack stack) {
        Item item = spawn(l, Item.class);
        item.setItemStack(stack.clone());
        return item;
    }

    public Item dropItemNaturally(Location l, ItemStack stack) {
        // Drops at the exact location with no random offset or velocity, unlike Bukkit's
        // dropItemNaturally.
        return dropItem(l, stack);
    }

    public boolean createExplosion(Location l, float power) {
        return createExplosion(l, power, false, true, null);
    }

    public boolean createExplosion(Location l, float power, boolean fire, boolean breakBlocks) {
        return createExplosion(l, power, fire, breakBlocks, null);
    }

    public boolean createExplosion(double x, double y, double z, float power, boolean fire, boolean breakBlocks) {
        return createExplosion(new Location((World) self, x, y, z), power, fire, breakBlocks, null);
    }

    /**
     * Living entities within 2 * power blocks take (i * i + i) / 2 * 14 * power + 1 damage, i = 1 - distance / (2 * power);
     * with breakBlocks, blocks within power blocks (not bedrock or obsidian) become AIR.
     */
    public boolean createExplosion(Location l, float power, boolean fire, boolean breakBlocks, Entity source) {
        // No explosion event is fired, fire is ignored, blocks in between shield no one, broken
        // blocks drop nothing and the result is always true; in Bukkit the explosion can be
        // cancelled and then returns false.
        double reach = 2 * power;
        for (LivingEntity e : getLivingEntities()) {
            double d = e.getLocation().distance(l);
            if (d <= reach && !e.equals(source)) {
                double i = 1 - d / reach;
                e.damage((i * i + i) / 2 * 7 * reach + 1, source);
            }
        }
        if (breakBlocks) {
            for (Block b : new ArrayList<>(blocks.values())) {
                Material m = b.getType();
                if (b.getLocation().distance(l) <= power && m != Material.BEDROCK && m != Material.OBSIDIAN) {
                    b.setType(Material.AIR);
                }
            }
        }
        return true;
    }

    /** Lightning: living entities within 3 blocks take 5 damage and are set on fire. */
    public LightningStrike strikeLightning(Location l) {
        for (LivingEntity e : getLivingEntities()) {
            if (e.getLocation().distance(l) <= 3) {
                e.damage(5);
                e.setFireTicks(160);
            }
        }
        return strikeLightningEffect(l);
    }

    /** Lightning that harms nothing. */
    public LightningStrike strikeLightningEffect(Location l) {
        LightningStrike bolt = spawn(l, LightningStrike.class);
        // The bolt is removed as soon as it is spawned, whereas Bukkit's bolt stays in the world
        // for a few ticks.
        bolt.remove();
        return bolt;
    }

    @Override
    public String toString() {
        return "World{" + name + "}";
    }
}
