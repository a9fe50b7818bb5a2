/*
 * Picks one food item at random and returns a newly created stack of it.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class FoodSource {
    public ItemStack randomFood() {
        ItemStack food = new ItemStack(Material.AIR);
        // Each branch draws a fresh Math.random(), so each later chance applies only after every
        // earlier one has failed. The golden apple chance is 0.0002, the apple chance is about
        // 0.9998 × 0.1 ≈ 0.1, and each later food gets its share of what remains. The AIR
        // placeholder is always replaced, since the final else gives a cookie.
        if(Math.random() <= 0.0002) {
            food.setType(Material.GOLDEN_APPLE);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.APPLE);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.MUSHROOM_STEW);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.RABBIT_STEW);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.SUSPICIOUS_STEW);
        } else if(Math.random() <= 0.3) {
            food.setType(Material.COOKED_BEEF);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_CHICKEN);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_COD);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_MUTTON);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_PORKCHOP);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_RABBIT);
        } else if(Math.random() <= 0.1) {
            food.setType(Material.COOKED_SALMON);
        } else {
            food.setType(Material.COOKIE); 
        }
        return food;
    }
}
