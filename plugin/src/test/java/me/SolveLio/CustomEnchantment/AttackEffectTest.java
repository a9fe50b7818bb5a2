/*
 * Tests what the weapon in the attacker's main hand does when one player hits another. Each test
 * starts with fresh Attacker and Victim players and equips a sword with one enchantment. It then
 * fires a hit for 10 damage and checks the damage, the potion effects, items, health, or the
 * action-bar and chat text. Chance-based effects are retried with until, or made certain by
 * editing config.yml and reloading. After each test, no plugin handler or task may have thrown.
 */
package me.SolveLio.CustomEnchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Predicate;

import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Effects of the weapon in the attacker's main hand when a player hits. */
class AttackEffectTest extends PluginTest {
    /**
     * Both players are created anew before every test.
     */
    Player attacker, victim;

    @BeforeEach
    void players() {
        attacker = server.addPlayer("Attacker");
        victim = server.addPlayer("Victim");
    }

    /** No handler or task of the plug-in threw. */
    @AfterEach
    void noErrors() {
        assertEquals(0, server.errors.size(), server.errors.toString());
    }

    /** The attacker hits the victim for 10 with a sword carrying the enchantment. */
    EntityDamageByEntityEvent strike(Enchantment enchantment, int level) {
        // Each call swaps in a new sword, so the previous strike's weapon is gone.
        attacker.getInventory().setItemInMainHand(enchanted(Material.IRON_SWORD, enchantment, level));
        return hit(attacker, victim, 10);
    }

    /** The action-bar lines the player was sent, one text. */
    static String bar(Player player) {
        // Joining with "|" lets one contains or regex check cover every line sent so far.
        return String.join("|", impl(player).actionBar);
    }

    /** Hits again (at most 200 times) until the chance-based effect shows. */
    boolean until(Predicate<EntityDamageByEntityEvent> shown) {
        // Every try is a new hit on the same victim. Effects build up, and false means 200 hits
        // passed without the effect.
        for (int i = 0; i < 200; i++) {
            if (shown.test(hit(attacker, victim, 10))) {
                return true;
            }
        }
        return false;
    }

    /** Makes a chance read from config.yml certain, as an admin does: edit the file, /ce reload. */
    void certain(String key) {
        // A chance of 1.0 makes every hit trigger. The reload command makes the plugin read the
        // saved value.
        plugin.getConfig().set(key, 1.0);
        plugin.saveConfig();
        server.dispatchCommand(server.getConsoleSender(), "ce reload");
    }

    @Test
    void criticalAddsHalfTheDamageAtLevelThree() {
        // Critical at level 3 adds half the damage, so 10 becomes 15 whenever it fires.
        strike(Critical.CRITICAL, 3);
        assertTrue(until(e -> e.getDamage() == 15));
    }

    @Test
    void poisonPoisonsTheVictim() {
        strike(Poison.POISON, 2);
        // Poison at level 2 is expected at amplifier 1.
        assertEquals(1, victim.getPotionEffect(PotionEffectType.POISON).getAmplifier());
    }

    @Test
    void lifeStealHealsTheAttacker() {
        attacker.setHealth(10);
        attacker.getInventory().setItemInMainHand(enchanted(Material.IRON_SWORD, LifeSteal.LIFESTEAL, 3));
        assertTrue(until(e -> attacker.getHealth() > 10));
        // Life Steal at level 3 heals the attacker from 10 to 12 on the hit where it fires.
        assertEquals(12, attacker.getHealth(), 1e-9);
    }

    @Test
    void bleedWithersTheVictimAtTheConfiguredChance() {
        certain("BLEED_CHANCE");
        for (int i = 0; i < 3; i++) {
            strike(Bleed.BLEED, 1);
        }
        assertTrue(victim.hasPotionEffect(PotionEffectType.WITHER));
        // With a certain chance, each of the three strikes sends the victim one bleeding message,
        // so exactly three appear.
        assertEquals(3, messages(victim).stream().filter(m -> m.contains("You are bleeding!")).count());
        assertTrue(bar(attacker).matches(".*Victim.* is bleeding!"), bar(attacker));
    }

    @Test
    void sharpenAddsATenthAgainstPlayers() {
        // Sharpen at level 1 adds a tenth against a player: 10 becomes 11.
        assertEquals(11, strike(Sharpen.SHARPEN, 1).getDamage(), 1e-9);
    }

    @Test
    void lightSpiritMultipliesTheDamageAtTheConfiguredChance() {
        certain("LIGHTSPIRIT_CHANCE");
        for (int i = 0; i < 3; i++) {
            // The expected damage reads LS_1 from config, so the test follows whatever multiplier
            // is set there. For example, 0.5 would give 15.
            assertEquals(10 * (1 + plugin.getConfig().getDouble("LS_1")), strike(LightSpirit.LIGHTSPIRIT, 1).getDamage(), 1e-9);
        }
        assertTrue(bar(attacker).contains("Call of light"), bar(attacker));
    }

    @Test
    void stealDropsTheVictimsItems() {
        for (int slot = 0; slot < 36; slot++) {
            // Stack sizes 1 to 36 make each slot's stack different.
            victim.getInventory().setItem(slot, new ItemStack(Material.DIRT, slot + 1));
        }
        strike(Steal.STEAL, 2);
        assertTrue(until(e -> attacker.getWorld().getEntities().stream().anyMatch(en -> en instanceof Item)));
        assertTrue(bar(victim).contains("Item/s Dropped"), bar(victim));
    }

    @Test
    void stealTakesOnlyTheStacksItDrops() {
        for (int slot = 0; slot < 36; slot++) {
            victim.getInventory().setItem(slot, new ItemStack(Material.DIRT, 64));
        }
        strike(Steal.STEAL, 2);
        assertTrue(until(e -> attacker.getWorld().getEntities().stream().anyMatch(en -> en instanceof Item)));
        int dropped = attacker.getWorld().getEntities().stream().filter(en -> en instanceof Item)
                .mapToInt(en -> ((Item) en).getItemStack().getAmount()).sum();
        int kept = Arrays.stream(victim.getInventory().getContents()).filter(Objects::nonNull).mapToInt(ItemStack::getAmount).sum();
        // Every slot holds 64, giving 2304 items in all. What was dropped plus what stayed must
        // still add up to that.
        assertEquals(36 * 64, dropped + kept);
    }

    @Test
    void burningWithersAndIgnitesTheVictim() {
        strike(Burning.BURNING, 1);
        assertEquals(2, victim.getPotionEffect(PotionEffectType.WITHER).getAmplifier());
        // Burning at level 1 gives wither at amplifier 2 and 150 fire ticks.
        assertEquals(150, victim.getFireTicks());
    }

    @Test
    void soulEatersDamageGrowsWithItsSouls() {
        assertEquals(10, strike(SoulEater.SOULEATER, 1).getDamage(), 1e-9);
        // At level 1 Soul Eater leaves 10 unchanged, while at level 101 it gives 10.9.
        assertEquals(10.9, strike(SoulEater.SOULEATER, 101).getDamage(), 1e-9);
    }

    @Test
    void itemStatusRescalesTheSwordAndArmourCutsIt() {
        // The keys are made from the plugin with the names "SwordStatus" and "ArmorStatus", so the
        // plugin can find the stored data under them.
        NamespacedKey sword = new NamespacedKey(plugin, "SwordStatus"), armour = new NamespacedKey(plugin, "ArmorStatus");
        ItemStack weapon = new ItemStack(Material.IRON_SWORD), chest = new ItemStack(Material.IRON_CHESTPLATE);
        ItemMeta meta = weapon.getItemMeta();
        meta.getPersistentDataContainer().set(sword, new SwordStatusDataType(), new SwordStatus("Tester", 14, 0));
        weapon.setItemMeta(meta);
        meta = chest.getItemMeta();
        meta.getPersistentDataContainer().set(armour, new ArmorStatusDataType(), new ArmorStatus(0.5, 0, 0.01));
        chest.setItemMeta(meta);
        attacker.getInventory().setItemInMainHand(weapon);
        victim.getInventory().setChestplate(chest);
        // vanilla 7 for an iron sword becomes the stored 14, then half is resisted
        assertEquals(7, hit(attacker, victim, 7).getDamage(), 1e-9);
    }

    @Test
    void aVanishedPlayerCannotHit() {
        // A normal hit is first shown to go through, so the later cancel must come from vanish.
        assertFalse(hit(attacker, victim, 10).isCancelled());
        // The Vanish chestplate is put on before the /ce vanish command is sent.
        attacker.getInventory().setChestplate(enchanted(Material.IRON_CHESTPLATE, Vanish.ENCHANT, 1));
        server.dispatchCommand(attacker, "ce vanish");
        assertTrue(hit(attacker, victim, 10).isCancelled());
    }
}
