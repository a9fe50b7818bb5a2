/*
 * Sorts Bukkit items and blocks into categories and maps broken blocks to a smelted product.
 * checkItem and the two-argument blocksMined take a category word, compared without regard to
 * case. They answer whether the item's or block's material belongs to that hard-coded group, and
 * return false for any word they don't know. The one-argument blocksMined instead returns a new
 * stack of the smelted form of the block, or AIR when there is no mapping. The class keeps no
 * state, so its methods can be called in any order.
 */
package me.SolveLio.CustomEnchantment;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class ItemHandler {

    /**
     * Each category is an independent if that can only set proceed to true, so the result is true
     * exactly when type names a group and the item's material is in it. For example, ("SWORD",
     * DIAMOND_SWORD) gives true, while ("sword", DIAMOND_AXE) and ("spear", anything) give false.
     * A null type throws NullPointerException at the first equalsIgnoreCase. A null itemInHand
     * throws only once type matches a category, because getType is called only inside a matched
     * block.
     */
    public boolean checkItem(ItemStack itemInHand, String type){

        boolean proceed = false;
        if(type.equalsIgnoreCase("helmet")){
            if(itemInHand.getType().equals(Material.LEATHER_HELMET) || itemInHand.getType().equals(Material.IRON_HELMET) || itemInHand.getType().equals(Material.CHAINMAIL_HELMET)
                    || itemInHand.getType().equals(Material.GOLDEN_HELMET) || itemInHand.getType().equals(Material.DIAMOND_HELMET) || itemInHand.getType().equals(Material.NETHERITE_HELMET)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("chestplate")){
            if(itemInHand.getType().equals(Material.LEATHER_CHESTPLATE) || itemInHand.getType().equals(Material.IRON_CHESTPLATE) || itemInHand.getType().equals(Material.CHAINMAIL_CHESTPLATE)
                    || itemInHand.getType().equals(Material.GOLDEN_CHESTPLATE) || itemInHand.getType().equals(Material.DIAMOND_CHESTPLATE) || itemInHand.getType().equals(Material.NETHERITE_CHESTPLATE)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("leggings")){
            if(itemInHand.getType().equals(Material.LEATHER_LEGGINGS) || itemInHand.getType().equals(Material.IRON_LEGGINGS) || itemInHand.getType().equals(Material.CHAINMAIL_LEGGINGS)
                    || itemInHand.getType().equals(Material.GOLDEN_LEGGINGS) || itemInHand.getType().equals(Material.DIAMOND_LEGGINGS) || itemInHand.getType().equals(Material.NETHERITE_LEGGINGS)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("boots")){
            if(itemInHand.getType().equals(Material.LEATHER_BOOTS) || itemInHand.getType().equals(Material.IRON_BOOTS) || itemInHand.getType().equals(Material.CHAINMAIL_BOOTS)
                    || itemInHand.getType().equals(Material.GOLDEN_BOOTS) || itemInHand.getType().equals(Material.DIAMOND_BOOTS) || itemInHand.getType().equals(Material.NETHERITE_BOOTS)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("sword")){
            if(itemInHand.getType().equals(Material.WOODEN_SWORD) || itemInHand.getType().equals(Material.STONE_SWORD) || itemInHand.getType().equals(Material.IRON_SWORD)
                    || itemInHand.getType().equals(Material.GOLDEN_SWORD) || itemInHand.getType().equals(Material.DIAMOND_SWORD) || itemInHand.getType().equals(Material.NETHERITE_SWORD)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("axe")){
            if(itemInHand.getType().equals(Material.IRON_AXE) || itemInHand.getType().equals(Material.WOODEN_AXE) ||  itemInHand.getType().equals(Material.STONE_AXE)
                    || itemInHand.getType().equals(Material.GOLDEN_AXE) ||  itemInHand.getType().equals(Material.DIAMOND_AXE) ||  itemInHand.getType().equals(Material.NETHERITE_AXE)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("shovel")){
            if(itemInHand.getType().equals(Material.WOODEN_SHOVEL) || itemInHand.getType().equals(Material.STONE_SHOVEL) || itemInHand.getType().equals(Material.IRON_SHOVEL)
                    || itemInHand.getType().equals(Material.GOLDEN_SHOVEL) || itemInHand.getType().equals(Material.DIAMOND_SHOVEL) || itemInHand.getType().equals(Material.NETHERITE_SHOVEL)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("pickaxe")) {
            if(itemInHand.getType().equals(Material.WOODEN_PICKAXE) || itemInHand.getType().equals(Material.STONE_PICKAXE) || itemInHand.getType().equals(Material.IRON_PICKAXE)
                    || itemInHand.getType().equals(Material.GOLDEN_PICKAXE) || itemInHand.getType().equals(Material.DIAMOND_PICKAXE) || itemInHand.getType().equals(Material.NETHERITE_PICKAXE)) {
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("hoe")){
            if(itemInHand.getType().equals(Material.WOODEN_HOE) || itemInHand.getType().equals(Material.STONE_HOE) || itemInHand.getType().equals(Material.IRON_HOE)
                    || itemInHand.getType().equals(Material.GOLDEN_HOE) || itemInHand.getType().equals(Material.DIAMOND_HOE) || itemInHand.getType().equals(Material.NETHERITE_HOE)){
                proceed = true;
            }
        }
        // The "bow" group accepts both BOW and CROSSBOW, so a crossbow passes the bow check.
        if(type.equalsIgnoreCase("bow")){
            if(itemInHand.getType().equals(Material.BOW) || itemInHand.getType().equals(Material.CROSSBOW)){
                proceed = true;
            }
        }
        // The elytra, shield, rod and trident groups each match a single material.
        if(type.equalsIgnoreCase("elytra")){
            if(itemInHand.getType().equals(Material.ELYTRA)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("shield")){
            if(itemInHand.getType().equals(Material.SHIELD)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("rod")){
            if(itemInHand.getType().equals(Material.FISHING_ROD)){
                proceed = true;
            }
        }
        if(type.equalsIgnoreCase("trident")){
            if(itemInHand.getType().equals(Material.TRIDENT)){
                proceed = true;
            }
        }

        return proceed;
    }

    /**
     * Returns true as soon as the block's material is in the named group. An unknown group word,
     * or a block outside the group, falls through to false. For example, (GRANITE, "Mine") gives
     * true and (GRANITE, "ores") gives false. A null type throws at the first equalsIgnoreCase,
     * but breaked is read only after a category word matches.
     */
    public boolean blocksMined(Block breaked, String type){

        if(type.equalsIgnoreCase("ores")){
            if(breaked.getType() == Material.IRON_ORE || breaked.getType() == Material.COAL_ORE || breaked.getType() == Material.DIAMOND_ORE
            || breaked.getType() == Material.ANCIENT_DEBRIS || breaked.getType() == Material.LAPIS_ORE || breaked.getType() == Material.EMERALD_ORE
            || breaked.getType() == Material.GOLD_ORE || breaked.getType() == Material.NETHER_QUARTZ_ORE || breaked.getType() == Material.REDSTONE_ORE
            || breaked.getType() == Material.NETHER_GOLD_ORE){

            return true;
            }
        }
        if(type.equalsIgnoreCase("mine")){
            if(breaked.getType() == Material.STONE || breaked.getType() == Material.GRAVEL || breaked.getType() == Material.GRASS_BLOCK
            || breaked.getType() == Material.DIORITE || breaked.getType() == Material.ANDESITE || breaked.getType() == Material.SAND
            || breaked.getType() == Material.CLAY || breaked.getType() == Material.DIRT || breaked.getType() == Material.GRANITE){

                return true;
            }
        }
        // The "crops" group counts BEE_NEST along with the four crop blocks.
        if(type.equalsIgnoreCase("crops")){
            if(breaked.getType() == Material.WHEAT || breaked.getType() == Material.CARROTS || breaked.getType() == Material.BEETROOTS
            || breaked.getType() == Material.POTATOES || breaked.getType() == Material.BEE_NEST){

                return true;
            }
        }
        if(type.equalsIgnoreCase("wood")){
            if(breaked.getType() == Material.ACACIA_LOG || breaked.getType() == Material.BIRCH_LOG
            || breaked.getType() == Material.DARK_OAK_LOG || breaked.getType() == Material.JUNGLE_LOG
            || breaked.getType() == Material.OAK_LOG || breaked.getType() == Material.SPRUCE_LOG){

                return true;
            }
        }
        if(type.equalsIgnoreCase("nether")){
            if(breaked.getType() == Material.NETHERRACK || breaked.getType() == Material.BASALT
            || breaked.getType() == Material.BLACKSTONE || breaked.getType() == Material.NETHER_BRICKS){

                return true;
            }
        }

    return false;}

    /**
     * Picks the smelted counterpart of the broken block's material, starting from an AIR stack
     * that is returned unchanged when no branch matches. The branches are independent ifs, but a
     * block has one material, so at most one assignment runs. Each result is a fresh stack built
     * from a Material alone, so it holds one item.
     */
    public ItemStack blocksMined(Block breaked){

        ItemStack item = new ItemStack(Material.AIR);
            // Some blocks that the two-argument overload accepts have no branch here and so give
            // AIR. From "ores" these are COAL_ORE, LAPIS_ORE, EMERALD_ORE and REDSTONE_ORE; from
            // "mine", GRAVEL, DIRT, GRASS_BLOCK, DIORITE, ANDESITE and GRANITE; from "nether",
            // BASALT, BLACKSTONE and NETHER_BRICKS; and every crop block.
            if (breaked.getType() == Material.IRON_ORE) {

                item = new ItemStack(Material.IRON_INGOT);
            }
            if (breaked.getType() == Material.GOLD_ORE) {

                item = new ItemStack(Material.GOLD_INGOT);
            }
            // NETHER_GOLD_ORE gives the same GOLD_INGOT as GOLD_ORE.
            if (breaked.getType() == Material.NETHER_GOLD_ORE) {

                item = new ItemStack(Material.GOLD_INGOT);
            }
            if (breaked.getType() == Material.DIAMOND_ORE) {

                item = new ItemStack(Material.DIAMOND);
            }
            if (breaked.getType() == Material.STONE) {

                item = new ItemStack(Material.SMOOTH_STONE);
            }
            if (breaked.getType() == Material.SAND) {

                item = new ItemStack(Material.GLASS);
            }
            // SANDSTONE, RED_SANDSTONE, COBBLESTONE and WET_SPONGE have branches here even though
            // no group of the two-argument overload lists them.
            if (breaked.getType() == Material.SANDSTONE) {

                item = new ItemStack(Material.SMOOTH_SANDSTONE);
            }
            if (breaked.getType() == Material.RED_SANDSTONE) {

                item = new ItemStack(Material.SMOOTH_RED_SANDSTONE);
            }
            // COBBLESTONE maps to STONE while STONE itself maps to SMOOTH_STONE, so each result is
            // one smelting step from its source.
            if (breaked.getType() == Material.COBBLESTONE) {

                item = new ItemStack(Material.STONE);
            }
            if (breaked.getType() == Material.CLAY) {

                item = new ItemStack(Material.TERRACOTTA);
            }
            // All six log types share one branch and each yields CHARCOAL.
            if (breaked.getType() == Material.ACACIA_LOG || breaked.getType() == Material.BIRCH_LOG || breaked.getType() == Material.OAK_LOG
                    || breaked.getType() == Material.JUNGLE_LOG || breaked.getType() == Material.SPRUCE_LOG || breaked.getType() == Material.DARK_OAK_LOG) {

                item = new ItemStack(Material.CHARCOAL);
            }
            if (breaked.getType() == Material.WET_SPONGE) {

                item = new ItemStack(Material.SPONGE);
            }
            if (breaked.getType() == Material.NETHER_QUARTZ_ORE) {

                item = new ItemStack(Material.QUARTZ);
            }
            if(breaked.getType() == Material.ANCIENT_DEBRIS){

                item = new ItemStack(Material.NETHERITE_SCRAP);
            }
            if(breaked.getType() == Material.NETHERRACK){

                item = new ItemStack(Material.NETHER_BRICK);
            }

    return item;}
}
