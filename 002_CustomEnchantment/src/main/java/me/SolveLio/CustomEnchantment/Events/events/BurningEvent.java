package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Burning;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The attacker can be any living entity, so mobs holding a Burning item also set targets on fire.
 */
public class BurningEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public BurningEvent(CustomEnchantmentMain main) { super(main); }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event)
    {
        // if the defender is not a living entity return
        if(!(event.getEntity() instanceof LivingEntity))
            return;

        // if the attacker is not a living entity return
        if(!(event.getDamager() instanceof LivingEntity))
            return;

        LivingEntity defender = (LivingEntity) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();

        // if defender is a player check for pvp enabled & region
        if(defender instanceof Player) {
            // return early if the defender has pvp disabled
            if(main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled((Player) defender))
                return;

            if (!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())) {
                event.setCancelled(true);

                return;
            }
        }

        ItemStack item = null;

        // if the damager is a player get main hand item
        if(attacker instanceof Player) item = ((Player) attacker).getInventory().getItemInMainHand();

        // if the damager is not a player get main-hand item
        else if(attacker.getEquipment() != null) item = attacker.getEquipment().getItemInMainHand();

        // no item to check
        if(item == null)
            return;

        // if item has no meta return
        if(item.getItemMeta() == null)
            return;

        // if item has no enchant return
        if(!item.getItemMeta().hasEnchant(Burning.BURNING))
            return;

        // 100 ticks is 5 seconds. Amplifier 2 means Wither III, with no ambient flag, particles or
        // icon.
        PotionEffect WITHER = new PotionEffect(PotionEffectType.WITHER, 100,2,false,false,false);

        defender.addPotionEffect(WITHER);

        // Sets the target on fire for 150 ticks, which is 7.5 seconds.
        defender.setFireTicks(150);
    }
}
