// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.plugin;

public interface ServicesManager {
    <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority);

    <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
