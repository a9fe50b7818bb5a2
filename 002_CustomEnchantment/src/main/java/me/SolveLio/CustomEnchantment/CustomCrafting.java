/*
 * Builds the plugin's custom crafting recipes. Each public method makes a fresh result ItemStack
 * and edits its ItemMeta: name, enchantments, flags, lore and, for the emerald axe and swords, a
 * SwordStatus record in the persistent data container. It writes the meta back, then wraps the
 * item in a ShapedRecipe under a NamespacedKey made from the injected plugin. The methods share
 * only that plugin reference and can be called in any order; every call returns new objects and
 * nothing here registers them with the server. Pairs and triples such as
 * emeraldAxe/emeraldAxerotate or the three sword methods give the same item from the same
 * materials laid out in different grid positions, each under its own key.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomCrafting {
    /**
     * Plugin whose namespace prefixes every recipe key built below; set once in the constructor
     * and not reassigned in this class.
     */
    CustomEnchantmentMain plugin;
    public CustomCrafting (CustomEnchantmentMain plugin){
        this.plugin = plugin;
    }

    /**
     * Result is a renamed book carrying Grimoire at level 8; the true argument to addEnchant lets
     * the level pass the enchantment's own maximum. The recipe puts eight plain books around one
     * enchanted book, and setIngredient with a Material matches by material only, so any enchanted
     * book fills the centre.
     */
    public ShapedRecipe ultimateGrimoire(){
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_AQUA + "[UNKNOWN BOOK]");
        meta.addEnchant(Grimoire.GRIMOIRE, 8, true);
        // getItemMeta returns a copy, so none of the edits above reach the item until this
        // write-back, and the recipe captures the item as it stands at construction.
        item.setItemMeta(meta);

        // Recipe keys must stay distinct within this plugin, which is why every layout variant
        // below gets its own suffix.
        NamespacedKey key = new NamespacedKey(plugin,"ultimate_grimoire");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Each string is one row of the 3x3 grid and each character one slot: B fills the ring of
        // eight and E the centre.
        recipe.shape("BBB","BEB","BBB");
        recipe.setIngredient('B', Material.BOOK);
        recipe.setIngredient('E', Material.ENCHANTED_BOOK);

        return recipe;
    }

    public ShapedRecipe emeraldShovel(){
        ItemStack item = new ItemStack(Material.DIAMOND_SHOVEL);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD SHOVEL]");
        // DIG_SPEED is Efficiency; with no ItemFlag added, the enchantment line stays visible in
        // the tooltip.
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_shovel");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Only three slots are used, one emerald over two sticks in the centre column; spaces are
        // empty slots.
        recipe.shape (" E ",
                " S ",
                " S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    public ShapedRecipe emeraldAxe(){
        ItemStack item = new ItemStack(Material.DIAMOND_AXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD AXE]");
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        // Both flags hide the built-in enchantment and attribute tooltip lines, so the
        // hand-written lore below is the only stats text the player sees.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.GRAY + "Axe Status \u2694");
        lores.add(ChatColor.GRAY + "");
        // The empty string between the two ChatColor values forces String concatenation, since
        // ChatColor is an object and two of them cannot be joined with + on their own.
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    10hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 15%");

        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY+"Efficiency 2");

        meta.setLore(lores);

        // These values must be kept in step with the lore by hand: 10 matches the Base Dmg 10hp
        // line and 0.15 is the fraction form of Crit Chance 15%.
        SwordStatus statusStatus = new SwordStatus("EMERALD AXE",10,0.15);
        // The namespace comes from the instance JavaPlugin.getPlugin returns for
        // CustomEnchantmentMain, not from the plugin field; code that reads this status needs a
        // key with the same namespace and the name SwordStatus.
        NamespacedKey key_status = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        // SwordStatusDataType is the PersistentDataType that turns the SwordStatus object into
        // something the container can store; the record only travels with the item once the meta
        // is set back on the next line.
        meta.getPersistentDataContainer().set(key_status, new SwordStatusDataType() , statusStatus);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_axe");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // The "" + only joins two literals; the rows are " EE", " SE" and " S ", so three emeralds
        // form the head at the right with two sticks down the middle.
        recipe.shape(" EE","" +
                " SE"," S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    /**
     * Same result item, lore and SwordStatus as emeraldAxe; only the grid layout and the recipe
     * key differ.
     */
    public ShapedRecipe emeraldAxerotate(){
        ItemStack item = new ItemStack(Material.DIAMOND_AXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD AXE]");
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.GRAY + "Axe Status \u2694");
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    10hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 15%");

        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY+"Efficiency 2");

        meta.setLore(lores);

        SwordStatus statusStatus = new SwordStatus("EMERALD AXE",10,0.15);
        NamespacedKey key_status = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key_status, new SwordStatusDataType() , statusStatus);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_axerotate");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Rows "EE ", "ES ", " S " put the emerald head on the left, the mirror of emeraldAxe's
        // layout.
        recipe.shape("EE ",
                "ES "," S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    public ShapedRecipe emeraldPickAxe(){
        ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD PICKAXE]");
        // Unlike the axe, no hide flags are set, so Efficiency 2 shows as a normal enchantment
        // line.
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_pickaxe");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Three emeralds across the top row with two sticks under the centre.
        recipe.shape ("EEE"," S ",
                " S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    public ShapedRecipe emeraldHoe(){
        ItemStack item = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD HOE]");
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_hoe");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Two emeralds on the left of the top row over a centre stick column; emeraldHoeRotate
        // moves them to the right.
        recipe.shape("EE ",
                " S "," S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);
        return recipe;
    }

    public ShapedRecipe emeraldHoeRotate(){
        ItemStack item = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD HOE]");
        meta.addEnchant(Enchantment.DIG_SPEED, 2, true);
        item.setItemMeta(meta);

        // Separate key so both hoe layouts can coexist alongside emerald_hoe.
        NamespacedKey key = new NamespacedKey(plugin,"emerald_hoerotate");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        recipe.shape(" EE",
                " S "," S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    //SWORDS

    public ShapedRecipe emeraldSword(){
        // Sword counterpart of the emerald axe: Sharpness (DAMAGE_ALL) 2, hidden enchantment and
        // attribute lines, and a SwordStatus of 9 base damage and 0.18 crit that matches the 9hp
        // and 18% lore lines.
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD SWORD]");
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.GRAY + "Sword Status \u2694");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    9hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 18%");

        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness 2");

        meta.setLore(lores);

        SwordStatus statusStatus = new SwordStatus("EMERALD SWORD",9,0.18);
        NamespacedKey key_status = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key_status, new SwordStatusDataType() , statusStatus);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_sword");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Two emeralds over a stick in the centre column.
        recipe.shape (" E ",
                " E ",
                " S ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    public ShapedRecipe emeraldSword1(){
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD SWORD]");
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.GRAY + "Sword Status \u2694");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    9hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 18%");

        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness 2");

        meta.setLore(lores);

        // Identical status to emeraldSword; only the grid and key change in this variant.
        SwordStatus statusStatus = new SwordStatus("EMERALD SWORD",9,0.18);
        NamespacedKey key_status = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key_status, new SwordStatusDataType() , statusStatus);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_sword1");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // The same column moved to the left edge of the grid; emeraldSword2 puts it on the right
        // edge, so the three sword methods cover every column.
        recipe.shape("E  ",
                "E  ",
                "S  ");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    public ShapedRecipe emeraldSword2(){
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "[EMERALD SWORD]");
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.GRAY + "Sword Status \u2694");
        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    9hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 18%");

        lores.add(ChatColor.GRAY + "");
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness 2");

        meta.setLore(lores);

        SwordStatus statusStatus = new SwordStatus("EMERALD SWORD",9,0.18);
        NamespacedKey key_status = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key_status, new SwordStatusDataType() , statusStatus);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"emerald_sword2");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Right-edge column, completing the set with the centre and left layouts.
        recipe.shape("  E",
                "  E",
                "  S");
        recipe.setIngredient('S', Material.STICK);
        recipe.setIngredient('E', Material.EMERALD);

        return recipe;
    }

    //BOW
    public ShapedRecipe magicalBow(){
        // Result is a bow whose enchantment levels exceed normal limits through the true argument:
        // Power (ARROW_DAMAGE) 18, Flame 4, Infinity 1 and Unbreaking (DURABILITY) 25. The
        // percentages in its lore are plain text; this method attaches no stun, lifesteal or other
        // effect to the item.
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta meta = item.getItemMeta();

        List<String> lore = new ArrayList<>();
        // Colour codes switch per segment so the brackets read light purple around a yellow name.
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[" + ChatColor.YELLOW + "MAGIC BOW" + ChatColor.LIGHT_PURPLE + "]");
        lore.add(ChatColor.DARK_PURPLE+"["+ChatColor.LIGHT_PURPLE+"Magic Binded Bow"+ChatColor.LIGHT_PURPLE+"]");
        lore.add(ChatColor.DARK_PURPLE+"10% chance "+ChatColor.GRAY+"Stun");
        lore.add(ChatColor.DARK_PURPLE+"10% chance "+ChatColor.RED+"Lifesteal");
        lore.add(ChatColor.DARK_PURPLE+"20% chance "+ChatColor.DARK_RED+"Explosion");
        lore.add(ChatColor.DARK_PURPLE+"20% chance "+ChatColor.WHITE+"Lightning");
        lore.add(ChatColor.DARK_PURPLE+"30% chance "+ChatColor.YELLOW+"Summon Zombie"+ChatColor.AQUA+"(Players)");
        lore.add(ChatColor.DARK_PURPLE+"100% chance "+ChatColor.GREEN+"Poison");

        // Unlike the emerald tools, no hide flags are added, so these enchantments appear in the
        // tooltip next to the lore.
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 18, true);
        meta.addEnchant(Enchantment.ARROW_FIRE, 4, true);
        meta.addEnchant(Enchantment.ARROW_INFINITE,1,true);
        meta.addEnchant(Enchantment.DURABILITY,25,true);
        meta.setLore(lore);
        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"magical_bow");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Three bows in a column with a diamond block between them and netherite blocks down the
        // right; magicalBow2 mirrors this with netherite on the left.
        recipe.shape(" BO",
                "BDO",
                " BO");
        recipe.setIngredient('B', Material.BOW);
        recipe.setIngredient('D', Material.DIAMOND_BLOCK);
        recipe.setIngredient('O', Material.NETHERITE_BLOCK);

        return recipe;
    }

    public ShapedRecipe magicalBow2(){
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta meta = item.getItemMeta();

        List<String> lore = new ArrayList<>();
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[" + ChatColor.YELLOW + "MAGIC BOW" + ChatColor.LIGHT_PURPLE + "]");
        lore.add(ChatColor.DARK_PURPLE+"["+ChatColor.LIGHT_PURPLE+"Magic Binded Bow"+ChatColor.LIGHT_PURPLE+"]");
        lore.add(ChatColor.DARK_PURPLE+"10% chance "+ChatColor.GRAY+"Stun");
        lore.add(ChatColor.DARK_PURPLE+"10% chance "+ChatColor.RED+"Lifesteal");
        lore.add(ChatColor.DARK_PURPLE+"20% chance "+ChatColor.DARK_RED+"Explosion");
        lore.add(ChatColor.DARK_PURPLE+"20% chance "+ChatColor.WHITE+"Lightning");
        lore.add(ChatColor.DARK_PURPLE+"30% chance "+ChatColor.YELLOW+"Summon Zombie"+ChatColor.AQUA+"(Players)");
        lore.add(ChatColor.DARK_PURPLE+"100% chance "+ChatColor.GREEN+"Poison");

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 18, true);
        meta.addEnchant(Enchantment.ARROW_FIRE, 4, true);
        meta.addEnchant(Enchantment.ARROW_INFINITE,1,true);
        meta.addEnchant(Enchantment.DURABILITY,25,true);
        meta.setLore(lore);
        item.setItemMeta(meta);

        // A distinct key for the mirrored layout; reusing magical_bow would clash with
        // magicalBow's recipe key.
        NamespacedKey key = new NamespacedKey(plugin,"magical_bow2");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        recipe.shape("OB ",
                "ODB",
                "OB ");
        recipe.setIngredient('B', Material.BOW);
        recipe.setIngredient('D', Material.DIAMOND_BLOCK);
        recipe.setIngredient('O', Material.NETHERITE_BLOCK);

        return recipe;
    }

    //ENCHANTED TREE
    public ShapedRecipe enchantedTree(){
        // Result is an oak sapling renamed as the enchanted tree and given lore describing a
        // protection radius and player buffs. That lore is descriptive text; the method itself
        // stores no data on the item beyond name, enchantment, flag and lore.
        ItemStack item = new ItemStack(Material.OAK_SAPLING);
        ItemMeta meta = item.getItemMeta();
        // The leading empty string starts String concatenation; MAGIC makes the brackets render as
        // constantly changing random glyphs, and the YELLOW code after them ends that effect so
        // the name stays readable.
        meta.setDisplayName((""+ ChatColor.LIGHT_PURPLE +ChatColor.MAGIC)+"["+ChatColor.YELLOW+"ENCHANTED TREE"+ ChatColor.LIGHT_PURPLE +ChatColor.MAGIC+"]");
        // Adding an enchantment gives the sapling the enchantment glint, while HIDE_ENCHANTS keeps
        // the enchantment's name off the tooltip.
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true );
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GREEN+"Protection Radius: "+ChatColor.AQUA+"100 blocks");
        lore.add(ChatColor.GRAY+"[Hostile mobs within range will despawn instantly]");
        lore.add(ChatColor.GRAY+"[Bosses and Raid portals wont spawn within radius]");
        lore.add(ChatColor.GREEN+"Player Buff: "+ChatColor.RED+"["+ChatColor.GOLD+"Regeneration II"+ChatColor.RED+", "+ChatColor.GOLD+"Saturation I"+ChatColor.RED+"]");
        lore.add(ChatColor.GOLD+"[Plant this tree on a very safe place]");
        lore.add(ChatColor.GOLD+"[Any damage to the tree, the tree die]");
        meta.setLore(lore);

        item.setItemMeta(meta);

        NamespacedKey key = new NamespacedKey(plugin,"enchanted_tree");
        ShapedRecipe recipe = new ShapedRecipe(key,item);
        // Diamond above, emerald left, gold ingot right and amethyst shard below, around an
        // ordinary oak sapling in the centre.
        recipe.shape(" D ",
                "ESG",
                " A ");
        recipe.setIngredient('D', Material.DIAMOND);
        recipe.setIngredient('E', Material.EMERALD);
        recipe.setIngredient('S', Material.OAK_SAPLING);
        recipe.setIngredient('G', Material.GOLD_INGOT);
        recipe.setIngredient('A', Material.AMETHYST_SHARD);

        return recipe;
    }

}
