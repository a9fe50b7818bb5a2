/*
 * Gives a defending player emergency protection when they are hit at low health while wearing
 * leggings with the emergency defence enchantment. The PvP plugin and region checks come first.
 * Then a hit that lands while health is above 0.2 and at most 6.0 does one of two things. During a
 * cooldown it shows the seconds left on the action bar. Otherwise it starts a three-minute
 * cooldown in the shared emergencyCooldown map, keyed by the player's UUID string, and applies
 * resistance and regeneration with a heart particle, a sound and a message.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EmergencyDefenceEvent extends AttackingHandler implements Listener, AttackingMethods {
    public EmergencyDefenceEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        Player defender = (Player) event.getEntity();
        //Attacker has no required handling
        if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(defender)) return;

        if (!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())){
            event.setCancelled(true);
            return;
        }

        ItemStack leggings = defender.getInventory().getLeggings();

        if (leggings == null) return;

        if (leggings.getItemMeta() == null) return;

        if (!leggings.getItemMeta().hasEnchant(EmergencyDefence.EMERGENCYDEFENCE)) return;

        // Health is read before this hit's damage is applied, so the window is judged on the
        // health the player had when struck. 6.0 is three hearts.
        if (defender.getHealth() > 0.2 && defender.getHealth() <= 6.0){
            if (emergencyCooldown.containsKey(defender.getUniqueId().toString()) && emergencyCooldown.get(defender.getUniqueId().toString()) > System.currentTimeMillis()){
                // Remaining cooldown in whole seconds, truncated: 2500 ms left shows as 2.
                long time = (emergencyCooldown.get(defender.getUniqueId().toString()) - System.currentTimeMillis()) / 1000L;
                defender.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED + "EMERGENCY DEFENSE COOLDOWN -> " + time));
                return;
            }

            // The map stores the expiry time, not the start time: 180000 ms is three minutes from
            // now. The check above then only has to compare that expiry against the current time.
            emergencyCooldown.put(defender.getUniqueId().toString(), System.currentTimeMillis() + 180000);
            // Both effects last 100 ticks, five seconds at 20 ticks per second. Resistance is at
            // amplifier 255 and shows no particles or icon.
            defender.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,100, 255, false, false, false));

            defender.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,100, 2, true, false));
            defender.getWorld().spawnParticle(Particle.HEART, defender.getLocation(), 10);
            defender.getWorld().playSound(defender.getLocation(), Sound.BLOCK_CONDUIT_ACTIVATE, 2.0f, 2.0f);
            defender.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("" + ChatColor.BOLD + ChatColor.RED + "[EMERGENCY DEFENSE ACTIVATED]"));
        }
    }
}
