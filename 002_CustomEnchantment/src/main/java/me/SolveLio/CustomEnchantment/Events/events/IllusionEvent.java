/*
 * Grants Illusion charges to entities whose leggings carry the Illusion enchant and spends them on
 * their later hits. onAttack arms an attacker with 2 or 4 charges when it has none left and no
 * cooldown is running. onDefend, despite its name, acts on the damager of each hit while that
 * damager still holds charges. A charged mob turns invisible for about 4 seconds, while a charged
 * player is hidden from everyone for about 3 seconds, tracked through illusionTask.
 * illusionCharges, illusionCD and illusionTask are inherited maps keyed by UUID string.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.PlayerVisibility;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class IllusionEvent extends AttackingHandler implements Listener, AttackingMethods {
    public IllusionEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if(!(event.getDamager() instanceof LivingEntity)){
            return;
        }
        LivingEntity attacker = (LivingEntity) event.getDamager();

        // For player attackers, PvP being off ends the handler without touching the event, while a
        // denied region cancels the hit.
        if(attacker instanceof Player){
            if(main.pvpManagerEnabled) {
                if (!main.pvPManagerSupport.pvpEnabled((Player) attacker)) {
                    return;
                }
            }
            if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())){
                event.setCancelled(true);
                return;
            }
        }

        ItemStack item = null;
        if(attacker instanceof Player){
            item = ((Player) attacker).getInventory().getLeggings();
        }else {
            if (attacker.getEquipment() != null) {
                item = attacker.getEquipment().getLeggings();
            }
        }
        if(item == null)return;

        if(item.getItemMeta() == null)return;
        if(!item.getItemMeta().hasEnchant(Illusion.ILLUSION))return;
        // An attacker that still holds charges is not re-armed, so charges only refill after they
        // run out.
        if(illusionCharges.containsKey(attacker.getUniqueId().toString()))
            if(illusionCharges.get(attacker.getUniqueId().toString())>0)
                return;
        if(illusionCD.containsKey(attacker.getUniqueId().toString()))
            if(illusionCD.get(attacker.getUniqueId().toString())>System.currentTimeMillis())
                return;
        // This 120 s cooldown is replaced by now plus 60 s when the last charge is spent, so the
        // wait that counts starts then; an enchant level other than 1 or 2 still starts this
        // cooldown but grants no charges.
        illusionCD.put(attacker.getUniqueId().toString(), System.currentTimeMillis()+120000);
        if(item.getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 1){
            illusionCharges.put(attacker.getUniqueId().toString(), 2);
        }
        if(item.getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 2){
            illusionCharges.put(attacker.getUniqueId().toString(), 4);
        }
    }
    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event){
        if(!(event.getDamager() instanceof LivingEntity)){
            return;
        }
        if(!(event.getEntity() instanceof LivingEntity)){
            return;
        }
        LivingEntity defender = (LivingEntity) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();

        if(defender instanceof Player){
            if(main.pvpManagerEnabled) {
                if (!main.pvPManagerSupport.pvpEnabled((Player) defender)) {
                    return;
                }
            }
            if(!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())){
                event.setCancelled(true);
                return;
            }
        }

        // Charges belong to the damager, so this path runs when a charged entity lands a hit; the
        // checks above only gate it by the victim's PvP setting and region.
        if(illusionCharges.containsKey(attacker.getUniqueId().toString())){
            if(illusionCharges.get(attacker.getUniqueId().toString())<=0){
                return;
            }
            // Mobs become invisible instead. Runs fire every 20 ticks and count++ > 3 first holds
            // on the fifth run, at tick 80 (about 4 s). One charge is spent per hit on this path,
            // and reaching 0 starts a 60 s cooldown.
            if(!(attacker instanceof Player)){
                illusionCharges.put(attacker.getUniqueId().toString(), illusionCharges.get(attacker.getUniqueId().toString())-1);
                if(illusionCharges.get(attacker.getUniqueId().toString()) <= 0){
                    illusionCD.put(attacker.getUniqueId().toString(), System.currentTimeMillis() + 60000);
                }
                attacker.setInvisible(true);
                new BukkitRunnable(){
                    int count = 0;
                    @Override
                    public void run() {
                        if(count++ > 3){
                            if(attacker.isValid() && !attacker.isDead()){
                                attacker.setInvisible(false);
                            }
                            this.cancel();
                        }
                    }
                }.runTaskTimer(main, 0, 20);
                return;
            }

            // Unlike a mob, a player spends the charge only when the hide timer ends, so further
            // hits during those ticks start more timers while the count is still unchanged.
            new PlayerVisibility().hidePlayerToAll((Player) attacker);
            attacker.getWorld().spawnParticle(Particle.CRIT_MAGIC, attacker.getLocation(), 40);
            attacker.getWorld().spawnParticle(Particle.PORTAL, attacker.getLocation(), 40);
            attacker.getWorld().spawnParticle(Particle.REVERSE_PORTAL, attacker.getLocation(), 40);
            attacker.getWorld().playSound(attacker.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
            // The victim gets 70 ticks of damage immunity, so follow-up hits in that window are
            // absorbed.
            defender.setNoDamageTicks(70);
            Player hiddenPlayer = (Player) attacker;
            // Storing the task replaces any earlier one for the same player, which the
            // end-of-timer check relies on to tell the latest hide apart.
            illusionTask.put(hiddenPlayer.getUniqueId().toString(),  new BukkitRunnable(){
                // time counts down once per tick from 61: three bars while above 40, two above 20,
                // one above 0; at 0 nothing is shown, and the run that ends the hide comes when
                // time is -1, the 63rd run at tick 62.
                int time = 61;
                @Override
                public void run() {
                    if(time > 40) {
                        hiddenPlayer.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("[▰▰▰]"));
                    }
                    else if(time > 20) {
                        hiddenPlayer.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("[▰▰▱]"));
                    }
                    else if(time > 0){
                        hiddenPlayer.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("[▰▱▱]"));
                    }
                    else if(time < 0) {
                        BukkitTask task = illusionTask.get(hiddenPlayer.getUniqueId().toString());
                        // Only the latest stored hide reveals the player; an older one just spends its charge.
                        boolean current = task != null && task.getTaskId() == getTaskId();
                        if(current) {
                            hiddenPlayer.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("[▱▱▱]"));
                            new PlayerVisibility().unhidePlayerToAll(hiddenPlayer);
                        }
                        // Example: with 2 charges, the first timer to finish leaves 1; the second
                        // leaves 0, sets a 60 s cooldown and reports about 60s.
                        illusionCharges.put(hiddenPlayer.getUniqueId().toString(), illusionCharges.get(hiddenPlayer.getUniqueId().toString())-1);
                        if(illusionCharges.get(hiddenPlayer.getUniqueId().toString()) <= 0){
                            illusionCD.put(hiddenPlayer.getUniqueId().toString(), System.currentTimeMillis() + 60000);
                            hiddenPlayer.sendMessage(ChatColor.DARK_AQUA + "[ILLUSION IS NOW ON COOL DOWN] -> " + (illusionCD.get(hiddenPlayer.getUniqueId().toString()) - System.currentTimeMillis())/1000 + "s");
                        }
                        // When current, task is this same runnable, so both cancels stop one task.
                        if(current) task.cancel();
                        this.cancel();
                        return;
                    }
                    time--;
                }
            }.runTaskTimer(main, 0, 1));
        }
    }
}
