/*
 * Builds a fixed catalogue of thirteen Bukkit item stacks: four diamond armor pieces, seven
 * diamond swords and three bows. Each piece follows the same steps: get its ItemMeta, add vanilla
 * and custom enchantments, hide the real enchantment and attribute tooltips, and write a colored
 * name and hand-made lore. It then stores a status object in the meta's persistent data container
 * under a plugin-scoped key, and writes the meta back onto the stack. The lore text and the stored
 * status are written independently from literals, so changing one never updates the other. A
 * single lore list is shared by all pieces and is cleared before each new piece.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields, so every RaidSet call builds brand-new stacks and nothing is shared between
 * calls.
 */
public class ItemList {

    // Builds the raid set of armor, swords and bows, each piece with its enchantments,
    // lore and stored status data.
    public List<ItemStack> RaidSet(){

        // Items are appended in a fixed order: indices 0 to 3 are helmet, chestplate, leggings and
        // boots, 4 the raid sword, 5 the raid bow, 6 to 10 the five other swords, and 11 and 12
        // the master's and marshal's bows.
        List<ItemStack> set = new ArrayList<>();

        /* RAID ARMOR
         */
        ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
        // In Bukkit, getItemMeta hands back a copy, so every change below only reaches the stack
        // when setItemMeta runs at the end of the piece.
        ItemMeta meta = item.getItemMeta();
        // One lore list is reused for every piece, which is why each later piece starts with
        // lores.clear() before adding its own lines.
        List<String> lores = new ArrayList<>();

        // The third argument true lifts the vanilla level cap, which is what lets DURABILITY reach
        // 5 here and DAMAGE_ALL reach 10 on the raid sword.
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Heal.HEAL, 1, true);
        meta.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        // Hiding the real enchantment list leaves the hand-written lore as the only visible list,
        // so any enchantment change has to be mirrored in the lore lines by hand.
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        // The empty string turns the expression into String concatenation, since two ChatColor
        // values can't be added directly. BOLD must come after a color because a Minecraft color
        // code resets formatting, which is why YELLOW is followed by BOLD again.
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"RAID "+ChatColor.YELLOW+""+ChatColor.BOLD+"ARMOR");
        // Lore lines are plain display text; the numbers in them are not read back, and the real
        // values live in the ArmorStatus stored below.
        lores.add(ChatColor.GRAY+"Armor Status ⛨" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Blast Protection V" );
        lores.add(ChatColor.GRAY+"Protection V" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II" );
        lores.add(ChatColor.LIGHT_PURPLE + "Water Breathing");
        lores.add(ChatColor.RED +"Heal");
        meta.setLore(lores);
        // The fractions match the lore: 0.10 is shown as Damage Resist 10%, the middle 0.10 as the
        // 0.1hp/s regen, and 0.00 as the "--" movement speed.
        ArmorStatus armorStat = new ArmorStatus(0.10,0.10, 0.00);
        // The key is scoped to this plugin with the name "ArmorStatus". Whatever reads the armor
        // data must build an equal key, or the lookup finds nothing. getPlugin needs the plugin
        // class loaded as a plugin, so this method must run within the running plugin.
        NamespacedKey namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        // ArmorStatusDataType converts the ArmorStatus object to and from a form the container can
        // store, so the stats stay on the item across saves and restarts.
        meta.getPersistentDataContainer().set(namespaceKey, new ArmorStatusDataType(), armorStat);
        // Writes the edited copy back; if this were skipped, the stack would keep its blank meta
        // with no enchants, lore or stored status.
        item.setItemMeta(meta);
        // The stack is added only after its meta is set, so the list never holds a half-built
        // piece.
        set.add(item);


        item = new ItemStack(Material.DIAMOND_CHESTPLATE);
        meta = item.getItemMeta();
        // Without this clear the chestplate lore would start with all thirteen helmet lines.
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        meta.addEnchant(Absorb.ABSORB, 1, true);
        meta.addEnchant(Tank.TANK, 2, true);
        meta.addEnchant(Emnity.EMNITY, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"RAID "+ChatColor.YELLOW+""+ChatColor.BOLD+"ARMOR");
        lores.add(ChatColor.GRAY+"Armor Status ⛨" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      15%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   --" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Blast Protection V" );
        lores.add(ChatColor.GRAY+"Protection V" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II" );
        lores.add(ChatColor.BLUE + "Tank II");
        lores.add(ChatColor.BLUE + "Absorb");
        lores.add(ChatColor.DARK_BLUE + "Emnity");
        meta.setLore(lores);
        // The chestplate differs from the helmet only in its first value: 0.15, shown in its lore
        // as Damage Resist 15%.
        armorStat = new ArmorStatus(0.15,0.10, 0.00);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new ArmorStatusDataType(), armorStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        meta.addEnchant(Debuff.DEBUFF, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"RAID "+ChatColor.YELLOW+""+ChatColor.BOLD+"ARMOR");
        lores.add(ChatColor.GRAY+"Armor Status ⛨" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +4.00%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Blast Protection V" );
        lores.add(ChatColor.GRAY+"Protection V" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II" );
        lores.add(ChatColor.LIGHT_PURPLE + "Debuff");
        meta.setLore(lores);
        // A third value of 0.04 is the leggings' movement bonus, shown in the lore as +4.00%; the
        // helmet and chestplate use 0.00 and show "--".
        armorStat = new ArmorStatus(0.10,0.10, 0.04);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new ArmorStatusDataType(), armorStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_BOOTS);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        meta.addEnchant(SlowFall.SLOWFALL, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"RAID "+ChatColor.YELLOW+""+ChatColor.BOLD+"ARMOR");
        lores.add(ChatColor.GRAY+"Armor Status ⛨" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Damage Resist:      10%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Movement Speed:   +7.00%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Blast Protection V" );
        lores.add(ChatColor.GRAY+"Protection V" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II" );
        lores.add(ChatColor.BLUE + "Slow Fall");
        meta.setLore(lores);
        // Boots carry the largest speed bonus, 0.07, displayed as +7.00%.
        armorStat = new ArmorStatus(0.10,0.10, 0.07);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new ArmorStatusDataType(), armorStat);
        item.setItemMeta(meta);
        set.add(item);

        /* RAID SWORD
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness 10 is far above the vanilla maximum and is accepted only because of the true
        // flag; the lore lists it as "Sharpness X".
        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 7, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 4, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        meta.addEnchant(Burning.BURNING, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"RAID "+ChatColor.YELLOW+""+ChatColor.BOLD+"SWORD");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    32hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 27%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness X" );
        lores.add(ChatColor.GRAY+"Knockback II" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking IV" );
        // Each letter alternates between WHITE and GRAY to give a striped name, ending with the
        // level in DARK_PURPLE; each color change needs its own code, since one code colors all
        // text after it.
        lores.add(ChatColor.WHITE+"L" + ChatColor.GRAY+"i" + ChatColor.WHITE+"g" + ChatColor.GRAY+"h" + ChatColor.WHITE+"t " + ChatColor.GRAY+"S" + ChatColor.WHITE+"p" + ChatColor.GRAY+"i" + ChatColor.WHITE+"r" + ChatColor.GRAY+"i" + ChatColor.WHITE+"t " + ChatColor.DARK_PURPLE+"II");
        lores.add(ChatColor.DARK_RED+"Burning");
        meta.setLore(lores);
        // The sword status keeps a label, a base damage and a crit chance: 32 matches "Base Dmg:
        // 32hp" and 0.27 matches "Crit Chance: 27%".
        SwordStatus swordStatus = new SwordStatus("Raid Sword", 32, 0.27);
        // Swords use the key name "SwordStatus", so armor, sword and bow data each sit under their
        // own key on the item.
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);

        /* RAID BOW
         */
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        // The bow name has no BOLD, unlike the armor and the raid sword.
        meta.setDisplayName(ChatColor.GOLD+"RAID "+ChatColor.YELLOW+"BOW");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Bow Damage: 31hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Chance: 28%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Damage: 25hp" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.WHITE+"Lightning " +ChatColor.GRAY+"II" );
        // Here lore and flags are set before the enchants; the order doesn't matter because
        // everything goes into the same meta copy before setItemMeta.
        meta.setLore(lores);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        // The custom Lightning enchant is added at level 2, and the lore shows it as "Lightning
        // II"; the vanilla enchants added next are hidden and have no lore line.
        meta.addEnchant(Lightning.LIGHTNING,2,true);
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 13, true);
        meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
        meta.addEnchant(Enchantment.ARROW_FIRE, 4, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        // Maps to the lore in argument order: 31 is Bow Damage 31hp, 0.28 is Pen. Chance 28%, and
        // 25 is Pen. Damage 25hp.
        BowStatus bowstatus = new BowStatus(31, 0.28, 25);
        // Bow data uses a third key name, "BowStatus", read back through BowStatusDataType.
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new BowStatusDataType(), bowstatus);
        item.setItemMeta(meta);
        set.add(item);

        /*
         * ANGEL SWORD
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // This sword reuses the raid sword's layout with Sharpness 8 and the custom Storm enchant
        // in place of Burning, and it has no custom Unbreaking entry in its meta.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 7, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        meta.addEnchant(Storm.STORM, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GRAY + "["+ChatColor.DARK_AQUA+""+ChatColor.BOLD+"*ULTIMATE ANGEL SWORD*"+ChatColor.GRAY+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    28hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 30%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness VIII" );
        lores.add(ChatColor.GRAY+"Knockback II" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking IV" );
        lores.add(ChatColor.WHITE+"L" + ChatColor.GRAY+"i" + ChatColor.WHITE+"g" + ChatColor.GRAY+"h" + ChatColor.WHITE+"t " + ChatColor.GRAY+"S" + ChatColor.WHITE+"p" + ChatColor.GRAY+"i" + ChatColor.WHITE+"r" + ChatColor.GRAY+"i" + ChatColor.WHITE+"t " + ChatColor.DARK_PURPLE+"II");
        lores.add(ChatColor.LIGHT_PURPLE+"Storm ****");
        meta.setLore(lores);
        // The stored label "Angel Sword" differs from the displayed name; the stored value is the
        // one held in the data container.
        swordStatus = new SwordStatus("Angel Sword", 28, 0.30);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);

        /* DEMON SWORD
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        // The custom Grimoire enchant at level 2 is the only custom enchant on this sword.
        meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GRAY + "["+ChatColor.DARK_RED+"DEMON SWORD **"+ChatColor.GRAY+"]");
        // These lines only describe click actions and a cooldown to the player; this method
        // attaches nothing for them beyond the Grimoire enchant and the status data.
        lores.add(ChatColor.DARK_PURPLE+"-Sorcery Binded Sword-" );
        lores.add(ChatColor.YELLOW+"[LEFT CLICK] " + ChatColor.RED+"To launch a fireball" );
        lores.add(ChatColor.YELLOW+"[RIGHT CLICK] " + ChatColor.DARK_RED+"To Cast a [BURNING] spell for 5s" );
        lores.add(ChatColor.LIGHT_PURPLE+"(2 mins cooldown after casting a spell)" );
        // A text divider separates the spell description from the usual status block that follows.
        lores.add(ChatColor.GRAY+"-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    23hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 18%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness VI" );
        lores.add(ChatColor.GRAY+"Unbreaking IV" );
        meta.setLore(lores);
        swordStatus = new SwordStatus("Demon Sword", 23, 0.18);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);

        /* UNKNOWN SWORD
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
        meta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
        meta.addEnchant(Storm.STORM, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        // MAGIC follows LIGHT_PURPLE so the name shows in purple as constantly changing random
        // characters.
        meta.setDisplayName(ChatColor.GRAY + "["+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC+"UNKNOWN SWORD"+ChatColor.GRAY+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    23hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 32%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness IV" );
        lores.add(ChatColor.GRAY+"Fire Aspect I" );
        lores.add(ChatColor.GRAY+"Unbreaking IV" );
        lores.add(ChatColor.DARK_PURPLE+"Life Steal III" );
        lores.add(ChatColor.LIGHT_PURPLE+"Storm ****");
        meta.setLore(lores);
        // Base damage 23 and crit 0.32 match the "23hp" and "32%" lore lines above.
        swordStatus = new SwordStatus("Unknown Sword", 23, 0.32);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);

        /*
         * Ultimate Angel Sword
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        meta.addEnchant(Storm.STORM, 1, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GRAY + "["+ChatColor.DARK_AQUA+"ULTIMATE ANGEL SWORD"+ChatColor.GRAY+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    25hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 34%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness V" );
        lores.add(ChatColor.GRAY+"Knockback II" );
        lores.add(ChatColor.GRAY+"Unbreaking IV" );
        lores.add(ChatColor.WHITE+"L" + ChatColor.GRAY+"i" + ChatColor.WHITE+"g" + ChatColor.GRAY+"h" + ChatColor.WHITE+"t " + ChatColor.GRAY+"S" + ChatColor.WHITE+"p" + ChatColor.GRAY+"i" + ChatColor.WHITE+"r" + ChatColor.GRAY+"i" + ChatColor.WHITE+"t " + ChatColor.DARK_PURPLE+"II");
        lores.add(ChatColor.LIGHT_PURPLE+"Storm ****");
        meta.setLore(lores);
        // This sword's stored values are 25 and 0.34, matching "Base Dmg: 25hp" and "Crit Chance:
        // 34%".
        swordStatus = new SwordStatus("Ultimate Angel Sword", 25, 0.34);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);

        /*
         * Ultimate Demon Sword
         */
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // This sword has the same Grimoire and description block as the demon sword, with
        // Sharpness 4 and Fire Aspect 2 instead.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
        meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.setDisplayName(ChatColor.GRAY + "["+ChatColor.DARK_PURPLE+"ULTIMATE DEMON SWORD ***"+ChatColor.GRAY+"]");
        lores.add(ChatColor.DARK_PURPLE+"-Sorcery Binded Sword-" );
        lores.add(ChatColor.YELLOW+"[LEFT CLICK] " + ChatColor.RED+"To launch a fireball" );
        lores.add(ChatColor.YELLOW+"[RIGHT CLICK] " + ChatColor.DARK_RED+"To Cast a [BURNING] spell for 5s" );
        lores.add(ChatColor.LIGHT_PURPLE+"(2 mins cooldown after casting a spell)" );
        lores.add(ChatColor.GRAY+"-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
        lores.add(ChatColor.GRAY+"Sword Status ⚔" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    25hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: 15%" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Sharpness IV" );
        lores.add(ChatColor.GRAY+"Fire Aspect II" );
        lores.add(ChatColor.GRAY+"Unbreaking IV" );
        meta.setLore(lores);
        // Crit 0.15 is the lowest of the seven swords, shown as "Crit Chance: 15%".
        swordStatus = new SwordStatus("Ultimate Demon Sword", 25, 0.15);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new SwordStatusDataType(), swordStatus);
        item.setItemMeta(meta);
        set.add(item);


        /* Master Bow
         */
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        // The master's bow has Power 8 and custom Unbreaking 1 but no Lightning, Infinity or
        // Flame.
        meta.setDisplayName(ChatColor.DARK_GRAY+""+ChatColor.BOLD+"Master's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Bow Damage: 20hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Chance: 25%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Damage: 10hp" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Power VIII" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I" );
        meta.setLore(lores);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // Stored values match the lore: 20hp damage, 0.25 as 25% pen chance, 10hp pen damage.
        bowstatus = new BowStatus(20, 0.25, 10);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new BowStatusDataType(), bowstatus);
        item.setItemMeta(meta);
        set.add(item);

        /* Marshal's Bow
         */
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();
        meta.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD+"Marshal's Bow");
        lores.add(ChatColor.GRAY+"Bow Status \uD83C\uDFF9" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Bow Damage: 25hp" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Chance: 25%" );
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Pen. Damage: 15hp" );
        lores.add(ChatColor.GRAY+"");
        lores.add(ChatColor.YELLOW+"Enchantments: " );
        lores.add(ChatColor.GRAY+"Power X" );
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I" );
        meta.setLore(lores);
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ENCHANTS});
        meta.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES});
        // Power 10, listed in the lore as "Power X", is accepted only because of the true flag.
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // The marshal's bow shares the 0.25 pen chance with the master's bow but stores 25 and 15
        // for its two damage values.
        bowstatus = new BowStatus(25, 0.25, 15);
        namespaceKey = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(namespaceKey, new BowStatusDataType(), bowstatus);
        item.setItemMeta(meta);
        set.add(item);

        // Returns the list with all thirteen stacks in the order they were added; callers get
        // fresh stacks on every call.
        return set;
    }
}
