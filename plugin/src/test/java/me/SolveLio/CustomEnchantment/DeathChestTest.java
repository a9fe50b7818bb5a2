/*
 * Tests the death-head feature and the explosion animation on a stub server, by firing Bukkit
 * events and advancing ticks. die() stands in for the server's death handling: it copies the
 * inventory into the drops, fires the event, then clears the inventory, so the plug-in sees the
 * items it has to store. A head is checked through its tile-state persistent data. A payout is
 * read back from the Item entities near the head. Most tests finish by asserting that no handler
 * or task put anything into the server's error list.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.enchantments.Levels;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.Test;

/** The death head that keeps a dead player's items, and the explosion animation. */
class DeathChestTest extends PluginTest {
    /** The player dies: the server fires the event with the inventory as drops, then empties the inventory. */
    private PlayerDeathEvent die(Player player) {
        // The drops list is filled before the event is fired, because the plug-in decides whether
        // to take over these items.
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : player.getInventory().getContents()) {
            // getContents returns null for empty slots, and skipping them keeps nulls out of the
            // drops list.
            if (item != null) {
                // Each drop is a clone, so the list holds objects separate from the inventory's
                // stacks, which are cleared right after.
                drops.add(item.clone());
            }
        }
        // 30 is the dropped experience: the disabled test expects 30 back unchanged, and the
        // enabled test expects the plug-in to zero it.
        PlayerDeathEvent event = server.fire(new PlayerDeathEvent(player, drops, 30, player.getName() + " died"));
        player.getInventory().clear();
        return event;
    }

    private PersistentDataContainer tags(Block head) {
        // The cast assumes the block holds a tile entity, such as a player head; any other block
        // type fails with ClassCastException.
        return ((TileState) head.getState()).getPersistentDataContainer();
    }

    private static List<ItemStack> droppedAt(World world, Location at) {
        List<ItemStack> items = new ArrayList<>();
        // Searches a box of radius 1 on each axis around the location and keeps only dropped Item
        // entities, ignoring players and other mobs.
        world.getNearbyEntities(at, 1, 1, 1).stream().filter(e -> e instanceof Item).forEach(e -> items.add(((Item) e).getItemStack()));
        return items;
    }

    @Test
    void deathHeadKeepsTheItemsAcrossARestartUntilBroken() {
        Player player = server.addPlayer("Steve");
        player.setLevel(12);
        ItemStack sword = enchanted(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 3);
        player.getInventory().setItem(0, sword);
        player.getInventory().setItem(5, new ItemStack(Material.APPLE, 7));
        Block head = player.getLocation().getBlock();
        PlayerDeathEvent death = die(player);
        // With heads on, the plug-in empties the drops and the experience, so nothing falls on the
        // ground.
        assertTrue(death.getDrops().isEmpty());
        assertEquals(0, death.getDroppedExp());
        assertTrue(messages(player).stream().anyMatch(m -> m.contains("[Your items are stored on a death head]")));
        // The head is placed late: it is still absent after 40 ticks and present by 42.
        server.tick(40);
        assertNotEquals(Material.PLAYER_HEAD, head.getType());
        server.tick(2);
        assertEquals(Material.PLAYER_HEAD, head.getType());
        NamespacedKey key = new NamespacedKey(plugin, "player-head");
        // The string stored under "player-head" is the id that later links a broken head back to
        // its stored inventory.
        String id = tags(head).get(key, PersistentDataType.STRING);
        assertNotNull(id);
        assertEquals(0, server.errors.size(), server.errors.toString());

        restart(); // death_inventory.yml is written on disable and read on enable
        World world = server.getWorld("world");
        Block again = world.getBlockAt(head.getX(), head.getY(), head.getZ()); // the world kept the head
        // The head and its tag are set again with the same id, so the break below can only be
        // matched to the stored items through that id.
        again.setType(Material.PLAYER_HEAD);
        tags(again).set(key, PersistentDataType.STRING, id);
        Player back = server.addPlayer("Steve");
        server.fire(new BlockBreakEvent(again, back));
        List<ItemStack> items = droppedAt(world, again.getLocation());
        // ItemStack equality includes meta, so the sword must come back with its Sharpness III
        // intact.
        assertTrue(items.contains(sword), items.toString());
        assertTrue(items.contains(new ItemStack(Material.APPLE, 7)), items.toString());
        // orElseThrow fails the test if no paper was dropped at all.
        ItemStack paper = items.stream().filter(i -> i.getType() == Material.PAPER).findFirst().orElseThrow();
        assertTrue(paper.getItemMeta().getDisplayName().contains("Death levels of"));
        // The 12 levels set before death come back as the level of the Levels enchantment on the
        // paper.
        assertEquals(12, paper.getItemMeta().getEnchantLevel(Levels.LEVEL));

        server.fire(new BlockBreakEvent(again, back)); // a head pays out once
        // The first payout's items are still lying there, so an equal count means the second break
        // added nothing.
        assertEquals(items.size(), droppedAt(world, again.getLocation()).size());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void withDeathHeadsOffTheItemsDropAsUsual() {
        plugin.toggleDeathChest = false; // ToggleDeathHead: false
        Player player = server.addPlayer("Steve");
        player.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
        Block block = player.getLocation().getBlock();
        PlayerDeathEvent death = die(player);
        // With heads off, the drops are exactly what die() put in, and the 30 experience is left
        // as it was.
        assertEquals(List.of(new ItemStack(Material.DIAMOND_SWORD)), death.getDrops());
        assertEquals(30, death.getDroppedExp());
        // 60 ticks is well past the 42 ticks the head needed above, so its absence here is
        // meaningful.
        server.tick(60);
        assertNotEquals(Material.PLAYER_HEAD, block.getType());
    }

    private List<FallingBlock> explode(List<Block> blocks) {
        World world = server.getWorld("world");
        Creeper creeper = world.spawn(new Location(world, 0, 64, 0), Creeper.class);
        server.fire(new EntityExplodeEvent(creeper, creeper.getLocation(), blocks, 1f));
        // This collects every FallingBlock in the world, not only those from this blast, so a
        // second call in the same test also counts the first call's blocks.
        return world.getEntities().stream().filter(e -> e instanceof FallingBlock).map(e -> (FallingBlock) e).toList();
    }

    private List<Block> blocks(Material type, int n) {
        List<Block> blocks = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Lays a row along x from 0 to n-1 at y 63, z 0; a second call overwrites the same
            // positions.
            blocks.add(server.getWorld("world").getBlockAt(i, 63, 0));
            blocks.get(i).setType(type);
        }
        return blocks;
    }

    @Test
    void explosionsThrowSomeOfTheirBlocksButNeverTnt() {
        List<FallingBlock> flying = explode(blocks(Material.STONE, 40));
        assertFalse(flying.isEmpty());
        // Some but not all of the 40 blocks are thrown.
        assertTrue(flying.size() < 40, String.valueOf(flying.size()));
        // The second count includes the stone blast's falling blocks, so an equal size means the
        // 40 TNT blocks threw none.
        assertEquals(flying.size(), explode(blocks(Material.TNT, 40)).size());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void explosionAnimationCanBeTurnedOff() {
        plugin.explosion_anim = false; // explosion_animation: false
        assertTrue(explode(blocks(Material.STONE, 40)).isEmpty());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
