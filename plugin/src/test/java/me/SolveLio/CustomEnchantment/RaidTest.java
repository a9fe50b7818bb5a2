/*
 * Drives the plug-in's zombie horde raid on a stub server where an in-memory Vault economy is
 * registered before load. The main test advances time in large tick steps until the raid bar
 * shows. It then kills every raid zombie as they appear and checks the announcements, the build
 * ban near the portal, and the levels and money paid when the raid ends. Other tests cover the
 * loot chest left by a raid mob and the bar's player list.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.extras.ItemList;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicePriority;
import org.junit.jupiter.api.Test;

import stubs.plugins.MemoryEconomy;

class RaidTest extends PluginTest {
    /**
     * Kept as a field so the tests read balances from the same instance the plug-in receives
     * through the service manager.
     */
    private final MemoryEconomy economy = new MemoryEconomy();

    @Override
    protected void beforeLoad() {
        // Registered under a plug-in named Vault before the plug-in loads, so the Economy service
        // is already present when it starts.
        server.register(Economy.class, economy, server.addPlugin("Vault"), ServicePriority.Normal);
    }

    /** Kills the zombie as a server does: health to 0, then EntityDeathEvent. */
    private EntityDeathEvent kill(Zombie zombie) {
        // Health drops first so the entity is dead when the death event fires. One rotten flesh
        // and 5 experience let the test see whether the listener cleared or replaced the drops.
        zombie.damage(100000);
        return server.fire(new EntityDeathEvent(zombie, new ArrayList<>(List.of(new ItemStack(Material.ROTTEN_FLESH))), 5));
    }

    private List<Zombie> raidMobs(World world) {
        List<Zombie> mobs = new ArrayList<>();
        for (Entity e : world.getEntities()) {
            // Raid mobs are told apart only by a custom name containing grey "Zombie"; zombies
            // without that name are skipped.
            if (e instanceof Zombie z && z.getCustomName() != null && z.getCustomName().contains(ChatColor.GRAY + "Zombie")) {
                mobs.add(z);
            }
        }
        return mobs;
    }

    private boolean placeRefused(Player player) {
        Block block = player.getLocation().getBlock();
        // Placing and breaking must both be cancelled to count as refused; because of &&, the
        // break event fires only when the place event was cancelled.
        return server.fire(new BlockPlaceEvent(block, block.getState(), block, new ItemStack(Material.STONE), player, true)).isCancelled()
                && server.fire(new BlockBreakEvent(block, player)).isCancelled();
    }

    @Test
    void zombieHordeRaidRunsFromItsTimerToItsRewards() {
        Player steve = server.addPlayer("Steve"), alex = server.addPlayer("Alex");
        // Before any raid, building next to the player is allowed.
        assertFalse(placeRefused(steve));
        // The test does not fix when the raid starts, so time advances 60000 ticks, then in steps
        // of 120000, up to 40 of them, until the raid bar becomes visible.
        server.tick(60000);
        for (int i = 0; i < 40 && !plugin.raidBar.isVisible(); i++) {
            server.tick(120000);
        }
        assertTrue(messages(steve).contains(ChatColor.RED + "Zombie Horde Raid is about to start"), messages(steve).toString());
        // 260 ticks after the warning the raid has begun and the portal is announced.
        server.tick(260);
        assertTrue(messages(alex).contains(ChatColor.RED + "Zombie Horde Raid has begun"));
        assertTrue(messages(alex).stream().anyMatch(m -> m.contains("RAID PORTAL")));
        assertTrue(placeRefused(steve), "building allowed near a raid portal");
        int kills = 0;
        // Each 50-tick step kills every raid zombie present. The loop ends on the closing chat
        // line, a hidden bar, or after 2000 steps.
        for (int i = 0; i < 2000 && !messages(steve).contains(ChatColor.YELLOW + "GG everyone!") && plugin.raidBar.isVisible(); i++) {
            server.tick(50);
            for (Zombie z : raidMobs(steve.getWorld())) {
                kill(z);
                kills++;
            }
        }
        // More than 200 kills and a hidden bar prove the raid ran through its waves and finished.
        assertTrue(kills > 200 && !plugin.raidBar.isVisible(), "raid did not end after " + kills + " kills");
        assertTrue(messages(steve).stream().anyMatch(m -> m.contains("The Raid has ended")), messages(steve).toString());
        for (Player p : List.of(steve, alex)) {
            // Both online players must get exactly the configured level and money rewards.
            assertEquals(plugin.raidLevelReward, p.getLevel());
            assertEquals(plugin.raidReward, economy.getBalance(p), 1e-9);
        }
        assertFalse(placeRefused(steve), "build ban outlived the raid");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void raidMobDropsALootChestWithRaidGear() {
        Player player = server.addPlayer("Steve");
        List<String> raidGear = new ItemList().RaidSet().stream().map(i -> i.getItemMeta().getDisplayName()).toList();
        Location at = player.getLocation().add(5, 0, 0);
        Block block = at.getBlock();
        boolean found = false;
        for (int i = 0; i < 3000 && !found; i++) {
            // The block is cleared on each try, so a chest found there must come from this kill.
            block.setType(Material.AIR);
            plugin.raidMobs.spawnZombieBasic(at);
            EntityDeathEvent death = kill(raidMobs(player.getWorld()).get(0));
            // Each raid zombie death must clear the vanilla drops and give less than 20
            // experience.
            assertTrue(death.getDrops().isEmpty() && death.getDroppedExp() < 20);
            // The chest counts only if one of its non-null items has a display name from the raid
            // set.
            found = block.getType() == Material.CHEST && Arrays.stream(((Chest) block.getState()).getInventory().getContents())
                    .filter(Objects::nonNull).anyMatch(item -> raidGear.contains(item.getItemMeta().getDisplayName()));
        }
        assertTrue(found, "no loot chest with raid gear");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void raidBarFollowsPlayersJoiningAndLeaving() {
        Player player = server.addPlayer("Steve");
        // A joining player is added to the raid bar and removed again when they leave.
        assertTrue(plugin.raidBar.getPlayers().contains(player));
        server.removePlayer(player);
        assertFalse(plugin.raidBar.getPlayers().contains(player));
    }
}
