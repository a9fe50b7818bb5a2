/*
 * Exercises purchases on a server with both Vault and KumandrasEconomy registered as in-memory
 * services. Before load, the shipped config.yml is copied into the plug-in's data folder with two
 * changes: NightVision priced 0 and the Kumandra shop enabled. Tests open shops with /ce and slot
 * clicks, then check balances, levels, given items and the exact chat lines for refusals and
 * purchases.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kumandraseconomy.KumandrasAPI;
import me.SolveLio.CustomEnchantment.enchantments.Levels;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicePriority;
import org.junit.jupiter.api.Test;

import stubs.plugins.MemoryEconomy;
import stubs.plugins.MemoryKumandra;

/** The shops on a server with Vault and KumandrasEconomy, whose admin priced NightVision 0 and enabled the Kumandra shop. */
class ShopPurchaseTest extends PluginTest {
    private final MemoryEconomy economy = new MemoryEconomy();
    private final MemoryKumandra kumandra = new MemoryKumandra();

    @Override
    protected void beforeLoad() {
        server.register(Economy.class, economy, server.addPlugin("Vault"), ServicePriority.Normal);
        server.register(KumandrasAPI.class, kumandra, server.addPlugin("KumandrasEconomy"), ServicePriority.Normal);
        // Each replacement needs the exact line with its surrounding newlines; if the shipped file
        // formats it differently, replace changes nothing and the config loads unmodified.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            String config = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("\nNIGHTVISION: 19\n", "\nNIGHTVISION: 0\n")
                    .replace("\nKumandraShopEnable: false\n", "\nKumandraShopEnable: true\n");
            // Written where the plug-in's data folder lives under the server folder, so load reads
            // this copy instead of writing its default.
            Path file = folder.resolve("plugins/CustomEnchantment/config.yml");
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        } catch (IOException e) {
            // Setup failing to copy the config must stop the test, not run it against the default
            // prices.
            throw new IllegalStateException(e);
        }
    }

    @Test
    void enchantmentPricedZeroIsUnregisteredAtStartAndNotSold() {
        // A price of 0 leaves NightVision out of the enchantment registry while WaterBreathing,
        // still priced, stays in it.
        assertNull(Enchantment.getByKey(NightVision.NIGHT_VISION.getKey()));
        assertNotNull(Enchantment.getByKey(WaterBreathing.WATERBREATHING.getKey()));
        Player player = server.addPlayer("Steve");
        player.setLevel(50);
        server.dispatchCommand(player, "ce");
        // Main slot 10 opens the helmet shop and its slot 10 is the NightVision book. Buying it
        // must refuse with the disabled message, keep all 50 levels and leave the player
        // elsewhere.
        click(player, 10);
        click(player, 10);
        assertEquals(50, player.getLevel());
        assertNull(player.getInventory().getItem(0));
        assertEquals("§cThis Enchantment was disabled", messages(player).get(0));
        assertNotSame(plugin.shop_helmet, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void buysBossEggsWithMoney() {
        Player player = server.addPlayer("Steve");
        player.setLevel(5000);
        // One short of the titan price must be refused even with 5000 levels, because with Vault
        // the eggs cost money.
        economy.setBalance(player, DataHolder.titan - 1);
        server.dispatchCommand(player, "ce bosses");
        click(player, 0);
        assertEquals("§c§lYou have insufficient balance :/", messages(player).get(0));
        economy.setBalance(player, DataHolder.titan);
        click(player, 0);
        // Exactly the price leaves 0 money and the levels untouched; the egg also carries
        // Telepathy.
        assertEquals(0, economy.getBalance(player));
        assertEquals(5000, player.getLevel());
        ItemStack egg = player.getInventory().getItem(0);
        assertEquals("§e§l[TITAN ZOMBIE]", egg.getItemMeta().getDisplayName());
        assertTrue(egg.getItemMeta().hasEnchant(Telepathy.TELEPATHY));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void buysLevelPaperWithMoney() {
        Player player = server.addPlayer("Steve");
        // The level-5 paper costs DataHolder.lvl5; one short is refused first.
        economy.setBalance(player, DataHolder.lvl5 - 1);
        server.dispatchCommand(player, "ce levels");
        assertSame(plugin.buy_level, open(player));
        click(player, 0);
        assertEquals("§c§lYou have insufficient balance :/", messages(player).get(0));
        economy.setBalance(player, DataHolder.lvl5);
        click(player, 0);
        assertEquals(0, economy.getBalance(player));
        ItemStack paper = player.getInventory().getItem(0);
        assertEquals(Material.PAPER, paper.getType());
        // The paper's Levels enchantment level is the number of levels it will give.
        assertEquals(5, paper.getItemMeta().getEnchantLevel(Levels.LEVEL));
        // Slot 8 in the level shop leads back to the main shop.
        click(player, 8);
        assertSame(plugin.shop_main, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void buysFromTheKumandraShop() {
        Player player = server.addPlayer("Steve");
        kumandra.setBalance(player, ValueHolder.healing_price - 1);
        server.dispatchCommand(player, "ce");
        // Main slot 16 opens selections and its slot 12 opens the Kumandra shop, because the
        // config enabled it and the service is registered.
        click(player, 16);
        click(player, 12);
        assertSame(DataHolder.kumandra_shop, open(player));
        click(player, 10);
        assertEquals("§cYou do not have enough balance to pay", messages(player).get(0));
        assertNull(player.getInventory().getItem(0));
        // Five above the price leaves exactly 5 after the purchase.
        kumandra.setBalance(player, ValueHolder.healing_price + 5);
        click(player, 10);
        assertEquals(5, kumandra.getBalance(player));
        ItemStack grimoire = player.getInventory().getItem(0);
        // Index 1 because the refusal above is message 0.
        assertEquals("§ePurchased " + grimoire.getItemMeta().getDisplayName(), messages(player).get(1));
        // Slot 53 is the Kumandra shop's way back to the main shop.
        click(player, 53);
        assertSame(plugin.shop_main, open(player));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
