/*
 * Heals players holding a shield with the Guarded enchantment, and slows them while they keep
 * holding a shield. A repeating task, started in the constructor, runs every 20 ticks. For each
 * online player, scanPlayer registers a GUARDED buff when an enchanted shield is held and no
 * unexpired buff exists. applyBuff then gives each buffed player a 20% chance of a small heal
 * scaled by level. The proceed list drives the walk-speed change in the move handler.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Guarded;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;
import me.SolveLio.CustomEnchantment.utility.enums.BUFF;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public class GuardedEvent extends Buffing implements Listener {

    public GuardedEvent(CustomEnchantmentMain main) {
        super(main);
        startRun();
    }

    /**
     * Players whose walk speed gets reduced. A player is added when a buff is registered and
     * removed only when a scan finds no shield in either hand.
     */
    List<Player> proceed = new ArrayList<>();
    private void startRun(){
        new BukkitRunnable() {
            @Override
            public void run() {
                // The scan runs before getBuff, so a buff registered in this pass is applied in
                // the same pass.
                for (Player people : Bukkit.getServer().getOnlinePlayers()){
                    scanPlayer(people);
                    Buff buff = getBuff(BUFF.GUARDED, people);
                    if (buff != null){
                        applyBuff(buff);
                    }
                }
            }
        }.runTaskTimer(main, 20, 20);
    }

    private void scanPlayer(Player player){
        PlayerInventory inventory = player.getInventory();
        List<Buff> buffs = getBuff(player);
        ItemStack item = inventory.getItemInOffHand();
        // The main hand is checked only when the off hand does not hold a shield.
        if (!item.getType().equals(Material.SHIELD)){
            item = inventory.getItemInMainHand();
        }

        // Only a missing shield clears proceed. A shield without the enchant returns below and
        // leaves the player listed.
        if (!item.getType().equals(Material.SHIELD)){
            proceed.remove(player);
            return;
        }

        if (item.getItemMeta() == null) return;

        if (!item.getItemMeta().hasEnchant(Guarded.ENCHANT)) return;

        int level = item.getItemMeta().getEnchantLevel(Guarded.ENCHANT);

        if (buffs.size() > 0) {
            for (Buff buff : buffs) {
                if (buff.getBuff().equals(BUFF.GUARDED)) {
                    // An expired GUARDED buff is dropped so a fresh one can be registered. An
                    // unexpired one ends the scan with nothing changed.
                    if (timedOut(buff)) {
                        buffList.remove(buff);
                    }
                    else {
                        return;
                    }
                }
            }
        }

        RegisterBuff(BUFF.GUARDED, player, 2L, level);
        if (!proceed.contains(player)) proceed.add(player);
    }

    private void applyBuff(Buff buff){
        Player player = buff.getPlayer();

        // Rolled once a second for each buffed player, so a heal lands about once every five
        // seconds on average.
        if (Math.random() <= 0.2){
            double player_health = player.getHealth();
            int level = buff.getLevel();

            // Levels 1 to 3 add 0.1, 0.2 or 0.3 health, and other levels add nothing. Example:
            // level 2 at 15.0 health gives 15.2.
            if (level == 1){
                player_health += 0.1;
            }
            else if (level == 2){
                player_health += 0.2;
            }
            else if (level == 3){
                player_health += 0.3;
            }
            // setHealth throws when the value is above max health. Any exception is swallowed, so
            // a player close to full may get no heal.
            try{
                if (!PlayerUtility.healthFull(player)) {
                    player.setHealth(player_health);
                }
            } catch (Exception e){
                // do nothing
            }
        }
    }

    @EventHandler
    private void playerMoveEvent(PlayerMoveEvent event){
        Player player = event.getPlayer();
        if (proceed.contains(player)) {
            // Runs on every move event of a listed player, including head turns, for as long as
            // the player stays in proceed.
            player.setWalkSpeed((PlayerUtility.getPlayerSpeed(player) - 0.08F));
        }
    }
}
