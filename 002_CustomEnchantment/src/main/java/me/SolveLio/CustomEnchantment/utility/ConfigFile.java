package me.SolveLio.CustomEnchantment.utility;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One yml file in the plugin's data folder. The file is copied from the plugin jar when the jar
 * has a resource of that name and the file does not exist yet; it is read on the first getConfig().
 */
public class ConfigFile {
    private final JavaPlugin plugin;
    private final File file;
    private FileConfiguration config;

    public ConfigFile(JavaPlugin plugin, String fileName) {
        this.plugin = plugin;
        file = new File(plugin.getDataFolder(), fileName);
        if (!file.exists() && plugin.getClass().getClassLoader().getResource(fileName) != null) {
            plugin.saveResource(fileName, false);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(file);
        } catch (IOException e) {
            plugin.getLogger().log(Level.SEVERE, "Could not save " + file, e);
        }
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
