/*
 * When an arrow shot by a player strikes an entity, and that player is holding a focus-fire item
 * in the main hand, the shooter is briefly hidden from all players, sped up and healed. Hiding and
 * unhiding go through PlayerVisibility. A per-tick task restores visibility about eleven ticks
 * later. Speed goes one amplifier above any speed effect already active. Healing adds two percent
 * of the base max health.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.Objects;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.PlayerVisibility;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class FocusFireEvent extends ProjectileHandler implements ProjectileMethods, Listener {
    public FocusFireEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onHit(ProjectileHitEvent event) {
        if (!(event.getEntity() instanceof Arrow)) return; // Get all arrow

        if (!(event.getEntity().getShooter() instanceof Player)) return; // Get player that shot

        Player player = (Player) event.getEntity().getShooter();

        // The item is read when the arrow lands, not when it was fired, so switching items while
        // the arrow is in flight changes the outcome.
        ItemStack item = player.getInventory().getItemInMainHand();

        ItemMeta meta = item.getItemMeta();
        if (meta == null) return;

        if (!meta.hasEnchant(FocusFire.FOCUSFIRE)) return;

        if (event.getHitEntity() == null) return;

        new PlayerVisibility().hidePlayerToAll(player);
        int effect = 0;
        if (player.getPotionEffect(PotionEffectType.SPEED) != null){
            effect = Objects.requireNonNull(player.getPotionEffect(PotionEffectType.SPEED)).getAmplifier() + 1;
        }
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20, effect, false, false,false));
        new BukkitRunnable() {
            int i = 0;
            @Override
            public void run() {
                // Uses post-increment. The task first runs one tick after scheduling, and the
                // first ten runs only count. The eleventh run sees i == 10, so it unhides the
                // player and cancels.
                if (i++ >= 10){
                    new PlayerVisibility().unhidePlayerToAll(player);
                    cancel();
                }
            }
        }.runTaskTimer(main, 1L, 1L);

        double health = player.getHealth();
        // Uses the base value of max health, ignoring modifiers. With a base of 20 the heal is
        // 0.4, and the result is capped at that base.
        double max_health = Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MAX_HEALTH)).getBaseValue();
        double two_percent = (max_health * 0.02);
        player.setHealth(Math.min(health + two_percent, max_health));
    }

}
