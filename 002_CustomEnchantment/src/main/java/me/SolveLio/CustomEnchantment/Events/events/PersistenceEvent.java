/*
 * Rewrites damage from item stats kept in persistent data containers under keys in this plugin's
 * namespace. onAttack scales a player's melee damage by the SwordStatus on the held item.
 * onAttackBow replaces arrow damage using the BowStatus on the shooter's held item.
 * onEnvironmentCause lowers any damage a player takes by the summed ArmorStatus resistance of the
 * worn armor. Each handler reads its status through a custom data type and sets the event's damage
 * directly.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;
import me.SolveLio.CustomEnchantment.extras.BowStatus;
import me.SolveLio.CustomEnchantment.extras.BowStatusDataType;
import me.SolveLio.CustomEnchantment.extras.EquipmentStatCheck;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.persistence.PersistentDataContainer;

public class PersistenceEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public PersistenceEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onAttack(EntityDamageByEntityEvent event)
    {
        if(!(event.getDamager() instanceof Player))
            return;

        Player attacker=(Player) event.getDamager();

        if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(),attacker.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        // The PvP manager is consulted only when the target is a player, and it checks the
        // attacker's PvP status, not the target's.
        if(main.pvpManagerEnabled)
            if(event.getEntity() instanceof Player)
                if(!main.pvPManagerSupport.pvpEnabled(attacker))
                    return;

        int sharpness_level=1;
        if(attacker.getInventory().getItemInMainHand().getItemMeta()==null)
            return;
        if(attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL))
            sharpness_level=attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);

        PersistentDataContainer container=attacker.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer();

        // The key sits in this plugin's namespace, so only data stored by this plugin under
        // "SwordStatus" matches.
        NamespacedKey key=new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        double dmg=event.getDamage();

        if (container.has(key,new SwordStatusDataType()))
        {
            SwordStatus status=container.get(key,new SwordStatusDataType());
            if(status==null)
                return;

            int base_dmg=status.getDamage();

            double sharpness_dmg=new EquipmentStatCheck().sharpnessDMGperLEVEL(sharpness_level);
            int weapon_dmg=new EquipmentStatCheck().equipmentDamage(attacker);

            // Vanilla damage is divided by the expected vanilla damage (the Sharpness bonus plus
            // the attacker's equipment damage from EquipmentStatCheck) and multiplied by the
            // stored base damage. For example, dmg 8, an expected total of 8 and base 12 give 12.
            // The expected total must be non-zero for a finite result.
            event.setDamage((dmg/(sharpness_dmg+weapon_dmg))*base_dmg);
            // getCrit_chance is compared with Math.random(), so it is a fraction, and 0.25 means a
            // 25% crit. A crit adds 20% of the original vanilla damage, giving 12 + 1.6 = 13.6 in
            // the example above.
            if(Math.random()<=status.getCrit_chance())
                event.setDamage((dmg/(sharpness_dmg+weapon_dmg))*base_dmg+dmg*0.2);
        }
    }

    @EventHandler
    public void onAttackBow(EntityDamageByEntityEvent event)
    {
        if(!(event.getDamager() instanceof Arrow))
            return;

        if(!(((Arrow) event.getDamager()).getShooter() instanceof Player))
            return;

        // Stats come from whatever the shooter holds in the main hand when the arrow hits, not
        // from the bow at the moment it was fired.
        Player attacker =(Player)((Arrow) event.getDamager()).getShooter();

        if(attacker==null)
            return;

        if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        if(main.pvpManagerEnabled)
            if(!main.pvPManagerSupport.pvpEnabled(attacker))
                return;

        double current_damage=event.getDamage();

        if(attacker.getInventory().getItemInMainHand().getItemMeta()==null)
            return;

        PersistentDataContainer container=attacker.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer();
        NamespacedKey key=new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"BowStatus");

        if(container.has(key,new SwordStatusDataType()))
        {
            BowStatus status=container.get(key,new BowStatusDataType());
            if(status==null)
                return;

            int bow_dmg=status.getDamage();
            if(bow_dmg<(status.getDamage()-10))
                bow_dmg=status.getDamage()-10;

            double bow_chance=status.getPen_chance();
            int bow_pen=status.getPen_damage();

            // The arrow keeps 30% of its vanilla damage plus the stored bow damage, so 9 vanilla
            // and 6 bow damage give 2.7 + 6 = 8.7.
            event.setDamage((current_damage*0.3)+bow_dmg);

            // getPen_chance is a fraction. On success the pen damage is added on top (8.7 + pen),
            // and a crit sound plays to the shooter only.
            if(Math.random()<=bow_chance)
            {
                event.setDamage((current_damage*0.3)+bow_dmg+bow_pen);
                attacker.playSound(attacker.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT,0.5f,0.5f);
            }
        }
    }

    @EventHandler
    @Override
    public void onEnvironmentCause(EntityDamageEvent event)
    {
        if(!(event.getEntity() instanceof Player))
            return;

        Player defender=(Player) event.getEntity();

        if(main.pvpManagerEnabled)
            if(!main.pvPManagerSupport.pvpEnabled(defender))
                return;

        // Unlike the attack handlers, a WorldGuard refusal here leaves the event as it is and only
        // skips the resistance.
        if(!main.worldGuard.canAttack(defender.getUniqueId().toString(),defender.getLocation()))
        {
            return;
        }

        double totalDamage=event.getDamage();
        double damage_resist=0;

        NamespacedKey key=new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");

        // Each worn piece with an ArmorStatus adds its resistance, and pieces that are missing,
        // lack meta or lack the key add nothing. Status is assumed non-null, since the assert only
        // checks when assertions are enabled.
        if(defender.getInventory().getHelmet()!=null)
            if(defender.getInventory().getHelmet().hasItemMeta())
            {
                PersistentDataContainer container = defender.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
                if(container.has(key,new ArmorStatusDataType()))
                {
                    ArmorStatus status=container.get(key, new ArmorStatusDataType());
                    assert status!=null;

                    damage_resist+=status.getResistance();
                }
            }

        if(defender.getInventory().getChestplate()!=null)
            if(defender.getInventory().getChestplate().hasItemMeta())
            {
                PersistentDataContainer container = defender.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
                if(container.has(key,new ArmorStatusDataType()))
                {
                    ArmorStatus status=container.get(key, new ArmorStatusDataType());
                    assert status!=null;

                    damage_resist+=status.getResistance();
                }
            }

        if(defender.getInventory().getLeggings()!=null)
            if(defender.getInventory().getLeggings().hasItemMeta())
            {
                PersistentDataContainer container = defender.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
                if(container.has(key,new ArmorStatusDataType()))
                {
                    ArmorStatus status=container.get(key, new ArmorStatusDataType());
                    assert status!=null;

                    damage_resist+=status.getResistance();
                }
            }

        if(defender.getInventory().getBoots()!=null)
            if(defender.getInventory().getBoots().hasItemMeta())
            {
                PersistentDataContainer container = defender.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
                if(container.has(key,new ArmorStatusDataType()))
                {
                    ArmorStatus status=container.get(key, new ArmorStatusDataType());
                    assert status!=null;

                    damage_resist+=status.getResistance();
                }
            }

        // Resistance is a fraction of the damage. Pieces giving 0.1, 0.15, 0.1 and 0.05 total 0.4,
        // so 10 damage becomes 10 - 4 = 6. The result stays non-negative only while the total is
        // at most 1.
        double resisted_damage=damage_resist*totalDamage;
        event.setDamage((totalDamage-resisted_damage));

    }
}
