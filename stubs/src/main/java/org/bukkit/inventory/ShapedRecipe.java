// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows = new String[0];
    private final Map<Character, ItemStack> ingredients = new LinkedHashMap<>();

    /**
     * No check on the result here; Bukkit rejects an air result.
     */
    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = new ItemStack(result);
    }

    public ShapedRecipe shape(String... shape) {
        if (shape == null || shape.length < 1 || shape.length > 3) {
            throw new IllegalArgumentException("Crafting recipes should be 1, 2 or 3 rows");
        }
        // This clears every ingredient already set; Bukkit keeps the ones whose symbol is still in
        // the new shape.
        ingredients.clear();
        for (String row : shape) {
            if (row == null || row.isEmpty() || row.length() > 3) {
                throw new IllegalArgumentException("Crafting rows should be 1, 2, or 3 characters");
            }
            for (char c : row.toCharArray()) {
                ingredients.put(c, null);
            }
        }
        rows = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        if (!ingredients.containsKey(key)) {
            throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
        }
        ingredients.put(key, new ItemStack(ingredient));
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    public Map<Character, ItemStack> getIngredientMap() {
        return new LinkedHashMap<>(ingredients);
    }

    @Override
    public ItemStack getResult() {
        return result.clone();
    }

    public NamespacedKey getKey() {
        return key;
    }
}
