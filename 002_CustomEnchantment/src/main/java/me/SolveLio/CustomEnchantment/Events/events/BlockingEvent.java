/*
 * Gives a player whose chestplate carries the Block enchantment a chance to cancel incoming damage
 * entirely, with a message, a shield sound and a short spell of immunity. The region and PvP gates
 * leave the damage unchanged, while a vanished player who passes them takes no damage at all.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class BlockingEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public BlockingEvent(CustomEnchantmentMain main) { super(main); }

    @Override
    @EventHandler
    public void onEnvironmentCause(EntityDamageEvent event)
    {
        if(!(event.getEntity() instanceof Player))
            return;

        Player player = (Player) event.getEntity();

        // Inside a region where the player cannot be attacked, no block is tried.
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation()))
        {
            return;
        }

        if(main.pvpManagerEnabled && !main.pvPManagerSupport.pvpEnabled(player))
            return;

        // This is reached only after the region and PvP gates pass. From here, any damage to a
        // vanished player is cancelled, whatever its cause.
        if(PlayerUtility.isVanish(player))
        {
            event.setCancelled(true);

            return;
        }

        PlayerInventory inventory = player.getInventory();

        if(inventory.getChestplate() == null)
            return;

        ItemStack item = inventory.getChestplate();

        if(!item.hasItemMeta())
            return;

        if(!item.getItemMeta().hasEnchant(BlockEnchant.BLOCK))
            return;

        int level = item.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK);

        // && binds tighter than ||, so level 1 blocks on a 20% roll and level 2 on a 40% roll,
        // each with its own Math.random() draw; any other level never blocks.
        if(Math.random() <= 0.2 && level == 1 || Math.random() <= 0.4 && level == 2)
            BlockAttack(event, player);
    }

    private void BlockAttack(EntityDamageEvent event, Player player) {
        event.setCancelled(true);

        player.spigot()
                .sendMessage(ChatMessageType.ACTION_BAR,
                        TextComponent.fromLegacyText(ChatColor.GREEN + "Attack Blocked"));

        Location loc = player.getLocation();

        loc.setY(loc.getY() + 1);

        loc.getWorld().playSound(loc, Sound.ITEM_SHIELD_BLOCK, 2.0F, 2.0F);

        // Ten ticks of no-damage time, half a second at 20 ticks per second, stop follow-up hits
        // from landing right after the block.
        player.setNoDamageTicks(10);
    }
}
