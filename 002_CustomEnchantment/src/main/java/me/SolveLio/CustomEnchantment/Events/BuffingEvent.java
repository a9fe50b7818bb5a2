/*
 * Applies two armour-driven buffs to online players from repeating scheduler tasks, which start as
 * soon as the listener is built. Every 60 ticks, players with the Saturation chestplate
 * enchantment may get a short saturation effect. In the same cycle, a full-health player holding a
 * Barrier off-hand item gets their barrier charge, kept in a map by UUID, created or topped up. A
 * separate task runs every tick and shows that charge as an action-bar progress bar. The bar is
 * shown while the player is in the full-health list and is hidden again once their health drops
 * below 96% of max.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Saturation;
import me.SolveLio.CustomEnchantment.extras.BarrierBuff;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class BuffingEvent implements Listener {
    CustomEnchantmentMain plugin;
    /**
     * Entries are created on a player's first qualifying check and are not removed anywhere in
     * this class.
     */
    Map<UUID, BarrierBuff> barrierBuffMap;
    /**
     * Holds Player references rather than UUIDs, so the per-tick task removes offline players
     * before it uses the list.
     */
    List<Player> fullHP;

    public BuffingEvent(CustomEnchantmentMain plugin){
        this.plugin = plugin;
        barrierBuffMap = new HashMap<>();
        fullHP = new ArrayList<>();
        // Calling both schedulers here means the tasks run from construction onward, with the
        // first run at tick 0.
        SaturationRunnable();
        BarrierBuffRunnable();
    }

    public void SaturationRunnable(){
        new BukkitRunnable(){
            @Override
            public void run() {
                // Each cycle, a chestplate with Saturation rolls once for its wearer, at a chance
                // set by the enchantment level.
                for(Player players:Bukkit.getServer().getOnlinePlayers()){
                    if(checkChestplate(players, Saturation.SATURATION)){
                        addSaturationBuffToPlayer(players, getLevel(players.getInventory().getChestplate() , Saturation.SATURATION));
                    }
                }
            }
        }.runTaskTimer(plugin, 0L, 60L);
    }
    public void BarrierBuffRunnable(){
        new BukkitRunnable(){
            @Override
            public void run() {
                for(Player players:Bukkit.getServer().getOnlinePlayers()){
                    checkBarrierBuff(players);
                }
            }
        }.runTaskTimer(plugin, 0L, 60L);
        // Runs every tick so the action-bar message is refreshed before it fades.
        new BukkitRunnable(){
            @Override
            public void run() {
                fullHP.removeIf(p -> !p.isOnline());
                for(Player players:Bukkit.getServer().getOnlinePlayers()){
                    displayBarrierBuff(players);
                }
            }
        }.runTaskTimer(plugin, 0L, 1L);
    }
    public boolean checkChestplate(Player player, Enchantment enchantment){
        // Each guard keeps the enchantment lookup away from an empty slot or an item without meta.
        if(player.getInventory().getChestplate() == null) return false;
        if(!player.getInventory().getChestplate().hasItemMeta()) return false;
        return player.getInventory().getChestplate().getItemMeta().hasEnchant(enchantment);
    }
//get enchantment level on an itemstack
    public int getLevel(ItemStack item, Enchantment enchantment){
        // Scans the item's enchantment map and returns 0 when the enchantment is absent.
        Map<Enchantment,Integer> enchantments = item.getEnchantments();
        for(Enchantment en:enchantments.keySet()){
            if(en.equals(enchantment)){
                return enchantments.get(en);
            }
        }
        return 0;
    }
    public void addSaturationBuffToPlayer(Player player, int level){
        // The chance is 5% plus 10% per level: level 2 gives 0.25, and level 10 or more always
        // succeeds.
        if(Math.random() <= 0.05+(level/10.0)){
            // Lasts only 2 ticks, so each successful roll gives a short burst of saturation rather
            // than a lasting effect.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,2,0,false,false));
        }
    }
    private void barrierBuffHandler(Player player,int level){
        // Uses exact equality, so any missing health at all skips charging for this cycle.
        if(player.getHealth() != player.getMaxHealth()) return;
            if(barrierBuffMap.containsKey(player.getUniqueId())){
                BarrierBuff barrierBuff = barrierBuffMap.get(player.getUniqueId());
                int durability = barrierBuff.getDurability();
                int max_durability = barrierBuff.getMaxDurability();
                // Charge grows by the enchantment level and is capped at max: at level 3, a charge
                // of 24 becomes 25, not 27.
                durability += level;
                if(durability >= max_durability){
                    durability = max_durability;
                }
                barrierBuff.setDurability(durability);
                barrierBuffMap.replace(player.getUniqueId(),barrierBuff);
            }else{
                // The first qualifying pass only creates the entry at 0 of 25, so charging starts
                // on the next pass, 60 ticks later.
                BarrierBuff barrierBuff = new BarrierBuff(player.getUniqueId(),0,25);
                barrierBuffMap.put(player.getUniqueId(),barrierBuff);
            }
    }
    public void checkBarrierBuff(Player player){
        // The off-hand item must be non-air, carry meta and have Barrier before any charge is
        // added.
        if(player.getInventory().getItemInOffHand().getType().isAir()) return;
        if(!player.getInventory().getItemInOffHand().hasItemMeta()) return;
        if(!player.getInventory().getItemInOffHand().getItemMeta().hasEnchants()) return;
        if(!player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Barrier.BARRIER)) return;
        barrierBuffHandler(player, player.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Barrier.BARRIER));
    }
    public void displayBarrierBuff(Player player){
        // Joining the list needs exact full health, but leaving it needs health below 96% of max.
        // So after a small hit the bar stays visible; with a max of 20, health must fall below
        // 19.2 to hide it.
        if(player.getHealth() == player.getMaxHealth()){
            if(!fullHP.contains(player)){
                fullHP.add(player);
            }
        }
        if(!fullHP.contains(player)) return;
        if(player.getInventory().getItemInOffHand().getType().isAir()) return;
        if(!player.getInventory().getItemInOffHand().hasItemMeta()) return;
        if(!player.getInventory().getItemInOffHand().getItemMeta().hasEnchants()) return;
        if(!player.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Barrier.BARRIER)) return;
        // A player who has not yet passed a 60-tick barrier check has no entry, so nothing is
        // shown and they stay in the list.
        if(barrierBuffMap.containsKey(player.getUniqueId())) {
            BarrierBuff barrierBuff = barrierBuffMap.get(player.getUniqueId());
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.GREEN + "[" + ChatColor.DARK_AQUA + progressBar(barrierBuff.getDurability(), barrierBuff.getMaxDurability()) + ":" + ChatColor.DARK_PURPLE + barrierBuff.getDurability() + "/" + barrierBuff.getMaxDurability() + ChatColor.GREEN + "]"));
            if(player.getHealth() < player.getMaxHealth()*0.96){
                fullHP.remove(player);
            }
        }
    }
    public String progressBar(int value, int max){
        String active_progress = "⬛";
        String inactive_progress = "⬜";
        // Segment j is filled when the value is at least j+1 tenths of max. For 5/25, the value is
        // 2.0, so 2 of 10 squares fill. At 0 all segments stay empty.
        double val = (double) value / max;
        val *= 10;
        StringBuilder progress = new StringBuilder();
        for(int j=0;j<10;j++){
            // With a value of 0, the ratio is 0 and every segment is empty; full charge fills all
            // 10.
            if(val >= j + 1 && val != 0){
                progress.append(active_progress);
            }else{
                progress.append(inactive_progress);
            }
        }
        return progress.toString();
    }
}
