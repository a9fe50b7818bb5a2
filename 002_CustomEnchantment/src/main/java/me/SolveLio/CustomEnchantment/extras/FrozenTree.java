/*
 * Places frozen tree structures and runs a repeating task per tree that slows and freezes nearby
 * players in overworld-type worlds, spawns a named stray guardian when a player comes close, and,
 * when that guardian dies, blows up nearby trees and drops an enchanted bow. frozen_tree is the
 * list of live trees: a tree's task keeps running only while its location is in it, boss_death
 * removes entries to stop tasks, and saveConfig and loadConfig persist the list and restart tasks.
 * boss records trees that have already spawned a guardian.
 */
package me.SolveLio.CustomEnchantment.extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class FrozenTree implements Listener {
    /**
     * Used as the task owner for scheduling and for version checks and the tree config file.
     */
    CustomEnchantmentMain plugin;

    /**
     * Trees are matched by Location.equals through contains and remove, and each task holds the
     * same Location object that is stored here.
     */
    public List<Location> frozen_tree = new LinkedList<>();
    /**
     * Trees that have spawned a guardian; checkBoss only treats a nearby guardian as present when
     * its tree is in this list.
     */
    List<Location> boss = new LinkedList<>();
    Map<Location, BukkitTask> tree_runnable = new HashMap<>();

    public FrozenTree(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
    }

    /**
     * White dust of size 5, used for the redstone particles drawn at each tree.
     */
    Particle.DustOptions dop = new Particle.DustOptions(Color.WHITE, 5);

    /**
     * This method will create the tree on the highest grass or ice block at the given column
     * @param loc the desired location of the tree
     */
    public void create_tree(Location loc){
        Schematic schem = new Schematic(1, 1,1);
        schem.loadAsString(new Structures().frozen_tree());

        // Scans the column from y 255 down to 1 and uses the first grass or ice block as the base;
        // if none is found, nothing is pasted or registered, but loc is still shifted below.
        for (int i = 255; i > 0; i--) {
            if(loc.getWorld().getBlockAt(loc.getBlockX(),i,loc.getBlockZ()).getType().equals(Material.GRASS_BLOCK)
                    || loc.getWorld().getBlockAt(loc.getBlockX(),i,loc.getBlockZ()).getType().equals(Material.ICE)){
                loc.setY(i);
                schem.pasteSchematic_neglectAIR(loc);
                frozen_tree.add(loc);
                tree_runnable(loc);
                break;
            }
        }
        // These shifts move the same object that was stored in frozen_tree and handed to the task,
        // so effects, particles and guardian spawns centre on the shifted point; grass at y 70
        // under (100, 200) gives (105.2, 78, 205.2). The task first runs one tick later, after the
        // shift.
        loc.setY(loc.getY() + 8);
        loc.setX(loc.getX() + 5.2);
        loc.setZ(loc.getZ() + 5.2);
    }

    /**
     * This method will run a continuous task which is the effecting the players that is within the vicinity of the tree
     * @param loc the location of the tree
     */
    public void tree_runnable(Location loc){
        // The anonymous task captures this reference, so it sees any later change to the Location
        // object.
        Location frozen_tree_location = loc;
        // Starts after 1 tick and repeats every 5 ticks. A removed tree makes the task cancel
        // itself before any further effects or particles.
        tree_runnable.put(loc, new BukkitRunnable(){
            public void run() {
                if(!frozen_tree.contains(frozen_tree_location)){
                    cancel();
                    return;
                }
                effectPlayers(frozen_tree_location);
                particle(frozen_tree_location);
            }
        }.runTaskTimer(plugin, 1L, 5L));
    }

    /**
     * This method will apply the effect to the player within the vicinity of the frozen tree
     * @param loc location of the tree
     */
    public void effectPlayers(Location loc){
        // Location.distance needs both points in the same world, hence the world checks first.
        // Within 15 blocks a player gets Slowness II and a guardian check; from 15 to under 60
        // Slowness I; at 60 or more nothing. The 50-tick effect is renewed every 5-tick run while
        // the player stays in range.
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            if(loc == null) continue;
            if (!player.getWorld().getEnvironment().equals(World.Environment.NORMAL)) {
                continue;
            }
            if(!player.getWorld().equals(loc.getWorld())){
                continue;
            }

            if(player.getLocation().distance(loc) < 15){
                // Runs once per close player per cycle, so several nearby players each trigger the
                // check.
                checkBoss(loc);
                increment_tick(player);
                player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 1, true, false));
            }else if(player.getLocation().distance(loc) < 60){
                increment_tick(player);
                player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 0, true, false));
            }
        }
    }

    public void increment_tick(Player player){
        // Only when the version supports it, first contact sets 15 freeze ticks. Each run then adds
        // 20 while below 120: 15, 35, ... 115, then 135 at most.
        if(!plugin.version.support_1_17()) return;
        if(player.getFreezeTicks() == 0){
            player.setFreezeTicks(15);
        }else if(player.getFreezeTicks() < 120 && plugin.version.support_1_17()){
            player.setFreezeTicks(player.getFreezeTicks() + 20);
        }
    }

    /**
     * This method will spawn the particle
     * @param loc Location of the tree
     */
    public void particle(Location loc){
        // The glow particle is only spawned on versions where support_1_17 is true; the white dust
        // is spawned on every version.
        if(plugin.version.support_1_17()) loc.getWorld().spawnParticle(Particle.GLOW, loc, 10);
        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 5, dop);
    }

    public void checkBoss(Location loc){
        List<Entity> mobs = (List<Entity>) loc.getWorld().getNearbyEntities(loc, 40, 30, 40);
        boolean guarded = false;
        for(Entity mob : mobs){
            // A tree not yet in boss is never counted as guarded, so its first check always spawns
            // a guardian even if one stands nearby.
            if(mob.getCustomName() != null && mob.getCustomName().contains(ChatColor.GRAY + "FROZEN TREE GUARDIAN") && boss.contains(loc)){
                guarded = true;
            }
        }
        if(guarded) return;
        // Adding only when absent keeps each tree in boss at most once.
        if(!boss.contains(loc)) boss.add(loc);
        loc.getWorld().strikeLightningEffect(loc);
        Entity Stray = loc.getWorld().spawnEntity(loc, EntityType.STRAY);
        LivingEntity stray = (LivingEntity) Stray;       // LivingEntity gives access to equipment and attributes

        ItemStack item = new ItemStack(Material.LEATHER_HELMET);
        stray.getEquipment().setHelmet(item);
        stray.setCustomName(ChatColor.GRAY + "FROZEN TREE GUARDIAN");
        // The guardian gets an arrow cooldown of 1, armour toughness 25, 75 health filled to max,
        // and Absorption III for 200000 ticks.
        stray.setArrowCooldown(1);
        stray.getAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS).setBaseValue(25);
        stray.setMaxHealth(75);
        stray.setHealth(stray.getMaxHealth());
        stray.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 200000, 2, true, false));
    }

    @EventHandler
    public void boss_death(EntityDeathEvent event){
        // Only strays whose custom name contains the grey guardian name go on to the tree loop.
        if(!event.getEntity().getType().equals(EntityType.STRAY)){
            return;
        }
        if(event.getEntity().getCustomName() == null) return;
        if(event.getEntity().getCustomName().contains(ChatColor.GRAY + "FROZEN TREE GUARDIAN")){
            // Removing through the iterator lets the list shrink during the loop; every tree
            // within 70 blocks of the death spot is cleared, and dropping it from frozen_tree
            // makes its task cancel on the next run, so one death can clear several trees and drop
            // one bow each.
            for(Iterator<Location> it = boss.iterator(); it.hasNext();){
                Location tree = it.next();
                if(event.getEntity().getLocation().distance(tree) < 70){
                    it.remove();
                    tree.getWorld().createExplosion(tree, 4);
                    frozen_tree.remove(tree);
                    ItemStack item = new ItemStack(Material.BOW);
                    ItemMeta meta = item.getItemMeta();
                    meta.addEnchant(FrostArrow.FROSTARROW, 1, true);
                    meta.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
                    List<String> lore = new ArrayList<>();
                    lore.add(ChatColor.AQUA + "Frost Arrow I");
                    meta.setLore(lore);
                    item.setItemMeta(meta);
                    tree.getWorld().dropItemNaturally(tree, item);
                }
            }
        }
    }

    public void saveConfig(){
        // Only frozen_tree is written; boss is not saved, so after a load each tree spawns a fresh
        // guardian when a player first comes close.
        plugin.enchanted_tree_config.getConfig().set("Frozen_Tree", frozen_tree);
        plugin.enchanted_tree_config.saveConfig();
    }

    public void loadConfig(){
        if(plugin.enchanted_tree_config.getConfig().contains("Frozen_Tree")){
            // Replaces the list with the loaded one and starts one task per stored tree; each
            // further call starts another task per tree, so effects then run more than once per
            // cycle.
            frozen_tree = (List<Location>) plugin.enchanted_tree_config.getConfig().getList("Frozen_Tree");
            for(Location loc : frozen_tree){
                tree_runnable(loc);
            }
        }
    }
}
