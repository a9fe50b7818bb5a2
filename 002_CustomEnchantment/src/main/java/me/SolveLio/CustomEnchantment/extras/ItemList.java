/*
 * Builds the plugin's fixed catalogue of custom gear as Bukkit ItemStacks. Each method returns
 * either one ready-made item or a list that callers hand out as shop stock, loot or set rewards.
 * Every piece follows the same recipe: fetch the stack's ItemMeta, add vanilla and custom
 * enchantments with level limits ignored, hide the vanilla enchantment and attribute tooltips, and
 * write a coloured name and a lore list that serves as the visible stat sheet. Then a status
 * object is stored in the persistent data container under a plugin-namespaced key, and the meta is
 * applied to the stack. The methods share no state. A few loot methods add rare items only when a
 * Math.random() roll falls under a fixed or configured chance.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.enchantments.Grimoire;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Stella;

/**
 * A stateless factory: it declares no fields, so an instance can be created wherever needed and
 * its methods called in any order. Each call builds brand-new stacks with freshly drawn random
 * ids. For the loot methods, each call also rolls its drop chances again, so two calls can return
 * lists of different length.
 */
public class ItemList {

	//These are the sets of armor
	public List<ItemStack> ElitArmorSet(){
		// s collects the four pieces in head, chest, legs, boots order, and callers receive them
		// in that order. ItemData is the plugin-namespaced key under which each piece stores a
		// random integer. It is built once and reused for all four pieces. The ArmorStatus key, by
		// contrast, is rebuilt for every piece from the same plugin and name, which gives an equal
		// key each time.
		List<ItemStack> s = new ArrayList<ItemStack>(); NamespacedKey ItemData = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		// One lore list serves all four pieces. It is filled for the helmet and handed to setLore,
		// then cleared before each later piece is filled, so no line from the previous piece
		// reaches the next one's lore.
		ItemStack head; ItemMeta headMeta; List<String> lores = new ArrayList<String>();
		// getItemMeta on a freshly created non-air stack gives a meta object to edit. Nothing
		// about the stack itself changes until setItemMeta is called with that meta further down,
		// so every edit in between only touches headMeta.
		head = new ItemStack(Material.DIAMOND_HELMET); headMeta = head.getItemMeta();
			
			//enchantments
			headMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			// The third argument true tells Bukkit to ignore the enchantment's level limits.
			// Vanilla durability sits at level 4, while the custom Unbreaking.UNBREAKING at level
			// 1 is the one the lore names as [CE] Unbreaking I. Protection at level 1 stays within
			// vanilla limits.
			headMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			headMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
			// Hiding enchantments and attributes removes the vanilla tooltip sections. That leaves
			// the display name and the hand-written lore as the only stat text a player sees. The
			// lore therefore has to be kept in step, by hand, with both the real enchantments and
			// the ArmorStatus stored below.
			headMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); headMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			// The leading empty string starts a String concatenation, so the two ChatColor values
			// become their formatting codes. Adding two ChatColor objects directly would not
			// compile. DARK_GRAY followed by BOLD gives a bold dark-gray name.
			headMeta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Elite Armor");
			
			//lore
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			// The gray code is immediately followed by black, so black is the colour that applies
			// to the text. The line reads id followed by a number from 0 to 1999, drawn from a new
			// Random. Two helmets built by separate calls are therefore very likely to differ in
			// this line.
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			// The three stat lines are plain text that mirror the ArmorStatus stored below. The 5%
			// here matches the first constructor argument, 0.05. The 0.05hp/s matches the second
			// argument, 0.05. The -- on the speed line stands for the third argument, 0.0.
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      5%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
			// A second hidden id line closes the stat block. With two independent draws from 0 to
			// 1999, the chance that two helmets get both id lines equal is about one in four
			// million (2000 × 2000).
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection I");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			// setLore runs only after all nine lines are in the list. The clear() for the next
			// piece comes after this call, so the helmet's lore is complete at the moment it is
			// handed over.
			headMeta.setLore(lores);
			// ArmorStatus(0.05, 0.05, 0.0) gives 5% resist, 0.05hp/s regen and no speed bonus,
			// matching the lore above. The key is namespaced by the plugin instance that getPlugin
			// returns, so another plugin using the name ArmorStatus would get a different key.
			ArmorStatus status = new ArmorStatus(0.05,0.05,0.0); NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			// ArmorStatusDataType converts the status object for storage in the persistent data
			// container, so the values travel with the item. The itemData entry is an INTEGER from
			// 0 to 19999. Each value comes from a new Random, and nothing here prevents two items
			// from drawing the same number.
			headMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); headMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			// setItemMeta is the step that puts the edited meta on the stack, so every change to
			// headMeta is made before it.
			head.setItemMeta(headMeta); 
		// The helmet is added first, so index 0 of the returned list is always the head piece.
		s.add(head); 
		
		// The chestplate repeats the helmet recipe with its own meta. Only the Damage Resist
		// figure and the matching status value change, to 10% and 0.1.
		ItemStack chestplate; ItemMeta scMeta;
		chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE); scMeta = chestplate.getItemMeta();
	
			//enchantments
			scMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			scMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			scMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
			scMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			scMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);		
			scMeta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Elite Armor");
			
			//lore
			lores.clear(); 
			// lores.clear() on the line above empties the shared list, so the chestplate's lore
			// starts fresh. Without that call, the helmet's nine lines would sit in front of
			// these.
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection I");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			scMeta.setLore(lores);
			// ArmorStatus(0.1, 0.05, 0.0) matches the 10% resist, 0.05hp/s and -- lines above. The
			// key is rebuilt here, but it is equal to the helmet's because it uses the same plugin
			// and name.
			status = new ArmorStatus(0.1,0.05,0.0); key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			scMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); scMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			chestplate.setItemMeta(scMeta); 
		s.add(chestplate);
		
		ItemStack leggings; ItemMeta lMeta;
		// The leggings differ from the chestplate only in movement speed. The lore shows +3.50%,
		// and the status's third argument holds it as the fraction 0.035.
		leggings = new ItemStack(Material.DIAMOND_LEGGINGS); lMeta = leggings.getItemMeta();
	
			//enchantments
			lMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			lMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
			lMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			lMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); lMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			lMeta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Elite Armor");
			
			//lore
			lores.clear();
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +3.50%");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection I");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			lMeta.setLore(lores);
			// ArmorStatus(0.1, 0.05, 0.035) gives 10% resist, 0.05hp/s regen and a speed value of
			// 0.035, which the lore writes as +3.50%.
			status = new ArmorStatus(0.1,0.05,0.035); key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			lMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); lMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			leggings.setItemMeta(lMeta);
		s.add(leggings);
	
		ItemStack boots; ItemMeta bootsMeta;
		// The boots drop back to the helmet's 5% resist but have the highest speed in the set:
		// +6.50% in the lore and 0.065 in the status.
		boots = new ItemStack(Material.DIAMOND_BOOTS); bootsMeta = boots.getItemMeta();
	
			//enchantments
			bootsMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			bootsMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
			bootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); bootsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			bootsMeta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Elite Armor");
			
			//lore
			lores.clear();
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      5%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +6.50%");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection I");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			bootsMeta.setLore(lores);
			// The status is split over two statements here, but it holds the same three values the
			// lore shows: 0.05, 0.05 and 0.065.
			status = new ArmorStatus(0.05,0.05,0.065); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			bootsMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); bootsMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			boots.setItemMeta(bootsMeta); 
		s.add(boots);
	
		// The returned list always holds exactly four stacks in helmet, chestplate, leggings,
		// boots order. This method makes no random drop checks.
		return s;
	}
	
	/**
	 * Returns the four pieces of the Unknown set in helmet, chestplate, leggings, boots order.
	 * They are built like the Elite set but carry Protection 7 and Blast Protection 5, plus a
	 * different group of custom enchantments on each piece. No random drop checks apply, so all
	 * four are always present.
	 */
	public List<ItemStack> UnknownArmorSet(){
		List<ItemStack> s = new ArrayList<ItemStack>(); NamespacedKey ItemData = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		ItemStack head; ItemMeta headMeta; List<String> lores = new ArrayList<String>();
		head = new ItemStack(Material.DIAMOND_HELMET); headMeta = head.getItemMeta();
			
			
			headMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			headMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			// Protection 7 and Blast Protection 5 are above the vanilla maximum of 4. Bukkit
			// applies them only because the third argument is true.
			headMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			headMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
			// Heal and WaterBreathing are custom enchantments defined by this plugin. Here they
			// only need to be present on the meta, and the lore at the bottom names them, because
			// the enchantment tooltip is hidden.
			headMeta.addEnchant(Heal.HEAL, 1, true);
			headMeta.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
			headMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			headMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			// MAGIC is a formatting code that renders the text after it as constantly changing
			// random glyphs, so UNKNOWN HELMET cannot be read in the name. The closing GRAY colour
			// code ends that effect for the bracket, since a colour code clears earlier
			// formatting.
			headMeta.setDisplayName(ChatColor.GRAY+"["+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC+"UNKNOWN HELMET"+ChatColor.GRAY+"]");
			
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      7%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection VII");
			lores.add(ChatColor.GRAY+"Blast Protection V");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			// Heal in red and Water Breathing in light purple are the only visible sign of the two
			// custom enchantments on the helmet.
			lores.add(ChatColor.RED+"Heal");
			lores.add(ChatColor.LIGHT_PURPLE+"Water Breathing");
			
			headMeta.setLore(lores);
			// ArmorStatus(0.07, 0.05, 0.0) pairs with the 7% resist line. The helmet has no speed
			// bonus, and the lore shows -- for it.
			ArmorStatus status = new ArmorStatus(0.07,0.05,0.0); 
			NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			headMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
			headMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			head.setItemMeta(headMeta); 
		s.add(head); 
		
		
		ItemStack chestplate; ItemMeta scMeta;
		chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE); 
		scMeta = chestplate.getItemMeta();
	
			scMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			scMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			scMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			scMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
			// The chestplate carries three custom enchantments. BlockEnchant is added at level 2
			// and the lore spells it Block II. Regeneration at level 1 appears as Regen I, and
			// Regain is listed without a level.
			scMeta.addEnchant(Regeneration.REGEN, 1, true);
			scMeta.addEnchant(BlockEnchant.BLOCK, 2, true);
			scMeta.addEnchant(Regain.REGAIN, 1, true);
			scMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			scMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			// The chestplate name uses DARK_PURPLE before MAGIC, while the other three Unknown
			// pieces use LIGHT_PURPLE. That is the only difference in their naming besides the
			// word itself.
			scMeta.setDisplayName(ChatColor.GRAY+"["+ChatColor.DARK_PURPLE+ChatColor.MAGIC+"UNKNOWN CHESTPLATE"+ChatColor.GRAY+"]");
			
			// Clearing here resets the shared list before the chestplate's twelve lore lines are
			// added; the helmet's lines would otherwise remain at the top.
			lores.clear(); 
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection VII");
			lores.add(ChatColor.GRAY+"Blast Protection V");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			lores.add(ChatColor.RED+"Block II");
			lores.add(ChatColor.RED+"Regen I");
			lores.add(ChatColor.RED+"Regain");
			
			scMeta.setLore(lores);
			// ArmorStatus(0.15, 0.05, 0.0): the chestplate's 15% is the highest resist in the
			// Unknown set, and like the helmet it has no speed value.
			status = new ArmorStatus(0.15,0.05,0.0); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			scMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); 
			scMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			chestplate.setItemMeta(scMeta); 
		s.add(chestplate);
		
		ItemStack leggings; ItemMeta lMeta;
		leggings = new ItemStack(Material.DIAMOND_LEGGINGS); 
		lMeta = leggings.getItemMeta();
	
			lMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			lMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			lMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
			lMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			// Debuff is added to the leggings at level 1, matching the Debuff line that ends their
			// lore.
			lMeta.addEnchant(Debuff.DEBUFF, 1, true);
			lMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			lMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			lMeta.setDisplayName(ChatColor.GRAY+"["+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC+"UNKNOWN LEGGINGS"+ChatColor.GRAY+"]");
			
			lores.clear();
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      8%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +3.00%");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection VII");
			lores.add(ChatColor.GRAY+"Blast Protection V");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			lores.add(ChatColor.LIGHT_PURPLE+"Debuff");
			lMeta.setLore(lores);
			// ArmorStatus(0.08, 0.05, 0.03) gives 8% resist and 0.05hp/s regen. The speed is held
			// as 0.03, which the lore writes as +3.00%.
			status = new ArmorStatus(0.08,0.05,0.03); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			lMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); 
			lMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			leggings.setItemMeta(lMeta);
		s.add(leggings);
	
		ItemStack boots; ItemMeta bootsMeta;
		boots = new ItemStack(Material.DIAMOND_BOOTS); 
		bootsMeta = boots.getItemMeta();
	
			bootsMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			bootsMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			bootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			bootsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
			// SlowFall goes on the boots at level 1, and the lore shows it in blue as Slow Fall.
			bootsMeta.addEnchant(SlowFall.SLOWFALL, 1, true);
			bootsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); bootsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			bootsMeta.setDisplayName(ChatColor.GRAY+"["+ChatColor.LIGHT_PURPLE+ChatColor.MAGIC+"UNKNOWN BOOTS"+ChatColor.GRAY+"]");
			
			lores.clear(); 
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      5%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +7.00%");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection VII");
			lores.add(ChatColor.GRAY+"Blast Protection V");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			lores.add(ChatColor.BLUE+"Slow Fall");
			bootsMeta.setLore(lores);
			// ArmorStatus(0.05, 0.05, 0.07): 5% resist with a speed of 0.07, shown as +7.00%, the
			// fastest piece of this set.
			status = new ArmorStatus(0.05,0.05,0.07); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			bootsMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); 
			bootsMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			boots.setItemMeta(bootsMeta); 
		s.add(boots);
	
		// Four stacks in the same order as ElitArmorSet, so callers can index both lists the same
		// way: 0 head, 1 chest, 2 legs, 3 boots.
		return s;
	}


	/**
	 * Builds the Knight set, four pieces in head, chest, legs, boots order, reusing one item,
	 * meta, lore and status variable throughout. Every piece gets Protection 3, Blast Protection
	 * 5, vanilla durability 4 and custom Unbreaking 1, with 10% resist and 0.0625hp/s regen. Only
	 * the leggings and boots add speed.
	 */
	public List<ItemStack> KnightArmorSet(){
		
		
		List<ItemStack> set = new ArrayList<ItemStack>();
		// Lowercase itemdata names the same key as ItemData in the Elite and Unknown methods,
		// because it uses the same plugin and the same itemData string.
		NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		//Helmet
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		// item and meta are reassigned for every piece below. Each piece must call getItemMeta
		// again on its own new stack. If a piece reused the previous meta, it would inherit that
		// piece's enchantments, name and stored status.
		ItemMeta meta = item.getItemMeta();
		List<String> lores = new ArrayList<String>();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		// 0.0625 is one sixteenth. The lore spells it in full, and the status below stores the
		// same value as its second argument.
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// ArmorStatus(0.1, 0.0625, 0.000) gives 10% resist, 0.0625hp/s regen and no speed. The
		// extra zeros in 0.000 do not change the value from 0.0.
		ArmorStatus status = new ArmorStatus(0.1,0.0625,0.000);
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		// The parentheses around the random call only group it. The stored INTEGER is still 0 to
		// 19999, the same range as the other sets.
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Chestplate
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		// Clearing right after getItemMeta, before any line is added, resets the shared lore list
		// for the chestplate. The rest of the method follows this same placement.
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// The chestplate's status is identical to the helmet's, (0.1, 0.0625, 0.000). Only the
		// base vanilla material differs between the two.
		status = new ArmorStatus(0.1,0.0625,0.000);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Leggings
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +4.50%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// The leggings add a speed of 0.045, shown as +4.50% in the lore above.
		status = new ArmorStatus(0.1,0.0625,0.045);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Boots
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.LIGHT_PURPLE+ChatColor.BOLD+"Knight Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.0625hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +10.50%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection V");
		lores.add(ChatColor.GRAY+"Protection III");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
		meta.setLore(lores);
		// The boots carry 0.105, shown as +10.50%, a little more than twice the leggings' 0.045.
		status = new ArmorStatus(0.1,0.0625,0.105);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		
		// Returns the four stacks in fixed slot order. There are no random checks, so every call
		// yields a full set.
		return set;
		
	}
	
	
	/**
	 * Builds the Marshal set in the same slot order as KnightArmorSet, with stronger levels. Each
	 * piece gets vanilla durability 5, custom Unbreaking 2, Blast Protection 7, Protection 5 and
	 * 0.075hp/s regen. Only the chestplate adds a further custom enchantment, Tank.
	 */
	public List<ItemStack> MarshalArmorSet(){
	
		
		List<ItemStack> set = new ArrayList<ItemStack>();
		NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		//Helmet
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();
		List<String> lores = new ArrayList<String>();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		// Custom Unbreaking at level 2 is listed in the lore as [CE] Unbreaking II. The lore
		// numerals are typed by hand, so changing a level here means changing the matching lore
		// line too.
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		
		meta.setLore(lores);
		// ArmorStatus(0.1, 0.075, 0.000): 10% resist, 0.075hp/s regen and no speed, matching the
		// lore lines above.
		ArmorStatus status = new ArmorStatus(0.1,0.075,0.000);
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Chestplate
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addEnchant(Tank.TANK, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		lores.add(ChatColor.BLUE+"Tank I");
		meta.setLore(lores);
		// ArmorStatus(0.15, 0.075, 0.000) for the chestplate's 15% resist.
		status = new ArmorStatus(0.15,0.075,0.000);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Leggings
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		// The lore writes +4.5% with one decimal, where KnightArmorSet writes +4.50%. The stored
		// value, 0.045, is the same in both sets.
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +4.5%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		meta.setLore(lores);
		// ArmorStatus(0.15, 0.075, 0.045): the leggings keep the chestplate's 15% resist and add
		// speed.
		status = new ArmorStatus(0.15,0.075,0.045);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		//Boots
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 7, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal Armor");
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.075hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +10.5%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+(new Random().nextInt(2000)));
		lores.add(ChatColor.YELLOW+"Enchantments: ");
		lores.add(ChatColor.GRAY+"Blast Protection VII");
		lores.add(ChatColor.GRAY+"Protection V");
		lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
		meta.setLore(lores);
		// ArmorStatus(0.1, 0.075, 0.105): the boots drop to 10% resist but carry +10.5% speed.
		status = new ArmorStatus(0.1,0.075,0.105);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);
		meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, (new Random().nextInt(20000)));
		item.setItemMeta(meta);
		set.add(item);
		
		// Returns the four Marshal pieces in fixed order, with no random checks.
		return set;
		
	}


	/**
	 * Builds a loot list. The four Witch armour pieces and the Witch Sword are always included.
	 * The grimoire, two stronger swords and the Stella bow are each added only if their own
	 * independent random roll succeeds. The list therefore holds five to nine stacks, always in
	 * the same relative order.
	 */
	public List<ItemStack> witchLoots() {
		List<ItemStack> witchLoots = new ArrayList<ItemStack>();
        // final only stops the local key from being reassigned. It is written to every armour
        // piece and to the grimoire, while the three swords receive only a SwordStatus entry.
        final NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");
    	ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
    	ItemMeta meta = item.getItemMeta();
    	List<String> lores = new ArrayList<String>();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	// GOLD BOLD brackets surround a LIGHT_PURPLE BOLD name. BOLD is repeated after each colour
    	// because a colour code clears any formatting set before it.
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	// Numbers are concatenated into the strings. The int 15 becomes the text 15, and on the
    	// next line the double 0.045 becomes 0.045 through Java's standard double-to-string
    	// conversion.
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+15+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.045+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   "+"--");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection VI");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	// Here the status and itemData are written before setLore. The order among these meta
    	// edits does not matter, only that all of them precede setItemMeta.
    	ArmorStatus armorStatus = new ArmorStatus(0.15, 0.045, 0.0);
    	NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_CHESTPLATE);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	// Protection 10 on the chestplate, shown as Protection X, is the highest protection level
    	// in the Witch set.
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+25+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.085+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   "+"--");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	// ArmorStatus(0.25, 0.085, 0.0): the chestplate gives 25% resist, the largest of the four
    	// Witch pieces.
    	armorStatus = new ArmorStatus(0.25, 0.085, 0.0);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_LEGGINGS);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+15+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.055+"hp/s");
    	// The + sign sits inside the first string and 4 is concatenated after it, followed by
    	// .00%, so the line reads +4.00%.
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +"+4+".00%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	// The Debuff lore text comes from the shared DataHolder constant rather than a literal,
    	// with light purple prefixed.
    	lores.add(ChatColor.LIGHT_PURPLE+DataHolder.DEBUFF);
    	// ArmorStatus(0.15, 0.055, 0.04): 15% resist, 0.055hp/s regen and +4.00% speed.
    	armorStatus = new ArmorStatus(0.15, 0.055, 0.04);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	item = new ItemStack(Material.DIAMOND_BOOTS);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DURABILITY, 5, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
    	meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
    	meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
    	// Debuff.DEBUFF is added at level 1 to the boots, alongside Protection 7 and Blast
    	// Protection 5.
    	meta.addEnchant(Debuff.DEBUFF, 1, true);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Armor" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Armor Status"+" ⛨");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      "+5+"%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: "+0.032+"hp/s");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +"+5+".00%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Blast Protection V");
    	lores.add(ChatColor.GRAY+"Protection VII");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
    	// ArmorStatus(0.05, 0.032, 0.05): the lowest resist and regen in the set, with +5.00%
    	// speed.
    	armorStatus = new ArmorStatus(0.05, 0.032, 0.05);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
    	meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	meta.setLore(lores);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	// The sword reuses the shared item, meta and lore variables. Its status is a SwordStatus
    	// stored under the separate SwordStatus key, so its container has an entry there and none
    	// under ArmorStatus.
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	// Sharpness 9 is past the vanilla limit of 5, which the true flag allows; the lore lists
    	// it as Sharpness IX. Critical at level 3 follows and appears as Critical III.
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 9, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Witch Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	// Base Dmg 30 and Crit Chance 30% mirror SwordStatus("Witch Sword", 30, 0.3) below. The
    	// crit chance is held as a fraction, 0.3 for 30%.
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+30+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"30" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness IX");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	// SwordStatus holds a plain name without colour codes, a base damage and a crit fraction;
    	// here those are Witch Sword, 30 and 0.3.
    	SwordStatus statusStatus = new SwordStatus("Witch Sword", 30, 0.3);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	witchLoots.add(item);
    	// The Grimoire of death is an ENCHANTED_BOOK that gets no enchantment here, only the hide
    	// flags, a name, six lore lines and an itemData integer.
    	item = new ItemStack(Material.ENCHANTED_BOOK);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Grimoire of death" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.RED+"The power of death is within this book");
    	lores.add(ChatColor.LIGHT_PURPLE+"Charge the spell of death for 10s");
    	lores.add(ChatColor.LIGHT_PURPLE+"the player cannot move while charging.");
    	lores.add(ChatColor.DARK_RED+"NOTE: "+ChatColor.RED+"Never use this spell at your base");
    	lores.add(ChatColor.GOLD+"["+ChatColor.DARK_GREEN+"Storm Ally players wont get affected"+ChatColor.GOLD+"]");
    	lores.add(ChatColor.GREEN+"[HOLD RIGHT CLICK TO USE]");
    	meta.setLore(lores);
    	meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
    	item.setItemMeta(meta);
    	// Math.random() returns a value in [0, 1), so <= 0.2 succeeds on about one call in five.
    	// When the roll fails, the grimoire built above is simply not added, and item is
    	// reassigned to the next sword.
    	if(Math.random()<=0.2) {
    	witchLoots.add(item);
    	}
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.YELLOW + ChatColor.BOLD + "Legendary Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+40+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"32" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	statusStatus = new SwordStatus("Legendary Sword", 40, 0.32);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	// About a 5% chance: a roll of 0.03 adds the Legendary Sword, while 0.07 leaves it out.
    	// This roll is independent of the grimoire's.
    	if(Math.random()<=0.05) {
    	witchLoots.add(item);
    	}
    	item = new ItemStack(Material.DIAMOND_SWORD);
    	meta = item.getItemMeta();
    	lores.clear();
    	meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
    	meta.addEnchant(Enchantment.DURABILITY, 4, true);
    	meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
    	meta.addEnchant(Critical.CRITICAL, 3, true);
    	meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    	meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    	meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Ultimate Witch Sword" + ChatColor.GOLD+ChatColor.BOLD+"]");
    	lores.add(ChatColor.GRAY+"Sword Status"+" ⚔");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    "+50+"hp");
    	lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: "+"42" + "%");
    	lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
    	lores.add((ChatColor.YELLOW+"Enchantments: "));
    	lores.add(ChatColor.GRAY+"Sharpness X");
    	lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
    	lores.add(ChatColor.DARK_PURPLE + "Critical III");
    	meta.setLore(lores);
    	statusStatus = new SwordStatus("Ultimate Witch Sword", 50, 0.42);
    	key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
    	meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
    	item.setItemMeta(meta);
    	// A separate 5% roll for the Ultimate Witch Sword. Both rare swords appear together in
    	// roughly 0.25% of calls (0.05 × 0.05).
    	if(Math.random()<=0.05) {
    	witchLoots.add(item);
    	}
    	// StellaDropChance is read from the running plugin instance on each call, so a changed
    	// value applies from the next roll onward. Since Math.random() stays below 1, a chance of
    	// 1 or more always adds the bow. stellaBow() builds a new stack only when the roll
    	// succeeds.
    	if(Math.random()<=((CustomEnchantmentMain)CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)).StellaDropChance) {
    		witchLoots.add(stellaBow());
    	}
		// Returned order: helmet, chestplate, leggings, boots, Witch Sword, then whichever of
		// grimoire, Legendary Sword, Ultimate Witch Sword and Stella bow passed their rolls.
		return witchLoots;
	}

    /**
     * Creeper loot always includes four armour pieces and the Creeper Sword. It then adds the
     * Ultimate Legendary Sword on a 2% roll and the Stella bow on a roll against the configured
     * StellaDropChance, for five to seven stacks in total.
     */
    public List<ItemStack> creeperLoots()
    {
        List<ItemStack> creeperLoots = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<>();

        // The itemData key is created after the first meta is fetched. The order does not matter,
        // because the key depends only on the plugin and its name.
        NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        // Blast Protection 8 on every Creeper piece is the highest blast rating in this class; the
        // lore lists it as Blast Protection VIII.
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,6,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        // ChatColor.GRAY + "" converts the colour to a string first. It is the same move as the
        // leading empty string in the other methods, and it lets the following ChatColor values
        // concatenate.
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"12%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.080hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   --");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection VI");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        // The itemData integer is written before the status and lore here. As elsewhere, these
        // edits only have to come before setItemMeta.
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // ArmorStatus(0.12, 0.08, 0.0) matches 12% and 0.080hp/s. The lore pads the regen to three
        // decimals, while the stored double is 0.08.
        ArmorStatus armorStatus = new ArmorStatus(0.12,0.08,0.0);
        // The key is declared and assigned in two statements on one line. It is reassigned, to an
        // equal key, for each later piece.
        NamespacedKey key; key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,10,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"23%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.124hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   --");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // ArmorStatus(0.23, 0.124, 0.0) matches the chestplate's 23% resist and 0.124hp/s regen,
        // the strongest Creeper piece.
        armorStatus = new ArmorStatus(0.23,0.124,0.0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,10,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"14%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.098hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   "+"+4.00%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        // The leggings end their lore with the shared Debuff text, in light purple.
        lores.add(ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // ArmorStatus(0.14, 0.098, 0.04): 14% resist, 0.098hp/s regen and +4.00% speed.
        armorStatus = new ArmorStatus(0.14,0.098,0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DURABILITY,5,true);
        meta.addEnchant(Unbreaking.UNBREAKING,2,true);
        meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,8,true);
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,7,true);
        // Debuff is added to the boots at level 1, next to Protection 7.
        meta.addEnchant(Debuff.DEBUFF,1,true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName(""+ ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Armor"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+""+"Armor Status ⛨");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Damage Resist:      " +"7%");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Health Regen Rate: "+"0.050hp/s");
        lores.add(ChatColor.GRAY +""+ChatColor.BOLD+"Movement Speed:   "+"+4.00%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Blast Protection VIII");
        lores.add(ChatColor.GRAY+"Protection VII");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking II");
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // ArmorStatus(0.07, 0.05, 0.04): the boots have 7% resist and the same +4.00% speed as the
        // leggings.
        armorStatus = new ArmorStatus(0.07,0.05,0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
        meta.getPersistentDataContainer().set(key,new ArmorStatusDataType(),armorStatus);

        meta.setLore(lores);
        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item
        item = new ItemStack(Material.DIAMOND_SWORD);
        // The Creeper Sword has the same enchantments as the Witch Sword: Sharpness 9, vanilla
        // durability 4, custom Unbreaking 1 and Critical 3. It differs in its 32 damage and 35%
        // crit.
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL,9,true);
        meta.addEnchant(Enchantment.DURABILITY,4,true);
        meta.addEnchant(Unbreaking.UNBREAKING,1,true);
        meta.addEnchant(Critical.CRITICAL,3,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.GREEN+ChatColor.BOLD+"Creeper Sword"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    "+"32hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: " +"35%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness IX");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE+"Critical III");
        meta.setLore(lores);
        // This sword also stores an itemData integer in addition to its SwordStatus.
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // SwordStatus("Creeper Sword", 32, 0.35) mirrors the Base Dmg 32hp and Crit Chance 35%
        // lines.
        SwordStatus statusStatus = new SwordStatus("Creeper Sword",32,0.35);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key,new SwordStatusDataType(),statusStatus);

        item.setItemMeta(meta);
        creeperLoots.add(item);


//        next item (LEGENDARY)
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // The same enchantments as the Creeper Sword, but at Sharpness 10.
        meta.addEnchant(Enchantment.DAMAGE_ALL,10,true);
        meta.addEnchant(Enchantment.DURABILITY,4,true);
        meta.addEnchant(Unbreaking.UNBREAKING,1,true);
        meta.addEnchant(Critical.CRITICAL,3,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"[" +ChatColor.YELLOW+ChatColor.BOLD+"Ultimate Legendary Sword"+ChatColor.GOLD+ChatColor.BOLD+"]");
        lores.add(ChatColor.GRAY+"Sword Status ⚔");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Base Dmg:    "+"45hp");
        lores.add(ChatColor.GRAY+""+ChatColor.BOLD+"Crit Chance: " +"38%");
        lores.add(ChatColor.GRAY+""+ChatColor.BLACK+"id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW+"Enchantments: ");
        lores.add(ChatColor.GRAY+"Sharpness X");
        lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
        lores.add(ChatColor.DARK_PURPLE+"Critical III");
        meta.setLore(lores);
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));

        // 45 base damage and a crit fraction of 0.38, shown as 38% in the lore.
        statusStatus = new SwordStatus("Ultimate Legendary Sword",45,0.38);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"SwordStatus");
        meta.getPersistentDataContainer().set(key,new SwordStatusDataType(),statusStatus);
        item.setItemMeta(meta);

        // the legendary sword drops only rarely
        double r = Math.random();
        // The draw is kept in r and compared with 0.02, so about one call in fifty includes the
        // sword: r = 0.015 adds it, r = 0.3 discards it. The if has no braces, so only the next
        // statement is conditional.
        if(r<=0.02)
        creeperLoots.add(item);



        // A fresh draw, independent of r, decides the Stella bow.
        double k = Math.random();
        // getPlugin with a class argument already returns a CustomEnchantmentMain, so the
        // StellaDropChance field is read here without a cast. With a chance of 0.1, a k of 0.05
        // adds the bow and a k of 0.4 does not.
        double stellaDropChance = CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).StellaDropChance;
        if(k <= stellaDropChance)
            creeperLoots.add(stellaBow());


        // Returned order: the four armour pieces, the Creeper Sword, then the legendary sword and
        // the Stella bow if their rolls passed.
        return creeperLoots;
    }

    /**
     * Builds a single grappling hook with a name, a two-line lore and vanilla durability 20. It
     * stores no status and no itemData entry, so the random number at the end of the second lore
     * line is its only per-item variation.
     */
    public ItemStack getGrapplingHook()
    {
        // The meta edited in this method is fetched from this first stack, before item is
        // reassigned two statements later.
        ItemStack item = new ItemStack(Material.BONE);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        // item now refers to a new fishing rod. The meta obtained above is applied to it at the
        // end, and the rod is what the method returns.
        item = new ItemStack(Material.FISHING_ROD);

        meta.setDisplayName(ChatColor.GRAY+"["+ChatColor.LIGHT_PURPLE+"GRAPPLING HOOK"+ChatColor.GRAY+"]");
        lore.add(ChatColor.LIGHT_PURPLE+"(Right click on air twice to activate)");
        // nextInt(10000) gives 0 to 9999, a wider range than the 2000 used for lore ids elsewhere.
        // The black id text is appended to the end of the cooldown line instead of sitting on its
        // own line.
        lore.add(ChatColor.LIGHT_PURPLE+"(3s cooldown when used)"+ChatColor.BLACK+" id"+new Random().nextInt(10000));

        meta.setLore(lore);
        // Durability 20 is far beyond the vanilla limit of 3, which the true flag allows. No hide
        // flags are set on this item, so the vanilla enchantment line stays visible in its
        // tooltip.
        meta.addEnchant(Enchantment.DURABILITY,20,true);
        item.setItemMeta(meta);
        return item;
    }
	
	// Builds the grimoire books; the Grimoire enchantment level selects the spell.
	public List<ItemStack> getGrimoires(){
		// Returns seven books in fixed order: the plain grimoire, then lightning, force,
		// vanishing, control, healing and ultimate. Their Grimoire levels are 1, 4, 5, 7, 6, 11
		// and 10. No random rolls apply, so all seven are always present.
		List<ItemStack> grimoires = new ArrayList<ItemStack>();
		
		ItemStack item;
		ItemMeta meta;
		
		// One lore list is shared. Each book's lines are added after the previous book's clear(),
		// so no book inherits another's text.
		List<String> lore = new ArrayList<String>();
		
		// These are plain BOOK stacks, while the Grimoire of death in witchLoots is an
		// ENCHANTED_BOOK.
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[GRIMOIRE]");
		lore.add(ChatColor.DARK_PURPLE + " Left Click: effect of choice -> fireball or snowball");
		lore.add(ChatColor.DARK_PURPLE + " Right Click: Channeling spell 5 sec which is the [Effect Choice]");
		// A random number from 0 to 1999 is appended in black to the end of this line with no id
		// prefix, so separately built copies of the book usually differ in their lore.
		lore.add(ChatColor.GREEN + " You can only select 1 effect of choice" + ChatColor.BLACK + new Random().nextInt(2000));
		lore.add(ChatColor.DARK_AQUA + " (2 mins cooldown after channeling a spell)");
		// GrimoireBooks is read from the plugin instance and set as the custom model data, a
		// number a resource pack can use to pick a model. Every book in this method gets the same
		// value.
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Unlike the other books, this addEnchant passes false. Bukkit then applies level 1 only
		// if it lies within the Grimoire enchantment's own level range. The other books pass true
		// and skip that check. None of the books in this method get hide flags.
		meta.addEnchant(Grimoire.GRIMOIRE, 1, false);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		// Clearing after grimoires.add, instead of right after getItemMeta as in other methods,
		// still leaves the list empty before the next book's first line.
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "LIGHTNING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_AQUA + "To Cast a [LIGHTNING] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Level 4 belongs to the lightning book. Its lore advertises a snowball on left click and
		// a five-second spell on right click.
		meta.addEnchant(Grimoire.GRIMOIRE, 4, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "FORCE GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch a snowball");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.BLUE + "To Cast a [FORCE] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Level 5 belongs to the force book, whose lore matches the lightning book except for the
		// spell name and colour.
		meta.addEnchant(Grimoire.GRIMOIRE, 5, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.WHITE + "VANISHING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [VANISHING] spell for 5s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Level 7 here and level 6 on the next book: the list order does not follow the level
		// order, so position 3 holds level 7 and position 4 holds level 6.
		meta.addEnchant(Grimoire.GRIMOIRE, 7, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_GRAY + "CONTROL GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.GRAY + "To launch an arrow with no effect");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [CONTROLLING] spell for 20s");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		meta.addEnchant(Grimoire.GRIMOIRE, 6, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.GREEN + "HEALING GRIMOIRE" + ChatColor.GRAY + "]");
		lore.add(ChatColor.DARK_PURPLE + "-Support Sorcery Book-");
		lore.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.WHITE + "To Cast a [HEALING] spell for 5s");
		lore.add(ChatColor.GREEN + "[NOTE] " + ChatColor.GOLD + "All players withing 20 blocks will heal");
		lore.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		meta.setLore(lore);
		// Healing uses level 11, the highest Grimoire level assigned in this class.
		meta.addEnchant(Grimoire.GRIMOIRE, 11, true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		item = new ItemStack(Material.BOOK);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "[" + ChatColor.DARK_AQUA + "ULTIMATE GRIMOIRE" + ChatColor.LIGHT_PURPLE + "]");
		lore.add(ChatColor.DARK_RED + "-Ultimate Sorcery Book-");
		lore.add(ChatColor.LIGHT_PURPLE + " Left Click - > Select " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]");
		lore.add(ChatColor.LIGHT_PURPLE + " Right Click - > Cast the " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_AQUA + "SPELLS" + ChatColor.DARK_GREEN + "]" + ChatColor.LIGHT_PURPLE + " selected");
		lore.add(ChatColor.DARK_RED + " SPELLS");
		lore.add(ChatColor.WHITE + " Lightning " + ChatColor.DARK_AQUA + "- Strike lightning nearby for 5s");
		lore.add(ChatColor.WHITE + " Force " + ChatColor.DARK_AQUA +  "- Levitate every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Snowball " + ChatColor.DARK_AQUA + "- Freeze every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Fireball " + ChatColor.DARK_AQUA + "- Burn every entities nearby for 5s");
		lore.add(ChatColor.WHITE + " Control " + ChatColor.DARK_AQUA + "- Control a random non-boss mobs for 40s");
		lore.add(ChatColor.WHITE + " Vanishing " + ChatColor.DARK_AQUA + "- Vanishes every entities nearby");
		lore.add(ChatColor.YELLOW + "(ALL SPELLS HAVE DIFFERENT COOLDOWNS)");
		lore.add(ChatColor.YELLOW + "(THE CASTER CAN USE EVERY SPELLS AT ONCE)" + ChatColor.BLACK + new Random().nextInt(2000));
		meta.setCustomModelData(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).GrimoireBooks);
		// The ultimate book gets level 10, and its enchantment is added before setLore. The order
		// of these meta edits does not change the result.
		meta.addEnchant(Grimoire.GRIMOIRE, 10, true);
		meta.setLore(lore);
		// Of the seven books, only the ultimate one is made unbreakable.
		meta.setUnbreakable(true);
		item.setItemMeta(meta);
		
		grimoires.add(item);
		lore.clear();
		
		// Seven books on every call, in the order they were added.
		return grimoires;
	}
	
	// Builds the castle boss armor set and sword, storing their stats in the persistent data container.
	public List<ItemStack> castleBossLoots(){
		// Returns five stacks on every call: Kings helmet, chestplate, leggings, boots and sword,
		// with no random rolls. Each piece stores its status object under the plugin key, and none
		// of them gets an itemData integer.
		List<ItemStack> castleBossLoots = new ArrayList<ItemStack>();
		ItemStack item;
		ItemMeta meta;
		List<String> lores = new ArrayList<String>();

		item = new ItemStack(Material.DIAMOND_HELMET);
		meta = item.getItemMeta();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		// The padding spaces are concatenated as a separate literal, so the line matches the
		// single-literal Damage Resist lines elsewhere: the label, six spaces, then the value.
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "17%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.055hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  --");
		// This hidden line holds only the black number, without the id prefix used on the first
		// hidden line.
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection VI");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// ArmorStatus(0.17, 0.055, 0.0) for 17% resist and 0.055hp/s regen.
		ArmorStatus armorStatus = new ArmorStatus(0.17, 0.055, 0.0);
	    NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "28%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.100hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  --");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// ArmorStatus(0.28, 0.1, 0.0): the lore says 0.100hp/s and the double is 0.1. The 28% is
		// the highest resist on any single piece in this class.
		armorStatus = new ArmorStatus(0.28, 0.1, 0.0);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_LEGGINGS);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "18%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.095hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  +4.00%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF);
		
		// ArmorStatus(0.18, 0.095, 0.04): 18%, 0.095hp/s and +4.00% speed, with Debuff text at the
		// end of the lore.
		armorStatus = new ArmorStatus(0.18, 0.095, 0.04);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
		meta.addEnchant(Debuff.DEBUFF, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Armor" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Armor Status \u26E8");
		lores.add(ChatColor.GRAY + "" +ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist: " + "     " + "7%");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: " + "0.040hp/s");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed: " + "  +5.00%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection VII");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		
		// ArmorStatus(0.07, 0.04, 0.05): 7%, 0.040hp/s and +5.00% speed.
		armorStatus = new ArmorStatus(0.07, 0.04, 0.05);
	    key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
	    meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), armorStatus);
		
		meta.setLore(lores);
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();
		
		meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
		meta.addEnchant(Critical.CRITICAL, 3, true);
		// LifeSteal at level 3 is the extra custom enchantment on the Kings Sword, shown in the
		// lore as Life Steal III.
		meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "[" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Kings Sword" + ChatColor.GOLD + ChatColor.BOLD + "]");
		
		lores.add(ChatColor.GRAY + "Sword Status \u2694");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg: " + "   " + "35hp");
		lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + "28%");
		lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		lores.add(ChatColor.DARK_PURPLE + "Critical III");
		lores.add(ChatColor.DARK_PURPLE + "Life Steal III");
		
		meta.setLore(lores);
		// SwordStatus("Kings Sword", 35, 0.28) mirrors the 35hp and 28% lines.
		SwordStatus statusStatus = new SwordStatus("Kings Sword", 35, 0.28);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), statusStatus);
		
		item.setItemMeta(meta);
		castleBossLoots.add(item);
		
		// Always the four armour pieces followed by the sword.
		return castleBossLoots;
	}

    /**
     * Returns seven swords in fixed order, always all of them: Master's, Vampire, Elite, Knight's,
     * Knight's Captain, Marshal's and Grand Marshal's. Each has vanilla durability 4, custom
     * Unbreaking 1, a Sharpness level and a SwordStatus. Base damage ranges from the Elite's 10hp
     * up to the Grand Marshal's 30hp.
     */
    public List<ItemStack> createShopItem() {
        List<ItemStack> Items = new ArrayList<>();
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<>();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        // The display name is dark gray and bold. The SwordStatus name below is the same text
        // without colour codes.
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Master's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 14 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        // The second hidden line of the first two swords has no id prefix, while the Elite and
        // later swords in this method include it.
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);
        // SwordStatus("Master's Sword", 14, 0.12) matches 14hp and 12%.
        SwordStatus status = new SwordStatus("Master's Sword", 14, 0.12);
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // LifeSteal at level 2 appears as Lifesteal II in dark red, spelled as one word, unlike
        // the Kings Sword's Life Steal III.
        meta.addEnchant(LifeSteal.LIFESTEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.RED + ChatColor.BOLD + "Vampire Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 14 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.DARK_RED + "Lifesteal II");

        meta.setLore(lores);
        // SwordStatus("Vampire Sword", 12, 0.14) matches 12hp and 14%.
        status = new SwordStatus("Vampire Sword", 12, 0.14);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD + "Elite Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 10 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VI");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);
        // SwordStatus("Elite Sword", 10, 0.12), the weakest sword in this method.
        status = new SwordStatus("Elite Sword", 10, 0.12);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        // LightSpirit at level 1, with its lore line built letter by letter.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Knight's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 17 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 20 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        meta.setLore(lores);
        status = new SwordStatus("Knight's Sword", 17, 0.20);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD + "Knight's Captain Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 20 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 20 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness VIII");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        meta.setLore(lores);
        // SwordStatus("Knight's Captain Sword", 20, 0.20): three more damage than Knight's Sword
        // at the same crit.
        status = new SwordStatus("Knight's Captain Sword", 20, 0.20);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Marshal's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 25 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 22 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");

        meta.setLore(lores);
        // SwordStatus("Marshal's Sword", 25, 0.22) matches 25hp and 22%.
        status = new SwordStatus("Marshal's Sword", 25, 0.22);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
        meta.addEnchant(Enchantment.DURABILITY, 4, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Grand Marshal's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 30 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 25 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness X");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
        lores.add(ChatColor.WHITE +"L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");

        meta.setLore(lores);
        // SwordStatus("Grand Marshal's Sword", 30, 0.25), the strongest sword in this method.
        status = new SwordStatus("Grand Marshal's Sword", 30, 0.25);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), status);

        item.setItemMeta(meta);
        Items.add(item);

        // Seven stacks on every call, in the order listed.
        return Items;
    }

	/**
	 * Builds the raid armor, sword and bow items with their enchantments, lore and
	 * persistent status data.
	 */
	public List<ItemStack> RaidSet(){
		// Always returns thirteen stacks in fixed order. First come the four RAID ARMOR pieces,
		// the RAID SWORD and the RAID BOW. Then the *ULTIMATE ANGEL SWORD*, DEMON SWORD **,
		// UNKNOWN SWORD, ULTIMATE ANGEL SWORD and ULTIMATE DEMON SWORD ***. Master's Bow and
		// Marshal's Bow close the list.
		List<ItemStack> set = new ArrayList<ItemStack>();
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();

		List<String> lores = new ArrayList<String>();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		// The helmet carries Heal and WaterBreathing, the same pair as the Unknown helmet. Its
		// lore lists them last, Water Breathing before Heal.
		meta.addEnchant(Heal.HEAL, 1, true);
		meta.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + "Water Breathing");
		lores.add(ChatColor.RED + "Heal");
		meta.setLore(lores);

		// ArmorStatus(0.1, 0.1, 0) pairs with 10% resist and 0.1hp/s. The third argument is
		// written as the int literal 0, where other sets write 0.0.
		ArmorStatus status = new ArmorStatus(0.1,0.1,0);
		NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_CHESTPLATE);
		meta = item.getItemMeta();

		lores.clear();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		// The chestplate carries three custom enchantments: Absorb 1, Tank 2 and Emnity 1. The
		// lore names them Tank II, Absorb and Emnity.
		meta.addEnchant(Absorb.ABSORB, 1 , true);
		meta.addEnchant(Tank.TANK,2 , true);
		meta.addEnchant(Emnity.EMNITY,1,true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.BLUE + "Tank II");
		lores.add(ChatColor.BLUE + "Absorb");
		lores.add(ChatColor.DARK_BLUE + "Emnity");
		meta.setLore(lores);

		// ArmorStatus(0.15, 0.1, 0): 15% resist, the highest of the raid pieces.
		status = new ArmorStatus(0.15,0.1,0);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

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
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +4.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.LIGHT_PURPLE + "Debuff");
		meta.setLore(lores);

		// ArmorStatus(0.1, 0.1, 0.04): +4.00% speed on the leggings.
		status = new ArmorStatus(0.1,0.1,0.04);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_BOOTS);
		meta = item.getItemMeta();

		lores.clear();

		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 2, true);
		meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		meta.addEnchant(SlowFall.SLOWFALL, 1 , true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "ARMOR");

		lores.add(ChatColor.GRAY + "Armor Status " + "\u26E8");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      10%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.1hp/s");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   +7.00%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Blast Protection V");
		lores.add(ChatColor.GRAY + "Protection V");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking II");
		lores.add(ChatColor.BLUE + "Slow Fall");
		meta.setLore(lores);

		// ArmorStatus(0.1, 0.1, 0.07): +7.00% speed on the boots.
		status = new ArmorStatus(0.1,0.1,0.07);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
		meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		// The raid sword mixes vanilla Sharpness 10, durability 7 and Knockback 2 with the custom
		// LightSpirit 2 and Burning 1.
		meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 7, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta.addEnchant(Burning.BURNING, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"RAID "+ChatColor.YELLOW + ChatColor.BOLD + "SWORD");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    32hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 27%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness X");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking IV");
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.DARK_RED + "Burning");
		meta.setLore(lores);

		// SwordStatus("Raid Sword", 32, 0.27) matches the 32hp and 27% lines. The status name
		// differs from the display text RAID SWORD in case and colour.
		SwordStatus swordStat = new SwordStatus("Raid Sword",32,0.27);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		// The bow is the first item in this method with a BowStatus, stored under its own
		// BowStatus key.
		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(ChatColor.GOLD +"RAID " + ChatColor.YELLOW + "BOW");

		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		// Bow Damage, Pen. Chance and Pen. Damage mirror BowStatus(31, 0.28, 25): 31 damage, a 28%
		// penetration chance stored as 0.28, and 25 penetration damage.
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 31hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 28%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.WHITE + "Lightning " + ChatColor.GRAY + "II");
		meta.setLore(lores);

		// The flags and enchantments are added after setLore here, the reverse of the swords'
		// order. All of them are applied together at setItemMeta, so the result is the same.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// Lightning 2 is the custom enchantment the lore shows. Power 13, Infinity, Flame 4 and
		// durability 5 are vanilla and hidden, so the lore's enchantment list names only
		// Lightning.
		meta.addEnchant(Lightning.LIGHTNING, 2, true);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 13, true);
		meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		meta.addEnchant(Enchantment.ARROW_FIRE, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);

		BowStatus bowStat = new BowStatus(31,0.28,25);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
		meta.addEnchant(Enchantment.DURABILITY, 7, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		// Storm at level 1 appears in the lore as Storm **** rather than as a roman numeral.
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// This bold *ULTIMATE ANGEL SWORD* stores the status name Angel Sword. The later non-bold
		// ULTIMATE ANGEL SWORD stores Ultimate Angel Sword, so their stored names differ even
		// though the display text is close.
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + ChatColor.BOLD + "*ULTIMATE ANGEL SWORD*" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    28hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 30%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness VIII");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking IV");
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.LIGHT_PURPLE + "Storm ****");
		meta.setLore(lores);

		// SwordStatus("Angel Sword", 28, 0.30) matches 28hp and 30%.
		swordStat = new SwordStatus("Angel Sword",28,0.30);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		// Grimoire at level 2 on a sword. The lore leads with spell instructions and places the
		// stat block after a divider line. ULTIMATE DEMON SWORD *** uses the same Grimoire level.
		meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "DEMON SWORD **" + ChatColor.GRAY + "]");

		lores.add(ChatColor.DARK_PURPLE + "-Sorcery Binded Sword-");
		lores.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.RED + "To launch a fireball");
		lores.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_RED + "To Cast a [BURNING] spell for 5s");
		lores.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
		lores.add(ChatColor.GRAY + "-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    23hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 18%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness VI");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		meta.setLore(lores);

		// SwordStatus("Demon Sword", 23, 0.18) matches the 23hp and 18% lines below the divider.
		swordStat = new SwordStatus("Demon Sword",23,0.18);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		// LifeSteal 3 and Fire Aspect 1 are added, followed by Storm 1.
		meta.addEnchant(LifeSteal.LIFESTEAL, 3, true);
		meta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The name uses MAGIC like the Unknown armour set, so the words after it render as
		// shifting glyphs.
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + ChatColor.MAGIC + "UNKNOWN SWORD" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    23hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 32%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness IV");
		lores.add(ChatColor.GRAY + "Fire Aspect I");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		lores.add(ChatColor.DARK_PURPLE+"Life Steal III");
		lores.add(ChatColor.LIGHT_PURPLE+"Storm ****");
		meta.setLore(lores);

		// SwordStatus("Unknown Sword", 23, 0.32) matches 23hp and 32%.
		swordStat = new SwordStatus("Unknown Sword",23,0.32);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(LightSpirit.LIGHTSPIRIT, 2, true);
		meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		meta.addEnchant(Storm.STORM, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "ULTIMATE ANGEL SWORD" + ChatColor.GRAY + "]");

		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 34%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness V");
		lores.add(ChatColor.GRAY + "Knockback II");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		lores.add(ChatColor.WHITE + "L"+ChatColor.GRAY+"i"+ChatColor.WHITE+"g"+ChatColor.GRAY+"h"+ChatColor.WHITE+"t "+ChatColor.GRAY+"S"+ChatColor.WHITE+"p"+ChatColor.GRAY+"i"+ChatColor.WHITE+"r"+ChatColor.GRAY+"i"+ChatColor.WHITE+"t "+ChatColor.DARK_PURPLE+"II");
		lores.add(ChatColor.LIGHT_PURPLE + "Storm ****");
		meta.setLore(lores);

		// SwordStatus("Ultimate Angel Sword", 25, 0.34) matches 25hp and 34%.
		swordStat = new SwordStatus("Ultimate Angel Sword",25,0.34);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

				// Fire Aspect 2 plus Grimoire 2. This demon sword trades Sharpness 6 for Sharpness
				// 4 and a stronger fire effect.
				item = new ItemStack(Material.DIAMOND_SWORD);
		meta = item.getItemMeta();
		lores.clear();

		meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		meta.addEnchant(Enchantment.DURABILITY, 4, true);
		meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
		meta.addEnchant(Grimoire.GRIMOIRE, 2, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.setDisplayName(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "ULTIMATE DEMON SWORD ***" + ChatColor.GRAY + "]");

		lores.add(ChatColor.DARK_PURPLE + "-Sorcery Binded Sword-");
		lores.add(ChatColor.YELLOW + "[LEFT CLICK] " + ChatColor.RED + "To launch a fireball");
		lores.add(ChatColor.YELLOW + "[RIGHT CLICK] " + ChatColor.DARK_RED + "To Cast a [BURNING] spell for 5s");
		lores.add(ChatColor.LIGHT_PURPLE + "(2 mins cooldown after casting a spell)");
		lores.add(ChatColor.GRAY + "-+-+-+-+-+-+-+-+-+-+-+-+-+-+-");
		lores.add(ChatColor.GRAY + "Sword Status " + "\u2694");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Base Dmg:    25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Crit Chance: 15%");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Sharpness IV");
		lores.add(ChatColor.GRAY + "Fire Aspect II");
		lores.add(ChatColor.GRAY + "Unbreaking IV");
		meta.setLore(lores);

		// SwordStatus("Ultimate Demon Sword", 25, 0.15) matches 25hp and 15%.
		swordStat = new SwordStatus("Ultimate Demon Sword",25,0.15);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
		meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Master's Bow");

		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 20hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 25%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 10hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Power VIII");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		meta.setLore(lores);

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 8, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

		// BowStatus(20, 0.25, 10) gives 20hp, a 25% penetration chance and 10hp penetration
		// damage, matching the lore.
		bowStat = new BowStatus(20,0.25,10);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		item = new ItemStack(Material.BOW);
		meta = item.getItemMeta();

		lores.clear();

		meta.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Marshal's Bow");

		lores.add(ChatColor.GRAY + "Bow Status " + "\uD83C\uDFF9");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Bow Damage: 25hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Chance: 25%");
		lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Pen. Damage: 15hp");
		lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
		lores.add(ChatColor.YELLOW + "Enchantments: ");
		lores.add(ChatColor.GRAY + "Power X");
		lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");
		meta.setLore(lores);

		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 5, true);
		meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

		// BowStatus(25, 0.25, 15) uses Power 10, against Power 8 on the Master's Bow.
		bowStat = new BowStatus(25,0.25,15);
		key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
		meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

		item.setItemMeta(meta);
		set.add(item);

		// Thirteen stacks on every call, with no random rolls.
		return set;
	}

    /**
     * Returns thirteen melee weapons in fixed order, ending with an Unknown Sword whose damage and
     * crit are rolled on every call. Every item, axes included, stores a SwordStatus under the
     * SwordStatus key. None gets an itemData integer, and none gets vanilla durability or custom
     * Unbreaking.
     */
    public List<ItemStack> randomSwords() {
        List<ItemStack> set = new ArrayList<>();

        ItemStack item;
        ItemMeta meta;
        List<String> lores;
        SwordStatus swordStat;
        NamespacedKey key;

        item = new ItemStack(Material.STONE_SWORD);
        meta = item.getItemMeta();
        // lores is created once here and cleared for every later item.
        lores = new ArrayList<String>();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The stone sword carries only the custom LightSpirit enchantment at level 1.
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 7 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 2 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p"
                + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of Light", 7, 0.02);

        // SwordStatus("Sword of Light", 7, 0.02) mirrors 7hp and 2%. The iron version later reuses
        // the same name with 8 and 0.04.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.STONE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 5 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of the dead", 8, 0.05);

        // SwordStatus("Sword of the dead", 8, 0.05) mirrors 8hp and 5%. The stored name is
        // lowercase after Sword, unlike the display text.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);
        item.setItemMeta(meta);
        set.add(item);


        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "DEMON SLAYER");
        // The axes show Axe Status in their lore but still store a SwordStatus under the
        // SwordStatus key, so their container has the same key and type as the swords.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 15 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("DEMON SLAYER", 12, 0.15);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 4 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p"
                + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of Light", 8, 0.04);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 9 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 7 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Sword of the dead", 9, 0.07);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Bleed 1 and Steal 2 on the iron Pirate Axe. The lore lists Steal II first and Bleed
        // second.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 10 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 12 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Pirate Axe", 10, 0.12);
        // SwordStatus("Pirate Axe", 10, 0.12). The diamond version that follows shares the name,
        // with 12 and 0.15.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 15 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");
        meta.setLore(lores);

        // Sword Status
        swordStat = new SwordStatus("Pirate Axe", 12, 0.15);
        // SwordStatus("Pirate Axe", 12, 0.15) for the diamond axe.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.WOODEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Critical 2 on a wooden sword whose 95% crit, stored as 0.95, is the highest crit
        // fraction in this method.
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Enchanted Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 6 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 95 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Critical II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Enchanted Sword", 6, 0.95);
        // SwordStatus("Enchanted Sword", 6, 0.95): the lowest damage here, paired with the highest
        // crit.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        // Sharpness 2 on a golden sword with 8hp and 45%.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "Epic Golden Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 8 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 45 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Epic Golden Sword", 8, 0.45);
        // SwordStatus("Epic Golden Sword", 8, 0.45).
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        // A second golden sword, with Sharpness 5, 18hp and 35%.
        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "King's Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 18 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 35 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("King's Sword", 18, 0.35);
        // SwordStatus("King's Sword", 18, 0.35), the highest fixed damage in this method.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        // A netherite Fallen Sword with Sharpness 5, 15hp and 23%.
        item = new ItemStack(Material.NETHERITE_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "Fallen Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 15 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 23 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Fallen Sword", 15, 0.23);
        // SwordStatus("Fallen Sword", 15, 0.23).
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();
        lores.clear();
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        // Steal 2 on an iron sword alongside Sharpness 3; the lore lists both.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.GOLD + "Pirate Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + 12 + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + 30 + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Pirate Sword", 12, 0.30);
        // SwordStatus("Pirate Sword", 12, 0.30).
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);


        // These variables are used only by the randomly rolled sword below.
        int dmg, crit;
        double critical;

        // Stats of this sword are rolled at random
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // nextInt(20) gives 0 to 19, and values below 10 are raised to 10. Damage therefore ends
        // in 10 to 19, and 10 comes up 11 times in 20 (every roll from 0 to 10). A roll of 4
        // becomes 10, while a roll of 15 stays 15.
        dmg = new Random().nextInt(20);
        if(dmg < 10) {
           dmg = 10;
        }
        // nextInt(70) gives a crit percentage from 0 to 69. Zero is possible, giving a sword that
        // never shows a crit chance.
        crit = new Random().nextInt(70);
        // Dividing by 100.0 keeps the fraction, so crit 37 gives 0.37. With an integer 100, every
        // roll from 0 to 69 would give 0.
        critical = crit/100.0;

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName(ChatColor.DARK_PURPLE + "Unknown Sword");
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // The lore shows the same rolled values the status stores. A sword rolled at 15 and 37
        // reads Base Dmg 15hp and Crit Chance 37% and stores 15 and 0.37.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + dmg + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + crit + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" +  new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");
        meta.setLore(lores);
        // Sword Status
        swordStat = new SwordStatus("Unknown Sword", dmg, critical);
        // SwordStatus receives dmg as an int and the derived fraction critical, under the usual
        // SwordStatus key.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();
        lores.clear();

        // Returns the thirteen stacks added above.
        return set;
    }


    /**
     * This time we just have a list of preset items.
     */
    public List<ItemStack> randomOPSwords() {

        // Returns nineteen items in fixed order: thirteen melee weapons followed by six bows.
        // Eighteen of them have fixed stats. The thirteenth, the Unknown Sword, rolls damage from
        // 18 to 24 and crit from 0% to 69% on every call.
        List<ItemStack> set = new ArrayList<ItemStack>();

        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);

        ItemMeta meta = item.getItemMeta();
        List<String> lores = new ArrayList<String>();

        // This hides the original enchantment from hovering.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        // Hiding attributes also removes the vanilla attack damage lines, so the lore's Base Dmg
        // is the only damage figure shown.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(LightSpirit.LIGHTSPIRIT, 1, true);

        meta.setDisplayName(ChatColor.GRAY + "SWORD OF LIGHT");// This is the Item Name.

        /**
         * Lore lines: status header, hidden ids, stats and the enchantment list.
         */
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000)); // Random id, written in black.
        // The values here are written straight into the strings, so they must be changed together
        // with the SwordStatus arguments below: 15hp and 27% here, 15 and .27 there.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 27%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t "
                + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i"  + ChatColor.WHITE + "r" + ChatColor.GRAY + "i"
                + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");

        /**
         * Sets the lore on the meta.
         */
        meta.setLore(lores);

        /**
         * From here on in, this will be our sword status.
         * Like Damage, and Critical Chance.
         */
        SwordStatus swordStat = new SwordStatus("Sword of Light", 15, .27);

        // The same plugin-scoped SwordStatus key as randomSwords, so a stack from either method
        // stores its status under the same key.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Applies the ItemMeta changes to an Item.
        item.setItemMeta(meta);

        set.add(item);

        // A diamond SWORD OF THE DEAD with 17 and 0.14, stronger than the stone and iron versions
        // in randomSwords.
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();
        lores.clear();

        // This adds the Enchantment to the item.
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");

        // Custom information.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 14%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        swordStat = new SwordStatus("Sword of the dead", 17, .14);

        // The key is rebuilt for each item but stays equal, since the plugin and name do not
        // change.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);

        set.add(item);

        // DEMON SLAYER here has 24 damage and 0.2 crit, double the randomSwords axe's 12 damage.
        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "DEMON SLAYER");

        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    24hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        swordStat = new SwordStatus("DEMON SLAYER", 24, .2);

        // Status and key for the axe follow the same pattern as the swords.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        item.setItemMeta(meta);

        set.add(item);

        // Another SWORD OF THE DEAD, on netherite, with 20 and 0.23. It shares its display and
        // status name with the diamond one, so only the stored stats tell the two apart.
        item = new ItemStack(Material.NETHERITE_SWORD);

        /**
         * Here is where we get the ItemMeta instance.
         * The ItemMeta is to be our way of having the data/enchantments for editing, etc.
         */
        meta = item.getItemMeta();
        // As with every item here, the list is emptied before this item's lines are added.
        lores.clear();

        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        meta.setDisplayName(ChatColor.RED + "SWORD OF THE DEAD");

        // Custom information.
        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    20hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Sword of the dead", 20, .23);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Steal 2 on this diamond Pirate Axe, matching Steal II in its lore.
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 18, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // This golden Pirate Axe has Steal 1 and lore Steal I, while both diamond Pirate Axes use
        // level 2.
        item = new ItemStack(Material.GOLDEN_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        // Steal level 1 is the one difference in enchantments from the diamond Pirate Axes.
        meta.addEnchant(Steal.STEAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    14hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal I");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 14, .2);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // A second diamond Pirate Axe, with the same enchantments as the first but 20 damage
        // instead of 18.
        item = new ItemStack(Material.DIAMOND_AXE);
        meta = item.getItemMeta(); // Gets and stores the ItemMeta.
        lores.clear(); // To be ready for some lores.

        /**
         * We Add our custom enchantment like so.
         * Enchantment, level, ignore the level restriction.
         */
        meta.addEnchant(Bleed.BLEED, 1, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); // Hide original Enchantment Lore for hovering.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES); // Hide original Attribute Lores.

        // This is the Item name.
        meta.setDisplayName(ChatColor.RED + "Pirate Axe");

        // Lore lines.
        lores.add(ChatColor.GRAY + "Axe Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    20hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");
        lores.add(ChatColor.DARK_RED + "Bleed");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Axe", 20, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // A golden Enchanted Sword with 12 damage, against the wooden 6-damage version in
        // randomSwords. Both keep 0.95 crit.
        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // Critical 2 is the only enchantment on this sword.
        meta.addEnchant(Critical.CRITICAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Enchanted Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    12hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 95%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.DARK_RED + "Critical II");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Enchanted Sword", 12, .95);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // Sharpness 4 with 15hp and 45%, compared with Sharpness 2 and 8hp in randomSwords.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Epic Golden Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 45%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness IV");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Epic Golden Sword", 15, .45);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.GOLDEN_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // Sharpness 5, 18hp and 35%, the same stats as the King's Sword in randomSwords.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "King's Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 35%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("King's Sword", 18, .35);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.NETHERITE_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // The netherite Fallen Sword rises to 18hp here, from 15 in randomSwords, with the same
        // 23% crit.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Fallen Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    18hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Fallen Sword", 18, .23);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.IRON_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // Sharpness 3 plus Steal 2, with 17hp and 30%.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
        meta.addEnchant(Steal.STEAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.GOLD + "Pirate Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness III");
        lores.add(ChatColor.LIGHT_PURPLE + "Steal II");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Pirate Sword", 17, .3);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // The Unknown Sword, the only item in this method with rolled stats.
        item = new ItemStack(Material.DIAMOND_SWORD);
        meta = item.getItemMeta();

        lores.clear(); // This will be your new lores.

        // nextInt(25) yields 0 to 24. After the clamp on the next line, damage falls between 18
        // and 24, and 18 takes 19 of the 25 outcomes. A roll of 5 ends as 18, while 22 stays 22.
        int dmg = new Random().nextInt(25); // This will be the Damage;
        if(dmg < 18) dmg = 18; // Raises anything below 18 up to 18.

        // Below by the critical.
        int crit = new Random().nextInt(70); // 0 - 69 percent
        // A crit roll of 23 gives 0.23. The division by 100.0 keeps the fraction, where integer
        // division would give 0.
        double critical = (crit / 100.0);

        meta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.setDisplayName(ChatColor.DARK_PURPLE + "Unknown Sword");

        lores.add(ChatColor.GRAY + "Sword Status ⚔");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        // These two lines print the same dmg and crit that go into the status, so the lore always
        // agrees with the stored values.
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Base Dmg:    " + dmg + "hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Crit Chance: " + crit + "%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Sharpness V");

        meta.setLore(lores);

        // Sets the status for the item. Like Base Dmg and Crit Chance...
        swordStat = new SwordStatus("Unknown Sword", dmg, critical);

        // Stores the status within the ItemMeta.
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");
        meta.getPersistentDataContainer().set(key, new SwordStatusDataType(), swordStat);

        // Apply our changes!
        item.setItemMeta(meta);

        set.add(item);

        // The bows follow. Each has Power 5, vanilla durability 5 and custom Unbreaking 1, and
        // they differ only in name and BowStatus.
        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "Archer's Bow");

        // The bow emoji is written here as a literal character rather than as the surrogate escape
        // used in RaidSet.
        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 18%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 7hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        // Flags and enchantments are added after setLore, and all are applied together at
        // setItemMeta.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(15, .18, 7): 15hp bow damage, 18% penetration chance and 7hp penetration
        // damage.
        BowStatus bowStat = new BowStatus(15, .18, 7);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.AQUA + ChatColor.BOLD + "Ashe's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 16%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 10hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(17, .16, 10): a lower penetration chance than the first bow but more
        // penetration damage.
        bowStat = new BowStatus(17, .16, 10);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.AQUA + ChatColor.BOLD + "Miya's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 16hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 23%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 8hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(16, .23, 8), matching the lore above.
        bowStat = new BowStatus(16, .23, 8);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD + "Nana's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 14hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 9hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(14, .3, 9): the lowest bow damage here, with a 30% penetration chance.
        bowStat = new BowStatus(14, .3, 9);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Corvin's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 23hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 45%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 15hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(23, .45, 15): the highest penetration chance among these bows.
        bowStat = new BowStatus(23, .45, 15);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        item = new ItemStack(Material.BOW);
        meta = item.getItemMeta();

        lores.clear();

        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Pia's Bow");

        lores.add(ChatColor.GRAY + "Bow Status 🏹");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Bow Damage: 25hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Chance: 30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Pen. Damage: 17hp");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add(ChatColor.YELLOW + "Enchantments: ");
        lores.add(ChatColor.GRAY + "Power V");
        lores.add(ChatColor.DARK_GRAY + "[CE] Unbreaking I");

        meta.setLore(lores);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
        meta.addEnchant(Enchantment.DURABILITY, 5, true);
        meta.addEnchant(Unbreaking.UNBREAKING, 1, true);

        // BowStatus(25, .3, 17): the highest bow damage and penetration damage in this method.
        bowStat = new BowStatus(25, .3, 17);

        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");
        meta.getPersistentDataContainer().set(key, new BowStatusDataType(), bowStat);

        item.setItemMeta(meta);

        set.add(item);

        // Ends here.

        return set;
    }


    /**
     * Returns sixteen low-tier armour pieces: two iron and two leather variants for each slot, in
     * head, chest, legs, boots order. Within each slot the iron pieces come first. No random rolls
     * apply, and no custom enchantment or itemData entry is added; each piece carries only vanilla
     * Protection and an ArmorStatus.
     */
    public List<ItemStack> RandomArmors(){

        List<ItemStack> set = new ArrayList<>();

        ItemStack item = new ItemStack(Material.IRON_HELMET);
        ItemMeta meta = item.getItemMeta();
        // A single lore list serves all sixteen pieces and is cleared after each getItemMeta.
        List<String> lores = new ArrayList<>();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      1%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.01, 0.02, 0) for 1% and 0.02hp/s, the smallest resist in this class,
        // shared only with the first iron boots.
        ArmorStatus status = new ArmorStatus(0.01, 0.02,0);
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_HELMET);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.03, 0.04, 0): the second iron helmet triples the first one's resist.
        status = new ArmorStatus(0.03, 0.04,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_HELMET);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.04, 0.05, 0): the first leather helmet outranks both iron helmets in
        // resist and regen.
        status = new ArmorStatus(0.04, 0.05,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_HELMET);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.09hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.05, 0.09, 0): 0.09hp/s is the highest regen among the helmets.
        status = new ArmorStatus(0.05, 0.09,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.03, 0.02, 0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        status = new ArmorStatus(0.05, 0.06,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        // The leather chestplates get Protection 2, the only pieces in this method above level 1.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.08hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection II");
        meta.setLore(lores);

        status = new ArmorStatus(0.04, 0.08,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_CHESTPLATE);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      6%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.07hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   --");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection II");
        meta.setLore(lores);

        // ArmorStatus(0.06, 0.07, 0): the second leather chestplate has the highest resist among
        // the chestplates.
        status = new ArmorStatus(0.06, 0.07,0);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +2.00%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.03, 0.03, 0.02): +2.00% speed, the first piece here with a speed value.
        status = new ArmorStatus(0.03, 0.03,0.02);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      4%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.05hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +2.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // A speed of 0.025 is shown as +2.50%.
        status = new ArmorStatus(0.04, 0.05,0.025);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.06hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.40%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // Both leather leggings share the speed 0.034, shown as +3.40%.
        status = new ArmorStatus(0.05, 0.06,0.034);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_LEGGINGS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      8%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.10hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.40%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.08, 0.10, 0.034): the highest resist and regen in this method.
        status = new ArmorStatus(0.08, 0.10,0.034);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      1%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.01hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +3.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.01, 0.01, 0.035): minimal resist and regen with +3.50% speed.
        status = new ArmorStatus(0.01, 0.01,0.035);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.IRON_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Iron Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      2%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.03hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +5.20%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // A speed of 0.052 is shown as +5.20%.
        status = new ArmorStatus(0.02, 0.03,0.052);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      3%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.02hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +7.30%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // A speed of 0.073, shown as +7.30%, is the fastest piece in this method.
        status = new ArmorStatus(0.03, 0.02,0.073);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        item = new ItemStack(Material.LEATHER_BOOTS);
        meta = item.getItemMeta();
        lores.clear();

        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD + "Leather Armor");
        lores.add(ChatColor.GRAY + "Armor Status ⛨");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Damage Resist:      5%");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Health Regen Rate: 0.04hp/s");
        lores.add("" + ChatColor.GRAY + ChatColor.BOLD + "Movement Speed:   +6.50%");
        lores.add("" + ChatColor.GRAY + ChatColor.BLACK + "id" + new Random().nextInt(2000));
        lores.add( ChatColor.YELLOW + "Enchantments: ");
        lores.add( ChatColor.GRAY + "Protection I");
        meta.setLore(lores);

        // ArmorStatus(0.05, 0.04, 0.065): +6.50% speed, the last of the sixteen pieces.
        status = new ArmorStatus(0.05, 0.04,0.065);
        key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");
        meta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status);

        item.setItemMeta(meta);
        set.add(item);

        // Sixteen stacks on every call.
        return set;

    }


    /**
     * Builds one Stella bow: the custom Stella enchantment at level 1, a lore describing it with
     * the cooldown read from the plugin, and an itemData integer. It stores no BowStatus.
     * witchLoots and creeperLoots call it only when their StellaDropChance roll succeeds, and each
     * call returns a new stack.
     */
    public ItemStack stellaBow(){
        ItemStack stella = new ItemStack(Material.BOW);
        ItemMeta meta = stella.getItemMeta();

        NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");

        // DARK_PURPLE BOLD brackets surround a YELLOW BOLD name. BOLD is repeated after each
        // colour because a colour code clears earlier formatting.
        meta.setDisplayName( "" + ChatColor.DARK_PURPLE+ ChatColor.BOLD + "[" + ChatColor.YELLOW + ChatColor.BOLD
                + "Stella" +  ChatColor.DARK_PURPLE+ ChatColor.BOLD + "]");

        // Stella at level 1 is the only enchantment on the bow, hidden by the flags that follow.
        meta.addEnchant(Stella.STELLA, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        List<String> lores = new ArrayList<>();
        lores.add( ChatColor.LIGHT_PURPLE + "When used, shoot an arrow that detonates");
        lores.add( ChatColor.LIGHT_PURPLE + "and deals an enormous amount of damage");
        lores.add( ChatColor.LIGHT_PURPLE + "within " + ChatColor.AQUA + "30" + ChatColor.LIGHT_PURPLE + " blocks, it can also kill the");
        lores.add( ChatColor.LIGHT_PURPLE + "player who used the bow");
        // The empty string adds a blank lore line between the description and the cooldown.
        lores.add( "");
        // Stella_Cooldown is read from the plugin instance whenever a bow is built. The number is
        // written into the lore at that moment, so a bow keeps the value current when it was made.
        // The value appears in whatever string form its type gives when concatenated.
        lores.add( ChatColor.DARK_AQUA + "Cooldown: " + ChatColor.YELLOW + ((CustomEnchantmentMain)CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class)).Stella_Cooldown);

        meta.setLore(lores);
        // The itemData INTEGER, from 0 to 19999, is the bow's only stored data besides its
        // enchantment, name and lore.
        meta.getPersistentDataContainer().set(itemdata, PersistentDataType.INTEGER, new Random().nextInt(20000));
        stella.setItemMeta(meta);

        // Each call returns a new, independent stack.
        return stella;
    }

}
