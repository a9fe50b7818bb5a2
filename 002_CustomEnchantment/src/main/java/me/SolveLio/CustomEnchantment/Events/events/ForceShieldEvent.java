/*
 * Triggers a force shield when a damaged living entity is at low health, as judged by
 * MobUtility.HealthLow with 0.3, and the ForceShield enchantment is on its off-hand shield or,
 * failing that, its main-hand item. Any kind of damage can trigger it. onEnvironmentCause picks
 * the item, checks the enchant and the per-UUID expiry in the shared forceShield map, and then
 * calls activateForceShield. activateForceShield grants 100 no-damage ticks and plays effects. It
 * holds each nearby living entity that MobUtility.Stun accepts in place for 100 ticks, then sets a
 * two-minute cooldown.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.List;
import java.util.Objects;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.extras.particles.ParticleHandlers;
import me.SolveLio.CustomEnchantment.utility.MobUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class ForceShieldEvent extends AttackingHandler implements AttackingMethods, Listener {

    public ForceShieldEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onEnvironmentCause(EntityDamageEvent event) {
        ItemStack item = null;
        LivingEntity entity = null;
        if (event.getEntity() instanceof Player){
            item = ((Player) event.getEntity()).getInventory().getItemInOffHand();
            // The off hand is used only if it holds a shield. Otherwise the main-hand item is
            // checked, whatever its type.
            if (!item.getType().equals(Material.SHIELD)){
                item = ((Player) event.getEntity()).getInventory().getItemInMainHand();
            }
            entity = (LivingEntity) event.getEntity();
        } else if (event.getEntity() instanceof LivingEntity){
            // Living entities without equipment are skipped before requireNonNull could throw.
            if (((LivingEntity) event.getEntity()).getEquipment() == null) return;
            item = Objects.requireNonNull(((LivingEntity) event.getEntity()).getEquipment()).getItemInOffHand();
            if (!item.getType().equals(Material.SHIELD)){
                item = Objects.requireNonNull(((LivingEntity) event.getEntity()).getEquipment()).getItemInMainHand();
            }
            entity = (LivingEntity) event.getEntity();
        }

        // Still null when the damaged entity is not a LivingEntity, such as a dropped item.
        if (item == null) return;

        if (item.getItemMeta() == null) return;

        if (!item.getItemMeta().hasEnchant(ForceShield.ENCHANT)) return;

        String uuid = event.getEntity().getUniqueId().toString();

        // The map holds an expiry timestamp. Once that time has passed, the shield can fire again,
        // so old entries never need removing.
        if (forceShield.containsKey(uuid) && forceShield.get(uuid) > System.currentTimeMillis()) return;

        if (MobUtility.HealthLow(entity, 0.3)) {
            activateForceShield(entity, event.getEntity().getLocation());
        }
    }

    private void activateForceShield(LivingEntity entity, Location location){
        // The 8.0 values are half-extents, so this covers a 16-block box around the location. The
        // box includes the shielded entity itself, which the loop skips.
        List<Entity> entities = (List<Entity>) entity.getWorld().getNearbyEntities(location, 8.0, 8.0, 8.0);

        if (entity instanceof Player){
            ((Player) entity).spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.DARK_AQUA + "Force Shield Activated"));
        }

        //Effect: brief damage immunity
        entity.setNoDamageTicks(100);

        //Particle
        if (main.enableParticle) {
            ParticleHandlers.ForceShieldEffect(location, 1, 8);
        }

        entity.getWorld().playSound(location, Sound.BLOCK_CONDUIT_ACTIVATE, 1.0f, 1.0f);

        //Freeze surrounding creatures/players
        for (Entity nearby : entities){
            if(!(nearby instanceof LivingEntity) || nearby.equals(entity)) continue;
            // setFreezeTicks only exists from 1.17 on, so the call is guarded by the server
            // version check.
            if (main.version.support_1_17()) {
                nearby.setFreezeTicks(100);
            }
            // When Stun returns false, the entity is not held in place. A player in that case is
            // told the freeze was blocked.
            if (!MobUtility.Stun((LivingEntity) nearby)) {
                if (nearby instanceof Player) {
                    ((Player) nearby).spigot().sendMessage(ChatMessageType.ACTION_BAR,
                            TextComponent.fromLegacyText(ChatColor.WHITE + "Blocked Freeze"));
                }
                continue;
            }
            new BukkitRunnable() {
                int i = 0;
                // Captured once when the task is created, so every tick pulls the entity back to
                // where it stood when the shield activated.
                final Location e_loc = nearby.getLocation();
                @Override
                public void run() {
                    // Uses post-increment. Runs with i from 0 to 99 teleport; the 101st run
                    // cancels, so the hold lasts 100 ticks.
                    if(i++ >= 100) {
                        cancel();
                        return;
                    }
                    nearby.teleport(e_loc);
                    if (nearby instanceof Player) {
                        ((Player) nearby).spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                TextComponent.fromLegacyText(ChatColor.DARK_AQUA + "You are frozen"));
                    }
                }
            }.runTaskTimer(main, 1, 1);
        }

        // Written after the nearby loop: 120000 ms sets the expiry two minutes after activation.
        forceShield.put(entity.getUniqueId().toString(), System.currentTimeMillis() + 120000);
    }
}
