package me.SolveLio.CustomEnchantment.extras.runnables;

import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.EnchantmentGetters;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/** This runnable class will check all online players every 10secs. (20ticks = 1sec)
 * It re-adds enchantments that are named in an item's lore but missing from the item itself.
 */
public class EnchantmentUpdater {
	
	/**
	 * Starts one timer for the whole server. It first runs 20 ticks (1 sec) after scheduling, then
	 * every 200 ticks (10 secs), on the main thread.
	 */
	public static void Runnable(CustomEnchantmentMain main) {
		
		new BukkitRunnable() {
	    	
	    	public void run() {
	    		for (Player player: Bukkit.getServer().getOnlinePlayers()) {
	    			
	    			new EnchantmentUpdater().scanEquipments(player);		
	    		}
	    	}
	       
	    }.runTaskTimer(main, 20, 200);
		
	}
	
	@SuppressWarnings("deprecation")
	protected void scanEquipments(Player player) {
		PlayerInventory inventory = player.getInventory();
		
		ItemStack[] contents = inventory.getContents();
		
		for (ItemStack item : contents) {
			verifyItem(item, player);
		}
	}
	
	private void verifyItem(ItemStack itemStack, Player player) {
	    if (itemStack == null) {
	        return;
	    }
	    
	    ItemMeta meta = itemStack.getItemMeta();
	    if (meta == null) {
	        return;
	    }
	    
	    Map<Enchantment, Integer> Enchantments = meta.getEnchants();
	    List<String> Lore = meta.getLore();
	    
	    if (Lore == null) {						//item has no lore
	    	return;
	    }
	    
	    String item_name = itemStack.getType().name();
	    
	    // An empty display name means none was set, so the log line falls back to the material
	    // name.
	    if (meta.getDisplayName().length() > 0) {
	    	item_name = meta.getDisplayName();
	    }
	    
	    for (String lore: Lore) {				//loops every lore, to make sure all enchantments from the lore gets added
	    	
	    	Enchantment enchant = new EnchantmentGetters().getEnchantmentByLore(lore);
	    	
	    	//if no enchantment on the lore, or if enchantment isn't registered, or if the enchant is already on the item, skip
	    	if (enchant == null || Enchantment.getByKey(enchant.getKey()) == null || Enchantments.containsKey(enchant)) continue;	
	    	
    		// The level comes from the numeral in the lore line. The true flag lets the level go
    		// past the enchantment's normal maximum.
    		meta.addEnchant(enchant, roman(lore), true);
    		
    		CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger()
    		.info(ChatColor.AQUA + "Updated " + lore + " Enchantment" + ChatColor.AQUA + " on " + player.getName() + "'s "+ item_name + ChatColor.RESET);
	    }
	    
	    // The edits to meta only reach the item once it is set back here.
	    itemStack.setItemMeta(meta);
	}
	
	private int roman(String lore){
		// Order matters: "III" contains "II" and "IV" contains "V", so the longer numeral is
		// tested first. "Sharpness IV" gives 4.
		if (lore.contains("III"))
			return 3;
		
		if (lore.contains("II"))
			return 2;
		
		if (lore.contains("IV"))
			return 4;
		
		if (lore.contains("V"))
			return 5;
		
		
		return 1;
	}
}
