/*
 * Spawns an axolotl named after the player. Once a second, for up to ten runs, the player gets a
 * short regeneration effect while the axolotl is within 8 blocks; then the axolotl is removed with
 * particles and a sound.
 */
package me.SolveLio.CustomEnchantment.extras;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class SummoningMobs {

    public void SummonAxolotlBuff(Player player, int amplifier){

        //summon axolotl, add potion effect and remove it after 10 seconds
        Entity axolotl = player.getWorld().spawnEntity(player.getLocation(), EntityType.AXOLOTL);
        LivingEntity Axolotl = (LivingEntity) axolotl;
        //set name
        Axolotl.setCustomName(ChatColor.LIGHT_PURPLE + player.getName() + "'s Axolotl");

        // First run after 1 tick, then every 20 ticks; the 30-tick regeneration outlasts the
        // 20-tick gap, so the effect stays on while the player is near. The tenth run, about 181
        // ticks in, removes the axolotl.
        new BukkitRunnable(){
            int i = 0;
            @Override
            public void run(){
                i++;
                try{
                    //remove if invalid
                    if (!(Axolotl.isValid()) || Axolotl.isDead())
                        cancel();

                    if (Axolotl.getLocation().distance(player.getLocation()) <= 8)
                        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30, amplifier, false, false));


                    //if time exceeded and 1 second update and has not been removed, remove it
                    if (i >=10 ){
                        cancel();
                        player.getWorld().spawnParticle(Particle.TOTEM, axolotl.getLocation().add(0, 0.2, 0), 20);
                        player.getWorld().spawnParticle(Particle.FLASH, axolotl.getLocation().add(0, 0.2, 0), 2);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_AXOLOTL_IDLE_AIR, 1f, 1f);
                        Axolotl.remove();
                    }
                }catch (Exception e){
                    // Any exception, such as measuring distance across different worlds, stops the
                    // task and removes the axolotl.
                    cancel();
                    Axolotl.remove();
                }
            }

        }.runTaskTimer(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), 1, 20);
    }
}
