package me.SolveLio.CustomEnchantment.Feature;

import kumandraseconomy.KumandrasAPI;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;

/**
 * Reaches KumandrasEconomy's API, the currency of the Kumandra equipment shop.
 */
public class KumandrasEconomySupport {

    /**
     * Null when no plug-in named KumandrasEconomy is loaded, or when it offers no API in the
     * services manager.
     */
    public static KumandrasAPI getAPI() {
        if (Bukkit.getServer().getPluginManager().getPlugin("KumandrasEconomy") == null) return null;
        RegisteredServiceProvider<KumandrasAPI> api = Bukkit.getServer().getServicesManager().getRegistration(KumandrasAPI.class);
        return api == null ? null : api.getProvider();
    }
}
