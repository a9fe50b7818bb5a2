/*
 * Tests how a bought enchantment book is armed and then applied. Each test arms a book, either
 * through the /ce shop or by right-clicking a hand-made book in slot 0. It then switches to a
 * target item in slot 1 and right-clicks again. After that it checks the target's enchantment
 * levels and lore, whether the book was used up, the chat messages, and whether the player's name
 * is still a key in plugin.registerPlayerEnchant, which marks the armed state.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** Arming a bought book with a right-click and applying it to the item switched to (jobs A1-A3). */
class ApplyEnchantTest extends PluginTest {
    /** Buys a book through the shop (main-shop slots to the book's slot) and arms it with a right-click. */
    private Player armed(int... slots) {
        Player player = server.addPlayer("Steve");
        // The high level is set before the shop opens, so the clicks that follow run for a player
        // with plenty of levels.
        player.setLevel(1000);
        server.dispatchCommand(player, "ce");
        for (int slot : slots) {
            click(player, slot);
        }
        // The menu is closed first, so the right-click below reaches the bought book in the hand
        // rather than the shop screen.
        player.closeInventory();
        rightClick(player);
        return player;
    }

    /** Puts the item in hotbar slot 1 and switches the main hand to it. */
    private static ItemStack hold(Player player, ItemStack item) {
        // Slot 1 is used because the bought or hand-made book sits in slot 0, which tests read
        // again afterwards.
        player.getInventory().setItem(1, item);
        player.getInventory().setHeldItemSlot(1);
        return player.getInventory().getItemInMainHand();
    }

    /**
     * Builds an enchanted item whose lore is exactly one given line. Tests use it to mimic the
     * line the plugin writes for an enchantment, for example red "Critical I" on a level-1 sword.
     */
    private static ItemStack lored(Material type, Enchantment enchantment, int level, String line) {
        ItemStack item = enchanted(type, enchantment, level);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(List.of(line));
        item.setItemMeta(meta);
        return item;
    }

    @Test
    void appliesAnArmedCriticalBookRaisingTheSwordToLevelTwo() {
        // The slots 14, 11 and 13 buy a Critical book in slot 0. Arming it both adds the player to
        // registerPlayerEnchant and sends the ready-to-apply message.
        Player player = armed(14, 11, 13);
        ItemStack book = player.getInventory().getItem(0);
        assertTrue(plugin.registerPlayerEnchant.containsKey("Steve"));
        assertTrue(messages(player).contains(plugin.translator.getPack().readyToApplyMSG(book.getItemMeta().getDisplayName())));
        hold(player, lored(Material.DIAMOND_SWORD, Critical.CRITICAL, 1, ChatColor.RED + DataHolder.CRITICAL + " I"));
        // Applying is the second right-click, now with the sword in hand; the test requires that
        // event to be cancelled.
        assertTrue(rightClick(player).isCancelled());
        ItemStack sword = player.getInventory().getItem(1);
        assertEquals(2, sword.getEnchantmentLevel(Critical.CRITICAL));
        // Raising the level replaces the old lore line instead of adding one: RED "… I" becomes
        // DARK_RED "… II".
        assertEquals(List.of(ChatColor.DARK_RED + DataHolder.CRITICAL + " II"), sword.getItemMeta().getLore());
        // The book is used up and the player leaves the armed registry, so a later right-click
        // would not apply again.
        assertNull(player.getInventory().getItem(0));
        assertTrue(messages(player).contains(book.getItemMeta().getDisplayName() + ChatColor.WHITE + " is applied"));
        assertFalse(plugin.registerPlayerEnchant.containsKey("Steve"));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void aTwoEnchantBookFromAStackAddsEachLineOnceAndUsesOneBook() {
        Player player = server.addPlayer("Steve");
        // The book is built by hand, not bought: lore "Tools", display name "TOOL ENCHANTMENT",
        // and two enchantments, Telepathy and Experience. The stack holds two copies.
        ItemStack books = lored(Material.BOOK, Telepathy.TELEPATHY, 1, "Tools");
        ItemMeta meta = books.getItemMeta();
        meta.setDisplayName("TOOL ENCHANTMENT");
        meta.addEnchant(Experience.EXPERIENCE, 1, true);
        books.setItemMeta(meta);
        books.setAmount(2);
        player.getInventory().setItem(0, books);
        // The held slot is still 0 at this point, so this right-click arms the book stack without
        // the shop.
        rightClick(player);
        ItemStack pickaxe = hold(player, lored(Material.DIAMOND_PICKAXE, Enchantment.DIG_SPEED, 1, "Mine"));
        rightClick(player);
        // The pickaxe's own lore line "Mine" stays first. Each enchantment on the book then adds
        // exactly one DARK_AQUA line, in the order shown.
        assertEquals(List.of("Mine", ChatColor.DARK_AQUA + DataHolder.TELEPATHY, ChatColor.DARK_AQUA + DataHolder.EXPERIENCE),
                pickaxe.getItemMeta().getLore());
        // Only one book of the stack of two is used, so slot 0 still holds one.
        assertEquals(1, player.getInventory().getItem(0).getAmount());
    }

    @Test
    void refusesTheWrongItemAndUnarmsTheBook() {
        // The slots 10, 10 buy a Night Vision book, which the later asserts check for.
        Player player = armed(10, 10);
        String name = player.getInventory().getItem(0).getItemMeta().getDisplayName();
        hold(player, new ItemStack(Material.DIAMOND_SWORD));
        rightClick(player);
        // The refusal message names the target's material, DIAMOND_SWORD. The player is un-armed,
        // yet the book stays in slot 0.
        assertTrue(messages(player).contains(plugin.translator.getPack().readyToApplyMSGFailed(name, "DIAMOND_SWORD")));
        assertFalse(plugin.registerPlayerEnchant.containsKey("Steve"));
        assertFalse(player.getInventory().getItem(1).containsEnchantment(NightVision.NIGHT_VISION));
        assertTrue(player.getInventory().getItem(0) != null);
    }

    @Test
    void refusesAnItemAlreadyAtTheMaxLevel() {
        Player player = armed(10, 10);
        // The helmet already carries Night Vision at level 1. That counts as the maximum here, so
        // the apply is refused with maxEnchantMSG.
        hold(player, enchanted(Material.DIAMOND_HELMET, NightVision.NIGHT_VISION, 1));
        rightClick(player);
        assertTrue(messages(player).contains(plugin.translator.getPack().maxEnchantMSG()));
        assertFalse(plugin.registerPlayerEnchant.containsKey("Steve"));
        assertTrue(player.getInventory().getItem(0) != null);
    }

    @Test
    void refusesAnItemAtTheEnchantLimit() {
        // The limit is lowered before arming. The helmet already holds one enchantment, Unbreaking
        // 3, so adding Night Vision would go past the limit.
        plugin.EnchantLimit = 1;
        Player player = armed(10, 10);
        ItemStack helmet = hold(player, enchanted(Material.DIAMOND_HELMET, Enchantment.DURABILITY, 3));
        rightClick(player);
        assertTrue(messages(player).contains(ChatColor.RED + "You have reached the enchant limit"));
        assertFalse(helmet.containsEnchantment(NightVision.NIGHT_VISION));
        // Unlike the other refusals, reaching the limit leaves the player armed.
        assertTrue(plugin.registerPlayerEnchant.containsKey("Steve"));
    }

    @Test
    void locksDropClickDragSwapAndChestsWhileABookIsArmed() {
        Player player = armed(10, 10);
        ItemStack book = player.getInventory().getItem(0);
        // A real chest block is placed, so the right-click-block event below targets a chest.
        Block chest = player.getWorld().getBlockAt(0, 64, 0);
        chest.setType(Material.CHEST);
        // Each action is fired while the book is armed: dropping it, clicking slot 36, dragging
        // onto slot 36, swapping hands, and opening the chest.
        List<Cancellable> events = List.of(
                server.fire(new PlayerDropItemEvent(player, player.getWorld().dropItem(player.getLocation(), book))),
                click(player, 36),
                server.fire(new InventoryDragEvent(player.getOpenInventory(), null, book, false, Map.of(36, book))),
                server.fire(new PlayerSwapHandItemsEvent(player, new ItemStack(Material.AIR), book)),
                server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, book, chest, BlockFace.UP)));
        events.forEach(e -> assertTrue(e.isCancelled(), e.getClass().getSimpleName()));
        // This is the shared prefix of the warning the plugin sends for drop, inventory and swap
        // attempts.
        String hey = ChatColor.GREEN + "Hey! You're about to enchant, don't ";
        assertTrue(messages(player).containsAll(List.of(hey + "throw the item!", hey + "modify your inventory!",
                hey + "swap items!", ChatColor.GREEN + "You cannot open a chest if you are about to enchant",
                plugin.translator.getPack().rightClickToEnchantMSG())), messages(player).toString());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
