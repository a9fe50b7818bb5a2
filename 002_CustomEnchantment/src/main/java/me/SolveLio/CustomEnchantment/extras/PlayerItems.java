/*
 * Holds a snapshot of an inventory's non-empty slots together with the owner's UUID as a string,
 * and lets Bukkit's configuration system save and rebuild it through serialize and deserialize
 * under the keys "UUID" and "Items". Slot positions are not kept: items are packed in order.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class PlayerItems implements ConfigurationSerializable {
    private final List<ItemStack> items;
    private final String playerUUID;
    public PlayerItems(Inventory Items, UUID playerUUID){
        items = new ArrayList<>();
        // Null slots are skipped, so items in slots 0 and 5 give a two-element list.
        for(ItemStack item : Items.getContents()){
            if(item != null){
                items.add(item);
            }
        }
        this.playerUUID = playerUUID.toString();
    }
    public PlayerItems(List<ItemStack> items, String playerUUID, String status){
        // The given list is stored as is, so addItem also adds to the caller's list.
        this.items = items;
        this.playerUUID = playerUUID;
    }
    public ItemStack[] getItems() {
        // Copies into a new array as long as the item count, not the inventory size, so changes to
        // the array leave the list untouched.
        ItemStack[] itemStack = new ItemStack[items.size()];
        for(int i = 0; i < items.size(); i++){
            itemStack[i] = items.get(i);
        }
        return itemStack;
    }

    public void addItem(ItemStack item) {
        items.add(item);
    }
    public String getUUID() {
        return playerUUID;
    }
    @NotNull
    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("UUID", playerUUID);
        data.put("Items", items);
        return data;
    }
    @NotNull
    public static PlayerItems deserialize(@NotNull Map<String, Object> args) {
        // The casts expect the shapes written by serialize: a list of ItemStack under "Items" and
        // a string under "UUID".
        List<ItemStack> itemsConfig = (List<ItemStack>) args.get("Items");
        String UUIDConfig = (String) args.get("UUID");
        return new PlayerItems(itemsConfig, UUIDConfig , "status");
    }
}
