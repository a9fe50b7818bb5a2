/*
 * Tests what tool enchantments do when a player breaks blocks: Telepathy, AutoSmelt, Experience,
 * LuckyTreasure, Chunk, Vein, Deforestation and AutoFarm. Each test gives a new player the
 * enchanted tool in the main hand through miner, sets blocks with place and fires a
 * BlockBreakEvent through breaks. It then checks the event's drop and cancel flags, the inventory,
 * which blocks remain, and the dropped Item entities that dropped collects. Chance-based effects
 * are retried in bounded loops until they occur.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.SolveLio.CustomEnchantment.enchantments.AutoFarm;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.Chunk;
import me.SolveLio.CustomEnchantment.enchantments.Deforestation;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import stubs.server.Face;

/** Breaking blocks with an enchanted tool in the main hand (BreakingEvent, VeinMinerEvent, AutoFarmEvent). */
class BreakingEffectTest extends PluginTest {
    private Player miner(Material tool, Enchantment enchantment, int level) {
        Player player = server.addPlayer("Steve");
        player.getInventory().setItemInMainHand(enchanted(tool, enchantment, level));
        return player;
    }

    private Block place(Player player, Material type, int x, int y, int z) {
        Block block = player.getWorld().getBlockAt(x, y, z);
        block.setType(type);
        return block;
    }

    private BlockBreakEvent breaks(Player player, Block block) {
        return server.fire(new BlockBreakEvent(block, player));
    }

    private static List<Material> dropped(World world) {
        // Covers every item entity in the world and keeps duplicates, so tests can compare both
        // counts and exact lists of types.
        return world.getEntities().stream().filter(e -> e instanceof Item).map(e -> ((Item) e).getItemStack().getType()).toList();
    }

    @Test
    void telepathyPutsTheDropInTheInventory() {
        Player player = miner(Material.DIAMOND_PICKAXE, Telepathy.TELEPATHY, 1);
        BlockBreakEvent event = breaks(player, place(player, Material.STONE, 2, 64, 0));
        // World drops are switched off because the cobblestone went into the inventory instead.
        assertFalse(event.isDropItems());
        // Slot 1 is the first free slot after the tool held in slot 0.
        assertEquals(Material.COBBLESTONE, player.getInventory().getItem(1).getType());
        assertTrue(server.errors.isEmpty(), server.errors.toString());
    }

    @Test
    void telepathyLeavesTheDropInTheWorldWhenTheInventoryIsFull() {
        Player player = miner(Material.DIAMOND_PICKAXE, Telepathy.TELEPATHY, 1);
        // Slots 1 to 35 are filled with dirt; with the tool in slot 0, all 36 main slots are
        // taken.
        for (int i = 1; i < 36; i++) {
            player.getInventory().setItem(i, new ItemStack(Material.DIRT));
        }
        assertTrue(breaks(player, place(player, Material.STONE, 2, 64, 0)).isDropItems());
        assertFalse(player.getInventory().contains(new ItemStack(Material.COBBLESTONE)));
    }

    private static int seeds(Player player) {
        // Sums the seeds over all stacks, ignoring empty slots.
        return Arrays.stream(player.getInventory().getContents()).filter(i -> i != null && i.getType() == Material.WHEAT_SEEDS)
                .mapToInt(ItemStack::getAmount).sum();
    }

    @Test
    void telepathyGivesBonusSeedsForARipeCropOnly() {
        Player player = miner(Material.IRON_HOE, Telepathy.TELEPATHY, 1);
        Block wheat = place(player, Material.WHEAT, 2, 64, 0);
        // Age 6 is one below wheat's ripe age of 7, so no bonus seeds are expected.
        Face.props(wheat.getBlockData()).put("Age", 6);
        breaks(player, wheat);
        assertEquals(0, seeds(player));
        Face.props(wheat.getBlockData()).put("Age", 7);
        breaks(player, wheat);
        // At least two seeds are required once the crop is ripe.
        assertTrue(seeds(player) >= 2, String.valueOf(seeds(player)));
    }

    @Test
    void autoSmeltDropsTheSmeltedOre() {
        Player player = miner(Material.IRON_PICKAXE, AutoSmelt.AUTOSMELT, 1);
        BlockBreakEvent event = breaks(player, place(player, Material.IRON_ORE, 2, 64, 0));
        assertFalse(event.isDropItems());
        // Exactly one ingot and no raw ore: the event's own drop is turned off.
        assertEquals(List.of(Material.IRON_INGOT), dropped(player.getWorld()));
    }

    @Test
    void autoSmeltWithTelepathyDoesNotAlsoGiveTheRawOre() {
        Player player = miner(Material.IRON_PICKAXE, AutoSmelt.AUTOSMELT, 1);
        player.getInventory().getItemInMainHand().addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
        breaks(player, place(player, Material.IRON_ORE, 2, 64, 0));
        assertEquals(List.of(Material.IRON_INGOT), dropped(player.getWorld()));
        // Slot 1 stays empty, so Telepathy did not also put the raw ore into the inventory.
        assertNull(player.getInventory().getItem(1));
    }

    @Test
    void experienceSpawnsOrbsOfTheConfiguredSize() {
        plugin.getConfig().set("MIN_EXP", 5);
        plugin.getConfig().set("MAX_EXP", 5);
        plugin.saveConfig();
        server.shutdown();
        // Equal MIN_EXP and MAX_EXP of 5 fix every orb at 5 experience.
        boot(); // MIN_EXP/MAX_EXP are read when the plug-in starts
        Player player = miner(Material.DIAMOND_PICKAXE, Experience.EXPERIENCE, 1);
        Block ore = place(player, Material.COAL_ORE, 2, 64, 0);
        // Breaks the same ore up to 200 times, stopping at the first orb.
        for (int i = 0; i < 200 && player.getWorld().getEntities().stream().noneMatch(e -> e instanceof ExperienceOrb); i++) {
            breaks(player, ore);
        }
        ExperienceOrb orb = (ExperienceOrb) player.getWorld().getEntities().stream().filter(e -> e instanceof ExperienceOrb).findFirst().orElseThrow();
        assertEquals(5, orb.getExperience());
    }

    @Test
    void luckyTreasureDropsATreasure() {
        DataHolder.treasures = 1;
        Player player = miner(Material.DIAMOND_SHOVEL, LuckyTreasure.LUCKTREASURE, 1);
        breaks(player, place(player, Material.DIRT, 2, 64, 0));
        // The action bar is searched by substring for the treasure notice.
        assertTrue(impl(player).actionBar.stream().anyMatch(m -> m.contains("[LUCKY TREASURE] You found something")), impl(player).actionBar.toString());
        assertFalse(dropped(player.getWorld()).isEmpty());
        assertTrue(server.errors.isEmpty(), server.errors.toString());
    }

    @Test
    void chunkMinesTheCubeThenIsOnCooldown() {
        Player player = miner(Material.DIAMOND_PICKAXE, Chunk.CHUNK, 1);
        World world = player.getWorld();
        // Builds a 3×3×3 stone cube centred on (10, 64, 10), 27 blocks in all.
        for (int x = 9; x <= 11; x++) for (int y = 63; y <= 65; y++) for (int z = 9; z <= 11; z++) place(player, Material.STONE, x, y, z);
        assertFalse(breaks(player, world.getBlockAt(10, 64, 10)).isDropItems());
        // Opposite corners of the cube are both cleared.
        assertEquals(Material.AIR, world.getBlockAt(11, 65, 11).getType());
        assertEquals(Material.AIR, world.getBlockAt(9, 63, 9).getType());
        // One drop for each of the 27 blocks.
        assertEquals(27, dropped(world).size());
        assertTrue(impl(player).actionBar.contains("§9CHUNK MINE IS ON COOLDOWN -> 120s"), impl(player).actionBar.toString());
        // Within the 120 s cooldown a second break acts as a plain break: drops stay on and the
        // neighbouring stone remains.
        place(player, Material.STONE, 10, 64, 10);
        place(player, Material.STONE, 11, 64, 10);
        assertTrue(breaks(player, world.getBlockAt(10, 64, 10)).isDropItems());
        assertEquals(Material.STONE, world.getBlockAt(11, 64, 10).getType());
    }

    @Test
    void veinBreaksTheSameOreAround() {
        Player player = miner(Material.IRON_PICKAXE, Vein.VEIN, 1);
        Block first = place(player, Material.COAL_ORE, 10, 60, 10);
        // This ore is offset by 2 on every axis and must be mined.
        place(player, Material.COAL_ORE, 12, 62, 8);
        place(player, Material.STONE, 11, 60, 10);
        // This ore is 6 blocks away along x and must remain, bounding the vein's reach.
        place(player, Material.COAL_ORE, 16, 60, 10);
        breaks(player, first);
        assertEquals(Material.AIR, player.getWorld().getBlockAt(12, 62, 8).getType());
        assertEquals(Material.STONE, player.getWorld().getBlockAt(11, 60, 10).getType());
        assertEquals(Material.COAL_ORE, player.getWorld().getBlockAt(16, 60, 10).getType());
        // Two coal, one for each ore broken.
        assertEquals(List.of(Material.COAL, Material.COAL), dropped(player.getWorld()));
    }

    @Test
    void veinNeedsAPickaxeOfTheOresTier() {
        Player player = miner(Material.WOODEN_PICKAXE, Vein.VEIN, 1);
        // A wooden pickaxe is below iron ore's tier, so the neighbouring iron ore must stay.
        Block first = place(player, Material.IRON_ORE, 10, 60, 10);
        place(player, Material.IRON_ORE, 11, 60, 10);
        breaks(player, first);
        assertEquals(Material.IRON_ORE, player.getWorld().getBlockAt(11, 60, 10).getType());
    }

    @Test
    void deforestationFellsTheTrunk() {
        Player player = miner(Material.IRON_AXE, Deforestation.DEFORESTATION, 1);
        // A six-log trunk from y 64 to y 69.
        for (int y = 64; y < 70; y++) {
            place(player, Material.OAK_LOG, 20, y, 20);
        }
        breaks(player, player.getWorld().getBlockAt(20, 64, 20));
        assertEquals(Material.AIR, player.getWorld().getBlockAt(20, 69, 20).getType());
        assertEquals(6, dropped(player.getWorld()).size());
        // The axe wears by 6, one point for each log felled.
        assertEquals(6, player.getInventory().getItemInMainHand().getDurability());
    }

    @Test
    void autoFarmReplantsAMatureCrop() {
        Player player = miner(Material.IRON_HOE, AutoFarm.ENCHANT, 3);
        Block wheat = place(player, Material.WHEAT, 2, 64, 0);
        boolean replanted = false;
        // Age is reset to 7 on each try because a replant sets it back to 0; the loop ends at the
        // first cancelled break, with at most 200 tries.
        for (int i = 0; i < 200 && !replanted; i++) {
            Face.props(wheat.getBlockData()).put("Age", 7);
            replanted = breaks(player, wheat).isCancelled();
        }
        assertTrue(replanted);
        assertEquals(Material.WHEAT, wheat.getType());
        // A replanted crop is wheat again at age 0.
        assertEquals(0, ((Ageable) wheat.getBlockData()).getAge());
    }

    @Test
    void autoFarmLeavesAYoungCropToBreak() {
        Player player = miner(Material.IRON_HOE, AutoFarm.ENCHANT, 3);
        Block wheat = place(player, Material.WHEAT, 2, 64, 0);
        // Age 3 is young, so none of the 50 breaks may be cancelled.
        Face.props(wheat.getBlockData()).put("Age", 3);
        for (int i = 0; i < 50; i++) {
            assertFalse(breaks(player, wheat).isCancelled());
        }
    }
}
