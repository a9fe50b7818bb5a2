/*
 * Fires the Blast ability of a sword on right click. After the item, region, PvP and cooldown
 * checks, it starts a 30-second cooldown and launches a snowball from the player. The cooldown
 * lives in the plugin's blastCooldown map, keyed by player, and holds the time in milliseconds
 * when Blast can be used again. Each refusal tells the player why in the action bar.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.Objects;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Blast;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlastEvent extends SpellEvent implements Listener
{
    public BlastEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @Override
    @EventHandler
    void onInteract(PlayerInteractEvent event)
    {
        // Only right clicks go on. Left clicks and physical actions never fire Blast.
        if (event.getAction().equals(Action.LEFT_CLICK_BLOCK) || event.getAction().equals(Action.LEFT_CLICK_AIR)
                || event.getAction().equals(Action.PHYSICAL))
            return;

        Player player = event.getPlayer();

        // Items without meta are skipped first, so the requireNonNull below holds.
        if (!player.getInventory().getItemInMainHand().hasItemMeta())
            return;

        if (!Objects.requireNonNull(player.getInventory().getItemInMainHand().getItemMeta()).hasEnchant(Blast.BLAST))
            return;

        // The held item must also pass the plugin's item check for the "sword" kind.
        if (!main.itemHandler.checkItem(player.getInventory().getItemInMainHand(), "sword"))
            return;

        // Inside a region where the player cannot attack, the interaction itself is cancelled as
        // well as the spell.
        if (!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation()))
        {
            event.setCancelled(true);
            player.spigot()
                    .sendMessage(ChatMessageType.ACTION_BAR,
                            TextComponent.fromLegacyText(ChatColor.RED + "You can't spell within World Guard region"));
            return;
        }

        if (main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(player)) {
            player.spigot()
                    .sendMessage(ChatMessageType.ACTION_BAR,
                            TextComponent.fromLegacyText(ChatColor.RED + "Enable PvP to use Blast Enchant ability"));

            return;
        }

        if (main.blastCooldown.containsKey(player) && main.blastCooldown.get(player) > System.currentTimeMillis())
        {
            // Integer division truncates to whole seconds: 12,800 ms left shows as 12s, and less
            // than one second left shows as 0s.
            long timeLeft = (main.blastCooldown.get(player) - System.currentTimeMillis()) / 1000;

            player.spigot()
                    .sendMessage(ChatMessageType.ACTION_BAR,
                            TextComponent.fromLegacyText(
                                    ChatColor.RED + "" + ChatColor.BOLD + "Blast is on cooldown... wait for " + timeLeft + "s"));

            return;
        }

        // The cooldown is set before the launch and does not depend on the enchant level.
        main.blastCooldown.put(player, System.currentTimeMillis() + 30000);

        // Levels 1 and 2 each launch one snowball; other levels launch none.
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 1) {
            player.launchProjectile(Snowball.class);
        }
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 2) {
            player.launchProjectile(Snowball.class);
        }


    }

    @Override
    void onEntityInteract(PlayerInteractAtEntityEvent event)
    {
    }
}
