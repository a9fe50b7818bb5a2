/*
 * Tests boss eggs bought with player levels from the boss shop: spawning each boss by
 * right-clicking a stone block, and refusals near world spawn, near a bed, near an Enchanted Tree
 * or when bosses are disabled. It also covers the wandering boss timer, boss damage resistance and
 * the Titan Zombie's hit effects. Most tests take one path: buyer runs the shop command and clicks
 * a slot, useEgg fires the interact event on a freshly set stone block, and named finds the
 * spawned boss by a custom-name substring. Several tests finish by checking that server.errors
 * stayed empty.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class BossTest extends PluginTest {
    /** Buys the egg in the boss shop (levels, no Vault): slot 0 Titan Zombie, 4 Spider Boss. */
    private Player buyer(int slot, double x) {
        Player player = server.addPlayer("Steve");
        player.teleport(new Location(player.getWorld(), x, 64, 0));
        // Ten thousand levels cover any price, and the Spider Boss price is pinned to 30 so the
        // spawn test can expect exactly 10000 - 30 levels left.
        player.setLevel(10000);
        plugin.getConfig().set("buySpiderBoss", 30);
        server.dispatchCommand(player, "ce bosses");
        click(player, slot);
        // The message list is passed as the failure text so a missing purchase shows what the
        // player was told instead.
        assertTrue(messages(player).contains(ChatColor.YELLOW + "You bought a boss egg"), messages(player).toString());
        return player;
    }

    /** The player right-clicks the top of a stone block with the egg in hand. */
    private PlayerInteractEvent useEgg(Player player, double x) {
        // The block is one below the player's y of 64, and the int cast turns an x of 1000.0 into
        // block 1000.
        Block block = player.getWorld().getBlockAt((int) x, 63, 0);
        block.setType(Material.STONE);
        // Returns the fired event so callers can check whether the plugin cancelled the egg use.
        return server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
                player.getInventory().getItemInMainHand(), block, BlockFace.UP));
    }

    /**
     * Searches every entity in the world rather than only those near the location, and returns
     * null when no custom name matches, which the refusal tests use to assert that nothing
     * spawned.
     */
    private Entity named(Location near, String name) {
        return near.getWorld().getEntities().stream()
                .filter(e -> e.getCustomName() != null && e.getCustomName().contains(name)).findFirst().orElse(null);
    }

    private boolean holdsEgg(Player player) {
        return player.getInventory().getItemInMainHand().getType() == Material.EGG;
    }

    @Test
    void spawnsASpiderBossFromABoughtEgg() {
        Player player = buyer(4, 1000);
        assertEquals(10000 - 30, player.getLevel());
        // Even a successful spawn cancels the interact event.
        assertTrue(useEgg(player, 1000).isCancelled());
        LivingEntity boss = (LivingEntity) named(player.getLocation(), "SPIDER BOSS");
        assertNotNull(boss, "no boss spawned");
        assertEquals(EntityType.CAVE_SPIDER, boss.getType());
        assertEquals(350, boss.getHealth());
        assertFalse(holdsEgg(player), "egg not used up");
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void spawnsEachOtherBossFromItsEgg() {
        plugin.getConfig().set("buySkeletonBoss", 30);
        // Names are in shop slot order 0 to 3; slot 4 is the Spider Boss covered by the previous
        // test.
        String[] bosses = {"TITAN ZOMBIE", "CREEPER BOSS", "ZOMBOSS", "SKELETON BOSS"};
        for (int slot = 0; slot < bosses.length; slot++) {
            // Each pass stands 500 blocks further out (x 1000, 1500, 2000, 2500), so every spawn
            // point is far from world spawn.
            Player player = buyer(slot, 1000 + 500 * slot);
            assertTrue(useEgg(player, 1000 + 500 * slot).isCancelled());
            assertNotNull(named(player.getLocation(), bosses[slot]), bosses[slot] + " did not spawn");
            assertFalse(holdsEgg(player), "egg not used up");
            // The player is removed before the next pass adds another player named Steve.
            server.removePlayer(player);
        }
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void refusesABossEggNearSpawnOrABed() {
        // At x 50 the player is inside the 100-block radius around spawn named in the refusal
        // message.
        Player player = buyer(4, 50);
        assertTrue(useEgg(player, 50).isCancelled());
        assertTrue(messages(player).contains(ChatColor.RED + "Cannot spawn boss if nearby spawn, you should be 100 blocks away"));
        // A refused spawn leaves the egg in hand.
        assertTrue(holdsEgg(player));
        player.getInventory().clear();
        // Slot 0 buys a Titan Zombie egg into the emptied inventory.
        click(player, 0);
        // The bed at x 960 is 40 blocks from the block at x 1000 that the egg is used on, inside
        // the 50-block bed radius.
        player.getWorld().getBlockAt(960, 63, 0).setType(Material.RED_BED);
        useEgg(player, 1000);
        assertTrue(messages(player).contains(ChatColor.RED + "Cannot spawn boss if nearby bed, you should be away 50 blocks"));
        assertTrue(holdsEgg(player));
        assertEquals(null, named(player.getLocation(), "TITAN ZOMBIE"));
    }

    @Test
    void refusesABossEggWhenBossesAreDisabled() {
        plugin.getConfig().set("AllowBosses", false);
        // The setting is saved and then reloaded through the command so the plugin rereads it from
        // the config.
        plugin.saveConfig();
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
        Player player = buyer(4, 1000);
        assertTrue(useEgg(player, 1000).isCancelled());
        assertTrue(messages(player).contains(ChatColor.RED + "Boss spawning is disabled"));
        assertTrue(holdsEgg(player));
        assertEquals(null, named(player.getLocation(), "SPIDER BOSS"));
    }

    @Test
    void refusesABossEggNearAnEnchantedTree() {
        Player player = buyer(4, 1000);
        // The tree grows 100 blocks along x from the block the egg is used on.
        plugin.enchanted_tree.grow_tree(new Location(player.getWorld(), 1100, 64, 0));
        useEgg(player, 1000);
        assertTrue(messages(player).stream().anyMatch(m -> m.contains("Enchanted Tree")), messages(player).toString());
        assertTrue(holdsEgg(player));
        assertEquals(null, named(player.getLocation(), "SPIDER BOSS"));
    }

    @Test
    void wanderingBossAwakensOnItsTimer() {
        for (String name : new String[] {"Steve", "Alex", "Ann", "Bob"}) {
            server.addPlayer(name);
        }
        Player player = server.getPlayer("Steve");
        // One 24000-tick run, then up to 100 runs of 48000 ticks, stopping as soon as either boss
        // name appears.
        server.tick(24000);
        for (int i = 0; i < 100 && named(player.getLocation(), "Wandering") == null && named(player.getLocation(), "TITAN ZOMBIE") == null; i++) {
            server.tick(48000);
        }
        assertTrue(named(player.getLocation(), "Wandering") != null || named(player.getLocation(), "TITAN ZOMBIE") != null, "no wandering boss");
        assertTrue(messages(player).stream().anyMatch(m -> m.contains("[THE WANDERING BOSS HAS AWAKENED]")
                || m.contains("[THE GIANT ZOMBIE HAS AWOKEN]")), messages(player).toString());
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    @Test
    void bossesResistDamageButPlainHostilesOnlyByTheirSetting() {
        plugin.getConfig().set("BossDamageNegate", 0.6);
        plugin.getConfig().set("HostileMobsDmgNegate", 0.3);
        plugin.saveConfig();
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
        Player player = server.addPlayer("Steve");
        Location at = new Location(player.getWorld(), 1000, 64, 0);
        new Treasures(plugin).boss2Direct(at.clone());
        Entity spider = named(at, "SPIDER BOSS");
        // Worked number: 10 × (1 − (0.6 − 0.05)) = 4.5, so the boss resists 0.05 less than the
        // configured 0.6.
        assertEquals(10 * (1 - (0.6 - 0.05)), hit(player, spider, 10).getDamage(), 1e-9);
        Entity zombie = player.getWorld().spawnEntity(at, EntityType.ZOMBIE);
        // A plain zombie uses only the hostile setting: 10 × (1 − 0.3) = 7.
        assertEquals(10 * (1 - 0.3), hit(player, zombie, 10).getDamage(), 1e-9);
    }

    @Test
    void titanZombieSmashesThePlayerItHits() {
        Player player = server.addPlayer("Steve");
        Location at = player.getLocation().add(1000, 0, 0);
        player.teleport(at);
        plugin.boss.GiantBossDirect(at.clone());
        // Takes the first zombie in the world as the Titan's controller, which holds only while no
        // other zombie has been spawned.
        Entity controller = player.getWorld().getEntities().stream().filter(e -> e.getType() == EntityType.ZOMBIE).findFirst().get();
        assertTrue(controller.getCustomName().contains("TITAN ZOMBIE"));
        hit(controller, player, 1);
        // 70 %: slowness, blindness, wither and hunger; otherwise an explosion and instant damage.
        assertTrue(player.hasPotionEffect(PotionEffectType.BLINDNESS) && player.hasPotionEffect(PotionEffectType.WITHER)
                || player.getHealth() < 20, "no titan smash");
        Entity zombie = player.getWorld().spawnEntity(at, EntityType.ZOMBIE);
        Player other = server.addPlayer("Alex");
        hit(zombie, other, 1);
        // A second player hit by a plain zombie must have no effects and still be at 20 health.
        assertTrue(other.getActivePotionEffects().isEmpty() && other.getHealth() == 20, "plain zombie used boss powers");
    }
}
