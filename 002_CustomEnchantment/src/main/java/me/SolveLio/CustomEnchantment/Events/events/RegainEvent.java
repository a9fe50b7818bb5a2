/*
 * Gives a player wearing a Regain-enchanted chestplate a short burst of regeneration and
 * resistance, with heart and totem particles, the totem sound and a chat message, when damage
 * arrives while their health is at most 6.01 and above 0.5. A per-player cooldown in
 * main.regainCooldown, keyed by the UUID string and holding an expiry time in epoch millis, is
 * pushed 120000 ms (two minutes) ahead each time it fires and blocks further triggers until then.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.enchantments.Regain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RegainEvent extends AttackingHandler implements Listener, AttackingMethods {
    public RegainEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onEnvironmentCause(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player)) {return;} // Defending entity
        Player player = (Player) event.getEntity();

        PlayerInventory inventory = player.getInventory();
        if (inventory.getChestplate() == null) {return;} // Get worn chestplate
        ItemStack item = inventory.getChestplate();

        if (!item.hasItemMeta()) {return;} // checks if item has metadata

        // EntityDamageEvent fires before the damage is applied, so getHealth here is the health
        // before this hit; a player at 5.0 qualifies, one at 7.0 or 0.4 does not.
        if (item.getItemMeta().hasEnchant(Regain.REGAIN) && player.getHealth() <= 6.01 && player.getHealth() > 0.5) {
            if (main.regainCooldown.containsKey(player.getUniqueId().toString())) { // checks cooldown
                if (main.regainCooldown.get(player.getUniqueId().toString()) > System.currentTimeMillis()) {
                    return;
                }
            }

            if (player.getHealth() <= 0.49) { // prevent second death
                return;
            }

            main.regainCooldown.put(player.getUniqueId().toString(), System.currentTimeMillis() + 120000); // 2 min cooldown
            // Durations are in ticks, so 40 ticks of regeneration and 30 of resistance last about
            // 2 and 1.5 seconds, both at amplifier 10 with the ambient, particle and icon flags
            // off. The event is not cancelled, so the triggering hit still lands.
            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 10, false, false, false)); // regeneration and res
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 30, 10, false, false, false));

            Location loc = player.getLocation();
            loc.setY(loc.getY() + 1);
            loc.getWorld().spawnParticle(Particle.HEART, loc, 5, 1, 1, 1); // particle effect
            loc.getWorld().spawnParticle(Particle.TOTEM, loc, 120, 1, 1, 1);
            loc.getWorld().playSound(loc, Sound.ITEM_TOTEM_USE, 3f, 3f); // sound effect
            new ParticleEffects().totem(player);

            player.sendMessage(ChatColor.DARK_AQUA + "Regain is activated");
        }
    }
}
