/*
 * Drives the plug-in's right-click abilities and the /ce vanish command through the stub server,
 * and checks what they visibly do: messages, action-bar text, potion effects, velocity, health and
 * blocks. Each test gives a player an item enchanted through the shared helper, fires a click,
 * command or interact event, then advances time with server.tick to reach the effect, end and
 * cooldown stages. PluginTest supplies server, plugin and helpers such as rightClick, hit,
 * messages and restart. beforeLoad lets one test add PvPManager before a restart, and every test
 * must end with no server errors.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.NoChance.PvPManager.PvPlayer;
import me.SolveLio.CustomEnchantment.enchantments.HailStorm;
import me.SolveLio.CustomEnchantment.enchantments.Phoenix;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;
import me.SolveLio.CustomEnchantment.enchantments.WindStrike;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.server.Face;
import stubs.server.WorldImpl;

/** Right-click abilities (Storm, Wind Strike, Hail Storm, Phoenix), /ce vanish and the PvP-off weapon block. */
class AbilityTest extends PluginTest {
    /**
     * Read by beforeLoad on each load. A test sets it before restart() so that PvPManager is
     * present when the plug-in starts.
     */
    private boolean withPvPManager;

    /**
     * Runs before the plug-in loads. Adding PvPManager here, instead of later, lets the plug-in
     * see it at startup, as plugin.pvpManagerEnabled shows.
     */
    @Override
    protected void beforeLoad() {
        if (withPvPManager) {
            server.addPlugin("PvPManager");
        }
    }

    /**
     * Runs after every test. Any error the stub server recorded fails that test, and the error
     * list is printed as the failure message.
     */
    @AfterEach
    void noErrors() {
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    private World world() {
        return server.getWorld("world");
    }

    /**
     * A new player at the spawn point holding item in the main hand, ready for rightClick.
     */
    private Player holding(String name, ItemStack item) {
        Player p = server.addPlayer(name);
        p.getInventory().setItemInMainHand(item);
        return p;
    }

    /**
     * A second player placed on the x axis at y 64, z 0, so that x is that player's distance from
     * a caster standing at spawn.
     */
    private Player other(String name, double x) {
        Player p = server.addPlayer(name);
        p.teleport(new Location(world(), x, 64, 0));
        return p;
    }

    /**
     * Spawns a zombie on the x axis at y 64. It is cast to LivingEntity so tests can read its
     * health and potion effects.
     */
    private LivingEntity zombie(double x) {
        return (LivingEntity) world().spawnEntity(new Location(world(), x, 64, 0), EntityType.ZOMBIE);
    }

    /**
     * Substring match over recorded lines, used where the text carries a changing part such as a
     * remaining cooldown.
     */
    private static boolean said(List<String> lines, String text) {
        return lines.stream().anyMatch(l -> l.contains(text));
    }

    // ---- Storm (sword)

    // (each activation scans 81x81x81 blocks for lightning rods, so these tests cast as few storms as they can)

    @Test
    void stormCommandTogglesTheStormSettingAndStormThenActivates() {
        Player p = holding("Steve", enchanted(Material.DIAMOND_SWORD, Storm.STORM, 1));
        // /ce storm adds the player's UUID string to the storm list. Being in that list means
        // storm is off for them, as the refused cast and the action bar below show.
        server.dispatchCommand(p, "ce storm");
        assertTrue(plugin.playerDataLoader.getStormEnable().contains(p.getUniqueId().toString()));
        rightClick(p);
        assertTrue(impl(p).actionBar.contains(ChatColor.RED + "You have disabled storm, /ce storm"), impl(p).actionBar.toString());
        assertFalse(plugin.stormActivated.contains(p));
        // A second /ce storm removes the UUID again, so the command toggles, and the next right
        // click casts.
        server.dispatchCommand(p, "ce storm");
        assertFalse(plugin.playerDataLoader.getStormEnable().contains(p.getUniqueId().toString()));
        rightClick(p);
        assertTrue(messages(p).contains(ChatColor.AQUA + "STORM IS ACTIVATED"), messages(p).toString());
        assertTrue(plugin.stormActivated.contains(p));
        // Amplifier 2 is Slowness III on the caster while the storm runs.
        assertEquals(2, p.getPotionEffect(PotionEffectType.SLOW).getAmplifier());
        // The cast gives the caster rain through their player weather, which is read back from the
        // stub's props map.
        assertEquals(WeatherType.DOWNFALL, Face.props(p).get("PlayerWeather"));
    }

    @Test
    void stormIsCancelledWhenTheCasterIsHitAndStaysOnCooldown() {
        Player p = holding("Steve", enchanted(Material.DIAMOND_SWORD, Storm.STORM, 1));
        rightClick(p);
        // A zombie 3 blocks away hits the caster for 1 damage. One tick later the storm must be
        // cancelled, with its slowness, its active mark and its weather undone.
        hit(zombie(3), p, 1);
        server.tick(1);
        assertTrue(impl(p).actionBar.contains(ChatColor.RED + "[STORM CANCELLED]"), impl(p).actionBar.toString());
        assertFalse(p.hasPotionEffect(PotionEffectType.SLOW));
        assertFalse(plugin.stormActivated.contains(p));
        assertEquals(WeatherType.CLEAR, Face.props(p).get("PlayerWeather"));
        // An immediate recast after the cancellation hits the cooldown, so cancelling does not
        // reset it.
        rightClick(p);
        assertTrue(said(impl(p).actionBar, "STORM IS ON COOLDOWN -> "), impl(p).actionBar.toString());
        assertFalse(plugin.stormActivated.contains(p));
    }

    @Test
    void stormRefusedWhenDisabledOnTheServer() {
        // AllowStorm is the server-wide switch. With it off, the cast is refused before anything
        // starts.
        plugin.AllowStorm = false;
        Player p = holding("Steve", enchanted(Material.DIAMOND_SWORD, Storm.STORM, 1));
        rightClick(p);
        assertTrue(messages(p).contains(ChatColor.RED + "Storm was disabled in the server"), messages(p).toString());
        assertFalse(plugin.stormActivated.contains(p));
    }

    // ---- Wind Strike and Hail Storm (trident)

    @Test
    void windStrikeDashesAtTheClickedMobAndHurtsIt() {
        Player p = holding("Steve", enchanted(Material.TRIDENT, WindStrike.ENCHANT, 1));
        LivingEntity zombie = zombie(5);
        // Wind Strike reacts to interacting with an entity, not to a plain right click, so the
        // test fires PlayerInteractAtEntityEvent directly.
        server.fire(new PlayerInteractAtEntityEvent(p, zombie, new Vector()));
        // The zombie drops from 20 to 10 health and the caster from 20 to 19, so each strike costs
        // its user 1 health.
        assertEquals(10, zombie.getHealth());
        assertEquals(19, p.getHealth());
        // An x velocity of 3.5 sends the caster from spawn toward the zombie at x 5.
        assertEquals(3.5, p.getVelocity().getX(), 1e-9);
        // An immediate second strike is on cooldown and leaves the zombie at 10.
        server.fire(new PlayerInteractAtEntityEvent(p, zombie, new Vector()));
        assertEquals(10, zombie.getHealth());
        assertTrue(said(impl(p).actionBar, "Wind Strike on cooldown"), impl(p).actionBar.toString());
    }

    @Test
    void windStrikeRefusedAtLowHealth() {
        Player p = holding("Steve", enchanted(Material.TRIDENT, WindStrike.ENCHANT, 1));
        LivingEntity zombie = zombie(5);
        // At health 2 the strike is refused, and the zombie keeps its full 20.
        p.setHealth(2);
        server.fire(new PlayerInteractAtEntityEvent(p, zombie, new Vector()));
        assertEquals(20, zombie.getHealth());
        assertTrue(said(impl(p).actionBar, "You can't use Wind strike at low Health"), impl(p).actionBar.toString());
    }

    @Test
    void hailStormBlindsAndSlowsThoseNearbyThenRestoresTheIce() {
        Player p = holding("Steve", enchanted(Material.TRIDENT, HailStorm.ENCHANT, 1));
        Player bystander = other("Alex", 5);
        LivingEntity zombie = zombie(8);
        // A successful cast cancels the click event, and players nearby get a chat notice naming
        // the caster.
        assertTrue(rightClick(p).isCancelled());
        assertTrue(said(messages(bystander), "Steve is using "), messages(bystander).toString());
        // The effects land on the next tick: the bystander at x 5 is blinded and the zombie at x 8
        // slowed, while the caster is not blinded.
        server.tick(1);
        assertTrue(bystander.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(zombie.hasPotionEffect(PotionEffectType.SLOW));
        assertFalse(p.hasPotionEffect(PotionEffectType.BLINDNESS));
        // After 200 more ticks the spell has ended, and no ICE block remains anywhere in the stub
        // world.
        server.tick(200);
        assertTrue(said(impl(p).actionBar, "Spell ended"), impl(p).actionBar.toString());
        assertTrue(WorldImpl.of(world()).blocks.values().stream().noneMatch(b -> b.getType() == Material.ICE));
    }

    @Test
    void hailStormIceLandsOnThoseNearbyAndHurtsThem() {
        Player p = holding("Steve", enchanted(Material.TRIDENT, HailStorm.ENCHANT, 1));
        List<LivingEntity> zombies = new java.util.ArrayList<>();
        // Five zombies stand at x -16, -8, 0, 8 and 16 on z 5, each on a stone block at y 63.
        for (int x = -16; x <= 16; x += 8) {
            world().getBlockAt(x, 63, 5).setType(Material.STONE);
            zombies.add((LivingEntity) world().spawnEntity(new Location(world(), x, 64, 5), EntityType.ZOMBIE));
        }
        rightClick(p);
        // Running 240 ticks lets the whole storm play out. anyMatch allows for wherever the ice
        // falls: at least one zombie must be dead or at 5 health or less, while the caster keeps
        // 20.
        server.tick(240);
        assertTrue(zombies.stream().anyMatch(z -> z.isDead() || z.getHealth() <= 5), "no ice landed");
        assertEquals(20, p.getHealth());
    }

    @Test
    void hailStormIsRefusedOnCooldown() {
        Player p = holding("Steve", enchanted(Material.TRIDENT, HailStorm.ENCHANT, 1));
        rightClick(p);
        // The refused second cast leaves the click event uncancelled and reports the cooldown on
        // the action bar.
        assertFalse(rightClick(p).isCancelled());
        assertTrue(said(impl(p).actionBar, "Hail Storm on Cool Down!"), impl(p).actionBar.toString());
    }

    // ---- Phoenix

    @Test
    void phoenixSwapsAndRestoresTheBlockUnderItsCaster() {
        // Grass at 0,63,0 is the block under a player who spawns at 0,64,0, so Phoenix has a known
        // type to swap and later restore.
        world().getBlockAt(0, 63, 0).setType(Material.GRASS_BLOCK);
        Player p = holding("Steve", enchanted(Material.BLAZE_ROD, Phoenix.PHOENIX, 1));
        Player bystander = other("Alex", 5);
        assertTrue(rightClick(p).isCancelled());
        assertTrue(messages(p).contains(ChatColor.RED + "[PHOENIX ACTIVATED]"), messages(p).toString());
        // The swap to crying obsidian happens at once, before any tick.
        assertEquals(Material.CRYING_OBSIDIAN, world().getBlockAt(0, 63, 0).getType());
        server.tick(1);
        assertTrue(bystander.hasPotionEffect(PotionEffectType.SLOW));
        assertTrue(p.hasPotionEffect(PotionEffectType.SPEED));
        // After 500 ticks the cast is over: the grass is back, phoenixActive is cleared, and the
        // caster holds a Strength effect of exactly 1000 ticks.
        server.tick(500);
        assertEquals(Material.GRASS_BLOCK, world().getBlockAt(0, 63, 0).getType());
        assertFalse(plugin.phoenixActive);
        assertEquals(1000, p.getPotionEffect(PotionEffectType.INCREASE_DAMAGE).getDuration());
    }

    @Test
    void phoenixIsRefusedWhileActiveAndThenOnCooldown() {
        Player p = holding("Steve", enchanted(Material.BLAZE_ROD, Phoenix.PHOENIX, 1));
        Player second = holding("Alex", enchanted(Material.BLAZE_ROD, Phoenix.PHOENIX, 1));
        rightClick(p);
        // phoenixActive is shared by all players, so a second player's cast during the first is
        // refused too.
        rightClick(second);
        assertTrue(messages(second).contains(ChatColor.RED + "Phoenix is temporarily unavailable..."), messages(second).toString());
        // 501 ticks carries past the 500-tick cast. The caster's next click then meets the
        // cooldown, and phoenixActive stays false.
        server.tick(501);
        rightClick(p);
        assertTrue(said(messages(p), "Phoenix is on cooldown "), messages(p).toString());
        assertFalse(plugin.phoenixActive);
    }

    @Test
    void phoenixIsRefusedWhenDisabledOrOutsideTheOverworld() {
        Player p = holding("Steve", enchanted(Material.BLAZE_ROD, Phoenix.PHOENIX, 1));
        // A world with the nether environment is added and the caster is moved there. The first
        // click is refused by the world check.
        World nether = server.addWorld("nether");
        WorldImpl.of(nether).environment = World.Environment.NETHER;
        p.teleport(new Location(nether, 0, 64, 0));
        rightClick(p);
        assertTrue(messages(p).contains(ChatColor.RED + "You cannot cast this spell in this world"), messages(p).toString());
        // With allowPhoenix off, the second click in the same nether world shows the disabled
        // message, so the switch is checked before the world.
        plugin.allowPhoenix = false;
        rightClick(p);
        assertTrue(messages(p).contains(ChatColor.RED + "Sorry but Phoenix was disabled..."), messages(p).toString());
        assertFalse(plugin.phoenixActive);
    }

    // ---- /ce vanish

    @Test
    void vanishCommandHidesAChestplateWearerForTenSeconds() {
        Player p = server.addPlayer("Steve");
        Player watcher = server.addPlayer("Alex");
        // Vanish is read from the worn chestplate, not from the held item.
        p.getInventory().setChestplate(enchanted(Material.DIAMOND_CHESTPLATE, Vanish.ENCHANT, 1));
        server.dispatchCommand(p, "ce vanish");
        assertFalse(watcher.canSee(p));
        assertTrue(PlayerUtility.isVanish(p));
        // 203 ticks covers the ten-second, 200-tick hiding with a small margin. After it the
        // watcher sees the player again, and the action bar says vanish ended.
        server.tick(203);
        assertTrue(watcher.canSee(p));
        assertTrue(said(impl(p).actionBar, "Vanish [ENDED]"));
        // An immediate repeat keeps the player visible and reports the cooldown.
        server.dispatchCommand(p, "ce vanish");
        assertTrue(watcher.canSee(p));
        assertTrue(said(messages(p), "Vanish is on cooldown: "), messages(p).toString());
    }

    @Test
    void vanishCommandRefusedWithoutTheEnchantedChestplate() {
        Player p = server.addPlayer("Steve");
        Player watcher = server.addPlayer("Alex");
        // A plain chestplate without Vanish refuses the command, and nothing is hidden.
        p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
        server.dispatchCommand(p, "ce vanish");
        assertTrue(watcher.canSee(p));
        assertTrue(messages(p).contains(ChatColor.RED + "You need vanish enchantment to use this command"), messages(p).toString());
    }

    // ---- PvPManager present

    @Test
    void weaponUseRefusedWhilePvPIsOff() {
        // Set before restart so that beforeLoad adds PvPManager and the plug-in hooks it at
        // startup.
        withPvPManager = true;
        restart();
        assertTrue(plugin.pvpManagerEnabled);
        Player p = holding("Steve", new ItemStack(Material.BOW));
        // With PvP off for this player in PvPManager, even an unenchanted bow's right click is
        // cancelled with an action-bar notice. Turning PvP back on lets the click through.
        PvPlayer.get(p).setPvP(false);
        assertTrue(rightClick(p).isCancelled());
        assertTrue(impl(p).actionBar.contains(ChatColor.RED + "Enable pvp to use weapon"), impl(p).actionBar.toString());
        PvPlayer.get(p).setPvP(true);
        assertFalse(rightClick(p).isCancelled());
    }
}
