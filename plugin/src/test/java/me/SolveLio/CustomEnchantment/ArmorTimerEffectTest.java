/*
 * Tests the effects that the plugin's repeating timers give from worn armour and held items, plus
 * the Debuff handler that runs on movement. Most tests equip an enchanted item, tick the server by
 * a multiple of 20 so a timer run falls inside, and check potion amplifiers, health, max health,
 * blocks, inventory or a scoreboard objective. Many then remove the item and tick again to prove
 * the effect is taken back. Random, chance-based effects are polled with tickUntil instead of a
 * fixed tick count.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.Saturation;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import stubs.server.Face;
import stubs.server.ScoreboardImpl.ObjectiveImpl;

/** The armour / held-item timers the main class starts (Runnables, BuffingEvent) and Debuff on moving. */
class ArmorTimerEffectTest extends PluginTest {
    /**
     * A missing effect returns -1, so an assert can tell it apart from amplifier 0, which is what
     * a level-1 effect has.
     */
    private static int amplifier(Player player, PotionEffectType type) {
        PotionEffect effect = player.getPotionEffect(type);
        return effect == null ? -1 : effect.getAmplifier();
    }

    /** Ticks the server by the period until the condition holds (at most the given number of periods). */
    private boolean tickUntil(int period, int times, BooleanSupplier condition) {
        // The condition is checked before every period, so nothing ticks if it already holds. For
        // example, period 20 with times 1000 advances the server by at most 20000 ticks.
        for (int i = 0; i < times && !condition.getAsBoolean(); i++) {
            server.tick(period);
        }
        // The condition is checked once more after the last tick, so success on the final period
        // still counts.
        return condition.getAsBoolean();
    }

    // ---- helmet

    @Test
    void nightVisionAndWaterBreathingWhileTheHelmetIsWorn() {
        Player player = server.addPlayer("Steve");
        ItemStack helmet = enchanted(Material.IRON_HELMET, NightVision.NIGHT_VISION, 1);
        helmet.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
        player.getInventory().setHelmet(helmet);
        // Both helmet effects are read with amplifier 20, not level minus one.
        server.tick(20);
        assertEquals(20, amplifier(player, PotionEffectType.NIGHT_VISION));
        assertEquals(20, amplifier(player, PotionEffectType.WATER_BREATHING));
        // Removing the helmet and ticking one more period must strip both effects; no expiry is
        // left to run out.
        player.getInventory().setHelmet(null);
        server.tick(20);
        assertFalse(player.hasPotionEffect(PotionEffectType.NIGHT_VISION));
        assertFalse(player.hasPotionEffect(PotionEffectType.WATER_BREATHING));
        assertTrue(server.errors.isEmpty(), server.errors.toString());
    }

    @Test
    void healHelmetGivesHealthNowAndThen() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setHelmet(enchanted(Material.IRON_HELMET, Heal.HEAL, 1));
        player.setHealth(10);
        // Healing comes at an uncertain tick, so the test waits for any change. It then expects 10
        // to become 11.5, a gain of 1.5 from Heal level 1.
        assertTrue(tickUntil(20, 1000, () -> player.getHealth() != 10));
        assertEquals(11.5, player.getHealth());
    }

    @Test
    void hasteAuraHastesTheWearerAndPlayersNearby() {
        Player player = server.addPlayer("Steve");
        Player other = server.addPlayer("Alex");
        // At level 2 the amplifier is 1. The test expects the same value on Alex, who wears
        // nothing, because the aura reaches other players too.
        player.getInventory().setHelmet(enchanted(Material.IRON_HELMET, HasteAura.HASTEAURA, 2));
        server.tick(20);
        assertEquals(1, amplifier(player, PotionEffectType.FAST_DIGGING));
        assertEquals(1, amplifier(other, PotionEffectType.FAST_DIGGING));
    }

    @Test
    void minerRadarShowsMobsAndOresAround() {
        Player player = server.addPlayer("Steve");
        // One gold ore and one zombie are placed near the wearer before the helmet goes on, so
        // both counts should read 1.
        player.getWorld().getBlockAt(3, 64, 3).setType(Material.GOLD_ORE);
        player.getWorld().spawnEntity(new Location(player.getWorld(), 2, 64, 2), EntityType.ZOMBIE);
        player.getInventory().setHelmet(enchanted(Material.IRON_HELMET, MinerRadar.MINERRADAR, 1));
        server.tick(20);
        // Face.impl gives the stub's ObjectiveImpl, so the test can read the score entry texts.
        // These carry the colour codes the plugin writes.
        ObjectiveImpl radar = Face.impl(player.getScoreboard().getObjective("MinerRadar-1"), ObjectiveImpl.class);
        assertTrue(radar.scores.containsKey("§cHostile Mobs: §d1"), radar.scores.keySet().toString());
        assertTrue(radar.scores.containsKey("§6Rare Ores: §d1"), radar.scores.keySet().toString());
        player.getInventory().setHelmet(null);
        server.tick(20);
        // Taking the helmet off removes the "MinerRadar-1" objective from the player's scoreboard.
        assertNull(player.getScoreboard().getObjective("MinerRadar-1"));
    }

    // ---- boots

    @Test
    void bootsGiveTheirEffectsWhileWorn() {
        Player player = server.addPlayer("Steve");
        ItemStack boots = enchanted(Material.IRON_BOOTS, Speed.SPEED, 1);
        // All five boot enchantments share one pair of boots at level 1, so each effect is
        // expected at amplifier 0.
        for (Enchantment e : new Enchantment[] {Jump.JUMP, SlowFall.SLOWFALL, DolphinsGrace.DOLPHINSGRACE, FireBoots.FIREBOOTS}) {
            boots.addUnsafeEnchantment(e, 1);
        }
        player.getInventory().setBoots(boots);
        server.tick(20);
        PotionEffectType[] types = {PotionEffectType.SPEED, PotionEffectType.JUMP, PotionEffectType.SLOW_FALLING,
            PotionEffectType.DOLPHINS_GRACE, PotionEffectType.FIRE_RESISTANCE};
        for (PotionEffectType type : types) {
            assertEquals(0, amplifier(player, type), type.getName());
        }
        player.getInventory().setBoots(null);
        server.tick(20);
        // After the boots come off, no effect of any kind may remain. That covers all five at
        // once.
        assertTrue(player.getActivePotionEffects().isEmpty(), player.getActivePotionEffects().toString());
    }

    @Test
    void fireBootsResistanceEndsWhenSwappedForOtherBoots() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setBoots(enchanted(Material.IRON_BOOTS, FireBoots.FIREBOOTS, 1));
        server.tick(20);
        // The boots slot is never empty here. Fire resistance must still end once the new boots
        // lack FireBoots.
        player.getInventory().setBoots(enchanted(Material.IRON_BOOTS, Speed.SPEED, 1));
        server.tick(20);
        assertFalse(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
    }

    @Test
    void flowerBootsPlantAFlowerOnGrass() {
        Player player = server.addPlayer("Steve");
        // The grass is at y 63, so the flower is expected in the block above it at y 64.
        // WalkPath.flowerType judges the resulting material.
        player.getWorld().getBlockAt(0, 63, 0).setType(Material.GRASS_BLOCK);
        player.getInventory().setBoots(enchanted(Material.IRON_BOOTS, Flower.FLOWER, 1));
        server.tick(20);
        assertTrue(new WalkPath().flowerType(player.getWorld().getBlockAt(0, 64, 0).getType()));
    }

    @Test
    void optedOutPlayerGetsNoFoodPocketFoodNorFlowerTrail() throws IOException {
        Player player = server.addPlayer("Steve");
        String uuid = player.getUniqueId().toString();
        // The player's UUID is written under both FoodPocketDeny and flower in playerdata.yml.
        // loadConfig then re-reads the file before the timers run.
        Files.writeString(plugin.getDataFolder().toPath().resolve("playerdata.yml"), "FoodPocketDeny:\n- " + uuid + "\nflower:\n- " + uuid + "\n");
        plugin.playerDataLoader.loadConfig();
        player.getWorld().getBlockAt(0, 63, 0).setType(Material.GRASS_BLOCK);
        player.getInventory().setBoots(enchanted(Material.IRON_BOOTS, Flower.FLOWER, 1));
        player.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, FoodPocket.FOODPOCKET, 1));
        server.tick(20);
        // The same setup as the flower and food tests gives neither a flower nor food here,
        // because of the two lists.
        assertEquals(Material.AIR, player.getWorld().getBlockAt(0, 64, 0).getType());
        assertNull(player.getInventory().getItem(0));
    }

    // ---- chestplate and leggings

    @Test
    void tankRaisesMaxHealthWhileWorn() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Tank.TANK, 1));
        server.tick(20);
        // Tank level 1 raises max health from 20 to 30 while worn. Removing it puts 20 back.
        assertEquals(30, player.getMaxHealth());
        player.getInventory().setChestplate(null);
        server.tick(20);
        assertEquals(20, player.getMaxHealth());
    }

    @Test
    void tankCheckerResetsAStuckMaxHealth() {
        Player player = server.addPlayer("Steve");
        // A max health of 60 set from outside is pulled back to Tank's 30, not kept or raised
        // further.
        player.setMaxHealth(60);
        player.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Tank.TANK, 1));
        server.tick(20);
        assertEquals(30, player.getMaxHealth());
    }

    @Test
    void emnityGivesStrengthByMissingHealth() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Emnity.EMNITY, 1));
        // At health 5 of 20 the expected strength amplifier is 2.
        player.setHealth(5);
        server.tick(20);
        assertEquals(2, amplifier(player, PotionEffectType.INCREASE_DAMAGE));
    }

    @Test
    void regenerationChestplateHealsHalfAHeart() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Regeneration.REGEN, 2));
        player.setHealth(10);
        // Regeneration level 2 turns 10 into 10.5, a gain of 0.5, and its timing is awaited like
        // Heal's.
        assertTrue(tickUntil(20, 500, () -> player.getHealth() != 10));
        assertEquals(10.5, player.getHealth());
    }

    @Test
    void saturationChestplateSaturates() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Saturation.SATURATION, 1));
        // The wait uses steps of 60 ticks, up to 200 of them.
        assertTrue(tickUntil(60, 200, () -> player.hasPotionEffect(PotionEffectType.SATURATION)));
    }

    @Test
    void foodPocketGivesFood() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, FoodPocket.FOODPOCKET, 1));
        // A single tick is enough for Food Pocket: food lands in slot 0 and the first action-bar
        // line names the player.
        server.tick(1);
        assertNotNull(player.getInventory().getItem(0));
        assertTrue(impl(player).actionBar.get(0).contains("[FOOD POCKET] Steve you just claimed your free food"), impl(player).actionBar.toString());
    }

    @Test
    void debuffLeggingsClearDebuffsOnMoving() {
        Player player = server.addPlayer("Steve");
        player.getInventory().setLeggings(enchanted(Material.IRON_LEGGINGS, Debuff.DEBUFF, 1));
        for (PotionEffectType type : new PotionEffectType[] {PotionEffectType.POISON, PotionEffectType.SLOW, PotionEffectType.CONFUSION}) {
            player.addPotionEffect(new PotionEffect(type, 200, 0));
        }
        // No tick is needed. A single move of one block along x fires the handler, which must
        // clear all three harmful effects.
        server.fire(new PlayerMoveEvent(player, player.getLocation(), player.getLocation().add(1, 0, 0)));
        assertTrue(player.getActivePotionEffects().isEmpty(), player.getActivePotionEffects().toString());
        assertTrue(server.errors.isEmpty(), server.errors.toString());
    }

    // ---- held items and curses

    @Test
    void luckRodGivesLuckInHand() {
        Player player = server.addPlayer("Steve");
        // Luck level 2 in the main hand is expected at amplifier 40. Emptying the hand removes it
        // on the next period.
        player.getInventory().setItemInMainHand(enchanted(Material.FISHING_ROD, Luck.LUCK, 2));
        server.tick(20);
        assertEquals(40, amplifier(player, PotionEffectType.LUCK));
        player.getInventory().setItemInMainHand(null);
        server.tick(20);
        assertFalse(player.hasPotionEffect(PotionEffectType.LUCK));
    }

    @Test
    void autoRepairMendsADamagedItem() {
        Player player = server.addPlayer("Steve");
        ItemStack sword = enchanted(Material.IRON_SWORD, AutoRepair.AUTOREPAIR, 1);
        sword.setDurability((short) 10);
        // The sword is in slot 5, not in the hand, so repair also covers items that are only
        // carried.
        player.getInventory().setItem(5, sword);
        // The failure message shows the item and any handler errors. Repair may take up to 100
        // periods of 100 ticks.
        assertTrue(tickUntil(100, 100, () -> player.getInventory().getItem(5).getDurability() != 10), String.valueOf(player.getInventory().getItem(5)) + server.errors);
        // Durability here is damage taken, so 10 becoming 7 means 3 points were mended.
        assertEquals(7, player.getInventory().getItem(5).getDurability());
    }

    @Test
    void implantCurseWithersAndSlowsTheCursedPlayer() {
        Player player = server.addPlayer("Steve");
        // The map holds each player's curse end time in epoch milliseconds. Sixty seconds ahead
        // keeps the curse active through the 60 ticks.
        plugin.getImplantedPlayer().put(player, System.currentTimeMillis() + 60_000); // as an Implant bow hit leaves it
        server.tick(60);
        assertTrue(player.hasPotionEffect(PotionEffectType.SLOW));
        assertTrue(player.hasPotionEffect(PotionEffectType.WITHER));
        assertTrue(player.getHealth() < 20);
    }

    @Test
    void implantCurseEndsWhenItsTimeHasPassed() {
        Player player = server.addPlayer("Steve");
        // An end time one millisecond in the past makes the next timer run remove the entry,
        // without wither or damage.
        plugin.getImplantedPlayer().put(player, System.currentTimeMillis() - 1);
        server.tick(60);
        assertFalse(plugin.getImplantedPlayer().containsKey(player));
        assertEquals(20, player.getHealth());
    }
}
