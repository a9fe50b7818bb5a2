/*
 * Tests how the plugin handles anvil, grindstone, enchanting-table and workbench events, and the
 * custom recipes it registers. openWith creates an inventory of the given type with InventoryImpl,
 * opens it for the player and fills its slots from 0. The test then fires the matching prepare,
 * click, enchant or craft event. It checks the result's enchantments, colour-stripped lore,
 * persistent SwordStatus data, cancellation and the player's chat messages. The grimoire tests use
 * the first registered recipe with a ten-slot workbench grid, and the Grimoire levels in that grid
 * decide whether the craft is allowed.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import me.SolveLio.CustomEnchantment.Events.AdvancedEnchantmentTable;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.Test;

import stubs.server.Face;
import stubs.server.InventoryImpl;

/** Anvil, grindstone, enchanting table and workbench jobs (A4-A10). */
class CraftingTest extends PluginTest {
    /** The player opens a block inventory of the type, then puts the items in its slots from 0 on. */
    private Inventory openWith(Player player, InventoryType type, ItemStack... items) {
        // The inventory has no holder and takes the type's name as its title.
        Inventory inventory = InventoryImpl.create(null, type, type.name());
        player.openInventory(inventory);
        for (int i = 0; i < items.length; i++) {
            inventory.setItem(i, items[i]);
        }
        return inventory;
    }

    /** The player takes the result: a click on the raw slot of the result. */
    private InventoryClickEvent takeResult(Player player, int rawSlot) {
        // Tests pass raw slot 2 for anvil and grindstone results.
        return server.fire(new InventoryClickEvent(player.getOpenInventory(), SlotType.RESULT, rawSlot, ClickType.LEFT,
                InventoryAction.PICKUP_ALL));
    }

    private NamespacedKey key(String name) {
        return new NamespacedKey(plugin, name);
    }

    private static List<String> stripped(ItemStack item) {
        // Strips colour codes so tests compare plain text; the item must have lore.
        return item.getItemMeta().getLore().stream().map(ChatColor::stripColor).toList();
    }

    @Test
    void anvilResultLoreListsEnchantsWithRomanNumerals() {
        Player player = server.addPlayer("Steve");
        ItemStack sword = enchanted(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 3);
        openWith(player, InventoryType.ANVIL, sword, enchanted(Material.ENCHANTED_BOOK, Critical.CRITICAL, 2));
        // The prepare event starts from a clone of the sword as its result, and the Critical II
        // book's enchantment is expected on what comes back.
        ItemStack result = server.fire(new PrepareAnvilEvent(player.getOpenInventory(), sword.clone())).getResult();
        assertEquals(2, result.getEnchantmentLevel(Critical.CRITICAL));
        List<String> lore = stripped(result);
        // DAMAGE_ALL at level 3 must be listed as "Sharpness III" under an "Enchantments:"
        // heading.
        assertTrue(lore.containsAll(List.of("Enchantments:", "Sharpness III")), lore.toString());
        assertTrue(result.getItemMeta().getPersistentDataContainer().has(key("SwordStatus"), new SwordStatusDataType()));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void anvilRefusesAnItemWithStatusAndABookPastTheLimit() {
        Player player = server.addPlayer("Steve");
        ItemStack withStatus = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = withStatus.getItemMeta();
        // An itemData integer marks the second item as one with status.
        meta.getPersistentDataContainer().set(key("itemData"), PersistentDataType.INTEGER, 7);
        withStatus.setItemMeta(meta);
        ItemStack sword = enchanted(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 3);
        openWith(player, InventoryType.ANVIL, sword, withStatus, sword);
        assertTrue(takeResult(player, 2).isCancelled());
        // With EnchantLimit at 1, adding the Critical book to a sword that already has Sharpness
        // is refused.
        plugin.EnchantLimit = 1;
        openWith(player, InventoryType.ANVIL, sword, enchanted(Material.ENCHANTED_BOOK, Critical.CRITICAL, 1), sword);
        assertTrue(takeResult(player, 2).isCancelled());
        // Both refusals must be sent, in this order and with nothing else.
        assertEquals(List.of(ChatColor.RED + "You cannot upgrade item with status",
                ChatColor.DARK_RED + "You have reached the maximum enchant level"), messages(player));
    }

    @Test
    void grindstoneWipesLoreAndAddsStatsAgain() {
        Player player = server.addPlayer("Steve");
        ItemStack sword = enchanted(Material.DIAMOND_SWORD, Critical.CRITICAL, 1);
        ItemMeta meta = sword.getItemMeta();
        meta.setLore(List.of("Enchantments:", "Critical I"));
        sword.setItemMeta(meta);
        // The sword is placed straight into result slot 2, with both input slots empty.
        Inventory grindstone = openWith(player, InventoryType.GRINDSTONE, null, null, sword);
        takeResult(player, 2);
        ItemStack result = grindstone.getItem(2);
        // The old enchantment lore is gone, and the status lore and SwordStatus data are added
        // again.
        assertFalse(stripped(result).contains("Critical I"), stripped(result).toString());
        assertTrue(stripped(result).contains("Sword Status ⚔"), stripped(result).toString());
        assertTrue(result.getItemMeta().getPersistentDataContainer().has(key("SwordStatus"), new SwordStatusDataType()));
    }

    @Test
    void enchantingTableAddsAPluginEnchantAtCertainChanceUnlessDisabled() {
        // firstChance is set to 1 so the plugin enchantment is expected on the first enchant.
        plugin.firstChance = 1;
        Player player = server.addPlayer("Steve");
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        Map<Enchantment, Integer> toAdd = new HashMap<>();
        plugin.allowEnchantment = false;
        server.fire(new EnchantItemEvent(player, player.getOpenInventory(), null, sword, 30, toAdd, 0));
        // With enchanting disabled, the map passed to the event stays empty.
        assertTrue(toAdd.isEmpty());
        plugin.allowEnchantment = true;
        // The same map is reused; it is still empty from the disabled attempt.
        server.fire(new EnchantItemEvent(player, player.getOpenInventory(), null, sword, 30, toAdd, 0));
        assertFalse(toAdd.isEmpty());
        Enchantment added = toAdd.keySet().iterator().next();
        assertEquals(1, toAdd.get(added));
        // The item's lore must include the added enchantment's name as given by enchantName.
        assertTrue(sword.getItemMeta().getLore().contains(AdvancedEnchantmentTable.enchantName(added)));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void craftedSwordGetsStatsAndKeepsThemUntilCrafted() {
        Player player = server.addPlayer("Steve");
        CraftingInventory bench = (CraftingInventory) openWith(player, InventoryType.WORKBENCH, new ItemStack(Material.DIAMOND_SWORD));
        Recipe recipe = new ShapedRecipe(key("sword"), new ItemStack(Material.DIAMOND_SWORD));
        // The recipe is stored in the bench's props so the bench reports it during the prepare
        // event.
        Face.props(bench).put("Recipe", recipe);
        server.fire(new PrepareItemCraftEvent(bench, player.getOpenInventory(), false));
        ItemStack preview = bench.getResult();
        assertTrue(preview.getItemMeta().getPersistentDataContainer().has(key("SwordStatus"), new SwordStatusDataType()));
        assertTrue(stripped(preview).contains("Sword Status ⚔"), stripped(preview).toString());
        server.fire(new PrepareItemCraftEvent(bench, player.getOpenInventory(), false));
        // A second prepare must return the same preview, so the stats are not rolled again.
        assertEquals(preview, bench.getResult());
        server.fire(new CraftItemEvent(recipe, player.getOpenInventory(), SlotType.RESULT, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL));
        server.fire(new PrepareItemCraftEvent(bench, player.getOpenInventory(), false));
        // After the craft, the next prepare yields a different result with new stats.
        assertNotEquals(preview, bench.getResult());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void aBowCraftedWithStatusLoreOffKeepsItsLore() {
        plugin.createStatusLore = false;
        Player player = server.addPlayer("Steve");
        CraftingInventory bench = (CraftingInventory) openWith(player, InventoryType.WORKBENCH, new ItemStack(Material.BOW));
        ItemStack bow = new ItemStack(Material.BOW);
        ItemMeta meta = bow.getItemMeta();
        meta.setLore(List.of("Mine"));
        bow.setItemMeta(meta);
        Face.props(bench).put("Recipe", new ShapedRecipe(key("bow"), bow));
        server.fire(new PrepareItemCraftEvent(bench, player.getOpenInventory(), false));
        // With status lore off, the recipe's own lore line is kept exactly.
        assertEquals(List.of("Mine"), bench.getResult().getItemMeta().getLore());
    }

    @Test
    void addsTheCustomRecipesWithTheirNamedResults() {
        Set<String> names = new TreeSet<>();
        server.recipes.forEach(r -> names.add(ChatColor.stripColor(r.getResult().getItemMeta().getDisplayName())));
        // There are 13 recipes but only 8 distinct names, so several recipes share a result name;
        // the TreeSet collapses them.
        assertEquals(13, server.recipes.size());
        assertEquals(Set.of("[UNKNOWN BOOK]", "[EMERALD SHOVEL]", "[EMERALD AXE]", "[EMERALD PICKAXE]", "[EMERALD HOE]",
                "[EMERALD SWORD]", "[MAGIC BOW]", "[ENCHANTED TREE]"), names);
    }

    /** Eight books with Grimoire levels 5,4,7 / 3,_,2 / 5,4,7 around an enchanted book with Grimoire 8. */
    private CraftItemEvent craftGrimoire(Player player, int... levels) {
        // Index 0 is the result slot and indices 1 to 9 are the crafting grid.
        ItemStack[] grid = new ItemStack[10];
        grid[0] = server.recipes.get(0).getResult();
        for (int i = 1; i <= 9; i++) {
            // Only the centre slot (index 5) is an enchanted book; the others are plain books.
            grid[i] = enchanted(i == 5 ? Material.ENCHANTED_BOOK : Material.BOOK, Grimoire.GRIMOIRE, levels[i - 1]);
        }
        openWith(player, InventoryType.WORKBENCH, grid);
        return server.fire(new CraftItemEvent(server.recipes.get(0), player.getOpenInventory(), SlotType.RESULT, 0,
                ClickType.LEFT, InventoryAction.PICKUP_ALL));
    }

    @Test
    void craftsTheUltimateGrimoireFromTheRightLevelsOnly() {
        Player player = server.addPlayer("Steve");
        // The last book at level 6 instead of 7 breaks the pattern, so the craft is cancelled.
        assertTrue(craftGrimoire(player, 5, 4, 7, 3, 8, 2, 5, 4, 6).isCancelled());
        CraftItemEvent crafted = craftGrimoire(player, 5, 4, 7, 3, 8, 2, 5, 4, 7);
        assertFalse(crafted.isCancelled());
        // The crafted item is read from slot 0 of the player's open inventory.
        ItemStack grimoire = open(player).getItem(0);
        assertEquals("[ULTIMATE GRIMOIRE]", ChatColor.stripColor(grimoire.getItemMeta().getDisplayName()));
        // The result has Grimoire 10, is unbreakable, and a chat message announces it.
        assertEquals(10, grimoire.getEnchantmentLevel(Grimoire.GRIMOIRE));
        assertTrue(grimoire.getItemMeta().isUnbreakable());
        assertTrue(messages(player).stream().anyMatch(m -> m.contains("Has acquired the ULTIMATE GRIMOIRE")));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
