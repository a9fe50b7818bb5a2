package me.SolveLio.CustomEnchantment;

import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Face;
import stubs.server.PlayerImpl;
import stubs.server.StubServer;

/** Boots the stand-in server and loads the plug-in from its plugin.yml, as a server does. */
public abstract class PluginTest {
    @TempDir
    Path folder;
    protected StubServer server;
    protected CustomEnchantmentMain plugin;

    @BeforeEach
    void boot() {
        server = StubServer.start(folder.toFile());
        beforeLoad();
        plugin = (CustomEnchantmentMain) server.loadPlugin();
    }

    /** Runs after the server starts and before the plug-in loads: other plug-ins and services go here. */
    protected void beforeLoad() {
    }

    /** The server stops (the plug-in saves) and a new one starts on the same folder and loads the plug-in again. */
    protected void restart() {
        server.shutdown();
        boot();
    }

    @AfterEach
    void stop() {
        server.shutdown();
    }

    protected static PlayerImpl impl(Player player) {
        return Face.impl(player, PlayerImpl.class);
    }

    protected static List<String> messages(Player player) {
        return impl(player).messages;
    }

    /** An item carrying the enchantment at the level (unsafe, as the plug-in adds its own). */
    protected static ItemStack enchanted(Material type, Enchantment enchantment, int level) {
        ItemStack item = new ItemStack(type);
        ItemMeta meta = item.getItemMeta();
        meta.addEnchant(enchantment, level, true);
        item.setItemMeta(meta);
        return item;
    }

    /** The player clicks a slot of the inventory they have open (top inventory first). */
    protected InventoryClickEvent click(Player player, int rawSlot) {
        return server.fire(new InventoryClickEvent(player.getOpenInventory(), SlotType.CONTAINER, rawSlot,
                ClickType.LEFT, InventoryAction.PICKUP_ALL));
    }

    protected Inventory open(Player player) {
        return player.getOpenInventory().getTopInventory();
    }

    /** The player right-clicks the air with what is in their main hand. */
    protected PlayerInteractEvent rightClick(Player player) {
        return server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                player.getInventory().getItemInMainHand(), null, null));
    }

    /** The attacker hits the victim for the damage. */
    protected EntityDamageByEntityEvent hit(Entity attacker, Entity victim, double damage) {
        return server.fire(new EntityDamageByEntityEvent(attacker, victim, DamageCause.ENTITY_ATTACK, damage));
    }
}
