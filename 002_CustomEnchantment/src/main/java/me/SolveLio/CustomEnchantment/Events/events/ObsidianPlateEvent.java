/*
 * Makes a chestplate with the Obsidian Plate enchantment wear down the tool or weapon of a player
 * who hits its wearer. onDefend checks that both sides are players and that WorldGuard and the PvP
 * manager allow the fight. It also checks that the attacker's main-hand item is one of the five
 * kinds tested with itemHandler.checkItem. It then rolls for extra durability damage, removes the
 * item if that wear uses up its remaining life, and warns the attacker.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ObsidianPlateEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public ObsidianPlateEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @EventHandler
    @Override
    public void onDefend(EntityDamageByEntityEvent event)
    {
        if(!(event.getEntity() instanceof Player))
            return;

        if(!(event.getDamager() instanceof Player))
            return;

        Player player = (Player) event.getEntity();
        Player attacker=(Player) event.getDamager();

        // A WorldGuard refusal cancels the whole hit, while a failed PvP manager check only skips
        // the enchantment.
        if(!main.worldGuard.canAttack(player.getUniqueId().toString(),player.getLocation()))
        {
            event.setCancelled(true);
            return;
        }

        if(main.pvpManagerEnabled)
            if(!main.pvPManagerSupport.pvpEnabled(player))
                return;

        PlayerInventory inventory=player.getInventory();

        if(inventory.getChestplate()==null)
            return;

        ItemStack item=inventory.getChestplate();

        if(!item.hasItemMeta())
            return;

        if(item.getItemMeta().hasEnchant(ObsidianPlate.OBSIDIAN_PLATE))
        {
            if(main.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),"sword")
                    ||main.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),"axe")
                    ||main.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),"pickaxe")
                    ||main.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),"hoe")
                    ||main.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),"shovel"))
            {
                ItemStack attacker_item=attacker.getInventory().getItemInMainHand();
                // This is the item type's maximum durability; the wear amounts below are fractions
                // of this maximum, not of the remaining life.
                short durability=attacker_item.getType().getMaxDurability();

                // item_life is computed before the extra wear, so the break check subtracts this
                // hit's wear from it.
                short item_life=(short)(durability-attacker_item.getDurability());

                short percent=0;
                // There is a 30% chance per hit. Level 1 adds 2% of max durability and level 2
                // adds 5%, truncated to a short, so a 1561-durability sword loses 31 or 78 points.
                // Any other level leaves percent at 0, so no wear is added.
                if(Math.random()<=0.3)
                {
                    if(item.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE)==1)
                        percent=(short)(durability*0.02);

                    if(item.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE)==2)
                        percent=(short)(durability*0.05);
                }

                // getDurability is damage already taken, so adding percent moves the item closer
                // to breaking.
                short set_durability=(short)(attacker_item.getDurability()+percent);

                attacker_item.setDurability(set_durability);

                // With 50 uses left and 78 extra wear, 50 - 78 <= 0, so the item is removed with a
                // break sound. When no wear was added, this only fires if the item had no life
                // left already.
                if(item_life-percent<=0)
                {
                    attacker.getInventory().remove(attacker_item);
                    attacker.playSound(attacker.getLocation(), Sound.ENTITY_ITEM_BREAK,1f,1f);
                }
                // The warning goes out only when the roll actually added wear.
                if(percent!=0)
                    attacker.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(
                            ChatColor.LIGHT_PURPLE.toString()+"WARNING: Enemy has Obsidian Plate enchant"));
            }
        }
    }
}
