package me.SolveLio.CustomEnchantment.extras;

import java.util.List;
import java.util.Random;

import org.bukkit.inventory.ItemStack;

public class RaidDrops {

    /**
     * One piece of raid gear, chosen at random from ItemList.RaidSet(), for the raid loot chest.
     */
    public ItemStack loot() {
        List<ItemStack> set = new ItemList().RaidSet();
        return set.get(new Random().nextInt(set.size()));
    }
}
