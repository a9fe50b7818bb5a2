/*
 * Holds several per-player string lists and two string-to-double maps, reading them from
 * plugin.playerDataConfig and writing them back. The getters hand out the live collections, so
 * callers change them in place and saveConfig persists those changes. loadConfig reloads the file
 * first, then replaces a field only when its key exists; a missing key keeps the current
 * collection, which starts empty. Each map is stored as a one-element list of maps, and loadConfig
 * reads back only the last map in that list.
 */
package me.SolveLio.CustomEnchantment.extras.PlayerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

public class PlayerDataLoader {

    private List<String> particleDeny;
    private List<String> foodPocket;
    private List<String> flower;
    private List<String> hideParticipate;
    private List<String> stormEnable;

    private Map<String, Double> playerWithTank1;
    private Map<String, Double> playerWithTank2;

    CustomEnchantmentMain plugin;


    public PlayerDataLoader(CustomEnchantmentMain plugin){
        this.plugin = plugin;

        particleDeny = new ArrayList<>();
        foodPocket = new ArrayList<>();
        hideParticipate = new ArrayList<>();
        // Unlike the other lists, stormEnable starts as a synchronized Vector. Once loadConfig
        // finds the stormEnable key, it becomes whatever list the config returns.
        stormEnable = new Vector<>();

        playerWithTank1 = new HashMap<>();
        playerWithTank2 = new HashMap<>();
        flower = new ArrayList<>();
    }


    /**
     * Each getter returns the field itself, not a copy. After loadConfig swaps a field for the
     * list read from the config, a reference obtained earlier no longer points at the stored data.
     */
    public List<String> getParticleDeny() {
        return particleDeny;
    }

    public List<String> getFoodPocketDeny() {
        return foodPocket;
    }

    /**
     * Backs the "flower" key in the player data file.
     */
    public List<String> Flowers(){
        return flower;
    }

    public List<String> getHideParticipate() {
        return hideParticipate;
    }

    public List<String> getStormEnable(){
        return stormEnable;
    }

    public Map<String, Double> getPlayerWithTank1() {
        return playerWithTank1;
    }

    public Map<String, Double> getPlayerWithTank2() {
        return playerWithTank2;
    }

    public void loadConfig(){
        // Reloading first makes the reads below reflect the file on disk rather than any earlier
        // in-memory config.
        plugin.playerDataConfig.reloadConfig();

        if(plugin.playerDataConfig.getConfig().contains("ParticleDeny")){
            // Assigns the config's own list object, replacing the reference rather than copying
            // into the existing list.
            particleDeny = (List<String>) plugin.playerDataConfig.getConfig().getList("ParticleDeny");
        }

        if(plugin.playerDataConfig.getConfig().contains("FoodPocketDeny")){
            foodPocket = (List<String>) plugin.playerDataConfig.getConfig().getList("FoodPocketDeny");
        }

        if(plugin.playerDataConfig.getConfig().contains("hideParticipate")){
            hideParticipate = (List<String>) plugin.playerDataConfig.getConfig().getList("hideParticipate");
        }

        if(plugin.playerDataConfig.getConfig().contains("stormEnable")){
            stormEnable = (List<String>) plugin.playerDataConfig.getConfig().getList("stormEnable");
        }

        if(plugin.playerDataConfig.getConfig().contains("flower")){
            flower = (List<String>) plugin.playerDataConfig.getConfig().getList("flower");
        }

        if(plugin.playerDataConfig.getConfig().contains("PlayerWithTank1")){
            List<Map<?, ?>> data = plugin.playerDataConfig.getConfig().getMapList("PlayerWithTank1");

            // Each map overwrites the previous one, so only the last map in the list survives.
            // saveConfig writes exactly one map, so a saved file round-trips to the same map.
            for(Map<?, ?> d : data){
                playerWithTank1 = (Map<String, Double>) d;
            }
        }

        if(plugin.playerDataConfig.getConfig().contains("PlayerWithTank2")){
            List<Map<?, ?>> data = plugin.playerDataConfig.getConfig().getMapList("PlayerWithTank2");

            for(Map<?, ?> d : data){
                playerWithTank2 = (Map<String, Double>) d;
            }
        }
    }

    /**
     * Pushes every field into the in-memory config under the same keys loadConfig reads, then
     * writes the file once at the end.
     */
    public void saveConfig(){
        plugin.playerDataConfig.getConfig().set("ParticleDeny", particleDeny);
        plugin.playerDataConfig.getConfig().set("FoodPocketDeny", foodPocket);
        plugin.playerDataConfig.getConfig().set("hideParticipate", hideParticipate);
        plugin.playerDataConfig.getConfig().set("stormEnable", stormEnable);
        plugin.playerDataConfig.getConfig().set("flower", flower);

        // The map is wrapped in a list so that loadConfig can read it back with getMapList.
        List<Map<String, Double>> DATA = new ArrayList<>();

        DATA.add(playerWithTank1);
        plugin.playerDataConfig.getConfig().set("PlayerWithTank1", DATA);
        // A fresh list holds only the second map for the PlayerWithTank2 key.
        DATA = new ArrayList<>();
        DATA.add(playerWithTank2);
        plugin.playerDataConfig.getConfig().set("PlayerWithTank2", DATA);

        plugin.playerDataConfig.saveConfig();
    }


}
