/*
 * Sets fire to living attackers that hit a player wearing Molten-enchanted leggings, with a 20%
 * chance per hit. The defender's PvP setting and region are checked first, and a denied region
 * cancels the hit.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Molten;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class MoltenEvent extends AttackingHandler implements Listener, AttackingMethods {
    public MoltenEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if(!(event.getEntity() instanceof Player))
            return;
        if(!(event.getDamager() instanceof LivingEntity)){
            return;
        }

        Player player = (Player) event.getEntity();
        if(main.pvpManagerEnabled) {
            if (event.getEntity() instanceof Player)
                if (!main.pvPManagerSupport.pvpEnabled(player))
                    return;

        }
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())){
            event.setCancelled(true);
            return;
        }

        ItemStack itemStack = player.getInventory().getLeggings();
        if(itemStack == null)
            return;

        if(itemStack.getItemMeta() == null){
            return;
        }

        if(!itemStack.getItemMeta().hasEnchant(Molten.MOLTEN))
            return;
        // The handler continues only when the roll is 0.2 or less, about one hit in five.
        if(Math.random() > 0.2)
            return;
        // At 20 ticks a second, levels 1, 2 and 3 burn the attacker for 6, 12 and 18 seconds;
        // other levels set no fire.
        switch (itemStack.getItemMeta().getEnchantLevel(Molten.MOLTEN)){
            case 1 -> event.getDamager().setFireTicks(120);
            case 2 -> event.getDamager().setFireTicks(240);
            case 3 -> event.getDamager().setFireTicks(360);
        }
    }
}
