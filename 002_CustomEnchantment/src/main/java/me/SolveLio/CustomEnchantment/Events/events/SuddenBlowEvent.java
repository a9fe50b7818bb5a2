/*
 * Gives thrown tridents enchanted with SuddenBlow an extra burst on impact. A player-thrown
 * trident that hits a living entity deals bonus damage credited to the thrower, blinds the target,
 * shows lightning and particles, and has a one-in-ten chance to pin the target in place. A trident
 * that hits anything else only shows a lightning effect where it landed. Only the hit event does
 * work; the launch hook is empty.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.SuddenBlow;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class SuddenBlowEvent extends ProjectileHandler implements Listener, ProjectileMethods {
    public SuddenBlowEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onHit(ProjectileHitEvent event) {
        if(!(event.getEntity() instanceof Trident)) {
            return;
        }

        if(!(event.getEntity().getShooter() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getEntity().getShooter();

        Trident trident = (Trident) event.getEntity();

        // The enchantment is read from the trident's own item stack, so it follows the thrown
        // trident and not whatever the player is holding now.
        ItemStack itemStack = trident.getItem();

        ItemMeta meta = itemStack.getItemMeta();

        if(meta == null) {
            return;
        }

        if(!meta.hasEnchant(SuddenBlow.ENCHANT)){
            return;
        }

        // A shooter with PvP off in the PvP manager gets a chat message and no effect. A
        // WorldGuard refusal at the shooter's own location, not the target's, ends the handler
        // silently.
        if(main.pvpManagerEnabled) {
            if(!main.pvPManagerSupport.pvpEnabled(player)) {
                player.sendMessage(ChatColor.RED + "Enable PVP to use " + net.md_5.bungee.api.ChatColor.DARK_RED + main.translator.getPack().SuddenBlowEnchant());

                return;
            }
        }

        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())) {
            return;
        }

        int level = meta.getEnchantLevel(SuddenBlow.ENCHANT);

        if(event.getHitEntity() instanceof LivingEntity) {
            LivingEntity entity = (LivingEntity) event.getHitEntity();

            // Do damage towards the enemy
            // Damage formula: (lastDamage + 3) * (1 + tridentLevel/10)
            double dmg = entity.getLastDamage() + 3;

            // Dividing by 10.0 keeps the level fraction a double; integer division would give zero
            // for levels under 10. Example: last damage 5 and level 2 give dmg 8, then 8 + 8 * 0.2
            // = 9.6 damage. Passing player as the source credits the damage to the thrower.
            entity.damage(dmg + (dmg * (level/10.0)), player);

            // add blindness for 3 seconds
            entity.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 0, false, false));

            // strike lightening effect to enemy entity
            entity.getWorld().strikeLightningEffect(entity.getLocation());

            entity.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, entity.getLocation(), 10);
            entity.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, entity.getLocation(), 10);

            // 10% chance to stun the enemy
            if(Math.random() <= 0.1) {
                if(entity instanceof Player) {
                    ((Player)entity).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("You are stunned"));
                }
                // "stunning the enemy"
                Location location = entity.getLocation();

                // The stun teleports the target back to the location captured at impact once per
                // tick. i starts at 1 and the task cancels on the run that lifts it to 61, so it
                // runs 60 times, about three seconds.
                new BukkitRunnable() {
                    int i = 1;

                    @Override
                    public void run() {
                        entity.teleport(location);

                        i++;

                        if(i > 60) {
                            cancel();
                        }
                    }
                }.runTaskTimer(main, 0L, 1L);

            }
        }
        else {
            // Misses, including block hits, still show the lightning effect at the trident's
            // position but deal no damage.
            event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation());
        }
    }

    @Override
    public void onLaunch(ProjectileLaunchEvent event) {

    }


}
