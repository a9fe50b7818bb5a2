/*
 * Checks the plug-in's bow, sword, trident and book effects end to end. Each test gives a player
 * an item: an enchanted bow, sword or book, or a bow known only by its display name. It then
 * spawns a zombie or a second player and drives the listeners by firing ProjectileHitEvent or
 * EntityDamageByEntityEvent through server.fire. Assertions cover health, potion effects, chat and
 * plug-in state. Effects that trigger only sometimes are retried in bounded loops, and server.tick
 * advances scheduled work such as meteors, cooldowns and timed hiding.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.BlindingArrow;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Stella;
import me.SolveLio.CustomEnchantment.enchantments.SuddenBlow;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Trident;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.server.Face;

/** Bow, trident, snowball and grimoire effects: the player shoots and the projectile lands. */
class ProjectileEffectTest extends PluginTest {
    /**
     * Runs after every test and fails if server.errors holds any entry, printing them all in the
     * failure message.
     */
    @AfterEach
    void noErrors() {
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    /**
     * Every spawn, block edit and entity lookup in these tests goes through the world named
     * "world".
     */
    private World world() {
        return server.getWorld("world");
    }

    /**
     * The player is always named "Archer", and the chat checks below match that name exactly, as
     * in "Archer has implanted the dark soul unto you".
     */
    private Player archer(ItemStack held) {
        Player p = server.addPlayer("Archer");
        p.getInventory().setItemInMainHand(held);
        return p;
    }

    private Player archer(Material type, Enchantment enchantment, int level) {
        return archer(enchanted(type, enchantment, level));
    }

    /**
     * Zombies spawn on the x axis at y 64; tests compare their health with 20, the default zombie
     * maximum.
     */
    private LivingEntity zombie(double x) {
        return (LivingEntity) world().spawnEntity(new Location(world(), x, 64, 0), EntityType.ZOMBIE);
    }

    /**
     * Named "Victim", which the implant messages quote; each test adds at most one.
     */
    private Player victim(double x) {
        Player p = server.addPlayer("Victim");
        p.teleport(new Location(world(), x, 64, 0));
        return p;
    }

    /** The player shoots (the server fires ProjectileLaunchEvent) and the projectile lands on the target. */
    private <T extends Projectile> T shoot(Player p, Class<T> kind, Entity target) {
        // Launching through the player makes it the shooter, which the hit listeners read back.
        // Moving the projectile onto the target puts any strike or explosion where the target
        // stands. The hit event then names the target as the hit entity, with no hit block.
        T shot = p.launchProjectile(kind);
        shot.teleport(target.getLocation());
        server.fire(new ProjectileHitEvent(shot, target, null));
        return shot;
    }

    /**
     * A plain bow whose only mark is its display name; the magic and mythical bow tests depend on
     * the colour codes in that name matching exactly.
     */
    private static ItemStack named(String name) {
        ItemStack bow = new ItemStack(Material.BOW);
        ItemMeta meta = bow.getItemMeta();
        meta.setDisplayName(name);
        bow.setItemMeta(meta);
        return bow;
    }

    // ---- bows

    @Test
    void lightningArrowStrikesTheMobItHits() {
        Player p = archer(Material.BOW, Lightning.LIGHTNING, 2);
        LivingEntity zombie = zombie(10);
        // Lightning only sometimes triggers, so the archer shoots up to 200 times and stops as
        // soon as the zombie's health leaves 20. The assert then pins the single strike at exactly
        // 10 lost.
        for (int i = 0; i < 200 && zombie.getHealth() == 20; i++) {
            shoot(p, Arrow.class, zombie);
        }
        assertEquals(10, zombie.getHealth());
    }

    @Test
    void implantCursesThePlayerItHits() {
        Player p = archer(Material.BOW, Implant.IMPLANT, 3);
        Player victim = victim(10);
        // Retries up to 200 shots until the victim appears in the plug-in's implanted-player map.
        for (int i = 0; i < 200 && !plugin.getImplantedPlayer().containsKey(victim); i++) {
            shoot(p, Arrow.class, victim);
        }
        assertTrue(plugin.getImplantedPlayer().containsKey(victim));
        assertTrue(messages(p).contains(ChatColor.DARK_PURPLE + "Victim has been cursed by implant"), messages(p).toString());
        assertTrue(messages(victim).contains(ChatColor.DARK_PURPLE + "Archer has implanted the dark soul unto you"));
        assertTrue(victim.hasPotionEffect(PotionEffectType.WITHER));
    }

    @Test
    void implantLeavesMobsAlone() {
        Player p = archer(Material.BOW, Implant.IMPLANT, 3);
        LivingEntity zombie = zombie(10);
        // Fifty shots with no early stop give the occasional implant many chances; none may wither
        // the zombie or add any entry to the implanted-player map.
        for (int i = 0; i < 50; i++) {
            shoot(p, Arrow.class, zombie);
        }
        assertFalse(zombie.hasPotionEffect(PotionEffectType.WITHER));
        assertTrue(plugin.getImplantedPlayer().isEmpty());
    }

    @Test
    void deathAngelArrowCallsAMeteorOnTheTarget() {
        Player p = archer(Material.BOW, DeathAngel.DEATHANGEL, 1);
        LivingEntity zombie = zombie(40);
        // Stone under the zombie's feet at y 63 must be air after the impact, which shows the
        // meteor breaks blocks.
        world().getBlockAt(40, 63, 0).setType(Material.STONE);
        shoot(p, Arrow.class, zombie);
        assertTrue(messages(p).contains(ChatColor.DARK_AQUA + "A meteor will fall on target location"), messages(p).toString());
        // The meteor falls later than the hit. Waiting 121 ticks lets it land; the archer, still
        // at 20 health, is unhurt by its own meteor.
        server.tick(121);
        assertTrue(messages(p).contains(ChatColor.DARK_AQUA + "Meteor has fallen"), messages(p).toString());
        assertTrue(zombie.isDead());
        assertEquals(Material.AIR, world().getBlockAt(40, 63, 0).getType());
        assertEquals(20, p.getHealth());
    }

    @Test
    void deathAngelCallsOneMeteorPerThirtySeconds() {
        Player p = archer(Material.BOW, DeathAngel.DEATHANGEL, 1);
        LivingEntity zombie = zombie(40);
        // Two shots with no ticks between them must announce only one meteor, because the second
        // falls inside the 30-second limit.
        shoot(p, Arrow.class, zombie);
        shoot(p, Arrow.class, zombie);
        assertEquals(1, messages(p).stream().filter(m -> m.contains("A meteor will fall")).count());
    }

    @Test
    void frostArrowAddsDamageAndSlows() {
        Player p = archer(Material.BOW, FrostArrow.FROSTARROW, 1);
        LivingEntity zombie = zombie(10);
        // Fires the damage event directly with an arrow as the damager, skipping the hit event. At
        // level 1 the expected 10.4 is the base 8 times 1.3.
        EntityDamageByEntityEvent e = hit(p.launchProjectile(Arrow.class), zombie, 8);
        assertEquals(10.4, e.getDamage(), 1e-9);
        assertTrue(zombie.hasPotionEffect(PotionEffectType.SLOW));
    }

    @Test
    void blindingArrowBlindsWhatItHits() {
        Player p = archer(Material.BOW, BlindingArrow.BLINDING_ARROW, 1);
        Player victim = victim(10);
        // Again only the damage event is fired; blindness must follow from an arrow whose shooter
        // holds the enchanted bow.
        hit(p.launchProjectile(Arrow.class), victim, 4);
        assertTrue(victim.hasPotionEffect(PotionEffectType.BLINDNESS));
    }

    @Test
    void focusFireHidesHealsAndSpeedsTheShooter() {
        Player p = archer(Material.BOW, FocusFire.FOCUSFIRE, 1);
        Player watcher = victim(20);
        // Health starts at 10 so the heal is visible: 10 becomes the expected 10.4. The watcher at
        // x 20 checks the hiding.
        p.setHealth(10);
        shoot(p, Arrow.class, zombie(10));
        assertFalse(watcher.canSee(p));
        assertEquals(10.4, p.getHealth(), 1e-9);
        assertTrue(p.hasPotionEffect(PotionEffectType.SPEED));
        // After 11 ticks the watcher sees the archer again, so the hiding is timed rather than
        // permanent.
        server.tick(11);
        assertTrue(watcher.canSee(p));
    }

    @Test
    void focusFireDoesNothingWhenTheArrowHitsABlock() {
        Player p = archer(Material.BOW, FocusFire.FOCUSFIRE, 1);
        Player watcher = victim(20);
        Arrow arrow = p.launchProjectile(Arrow.class);
        // Hit with a block and no entity: neither the hiding nor the speed may apply.
        server.fire(new ProjectileHitEvent(arrow, null, world().getBlockAt(5, 63, 0)));
        assertTrue(watcher.canSee(p));
        assertFalse(p.hasPotionEffect(PotionEffectType.SPEED));
    }

    @Test
    void magicBowPoisonsWhatItHits() {
        Player p = archer(named(ChatColor.LIGHT_PURPLE + "[" + ChatColor.YELLOW + "MAGIC BOW" + ChatColor.LIGHT_PURPLE + "]"));
        LivingEntity zombie = zombie(10);
        shoot(p, Arrow.class, zombie);
        // The name must carry exactly these colour codes; a hit then poisons at amplifier 5.
        assertEquals(5, zombie.getPotionEffect(PotionEffectType.POISON).getAmplifier());
    }

    @Test
    void mythicalBowStunsAndAnnouncesIt() {
        Player p = archer(named(ChatColor.LIGHT_PURPLE + "MYTHICAL " + ChatColor.AQUA + "BOW"));
        LivingEntity zombie = zombie(10);
        // The stun happens only sometimes, so the archer retries up to 200 shots until SLOW
        // appears. Amplifier 255 is checked next.
        for (int i = 0; i < 200 && !zombie.hasPotionEffect(PotionEffectType.SLOW); i++) {
            shoot(p, Arrow.class, zombie);
        }
        assertEquals(255, zombie.getPotionEffect(PotionEffectType.SLOW).getAmplifier());
        assertTrue(messages(p).contains(ChatColor.AQUA + "Zombie" + ChatColor.GRAY + " was stunned by " + ChatColor.LIGHT_PURPLE + "Archer"),
                messages(p).toString());
    }

    @Test
    void stellaArmsOnRightClickThenItsArrowExplodes() {
        Player p = archer(Material.BOW, Stella.STELLA, 1);
        LivingEntity zombie = zombie(10);
        // Right-click arms Stella first; only an arrow shot after arming explodes and kills the
        // zombie.
        rightClick(p);
        assertTrue(messages(p).contains(ChatColor.GRAY + "The stars are aligning..."), messages(p).toString());
        shoot(p, Arrow.class, zombie);
        assertTrue(messages(p).contains(ChatColor.GRAY + "A falling star lights up the sky!"), messages(p).toString());
        assertTrue(zombie.isDead());
        // After 40 ticks a new right-click is still cancelled, and the latest chat line must be
        // the cooldown notice.
        server.tick(40);
        assertTrue(rightClick(p).isCancelled());
        assertTrue(messages(p).get(messages(p).size() - 1).startsWith(ChatColor.RED + "Stella is on cooldown "), messages(p).toString());
    }

    @Test
    void stellaArrowShotWithoutArmingDoesNotExplode() {
        Player p = archer(Material.BOW, Stella.STELLA, 1);
        LivingEntity zombie = zombie(10);
        shoot(p, Arrow.class, zombie);
        // Without arming, the zombie keeps its full 20 health.
        assertEquals(20, zombie.getHealth());
    }

    @Test
    void stellaRefusedWhenDisabledOnTheServer() {
        // allowStella is changed after load, so the plug-in must read it at right-click time.
        plugin.allowStella = false;
        Player p = archer(Material.BOW, Stella.STELLA, 1);
        assertTrue(rightClick(p).isCancelled());
        assertTrue(messages(p).contains(ChatColor.RED + "Stella was disabled in the server"), messages(p).toString());
    }

    // ---- sword, trident

    @Test
    void blastSwordThrowsASnowballThatExplodes() {
        Player p = archer(Material.DIAMOND_SWORD, Blast.BLAST, 1);
        LivingEntity zombie = zombie(10);
        rightClick(p);
        // Right-clicking with the Blast sword puts a snowball in the world owned by the player.
        // The test finds it and moves it onto the zombie before firing the hit.
        Snowball ball = (Snowball) world().getEntities().stream().filter(e -> e instanceof Snowball).findFirst().orElseThrow();
        assertEquals(p, ball.getShooter());
        ball.teleport(zombie.getLocation());
        server.fire(new ProjectileHitEvent(ball, zombie, null));
        assertTrue(zombie.isDead());
        assertEquals(20, p.getHealth());
    }

    @Test
    void blastIsRefusedOnCooldown() {
        Player p = archer(Material.DIAMOND_SWORD, Blast.BLAST, 1);
        // A second right-click inside the cooldown spawns no second snowball and writes a cooldown
        // line to the action bar instead of chat.
        rightClick(p);
        rightClick(p);
        assertEquals(1, world().getEntities().stream().filter(e -> e instanceof Snowball).count());
        assertTrue(impl(p).actionBar.stream().anyMatch(m -> m.contains("Blast is on cooldown... wait for ")), impl(p).actionBar.toString());
    }

    @Test
    void suddenBlowTridentHurtsAndBlindsItsTarget() {
        // The archer holds air, so the Sudden Blow level can come only from the trident's own
        // "Item" property set below.
        Player p = archer(new ItemStack(Material.AIR));
        LivingEntity zombie = zombie(10);
        Trident trident = world().spawn(zombie.getLocation(), Trident.class);
        trident.setShooter(p);
        Face.props(trident).put("Item", enchanted(Material.TRIDENT, SuddenBlow.ENCHANT, 2));
        server.fire(new ProjectileHitEvent(trident, zombie, null));
        // Level 2 must take 3 times 1.2, which is 3.6, so 20 falls to 16.4; blindness follows.
        assertEquals(20 - 3 * 1.2, zombie.getHealth(), 1e-9);
        assertTrue(zombie.hasPotionEffect(PotionEffectType.BLINDNESS));
    }

    // ---- grimoire books (how a grimoire launches its projectile is not in the tree: a snowball stands for it)

    @Test
    void grimoireOfLevelTwoHarmsThePlayerItHits() {
        // A level 2 book takes 6 of the victim's 20 health, leaving 14.
        Player p = archer(Material.BOOK, Grimoire.GRIMOIRE, 2);
        Player victim = victim(10);
        shoot(p, Snowball.class, victim);
        assertEquals(14, victim.getHealth());
    }

    @Test
    void grimoireOfLevelFiveLevitatesAndStrikesThePlayerItHits() {
        Player p = archer(Material.BOOK, Grimoire.GRIMOIRE, 5);
        Player victim = victim(10);
        // Level 5 levitates the victim and takes 5 health, leaving 15.
        shoot(p, Snowball.class, victim);
        assertTrue(victim.hasPotionEffect(PotionEffectType.LEVITATION));
        assertEquals(15, victim.getHealth());
    }

    @Test
    void grimoireOfLevelSevenLiftsItsTargetTwentyBlocks() {
        Player p = archer(Material.BOOK, Grimoire.GRIMOIRE, 7);
        LivingEntity zombie = zombie(10);
        shoot(p, Snowball.class, zombie);
        // Level 7 lifts the zombie from y 64 to y 84.
        assertEquals(84, zombie.getLocation().getY());
    }
}
