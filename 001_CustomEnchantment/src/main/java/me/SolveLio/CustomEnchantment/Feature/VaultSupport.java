/*
 * Looks up the Economy service registered with the server's ServicesManager and keeps its provider
 * in the public eco field for other code to use; vaultStart runs that lookup and reports the
 * outcome on standard output.
 */
package me.SolveLio.CustomEnchantment.Feature;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultSupport {
	public Economy eco;
	
	CustomEnchantmentMain plugin;

	public VaultSupport(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}

	public void vaultStart() {
		if(!setupEconomy()) {
			System.out.println("[CustomEnchantments] Vault support was not enabled");
		}else {
			System.out.println("[CustomEnchantments] Vault support is enabled");
		}
	}
	
	public boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economy = plugin.getServer().getServicesManager().getRegistration(Economy.class);
        // eco is fetched only while it is still null, so repeat calls keep the first provider; the
        // method returns false when no Economy is registered.
        if(eco == null && economy != null)
        	eco = economy.getProvider();
        if(eco != null)
        	return true;
        return false;
	}
}
