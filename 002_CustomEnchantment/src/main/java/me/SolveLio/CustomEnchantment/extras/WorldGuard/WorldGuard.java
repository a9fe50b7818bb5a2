/*
 * Stores named locations, owner strings and a boundary size through WorldGuardConfig, and answers
 * break, use, chest, and attack permission checks. When the WorldGuard plugin is present, those
 * checks go to a WorldGuardImplement. Most checks run in the same order: an online operator is
 * allowed, then everything is allowed when main.allowWorldGuard is off or no hook exists, and only
 * then is the hook asked. If the plugin is absent or hooking throws, WG stays null and every check
 * returns true.
 */
package me.SolveLio.CustomEnchantment.extras.WorldGuard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

public class WorldGuard {

    WorldGuardConfig config;
    Map<String, Location> PROTECTED;
    Map<String, String> OWNERS;
    /**
     * Defaults to 100. load replaces it with BOUNDARY when that key exists.
     */
    public int boundary = 100;

    CustomEnchantmentMain main;

    private WorldGuardImplement WG;

    public WorldGuard(CustomEnchantmentMain main){
        this.main = main;
        config = new WorldGuardConfig(main);
        PROTECTED = new HashMap<>();
        OWNERS = new HashMap<>();

        // Saved maps and boundary are read before the hook attempt, so they are available even if
        // hooking fails.
        load();

        // Both try blocks swallow exceptions. A failed WorldGuardImplement construction logs
        // nothing and leaves WG null, which turns every check into an allow.
        try{
            if(Bukkit.getServer().getPluginManager().getPlugin("WorldGuard") != null){
                try{
                    WG = new WorldGuardImplement(main);
                    CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger().info("WorldGuard hooked");
                }catch(Exception ignored){}
            }
            else{
                CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger().info("WorldGuard was not detected");
            }
        }catch (Exception ignored){}
    }

    public Map<String, Location> getPROTECTED(){
        return PROTECTED;
    }

    public Map<String, String> getOWNERS() {
        return OWNERS;
    }

    /**
     * Like the save format, each key holds a list of maps, and only the last map in each list is
     * kept.
     */
    private void load() {
        if(config.getConfig().contains("PROTECTED")){
            List<Map<?, ?>> data = config.getConfig().getMapList("PROTECTED");

            for(Map<?, ?> d : data){
                PROTECTED = (Map<String, Location>) d;
            }
        }

        if(config.getConfig().contains("OWNER")){
            List<Map<?, ?>> data = config.getConfig().getMapList("OWNER");

            for(Map<?, ?> d : data){
                OWNERS = (Map<String, String>) d;
            }
        }

        if(config.getConfig().contains("BOUNDARY")) {
            boundary = config.getConfig().getInt("BOUNDARY");
        }
    }

    public void save(){
        // BOUNDARY is written only when absent, so a value edited in the file wins over the
        // in-memory field on later saves.
        if(!config.getConfig().contains("BOUNDARY")){
            config.getConfig().set("BOUNDARY", boundary);
        }

        // Each map is wrapped in a one-element list to match what load reads with getMapList.
        List<Map<String, Location>> data = new Vector<>();

        data.add(PROTECTED);
        config.getConfig().set("PROTECTED", data);

        List<Map<String, String>> data1 = new Vector<>();

        data1.add(OWNERS);

        config.getConfig().set("OWNER", data1);
        config.saveConfig();
    }

    /**
     * No player is involved here, so there is no operator bypass and the hook receives a null
     * UUID.
     */
    public boolean canBreak(Location location){
        // Check if worldguard integration is off
        if(!main.allowWorldGuard) return true;

        if(WG == null) return true;
        return WG.Breaking(location, null);
    }

    /**
     * UUID1 must be a parseable UUID string, or UUID.fromString throws IllegalArgumentException
     * before any check runs.
     */
    public boolean canBreak(String UUID1, Location location){
        Player player = Bukkit.getPlayer(UUID.fromString(UUID1));
        if(player != null && player.isOp()) return true;

        if(!main.allowWorldGuard) return true;
        if(WG == null) return true;
        return WG.Breaking(location, UUID.fromString(UUID1));
    }

    /**
     * The operator bypass applies only when the player is online, because Bukkit.getPlayer returns
     * null otherwise.
     */
    public boolean canUse(UUID uuid, Location location){
        Player player = Bukkit.getPlayer(uuid);
        if(player != null && player.isOp()) return true;

        if(!main.allowWorldGuard) return true;
        if(WG == null) return true;
        return WG.canUse(uuid, location);
    }

    public boolean canUseChest(UUID uuid, Location location){
        Player player = Bukkit.getPlayer(uuid);
        if(player != null && player.isOp()) return true;

        if(!main.allowWorldGuard) return true;
        if(WG == null) return true;
        return WG.canUseChest(uuid, location);
    }

    /**
     * A null uuid skips the operator bypass and is passed to canBeAttacked as null. Unlike the
     * other checks, WG is tested before the allowWorldGuard switch, with the same outcome.
     */
    public boolean canAttack(@Nullable String uuid, Location location){
        // if this player is op, return true
        if(uuid != null){
            Player player = Bukkit.getPlayer(UUID.fromString(uuid));
            if(player != null && player.isOp()) return true;
        }

        if(WG == null) return true;

        if(!main.allowWorldGuard) return true;

        return WG.canBeAttacked(location, uuid != null ? UUID.fromString(uuid) : null);
    }
}
