/*
 * Reduces damage taken by a player whose chestplate carries the Absorb enchantment, and cuts more
 * the lower the player's health is. The damage is left as it is when PvP support is on and the
 * player has PvP off, or when the chestplate is missing or has no meta.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class AbsorbEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public AbsorbEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @Override
    @EventHandler
    public void onEnvironmentCause(EntityDamageEvent event)
    {
        if(!(event.getEntity() instanceof Player))
            return;

        Player player = (Player) event.getEntity();

        // Inside a region where the player cannot be attacked, the damage is left as it is.
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation()))
        {
            return;
        }

        if(main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(player))
            return;

        PlayerInventory inventory = player.getInventory();

        if(inventory.getChestplate() == null)
            return;

        ItemStack item = inventory.getChestplate();

        if(item.getItemMeta() == null)
            return;

        if(!item.getItemMeta().hasEnchant(Absorb.ABSORB))
            return;

        // The fraction removed grows as health drops, and each bound is strict, so exactly 18
        // health falls to the 0.1 step. For example, 12 health gives 0.2, and 10 damage becomes 10
        // - 0.2 * 10 = 8.
        double resistance;

        if(player.getHealth() > 18)
            resistance = 0.05;
        else if(player.getHealth() > 16)
            resistance = 0.1;
        else if(player.getHealth() > 14)
            resistance = 0.15;
        else if(player.getHealth() > 10)
            resistance = 0.2;
        else if(player.getHealth() > 5)
            resistance = 0.25;
        else
            resistance = 0.3;

        event.setDamage(event.getDamage() - resistance * event.getDamage());
    }
}
