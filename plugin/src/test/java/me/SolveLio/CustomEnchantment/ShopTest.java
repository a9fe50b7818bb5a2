/*
 * Covers the shop menus on the shipped config with no economy plug-ins, so every purchase costs
 * experience levels. The BOOKS table lists every enchanted book: the test walks each main-shop
 * path and compares the levels taken, the enchantment given and the price shown in the lore. Other
 * tests check navigation and back buttons, random books, equipment, selling, boss eggs, level
 * paper, and the /ce command and its reload. Shops are entered through openShop, which follows the
 * same clicks a player makes.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.enchantments.Levels;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The shops on a server without Vault or KumandrasEconomy, as config.yml ships. */
class ShopTest extends PluginTest {
    /** Main-shop slot (then weapons-hub slot), book slot, enchantment key, config.yml price. */
    private static final Object[][] BOOKS = {
            {10, 10, "night_vision", 19}, {10, 11, "water_breathing", 10}, {10, 12, "heal", 30}, {10, 13, "blind", 35},
            {10, 14, "nulled", 40}, {10, 15, "miner_radar", 20}, {10, 16, "haste_aura", 45},
            {19, 10, "block", 30}, {19, 11, "regain", 45}, {19, 12, "absorb", 60}, {19, 13, "tank", 67}, {19, 14, "emnity", 60},
            {19, 15, "obsidian_plate", 120}, {19, 16, "craving", 35}, {19, 19, "omnivamp", 160}, {19, 20, "saturation", 35},
            {19, 21, "regeneration", 32}, {19, 22, "vanish", 120},
            {28, 10, "debuff", 45}, {28, 11, "time_travel", 50}, {28, 12, "molten", 50}, {28, 13, "poisonous_thorns", 60},
            {28, 14, "emergency_defence", 80}, {28, 15, "freeze", 30}, {28, 16, "cobweb", 40}, {28, 19, "food_pocket", 15},
            {28, 20, "illusion", 120},
            {37, 10, "speed", 15}, {37, 11, "jump", 10}, {37, 12, "slow_fall", 18}, {37, 13, "dolphins_grace", 23},
            {37, 14, "fire_boots", 15}, {37, 15, "flower", 25},
            {12, 10, "telepathy", 15}, {12, 11, "experience", 17}, {12, 12, "lucky_treasure", 35},
            {30, 10, "telepathy", 15}, {30, 11, "experience", 17}, {30, 12, "steal", 25}, {30, 13, "bleed", 47},
            {30, 14, "deforestation", 25}, {30, 15, "burning", 35},
            {39, 10, "telepathy", 15}, {39, 11, "experience", 17}, {39, 12, "auto_smelt", 30}, {39, 13, "chunk", 120},
            {39, 14, "vein", 30},
            {21, 10, "telepathy", 15}, {21, 11, "experience", 17}, {21, 12, "auto_farm", 45},
            {41, 10, "luck", 20}, {41, 11, "frozen_hook", 25},
            {11, 10, "steal", 25}, {11, 11, "poison", 19}, {11, 12, "blast", 45}, {11, 13, "critical", 50},
            {11, 14, "life_steal", 60}, {11, 15, "light_spirit", 235}, {11, 16, "bleed", 47}, {11, 19, "storm", 320},
            {11, 20, "sharpen", 135}, {11, 21, "soul_eater", 260},
            {23, 10, "lightning", 75}, {23, 11, "implant", 120}, {23, 12, "death_angel", 125}, {23, 13, "frost_arrow", 140},
            {23, 14, "blinding_arrow", 60}, {23, 15, "focus_fire", 245},
            {15, 10, "wind_strike", 48}, {15, 11, "sudden_blow", 95}, {15, 12, "hail_storm", 210},
            {13, 10, "sturdy", 35}, {13, 11, "axolotl_buff", 40}, {13, 12, "ductile", 35}, {13, 13, "barrier", 65},
            {13, 14, "guarded", 55}, {13, 15, "force_shield", 68}, {13, 16, "second_life", 100}, {13, 19, "anti_stun", 45},
            {32, 10, "protection", 45}, {32, 11, "auto_repair", 20}, {32, 12, "unbreaking", 45}};

    /** Opens the main shop with /ce and the book shop of the row (slots 11, 13, 15 go through the weapons hub). */
    private void openShop(Player player, int shop) {
        // Main slots 11, 13 and 15 are not main-shop buttons; they name slots in the weapons hub
        // that main slot 14 opens first.
        server.dispatchCommand(player, "ce");
        if (shop == 11 || shop == 13 || shop == 15) {
            click(player, 14);
        }
        click(player, shop);
    }

    @Test
    void buysANightVisionBookWithLevels() {
        Player player = server.addPlayer("Steve");
        player.setLevel(100);
        server.dispatchCommand(player, "ce");
        assertSame(plugin.shop_main, open(player));
        click(player, 10);
        assertSame(plugin.shop_helmet, open(player));
        click(player, 10);
        // The cost comes from nightvision_price, so the check follows whatever price is loaded.
        assertEquals(100 - plugin.enchantGUI.nightvision_price(), player.getLevel());
        ItemStack book = player.getInventory().getItem(0);
        assertTrue(book.getItemMeta().hasEnchant(NightVision.NIGHT_VISION), String.valueOf(book));
        player.getInventory().setItem(0, null);
        player.getInventory().setItem(10, book);
        // Clicking the bought book in the player's own inventory must neither charge again nor
        // give another book.
        click(player, open(player).getSize() + 1); // the book in the player's own slot 10
        assertEquals(100 - plugin.enchantGUI.nightvision_price(), player.getLevel());
        assertNull(player.getInventory().getItem(0));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void everyBookSlotTakesItsPriceAndGivesItsEnchantment() {
        Player player = server.addPlayer("Steve");
        List<String> wrong = new ArrayList<>();
        for (Object[] row : BOOKS) {
            // Each row starts from an empty inventory and 1000 levels, so slot 0 holds only this
            // purchase and the cost is 1000 minus the remaining levels.
            player.getInventory().clear();
            player.setLevel(1000);
            openShop(player, (int) row[0]);
            String shown = String.join("|", open(player).getItem((int) row[1]).getItemMeta().getLore());
            click(player, (int) row[1]);
            ItemStack book = player.getInventory().getItem(0);
            // The result is written as cost plus key list, for example "19 [night_vision]", so a
            // wrong price and a wrong enchantment show up in one string.
            String got = (1000 - player.getLevel()) + " " + (book == null ? "nothing" : book.getEnchantments().keySet().stream()
                    .map(e -> e.getKey().getKey()).toList());
            // The lore must also show the price as "§6" followed by the number and the language
            // pack's level word.
            if (!got.equals(row[3] + " [" + row[2] + "]") || !shown.contains("§6" + row[3] + plugin.translator.getPack().level())) {
                // Mismatches are collected rather than asserted at once, so one run reports every
                // wrong slot.
                wrong.add(row[0] + "/" + row[1] + " " + row[2] + ": " + got + " shown " + shown);
            }
        }
        assertEquals(List.of(), wrong);
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void refusesABookWithoutEnoughLevels() {
        Player player = server.addPlayer("Steve");
        // 18 is one short of NightVision's 19: nothing is taken or given, and the reply comes from
        // the language pack.
        player.setLevel(18);
        openShop(player, 10);
        click(player, 10);
        assertEquals(18, player.getLevel());
        assertNull(player.getInventory().getItem(0));
        assertEquals(plugin.translator.getPack().boughtEnchantMSGNotEnoughLevel(), messages(player).get(0));
    }

    @Test
    void mainShopOpensEachShopAndEachBackButtonReturns() {
        Player player = server.addPlayer("Steve");
        // main slot -> shop, its back slot, where back leads
        Object[][] shops = {{10, plugin.shop_helmet, 35}, {19, plugin.shop_chestplate, 35}, {28, plugin.shop_leggings, 35},
                {37, plugin.shop_boots, 35}, {12, plugin.shop_shovel, 26}, {30, plugin.shop_axe, 26},
                {39, plugin.shop_pickaxe, 26}, {21, plugin.shop_hoe, 26}, {41, plugin.shop_rod, 26},
                {14, plugin.shop_weapons, 26}, {32, DataHolder.shop_global, 26}, {23, plugin.shop_bows, 26},
                {16, plugin.shop_selections, 26}};
        for (Object[] row : shops) {
            server.dispatchCommand(player, "ce");
            // Each main-shop click must be cancelled so the button item stays in the menu.
            assertTrue(click(player, (int) row[0]).isCancelled());
            assertSame(row[1], open(player), "main slot " + row[0]);
            // Armour shops keep their back button at slot 35; the others keep it at 26.
            assertNotNull(open(player).getItem((int) row[2]), "no back button at " + row[2]);
            click(player, (int) row[2]);
            assertSame(plugin.shop_main, open(player), "back from main slot " + row[0]);
        }
        // weapons hub slot -> shop, its back slot, where back leads
        Object[][] weapons = {{11, plugin.shop_swords, 35, plugin.shop_weapons}, {13, plugin.shop_shields, 35, plugin.shop_weapons},
                {15, DataHolder.shop_trident, 26, plugin.shop_main}};
        // The sword and shield shops go back to the weapons hub, while the trident shop goes
        // straight to the main shop.
        for (Object[] row : weapons) {
            openShop(player, (int) row[0]);
            assertSame(row[1], open(player), "weapons slot " + row[0]);
            click(player, (int) row[2]);
            assertSame(row[3], open(player), "back from weapons slot " + row[0]);
        }
        // selections: 10 equipment (back 53), 14 sell (back 8)
        Object[][] selections = {{10, plugin.shop_equipments, 53}, {14, plugin.sell_enchant, 8}};
        for (Object[] row : selections) {
            openShop(player, 16);
            click(player, (int) row[0]);
            assertSame(row[1], open(player), "selections slot " + row[0]);
            click(player, (int) row[2]);
            assertSame(plugin.shop_main, open(player), "back from selections slot " + row[0]);
        }
        server.dispatchCommand(player, "ce");
        // Slot 43 leaves the main shop; the test only checks that the main shop is no longer open.
        click(player, 43);
        assertNotSame(plugin.shop_main, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void selectionsBackSignOpensTheMainShop() {
        Player player = server.addPlayer("Steve");
        openShop(player, 16);
        // Slot 26 in selections holds a dark oak sign that leads back to the main shop.
        assertEquals(Material.DARK_OAK_SIGN, open(player).getItem(26).getType());
        click(player, 26);
        assertSame(plugin.shop_main, open(player));
    }

    @Test
    void buysARandomBookWithLevels() {
        Player player = server.addPlayer("Steve");
        // One short of random_price is refused with no levels taken.
        player.setLevel(DataHolder.random_price - 1);
        server.dispatchCommand(player, "ce");
        click(player, 25);
        assertEquals(DataHolder.random_price - 1, player.getLevel());
        assertTrue(messages(player).contains("§cYou don't have enough level to purchase a random enchantment"), messages(player).toString());
        player.setLevel(DataHolder.random_price);
        click(player, 25);
        assertEquals(0, player.getLevel());
        ItemStack book = player.getInventory().getItem(0);
        assertEquals(Material.BOOK, book.getType());
        // The book must hold exactly one enchantment, and checkEnchant must recognise it as one of
        // the plug-in's own.
        assertTrue(book.getEnchantments().keySet().stream().allMatch(plugin.checkEnchant::getEnchantment)
                && book.getEnchantments().size() == 1, String.valueOf(book));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void buysEquipmentWithLevels() {
        Player player = server.addPlayer("Steve");
        player.setLevel(DataHolder.elite_sword_price);
        openShop(player, 16);
        // Selections slot 10 opens equipment and its slot 10 sells the elite sword; exactly its
        // price leaves 0 levels.
        click(player, 10);
        click(player, 10);
        assertEquals(0, player.getLevel());
        ItemStack sword = player.getInventory().getItem(0);
        assertTrue(messages(player).contains("§eYou bought an " + sword.getItemMeta().getDisplayName()), messages(player).toString());
        player.setLevel(DataHolder.elite_set_price);
        // Slot 29 is the elite set. With the sword still in slot 0, a non-null slot 4 shows that
        // all four pieces arrived.
        click(player, 29);
        assertEquals(0, player.getLevel());
        assertNotNull(player.getInventory().getItem(4), "the elite set gives four pieces");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void equipmentPricedZeroIsNotForSale() {
        // A price of 0 marks the item as unavailable: levels stay at 10, nothing is given and the
        // equipment shop closes.
        DataHolder.elite_sword_price = 0;
        Player player = server.addPlayer("Steve");
        player.setLevel(10);
        openShop(player, 16);
        click(player, 10);
        click(player, 10);
        assertEquals(10, player.getLevel());
        assertNull(player.getInventory().getItem(0));
        assertTrue(messages(player).contains("§cThis Item is not available for now"), messages(player).toString());
        assertNotSame(plugin.shop_equipments, open(player));
    }

    @Test
    void sellsAnEnchantedItemForLevels() {
        Player player = server.addPlayer("Steve");
        openShop(player, 16);
        click(player, 14);
        // The enchanted helmet goes straight into the sell menu's slot 4, the slot that slot 7
        // sells from.
        open(player).setItem(4, enchanted(Material.DIAMOND_HELMET, NightVision.NIGHT_VISION, 1));
        Player alex = server.addPlayer("Alex"); // the shared sell menu serves one player at a time
        openShop(alex, 16);
        click(alex, 14);
        // While the sell menu is open for Steve, Alex is sent somewhere else.
        assertNotSame(plugin.sell_enchant, open(alex));
        assertTrue(click(player, 7).isCancelled());
        // The payout must fall between SELL_MIN inclusive and SELL_MAX exclusive. The chat line
        // must quote that same number, and slot 4 must be emptied.
        int min = plugin.data_price.getConfig().getInt("SELL_MIN"), max = plugin.data_price.getConfig().getInt("SELL_MAX");
        assertTrue(player.getLevel() >= min && player.getLevel() < max && min > 0, player.getLevel() + " not in " + min + ".." + max);
        assertEquals("§b§lSold item for " + player.getLevel() + " levels", messages(player).get(0));
        ItemStack left = plugin.sell_enchant.getItem(4);
        assertTrue(left == null || left.getType() == Material.AIR);
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void sellRefusesAirAPlainItemAndAnArmedBookHolder() {
        Player player = server.addPlayer("Steve");
        openShop(player, 16);
        click(player, 14);
        // Selling with slot 4 empty replies "Cannot sell air".
        click(player, 7);
        assertEquals("§bCannot sell air :/", messages(player).get(0));
        // An item with only a vanilla enchantment sells for nothing and stays in the menu.
        open(player).setItem(4, enchanted(Material.DIAMOND_HELMET, Enchantment.DURABILITY, 1));
        click(player, 7);
        assertEquals(0, player.getLevel());
        assertEquals(Material.DIAMOND_HELMET, plugin.sell_enchant.getItem(4).getType());
        // arm a bought book, then try to sell a custom-enchanted item
        player.setLevel(100);
        openShop(player, 10);
        click(player, 10);
        player.getInventory().setHeldItemSlot(0);
        // Right-clicking the bought book in the held slot 0 stores a pending enchant for "Steve"
        // in registerPlayerEnchant.
        rightClick(player);
        assertTrue(plugin.registerPlayerEnchant.containsKey("Steve"));
        player.setLevel(0);
        ItemStack helmet = enchanted(Material.IRON_HELMET, NightVision.NIGHT_VISION, 1);
        // The helmet is placed in the sell menu before it is reopened; while an enchant is
        // pending, the sale is refused and the helmet goes back into Steve's inventory.
        plugin.sell_enchant.setItem(4, helmet);
        openShop(player, 16);
        click(player, 14);
        click(player, 7);
        assertEquals(0, player.getLevel());
        assertTrue(messages(player).contains("§aYou cannot sell an item while about to enchant an item :/"), messages(player).toString());
        assertTrue(player.getInventory().contains(helmet));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void buysBossEggsWithLevelsWithoutVault() {
        Player player = server.addPlayer("Steve");
        server.dispatchCommand(player, "ce bosses");
        assertSame(plugin.buy_boss, open(player));
        // Without Vault the eggs cost levels; one short of the titan price gets the balance
        // message.
        player.setLevel(DataHolder.titan - 1);
        click(player, 0);
        assertTrue(messages(player).contains("§c§lYou have insufficient balance :/"), messages(player).toString());
        player.setLevel(DataHolder.titan);
        click(player, 0);
        assertEquals(0, player.getLevel());
        ItemStack egg = player.getInventory().getItem(0);
        assertEquals(Material.EGG, egg.getType());
        assertEquals("§e§l[TITAN ZOMBIE]", egg.getItemMeta().getDisplayName());
        assertTrue(egg.getItemMeta().hasEnchant(Telepathy.TELEPATHY));
        // buySkeletonBoss is 0 in config.yml
        player.setLevel(100);
        // A price of 0 in config disables the option: the click is cancelled, no levels are taken,
        // and the disabled line follows.
        assertTrue(click(player, 3).isCancelled());
        assertEquals(100, player.getLevel());
        assertTrue(messages(player).contains("§c§lThis option was disabled :/"), messages(player).toString());
        click(player, 8);
        assertSame(plugin.shop_main, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void levelShopNeedsVault() {
        Player player = server.addPlayer("Steve");
        // Without an economy, /ce levels keeps the level shop closed and sends only the Vault
        // notice.
        server.dispatchCommand(player, "ce levels");
        assertNotSame(plugin.buy_level, open(player));
        assertEquals(List.of("§cThe level shop needs an economy (Vault)"), messages(player));
    }

    @Test
    void levelPaperGivesItsLevels() {
        Player player = server.addPlayer("Steve");
        player.setLevel(3);
        player.getInventory().setItemInMainHand(enchanted(Material.PAPER, Levels.LEVEL, 5));
        // The paper's level 5 is added to the 3 held, giving 8. The paper is then renamed and
        // loses its enchantment, so a second right-click adds nothing.
        rightClick(player);
        assertEquals(8, player.getLevel());
        ItemStack paper = player.getInventory().getItemInMainHand();
        assertEquals("§3[Used Levels]", paper.getItemMeta().getDisplayName());
        assertTrue(!paper.getItemMeta().hasEnchant(Levels.LEVEL));
        assertTrue(messages(player).contains("§aYou applied §65 levels §ato yourself"), messages(player).toString());
        rightClick(player);
        assertEquals(8, player.getLevel());
    }

    @Test
    void kumandraShopRefusedWithoutKumandrasEconomy() {
        // Whether KD_ENABLE is on or off, with no KumandrasEconomy service, selections slot 12
        // opens nothing and the player stays in selections.
        ValueHolder.KD_ENABLE = true;
        Player player = server.addPlayer("Steve");
        openShop(player, 16);
        click(player, 12);
        assertSame(plugin.shop_selections, open(player));
        ValueHolder.KD_ENABLE = false;
        click(player, 12);
        assertSame(plugin.shop_selections, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void ceCommandOpensTheShopForPlayersOnly() {
        Player player = server.addPlayer("Steve");
        server.dispatchCommand(player, "ce");
        assertSame(plugin.shop_main, open(player));
        // From the console /ce opens nothing and replies only with the player-only line.
        server.dispatchCommand(server.getConsoleSender(), "ce");
        assertEquals(List.of("This command can only be used by a player"), server.consoleMessages);
    }

    @Test
    void reloadRebuildsWorkingShops() {
        Player player = server.addPlayer("Steve");
        Map<String, Inventory> before = Map.of("main", plugin.shop_main, "helmet", plugin.shop_helmet, "sell", plugin.sell_enchant);
        server.dispatchCommand(player, "ce");
        // Reload is tried as an operator.
        impl(player).op = true;
        server.dispatchCommand(player, "ce reload");
        // Reload replaces each shop inventory with a new object, and the player's open menu is no
        // longer the old main shop.
        assertNotSame(before.get("main"), plugin.shop_main);
        assertNotSame(before.get("helmet"), plugin.shop_helmet);
        assertNotSame(before.get("sell"), plugin.sell_enchant);
        assertNotSame(before.get("main"), open(player));
        server.dispatchCommand(player, "ce");
        assertSame(plugin.shop_main, open(player));
        click(player, 10);
        assertSame(plugin.shop_helmet, open(player));
        player.setLevel(100);
        // The rebuilt helmet shop still sells NightVision at the shipped price, taking 19 of 100
        // levels.
        click(player, 10);
        assertEquals(100 - 19, player.getLevel());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
