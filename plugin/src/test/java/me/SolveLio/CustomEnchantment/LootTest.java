/*
 * Tests loot features: treasures and lucky chests from breaking stone with a Lucky Treasure
 * pickaxe, extra enchanted items added to generated loot, and a fishing contest. Breaks are
 * simulated by firing BlockBreakEvent again and again on one stone block, in loops with a fixed
 * limit, until a chance-based outcome appears. Static DataHolder fields are set directly to steer
 * which treasure branch can roll. Catches are simulated by dropping an Item and firing a
 * caught-fish event, and the contest runs on console or player commands and advancing ticks.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.world.LootGenerateEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import stubs.server.BossBarImpl;
import stubs.server.Face;

/** Treasures and lucky chests from a Lucky Treasure pickaxe, richer loot chests and the fishing contest. */
class LootTest extends PluginTest {
    private Player miner() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setItemInMainHand(enchanted(Material.DIAMOND_PICKAXE, LuckyTreasure.LUCKTREASURE, 1));
        return player;
    }

    private static Block stone(World world) {
        // Always the block at 5,60,5, set to stone, so every break in a test hits the same block.
        Block block = world.getBlockAt(5, 60, 5);
        block.setType(Material.STONE);
        return block;
    }

    private static List<ItemStack> dropped(World world) {
        List<ItemStack> items = new ArrayList<>();
        // Takes every dropped item in the world, since treasure drops are not looked for near the
        // block.
        world.getEntities().stream().filter(e -> e instanceof Item).forEach(e -> items.add(((Item) e).getItemStack()));
        return items;
    }

    @Test
    void luckyTreasurePickaxeDigsUpTheConfiguredTreasure() {
        DataHolder.treasures = 1;
        DataHolder.phoenix = 1.05; // the Phoenix branch rolls against PHOENIX****** - 0.05
        Player player = miner();
        Block block = stone(player.getWorld());
        ItemStack phoenix = null;
        // Breaks again until a Call of Phoenix item appears, up to 200 times, because only some
        // breaks give a treasure.
        for (int i = 0; i < 200 && phoenix == null; i++) {
            server.fire(new BlockBreakEvent(block, player));
            phoenix = dropped(player.getWorld()).stream()
                    .filter(d -> d.getItemMeta().getDisplayName().contains("[CALL OF PHOENIX]")).findFirst().orElse(null);
        }
        assertNotNull(phoenix, String.valueOf(dropped(player.getWorld())));
        assertTrue(phoenix.getItemMeta().hasEnchant(Phoenix.PHOENIX));
        // The finder is told on the action bar, not in chat.
        assertTrue(impl(player).actionBar.stream().anyMatch(l -> l.contains("[LUCKY TREASURE] You found something")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void luckyChestHoldsTheRandomLootRing() {
        DataHolder.treasures = 0;
        Player player = miner();
        Block block = stone(player.getWorld());
        BlockBreakEvent event = null;
        // At 0.1 % a break, 20000 tries leave a chance of about e^-20 that no chest appears.
        for (int i = 0; i < 20000 && block.getType() != Material.CHEST; i++) { // 0.1 % a break
            event = server.fire(new BlockBreakEvent(block, player));
        }
        assertEquals(Material.CHEST, block.getType());
        // The break is cancelled, so the block stays a chest instead of dropping.
        assertTrue(event.isCancelled());
        ItemStack[] loot = ((Chest) block.getState()).getInventory().getContents();
        // All 27 slots of a single chest are filled.
        assertEquals(27, Arrays.stream(loot).filter(Objects::nonNull).count());
        // The checks fix part of the ring: iron at the corners, then diamond, emerald, treasure
        // and emerald in slots 11 to 14.
        assertEquals(Material.IRON_INGOT, loot[0].getType());
        assertEquals(Material.DIAMOND, loot[11].getType());
        assertEquals(Material.EMERALD, loot[12].getType());
        assertNotNull(loot[13], "the treasure in the middle");
        assertEquals(Material.EMERALD, loot[14].getType());
        assertEquals(Material.IRON_INGOT, loot[26].getType());
        assertTrue(messages(player).stream().anyMatch(m -> m.contains("Wow! A lucky chest!")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void lootChestsGainCustomBooksSwordsOrArmour() {
        World world = server.getWorld("world");
        List<ItemStack> vanilla = List.of(new ItemStack(Material.APPLE, 3), new ItemStack(Material.IRON_INGOT, 2));
        LootGenerateEvent event = null;
        // Fires again until the loot grows beyond the two vanilla stacks, up to 200 times.
        for (int i = 0; i < 200 && (event == null || event.getLoot().size() == 2); i++) {
            // Each attempt gets a new mutable copy, so items added by a failed attempt never carry
            // over.
            event = server.fire(new LootGenerateEvent(world, null, new ArrayList<>(vanilla)));
        }
        List<ItemStack> loot = event.getLoot();
        // Between one and six items are added after the vanilla ones, which keep their place, and
        // every added item is enchanted.
        assertTrue(loot.size() > 2 && loot.size() <= 8, loot.toString());
        assertEquals(vanilla, loot.subList(0, 2));
        loot.subList(2, loot.size()).forEach(item -> assertTrue(item.getItemMeta().hasEnchants(), item.toString()));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void fullOrDisabledLootIsLeftAlone() {
        World world = server.getWorld("world");
        List<ItemStack> full = Collections.nCopies(27, new ItemStack(Material.COBBLESTONE));
        for (int i = 0; i < 50; i++) {
            // A loot list already holding 27 stacks never grows, in 50 tries.
            assertEquals(27, server.fire(new LootGenerateEvent(world, null, new ArrayList<>(full))).getLoot().size());
        }
        plugin.custom_loot = false;
        for (int i = 0; i < 50; i++) {
            // With custom loot off, the single apple stays alone in 50 tries.
            assertEquals(1, server.fire(new LootGenerateEvent(world, null, List.of(new ItemStack(Material.APPLE)))).getLoot().size());
        }
    }

    private Item fish(Player player, Material type) {
        Item caught = player.getWorld().dropItem(player.getLocation(), new ItemStack(type));
        // The hook argument is null, so the plug-in's handling must work from the player and the
        // caught item alone.
        server.fire(new PlayerFishEvent(player, caught, null, PlayerFishEvent.State.CAUGHT_FISH));
        return caught;
    }

    /** The size in cm of a ranking line's catch ("1. §6Alex - 27.4cm Herring"). */
    private static double size(String line) {
        // Keeps only the number between " - " and "cm ", for example 27.4 from "1. §6Alex - 27.4cm
        // Herring".
        return Double.parseDouble(line.replaceAll(".* - ([0-9.]+)cm .*", "$1"));
    }

    @Test
    void fishingContestStartedFromTheConsoleRanksTheCatchesAndPaysLevels() {
        Player alex = server.addPlayer("Alex");
        Player steve = server.addPlayer("Steve");
        server.dispatchCommand(server.getConsoleSender(), "ce fishing start");
        // The first console message confirms the start.
        assertTrue(server.consoleMessages.get(0).contains("Fishing contest started"));
        assertTrue(plugin.fishBar.getBar().isVisible());
        assertTrue(Face.impl(plugin.fishBar.getBar(), BossBarImpl.class).title.contains("Fishing Contest!"));
        assertTrue(plugin.fishBar.getBar().getPlayers().containsAll(List.of(alex, steve)));
        for (Player player : List.of(alex, steve)) {
            Item caught = fish(player, Material.COD);
            // During a contest, each caught fish gets a lore line giving its size, with "a" or
            // "an" before it.
            assertTrue(caught.getItemStack().getItemMeta().getLore().get(0).matches(".*You caught an? [0-9.]+cm \\w+"));
            assertTrue(messages(player).stream().anyMatch(m -> m.contains("You caught: ")));
        }
        server.tick(20);
        server.dispatchCommand(alex, "ce fishing");
        // The last three messages to Alex are the scores header and one line for each of the two
        // players.
        List<String> ranking = messages(alex).subList(messages(alex).size() - 3, messages(alex).size());
        assertTrue(ranking.get(0).contains("==[FISHING CONTEST SCORES]=="));
        assertTrue(ranking.get(1).contains("1. ") && ranking.get(2).contains("2. "), ranking.toString());
        assertEquals(2, ranking.stream().filter(l -> l.contains("Alex - ") || l.contains("Steve - ")).count());
        // The ranking is in descending order of size.
        assertTrue(size(ranking.get(1)) >= size(ranking.get(2)), ranking.toString());
        // The contest is still running after 11000 ticks and has ended before 12100.
        server.tick(11000);
        assertTrue(plugin.fishingEvent);
        server.tick(1100); // 600 runs of 20 ticks: about ten minutes
        assertFalse(plugin.fishingEvent);
        assertFalse(plugin.fishBar.getBar().isVisible());
        List<Integer> levels = new ArrayList<>(List.of(alex.getLevel(), steve.getLevel()));
        Collections.sort(levels);
        // The prizes are 10 and 8 levels; which player gets which depends on the random sizes, so
        // the levels are sorted before comparing.
        assertEquals(List.of(8, 10), levels);
        assertTrue(messages(alex).stream().anyMatch(m -> m.contains("==[FISHING CONTEST EVENT HAS ENDED]==")));
        assertTrue(messages(alex).stream().anyMatch(m -> m.contains("2. ") && m.contains("price: 8lvl")), messages(alex).toString());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void catchesOutsideAContestOrOtherThanFishStayPlainAndOnlyOpsStartOne() {
        Player player = server.addPlayer("Steve");
        // A player without op is refused, and no contest starts.
        server.dispatchCommand(player, "ce fishing start");
        assertFalse(plugin.fishingEvent);
        // A catch made while no contest runs gets no lore.
        assertFalse(fish(player, Material.COD).getItemStack().getItemMeta().hasLore());
        assertEquals(List.of("§cYou may not start a fishing contest"), messages(player));
        // Sets the op flag on the stub player directly.
        impl(player).op = true;
        server.dispatchCommand(player, "ce fishing start");
        assertTrue(plugin.fishingEvent);
        // During a contest, a caught saddle gets no lore, because only fish are measured.
        assertFalse(fish(player, Material.SADDLE).getItemStack().getItemMeta().hasLore());
        // Exactly one message followed the refusal; the saddle catch sent none.
        assertEquals(2, messages(player).size(), messages(player).toString());
    }
}
