/*
 * Rolls random loot for several mob kinds, and sorts entities and ore blocks for a nearby scan.
 * mobDrop starts from an AIR stack and changes its type only when a roll succeeds, so callers get
 * AIR when nothing drops. checkMobRadius gathers entities through getEntitiesAroundPoint and sorts
 * them with isHostile and isNeutral. It then counts ore blocks in a cube with ordinaryOres and
 * rareOres and hands the five counts to MinerRadarBoard. Entity and block constants that exist
 * only from 1.17 are read only after the plugin's version check passes.
 */
package me.SolveLio.CustomEnchantment;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class affectedMobs {

    /**
     * Matches type case-insensitively, and an unknown type returns the AIR stack unchanged. Each
     * else-if draws a fresh Math.random, so a later item's chance is scaled down by every miss
     * before it.
     */
    public ItemStack mobDrop(String type) {

        ItemStack item = new ItemStack(Material.AIR);
        ItemMeta meta = item.getItemMeta();

        if(type.equalsIgnoreCase("zombie")) {

            // Rotten flesh comes out at 0.2, carrot at 0.8 × 0.2 = 0.16 and potato at 0.8 × 0.8 ×
            // 0.2 = 0.128, which leaves 0.512 for no drop at all.
            if(Math.random() < 0.2) {
                item.setType(Material.ROTTEN_FLESH);
            } else if(Math.random() < 0.2) {
                item.setType(Material.CARROT);
            } else if(Math.random() < 0.2) {
                item.setType(Material.POTATO);
            }
        }

        if(type.equalsIgnoreCase("creeper")) {

            // TNT's roll is reached only after gunpowder misses, so TNT lands at 0.8 × 0.02 =
            // 0.016 and flint at 0.8 × 0.98 × 0.2 ≈ 0.157.
            if(Math.random() < 0.2) {
                item.setType(Material.GUNPOWDER);
            } else if(Math.random() < 0.02) {
                item.setType(Material.TNT);
            } else if(Math.random() < 0.2) {
                item.setType(Material.FLINT);
            }
        }

        if(type.equalsIgnoreCase("skeleton")) {

            if(Math.random() < 0.2) {
                item.setType(Material.BONE);
            } else if(Math.random() < 0.2) {
                item.setType(Material.STICK);
            } else if(Math.random() < 0.2) {
                item.setType(Material.BOW);
            }
        }

        if(type.equalsIgnoreCase("enderman")) {

            // A single roll with <=, so for a draw in [0, 1) this differs from < only when the
            // draw is exactly 0.12.
            if(Math.random() <= 0.12) {
                item.setType(Material.ENDER_PEARL);
            }
        }

        if(type.equalsIgnoreCase("villager")) {

            // Nine chained rolls. Reaching the beef test takes 0.8³ = 0.512, so beef lands at
            // 0.1536. Diamond lands at about 0.043, and netherite, which needs every earlier roll
            // to miss, at about 0.0083.
            if(Math.random() < 0.2) {
                item.setType(Material.OAK_PLANKS);
            } else if(Math.random() < 0.2) {
                item.setType(Material.ACACIA_LEAVES);
            } else if(Math.random() < 0.2) {
                item.setType(Material.COAL);
            } else if(Math.random() < 0.3) {
                item.setType(Material.BEEF);
                // The meta is read again after setType so it belongs to the beef item rather than
                // the AIR stack fetched at the top. It is then written back with setItemMeta so
                // the stack carries the name.
                meta = item.getItemMeta();
                meta.setDisplayName(ChatColor.DARK_RED+"Villager Meat");
                item.setItemMeta(meta);
            } else if(Math.random() < 0.2) {
                item.setType(Material.PAPER);
            } else if(Math.random() < 0.15) {
                item.setType(Material.DIAMOND);
            } else if(Math.random() < 0.15) {
                item.setType(Material.EMERALD);
            } else if(Math.random() < 0.2) {
                item.setType(Material.IRON_AXE);
            } else if(Math.random() < 0.05) {
                item.setType(Material.NETHERITE_INGOT);
            }
        }

        if(type.equalsIgnoreCase("pillager")) {

            // Shaped like the villager branch but starting with crossbow at 0.3, so beef here
            // lands at 0.7 × 0.8 × 0.8 × 0.3 ≈ 0.134.
            if(Math.random() < 0.3) {
                item.setType(Material.CROSSBOW);
            } else if(Math.random() < 0.2) {
                item.setType(Material.OAK_DOOR);
            } else if(Math.random() < 0.2) {
                item.setType(Material.LAPIS_LAZULI);
            } else if(Math.random() < 0.3) {
                item.setType(Material.BEEF);
                meta = item.getItemMeta();
                meta.setDisplayName(ChatColor.DARK_RED+"Pillager Meat");
                item.setItemMeta(meta);
            } else if(Math.random() < 0.2) {
                item.setType(Material.PAPER);
            } else if(Math.random() < 0.15) {
                item.setType(Material.TOTEM_OF_UNDYING);
            } else if(Math.random() < 0.15) {
                item.setType(Material.EMERALD);
            } else if(Math.random() < 0.2) {
                item.setType(Material.IRON_AXE);
            } else if(Math.random() < 0.05) {
                item.setType(Material.NETHERITE_INGOT);
            }
        }

        return item;
    }

    /**
     * Maps four names case-insensitively to entity types. Any other string gives null, including
     * "enderman" and "pillager", which mobDrop accepts, so callers must check for null.
     */
    public EntityType mobType(String mob) {

        if(mob.equalsIgnoreCase("zombie")) {
            return EntityType.ZOMBIE;
        }

        if(mob.equalsIgnoreCase("skeleton")) {
            return EntityType.SKELETON;
        }

        if(mob.equalsIgnoreCase("creeper")) {
            return EntityType.CREEPER;
        }

        if(mob.equalsIgnoreCase("villager")) {
            return EntityType.VILLAGER;
        }

        return null;
    }

    /**
     * Overload that returns true only for seven types: villager, zombie, creeper, skeleton,
     * pillager, zombie villager and slime.
     */
    public boolean mobType(Entity mob) {

        if(mob.getType() == EntityType.VILLAGER) {
            return true;
        }

        if(mob.getType() == EntityType.ZOMBIE) {
            return true;
        }

        if(mob.getType() == EntityType.CREEPER) {
            return true;
        }

        if(mob.getType() == EntityType.SKELETON) {
            return true;
        }

        if(mob.getType() == EntityType.PILLAGER) {
            return true;
        }

        if(mob.getType() == EntityType.ZOMBIE_VILLAGER) {
            return true;
        }

        if(mob.getType() == EntityType.SLIME) {
            return true;
        }

        return false;
    }

    /**
     * Walks an else-if chain of 30 distinct types, so the order only changes how many comparisons
     * run. None of these types appears in isNeutral, so an entity counts as at most one of the
     * two.
     */
    public boolean isHostile(Entity mob) {

        boolean ok = false;

        if(mob.getType() == EntityType.VINDICATOR) {
            ok = true;
        } else if(mob.getType() == EntityType.EVOKER) {
            ok = true;
        } else if(mob.getType() == EntityType.PILLAGER) {
            ok = true;
        } else if(mob.getType() == EntityType.RAVAGER) {
            ok = true;
        } else if(mob.getType() == EntityType.VEX) {
            ok = true;
        } else if(mob.getType() == EntityType.ENDERMITE) {
            ok = true;
        } else if(mob.getType() == EntityType.GUARDIAN) {
            ok = true;
        } else if(mob.getType() == EntityType.ELDER_GUARDIAN) {
            ok = true;
        } else if(mob.getType() == EntityType.SHULKER) {
            ok = true;
        } else if(mob.getType() == EntityType.SKELETON) {
            ok = true;
        } else if(mob.getType() == EntityType.HUSK) {
            ok = true;
        } else if(mob.getType() == EntityType.STRAY) {
            ok = true;
        } else if(mob.getType() == EntityType.PHANTOM) {
            ok = true;
        } else if(mob.getType() == EntityType.BLAZE) {
            ok = true;
        } else if(mob.getType() == EntityType.CREEPER) {
            ok = true;
        } else if(mob.getType() == EntityType.GHAST) {
            ok = true;
        } else if(mob.getType() == EntityType.MAGMA_CUBE) {
            ok = true;
        } else if(mob.getType() == EntityType.SILVERFISH) {
            ok = true;
        } else if(mob.getType() == EntityType.SLIME) {
            ok = true;
        } else if(mob.getType() == EntityType.SPIDER) {
            ok = true;
        } else if(mob.getType() == EntityType.CAVE_SPIDER) {
            ok = true;
        } else if(mob.getType() == EntityType.ZOMBIE_VILLAGER) {
            ok = true;
        } else if(mob.getType() == EntityType.ZOMBIE) {
            ok = true;
        } else if(mob.getType() == EntityType.DROWNED) {
            ok = true;
        } else if(mob.getType() == EntityType.ZOGLIN) {
            ok = true;
        } else if(mob.getType() == EntityType.WITCH) {
            ok = true;
        } else if(mob.getType() == EntityType.WITHER_SKELETON) {
            ok = true;
        } else if(mob.getType() == EntityType.WITHER) {
            ok = true;
        } else if(mob.getType() == EntityType.PIGLIN) {
            ok = true;
        } else if(mob.getType() == EntityType.ZOMBIFIED_PIGLIN) {
            ok = true;
        }

        return ok;
    }

    /**
     * Thirty types are always tested, and three more are added for 1.17. Players, and types in
     * neither list such as endermen or dropped items, return false here and from isHostile.
     */
    public boolean isNeutral(Entity mob) {

        boolean ok = false;

        if(mob.getType() == EntityType.DOLPHIN) {
            ok = true;
        } else if(mob.getType() == EntityType.POLAR_BEAR) {
            ok = true;
        } else if(mob.getType() == EntityType.TRADER_LLAMA) {
            ok = true;
        } else if(mob.getType() == EntityType.LLAMA) {
            ok = true;
        } else if(mob.getType() == EntityType.PANDA) {
            ok = true;
        } else if(mob.getType() == EntityType.WOLF) {
            ok = true;
        } else if(mob.getType() == EntityType.BEE) {
            ok = true;
        } else if(mob.getType() == EntityType.IRON_GOLEM) {
            ok = true;
        } else if(mob.getType() == EntityType.SHEEP) {
            ok = true;
        } else if(mob.getType() == EntityType.COW) {
            ok = true;
        } else if(mob.getType() == EntityType.FOX) {
            ok = true;
        } else if(mob.getType() == EntityType.BAT) {
            ok = true;
        } else if(mob.getType() == EntityType.CHICKEN) {
            ok = true;
        } else if(mob.getType() == EntityType.COD) {
            ok = true;
        } else if(mob.getType() == EntityType.OCELOT) {
            ok = true;
        } else if(mob.getType() == EntityType.CAT) {
            ok = true;
        } else if(mob.getType() == EntityType.PIG) {
            ok = true;
        } else if(mob.getType() == EntityType.RABBIT) {
            ok = true;
        } else if(mob.getType() == EntityType.SALMON) {
            ok = true;
        } else if(mob.getType() == EntityType.MUSHROOM_COW) {
            ok = true;
        } else if(mob.getType() == EntityType.SQUID) {
            ok = true;
        } else if(mob.getType() == EntityType.TROPICAL_FISH) {
            ok = true;
        } else if(mob.getType() == EntityType.TURTLE) {
            ok = true;
        } else if(mob.getType() == EntityType.VILLAGER) {
            ok = true;
        } else if(mob.getType() == EntityType.WANDERING_TRADER) {
            ok = true;
        } else if(mob.getType() == EntityType.PUFFERFISH) {
            ok = true;
        } else if(mob.getType() == EntityType.HORSE) {
            ok = true;
        } else if(mob.getType() == EntityType.DONKEY) {
            ok = true;
        } else if(mob.getType() == EntityType.MULE) {
            ok = true;
        } else if(mob.getType() == EntityType.PARROT) {
            ok = true;
        }

        // The three 1.17 types are compared only inside this check, so their constants are read
        // only when the plugin's version reports 1.17 support. Otherwise ok keeps the chain's
        // result.
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17()) {
            if(mob.getType() == EntityType.AXOLOTL) {
                ok = true;
            }
            if(mob.getType() == EntityType.GLOW_SQUID) {
                ok = true;
            }
            if(mob.getType() == EntityType.GOAT) {
                ok = true;
            }
        }

        return ok;
    }

    /**
     * Counts the entities in a box of half-width Radius around the player, then every block in the
     * matching cube. The block pass covers (2R + 1)³ positions; for example, Radius 5 gives 11³ =
     * 1331 block lookups.
     */
    public void checkMobRadius(Player player, int Radius) {

        List<Entity> scan = getEntitiesAroundPoint(player.getLocation(), Radius);

        int hostile = 0;
        int neutral = 0;
        int players = 0;

        int ordinary = 0;
        int rare = 0;

        // When the scan returns null, nothing is counted and no board is drawn.
        if(scan != null) {
            for(Entity entity_scan : scan) {

                if(isHostile(entity_scan)) {
                    hostile++;
                }
                if(isNeutral(entity_scan)) {
                    neutral++;
                }
                if(entity_scan instanceof Player) {
                    // Compared by reference so the scanning player, who sits at the centre of the
                    // box, is not counted among the players.
                    if(entity_scan != player) {
                        players++;
                    }
                }
            }

            Location loc = player.getLocation();

            // The bounds are inclusive at both ends, so the cube is centred on the block the
            // player stands in.
            for (int x = (loc.getBlockX() - Radius); x <= (loc.getBlockX() + Radius); x++) {
                for (int y = (loc.getBlockY() - Radius); y <= (loc.getBlockY() + Radius); y++) {
                    for (int z = (loc.getBlockZ() - Radius); z <= (loc.getBlockZ() + Radius); z++) {

                        // AIR blocks are skipped before the ore tests. A block is tested as rare
                        // only if it is not ordinary, and the two lists share no material, so no
                        // ore is lost.
                        if(!player.getWorld().getBlockAt(x, y, z).getType().equals(Material.AIR)) {

                            if(ordinaryOres(player.getWorld().getBlockAt(x, y, z).getType())) {
                                ordinary++;
                            } else if(rareOres(player.getWorld().getBlockAt(x, y, z).getType())) {
                                rare++;
                            }
                        }
                    }
                }
            }

            new MinerRadarBoard().createBoard(player, hostile, neutral, players, ordinary, rare);
        }
    }

    /**
     * Each 1.17 material sits to the right of &&, so it is evaluated only when the version check
     * passes, while the older ores are tested every time. The plugin is looked up again for each
     * guarded test.
     */
    public boolean ordinaryOres(Material material) {

        if(material.equals(Material.COAL_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.COPPER_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_COPPER_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_COAL_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_IRON_ORE)) {
            return true;
        }
        if(material.equals(Material.IRON_ORE)) {
            return true;
        }
        if(material.equals(Material.NETHER_GOLD_ORE)) {
            return true;
        }
        if(material.equals(Material.NETHER_QUARTZ_ORE)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same short-circuit guard as ordinaryOres for the deepslate gold, emerald, diamond,
     * lapis and redstone ores. Their plain forms and ancient debris are tested without the version
     * check.
     */
    public boolean rareOres(Material material) {

        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_GOLD_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_EMERALD_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_DIAMOND_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_LAPIS_ORE)) {
            return true;
        }
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).version.support_1_17() && material.equals(Material.DEEPSLATE_REDSTONE_ORE)) {
            return true;
        }
        if(material.equals(Material.GOLD_ORE)) {
            return true;
        }
        if(material.equals(Material.REDSTONE_ORE)) {
            return true;
        }
        if(material.equals(Material.EMERALD_ORE)) {
            return true;
        }
        if(material.equals(Material.DIAMOND_ORE)) {
            return true;
        }
        if(material.equals(Material.LAPIS_ORE)) {
            return true;
        }
        if(material.equals(Material.ANCIENT_DEBRIS)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the entities in the box that extends radius blocks from location along each axis,
     * which is a box rather than a sphere, cast to a List.
     */
    public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
        return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
    }
}
