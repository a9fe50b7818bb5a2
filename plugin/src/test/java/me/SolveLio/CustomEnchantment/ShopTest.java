package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.SolveLio.CustomEnchantment.enchantments.NightVision;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ShopTest extends PluginTest {
    @Test
    void buysANightVisionBookWithLevels() {
        Player player = server.addPlayer("Steve");
        player.setLevel(100);
        server.dispatchCommand(player, "ce");
        assertSame(plugin.shop_main, open(player));
        click(player, 10);
        assertSame(plugin.shop_helmet, open(player));
        click(player, 10);
        assertEquals(100 - plugin.enchantGUI.nightvision_price(), player.getLevel());
        ItemStack book = player.getInventory().getItem(0);
        assertTrue(book.getItemMeta().hasEnchant(NightVision.NIGHT_VISION), String.valueOf(book));
        assertEquals(0, server.errors.size(), server.errors.toString());
    }
}
