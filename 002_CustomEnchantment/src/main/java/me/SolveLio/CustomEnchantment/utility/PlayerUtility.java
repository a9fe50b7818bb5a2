/*
 * Keeps per-player state in static collections: a custom speed value, a vanish cooldown and the
 * list of players who are vanished now. Vanish checks the chestplate enchantment and the cooldown,
 * then hides the player and adds them to the list. It also starts a repeating task that draws a
 * PROGRESS bar on the action bar, then unhides the player and removes them from the list. isVanish
 * reads that list. The speed methods are synchronized, but the vanish collections are not.
 */
package me.SolveLio.CustomEnchantment.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.PlayerVisibility;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerUtility {

    /**
     * Keyed by the UUID string and never cleared in this class, so an entry lasts as long as the
     * server process. A player with no entry gets 0.2f from getPlayerSpeed.
     */
    static Map<String, Float> playerSpeed = new HashMap<>();

    /**
     * Maps a UUID string to the time, in epoch milliseconds, before which Vanish refuses to run
     * again.
     */
    static Map<String, Long> playerVanish = new HashMap<>();
    /**
     * Holds Player objects, not UUIDs. A player is added when a vanish starts and removed when its
     * task ends.
     */
    static List<Player> vanish = new ArrayList<>();

    public static boolean healthFull(Player player){
        // Uses exact double equality with the attribute's default value. If modifiers raise a
        // player's maximum, that player counts as full only at exactly the default amount.
        return player.getHealth() == Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MAX_HEALTH)).getDefaultValue();
    }

    //Returns a custom speed -> which we can edit, not the player own speed
    public static synchronized float getPlayerSpeed(Player player){

        if(playerSpeed.containsKey(player.getUniqueId().toString())){
            return playerSpeed.get(player.getUniqueId().toString());
        }

        return 0.2f;
    }

    public static synchronized void setPlayerSpeed(Player player, float speed){

        // Both branches store the new value. This method only records the number and does not
        // change the player's actual movement.
        if(!playerSpeed.containsKey(player.getUniqueId().toString())){
            playerSpeed.put(player.getUniqueId().toString(), speed);
        }else {
            playerSpeed.replace(player.getUniqueId().toString(), speed);
        }
    }

    public static void Vanish(Player player){
        // Three checks run in order and each sends the same message: the chestplate exists, it has
        // meta, and the meta carries Vanish. The null checks come first so the later calls cannot
        // throw.
        if(player.getInventory().getChestplate() == null){
            player.sendMessage(ChatColor.RED + "You need vanish enchantment to use this command");
            return;
        }

        if(player.getInventory().getChestplate().getItemMeta() == null){
            player.sendMessage(ChatColor.RED + "You need vanish enchantment to use this command");
            return;
        }

        if(!player.getInventory().getChestplate().getItemMeta().hasEnchant(Vanish.ENCHANT)){
            player.sendMessage(ChatColor.RED + "You need vanish enchantment to use this command");
            return;
        }

        // An expired entry stays in the map and is overwritten further down. The remaining time is
        // shown in whole seconds, so 4500 ms left prints 4s.
        if(playerVanish.containsKey(player.getUniqueId().toString())){
            if(playerVanish.get(player.getUniqueId().toString()) > System.currentTimeMillis()){
                player.sendMessage(ChatColor.RED + "Vanish is on cooldown: " + (playerVanish.get(player.getUniqueId().toString()) - System.currentTimeMillis()) / 1000L + "s");
                return;
            }
        }

        new PlayerVisibility().hidePlayerToAll(player);
        vanish.add(player);

        new BukkitRunnable(){
            int ticks = 0;

            @Override
            public void run() {
                // The task starts after 1 tick and repeats every tick, and ticks equals the number
                // of runs so far. Runs 1 to 202 draw the bar, and run 203 sees 202 > 201 and ends
                // the vanish, about 10 seconds at 20 ticks per second.
                if(ticks > 201){
                    new PlayerVisibility().unhidePlayerToAll(player);
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Vanish [ENDED]"));
                    cancel();
                    vanish.remove(player);
                    return;
                }

                // ticks is incremented before it is passed in, so the first bar uses 1. Because
                // max is 190, the bar is fully light from tick 190 through tick 202.
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Vanish [" + PROGRESS(++ticks, 190) + "]"));

            }
        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1L, 1L);

        // The cooldown of 300000 ms (five minutes) counts from when the vanish starts, not from
        // when it ends.
        playerVanish.put(player.getUniqueId().toString(), System.currentTimeMillis() + 300000L);
    }

    /**
     * Builds ten squares, dark ones first and then light ones. The number of light squares is val
     * * 10 / max truncated, and the loop caps it at ten. For example, val 95 with max 190 gives 5,
     * so steps 10 to 6 add dark squares and steps 5 to 1 add light ones.
     */
    public static String PROGRESS(int val, int max) {

        String blackSquare = "\u2b1b";
        String whiteSquare = "\u2b1c";

        StringBuilder progress = new StringBuilder();

        int current_value = (int) (((double) val / (double) max) * (double) 10);

        for (int step = 10; step > 0; step--) {
            if (current_value < step) {
                progress.append(blackSquare);
            } else {
                progress.append(whiteSquare);
            }
        }
        return progress.toString();
    }

    /**
     * Relies on List.contains and therefore on Player equality. It reports only vanishes started
     * through Vanish in this class.
     */
    public static boolean isVanish(Player player){
        return vanish.contains(player);
    }
}
