/*
 * Boosts the damage of hits made with a LightSpirit-enchanted main-hand item, whether by players
 * or by mobs with equipment. onAttack runs the PvP and region checks, reads the enchant level and
 * rolls against DataHolder.lightspirit. On success it gives the attacker brief damage immunity and
 * hands the event to LightSpirit, which scales the damage by a per-level factor from ValueHolder
 * and plays effects at the victim.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LightSpiritEvent extends AttackingHandler implements Listener, AttackingMethods {
    public LightSpiritEvent(CustomEnchantmentMain main) {
        super(main);
    }
    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if(event.getDamager() instanceof LivingEntity){
            LivingEntity attacker = (LivingEntity) event.getDamager();
            // Only player-on-player hits face the PvP check, which warns the attacker on the
            // action bar and leaves the event uncancelled.
            if(main.pvpManagerEnabled) {
                if (event.getEntity() instanceof Player) {
                    if (attacker instanceof Player) {
                        if (!main.pvPManagerSupport.pvpEnabled((Player) attacker)) {
                            ((Player) attacker).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED + "Enable pvp to attack"));
                            return;
                        }
                    }
                }
            }
            // The region check applies to every living attacker, mobs included, and cancels the
            // hit when access is denied.
            if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())){
                event.setCancelled(true);
                return;
            }

            ItemStack item = null;
            if(attacker instanceof Player){
                item = ((Player) attacker).getInventory().getItemInMainHand();
            }
            else {
                if (attacker.getEquipment() != null) {
                    item = attacker.getEquipment().getItemInMainHand();
                }
            }
            if(item==null)return;

            ItemMeta meta = item.getItemMeta();
            if(meta == null)return;

            if(!meta.hasEnchant(LightSpirit.LIGHTSPIRIT))return;
            int level = meta.getEnchantLevel(LightSpirit.LIGHTSPIRIT);

            double probability = Math.random();
            if(probability <= DataHolder.lightspirit){
                // The attacker gets 10 ticks of damage immunity even when the victim is not living
                // and LightSpirit then returns without changing the damage.
                attacker.setNoDamageTicks(10);
                if(attacker instanceof Player) {
                    // The action-bar text is sent only when enableParticle is set.
                    if(main.enableParticle) {
                        ((Player) attacker).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Call of light"));
                    }
                }
                LightSpirit(event, level);
            }
        }
    }

    private void LightSpirit(EntityDamageByEntityEvent event, int level){
        if(!(event.getEntity() instanceof LivingEntity)){
            return;
        }

        LivingEntity entity = (LivingEntity) event.getEntity();
        double damage = event.getDamage();
        // Damage d becomes d times (1 + factor); a factor of 0.5, for example, turns 10 into 15.
        // Levels outside 1 to 5 keep the damage unchanged but still get the effects below.
        switch (level) {
            case 1 -> event.setDamage(damage + damage * ValueHolder.ls_1);
            case 2 -> event.setDamage(damage + damage * ValueHolder.ls_2);
            case 3 -> event.setDamage(damage + damage * ValueHolder.ls_3);
            case 4 -> event.setDamage(damage + damage * ValueHolder.ls_4);
            case 5 -> event.setDamage(damage + damage * ValueHolder.ls_5);
        }

        entity.getWorld().spawnParticle(Particle.CLOUD, entity.getLocation(), 10);
        entity.getWorld().spawnParticle(Particle.SMOKE_LARGE, entity.getLocation(), 10);
        entity.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, entity.getLocation(), 100);
        // strikeLightningEffect shows lightning without its damage or fire.
        entity.getWorld().strikeLightningEffect(entity.getLocation());
        if(main.enableParticle){
            pe.lightSpirit(entity.getLocation());
        }
    }
}
