/*
 * Gives a player whose helmet has the Nulled enchantment a short escape: when another player hits
 * them at low health, they are hidden from that attacker for a timed window and then shown again.
 * onDefend filters the hit (player on player, PvP allowed, enchanted helmet, health band) and
 * passes it to triggerNulled. triggerNulled enforces a three-minute cooldown per player and starts
 * a repeating task. The cooldown and the running task live in nulledCooldown and nulledExecute,
 * which are inherited from AttackingHandler and keyed by the defender's UUID string.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;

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
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class NulledEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public NulledEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onDefend(EntityDamageByEntityEvent event)
    {
        if(!(event.getDamager() instanceof Player))
            return;

        if(!(event.getEntity() instanceof Player))
            return;

        Player attacker=(Player) event.getDamager();
        Player defender=(Player) event.getEntity();

        if(main.pvpManagerEnabled)
            if(!main.pvPManagerSupport.pvpEnabled(defender))
                return;

        // When WorldGuard forbids attacking at the defender's location, the whole hit is
        // cancelled, not only the enchantment.
        if(!main.worldGuard.canAttack(defender.getUniqueId().toString(),defender.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        ItemStack helmet = defender.getInventory().getHelmet();
        if(helmet==null)
            return;

        if(helmet.getItemMeta()==null)
            return;

        if(!helmet.getItemMeta().hasEnchant(Nulled.NULLED))
            return;

        // Health is read before this hit's damage applies, so the band covers defenders at or
        // below 4 health (two hearts) who are still alive. The event's damage itself is left
        // unchanged.
        if(defender.getHealth()<=4 && defender.getHealth()>0.05)
            triggerNulled(defender,attacker);
    }

    private void triggerNulled(Player defender, Player attacker)
    {
        // A stored expiry later than now means the cooldown is still running. The action bar shows
        // the remaining whole seconds through integer division, so 95,400 ms left shows as 95.
        if(nulledCooldown.containsKey(defender.getUniqueId().toString()))
            if(nulledCooldown.get(defender.getUniqueId().toString())>System.currentTimeMillis())
            {
                defender.spigot()
                        .sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(""+ChatColor.BOLD+ChatColor.GRAY+"Nulled is on cooldown -> "+
                                (nulledCooldown.get(defender.getUniqueId().toString())-System.currentTimeMillis())/1000));
                return;
            }
        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,60,10,true,false));
        defender.getWorld().spawnParticle(Particle.PORTAL,defender.getLocation(),100);
        defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT,1f,1f);

        // The expiry is now plus 180,000 ms (3 × 60 × 1000), i.e. three minutes. It is set before
        // the task starts, so a second hit during the effect only shows the cooldown message.
        nulledCooldown.put(defender.getUniqueId().toString(),System.currentTimeMillis()+(3*60*1000));

        Player player=defender;
        Player player_attacker=attacker;

        // The task handle is stored under the defender's key so the task can look itself up and
        // cancel itself. The 5-tick start delay means the entry is already in the map before the
        // first run.
        nulledExecute.put(defender.getUniqueId().toString(), new BukkitRunnable()
        {
            int time=60;
            @Override
            public void run()
            {
                // hidePlayer repeats on every run, including the final one, so the defender stays
                // hidden from this one attacker only. Other players still see them.
                player_attacker.hidePlayer(main,player);
                // The bar empties in thirds as time counts down from 60: above 40 shows three
                // filled blocks, above 20 two, above 0 one, and exactly 0 none.
                if(time>40)
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText("INVISIBLE[⬛⬛⬛]"));
                else if (time>20)
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText("INVISIBLE[⬛⬛⬜]"));
                else if (time>0)
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText("INVISIBLE[⬛⬜⬜]"));
                else if (time==0)
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText("INVISIBLE[⬜⬜⬜]"));



                // Time counts from 60 down to 0, which gives 61 runs. On the run where it reaches
                // 0, the task cancels itself and makes the defender visible to the attacker again.
                if(time<=0)
                {
                    BukkitTask nulledTask=nulledExecute.get(player.getUniqueId().toString());
                    nulledTask.cancel();
                    player_attacker.showPlayer(main,player);
                }
                time--;
            }
        }.runTaskTimer(main,5,0));
    }
}
