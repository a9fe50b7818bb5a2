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

/**
 * Builds the plugin's custom armor sets. Every call creates new stacks with freshly drawn random
 * id values, so the results of two calls usually differ in lore and stored data.
 */
public class ItemList {

	//These are the sets of armor
	public List<ItemStack> ElitArmorSet(){
		// Returns the Elite set in the order helmet, chestplate, leggings, boots. ItemData names
		// the "itemData" integer entry in each piece's persistent data. Code that reads it must
		// use the same plugin namespace and key, and renaming it leaves pieces already given out
		// unreadable under the new key.
		List<ItemStack> s = new ArrayList<ItemStack>(); NamespacedKey ItemData = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		ItemStack head; ItemMeta headMeta; List<String> lores = new ArrayList<String>();
		head = new ItemStack(Material.DIAMOND_HELMET); headMeta = head.getItemMeta();
			
			//enchantments
			headMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			// Passing true skips the vanilla level cap. The Unbreaking IV just above needs it,
			// since the vanilla maximum is III.
			headMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			headMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
			// With the enchantment list and armor attributes hidden, the tooltip shows only the
			// hand-written lore below. That lore must be kept in step with the addEnchant calls
			// and the ArmorStatus values by hand.
			headMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); headMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			// Starting with a string literal makes + join the two ChatColor codes as text.
			headMeta.setDisplayName(""+ChatColor.DARK_GRAY+ChatColor.BOLD+"Elite Armor");
			
			//lore
			lores.add(ChatColor.GRAY+"Armor Status ⛨");
			// A black line holding "id" and a number from 0 to 1999. The number is drawn anew for
			// every such line and piece, so it can repeat and is not a unique identifier.
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Damage Resist:      5%");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Health Regen Rate: 0.05hp/s");
			lores.add(""+ChatColor.GRAY+ChatColor.BOLD+"Movement Speed:   --");
			lores.add(""+ChatColor.GRAY+ChatColor.BLACK+"id"+new Random().nextInt(2000));
			lores.add(ChatColor.YELLOW+"Enchantments: ");
			lores.add(ChatColor.GRAY+"Protection I");
			lores.add(ChatColor.DARK_GRAY+"[CE] Unbreaking I");
			headMeta.setLore(lores);
			// The three ArmorStatus values mirror the three stat lines above: 0.05 shows as "5%"
			// resist, 0.05 as "0.05hp/s" and 0.0 as "--" speed. Changing one side without the
			// other makes the tooltip disagree with the stored values.
			ArmorStatus status = new ArmorStatus(0.05,0.05,0.0); NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			// The key "ArmorStatus" and ArmorStatusDataType must match whatever reads the entry
			// back. itemData gets a random number from 0 to 19999, which two pieces can share.
			headMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); headMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			// getItemMeta hands back a copy, so none of the edits above reach the stack until this
			// call.
			head.setItemMeta(headMeta); 
		s.add(head); 
		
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
			// lores is shared by all four pieces. The clear just above must stay first, or the
			// previous piece's lines carry over into this one.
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
			status = new ArmorStatus(0.1,0.05,0.0); key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			scMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); scMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			chestplate.setItemMeta(scMeta); 
		s.add(chestplate);
		
		ItemStack leggings; ItemMeta lMeta;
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
			// 0.1 matches the "10%" resist line and 0.035 the "+3.50%" speed line.
			status = new ArmorStatus(0.1,0.05,0.035); key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			lMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); lMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			leggings.setItemMeta(lMeta);
		s.add(leggings);
	
		ItemStack boots; ItemMeta bootsMeta;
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
			// 0.065 appears in the lore as "+6.50%" speed.
			status = new ArmorStatus(0.05,0.05,0.065); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			bootsMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); bootsMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			boots.setItemMeta(bootsMeta); 
		s.add(boots);
	
		return s;
	}
	
	/**
	 * Returns the Unknown set in the same helmet, chestplate, leggings, boots order. Each piece
	 * carries the same two persistent data entries as the Elite set.
	 */
	public List<ItemStack> UnknownArmorSet(){
		List<ItemStack> s = new ArrayList<ItemStack>(); NamespacedKey ItemData = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"itemData");
		ItemStack head; ItemMeta headMeta; List<String> lores = new ArrayList<String>();
		head = new ItemStack(Material.DIAMOND_HELMET); headMeta = head.getItemMeta();
			
			
			headMeta.addEnchant(Enchantment.DURABILITY, 4, true);
			headMeta.addEnchant(Unbreaking.UNBREAKING, 1, true);
			// Protection VII and Blast Protection V go past the vanilla maximum of IV and rely on
			// the true flag.
			headMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			headMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 5, true);
			headMeta.addEnchant(Heal.HEAL, 1, true);
			headMeta.addEnchant(WaterBreathing.WATERBREATHING, 1, true);
			headMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			headMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			// MAGIC makes the rest of the name render as constantly changing random glyphs. The
			// GRAY after it ends that effect for the closing bracket.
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
			lores.add(ChatColor.RED+"Heal");
			lores.add(ChatColor.LIGHT_PURPLE+"Water Breathing");
			
			headMeta.setLore(lores);
			// 0.07 matches "Damage Resist: 7%". Heal and Water Breathing are hidden as
			// enchantments, so the lore lines above are the only place they show.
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
			scMeta.addEnchant(Regeneration.REGEN, 1, true);
			scMeta.addEnchant(BlockEnchant.BLOCK, 2, true);
			scMeta.addEnchant(Regain.REGAIN, 1, true);
			scMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS); 
			scMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);	
			scMeta.setDisplayName(ChatColor.GRAY+"["+ChatColor.DARK_PURPLE+ChatColor.MAGIC+"UNKNOWN CHESTPLATE"+ChatColor.GRAY+"]");
			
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
			// 0.15 matches "15%". The lore writes Block II for the BLOCK enchantment added at
			// level 2.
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
			// 0.08 and 0.03 match the "8%" resist and "+3.00%" speed lines.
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
			// 0.07 matches the "+7.00%" speed line.
			status = new ArmorStatus(0.05,0.05,0.07); 
			key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),"ArmorStatus");
			bootsMeta.getPersistentDataContainer().set(key, new ArmorStatusDataType(), status); 
			bootsMeta.getPersistentDataContainer().set(ItemData, PersistentDataType.INTEGER, new Random().nextInt(20000));
			
			boots.setItemMeta(bootsMeta); 
		s.add(boots);
	
		return s;
	}

}
