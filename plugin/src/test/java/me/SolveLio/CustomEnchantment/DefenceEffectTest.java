package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Predicate;

import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AntiStun;
import me.SolveLio.CustomEnchantment.enchantments.AxolotlBuff;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.Craving;
import me.SolveLio.CustomEnchantment.enchantments.Ductile;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.Guarded;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Molten;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;
import me.SolveLio.CustomEnchantment.enchantments.Omnivamp;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.SecondLife;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.server.Face;

/** Effects of the armour worn or the shield held by a player who is hit. */
class DefenceEffectTest extends PluginTest {
    /**
     * Both players are created fresh before each test, so no enchantments or cooldowns carry over
     * between tests.
     */
    Player attacker, victim;

    @BeforeEach
    void players() {
        attacker = server.addPlayer("Attacker");
        victim = server.addPlayer("Victim");
        attacker.getInventory().setItemInMainHand(enchanted(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 1));
    }

    /** No handler or task of the plug-in threw. */
    @AfterEach
    void noErrors() {
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    EntityDamageByEntityEvent hit() {
        // Every default hit deals 10 damage, which is the base for the damage figures asserted
        // below, such as 10 cut to 8.
        return hit(attacker, victim, 10);
    }

    /** Hits again (at most 200 times) until the chance-based effect shows. */
    boolean until(Predicate<EntityDamageByEntityEvent> shown) {
        // The 200-hit limit makes the method return false when the effect never appears, so the
        // assertion fails instead of the test looping forever.
        for (int i = 0; i < 200; i++) {
            if (shown.test(hit())) {
                return true;
            }
        }
        return false;
    }

    static String bar(Player player) {
        // Joins every action-bar line sent so far, so a contains check matches the message
        // whenever it was sent during the test.
        return String.join("|", impl(player).actionBar);
    }

    static long count(Player player, String message) {
        // Counting lets a test prove that an effect announced itself exactly once.
        return messages(player).stream().filter(m -> m.contains(message)).count();
    }

    /** Makes a chance read from config.yml certain, as an admin does: edit the file, /ce reload. */
    void certain(String key) {
        plugin.getConfig().set(key, 1.0);
        // Saving before the reload matters: the reload reads config.yml, so an unsaved in-memory
        // value would be replaced by the file's old one.
        plugin.saveConfig();
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
    }

    // ---- chestplate

    @Test
    void blockCancelsTheHit() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, BlockEnchant.BLOCK, 2));
        assertTrue(until(e -> e.isCancelled()));
        // The message is passed as the failure text, so a failing run shows what the bar did say.
        assertTrue(bar(victim).contains("Attack Blocked"), bar(victim));
    }

    @Test
    void regainHealsOnceThenHoldsItsCooldownAcrossHits() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Regain.REGAIN, 1));
        victim.setHealth(5);
        // At 5 health the first hit triggers Regain; the effect is then removed so that a second
        // grant would be visible.
        hit();
        assertTrue(victim.hasPotionEffect(PotionEffectType.REGENERATION));
        victim.removePotionEffect(PotionEffectType.REGENERATION);
        hit();
        assertFalse(victim.hasPotionEffect(PotionEffectType.REGENERATION));
        // One activation message across two hits shows the cooldown blocked the second heal.
        assertEquals(1, count(victim, "Regain is activated"));
    }

    @Test
    void absorbCutsTheDamageByHealthBand() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Absorb.ABSORB, 1));
        victim.setHealth(12);
        assertEquals(8, hit().getDamage(), 1e-9);
    }

    @Test
    void obsidianPlateWearsTheAttackersTool() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, ObsidianPlate.OBSIDIAN_PLATE, 2));
        assertTrue(until(e -> bar(attacker).contains("WARNING: Enemy has Obsidian Plate enchant")));
        // 250 × 0.05 is 12.5, and the cast to short truncates it to 12 points of wear on the
        // sword.
        assertEquals((short) (250 * 0.05), attacker.getInventory().getItemInMainHand().getDurability());
    }

    @Test
    void omnivampTurnsTheHitIntoHealing() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Omnivamp.OMNIVAMP, 1));
        victim.setHealth(10);
        assertTrue(until(e -> victim.getHealth() > 10));
        // The health ends at exactly 12, a gain of 2 from 10.
        assertEquals(12, victim.getHealth(), 1e-9);
    }

    @Test
    void cravingStarvesTheAttacker() {
        victim.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Craving.CRAVING, 1));
        // 19 is one below the full food bar of 20, so a single point of hunger was taken.
        assertTrue(until(e -> attacker.getFoodLevel() == 19));
    }

    // ---- helmet

    @Test
    void nulledHidesTheWearerFromTheAttackerAtLowHealth() {
        victim.getInventory().setHelmet(enchanted(Material.IRON_HELMET, Nulled.NULLED, 1));
        victim.setHealth(4);
        hit();
        // Mining fatigue shows that Nulled fired at 4 health.
        assertTrue(victim.hasPotionEffect(PotionEffectType.SLOW_DIGGING));
        server.tick(5);
        // The attacker loses sight of the victim within 5 ticks and sees the victim again by 75
        // ticks.
        assertFalse(attacker.canSee(victim));
        server.tick(70);
        assertTrue(attacker.canSee(victim));
    }

    @Test
    void aBlindHelmetBlindsTheAttackerAtItsChance() {
        victim.getInventory().setHelmet(enchanted(Material.IRON_HELMET, Blind.BLIND, 1));
        assertTrue(until(e -> attacker.hasPotionEffect(PotionEffectType.BLINDNESS)));
    }

    // ---- leggings

    @Test
    void timeTravelRestoresAPlayerHitWhileItIsArmed() {
        victim.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, TimeTravel.TIMETRAVEL, 1));
        Location start = victim.getLocation();
        // The move event is what arms Time Travel; the place it returns to, checked below, is this
        // move's start.
        server.fire(new PlayerMoveEvent(victim, start, start.clone().add(1, 0, 0)));
        // The victim is moved 30 blocks away and drained of health and food, so that the restore
        // is visible.
        victim.teleport(start.clone().add(30, 0, 0));
        victim.setHealth(8);
        victim.setFoodLevel(6);
        // The hit is cancelled, and the victim is put back at the start with full health and food,
        // in survival mode.
        assertTrue(hit().isCancelled());
        assertEquals(0, victim.getLocation().distance(start), 1e-9);
        assertEquals(20, victim.getHealth(), 1e-9);
        assertEquals(20, victim.getFoodLevel());
        assertEquals(GameMode.SURVIVAL, victim.getGameMode());
        assertEquals(1, count(victim, "Time Travel Cooldown is now on cooldown"));
    }

    @Test
    void moltenSetsTheAttackerOnFire() {
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Molten.MOLTEN, 2));
        // Molten II sets exactly 240 fire ticks.
        assertTrue(until(e -> attacker.getFireTicks() == 240));
    }

    @Test
    void poisonousThornsPoisonTheAttacker() {
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, PoisonousThorns.POISONOUSTHORNS, 1));
        assertTrue(until(e -> attacker.hasPotionEffect(PotionEffectType.POISON)));
        // An amplifier of 49 is poison level 50.
        assertEquals(49, attacker.getPotionEffect(PotionEffectType.POISON).getAmplifier());
    }

    @Test
    void emergencyDefenceGuardsOnceThenCoolsDown() {
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, EmergencyDefence.EMERGENCYDEFENCE, 1));
        victim.setHealth(5);
        hit();
        assertTrue(victim.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE));
        assertTrue(bar(victim).contains("[EMERGENCY DEFENSE ACTIVATED]"), bar(victim));
        hit();
        // The second hit falls inside the cooldown, so the bar shows the countdown instead of
        // another activation.
        assertTrue(bar(victim).contains("EMERGENCY DEFENSE COOLDOWN -> "), bar(victim));
    }

    @Test
    void freezePinsTheAttackerAtTheConfiguredChance() {
        certain("FREEZE_CHANCE");
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Freeze.FREEZE, 1));
        Location stood = attacker.getLocation();
        hit();
        assertTrue(attacker.hasPotionEffect(PotionEffectType.SLOW_DIGGING));
        // One tick after being teleported 5 blocks away, the attacker is pulled back to where they
        // stood when hit.
        attacker.teleport(stood.clone().add(5, 0, 0));
        server.tick(1);
        assertEquals(0, attacker.getLocation().distance(stood), 1e-9);
        assertTrue(bar(attacker).contains("[FREEZE]"), bar(attacker));
    }

    @Test
    void twoFreezesInARowBothEnd() {
        certain("FREEZE_CHANCE");
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Freeze.FREEZE, 1));
        Location stood = attacker.getLocation();
        hit();
        server.tick(10);
        // The second freeze starts 10 ticks into the first; after 60 more ticks both have ended,
        // so the teleport sticks at a distance of 5.
        hit();
        server.tick(60);
        attacker.teleport(stood.clone().add(5, 0, 0));
        server.tick(1);
        assertEquals(5, attacker.getLocation().distance(stood), 1e-9);
    }

    @Test
    void anAntiStunShieldLetsTheAttackerResistFreeze() {
        certain("FREEZE_CHANCE");
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Freeze.FREEZE, 1));
        // The attacker's AntiStun V shield makes the victim's bar report the blocked freeze.
        attacker.getInventory().setItemInOffHand(enchanted(Material.SHIELD, AntiStun.ENCHANT, 5));
        assertTrue(until(e -> bar(victim).contains("Blocked Freeze")));
    }

    @Test
    void cobwebTrapsTheAttackerAtTheConfiguredChance() {
        certain("COBWEB_CHANCE");
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Cobweb.COBWEB, 1));
        for (int x = 0; x < 30; x += 10) { // three hits from three places: each one webs
            attacker.teleport(new Location(attacker.getWorld(), x, 64, 0));
            hit();
        }
        server.tick(1);
        for (int x = 0; x < 30; x += 10) {
            // Each trap puts webs one block toward negative z from the attacker, at feet height 64
            // and head height 65.
            assertEquals(Material.COBWEB, attacker.getWorld().getBlockAt(x, 64, -1).getType());
            assertEquals(Material.COBWEB, attacker.getWorld().getBlockAt(x, 65, -1).getType());
        }
        // 46 ticks after the first web was placed, it has been removed again.
        server.tick(45);
        assertEquals(Material.AIR, attacker.getWorld().getBlockAt(0, 64, -1).getType());
    }

    @Test
    void cobwebsSpareBlocksAndGoWhenTrappedTwiceInOnePlace() {
        certain("COBWEB_CHANCE");
        victim.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Cobweb.COBWEB, 1));
        // At x -0.5 the attacker stands in block -1, so the web spots are (-1,64,-1) and
        // (-1,65,-1).
        attacker.teleport(new Location(attacker.getWorld(), -0.5, 64, 0));
        Block wall = attacker.getWorld().getBlockAt(-1, 64, -1);
        Block head = attacker.getWorld().getBlockAt(-1, 65, -1);
        wall.setType(Material.STONE);
        hit();
        server.tick(10);
        hit();
        server.tick(1);
        // The stone at feet height is not replaced, and only the head spot gets a web.
        assertEquals(Material.STONE, wall.getType());
        assertEquals(Material.COBWEB, head.getType());
        // After a second trap in the same place, the web is still removed about 70 ticks after the
        // first one.
        server.tick(60);
        assertEquals(Material.AIR, head.getType());
        head.setType(Material.GLASS);
        server.tick(5);
        // Glass placed after the web had gone is still there 5 ticks later, and the stone was
        // never touched.
        assertEquals(Material.GLASS, head.getType());
        assertEquals(Material.STONE, wall.getType());
    }

    @Test
    void illusionHidesTheWearerWhileItsChargesLast() {
        // Here the attacker wears Illusion, so it is the attacker who becomes hidden from the
        // victim after two hits, and visible again 70 ticks later.
        attacker.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Illusion.ILLUSION, 1));
        hit();
        hit();
        assertFalse(victim.canSee(attacker));
        server.tick(70);
        assertTrue(victim.canSee(attacker));
    }

    // ---- off hand / shield

    @Test
    void sturdyShieldWeakensTheAttacker() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, Sturdy.STURDY, 3));
        hit();
        // Sturdy III gives the attacker slowness, weakness and mining fatigue after a single hit.
        for (PotionEffectType t : new PotionEffectType[]{PotionEffectType.SLOW, PotionEffectType.WEAKNESS, PotionEffectType.SLOW_DIGGING}) {
            assertTrue(attacker.hasPotionEffect(t), t.getName());
        }
    }

    @Test
    void axolotlBuffSummonsAHealerAtLowHealth() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, AxolotlBuff.AXOLOTLBUFF, 1));
        victim.setHealth(4);
        hit();
        // The summoned entity is found by a name that carries the holder's name.
        assertTrue(victim.getWorld().getEntities().stream().anyMatch(e -> e.getName().contains("Victim's Axolotl")));
        server.tick(2);
        assertTrue(victim.hasPotionEffect(PotionEffectType.REGENERATION));
    }

    @Test
    void ductileCutsTheDamage() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, Ductile.DUCTILE, 3));
        // Ductile III cuts the 10 damage to 8.
        assertEquals(8, hit().getDamage(), 1e-9);
    }

    @Test
    void aBarrierGrownAtFullHealthAbsorbsHits() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, Barrier.BARRIER, 5));
        server.tick(130); // created, then +5 twice: durability 10
        assertEquals(0, hit().getDamage(), 1e-9); // 60 % of 10 taken by the barrier, 4 left
        assertEquals(2, hit().getDamage(), 1e-9);
    }

    @Test
    void forceShieldFreezesThoseNearAtLowHealth() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, ForceShield.ENCHANT, 1));
        victim.setHealth(5);
        hit();
        assertTrue(bar(victim).contains("Force Shield Activated"), bar(victim));
        // 100 no-damage ticks is five seconds of immunity at 20 ticks a second.
        assertEquals(100, victim.getNoDamageTicks());
        server.tick(2);
        // The freeze reaches the attacker on a later tick, hence the 2 ticks before the check.
        assertTrue(bar(attacker).contains("You are frozen"), bar(attacker));
    }

    @Test
    void secondLifeSavesFromALethalHit() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, SecondLife.ENCHANT, 3));
        victim.setHealth(5);
        // With 5 health, the 10-damage hit is lethal, so Second Life cancels it and sets the
        // health to 15.
        assertTrue(hit().isCancelled());
        assertEquals(15, victim.getHealth(), 1e-9);
        // The saved life costs the shield more than 15 points of damage.
        assertTrue(((Damageable) victim.getInventory().getItemInOffHand().getItemMeta()).getDamage() > 15);
        assertTrue(bar(victim).contains("Second Life Activated"), bar(victim));
    }

    @Test
    void aGuardedShieldHealsItsHolder() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, Guarded.ENCHANT, 3));
        victim.setHealth(10);
        // Advances in 20-tick steps until the health first changes, up to 200 steps, so the first
        // heal can be checked alone.
        for (int i = 0; i < 200 && victim.getHealth() == 10; i++) {
            server.tick(20);
        }
        // A single heal adds 0.3 health.
        assertEquals(10.3, victim.getHealth(), 1e-9);
    }

    @Test
    void aGuardedShieldSlowsItsHolderWhileMoving() {
        victim.getInventory().setItemInOffHand(enchanted(Material.SHIELD, Guarded.ENCHANT, 1));
        // The first 20 ticks pass before the move, so the shield's effect is in place when the
        // move event is fired.
        server.tick(20);
        Location start = victim.getLocation();
        server.fire(new PlayerMoveEvent(victim, start, start.clone().add(1, 0, 0)));
        assertEquals(0.12f, (float) Face.props(victim).get("WalkSpeed"), 1e-6);
    }
}
