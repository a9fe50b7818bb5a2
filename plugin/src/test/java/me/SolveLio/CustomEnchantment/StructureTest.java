/*
 * Drives the plugin's castle, enchanted tree and frozen tree features through the test server,
 * then checks the blocks, location lists, messages and effects they leave. Random structures are
 * forced by firing many PlayerMoveEvents from one spot, with server ticks where building or auras
 * run later, and each wait loop stops as soon as the plugin's list gains an entry. The helpers
 * fire Bukkit events directly and return them, so a test reads cancellation from the same event
 * object the listeners saw. Most tests end by asserting that server.errors is empty, so anything
 * the test server records as an error fails them.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import stubs.server.WorldImpl;

class StructureTest extends PluginTest {
    /**
     * Each call adds another player named Steve; every test calls it once, so the name never
     * clashes.
     */
    private Player at(double x, double y, double z) {
        Player player = server.addPlayer("Steve");
        player.teleport(new Location(player.getWorld(), x, y, z));
        return player;
    }

    /**
     * From and to are the same location, so this runs the plugin's move listeners, which roll
     * their random chances per event, without moving the player.
     */
    private void move(Player player) {
        server.fire(new PlayerMoveEvent(player, player.getLocation(), player.getLocation()));
    }

    /**
     * Matches the full custom name including its ChatColor prefix, so callers pass the coloured
     * name; gives null when no entity carries it and casts the first match to LivingEntity.
     */
    private LivingEntity named(World world, String name) {
        return (LivingEntity) world.getEntities().stream()
                .filter(e -> e.getCustomName() != null && e.getCustomName().equals(name)).findFirst().orElse(null);
    }

    /**
     * The death event is fired by hand with an empty drop list and zero experience, so anything
     * the plugin drops must show up as world entities, as the frost bow check expects.
     */
    private void kill(LivingEntity mob) {
        mob.damage(100000);
        server.fire(new EntityDeathEvent(mob, new ArrayList<>(), 0));
    }

    /**
     * Uses the block as its own placed-against block with canBuild true, so a true result means a
     * plugin listener cancelled the placement.
     */
    private boolean placeRefused(Player player, Block block) {
        return server.fire(new BlockPlaceEvent(block, block.getState(), block, new ItemStack(Material.STONE), player, true)).isCancelled();
    }

    /** A player wandering 3000 blocks from spawn: 0.2 % of moves build a castle (next tick). */
    private Location castle(Player player) {
        // Each move gets one tick because the castle is built on the next tick; at 0.2 %, 20000
        // moves expect about 40 castles, so a miss is near e^-40, and stopping at the first is why
        // exactly one is asserted.
        for (int i = 0; i < 20000 && plugin.castle_event.castleLocation.isEmpty(); i++) {
            move(player);
            server.tick(1);
        }
        assertEquals(1, plugin.castle_event.castleLocation.size());
        return plugin.castle_event.castleLocation.get(0);
    }

    /** Plants the crafted sapling on a grass block by right-clicking it. */
    private PlayerInteractEvent plant(Player player, int x, int z) {
        // Plants the same item players craft from the recipe keyed "enchanted_tree"; get() throws
        // if no such recipe was registered.
        ItemStack sapling = server.recipes.stream().filter(r -> r instanceof ShapedRecipe s && s.getKey().getKey().equals("enchanted_tree"))
                .map(r -> ((ShapedRecipe) r).getResult()).findFirst().get();
        player.getInventory().setItemInMainHand(sapling);
        Block grass = player.getWorld().getBlockAt(x, 64, z);
        // The grass sits at y 64, just under a player standing at y 65, and the click targets its
        // UP face.
        grass.setType(Material.GRASS_BLOCK);
        return server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sapling, grass, BlockFace.UP));
    }

    @Test
    void castleIsBuiltFromItsSchematic() {
        Player player = at(3000, 64, 0);
        Location castle = castle(player);
        World w = player.getWorld();
        // Samples three schematic blocks: the beacon 10 above the castle origin, and stone and
        // cobblestone 30 blocks out at fixed heights 220 and 225.
        assertEquals(Material.BEACON, w.getBlockAt(castle.getBlockX(), castle.getBlockY() + 10, castle.getBlockZ()).getType());
        assertEquals(Material.STONE, w.getBlockAt(castle.getBlockX() - 30, 220, castle.getBlockZ() - 30).getType());
        assertEquals(Material.COBBLESTONE, w.getBlockAt(castle.getBlockX() + 30, 225, castle.getBlockZ()).getType());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Castle Generated")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void castleIsProtectedGuardedAndEndedByItsWitherKing() {
        Player player = at(3000, 64, 0);
        Location castle = castle(player);
        player.teleport(castle.clone().add(0, 20, 5));
        // The block above the player's feet, 20 up and 5 over from the origin, serves for both the
        // place and the break check.
        Block block = player.getLocation().add(0, 1, 0).getBlock();
        assertTrue(placeRefused(player, block));
        assertTrue(server.fire(new BlockBreakEvent(block, player)).isCancelled());
        assertTrue(messages(player).contains(ChatColor.RED + "You cannot place a block in this area"));
        assertTrue(messages(player).contains(ChatColor.RED + "You cannot break blocks in this area"));
        // The Wither King appears through move events, so up to 100 are fired; guards must already
        // exist once he is found.
        for (int i = 0; i < 100 && named(player.getWorld(), ChatColor.DARK_AQUA + "Wither King") == null; i++) {
            move(player);
        }
        assertNotNull(named(player.getWorld(), ChatColor.BLACK + "Castle Guard"), "no guards");
        LivingEntity king = named(player.getWorld(), ChatColor.DARK_AQUA + "Wither King");
        assertEquals(EntityType.WITHER_SKELETON, king.getType());
        kill(king);
        assertTrue(messages(player).contains(ChatColor.GOLD + "Wither King has been defeated"));
        // Killing the king clears the beacon and lifts the protection, so the placement refused
        // earlier is now allowed.
        assertEquals(Material.AIR, castle.getWorld().getBlockAt(castle.getBlockX(), castle.getBlockY() + 10, castle.getBlockZ()).getType());
        assertFalse(placeRefused(player, block), "castle still protected after its boss died");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void enchantedTreeGrowsFromItsCraftedSapling() {
        Player player = at(500, 65, 500);
        plant(player, 500, 500);
        assertEquals(1, plugin.enchanted_tree.enchanted_tree.size());
        // The trunk replaces the clicked grass, so oak logs fill y 64 to 71, eight blocks, and
        // leaves sit at 64 + 13 = 77.
        for (int y = 64; y <= 71; y++) {
            assertEquals(Material.OAK_LOG, player.getWorld().getBlockAt(500, y, 500).getType());
        }
        assertEquals(Material.FLOWERING_AZALEA_LEAVES, player.getWorld().getBlockAt(500, 64 + 13, 500).getType());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void enchantedTreePlantingIsRefusedOffGrassAndPastTen() {
        Player player = at(500, 65, 500);
        // The first planting at (0, 0) counts as tree one although it is 500 blocks from the
        // player, and supplies the sapling item reused below.
        ItemStack sapling = plant(player, 0, 0).getItem();
        Block stone = player.getWorld().getBlockAt(600, 64, 600);
        stone.setType(Material.STONE);
        server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sapling, stone, BlockFace.UP));
        assertEquals(Material.STONE, stone.getType());
        // Nine more trees at x 50 to 450 make ten; the eleventh at x 1000 must be cancelled with
        // the limit message and leave the count at ten.
        for (int i = 1; i < 10; i++) {
            plant(player, 50 * i, 0);
        }
        assertEquals(10, plugin.enchanted_tree.enchanted_tree.size());
        assertTrue(plant(player, 1000, 0).isCancelled());
        assertTrue(messages(player).contains(ChatColor.LIGHT_PURPLE + "The server has 10 Enchanted Trees, you cannot plant more"));
        assertEquals(10, plugin.enchanted_tree.enchanted_tree.size());
    }

    @Test
    void enchantedTreeAuraBuffsPlayersAndClearsHostiles() {
        // The player stands 10 blocks from the trunk and the zombie about 28 blocks away
        // horizontally, at (520, 520).
        Player player = at(500, 65, 510);
        plant(player, 500, 500);
        Entity zombie = player.getWorld().spawnEntity(new Location(player.getWorld(), 520, 65, 520), EntityType.ZOMBIE);
        server.tick(5);
        for (PotionEffectType type : new PotionEffectType[] {PotionEffectType.NIGHT_VISION, PotionEffectType.SATURATION}) {
            assertTrue(player.hasPotionEffect(type), type.getName());
        }
        // Amplifier 1 is Regeneration II, as amplifiers count from 0.
        assertEquals(1, player.getPotionEffect(PotionEffectType.REGENERATION).getAmplifier());
        // Waits up to 50 rounds of 40 ticks, 2000 ticks in all, for the aura to kill the zombie.
        for (int i = 0; i < 50 && !zombie.isDead(); i++) {
            server.tick(40);
        }
        assertTrue(zombie.isDead(), "hostile mob not cleared");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void breakingAnEnchantedTreeRemovesIt() {
        Player player = at(500, 65, 510);
        plant(player, 500, 500);
        // Breaking one log at y 66 must remove the whole tree: its list entry, the upper trunk at
        // y 70 and the leaves at 77.
        server.fire(new BlockBreakEvent(player.getWorld().getBlockAt(500, 66, 500), player));
        assertTrue(plugin.enchanted_tree.enchanted_tree.isEmpty());
        assertEquals(Material.AIR, player.getWorld().getBlockAt(500, 70, 500).getType());
        assertEquals(Material.AIR, player.getWorld().getBlockAt(500, 64 + 13, 500).getType());
    }

    @Test
    void treesTheConfigDisablesNeverGrow() {
        plugin.getConfig().set("DisableEnchantedTree", true);
        plugin.getConfig().set("DisableFrozenTree", true);
        plugin.saveConfig();
        // The saved flags only take effect through the console reload command, so this also checks
        // that reload rereads the config.
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
        Player player = at(2500, 65, 0);
        World w = player.getWorld();
        for (int x = 2500; x < 2540; x++) {
            for (int z = 0; z < 40; z++) {
                w.getBlockAt(x, 64, z).setType(Material.GRASS_BLOCK);
            }
        }
        // Each biome gets 50000 moves over a 40 by 40 grass patch at y 64, so either tree type
        // would have had its chance to grow.
        for (Biome biome : List.of(Biome.SWAMP, Biome.SNOWY_TUNDRA)) { // 50000 moves would grow about ten
            WorldImpl.of(w).biome = biome;
            for (int i = 0; i < 50000; i++) {
                move(player);
            }
        }
        assertTrue(plugin.enchanted_tree.enchanted_tree.isEmpty());
        assertTrue(plugin.frozen_tree.frozen_tree.isEmpty());
    }

    @Test
    void frozenTreeGrowsInTheSnowAndItsGuardianDropsABow() {
        Player player = at(1500, 65, 0);
        World w = player.getWorld();
        WorldImpl.of(w).biome = Biome.SNOWY_TUNDRA;
        for (int x = 1500; x < 1540; x++) {
            for (int z = 0; z < 40; z++) {
                w.getBlockAt(x, 64, z).setType(Material.GRASS_BLOCK);
            }
        }
        for (int i = 0; i < 200000 && plugin.frozen_tree.frozen_tree.isEmpty(); i++) {
            move(player);
        }
        assertEquals(1, plugin.frozen_tree.frozen_tree.size());
        Location tree = plugin.frozen_tree.frozen_tree.get(0);
        // Rounds back to the structure corner: a tree at x 1512.2 gives 1512.2 - 5.2 = 1507, so
        // the spruce trunk is checked at 1512 and the ice at 1509.
        int x = (int) Math.round(tree.getX() - 5.2), z = (int) Math.round(tree.getZ() - 5.2);
        assertEquals(Material.SPRUCE_LOG, w.getBlockAt(x + 5, 65, z + 5).getType());
        assertEquals(Material.ICE, w.getBlockAt(x + 2, 68, z + 2).getType());
        player.teleport(tree);
        // Five ticks on the tree must give slowness, and its named guardian must exist.
        server.tick(5);
        assertTrue(player.hasPotionEffect(PotionEffectType.SLOW));
        LivingEntity guardian = named(w, ChatColor.GRAY + "FROZEN TREE GUARDIAN");
        assertNotNull(guardian, "no guardian");
        player.teleport(tree.clone().add(100, 0, 0));
        kill(guardian);
        assertTrue(plugin.frozen_tree.frozen_tree.isEmpty());
        // The guardian's death must empty the list and blow away the trunk at y 72, and the bow is
        // searched among world Item entities.
        assertEquals(Material.AIR, w.getBlockAt(x + 5, 72, z + 5).getType(), "tree did not explode");
        Item bow = (Item) w.getEntities().stream().filter(e -> e instanceof Item i && i.getItemStack().getType() == Material.BOW).findFirst().orElse(null);
        assertTrue(bow != null && bow.getItemStack().getItemMeta().hasEnchant(FrostArrow.FROSTARROW), "no frost bow dropped");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
