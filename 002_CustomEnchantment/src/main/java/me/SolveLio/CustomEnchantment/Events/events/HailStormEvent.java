/*
 * Casts the Hail Storm spell when a player right-clicks the air holding an item with the HailStorm
 * enchant. After PvP, region and cooldown checks, a repeating task slows and blinds the creatures
 * found around the caster and randomly drops ice on them. summonIce places a temporary ice block
 * above a target, records the block's old material in the shared HailStormBlock map, and starts a
 * per-tick task that drives a falling block down and explodes it on landing. The spell task keeps
 * only the map entries its own summonIce calls added and restores those blocks when it ends, so
 * overlapping casts leave each other's blocks alone.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.HailStorm;
import me.SolveLio.CustomEnchantment.extras.ChatUtils;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class HailStormEvent extends SpellEvent implements Listener {
    public HailStormEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    void onInteract(PlayerInteractEvent event){
        // Only RIGHT_CLICK_AIR and PHYSICAL actions get past this filter, so clicking a block or
        // left-clicking never casts.
        if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK) || event.getAction().equals(Action.LEFT_CLICK_AIR) || event.getAction().equals(Action.LEFT_CLICK_BLOCK))
            return;
        final Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();
        ItemMeta meta = item.getItemMeta();
        // A BOOK item carrying the enchant does not cast.
        if(item.getType().equals(Material.BOOK))
            return;

        if(meta == null)
            return;
        if(!meta.hasEnchant(HailStorm.ENCHANT))
            return;
        // With PvP manager support on, a caster whose PvP is off is told so and the interaction is
        // cancelled; the region check below returns without cancelling.
        if(main.pvpManagerEnabled) {
            if(!main.pvPManagerSupport.pvpEnabled(player)) {
                player.sendMessage(ChatColor.RED + "Enable PVP to use " + net.md_5.bungee.api.ChatColor.DARK_PURPLE + main.translator.getPack().HailStormEnchant());
                event.setCancelled(true);
                return;
            }
        }
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())) {
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Cannot use hailstorm in this region"));
            return;
        }

        // HailStormCD holds the time in milliseconds, keyed by UUID string, when the caster may
        // cast again; an expired entry stays in the map and is simply passed.
        if(HailStormCD.containsKey(player.getUniqueId().toString()))
            if(HailStormCD.get(player.getUniqueId().toString())>System.currentTimeMillis()) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Hail Storm on Cool Down!"));
                return;
            }
        event.setCancelled(true);
        new BukkitRunnable() {
            int i = 0;
            // The target list is taken once at cast time, within 20 blocks horizontally and 10
            // vertically of the caster; creatures that arrive later are never affected, and ones
            // that walk away are still affected while alive and valid.
            final List<Entity> ENTITIES = (List<Entity>) player.getWorld().getNearbyEntities(player.getLocation(), 20, 10, 20);
            // Blocks that this cast replaced with ice.
            final Set<Block> OWN_BLOCKS = new HashSet<>();
            @Override
            public void run() {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + ChatUtils.Progress(i, 20)));
                ENTITIES.forEach(entity -> {
                    if(entity instanceof Player){
                        // Returning inside the lambda skips only this entity, so the caster gets
                        // no blindness, no slowness and no ice.
                        if(entity.equals(player))
                            return;
                        ((Player) entity).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 0, false, false, false));
                    }
                    if(entity instanceof LivingEntity){
                        if(entity.isDead() || !entity.isValid()){
                            return;
                        }
                        // Each run gives every living target its own 20% chance of an ice drop;
                        // comparing the key set before and after the call picks out the block this
                        // call added, since summonIce adds at most one.
                        if(Math.random() <= 0.2) {
                            Set<Block> before = new HashSet<>(HailStormBlock.keySet());
                            summonIce(entity.getLocation(), player);
                            HailStormBlock.keySet().forEach(b -> {
                                if(!before.contains(b))
                                    OWN_BLOCKS.add(b);
                            });
                        }
                        ((LivingEntity) entity).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, false, false, false));
                    }
                });
                // i is compared before it is incremented, so runs at ticks 0, 10, …, 190 apply
                // effects, and the 21st run at tick 200 (about 10 s) applies them once more and
                // then ends the spell.
                if(i++ >= 20){
                    this.cancel();
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + "Spell ended"));
                    // Puts back every block that summonIce replaced with ice for this cast, and
                    // removes those entries from the shared map.
                    OWN_BLOCKS.forEach(key -> {
                        Material value = HailStormBlock.remove(key);
                        key.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, key.getLocation(), 2);
                        key.getWorld().strikeLightningEffect(key.getLocation());
                        key.setType(value);
                    });
                    OWN_BLOCKS.clear();
                }
            }
        }.runTaskTimer(main, 0, 10);
        for(Player players : Bukkit.getServer().getOnlinePlayers()){
            players.sendMessage(net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + player.getName() + " is using " + net.md_5.bungee.api.ChatColor.DARK_PURPLE + main.translator.getPack().HailStormEnchant());
        }
        // Non-operators wait 200 s before the next cast and operators 15 s, counted from now while
        // the spell itself runs about 10 s.
        if(!player.isOp()) {
            HailStormCD.put(player.getUniqueId().toString(), System.currentTimeMillis() + 200000);
        }
        else {
            HailStormCD.put(player.getUniqueId().toString(), System.currentTimeMillis()+15000);
        }
    }

    @Override
    void onEntityInteract(PlayerInteractAtEntityEvent event) {

    }

    // Drops an ice block from above the location that explodes and damages nearby entities on landing
    private void summonIce(Location location, Player source){
        // location.add moves the passed location itself, so the ice block and the falling block
        // both sit 15 to 17 blocks above the target: nextInt(18) yields 0 to 17 and max lifts
        // anything under 15 to 15, so 15 comes up 16 times in 18.
        Block ice = (location.getWorld().getBlockAt(location.add(0, Math.max(15, new Random().nextInt(18)), 0)));
        Material material = ice.getType();
        ice.setType(Material.ICE);
        // The block is turned to ice before this check, so a block already held by another drop
        // stays ice and no second falling block spawns; its first recorded material is kept.
        if(HailStormBlock.containsKey(ice))
            return;
        HailStormBlock.put(ice, material);
        final FallingBlock fallingBlock = location.getWorld().spawnFallingBlock(location, ice.getBlockData());
        Vector vector = new Vector();
        fallingBlock.setGravity(true);
        fallingBlock.setDropItem(false);
        new BukkitRunnable(){

            @Override
            public void run() {
                vector.setY(-0.5);
                fallingBlock.setVelocity(vector);
                // The drop counts as landed when the block 1.1 below is not passable or the block
                // 1 below is liquid, so it also bursts on water.
                if(!(fallingBlock.getWorld().getBlockAt(fallingBlock.getLocation().subtract(0, 1.1,0)).isPassable()) || fallingBlock.getWorld().getBlockAt(fallingBlock.getLocation().subtract(0, 1,0)).isLiquid()){
                    Location last_location = fallingBlock.getLocation();
                    // Power 1 with no fire and no block breaking, so the blast harms and pushes
                    // entities but leaves terrain intact.
                    last_location.getWorld().createExplosion(last_location, 1, false, false);
                    last_location.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, last_location, 20);
                    last_location.getWorld().spawnParticle(Particle.CLOUD, last_location, 5);
                    last_location.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, last_location, 5);
                    last_location.getWorld().strikeLightningEffect(last_location);
                    last_location.getWorld().playSound(last_location, Sound.ITEM_TRIDENT_RIPTIDE_1, 1, 1);
                    List<Entity> entities = (List<Entity>) last_location.getWorld().getNearbyEntities(last_location, 3, 3, 3);
                    entities.forEach((e)-> {
                       if(e instanceof LivingEntity){
                           // nextInt(26) yields 0 to 25 and max raises it to at least 15, so each
                           // living entity within 3 blocks takes 15 to 25 damage credited to the
                           // caster, 15 on 16 rolls in 26.
                           int random = new Random().nextInt(26);
                           ((LivingEntity) e).damage(Math.max(random, 15), source);
                           e.setFreezeTicks(100);
                       }
                    });
                    // This ends the per-tick task; the ice block placed above stays until the
                    // spell task restores it.
                    fallingBlock.remove();
                    this.cancel();
                }
            }
        }.runTaskTimer(main, 0, 1);
    }
}
