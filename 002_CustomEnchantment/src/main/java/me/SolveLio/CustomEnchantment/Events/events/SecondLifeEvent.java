package me.SolveLio.CustomEnchantment.Events.events;

import java.util.Objects;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.SecondLife;
import me.SolveLio.CustomEnchantment.utility.MobUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;

public class SecondLifeEvent extends AttackingHandler implements AttackingMethods, Listener {
    public SecondLifeEvent(CustomEnchantmentMain main) {
        super(main);
    }

    /**
     * MONITOR runs after the other priorities, so getFinalDamage below already includes changes
     * made by other handlers.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityDeath(EntityDamageEvent event) {
        ItemStack itemStack = null;
        // A shield in the main hand takes precedence; the off hand is only looked at when the main
        // hand is not a shield.
        if (event.getEntity() instanceof Player) { // Player
            itemStack = ((Player) event.getEntity()).getInventory().getItemInMainHand(); // Gets item hold in main / off hand for player
            if (!itemStack.getType().equals(Material.SHIELD)) {
                itemStack = ((Player) event.getEntity()).getInventory().getItemInOffHand();
            }
        } else if (event.getEntity() instanceof LivingEntity && ((LivingEntity) event.getEntity()).getEquipment() != null) { // entity
            itemStack = Objects.requireNonNull(((LivingEntity) event.getEntity()).getEquipment()).getItemInMainHand();
            if (!itemStack.getType().equals(Material.SHIELD)) {
                itemStack = Objects.requireNonNull(((LivingEntity) event.getEntity()).getEquipment()).getItemInOffHand();
            }
        }
        if (itemStack == null) {return;}
        if (!itemStack.getType().equals(Material.SHIELD)) {return;}
        if (itemStack.getItemMeta() == null) {return;}
        if (!itemStack.getItemMeta().hasEnchant(SecondLife.ENCHANT)) {return;} // checks enchant
        int level = itemStack.getItemMeta().getEnchantLevel(SecondLife.ENCHANT); // gets enchant level

        // Shield meta is read as Damageable, where getDamage is durability already used, not
        // durability left.
        Damageable meta = (Damageable) itemStack.getItemMeta(); // gets durability left
        int durability_max = itemStack.getType().getMaxDurability();
        // Example: max 336 and damage 250 gives 86 left, which is above the 67 limit, so the
        // effect may fire.
        int durability_left = durability_max - meta.getDamage();

        int limit = 67; // durability limit for second life

        // The cooldown value is an expiry timestamp set on line 161. 300000 ms is 5 minutes.
        if (secondLife.containsKey(event.getEntity().getUniqueId().toString())) { // check cd
            if (secondLife.get(event.getEntity().getUniqueId().toString()) > System.currentTimeMillis()) {
                return;
            }
        }

        if (durability_left <= limit) {return;} // not enough durability

        // Fires only when this hit would take health to zero or below.
        if (event.getFinalDamage() >= ((LivingEntity) event.getEntity()).getHealth()) { // checks for death
            event.setCancelled(true); // cancel death
            ((LivingEntity) event.getEntity()).setNoDamageTicks(20); // no damage afterwards (Invincibility frames)
            double health = ((LivingEntity) event.getEntity()).getHealth(); // get last health of the entity

/* ------------------------------------------------- Health Return Mechanics --------------------------------------- */
            double required = MobUtility.GetMaxHealth((LivingEntity) event.getEntity()) - health; // Gets the max health and minus the last health of the entity this is how much heath is needed to be recovered

            // When health is already at max, required would be 0 and setHealth(0) would leave the
            // entity dead. Example: max 20 and health 20 gives required 20.
            if (health == Objects.requireNonNull(((LivingEntity) event.getEntity()).getAttribute(Attribute.GENERIC_MAX_HEALTH)).getValue()) { // checks if last health of the entity is full health (rare cases)
                required = health;
            }

            // The cast truncates, so 13.5 becomes 13. The health given back stays the unrounded
            // double.
            int required_int = (int) required;

            // Levels 1 and 2 cost at least 2 * required + 10 durability: required 14 costs 14 +
            // max(24, 0..49). Level 3 costs required + 10..14. Other levels cost only required.
            if (level == 1) { // decreases durability
                required_int += Math.max(required_int + 10, new Random().nextInt(50));
            } else if (level == 2) {
                required_int += Math.max(required_int + 10, new Random().nextInt(30));
            } else if (level == 3) {
                required_int += Math.max(10, new Random().nextInt(15));
            }

            meta.setDamage(meta.getDamage() + required_int);
            itemStack.setItemMeta(meta);

            /* end of health return mechanics */

            ((LivingEntity) event.getEntity()).setHealth(required); // return back required health to the entity which was dead
            event.getEntity().getWorld().strikeLightningEffect(event.getEntity().getLocation()); // lightning effect
            if (event.getEntity() instanceof Player) {
                ((Player) event.getEntity()).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED + "Second Life Activated"));
            }
            secondLife.put(event.getEntity().getUniqueId().toString(), System.currentTimeMillis() + 300000); // sets cd
        }
    }
}
