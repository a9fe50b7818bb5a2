/*
 * Turns right-clicking a living entity with a WindStrike item into a dash attack. After PvP,
 * WorldGuard, health and cooldown checks, the player is launched toward the target, which takes
 * damage scaled by the enchantment level. A two-second per-player cooldown is recorded in the
 * inherited WindStrikeCD map. The block-interaction hook is empty.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.WindStrike;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class WindStrikeEvent extends SpellEvent implements Listener {
    public WindStrikeEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {

    }

    @Override
    @EventHandler
    void onEntityInteract(PlayerInteractAtEntityEvent event) {
        Player player = event.getPlayer();

        ItemStack item = player.getInventory().getItemInMainHand();

        ItemMeta meta = item.getItemMeta();

        // Items of type BOOK are skipped before the enchantment check.
        if(item.getType().equals(Material.BOOK)) {
            return;
        }

        if(meta == null) {
            return;
        }

        if(!meta.hasEnchant(WindStrike.ENCHANT)) {
            return;
        }

        if(main.pvpManagerEnabled) {
            if(!main.pvPManagerSupport.pvpEnabled(player)) {
                player.sendMessage(ChatColor.RED + "Enable PVP to use " + net.md_5.bungee.api.ChatColor.DARK_RED + main.translator.getPack().windStrikeEnchant());

                return;
            }
        }
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation())) {

            return;
        }

        int level = meta.getEnchantLevel(WindStrike.ENCHANT);

        // Below 3 health the strike is refused. Otherwise it costs 1 health here, before the
        // target and cooldown checks, so that point is spent even when one of those checks later
        // returns.
        if(player.getHealth() < 3) {
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(net.md_5.bungee.api.ChatColor.RED +"You can't use Wind strike at low Health"));

            return;
        }

        player.setHealth(player.getHealth() - 1);

        if(!(event.getRightClicked() instanceof LivingEntity)) {

            return;
        }
        LivingEntity entity = (LivingEntity) event.getRightClicked();



        // WindStrikeCD maps a player UUID string to the millisecond time when the cooldown ends. A
        // missing entry or a time already past lets the strike through.
        if(WindStrikeCD.containsKey(player.getUniqueId().toString())) {
            if(WindStrikeCD.get(player.getUniqueId().toString()) > System.currentTimeMillis()) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(net.md_5.bungee.api.ChatColor.DARK_AQUA + "Wind Strike on cooldown"));

                return;
            }
        }

        Location player_position = player.getLocation();
        Location entity_position = entity.getLocation();

        // Location.subtract changes entity_position in place and returns it, so change and
        // entity_position are the same object. entity_position is not read again after this.
        Location change = entity_position.subtract(player_position);

        player.getWorld().playSound(player_position, Sound.ITEM_TRIDENT_RIPTIDE_1, 1, 1);


        if(main.enableParticle) {
            // Trails white dust one block above the player's feet. Starting one tick later, it
            // spawns 2 particles per tick and cancels once i exceeds 6, so it runs 7 times.
            new BukkitRunnable() {
                final Particle.DustOptions dustOptions = new Particle.DustOptions(Color.WHITE, 3);
                int i = 0;
                @Override
                public void run() {

                    player.getWorld().spawnParticle(Particle.REDSTONE, player.getLocation().add(0.0, 1.0, 0.0), 2, dustOptions);

                    i++;
                    if(i > 6) {
                        cancel();
                    }
                }
            }.runTaskTimer(main, 1, 1);
        }

        // The launch velocity is 0.7 of the full offset to the target. Example: player at (0, 64,
        // 0) and target at (4, 64, 3) give change (4, 0, 3) and velocity (2.8, 0, 2.1).
        player.setVelocity(change.toVector().multiply(0.7));

        // This gives the player 20 ticks (one second) of damage immunity after the dash.
        player.setNoDamageTicks(20);

        // Damage is 10 per level, so level 2 deals 20, credited to the player.
        entity.damage((10 * level), player);

        // The cooldown is set only once the strike has run, ending 2000 ms from now.
        WindStrikeCD.put(player.getUniqueId().toString(), (System.currentTimeMillis() + 2000));
    }
}
