package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Levels;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit listener that tracks players holding an enchantment item ready to apply, and blocks
 * inventory changes while they are registered.
 */
public class ApplyEnchants implements Listener {

  private CustomEnchantmentMain plugin;

  /**
   * Not read or written in this class.
   */
  Map<Player, ItemStack> levelUp = new HashMap<>();

  /**
   * Players currently consuming a level paper; levelPlayer skips anyone already in this list.
   */
  List<Player> usedLevel = new ArrayList<>();

  public ApplyEnchants(CustomEnchantmentMain plugin){
    this.plugin = plugin;
  }

  @EventHandler
  public void registerPlayer(PlayerInteractEvent e){
    if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
      Player player = e.getPlayer();
      boolean success = false;
      ItemStack itemOnHand = new ItemStack(Material.AIR);

      if(player.getInventory().getItemInMainHand().getType() == Material.AIR){
        return;
      }

      // Only items whose name marks them as an enchantment are accepted
      if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(plugin.translator.getPack().enchantment())){
        // An item passes if its display name contains any one of the three markers.
        if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("NOVAQUILL")){
          if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("ENCHANTMENT")) {
            return;
          }
        }
      }

      // ENCHANTMENT BOOK IT IS
      if(player.getInventory().getItemInMainHand().getItemMeta().hasLore()){
        // Only the first right-click registers; while a player's name is a key, later clicks
        // neither replace the stored item nor resend the message.
        if(plugin.checkEnchant.getEnchantment(player.getInventory().getItemInMainHand())){

          if(!plugin.registerPlayerEnchant.containsKey(player.getName())){

            // A separate copy is stored, keyed by player name, so later changes to the hand item
            // do not change the registered one.
            itemOnHand = new ItemStack(player.getInventory().getItemInMainHand());
            plugin.registerPlayerEnchant.put(player.getName(), itemOnHand);

            // finish it
            success = true;

          }//if(!contains(p.getName()))

        }//if(contains(ENCHANT))
      }// if(contains(Lore))

      // Display
      if(success) player.sendMessage(plugin.translator.getPack().readyToApplyMSG(itemOnHand.getItemMeta().getDisplayName()));
    }//if(e.getAction))
  }

  /**
   * Keeps a player who is about to enchant from dropping a book.
   */

  @EventHandler
  public void playerDropWhileEnchanting(PlayerDropItemEvent e){
    // If item is book
    if(e.getItemDrop().getItemStack().getType() == Material.BOOK){
      // Only book drops are blocked; other items can still be dropped while registered.
      if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())){
        e.setCancelled(true);
        e.getPlayer().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't throw the item!");
      }
    }
  }

  /**
   * Cancels every click in any open inventory while the player is registered, not only clicks on
   * books.
   */
  @EventHandler
  public void playerChangeInventoryWhileEnchanting(InventoryClickEvent e){
    // if player is registered
    if(!plugin.registerPlayerEnchant.containsKey(e.getWhoClicked().getName())){return;}

    // Cancel
    e.setCancelled(true);

    // Explain why
    e.getWhoClicked().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't modify your inventory!");
  }

  @EventHandler
  public void playerDragInInventoryWhileEnchanting(InventoryDragEvent e){
    // if player is registered
    if(!plugin.registerPlayerEnchant.containsKey(e.getWhoClicked().getName())){return;}

    // Cancel
    e.setCancelled(true);
    // Explain
    e.getWhoClicked().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't modify your inventory!");
  }

  /**
   * Cancels if either hand holds a book; both checks can fire and send the message twice.
   */
  @EventHandler
  public void playerSwapItemsWhileEnchanting(PlayerSwapHandItemsEvent e){
    if(e.getMainHandItem() != null){
      if(e.getMainHandItem().getType() == Material.BOOK){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())){
          // MainHand Swap
          e.setCancelled(true);
          e.getPlayer().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't swap items!");
        }
      }
    }
    if(e.getOffHandItem() != null){
      if(e.getOffHandItem().getType() == Material.BOOK){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())){
          // OffHand Swap
          e.setCancelled(true);
          e.getPlayer().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't swap items!");
        }
      }
    }
  }

  /**
   * Only chests, barrels and ender chests are blocked; other blocks still open while registered.
   */
  @EventHandler
  public void playerOpenInventory(PlayerInteractEvent e){
    if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
      if(e.getClickedBlock().getType() == Material.CHEST){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())) {
          e.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open a chest if you are about to enchant");
          e.setCancelled(true);
        }
      }
      if(e.getClickedBlock().getType() == Material.BARREL){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())) {
          e.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open a barrel if you are about to enchant");
          e.setCancelled(true);
        }
      }
      if(e.getClickedBlock().getType() == Material.ENDER_CHEST){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())) {
          e.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open an ender chest if you are about to enchant");
          e.setCancelled(true);
        }
      }
    }
  }

  /**
   * paper with level enchants on a player
   * will add level to a player
   */

  @EventHandler
  public void levelPlayer(PlayerInteractEvent e){
    if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
      Player player = e.getPlayer();

      ItemStack item = new ItemStack(Material.AIR);

      if(player.getInventory().getItemInMainHand().getType() == Material.AIR){
        return;
      }

      if(usedLevel.contains(player)) return;

      if(player.getInventory().getItemInMainHand().getType().equals(Material.PAPER)){
        if(player.getInventory().getItemInMainHand().hasItemMeta()){

          if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Levels.LEVEL)){
            // Marks the player as mid-consume until the end of this block.
            usedLevel.add(player);

            //add levels to player
            item = new ItemStack(player.getInventory().getItemInMainHand());

            // change displaynames
            ItemMeta meta = item.getItemMeta();

            // The new lore replaces all existing lore with a single "Consumed" line.
            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.AQUA + "Consumed");
            meta.setLore(lore);

            //try to modify enchantment
            if(meta.hasEnchant(Levels.LEVEL)){
              meta.removeEnchant(Levels.LEVEL);
            }

            // The level is read from item, not meta, because LEVEL was just removed from meta. For
            // example, LEVEL 5 on a player at level 10 gives level 15.
            meta.setDisplayName(ChatColor.DARK_AQUA + "[Used Levels]");

            // level up and play sound
            player.setLevel(player.getLevel() + item.getItemMeta().getEnchantLevel(Levels.LEVEL));

            player.sendMessage(ChatColor.GREEN + "You applied " + ChatColor.GOLD +
                        item.getItemMeta().getEnchantLevel(Levels.LEVEL) + " levels " + ChatColor.GREEN + "to yourself");

            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);

            // The cleared meta is then written to the held item, so the paper keeps its new name
            // and lore and loses LEVEL.
            player.getInventory().getItemInMainHand().removeEnchantment(Levels.LEVEL);

            // final set
            player.getInventory().getItemInMainHand().setItemMeta(meta);

            usedLevel.remove(player);
          }
        }
      }
    }
  }

  /**
   * @param player is the player whose registered enchantments are checked
   * @param item is the item holding the enchantments
   * @return TRUE if one of the registered enchantments is already at its maximum level on the item
   */
  public boolean maxedLevel(Player player, ItemStack item){
    // The player must already be registered, since the stored item is read without a check.
    Map<Enchantment, Integer> enchant = plugin.registerPlayerEnchant.get(player.getName()).getEnchantments();
    Map<Enchantment, Integer> enchants_item = item.getEnchantments();

    for(Enchantment enc : enchant.keySet()){
      if(enchants_item.containsKey(enc)){
        // Only an exact match with getMaxLevel counts. An enchant above its maximum, such as 6
        // with a maximum of 5, does not return true.
        if(enc.getMaxLevel() == enchants_item.get(enc).intValue()){
          return true;
        }// if(GET LEVEL)
      }// if(CONTAINS())
    }//for()

    return false;
  }

}
