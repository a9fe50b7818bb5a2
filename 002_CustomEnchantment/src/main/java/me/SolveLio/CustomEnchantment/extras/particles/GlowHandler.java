/*
 * Runs a repeating task that makes online players glow while they carry an item flagged by
 * enchantmentChecker.getEnchantment. The task starts from the constructor, first running after 10
 * ticks and then every 40 ticks. When main.glow is off, each run instead clears glowing from
 * players who have it.
 */
package me.SolveLio.CustomEnchantment.extras.particles;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.EnchantmentChecker;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class GlowHandler {
    EnchantmentChecker enchantmentChecker = new EnchantmentChecker();

    public GlowHandler(CustomEnchantmentMain main){
        glowItemRunnable(main);
    }

    private void glowItemRunnable(final CustomEnchantmentMain main){
        new BukkitRunnable() {
            @Override
            public void run() {
                if(main.glow){
                    // get all player
                    for(Player player : Bukkit.getServer().getOnlinePlayers()) {
                        // The flag is recomputed from scratch each run, so dropping the last
                        // flagged item removes the glow on the next pass.
                        boolean setGlow = false;

                        for (ItemStack itemStack : player.getInventory().getContents()) {
                            // Books are skipped only in the main contents; armour slots below are
                            // checked without that exclusion.
                            if (itemStack == null || itemStack.getType().equals(Material.BOOK)) {
                                continue;
                            }

                            if (enchantmentChecker.getEnchantment(itemStack)) {
                                setGlow = true;
                            }
                        }

                        for (ItemStack itemStack : player.getInventory().getArmorContents()) {
                            if (itemStack == null) {
                                continue;
                            }

                            // The loop does not stop at the first match. setGlow just stays true
                            // once any item qualifies.
                            if (enchantmentChecker.getEnchantment(itemStack)) {
                                setGlow = true;
                            }
                        }

                        player.setGlowing(setGlow);
                    }
                }else{
                    for(Player player : Bukkit.getServer().getOnlinePlayers()){
                        // Only players already glowing are changed, avoiding needless setGlowing
                        // calls on the others.
                        if(player.isGlowing()){
                            player.setGlowing(false);
                        }
                    }
                }
            }
        }.runTaskTimer(main, 10, 40);
    }
}
