/*
 * Helpers that read a living entity's health and equipment. HealthLow and GetMaxHealth take the
 * maximum from the default value of the max-health attribute. Stun decides whether a stun lands by
 * looking for a shield carrying the Anti Stun enchantment.
 */
package me.SolveLio.CustomEnchantment.utility;

import java.util.Objects;

import me.SolveLio.CustomEnchantment.enchantments.AntiStun;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MobUtility {

    /**
     * Tests health against max * percentage. For example, max 20 with percentage 0.25 gives a
     * limit of 5, so health 5 returns true and health 5.5 returns false. requireNonNull throws
     * when the entity has no max-health attribute.
     */
    public static boolean HealthLow(LivingEntity entity, double percentage){
        double health = entity.getHealth();
        double max = Objects.requireNonNull(entity.getAttribute(Attribute.GENERIC_MAX_HEALTH)).getDefaultValue();

        return health <= (max * percentage);
    }

    public static double GetMaxHealth(LivingEntity entity){
        return Objects.requireNonNull(entity.getAttribute(Attribute.GENERIC_MAX_HEALTH)).getDefaultValue();
    }

    /**
     * Returns true when the stun applies and false when it is resisted. The shield is looked for
     * in the off hand first, and in the main hand only if the off hand holds none. An entity with
     * no equipment, no shield, no item meta or no Anti Stun enchantment is always stunned.
     */
    public static boolean Stun(LivingEntity entity){

        ItemStack offhand;

        if(entity instanceof Player){
            offhand = ((Player)entity).getInventory().getItemInOffHand();
            if(!offhand.getType().equals(Material.SHIELD)){
                offhand = ((Player)entity).getInventory().getItemInMainHand();
            }
        }else{

            if(entity.getEquipment() == null){
                return true;
            }

            offhand = entity.getEquipment().getItemInOffHand();
            if(!offhand.getType().equals(Material.SHIELD)){
                offhand = entity.getEquipment().getItemInMainHand();
            }
        }

        if(!offhand.getType().equals(Material.SHIELD)){
            return true;
        }

        //Shield Exist

        ItemMeta meta = offhand.getItemMeta();

        if(meta == null){
            return true;
        }

        if(!meta.hasEnchant(AntiStun.ENCHANT)){
            return true;
        }

        int level = meta.getEnchantLevel(AntiStun.ENCHANT);

        // Each Anti Stun level gives a further 10% chance to resist the stun
        switch (level){

            // Math.random() returns a value in [0, 1), so at level 3 the stun is resisted (false)
            // about 30% of the time. Levels outside 1 to 5 match no case and fall through to true.
            case 1 -> {
                return !(Math.random() <= 0.1);
            }
            case 2 -> {
                return !(Math.random() <= 0.2);
            }
            case 3 -> {
                return !(Math.random() <= 0.3);
            }
            case 4 -> {
                return !(Math.random() <= 0.4);
            }
            case 5 -> {
                return !(Math.random() <= 0.5);
            }
        }

        return true;
    }

}
