package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Steal;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StealEvent extends AttackingHandler implements Listener, AttackingMethods {
    public StealEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @EventHandler
    @Override
    public void onAttack(EntityDamageByEntityEvent event) {
        // The PvP manager check comes first, then the region check. Only a failed region check
        // cancels the hit.
        if (!(event.getDamager() instanceof Player)) {return;}

        Player attacker = (Player) event.getDamager();
        // PVPManager check
        if (main.pvpManagerEnabled) {
            if (event.getEntity() instanceof Player) {
                if (!main.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
        }

        if (!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())) {
            event.setCancelled(true);
            return;
        }

        ItemStack item = attacker.getInventory().getItemInMainHand();
        if (item.getItemMeta() == null) {return;} // checks if item has no metadata
        if (!item.getItemMeta().hasEnchant(Steal.STEAL)) {return;} // checks if item has said enchant
        int level = item.getItemMeta().getEnchantLevel(Steal.STEAL); // Obtains the level

        // Non-living targets are ignored, even though the enchant level is already read.
        if (!(event.getEntity() instanceof LivingEntity)) {return;}

        // Mobs get a chance at an extra drop; players go through the item-steal path.
        if (event.getEntity() instanceof LivingEntity && !(event.getEntity() instanceof Player)) {
            DropMobs((LivingEntity) event.getEntity()); // Drop some random mob dropped item
        } else {
            onStealAttack(event, level);
        }
    }

    private void DropMobs(LivingEntity mob) { // chance to drop an item for the mob type
        if (Math.random() <= 0.4) {
            // The type name is cut at the first underscore: WITHER_SKELETON becomes "WITHER" and
            // ZOMBIE_VILLAGER becomes "ZOMBIE".
            String mob_type = mob.getType().toString().split("_")[0];
            ItemStack dropped_item = main.m.mobDrop(mob_type);
            // An AIR result means nothing is dropped.
            if (!dropped_item.getType().equals(Material.AIR)) {
                mob.getWorld().dropItemNaturally(mob.getLocation(), dropped_item);
            }
        }
    }

    private void onStealAttack(EntityDamageByEntityEvent event, int level) {
        if (!(event.getEntity() instanceof Player)) {return;}

        Player player = (Player) event.getEntity();
        PlayerInventory playerInventory = player.getInventory();
        // Per hit, level 1 triggers 18% of the time and level 2 30%. Other levels never trigger.
        // Each condition draws its own random number.
        if ((Math.random() <= 0.18 && level == 1) || (Math.random() <= 0.3 && level == 2)) {
            for (ItemStack items : playerInventory.getContents()) {
                // Each non-null stack then has a 5% chance. Only the first slot holding a stack that
                // matches type and amount exactly is cleared, and contains skips a stack once no
                // exact match is left in the inventory.
                if (items != null && Math.random() <= 0.05 && player.getInventory().contains(items)) {
                    player.getWorld().dropItemNaturally(player.getLocation(), items);
                    // The message is sent once for each stack dropped.
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Item/s Dropped"));
                    player.getInventory().clear(player.getInventory().first(items));
                }
            }
        }
    }
}
