/*
 * Lets a defender wearing leggings with the Freeze enchantment lock its attacker in place. Both
 * sides must be living entities, and player defenders must first pass the PvP plugin and region
 * checks. Then, with probability DataHolder.freeze, the attacker gets mining fatigue. If
 * MobUtility.Stun allows it, a per-tick task teleports the attacker back to its spot; the task is
 * stored in the shared freezeExecute map, keyed by the attacker's UUID. When Stun refuses, a
 * player defender is told the freeze was blocked.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.MobUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class FreezeEvent extends AttackingHandler implements Listener, AttackingMethods {
    public FreezeEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event){
        // For a projectile hit, the damager is the projectile, which is not a LivingEntity, so
        // arrows and similar hits stop here.
        if (!(event.getDamager() instanceof LivingEntity)) return;

        if (!(event.getEntity() instanceof LivingEntity)) return;

        LivingEntity defender = (LivingEntity) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();


        if (defender instanceof Player) {
            if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled((Player) defender)) return;

            if (!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())) {
                event.setCancelled(true);
                return;
            }
        }

        ItemStack item = null;

        if(defender instanceof Player){
            item = ((Player) defender).getInventory().getLeggings();
        }
        else if (defender.getEquipment() != null){
            item = defender.getEquipment().getLeggings();
        }

        if (item == null) return;

        if (item.getItemMeta() == null) return;

        if (!item.getItemMeta().hasEnchant(Freeze.FREEZE)) return;

        // DataHolder.freeze is the trigger chance. For example, a value of 0.25 lets about one hit
        // in four through.
        if(Math.random() > DataHolder.freeze) return;

        // 40 ticks of mining fatigue at amplifier 10, flagged as ambient, with no particles.
        attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 40 , 10, true, false));

        if (MobUtility.Stun(attacker)) {
            // Captured before the task starts, so every tick returns the attacker to the spot it
            // struck from.
            Location attacker_current_loc = attacker.getLocation();
            // The task is stored under the attacker's UUID and cancels itself when it ends.
            freezeExecute.put(attacker.getUniqueId().toString(), new BukkitRunnable() {
                // The counter starts at 42. Every run teleports, and the run with time 0 also
                // clears the message and cancels, so the hold lasts 43 runs.
                int time = 42;

                @Override
                public void run() {

                    attacker.teleport(attacker_current_loc);
                    if (attacker instanceof Player) {
                        ((Player) attacker).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.AQUA + "[FREEZE]"));
                    }

                    if (time <= 0) {
                        // Sending empty text replaces the [FREEZE] action-bar line so it does not
                        // stay on screen.
                        if (attacker instanceof Player) {
                            ((Player) attacker).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(""));
                        }
                        cancel();
                    }
                    time--;
                }
            }.runTaskTimer(main, 0, 1));
        }
        else {
            if (defender instanceof Player){
                ((Player) defender).spigot().sendMessage(ChatMessageType.ACTION_BAR,
                        TextComponent.fromLegacyText(ChatColor.WHITE + "Blocked Freeze"));
            }
        }
    }
}
