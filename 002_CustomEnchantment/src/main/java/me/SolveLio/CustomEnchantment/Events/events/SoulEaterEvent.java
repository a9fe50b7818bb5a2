/*
 * Implements a weapon enchantment whose level doubles as a soul counter, stored one above the soul
 * count. Hits from a player holding it gain a small damage bonus per soul. Kills credited to that
 * player add a soul with a 20% chance and rewrite the weapon's Soul Eater lore line. A player's
 * death strips up to 100 souls from each such item in their inventory. The enchant level is the
 * only lasting state, and the lore text is rebuilt from it whenever it changes.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class SoulEaterEvent extends AttackingHandler implements Listener, AttackingMethods {
    public SoulEaterEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        if (event.getDamager() instanceof Player) { // check if damager == Player
            Player attacker = (Player) event.getDamager();

            // PVPManager check
            if (main.pvpManagerEnabled) {
                // The PvP check runs before the WorldGuard check, so a PvP-disabled attack returns
                // without being cancelled even in a denied region.
                if (event.getEntity() instanceof Player) {
                    if (!main.pvPManagerSupport.pvpEnabled(attacker)) {
                        return;
                    }
                }
            }

            if (!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation())) {
                event.setCancelled(true);
                return;
            }

            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {return;} // check if weapon has item meta
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(SoulEater.SOULEATER)) {return;} // check if contains enchant

            ItemStack item_hold = attacker.getInventory().getItemInMainHand(); // gets item hold on main hand
            ItemMeta meta = item_hold.getItemMeta(); // item meta
            // The soul count is the enchant level minus one, so level 1 adds nothing and level 101
            // (100 souls) adds 100 * 0.009 = 0.9 damage.
            int souls = meta.getEnchantLevel(SoulEater.SOULEATER) - 1; // gets the level of souleater
            event.setDamage(event.getDamage() + (souls * 0.009)); // increase the damage slightly per soul
        }
    }

    @EventHandler
    void stacking(EntityDeathEvent event) {
        // Only deaths credited to a player killer are counted.
        if (event.getEntity().getKiller() != null) {
            Player attacker = event.getEntity().getKiller();

            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {return;}
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(SoulEater.SOULEATER)) {return;}

            // Math.random returns a value in [0, 1), so a soul is gained on roughly one qualifying
            // kill in five.
            if (!(Math.random() <= 0.2)) {return;}

            ItemStack item_hold = attacker.getInventory().getItemInMainHand(); // gets item hold on main hand
            ItemMeta meta = item_hold.getItemMeta(); // item meta
            if (meta == null) {return;}
            List<String> lores = new ArrayList<>();

            int souls = meta.getEnchantLevel(SoulEater.SOULEATER);
            // Caps growth: a level above 5000 stops here, so the level can reach at most 5001.
            if (souls > 5000) {
                return;
            }
            // Each lore line mentioning Soul Eater is rewritten with the pre-increment level,
            // which equals the soul count after the increment (new level minus one); level 10
            // shows 10 and becomes 11. With no lore, lores stays empty.
            if (meta.getLore() != null) {
                for (String existingLore : meta.getLore()) {
                    if (existingLore.contains("Soul Eater")) {
                        lores.add(ChatColor.DARK_PURPLE + "Soul Eater [" + ChatColor.WHITE + souls + ChatColor.DARK_RED + " Souls collected" + ChatColor.DARK_PURPLE + "]");
                    } else {
                        lores.add(existingLore);
                    }
                }
            }
            // Passing true ignores the level restriction, letting the level exceed the
            // enchantment's normal maximum, which the soul counter relies on.
            meta.addEnchant(SoulEater.SOULEATER, souls + 1, true); // increases the value
            meta.setLore(lores); // sets the lore
            item_hold.setItemMeta(meta); // sets item the weapon with soul increased

            // The GLOW and SOUL particles and the soul sound are used only when the version check
            // for 1.17 passes; otherwise, or with particles disabled, the player gets a chat
            // message instead.
            if (main.version.support_1_17() && main.enableParticle) {
                event.getEntity().getWorld().spawnParticle(Particle.GLOW, event.getEntity().getLocation(), 10);
                event.getEntity().getWorld().spawnParticle(Particle.FLASH, event.getEntity().getLocation(), 2);
                event.getEntity().getWorld().spawnParticle(Particle.SOUL, event.getEntity().getLocation(), 20);
                event.getEntity().getWorld().playSound(event.getEntity().getLocation(), Sound.PARTICLE_SOUL_ESCAPE,7,7);
            } else {
                attacker.sendMessage(ChatColor.LIGHT_PURPLE + "Soul Collected");
            }
        }
    }

    /**
     * Handles every SoulEater item in the inventory, each one losing up to 100 souls and
     * triggering its own effects and broadcast.
     */
    @EventHandler // Remove some level upon death
    void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();

        PlayerInventory inventory = player.getInventory();
        for (ItemStack itemStack : inventory.getContents()) {
            if (itemStack != null) {
                if (itemStack.getItemMeta() != null) {
                    if (itemStack.getItemMeta().hasEnchant(SoulEater.SOULEATER)) {
                        ItemMeta meta = itemStack.getItemMeta(); // item meta
                        if (meta == null) {return;} // stop if meta is null
                        List<String> lores = new ArrayList<>(); // place for loring storing
                        int display_souls = 100; // how many souls to display
                        int souls = meta.getEnchantLevel(SoulEater.SOULEATER) - 1; // gets souls
                        // A level-1 item has no souls to lose, so it is skipped without effects or
                        // broadcast.
                        if (souls == 0) {continue;} // skip item if 0 level
                        // Example: level 251 holds 250 souls, drops to 150 (level 151) and reports
                        // 100 lost; level 31 holds 30, drops to 0 (level 1) and reports 30.
                        if (souls > 100) {
                            souls -= 100;
                        } else {
                            display_souls = souls;
                            souls = 0;
                        }

                        // The lore shows the remaining soul count, which matches the reduced level
                        // minus one.
                        if (meta.getLore() != null) {
                            for (String existingLore : meta.getLore()) {
                                if (existingLore.contains("Soul Eater")) {
                                    lores.add(ChatColor.DARK_PURPLE + "Soul Eater [" + ChatColor.WHITE + souls + ChatColor.DARK_RED + " Souls collected" + ChatColor.DARK_PURPLE + "]");
                                } else {
                                    lores.add(existingLore);
                                }
                            }
                        }

                        meta.addEnchant(SoulEater.SOULEATER, souls + 1, true); // decreases the value
                        meta.setLore(lores);
                        itemStack.setItemMeta(meta);

                        // strikeLightningEffect is visual only and deals no damage; the TOTEM
                        // particle and lightning play whatever the version check returns.
                        if (main.version.support_1_17()) {
                            player.getWorld().spawnParticle(Particle.SOUL, player.getLocation(), 20);
                        }
                        player.getWorld().spawnParticle(Particle.TOTEM, player.getLocation(), 20);
                        player.getWorld().strikeLightningEffect(player.getLocation());

                        // The loss is broadcast to every online player, with the singular word
                        // when exactly one soul was lost.
                        for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                            if (display_souls == 1) {
                                all.sendMessage(ChatColor.LIGHT_PURPLE + player.getName() + " " + ChatColor.DARK_RED + "lost " + ChatColor.DARK_PURPLE + display_souls + " soul" + ChatColor.DARK_RED + " upon death");
                            } else {
                                all.sendMessage(ChatColor.LIGHT_PURPLE + player.getName() + " " + ChatColor.DARK_RED + "lost " + ChatColor.DARK_PURPLE + display_souls + " souls" + ChatColor.DARK_RED + " upon death");
                            }
                        }
                    }
                }
            }
        }
    }
}
