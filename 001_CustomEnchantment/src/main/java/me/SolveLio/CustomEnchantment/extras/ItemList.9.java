/*
 * Builds a fixed catalogue of sixteen armor items for the plugin. Each one is an iron or leather
 * piece with a hidden Protection enchantment, hidden attributes, a dark-gray bold name and an
 * eight-line gray lore that states its stats. Each item also gets an ArmorStatus value, written
 * through ArmorStatusDataType into the item's persistent data container under one plugin-scoped
 * key, so other code can read the numbers back rather than parse the lore. The single method fills
 * a fresh list in a fixed slot order and returns it, reusing one set of working variables for
 * every item.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemList {
	
	// Builds and returns the list of armor items, each with its own display name, lore,
	// enchantment and armor status data.
	public List<ItemStack> RandomArmors() 
	{
		// A new list is made on every call, so callers never share a result. Its order is fixed:
		// helmets, chestplates, leggings, boots, and within each slot two iron variants then two
		// leather variants. Anything that picks items by index depends on this order.
		List<ItemStack> set = new ArrayList<>();
		
		// These working variables are reassigned for every item, so each block must fetch its own
		// meta from its own new ItemStack before editing it.
		ItemStack item;
		ItemMeta meta;
		// One lore buffer is shared by all sixteen blocks. Every block after the first clears it
		// before adding lines, and the first needs no clear because the list is still empty there.
		// Without those clears each item's lore would also carry the lines of the items before it.
		List<String> lores = new ArrayList<>();
		
		// The key is rebuilt in each block with the same plugin and the same name, so every item
		// stores its stats under one identical key.
		NamespacedKey key;
		ArmorStatus armorStatus;
		
		
		
		
		// Iron helmet, first variant: 1% resist, 0.02 hp/s regen, no speed bonus.
		item = new ItemStack(Material.IRON_HELMET);
		meta = item.getItemMeta();
		// The third argument true lets the level go past the enchantment's normal maximum. At
		// level 1 that does not come into play, but the flag is kept the same in every block.
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		// Hiding the enchantment tooltip leaves the lore's own "Enchantments:" section as the only
		// place the enchantment is shown.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// Hiding attributes removes the vanilla armor modifiers from the tooltip, so only the
		// lore's stat lines describe the item.
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The empty string literal forces String concatenation. Without it, two ChatColor enum
		// constants could not be joined with +.
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		// Lore line one is the section header. The character cast from an int is appended as a
		// single char, not as digits.
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		// A color code followed by nothing gives a visually blank lore line. It separates the
		// header, the stats and the enchantment section.
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      1%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		// The enchantment line below must name the same level passed to addEnchant above, because
		// the real tooltip is hidden.
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		// The meta now refers to the shared buffer's current contents. The next block clears and
		// refills that buffer.
		meta.setLore(lores);
		// The three numbers are fractions that line up, in order, with the three stat lines of the
		// lore: 0.01 matches "1%", 0.02 matches "0.02hp/s" and 0 matches "--". The text and the
		// numbers are written separately, so any change to one must be mirrored in the other.
		armorStatus = new ArmorStatus(0.01, 0.02, 0);
		// The namespace comes from the running plugin instance, so this line needs the plugin to
		// be loaded when the method is called.
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		// ArmorStatusDataType converts the ArmorStatus into a storable form. A later set with the
		// same key on this meta would replace this value, but each block writes only once.
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		// getItemMeta hands out a separate meta, so none of the edits above reach the stack until
		// this call writes it back.
		item.setItemMeta(meta);
		// The finished stack is added here, and item is then reassigned to a new one, so this list
		// entry is not touched by later blocks.
		set.add(item);
		
		// Iron helmet, second variant: the same layout with 3% resist and 0.04 hp/s.
		item = new ItemStack(Material.IRON_HELMET);
		meta = item.getItemMeta();
		// This clear runs before any lore line is added, which drops the previous item's eight
		// lines from the shared buffer.
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      3%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.03, 0.04, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Leather helmets follow the iron ones. Only the material, the display name and the stat
		// values differ from the iron blocks.
		item = new ItemStack(Material.LEATHER_HELMET);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      4%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.04, 0.05, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second leather helmet: 5% resist and 0.09 hp/s, stored as 0.05 and 0.09.
		item = new ItemStack(Material.LEATHER_HELMET);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.09hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.05, 0.09, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		
		// The chestplates begin here. The first iron chestplate keeps the helmet's 0.02 hp/s regen
		// but raises resist to 3%.
		item = new ItemStack(Material.IRON_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      3%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.03, 0.02, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second iron chestplate: 5% resist and 0.06 hp/s, with speed still 0 and shown as "--".
		item = new ItemStack(Material.IRON_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.05, 0.06, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Leather chestplates are the only items here enchanted at level 2.
		item = new ItemStack(Material.LEATHER_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		// Level 2 here must match the "Protection II" lore line further down.
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      4%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.08hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		// The roman numeral is written by hand. It does not follow from the level argument, so
		// both must be edited together.
		lores.add(ChatColor.GRAY + "Protection II");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.04, 0.08, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second leather chestplate: 6% resist and 0.07 hp/s, also Protection II.
		item = new ItemStack(Material.LEATHER_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      6%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.07hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   --");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection II");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.06, 0.07, 0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		
		// The leggings are the first slot with a movement speed value. "--" is shown only where
		// the stored speed is 0.
		item = new ItemStack(Material.IRON_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      3%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
		// The speed text uses two decimals of a percentage: stored 0.02 is shown as "+2.00%".
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +2.00%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		// Here the third argument becomes non-zero. 0.02 here corresponds to the "+2.00%" line
		// above.
		armorStatus = new ArmorStatus(0.03, 0.03, 0.02);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second iron leggings: 4% resist, 0.05 hp/s and 2.5% speed.
		item = new ItemStack(Material.IRON_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      4%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +2.50%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		// 0.025 is shown as "+2.50%", which is 0.025 × 100 with two decimals.
		armorStatus = new ArmorStatus(0.04, 0.05, 0.025);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Leather leggings: 5% resist, 0.06 hp/s and 3.4% speed, stored as 0.034.
		item = new ItemStack(Material.LEATHER_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +3.40%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.05, 0.06, 0.034);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second leather leggings keep the same 3.4% speed as the first but raise resist to 8% and
		// regen to 0.10 hp/s.
		item = new ItemStack(Material.LEATHER_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      8%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.10hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +3.40%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		// The regen of 0.1 here matches the lore text "0.10hp/s", and 0.08 matches "8%".
		armorStatus = new ArmorStatus(0.08, 0.1, 0.034);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		
		// The boots come last. Each pair gives low resist and regen but the largest speed values
		// in the list.
		item = new ItemStack(Material.IRON_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      1%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.01hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +3.50%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		// For example, 0.035 matches "+3.50%", while resist and regen are both stored as 0.01.
		armorStatus = new ArmorStatus(0.01, 0.01, 0.035);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// Second iron boots: 2% resist, 0.03 hp/s and 5.2% speed.
		item = new ItemStack(Material.IRON_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      2%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +5.20%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.02, 0.03, 0.052);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// First leather boots: 7.3% speed, the highest value in the list, with 3% resist and 0.02
		// hp/s.
		item = new ItemStack(Material.LEATHER_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      3%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +7.30%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.03, 0.02, 0.073);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		// The last block, and the sixteenth item. Unlike in the other pairs, its speed of 6.5% is
		// lower than the first leather boots' 7.3%.
		item = new ItemStack(Material.LEATHER_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Leather Armor");
		lores.add(ChatColor.GRAY + "Armor Status " + (char)9960);
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Damage Resist:      5%");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
		lores.add(ChatColor.GRAY + "" + ChatColor.BOLD + "Movement Speed:   +6.50%");
		lores.add(ChatColor.GRAY + "");
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Protection I");
		meta.setLore(lores);
		armorStatus = new ArmorStatus(0.05, 0.04, 0.065);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		item.setItemMeta(meta);
		set.add(item);
		
		
		// The returned list holds all sixteen stacks in the order they were built, and its size
		// never depends on any input.
		return set;
	}
}
