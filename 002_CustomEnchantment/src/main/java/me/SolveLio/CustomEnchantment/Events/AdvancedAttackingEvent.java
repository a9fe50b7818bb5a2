/*
 * Changes damage to players and explosion outcomes based on enchantments on the item in the
 * defender's off hand. Each hit on a player passes through independent handlers: AxolotlBuff
 * summons help at low health, Ductile scales damage down by level, and Barrier lets a per-player
 * durability pool absorb damage. That pool lives in plugin.buffingEvent.barrierBuffMap, keyed by
 * UUID, and is shared with the code that creates the buff. Entity hits and environmental damage
 * reach separate Barrier handlers with different absorption factors, and explosions are cancelled
 * where the plugin's region check forbids breaking.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.AxolotlBuff;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Ductile;
import me.SolveLio.CustomEnchantment.extras.BarrierBuff;
import me.SolveLio.CustomEnchantment.extras.SummoningMobs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class AdvancedAttackingEvent implements Listener {

    /**
     * Maps a player to the epoch millisecond at which AxolotlBuff may fire again; entries are
     * written only when the buff triggers and are never removed, so an old entry simply compares
     * as expired.
     */
    Map<Player, Long> axolotlBuffCooldown = new HashMap<>();

    CustomEnchantmentMain plugin;

    public AdvancedAttackingEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    private void playerAttackedWithAxolotlBuff(EntityDamageByEntityEvent event){
        // Axolotl summoning is skipped entirely unless the plugin's version check reports 1.17
        // support.
        if (!plugin.version.support_1_17()){
            return;
        }
        if (!(event.getEntity() instanceof Player)){
            return;
        }
        Player defender = (Player) event.getEntity();
        // While the stored time is still in the future the hit is ignored, so the buff fires at
        // most once per cooldown window.
        if (axolotlBuffCooldown.containsKey(defender)){
            if (axolotlBuffCooldown.get(defender) > System.currentTimeMillis()){
                return;
            }
        }
        if (!defender.getInventory().getItemInOffHand().hasItemMeta()){
            return;
        }
        if (!defender.getInventory().getItemInOffHand().getItemMeta().hasEnchant(AxolotlBuff.AXOLOTLBUFF)){
            return;
        }
        // Trigger Event
        if (defender.getHealth() <= 4){
            // Summon Axolotl
            axolotlBuffCooldown.put(defender, System.currentTimeMillis() + 60000);
            // Reached only when the defender's health is 4 or less at the time of the hit; the
            // cooldown is stamped 60000 ms (60 s) ahead before summoning, and the summon strength
            // is the off-hand item's AxolotlBuff level.
            new SummoningMobs().SummonAxolotlBuff(defender, defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(AxolotlBuff.AXOLOTLBUFF));
        }
    }


    @EventHandler
    private void playerAttackedWithDuctile(EntityDamageByEntityEvent event){
        if (!(event.getEntity() instanceof Player)){
            return;
        }
        Player defender = (Player) event.getEntity();
        if (!defender.getInventory().getItemInOffHand().hasItemMeta()){
            return;
        }
        if (!defender.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Ductile.DUCTILE)){
            return;
        }
        // Get The Enchantment Level
        int level = defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Ductile.DUCTILE);
        // Level 1 removes 10% of the damage and each level adds 5 points, up to 30% at level 5;
        // for example 8 damage at level 3 becomes 8 - 1.6 = 6.4, and a level outside 1 to 5 leaves
        // the damage unchanged.
        double damage_taken = event.getDamage();
        switch (level){
            case 1:
                event.setDamage(damage_taken - (damage_taken * 0.1));
                break;
            case 2:
                event.setDamage(damage_taken - (damage_taken * 0.15));
                break;
            case 3:
                event.setDamage(damage_taken - (damage_taken * 0.2));
                break;
            case 4:
                event.setDamage(damage_taken - (damage_taken * 0.25));
                break;
            case 5:
                event.setDamage(damage_taken - (damage_taken * 0.3));
                break;
        }

    }

    @EventHandler
    private void attackedWithBarrierEnchant(EntityDamageByEntityEvent event){
        if (!(event.getEntity() instanceof Player)){
            return;
        }
        Player player = (Player) event.getEntity();
        // An empty off hand is rejected before its meta is read.
        if (player.getInventory().getItemInOffHand().getType().isAir()){
            return;
        }
        if (!player.getInventory().getItemInOffHand().hasItemMeta()){
            return;
        }
        if (!player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Barrier.BARRIER)){
            return;
        }
        // Get The Buff
        if (!plugin.buffingEvent.barrierBuffMap.containsKey(player.getUniqueId())){
            return;
        }
        // Remove it From The Durability of The Barrier
        BarrierBuff barrierBuff = plugin.buffingEvent.barrierBuffMap.get(player.getUniqueId());
        // Players holding a Barrier item but with no buff entry in the shared map take the hit
        // unchanged.
        double durability = barrierBuff.getDurability();
        // Only 60% of an entity hit counts, and the other 40% is dropped. For example, 10 damage
        // gives 6; with durability 4 the player takes 2 and durability becomes 0, while with
        // durability 10 the player takes 0 and durability becomes 4.
        double damage_incoming = (event.getDamage() * 0.6);
        double damage_to_player = damage_incoming;
        if (damage_incoming >= durability){
            damage_to_player = damage_incoming - durability;
            durability = 0;
        }else{
            damage_to_player = 0;
            durability = durability - damage_incoming;
        }
        // The remaining durability is truncated to an int, so 5 minus 1.8 leaves 3, not 3.2.
        barrierBuff.setDurability((int) durability);
        plugin.buffingEvent.barrierBuffMap.replace(player.getUniqueId(), barrierBuff);
        // Pass The Damage To The Player
        event.setDamage(damage_to_player);
    }

    @EventHandler
    private void attackedWithBarrierEnchant(EntityDamageEvent event){
        // Entity hits are handled by the EntityDamageByEntityEvent handler above.
        if (!(event.getEntity() instanceof Player) || event instanceof EntityDamageByEntityEvent){
            return;
        }
        // Only these environmental causes are absorbed; any other cause, such as drowning or the
        // void, leaves the damage untouched.
        if (event.getCause() != EntityDamageEvent.DamageCause.FALL
                && event.getCause() != EntityDamageEvent.DamageCause.FIRE_TICK
                && event.getCause() != EntityDamageEvent.DamageCause.FIRE
                && event.getCause() != EntityDamageEvent.DamageCause.SUFFOCATION
                && event.getCause() != EntityDamageEvent.DamageCause.THORNS
                && event.getCause() != EntityDamageEvent.DamageCause.LAVA
                && event.getCause() != EntityDamageEvent.DamageCause.CONTACT
                && event.getCause() != EntityDamageEvent.DamageCause.MAGIC
                && event.getCause() != EntityDamageEvent.DamageCause.ENTITY_EXPLOSION
                && event.getCause() != EntityDamageEvent.DamageCause.BLOCK_EXPLOSION){
            return;
        }
        Player player = (Player) event.getEntity();
        if (player.getInventory().getItemInOffHand().getType().isAir()){
            return;
        }
        if (!player.getInventory().getItemInOffHand().hasItemMeta()){
            return;
        }
        if (!player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Barrier.BARRIER)){
            return;
        }
        // Get The Buff
        if (!plugin.buffingEvent.barrierBuffMap.containsKey(player.getUniqueId())){
            return;
        }
        // Remove it From The Durability of The Barrier
        BarrierBuff barrierBuff = plugin.buffingEvent.barrierBuffMap.get(player.getUniqueId());
        double durability = barrierBuff.getDurability();
        // Environmental damage counts at 80%, so 10 fall damage against durability 5 gives 8 - 5 =
        // 3 to the player and empties the barrier.
        double damage_incoming = (event.getDamage() * 0.8);
        double damage_to_player = damage_incoming;
        if (damage_incoming >= durability){
            damage_to_player = damage_incoming - durability;
            durability = 0;
        }else{
            damage_to_player = 0;
            durability = durability - damage_incoming;
        }
        barrierBuff.setDurability((int) durability);
        plugin.buffingEvent.barrierBuffMap.replace(player.getUniqueId(), barrierBuff);
        // Pass The Damage To The Player
        event.setDamage(damage_to_player);
    }

    @EventHandler
    private void explosionEvent(EntityExplodeEvent event){
        // The check uses the exploding entity's location, so the whole explosion, including its
        // block damage, is cancelled wherever that spot may not be broken.
        if (!plugin.worldGuard.canBreak(event.getEntity().getLocation())){
            event.setCancelled(true);
        }
    }

}
