/*
 * Checks the plug-in's timed tasks and admin-facing behaviour on the stub server: removing
 * duplicate items, glowing, restoring enchantments named in lore, WorldGuard region checks, /ce
 * reload, saving on stop, language packs and player opt-outs in playerdata.yml. A test that needs
 * a different start state edits yml files in the data folder or sets the setup runnable, then
 * calls restart(). The restart runs beforeLoad, and so the setup, before the plug-in loads again.
 * Timed work is reached with server.tick. MemoryRegions is a static store and is emptied after
 * each test.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;

import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Poison;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.plugins.MemoryRegions;
import stubs.server.InventoryImpl;

/** Anti-dupe, glow, the lore updater, region protection, reload, saving on stop, language packs and player opt-outs. */
class AdminTest extends PluginTest {
    /** What a test sets up on the next (re)start, before the plug-in loads. */
    private Runnable setup = () -> { };
    /**
     * Created by the setup runnable of optOutsAreReadFromThePlayerDataFile, so these players exist
     * before the restart reads player data.
     */
    private Player alex, steve;

    @Override
    protected void beforeLoad() {
        // Runs the current setup inside the load hook, so plug-ins added or players created there
        // already exist when the plug-in starts.
        setup.run();
    }

    @AfterEach
    void clearRegions() {
        // REGIONS is static, so regions added in one test would otherwise still apply in the next.
        MemoryRegions.REGIONS.clear();
    }

    private File data(String name) {
        return new File(plugin.getDataFolder(), name);
    }

    /** The admin edits a yml file of the data folder. */
    private void edit(String file, String key, Object value) {
        // Reads the file as it stands, changes one key and writes it back, so other keys are kept.
        // The plug-in sees the change only after a reload or restart.
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(data(file));
        yml.set(key, value);
        try {
            yml.save(data(file));
        } catch (IOException e) {
            // Rethrown unchecked so the test methods need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Sets exactly the given lore lines, replacing any lore the item had.
     */
    private static ItemStack withLore(ItemStack item, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(List.of(lore));
        item.setItemMeta(meta);
        return item;
    }

    @Test
    void antiDupeRemovesACopiedEnchantedSwordEverySecond() {
        Player player = server.addPlayer("Steve");
        ItemStack sword = enchanted(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 5);
        // The same stack in slots 0 and 7 counts as a copy. After 20 ticks slot 0 is kept and slot
        // 7 emptied, the player is told, and the log names the inventory's owner.
        player.getInventory().setItem(0, sword);
        player.getInventory().setItem(7, sword);
        server.tick(20);
        assertEquals(sword, player.getInventory().getItem(0));
        assertNull(player.getInventory().getItem(7));
        assertTrue(messages(player).contains("§4Removed duplicate items"), messages(player).toString());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Removing duplicate item") && l.contains("Steve's inventory")));
    }

    @Test
    void openingAChestCutsCopiedEnchantedStacksButKeepsItemsWithTheirOwnItemData() {
        Player player = server.addPlayer("Steve");
        Inventory chest = server.createInventory(null, 27, "Chest");
        ItemStack books = enchanted(Material.ENCHANTED_BOOK, Enchantment.DAMAGE_ALL, 5);
        // Three identical enchanted books in one stack are cut to a single book when the chest is
        // opened.
        books.setAmount(3);
        chest.setItem(0, books);
        chest.setItem(3, enchanted(Material.ENCHANTED_BOOK, Poison.POISON, 1));
        NamespacedKey itemData = new NamespacedKey(plugin, "itemData");
        for (int slot = 1; slot <= 2; slot++) { // crafted swords: same lore, each its own itemData
            ItemStack sword = withLore(enchanted(Material.DIAMOND_SWORD, Poison.POISON, 1), "Poison I");
            ItemMeta meta = sword.getItemMeta();
            // Each sword stores a different itemData integer under the plug-in's key. That sets
            // them apart despite their equal lore, so both are kept.
            meta.getPersistentDataContainer().set(itemData, PersistentDataType.INTEGER, slot);
            sword.setItemMeta(meta);
            chest.setItem(slot, sword);
        }
        for (int level = 1; level <= 2; level++) { // two different swords with the same lore and no itemData
            ItemStack sword = withLore(enchanted(Material.DIAMOND_SWORD, Poison.POISON, 1), "Poison I");
            // Sharpness 1 on one and Sharpness 2 on the other makes the two swords differ although
            // their lore is the same, so neither is removed.
            sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, level);
            chest.setItem(3 + level, sword);
        }
        // Opening the chest is what triggers the check on its contents, and the log names the
        // opener.
        player.openInventory(chest);
        assertEquals(1, chest.getItem(0).getAmount());
        assertNotNull(chest.getItem(1));
        assertNotNull(chest.getItem(2));
        assertNotNull(chest.getItem(4));
        assertNotNull(chest.getItem(5));
        assertTrue(server.log.stream().anyMatch(l -> l.contains("from an inventory opened by Steve")));
    }

    @Test
    void playersCarryingCustomEnchantedGearGlow() {
        Player player = server.addPlayer("Steve");
        // A custom enchantment such as Poison anywhere in the inventory makes the player glow
        // within 10 ticks.
        player.getInventory().setItem(3, enchanted(Material.DIAMOND_SWORD, Poison.POISON, 1));
        server.tick(10);
        assertTrue(player.isGlowing());
        // With only a vanilla Sharpness sword left, the glow is gone after 40 more ticks.
        player.getInventory().setItem(3, enchanted(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 5));
        server.tick(40);
        assertFalse(player.isGlowing());
    }

    @Test
    void enchantmentUpdaterRestoresAnEnchantmentNamedInLore() {
        Player player = server.addPlayer("Steve");
        // The helmet carries only lore naming Night Vision II, with no enchantment on it.
        player.getInventory().setItem(0, withLore(new ItemStack(Material.DIAMOND_HELMET), "§dNight Vision II"));
        // 19 ticks is too early. On the 20th tick the updater adds Night Vision at level 2,
        // matching the II in the lore, and logs the item and its owner.
        server.tick(19);
        assertFalse(player.getInventory().getItem(0).getItemMeta().hasEnchant(NightVision.NIGHT_VISION));
        server.tick(1);
        assertEquals(2, player.getInventory().getItem(0).getItemMeta().getEnchantLevel(NightVision.NIGHT_VISION));
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Updated") && l.contains("Steve's DIAMOND_HELMET")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void regionProtectionRefusesBreakingAndAttackingInsideADeniedRegionOnly() {
        // WorldGuard must be present at load and allowWorldGuard true in config.yml, as the
        // "WorldGuard hooked" log line confirms.
        setup = () -> server.addPlugin("WorldGuard");
        edit("config.yml", "allowWorldGuard", true);
        restart();
        assertTrue(server.log.stream().anyMatch(l -> l.contains("WorldGuard hooked")));
        // The region spans x and z from -10 to 10 at every height from 0 to 255, and denies block
        // breaking and pvp.
        MemoryRegions.add("world", -10, 0, -10, 10, 255, 10).flag(Flags.BLOCK_BREAK, StateFlag.State.DENY)
                .flag(Flags.PVP, StateFlag.State.DENY);
        Player player = server.addPlayer("Steve"); // at 0, 64, 0: inside
        World world = player.getWorld();
        Block inside = world.getBlockAt(3, 64, 3);
        Block outside = world.getBlockAt(40, 64, 40);
        inside.setType(Material.STONE);
        outside.setType(Material.STONE);
        Zombie zombie = world.spawn(new Location(world, 1, 64, 1), Zombie.class);
        assertTrue(server.fire(new BlockBreakEvent(inside, player)).isCancelled());
        // The player hitting a zombie inside the denied-pvp region is cancelled.
        assertTrue(hit(player, zombie, 4).isCancelled());
        assertFalse(server.fire(new EntityDamageEvent(player, DamageCause.FALL, 4)).isCancelled()); // falls still hurt
        // Moving both to about 40,64,40, outside the region, lets the same break and hit through.
        player.teleport(new Location(world, 40, 64, 40));
        zombie.teleport(new Location(world, 41, 64, 41));
        assertFalse(server.fire(new BlockBreakEvent(outside, player)).isCancelled());
        assertFalse(hit(player, zombie, 4).isCancelled());
        impl(player).op = true; // operators pass everywhere
        assertFalse(server.fire(new BlockBreakEvent(inside, player)).isCancelled());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void reloadRebuildsTheShopsWithPricesReadAgainAndClearsNamedBosses() {
        Player player = server.addPlayer("Steve");
        // Level 100 pays for the purchase below: 100 minus the Night Vision price of 33 gives the
        // 67 checked at the end.
        player.setLevel(100);
        Inventory before = plugin.shop_main;
        // Opens the main shop, so the reload has an open menu to close.
        server.dispatchCommand(player, "ce");
        Zombie boss = player.getWorld().spawn(player.getLocation().add(5, 0, 5), Zombie.class);
        // Only the zombie with the boss custom name is removed by the reload; the unnamed one
        // stays alive.
        boss.setCustomName("ZOMBOSS BOSS");
        Zombie plain = player.getWorld().spawn(player.getLocation().add(5, 0, 5), Zombie.class);
        // Night Vision's price is set to 33 before the reload, which must read config.yml again
        // for the helmet shop's lore to show it.
        edit("config.yml", "NIGHTVISION", 33);
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
        assertTrue(server.consoleMessages.stream().anyMatch(m -> m.contains("CustomEnchantment reloaded")));
        assertNotSame(before, plugin.shop_main);
        assertNotSame(plugin.shop_main, open(player)); // what was open got closed
        assertTrue(boss.isDead());
        assertFalse(plain.isDead());
        assertTrue(plugin.shop_helmet.getItem(10).getItemMeta().getLore().stream().anyMatch(l -> l.contains("33")));
        server.dispatchCommand(player, "ce");
        // Slot 10 of the main menu opens the helmet shop, and slot 10 there buys Night Vision at
        // the new price.
        click(player, 10);
        click(player, 10);
        assertEquals(67, player.getLevel());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void stoppingSavesPlayerDataTreesAndProtectedPlacesForTheNextStart() {
        Player player = server.addPlayer("Steve");
        String id = player.getUniqueId().toString();
        // /ce storm adds Steve to stormEnable, which the stop must write to playerdata.yml.
        server.dispatchCommand(player, "ce storm");
        World world = player.getWorld();
        // A protected place and an enchanted-tree entry are added straight into memory. The
        // restart must save them on stop and read them back on start.
        plugin.worldGuard.getPROTECTED().put("spawn", new Location(world, 100, 70, -20));
        plugin.enchanted_tree.enchanted_tree.put(new Location(world, 300, 64, 300), List.of(new Location(world, 300, 65, 300)));
        restart();
        assertEquals(List.of(id), YamlConfiguration.loadConfiguration(data("playerdata.yml")).getStringList("stormEnable"));
        assertEquals(100, YamlConfiguration.loadConfiguration(data("worldguard.yml")).getInt("BOUNDARY"));
        assertTrue(YamlConfiguration.loadConfiguration(data("enchanted_tree.yml")).contains("Enchanted_Tree_Config"));
        assertEquals(List.of(id), plugin.playerDataLoader.getStormEnable());
        Location spawn = plugin.worldGuard.getPROTECTED().get("spawn");
        // The location is compared by world name and coordinates, because the reloaded Location is
        // a new object.
        assertEquals(List.of("world", 100.0, 70.0, -20.0), List.of(spawn.getWorld().getName(), spawn.getX(), spawn.getY(), spawn.getZ()));
        assertEquals(1, plugin.enchanted_tree.enchanted_tree.size());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    private String nightVisionLore() {
        // Joins the Night Vision button's lore lines with |, so one contains call searches them
        // all.
        return String.join("|", plugin.shop_helmet.getItem(10).getItemMeta().getLore());
    }

    @Test
    void shopTextsComeFromTheLanguagePackTheConfigNames() {
        assertTrue(InventoryImpl.title(plugin.shop_main).endsWith("Custom Enchantments "));
        assertTrue(nightVisionLore().contains("-Gain night vision if equipped"));
        // Each Language value takes effect through restart, which rebuilds the shops from that
        // pack. The built-in titles end with a space, but the CUSTOM title taken from lang.yml
        // does not.
        edit("config.yml", "Language", "SPANISH");
        restart();
        assertTrue(InventoryImpl.title(plugin.shop_main).endsWith("Encantamientos "));
        assertTrue(nightVisionLore().contains("visión nocturna"), nightVisionLore());
        edit("config.yml", "Language", "PORTUGUESE");
        restart();
        assertTrue(InventoryImpl.title(plugin.shop_main).endsWith("Encanta Personalizado "));
        assertTrue(nightVisionLore().contains("visão noturna"), nightVisionLore());
        // CUSTOM reads its texts from lang.yml, so the title and Night Vision lore set there
        // appear after the restart.
        edit("config.yml", "Language", "CUSTOM");
        edit("lang.yml", "CustomEnchantments", "Encantos do Servidor");
        edit("lang.yml", "NIGHTVISION_LORE", List.of("§b-Sees in the dark"));
        restart();
        assertTrue(InventoryImpl.title(plugin.shop_main).endsWith("Encantos do Servidor"));
        assertTrue(nightVisionLore().contains("§b-Sees in the dark"), nightVisionLore());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Loading language pack [CUSTOM]")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void aLanguageThatNamesNoPackLoadsEnglish() {
        // A language name that matches no pack falls back to ENGLISH, logs that it did, and gives
        // the English menu title.
        edit("config.yml", "Language", "KLINGON");
        restart();
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Language KLINGON names no pack, loading ENGLISH")));
        assertTrue(server.log.stream().anyMatch(l -> l.contains("Loading language pack [ENGLISH]")));
        Player player = server.addPlayer("Steve");
        server.dispatchCommand(player, "ce");
        assertTrue(InventoryImpl.title(open(player)).endsWith("Custom Enchantments "));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void optOutsAreReadFromThePlayerDataFile() {
        setup = () -> { // two returning players: Alex opted out of Food Pocket and Storm
            alex = server.addPlayer("Alex");
            steve = server.addPlayer("Steve");
            List<String> out = List.of(alex.getUniqueId().toString());
            // Alex's UUID in FoodPocketDeny opts him out of Food Pocket. The same UUID in
            // stormEnable means storm is off for him.
            edit("playerdata.yml", "FoodPocketDeny", out);
            edit("playerdata.yml", "stormEnable", out);
        };
        restart();
        for (Player player : List.of(alex, steve)) {
            player.getInventory().setLeggings(enchanted(Material.DIAMOND_LEGGINGS, FoodPocket.FOODPOCKET, 1));
        }
        // One tick after the Food Pocket leggings are worn, Steve has an item in slot 0, while
        // Alex, who opted out, has none.
        server.tick(1);
        assertNull(alex.getInventory().getItem(0));
        assertNotNull(steve.getInventory().getItem(0));
        // /ce storm toggles. Alex, off according to the file, turns storm on, and Steve turns it
        // off, so each player's last message shows the direction.
        server.dispatchCommand(alex, "ce storm");
        server.dispatchCommand(steve, "ce storm");
        assertTrue(messages(alex).get(messages(alex).size() - 1).contains("Storm enabled"));
        assertTrue(messages(steve).get(messages(steve).size() - 1).contains("Storm disabled"));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
