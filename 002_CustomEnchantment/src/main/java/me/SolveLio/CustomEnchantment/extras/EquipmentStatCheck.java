/*
 * Maps weapon materials to fixed attack-damage numbers and computes a per-level sharpness bonus,
 * keeping no state, so the methods can be called in any order. equipmentDamage reads the player's
 * main-hand item, while equipmentDamageItem takes a stack directly. Both walk the same chain of
 * sword and axe materials and fall back to 1 for air or any item not listed.
 */
package me.SolveLio.CustomEnchantment.extras;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EquipmentStatCheck {

    /**
     * This method will calculate the damage boost added when sharpness is used
     * @param level the Level of sharpness used
     * @return how much damage will the sharpness enchant add per hit
     */
    public double sharpnessDMGperLEVEL(int level){
        // Starts at 1.0 and adds 0.5 for each level above 1, so level 5 gives 1.0 + 4 * 0.5 = 3.0;
        // level 1, 0 or a negative level runs the loop zero times and returns 1.0.
        double dmg = 1.0;
        for(int i = 1; i < level; i++){
            dmg += 0.5;
        }
        return dmg;
    }

    /**
     * This method will return the attack damage stat of the weapon used for damage calculation
     * @param player the player using the weapon
     * @return the predefine damage stat of the weapon held by the player
     */
    public int equipmentDamage(Player player){
        // The held item type is fetched again for each comparison; air skips the chain and falls
        // through to the default of 1.
        if(player.getInventory().getItemInMainHand().getType() != Material.AIR){
            if(player.getInventory().getItemInMainHand().getType().equals(Material.WOODEN_SWORD)){
                return 4;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.GOLDEN_SWORD)){
                return 4;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.STONE_SWORD)){
                return 5;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.IRON_SWORD)){
                return 6;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_SWORD)){
                return 7;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.NETHERITE_SWORD)){
                return 8;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.WOODEN_AXE)){
                // Each material matches exactly one branch, so the order of the axe checks does
                // not change the result, for example stone, iron and diamond axes all give 9.
                return 7;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.GOLDEN_AXE)){
                return 7;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.IRON_AXE)){
                return 9;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_AXE)){
                return 9;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.STONE_AXE)){
                return 9;
            }else if(player.getInventory().getItemInMainHand().getType().equals(Material.NETHERITE_AXE)){
                return 10;
            }
        }
        // Reached for air, bare hands and any material outside the table, for example a pickaxe or
        // bow.
        return 1;
    }

    /**
     * Uses the same table as equipmentDamage value for value; editing one table without the other
     * makes the two methods give different numbers for the same item.
     */
    public int equipmentDamageItem(ItemStack itemStack){
        // itemStack must be non-null, since getType is called on it directly.
        if(itemStack.getType() != Material.AIR){
            if(itemStack.getType().equals(Material.WOODEN_SWORD)){
                return 4;
            }else if(itemStack.getType().equals(Material.GOLDEN_SWORD)){
                return 4;
            }else if(itemStack.getType().equals(Material.STONE_SWORD)){
                return 5;
            }else if(itemStack.getType().equals(Material.IRON_SWORD)){
                return 6;
            }else if(itemStack.getType().equals(Material.DIAMOND_SWORD)){
                return 7;
            }else if(itemStack.getType().equals(Material.NETHERITE_SWORD)){
                return 8;
            }else if(itemStack.getType().equals(Material.WOODEN_AXE)){
                return 7;
            }else if(itemStack.getType().equals(Material.GOLDEN_AXE)){
                return 7;
            }else if(itemStack.getType().equals(Material.IRON_AXE)){
                return 9;
            }else if(itemStack.getType().equals(Material.DIAMOND_AXE)){
                return 9;
            }else if(itemStack.getType().equals(Material.STONE_AXE)){
                return 9;
            }else if(itemStack.getType().equals(Material.NETHERITE_AXE)){
                return 10;
            }
        }
        // Same fallback as equipmentDamage: air or unlisted items give 1.
        return 1;
    }
}
