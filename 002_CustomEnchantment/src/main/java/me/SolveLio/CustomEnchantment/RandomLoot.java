/*
 * Builds one random loot list. A single draw from 0 to 22 picks one treasure item. Some treasures
 * are built here by setting a name, lore lines and enchantments on an ItemMeta; others are taken
 * from ItemList collections. The treasure is then placed among fixed iron, diamond and emerald
 * filler. Custom enchantments from the enchantments package are attached the same way as vanilla
 * ones, and the mythical bow also stores its stats in the item's persistent data.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.extras.BowStatus;
import me.SolveLio.CustomEnchantment.extras.BowStatusDataType;
import me.SolveLio.CustomEnchantment.extras.ItemList;

import static net.md_5.bungee.api.ChatColor.*;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import static org.bukkit.inventory.ItemFlag.HIDE_ATTRIBUTES;
import static org.bukkit.inventory.ItemFlag.HIDE_ENCHANTS;

/**
 * Keeps no fields, so one instance can be reused for any number of calls.
 */
public class RandomLoot {
    /**
     * Returns a new list of 27 single items on every call, with the treasure at index 13: the
     * middle of a 3 by 9 grid if the caller fills slots in order.
     */
    public ArrayList<ItemStack> randomLoot(){
        ArrayList<ItemStack> loot = new ArrayList<>();
        ItemStack treasure = new ItemStack(Material.BOOK);
        // The meta is read once from the default plain book, so it starts with no name, lore or
        // enchants; most hand-built branches reuse this same object on whatever item they create.
        ItemMeta meta = treasure.getItemMeta();
        List<String> lore = new ArrayList<>();
        Random random = new Random();
        // nextInt(23) gives 0 to 22 with equal odds. Values 0 to 21 each select one fixed branch
        // below, and only 22 reaches the final else, so every branch has a 1 in 23 chance, about
        // 4.3%.
        int chance = random.nextInt(23);
        if (chance == 0){ // grimoire of spells
            // Only the material changes here; the meta applied below is still the one read from
            // the plain book.
            treasure = new ItemStack(Material.ENCHANTED_BOOK);
            meta.setDisplayName(LIGHT_PURPLE + "[GRIMOIRE OF SPELLS]");
            lore.add(DARK_PURPLE + "-Sorcery Book Recipe-");
            lore.add(DARK_PURPLE + " Binds all the spells of grimoire in one book");
            lore.add(DARK_PURPLE + " Use this book to craft the " + BOLD + "ULTIMATE GRIMOIRE");
            lore.add(LIGHT_PURPLE + " (Recipe for crafting below as follows)");
            lore.add(YELLOW + " FR | LI | VA");
            lore.add(YELLOW + " SN | SP | FB");
            lore.add(YELLOW + " FR | LI | VA");
            lore.add(GREEN + " Where");
            lore.add(AQUA + " FR - " + DARK_AQUA + "FORCE GRIMOIRE");
            lore.add(AQUA + " LI - " + DARK_AQUA + "LIGHTNING GRIMOIRE");
            lore.add(AQUA + " VA - " + DARK_AQUA + "VANISHING GRIMOIRE");
            lore.add(AQUA + " SN - " + DARK_AQUA + "SNOWBALL GRIMOIRE");
            lore.add(AQUA + " SP - " + DARK_AQUA + "GRIMOIRE OF SPELLS");
            // The trailing black number from 0 to 1999 usually makes the lore of two drops differ,
            // and items whose meta differs do not stack.
            lore.add(AQUA + " FB - " + DARK_AQUA + "FIREBALL GRIMOIRE" + BLACK + new Random().nextInt(2000));
            lore.add(GOLD + " (Acquire the books to craft the item)");
            meta.setLore(lore);
            // Unlike the other branches, ignoreLevelRestriction is false here, so whether level 8
            // is kept depends on the maximum level GRIMOIRE reports.
            meta.addEnchant(Grimoire.GRIMOIRE,8,false);
            treasure.setItemMeta(meta);
        } else if (chance == 1){ // ultimate pickaxe
            treasure = new ItemStack(Material.DIAMOND_PICKAXE);
            meta.setDisplayName("" + YELLOW + BOLD + "[ULTIMATE PICKAXE]");
            // Passing true lets levels above the normal enchanting maximums, such as DIG_SPEED 10,
            // be stored.
            meta.addEnchant(Enchantment.DIG_SPEED,10,true);
            meta.addEnchant(Enchantment.DURABILITY,5,true);

            treasure.setItemMeta(meta);
        } else if (chance == 2){ // ultimate shovel
            treasure = new ItemStack(Material.DIAMOND_SHOVEL);
            meta.setDisplayName("" + YELLOW + BOLD + "[ULTIMATE SHOVEL]");
            meta.addEnchant(Enchantment.DIG_SPEED,10,true);
            meta.addEnchant(Enchantment.DURABILITY,5,true);

            treasure.setItemMeta(meta);
        } else if (chance == 3){ // ultimate axe
            treasure = new ItemStack(Material.DIAMOND_AXE);
            meta.setDisplayName("" + YELLOW + BOLD + "[ULTIMATE AXE]");
            meta.addEnchant(Enchantment.DIG_SPEED,10,true);
            meta.addEnchant(Enchantment.DURABILITY,10,true);

            treasure.setItemMeta(meta);
        } else if (chance == 4){ // ultimate trident
            treasure = new ItemStack(Material.TRIDENT);
            meta.setDisplayName("" + YELLOW + BOLD + "[ULTIMATE TRIDENT]");
            meta.addEnchant(Enchantment.LOYALTY,3,true);
            meta.addEnchant(Enchantment.CHANNELING,1,true);
            meta.addEnchant(Enchantment.IMPALING,10,true);
            meta.addEnchant(Enchantment.DURABILITY,5,true);

            treasure.setItemMeta(meta);
        } else if (chance == 5){ // ultimate sturdy shield
            treasure = new ItemStack(Material.SHIELD);
            meta.setDisplayName("" + YELLOW + BOLD + "[ULTIMATE SHIELD]");
            lore.add(DARK_PURPLE + "Sturdy III");
            meta.setLore(lore);
            meta.addEnchant(Sturdy.STURDY,3,true);
            meta.addEnchant(Enchantment.DURABILITY,7,true);

            treasure.setItemMeta(meta);
        } else if (chance == 6){ // raid set item
            // RaidSet must hold at least 11 items, because indices 7 to 10 are read across these
            // branches.
            treasure = new ItemList().RaidSet().get(7);
        } else if (chance == 7){ // healing grimoire
            // Uses the same GRIMOIRE enchantment as branch 0, but at level 11 on a plain book
            // instead of level 8 on an enchanted book.
            treasure = new ItemStack(Material.BOOK);
            meta.setDisplayName(GRAY + "[" + GREEN + "HEALING GRIMOIRE" + GRAY + "]");
            lore.add(DARK_PURPLE + "-Support Sorcery Book-");
            lore.add(YELLOW + "[RIGHT CLICK] " + WHITE + "To Cast a [HEALING] spell for 5s");
            lore.add(GREEN + "[NOTE] " + GOLD + "All players within 30 blocks will heal");
            lore.add(LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
            meta.setLore(lore);
            meta.addEnchant(Grimoire.GRIMOIRE,11,true);

            treasure.setItemMeta(meta);
        } else if (chance == 8){ // regen, chestplate enchant
            treasure = new ItemStack(Material.BOOK);
            meta.setDisplayName(LIGHT_PURPLE + "[REGEN ENCHANTMENT]");
            lore.add(GREEN + " (Chestplate Enchantment)");
            lore.add(GREEN +">To enchant, right click the enchantment book");
            lore.add(GREEN +" then switch to an [Item] you want to enchant");
            // Same random black suffix as the recipe book, so these books usually do not stack
            // either.
            lore.add(GREEN +" then right click the [Item]" + BLACK + new Random().nextInt(2000));
            meta.setLore(lore);
            meta.addEnchant(Regeneration.REGEN,1,true);

            treasure.setItemMeta(meta);
        } else if (chance == 9){ // unknown armor piece
            // UnknownArmorSet needs at least 4 items, because indices 0 to 3 are read. This branch
            // gives the same chestplate as branch 10, but without the extra name and lore.
            treasure = new ItemList().UnknownArmorSet().get(1);
        } else if (chance == 10){ // 1 piece of chestplate
            // The chestplate's own meta is used, so the name, lore and enchants given here are
            // added on top of its existing enchants and attributes.
            treasure = new ItemList().UnknownArmorSet().get(1);
            meta = treasure.getItemMeta();
            meta.setDisplayName(GRAY + "[" + DARK_PURPLE + MAGIC + "UNKNOWN CHESTPLATE" + GRAY + "]");
            lore.add(GRAY + "Armor Status ⛨");
            lore.add("" + GRAY);
            lore.add("" + GRAY + BOLD + "Damage Resist:      15%");
            lore.add("" + GRAY + BOLD + "Health Regen Rate: 0.05hp/s");
            lore.add("" + GRAY + BOLD + "Movement Speed:   +2.5%");
            lore.add("" + GRAY);
            lore.add(YELLOW + "Enchantments: ");
            lore.add(GRAY + "Protection VII");
            lore.add(GRAY + "Blast Protection V");
            lore.add(DARK_GRAY + "[CE] Unbreaking I");

            lore.add(RED + "Block II" );
            lore.add(RED + "Regen I"  );
            lore.add(RED + "Regain"  );
            lore.add(DARK_BLUE + "Emnity"  );
            meta.addEnchant(Emnity.EMNITY,1,true);

            // setLore replaces any lore the chestplate already carried with the lines built above.
            meta.setLore(lore);
            // With attributes and enchants hidden, this lore is all that players see, so it has to
            // be edited by hand whenever the enchants change.
            meta.addItemFlags(HIDE_ATTRIBUTES);
            meta.addItemFlags(HIDE_ENCHANTS);

            treasure.setItemMeta(meta);
        } else if (chance == 11){ // unknown armor piece
            treasure = new ItemList().UnknownArmorSet().get(2);
        } else if (chance == 12){ // raid set item
            treasure = new ItemList().RaidSet().get(10);
        } else if (chance == 13){ // raid set item
            treasure = new ItemList().RaidSet().get(9);
        } else if (chance == 14){ // grappling hook
            treasure = new ItemStack(Material.FISHING_ROD);
            meta.setDisplayName(GRAY + "[" + LIGHT_PURPLE + "GRAPPLING HOOK" + GRAY + "]");
            lore.add(LIGHT_PURPLE + "(Right click on air twice to activate)");
            lore.add(LIGHT_PURPLE + "(3s cooldown when used)");
            meta.setLore(lore);
            meta.addEnchant(Enchantment.DURABILITY,10,true);

            treasure.setItemMeta(meta);
        } else if (chance == 15){ // unknown armor piece
            treasure = new ItemList().UnknownArmorSet().get(0);
        } else if (chance == 16){ // unknown armor piece
            treasure = new ItemList().UnknownArmorSet().get(3);
        } else if (chance == 17){ // raid set item
            treasure = new ItemList().RaidSet().get(8);
        } else if (chance == 18){ // a mythical bow
            treasure = new ItemStack(Material.BOW);
            meta.setDisplayName(LIGHT_PURPLE + "MYTHICAL " + AQUA + "BOW");
            lore.add(GRAY + "Bow Status \uD83C\uDFF9");
            lore.add("" + GRAY);
            lore.add("" + GRAY + BOLD + "Bow Damage: 32hp");
            lore.add("" + GRAY + BOLD + "Pen. Chance: 20%");
            lore.add("" + GRAY + BOLD + "Pen. Damage: 23hp");
            lore.add("" + GRAY);
            lore.add(YELLOW + "Enchantments: ");
            lore.add(GRAY + "Power X");
            lore.add(GRAY + "Infinity I");
            lore.add(GRAY + "Flame III");
            lore.add(DARK_GRAY + "[CE] Unbreaking I");
            lore.add(WHITE + "Lightning " + GRAY + "II");
            meta.setLore(lore);

            meta.addEnchant(Lightning.LIGHTNING,2,true);
            meta.addEnchant(Enchantment.ARROW_DAMAGE,10,true);
            meta.addEnchant(Enchantment.ARROW_INFINITE,1,true);
            meta.addEnchant(Enchantment.ARROW_FIRE,3,true);
            meta.addEnchant(Enchantment.DURABILITY,5,true);
            meta.addItemFlags(HIDE_ATTRIBUTES);
            meta.addItemFlags(HIDE_ENCHANTS);

            // The values mirror the lore: 32 bow damage, 0.2 for the 20% penetration chance, and
            // 23 penetration damage.
            BowStatus bowStat = new BowStatus(32, 0.2, 23);
            // The key is namespaced to this plugin under BowStatus. Code that reads the stats must
            // build the same key and decode it with BowStatusDataType.
            final NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
            meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);
            treasure.setItemMeta(meta);

        } else if (chance == 19){ // a random op sword
            // Makes a uniform pick: nextInt(size) yields 0 to size - 1, so with 5 swords each has
            // a 1 in 5 chance. An empty list makes nextInt throw IllegalArgumentException.
            treasure = new ItemList().randomOPSwords().get(new Random().nextInt((int) (new ItemList().randomOPSwords().size())));
        } else if (chance == 20){ // a random op unknown armor
            // Picks uniformly over the whole UnknownArmorSet, so its pieces can also drop through
            // branches 9, 11, 15 and 16.
            treasure = new ItemList().UnknownArmorSet().get(new Random().nextInt((int) (new ItemList().UnknownArmorSet().size())));
        } else if (chance == 21){ // a random armor
            treasure = new ItemList().RandomArmors().get(new Random().nextInt((int) (new ItemList().RandomArmors().size())));
        }
        else{
            // Reached only when chance is 22. Math.random() lies in [0, 1), so a StellaDropChance
            // of 0.1 gives the stella bow in about 1 of 230 calls overall (1/23 × 0.1). A value of
            // 1 or more makes it certain at this point.
            if (Math.random() <= ((CustomEnchantmentMain) CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)).StellaDropChance){ // stella
                treasure = new ItemList().stellaBow();
            }
            else{ // a random sword
                // Otherwise picks uniformly from randomSwords, which must also be non-empty.
                treasure = new ItemList().randomSwords().get(new Random().nextInt((int) (new ItemList().randomSwords().size())));
            }
        }

        // Filler order is ten iron, two diamonds, an emerald, the treasure, an emerald, two
        // diamonds, then ten iron, each stack with amount 1.
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.DIAMOND));
        loot.add(new ItemStack(Material.DIAMOND));

        loot.add(new ItemStack(Material.EMERALD));
        loot.add(treasure);
        loot.add(new ItemStack(Material.EMERALD));

        loot.add(new ItemStack(Material.DIAMOND));
        loot.add(new ItemStack(Material.DIAMOND));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));

        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));
        loot.add(new ItemStack(Material.IRON_INGOT));

        return loot;
    }
}
