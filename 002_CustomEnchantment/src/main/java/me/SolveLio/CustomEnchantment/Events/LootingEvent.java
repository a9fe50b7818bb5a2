/*
 * Adds plugin items to generated loot when custom_loot is on. It runs up to two rounds, each
 * rolling a 20% chance for an item from RandomEnchantsHandler.getRandom, an 18% chance for a
 * random ItemList sword and a 10% chance for a random ItemList armor piece. The rolls append to a
 * copy of the loot, which then replaces the event's loot.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.RandomEnchantsHandler;
import me.SolveLio.CustomEnchantment.extras.ItemList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.LootGenerateEvent;
import org.bukkit.inventory.ItemStack;

public class LootingEvent implements Listener {

    CustomEnchantmentMain plugin;
    public LootingEvent(CustomEnchantmentMain plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void lootEvent(LootGenerateEvent event){
        if(!plugin.custom_loot)
            return;

        List<ItemStack> loots = new ArrayList<>(event.getLoot());
        for(int i = 0; i < 2; i++) {
            // The 27 limit is checked only at the start of a round, so one round can still add up
            // to three items; for example, 26 existing items can end as 29.
            if (loots.size() >= 27)
                break;

            if (Math.random() <= 0.2) {
                RandomEnchantsHandler rand = new RandomEnchantsHandler(plugin);
                loots.add(rand.getRandom());
            }
            if (Math.random() < 0.18) {
                loots.add(new ItemList().randomSwords().get(new Random().nextInt(new ItemList().randomSwords().size())));
            }

            if (Math.random() < 0.1) {
                loots.add(new ItemList().RandomArmors().get(new Random().nextInt(new ItemList().RandomArmors().size())));
            }
        }
        event.setLoot(loots);
    }

}
