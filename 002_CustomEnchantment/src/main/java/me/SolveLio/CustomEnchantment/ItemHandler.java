/*
 * Classifies Bukkit items and blocks for the enchantment logic. checkItem tests whether an item's
 * Material belongs to a named equipment category. blocksMined(Block, String) tests whether a
 * broken block belongs to a named block group, and blocksMined(Block) maps a broken block to a
 * smelted-style drop. Category strings are matched case-insensitively, and an unknown string
 * yields false, or an AIR stack for the drop mapping. Deepslate and copper materials are only
 * evaluated when the plugin's version object reports support_1_17(), so those Material constants
 * are reached only on servers that report that support.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/**
 * Has no fields, so one instance can be shared by every caller.
 */
public class ItemHandler {

    /**
     * Returns true only when type names a category (helmet, chestplate, leggings, boots, sword,
     * axe, shovel, pickaxe, hoe, bow, elytra, shield, rod, trident, case ignored) and the item's
     * Material is in that category's list. For example, ("SWORD", DIAMOND_SWORD) gives true and
     * ("sword", DIAMOND_AXE) gives false. Both arguments are dereferenced, so neither may be null.
     */
    public boolean checkItem(ItemStack itemInHand, String type) {
        // Starts false and is only ever set to true, so the result is an OR over every block
        // below; a type string matching no block leaves it false.
        boolean proceed = false;

        // PLAYER_HEAD counts as a helmet here, so a head in hand passes the "helmet" check
        // alongside the six armour tiers.
        if (type.equalsIgnoreCase("helmet") &&
                (itemInHand.getType().equals(Material.LEATHER_HELMET)
                        || itemInHand.getType().equals(Material.IRON_HELMET)
                        || itemInHand.getType().equals(Material.CHAINMAIL_HELMET)
                        || itemInHand.getType().equals(Material.GOLDEN_HELMET)
                        || itemInHand.getType().equals(Material.DIAMOND_HELMET)
                        || itemInHand.getType().equals(Material.NETHERITE_HELMET)
                        || itemInHand.getType().equals(Material.PLAYER_HEAD))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("chestplate") &&
                (itemInHand.getType().equals(Material.LEATHER_CHESTPLATE)
                        || itemInHand.getType().equals(Material.IRON_CHESTPLATE)
                        || itemInHand.getType().equals(Material.CHAINMAIL_CHESTPLATE)
                        || itemInHand.getType().equals(Material.GOLDEN_CHESTPLATE)
                        || itemInHand.getType().equals(Material.DIAMOND_CHESTPLATE)
                        || itemInHand.getType().equals(Material.NETHERITE_CHESTPLATE))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("leggings") &&
                (itemInHand.getType().equals(Material.LEATHER_LEGGINGS)
                        || itemInHand.getType().equals(Material.IRON_LEGGINGS)
                        || itemInHand.getType().equals(Material.CHAINMAIL_LEGGINGS)
                        || itemInHand.getType().equals(Material.GOLDEN_LEGGINGS)
                        || itemInHand.getType().equals(Material.DIAMOND_LEGGINGS)
                        || itemInHand.getType().equals(Material.NETHERITE_LEGGINGS))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("boots") &&
                (itemInHand.getType().equals(Material.LEATHER_BOOTS)
                        || itemInHand.getType().equals(Material.IRON_BOOTS)
                        || itemInHand.getType().equals(Material.CHAINMAIL_BOOTS)
                        || itemInHand.getType().equals(Material.GOLDEN_BOOTS)
                        || itemInHand.getType().equals(Material.DIAMOND_BOOTS)
                        || itemInHand.getType().equals(Material.NETHERITE_BOOTS))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("sword") &&
                (itemInHand.getType().equals(Material.WOODEN_SWORD)
                        || itemInHand.getType().equals(Material.STONE_SWORD)
                        || itemInHand.getType().equals(Material.IRON_SWORD)
                        || itemInHand.getType().equals(Material.GOLDEN_SWORD)
                        || itemInHand.getType().equals(Material.DIAMOND_SWORD)
                        || itemInHand.getType().equals(Material.NETHERITE_SWORD))) {
            proceed = true;
        }

        // Same six tiers as the other tools, listed in a different order; the order of the OR
        // terms does not affect the result.
        if (type.equalsIgnoreCase("axe") &&
                (itemInHand.getType().equals(Material.IRON_AXE) || itemInHand.getType().equals(Material.WOODEN_AXE)
                        || itemInHand.getType().equals(Material.STONE_AXE)
                        || itemInHand.getType().equals(Material.GOLDEN_AXE)
                        || itemInHand.getType().equals(Material.DIAMOND_AXE)
                        || itemInHand.getType().equals(Material.NETHERITE_AXE))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("shovel") &&
                (itemInHand.getType().equals(Material.WOODEN_SHOVEL)
                        || itemInHand.getType().equals(Material.STONE_SHOVEL)
                        || itemInHand.getType().equals(Material.IRON_SHOVEL)
                        || itemInHand.getType().equals(Material.GOLDEN_SHOVEL)
                        || itemInHand.getType().equals(Material.DIAMOND_SHOVEL)
                        || itemInHand.getType().equals(Material.NETHERITE_SHOVEL))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("pickaxe") &&
                (itemInHand.getType().equals(Material.WOODEN_PICKAXE)
                        || itemInHand.getType().equals(Material.STONE_PICKAXE)
                        || itemInHand.getType().equals(Material.IRON_PICKAXE)
                        || itemInHand.getType().equals(Material.GOLDEN_PICKAXE)
                        || itemInHand.getType().equals(Material.DIAMOND_PICKAXE)
                        || itemInHand.getType().equals(Material.NETHERITE_PICKAXE))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("hoe") &&
                (itemInHand.getType().equals(Material.WOODEN_HOE) || itemInHand.getType().equals(Material.STONE_HOE)
                        || itemInHand.getType().equals(Material.IRON_HOE)
                        || itemInHand.getType().equals(Material.GOLDEN_HOE)
                        || itemInHand.getType().equals(Material.DIAMOND_HOE)
                        || itemInHand.getType().equals(Material.NETHERITE_HOE))) {
            proceed = true;
        }

        // Crossbows share the "bow" category, so a bow enchantment check accepts either weapon.
        if (type.equalsIgnoreCase("bow")
                && (itemInHand.getType().equals(Material.BOW) || itemInHand.getType().equals(Material.CROSSBOW))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("elytra")
                && (itemInHand.getType().equals(Material.ELYTRA))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("shield")
                && (itemInHand.getType().equals(Material.SHIELD))) {
            proceed = true;
        }

        // The category string is "rod", not the full material name; it matches only FISHING_ROD.
        if (type.equalsIgnoreCase("rod")
                && (itemInHand.getType().equals(Material.FISHING_ROD))) {
            proceed = true;
        }

        if (type.equalsIgnoreCase("trident")
                && (itemInHand.getType().equals(Material.TRIDENT))) {
            proceed = true;
        }

        return proceed;
    }

    /**
     * Returns true as soon as the block's type is in the group named by type (ores, mine, crops,
     * wood, nether, case ignored); an unknown group or a type missing from the list falls through
     * to false. For example, ("ORES", GOLD_ORE) gives true, while ("mine", COBBLESTONE) gives
     * false because cobblestone is not in the "mine" list.
     */
    public boolean blocksMined(Block breaked, String type) {
        // Ores
        if (type.equalsIgnoreCase("ores")) {
            if (breaked.getType() == Material.IRON_ORE ||
                    breaked.getType() == Material.COAL_ORE ||
                    breaked.getType() == Material.DIAMOND_ORE ||
                    breaked.getType() == Material.ANCIENT_DEBRIS ||
                    breaked.getType() == Material.LAPIS_ORE ||
                    breaked.getType() == Material.EMERALD_ORE ||
                    breaked.getType() == Material.GOLD_ORE ||
                    breaked.getType() == Material.NETHER_QUARTZ_ORE ||
                    breaked.getType() == Material.REDSTONE_ORE ||
                    breaked.getType() == Material.NETHER_GOLD_ORE) {
                return true;
            }

            // The deepslate list is consulted only after the classic ore list misses, and only
            // when the version object reports 1.17 support, so the deepslate constants are never
            // evaluated on other servers.
            if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {
                if (breaked.getType() == Material.DEEPSLATE_IRON_ORE ||
                        breaked.getType() == Material.DEEPSLATE_COAL_ORE ||
                        breaked.getType() == Material.DEEPSLATE_DIAMOND_ORE ||
                        breaked.getType() == Material.ANCIENT_DEBRIS ||
                        breaked.getType() == Material.DEEPSLATE_LAPIS_ORE ||
                        breaked.getType() == Material.DEEPSLATE_EMERALD_ORE ||
                        breaked.getType() == Material.DEEPSLATE_GOLD_ORE ||
                        breaked.getType() == Material.NETHER_QUARTZ_ORE ||
                        breaked.getType() == Material.DEEPSLATE_REDSTONE_ORE ||
                        breaked.getType() == Material.NETHER_GOLD_ORE) {
                    return true;
                }
            }

        }

        // Covers common terrain blocks; STONE is included but COBBLESTONE and SANDSTONE are not,
        // so those never match "mine".
        if (type.equalsIgnoreCase("mine")) {
            if (breaked.getType() == Material.STONE ||
                    breaked.getType() == Material.GRAVEL ||
                    breaked.getType() == Material.GRASS_BLOCK ||
                    breaked.getType() == Material.DIORITE ||
                    breaked.getType() == Material.ANDESITE ||
                    breaked.getType() == Material.SAND ||
                    breaked.getType() == Material.CLAY ||
                    breaked.getType() == Material.DIRT ||
                    breaked.getType() == Material.GRANITE) {
                return true;
            }
        }

        // BEE_NEST sits in the "crops" group alongside the four crop blocks.
        if (type.equalsIgnoreCase("crops")) {
            if (breaked.getType() == Material.WHEAT ||
                    breaked.getType() == Material.CARROTS ||
                    breaked.getType() == Material.BEETROOTS ||
                    breaked.getType() == Material.POTATOES ||
                    breaked.getType() == Material.BEE_NEST) {
                return true;
            }
        }

        // Only the six listed overworld log types match; stripped logs, wood blocks and nether
        // stems fall through to false.
        if (type.equalsIgnoreCase("wood")) {
            if (breaked.getType() == Material.ACACIA_LOG ||
                    breaked.getType() == Material.BIRCH_LOG ||
                    breaked.getType() == Material.DARK_OAK_LOG ||
                    breaked.getType() == Material.JUNGLE_LOG ||
                    breaked.getType() == Material.OAK_LOG ||
                    breaked.getType() == Material.SPRUCE_LOG) {
                return true;
            }
        }

        // Four nether building blocks; the nether ores belong to the "ores" group instead.
        if (type.equalsIgnoreCase("nether")) {
            if (breaked.getType() == Material.NETHERRACK ||
                    breaked.getType() == Material.BASALT ||
                    breaked.getType() == Material.BLACKSTONE ||
                    breaked.getType() == Material.NETHER_BRICKS) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps a broken block's type to a one-item stack of its smelted form. For example, IRON_ORE
     * gives IRON_INGOT, SAND gives GLASS, any of the six logs gives CHARCOAL, and COBBLESTONE
     * gives STONE. Unlisted types return an AIR stack, so a caller can test for AIR to detect that
     * no mapping applies.
     */
    public ItemStack blocksMined(Block broken) {
        // AIR is the no-match default. Each later check reassigns item, and every block type
        // appears in at most one condition, so the order of the checks does not change the result.
        ItemStack item = new ItemStack(Material.AIR);

        if (broken.getType() == Material.IRON_ORE) {
            item = new ItemStack(Material.IRON_INGOT);
        }

        // Each 1.17-only material is wrapped in its own version guard, so DEEPSLATE_* and copper
        // constants are referenced only when support_1_17() returns true.
        if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {
            if (broken.getType() == Material.DEEPSLATE_IRON_ORE) {
                item = new ItemStack(Material.IRON_INGOT);
            }
        }
        if (broken.getType() == Material.GOLD_ORE) {
            item = new ItemStack(Material.GOLD_INGOT);
        }
        if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {
            if (broken.getType() == Material.DEEPSLATE_GOLD_ORE) {
                item = new ItemStack(Material.GOLD_INGOT);
            }
        }
        if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {
            if (broken.getType() == Material.DEEPSLATE_DIAMOND_ORE) {
                item = new ItemStack(Material.DIAMOND);
            }
        }
        // STONE gives SMOOTH_STONE while COBBLESTONE, further down, gives STONE, matching the
        // two-step furnace chain.
        if (broken.getType() == Material.STONE) {
            item = new ItemStack(Material.SMOOTH_STONE);
        }

        // Nether gold ore gives a full GOLD_INGOT here, the same as overworld gold ore.
        if (broken.getType() == Material.NETHER_GOLD_ORE) {
            item = new ItemStack(Material.GOLD_INGOT);
        }

        if (broken.getType() == Material.SAND) {
            item = new ItemStack(Material.GLASS);
        }

        if (broken.getType() == Material.SANDSTONE) {
            item = new ItemStack(Material.SMOOTH_SANDSTONE);
        }

        if (broken.getType() == Material.RED_SANDSTONE) {
            item = new ItemStack(Material.SMOOTH_RED_SANDSTONE);
        }

        if (broken.getType() == Material.COBBLESTONE) {
            item = new ItemStack(Material.STONE);
        }

        if (broken.getType() == Material.CLAY) {
            item = new ItemStack(Material.TERRACOTTA);
        }

        if (broken.getType() == Material.ACACIA_LOG || broken.getType() == Material.BIRCH_LOG
                || broken.getType() == Material.OAK_LOG || broken.getType() == Material.JUNGLE_LOG
                || broken.getType() == Material.SPRUCE_LOG || broken.getType() == Material.DARK_OAK_LOG) {
            item = new ItemStack(Material.CHARCOAL);
        }

        if (broken.getType() == Material.WET_SPONGE) {
            item = new ItemStack(Material.SPONGE);
        }

        if (broken.getType() == Material.NETHER_QUARTZ_ORE) {
            item = new ItemStack(Material.QUARTZ);
        }

        // Ancient debris yields NETHERITE_SCRAP, its furnace output.
        if (broken.getType() == Material.ANCIENT_DEBRIS) {
            item = new ItemStack(Material.NETHERITE_SCRAP);
        }

        if (broken.getType() == Material.NETHERRACK) {
            item = new ItemStack(Material.NETHER_BRICK);
        }

        // Copper ore and its deepslate form both give COPPER_INGOT, but only on servers reporting
        // 1.17 support.
        if (CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {

            if (broken.getType() == Material.COPPER_ORE || broken.getType().equals(Material.DEEPSLATE_COPPER_ORE)) {
                item = new ItemStack(Material.COPPER_INGOT);
            }

        }

        // The ItemStack(Material) constructor gives an amount of 1, so every mapped drop is a
        // single item regardless of the block.
        return item;
    }

}
