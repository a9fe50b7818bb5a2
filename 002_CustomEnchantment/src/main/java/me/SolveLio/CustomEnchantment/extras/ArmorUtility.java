/*
 * Applies and removes a max-health bonus for a tank enchant: level 1 adds 10, level 2 adds 20 and
 * level 0 takes off whichever is active. Static maps keyed by player UUID string record the max
 * health reached after each bonus, and switching level drops the other bonus first. A second
 * overload saves current health when a player leaves and restores it on join.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.PlayerData.PlayerDataLoader;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ArmorUtility {

    private static final double health_1 = 10;
    private static final double health_2 = 20;

    /**
     * Value is the max health right after the bonus was added, e.g. base 20 stored as 30; level 0
     * subtracts the bonus from it.
     */
    public static Map<String, Double> tank_1 = new HashMap<>();
    public static Map<String, Double> tank_2 = new HashMap<>();
    /**
     * Health saved on leave, read back on join.
     */
    public static Map<String, Double> health = new HashMap<>();

    public static void TankEnchant(Player player, int level, CustomEnchantmentMain main, boolean join) {
        DecimalFormat format = new DecimalFormat("#,###.##");
        // Saving happens before the bonus change so it records the health the player really had.
        if (!join) {
            main.getLogger().info(ChatColor.YELLOW + player.getName() + ChatColor.AQUA + " left the server with " + ChatColor.GREEN + format.format(player.getHealth()) + "hp");
            health.put(player.getUniqueId().toString(), player.getHealth());
        }
        TankEnchant(player, level, main);
        // The bonus is applied first so the raised max health can hold a saved value above the
        // base, e.g. 28 with a base of 20.
        if (join && health.containsKey(player.getUniqueId().toString())) {
            player.setHealth(health.get(player.getUniqueId().toString()));
            main.getLogger().info(ChatColor.YELLOW + player.getName() + ChatColor.AQUA + " joined the server, setting hp to " + ChatColor.GREEN + format.format(player.getHealth()) + "hp");
        }
    }

    //---- Enchantment handling here
    public static void TankEnchant(Player player, int level, CustomEnchantmentMain main) {

        PlayerDataLoader data = main.playerDataLoader;
        String uuid = player.getUniqueId().toString();
        // Levels other than 0, 1 and 2 change nothing.
        if (level == 1) {

            // Already at level 1: calling again does not stack the bonus.
            if (tank_1.containsKey(uuid)) {
                return;
            }

            // drop the level 2 bonus first so the stored value reflects the base health
            if (tank_2.containsKey(uuid)) {
                double max_health = player.getMaxHealth();

                try {
                    player.setMaxHealth(max_health - 20.0);

                } catch (Exception error) {
                    player.resetMaxHealth();
                }
                tank_2.remove(uuid);
            }

            tank_1.put(uuid, player.getMaxHealth() + 10.0);
            player.setMaxHealth(player.getMaxHealth()+10.0);
        }

        if (level == 2) {

            if (tank_1.containsKey(uuid)) {
                double max_health = player.getMaxHealth();

                try {
                    player.setMaxHealth(max_health-10.0);

                } catch (Exception error) {
                    player.resetMaxHealth();
                }
                tank_1.remove(uuid);
            }

            if (tank_2.containsKey(uuid)) {
                return;
            }

            // Example: base 20 at level 1 is 30; switching to level 2 first drops to 20, then
            // stores and sets 40.
            tank_2.put(uuid, player.getMaxHealth() + 20.0);
            player.setMaxHealth(player.getMaxHealth()+20.0);

        }

        if (level == 0) {

            if (tank_1.containsKey(uuid)) {
                try {
                    // Restores from the stored value, not the current max, so with 40 stored the
                    // result is 20; if setting fails, max health is reset and the map entry stays.
                    player.setMaxHealth(tank_1.get(uuid) - 10.0);
                    tank_1.remove(uuid);
                } catch (Exception error) {
                    player.resetMaxHealth();
                }
            }

            if (tank_2.containsKey(uuid)) {

                try {
                    player.setMaxHealth(tank_2.get(uuid) - 20.0);
                    tank_2.remove(uuid);
                } catch (Exception error) {
                    player.resetMaxHealth();
                }
            }
        }
    }
}
