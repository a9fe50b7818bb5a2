/*
 * Runs the Stella bow ability and region checks for bows. A right click with a Stella item passes
 * the region, server-setting and cooldown checks, then arms the player for 200 ticks. A projectile
 * launched by an armed player is tracked, trails particles every tick and starts the cooldown.
 * When that projectile hits, it stops being tracked, which ends the trail, and an explosion effect
 * plays. The three collections are shared by these handlers, so arming must come before launch and
 * launch before hit.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Stella;
import me.SolveLio.CustomEnchantment.extras.particles.ParticleHandlers;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class AdvancedProjectileLaunchEvent implements Listener {

    /**
     * Players armed by a right click; each entry is removed by a task 200 ticks later, even if
     * they never shoot.
     */
    private List<Player> rightClickOnStella = new ArrayList<>();
    /**
     * Maps a player UUID to the epoch millisecond when Stella can be armed again; it is set on
     * launch, not on arming.
     */
    private Map<UUID, Long> stellaCooldown = new HashMap<>();
    /**
     * Projectiles fired as Stella shots; membership drives both the particle trail and the hit
     * effect.
     */
    private List<Projectile> stellaEntity = new ArrayList<>();

    CustomEnchantmentMain plugin;

    public AdvancedProjectileLaunchEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    private void rightClickOnStella(PlayerInteractEvent event){
        if (!event.getAction().equals(Action.RIGHT_CLICK_AIR) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
            return;
        }
        Player player = event.getPlayer();
        if (player.getInventory().getItemInMainHand().getType().isAir()){
            return;
        }
        if (!player.getInventory().getItemInMainHand().hasItemMeta()){
            return;
        }
        if (!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Stella.STELLA)){
            return;
        }
        // Outside a region where the player may attack, the click is cancelled silently.
        if (!plugin.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())){
            event.setCancelled(true);
            return;
        }
        // Check The Global Config of The Server!
        if (!plugin.allowStella){
            event.setCancelled(true);
            player.sendMessage(ChatColor.RED + "Stella was disabled in the server");
            return;
        }
        if (stellaCooldown.containsKey(player.getUniqueId())){
            if (stellaCooldown.get(player.getUniqueId()) > System.currentTimeMillis()){
                event.setCancelled(true);
                // Remaining time is shown in whole seconds by integer division, so 1999 ms left
                // shows as 1.
                long time = (stellaCooldown.get(player.getUniqueId()) - System.currentTimeMillis()) / 1000;
                player.sendMessage(ChatColor.RED + "Stella is on cooldown " + time);
                return;
            }
        }
        // 200 ticks is 10 seconds at 20 ticks per second, during which any projectile the player
        // launches counts as a Stella shot; the first prompt goes to every online player.
        rightClickOnStella.add(player);
        for (Player players : Bukkit.getServer().getOnlinePlayers()){
            players.sendMessage(ChatColor.GRAY + plugin.translator.getPack().stellaPrompt1());
        }
        new BukkitRunnable(){
            @Override
            public void run() {
                rightClickOnStella.remove(player);
            }
        }.runTaskLater(plugin, 200);
    }

    @EventHandler
    private void playerShootWithStella(ProjectileLaunchEvent event){
        if (!(event.getEntity().getShooter() instanceof Player)){
            return;
        }
        Player player = (Player) event.getEntity().getShooter();
        // Unarmed players, or armed players no longer holding a Stella item at launch, fire
        // normally.
        if (!rightClickOnStella.contains(player)){
            return;
        }
        if (player.getInventory().getItemInMainHand().getType().isAir()){
            return;
        }
        if (!player.getInventory().getItemInMainHand().hasItemMeta()){
            return;
        }
        if (!player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Stella.STELLA)){
            return;
        }
        stellaEntity.add(event.getEntity());
        // The task runs every tick from launch and cancels itself on the first tick after the hit
        // handler removes the projectile from stellaEntity.
        new BukkitRunnable(){
            final Projectile stella = event.getEntity();
            final Particle.DustOptions dop_lime = new Particle.DustOptions(Color.fromRGB(255, 255, 255), 3);
            @Override
            public void run() {
                if (stellaEntity.contains(stella)){
                    stella.getWorld().spawnParticle(Particle.REDSTONE, stella.getLocation(), 4, dop_lime);
                }else{
                    this.cancel();
                }
            }
        }.runTaskTimer(plugin, 0, 1);
        // Two player names hard-coded here get a fixed 20 s cooldown.
        if (player.getName().equals("ExampleUserA") || player.getName().equals("ExampleUserB")){
            stellaCooldown.put(player.getUniqueId(), System.currentTimeMillis()+(20 * 1000));
        }else {
            // Everyone else gets plugin.Stella_Cooldown seconds, and the 1000L factor makes the
            // multiplication use long arithmetic.
            stellaCooldown.put(player.getUniqueId(), System.currentTimeMillis() + (plugin.Stella_Cooldown * 1000L));
        }
        for (Player players : Bukkit.getServer().getOnlinePlayers()){
            players.sendMessage(ChatColor.GRAY + plugin.translator.getPack().stellaPrompt2());
        }
    }

    @EventHandler
    private void stellaArrowHit(ProjectileHitEvent event){
        // The empty check is an early exit so that ordinary projectile hits do no list search.
        if (stellaEntity.isEmpty()){
            return;
        }
        if (!stellaEntity.contains(event.getEntity())){
            return;
        }
        Projectile StellaArrow = event.getEntity();
        stellaEntity.remove(StellaArrow);
        // Removing the projectile first stops its particle trail, then the effect plays at the
        // point of impact.
        new ParticleHandlers().stellaExplosion(StellaArrow.getLocation(), 0.1, 30.0);
    }

    // WorldGuard check for bows
    @EventHandler
    private void rightClickBow(PlayerInteractEvent event){
        if (!event.getAction().equals(Action.RIGHT_CLICK_AIR) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
            return;
        }
        Player player = event.getPlayer();
        if (player.getInventory().getItemInMainHand().getType().isAir()){
            return;
        }
        // The name match covers bows and crossbows, with or without meta.
        if (!player.getInventory().getItemInMainHand().getType().toString().contains("BOW")){
            return;
        }
        // Any item whose material name contains "BOW", enchanted or not, is blocked with a message
        // where the player cannot attack.
        if (!plugin.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())){
            player.sendMessage(ChatColor.RED + "You cannot use bow in this region");
            event.setCancelled(true);
        }
    }
}
