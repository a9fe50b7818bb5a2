/*
 * Handles player-versus-player hits where the defending player wears a chestplate with the craving
 * enchantment: the attacking player loses one food point on about one hit in five. The hit is
 * skipped when the PvP plugin has PvP off for the defender. It is cancelled when the region check
 * refuses attacks at the defender's location.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Craving;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class CravingEnchant extends AttackingHandler implements Listener, AttackingMethods {
    public CravingEnchant(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onDefend(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player)) return;

        if (!(event.getDamager() instanceof Player)) return;

        Player defender = (Player) event.getEntity();
        Player attacker = (Player) event.getDamager();

        if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(defender)) return;

        if (!main.worldGuard.canAttack(defender.getUniqueId().toString(), defender.getLocation())) {
            event.setCancelled(true);
            return;
        }

        ItemStack chestplate = defender.getInventory().getChestplate();

        if (chestplate == null) return;

        if (chestplate.getItemMeta() == null) return;

        if (!chestplate.getItemMeta().hasEnchant(Craving.CRAVING)) return;

        // Math.random() returns a value in [0,1), so the drain only goes ahead on rolls of 0.2 or
        // less, about a 20% chance.
        if (Math.random() > 0.2) return;

        int food_level = attacker.getFoodLevel();

        // Clamped at zero, so an attacker already at food 0 stays at 0 instead of dropping to -1.
        food_level = Math.max(food_level - 1, 0);

        attacker.setFoodLevel(food_level);
    }
}
