package me.SolveLio.CustomEnchantment.extras;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ToolUtility {
    /**
     * Gets the tier of the specified tool
     * @param tool the tool to get the tier of
     * @return the tier of the tool
     */
    public static Rank getItemTier(@NotNull ItemStack tool) {
        // Matching is by substring of the material name, so golden and wooden tools, and non-tool
        // items, all fall through to TIER_1.
        String type = tool.getType().toString();
        if (type.contains("NETHERITE") || type.contains("DIAMOND") || type.contains("IRON")) {
            return Rank.TIER_3;
        }
        if (type.contains("STONE")) {
            return Rank.TIER_2;
        }
        return Rank.TIER_1;
    }

    /**
     * Gets the tool type of the specified item
     * @param tool the tool to get the type of
     * @return the tool type, else null
     */
    @Nullable public static Tool getTool(@NotNull ItemStack tool) {
        String type = tool.getType().toString();
        // PICKAXE must be tested before AXE, since every pickaxe name also contains "AXE" and
        // would otherwise be reported as an axe.
        if (type.contains("PICKAXE")) { return Tool.PICKAXE; }
        if (type.contains("AXE")) { return Tool.AXE; }
        if (type.contains("HOE")) { return Tool.HOE; }
        if (type.contains("SHOVEL")) {return Tool.SHOVEL; }
        if (type.contains("FISHING_ROD")) { return Tool.FISHING_ROD; }
        return null;
    }

    /**
     * Checks if the specified tier is allowed to break the block
     * @param block the block to break
     * @param tier the tier
     * @return true if the tier may break the block, false for other blocks
     */
    public static boolean AllowToBreak(Block block, Rank tier) {
        String block_type = block.getType().toString();
        // Substring matching also accepts prefixed ore variants. Any block not listed here returns
        // false, whatever the tier.
        if (block_type.contains("COAL_ORE")) { return tier.getValue() >= 1; }
        if (block_type.contains("IRON_ORE") || block_type.contains("GOLD_ORE") || block_type.contains("NETHER_QUARTZ_ORE") || block_type.contains("NETHER_GOLD_ORE")) { return tier.getValue() >= 2; }
        // Only TIER_3 passes, as 3 is the highest rank value.
        if (block_type.contains("DIAMOND_ORE") || block_type.contains("EMERALD_ORE") || block_type.contains("REDSTONE_ORE") || block_type.contains("LAPIS_ORE")) { return tier.getValue() == 3; }
        return false;
    }

    /**
     * Smelt the provided item if possible
     * @param item the item to smelt
     * @return the new smelted item, or the given item if it cannot be smelted
     */
    public static ItemStack autoSmeltResult(ItemStack item) {
        String name = item.getType().toString();
        // The result is always a stack of one, whatever the amount of the given stack.
        if (name.contains("IRON_ORE")) return new ItemStack(Material.IRON_INGOT);
        if (name.contains("GOLD_ORE") || name.contains("NETHER_GOLD_ORE")) return new ItemStack(Material.GOLD_INGOT);
        if (name.equals("SAND") || name.equals("RED_SAND")) return new ItemStack(Material.GLASS);
        if (name.contains("LOG")) return new ItemStack(Material.CHARCOAL);
        return item;
    }

    public enum Tool { PICKAXE, HOE, SHOVEL, FISHING_ROD, AXE }

    public static boolean canRightClick(Block block) {
        Material material = block.getType();
        // "DOOR" also matches trapdoors.
        return material.toString().contains("BUTTON") || material.toString().contains("DOOR");
    }

    public static boolean canUseChest(Block block) {
        Material material = block.getType();
        // "CHEST" also matches ender and trapped chests.
        return material.toString().contains("CHEST") || material.toString().contains("BARREL");
    }

    /**
     * Values run 1 to 3 and are compared numerically in AllowToBreak.
     */
    public enum Rank {
        TIER_1(1),
        TIER_2(2),
        TIER_3(3);

        private final int value;
        Rank(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
