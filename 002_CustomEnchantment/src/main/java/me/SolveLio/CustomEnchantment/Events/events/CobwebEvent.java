package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Leggings with Cobweb may trap the attacker in two cobweb blocks when the wearer is hit.
 */
public class CobwebEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public CobwebEvent(CustomEnchantmentMain main) { super(main); }

    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event)
    {
        // if the attacker is not a living entity return
        if (!(event.getDamager() instanceof LivingEntity))
            return;

        // if the defender is not a living entity return
        if (!(event.getEntity() instanceof LivingEntity))
            return;

        LivingEntity defender = (LivingEntity) event.getEntity();
        LivingEntity attacker = (LivingEntity) event.getDamager();

        // if defender is a player check for pvp enabled & region
        if (defender instanceof Player) {
            // return early if the defender has pvp disabled
            if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled((Player) defender))
                return;

            if (!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())) {
                event.setCancelled(true);

                return;
            }
        }

        ItemStack item = null;

        // if the defender is a player get leggings slot
        if (defender instanceof Player) item = ((Player) defender).getInventory().getLeggings();

            // if the defender is not a player get equipped leggings
        else if (defender.getEquipment() != null) item = defender.getEquipment().getLeggings();

        // no item to check
        if (item == null)
            return;

        // if item has no meta return
        if (item.getItemMeta() == null)
            return;

        // if item has no enchant return
        if (!item.getItemMeta().hasEnchant(Cobweb.COBWEB))
            return;

        // The effect fires when the random draw is at or below DataHolder.cobweb.
        if (Math.random() > DataHolder.cobweb)
            return;

        // The foot-level block one step toward negative Z from the attacker's block.
        Block block = attacker.getWorld().getBlockAt(attacker.getLocation().getBlockX(),
                attacker.getLocation().getBlockY(),
                attacker.getLocation().getBlockZ() - 1);

        // The block directly above the first, at head height.
        Block block1 = attacker.getWorld().getBlockAt(attacker.getLocation().getBlockX(),
                attacker.getLocation().getBlockY() + 1,
                attacker.getLocation().getBlockZ() - 1);

        // only empty blocks are turned into cobwebs, so nothing else is replaced
        final boolean free = block.isEmpty();
        final boolean free1 = block1.isEmpty();

        // keep the cobwebs for 41 ticks, then clear them and stop the task
        cobwebExecute.put(block, new BukkitRunnable() {
            int time = 41;
            @Override
            public void run() {
                // Runs every tick from the start. The webs are set on the 41 runs where time is 41
                // down to 1, which puts them back if broken. The 42nd run clears them.
                if(time > 0) {
                    if (free) block.setType(Material.COBWEB);
                    if (free1) block1.setType(Material.COBWEB);
                } else {
                    if (free) block.setType(Material.AIR);
                    if (free1) block1.setType(Material.AIR);
                    // stop this task itself
                    cancel();
                }
                time--;
            }
        }.runTaskTimer(main, 0L, 1L));
    }
}
