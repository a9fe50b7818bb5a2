/*
 * Turns right-clicks into a two-step enchanting flow and a level-paper redemption, all driven by
 * Bukkit events. A first right-click with a qualifying book stores a copy of it in
 * plugin.registerPlayerEnchant under the player's name. While that entry exists, the drop, click,
 * drag, swap and container-open handlers cancel actions that would move items around. A second
 * right-click with another item runs applyEnchantment, which goes through each known enchantment,
 * adds or raises by one level every one that the book carries and the item type allows, and
 * rewrites the item's lore to match. A success consumes one book and clears the entry; a failed
 * attempt with an item in hand, or an item already at its cap, also clears it, so the book must be
 * registered again. levelPlayer does not use that map and turns a paper carrying Levels.LEVEL into
 * experience levels.
 */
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
import java.util.Vector;
import me.SolveLio.CustomEnchantment.Events.events.HailStormEvent;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AntiStun;
import me.SolveLio.CustomEnchantment.enchantments.AutoFarm;
import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.AxolotlBuff;
import me.SolveLio.CustomEnchantment.enchantments.Barrier;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlindingArrow;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Chunk;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.Craving;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.DeathAngel;
import me.SolveLio.CustomEnchantment.enchantments.Debuff;
import me.SolveLio.CustomEnchantment.enchantments.Deforestation;
import me.SolveLio.CustomEnchantment.enchantments.DolphinsGrace;
import me.SolveLio.CustomEnchantment.enchantments.Ductile;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.ForceShield;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.FrozenHook;
import me.SolveLio.CustomEnchantment.enchantments.Guarded;
import me.SolveLio.CustomEnchantment.enchantments.HailStorm;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Lightning;
import me.SolveLio.CustomEnchantment.enchantments.Luck;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.MinerRadar;
import me.SolveLio.CustomEnchantment.enchantments.Molten;
import me.SolveLio.CustomEnchantment.enchantments.NightVision;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;
import me.SolveLio.CustomEnchantment.enchantments.Omnivamp;
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Protection;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
import me.SolveLio.CustomEnchantment.enchantments.Saturation;
import me.SolveLio.CustomEnchantment.enchantments.SecondLife;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.SuddenBlow;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.Vanish;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.enchantments.WindStrike;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;
import org.bukkit.Particle;

public class ApplyEnchants implements Listener {

  /**
   * Source of all shared state read and written here: registerPlayerEnchant (player name to stored
   * book), the translated message pack, the item category test, the enchant limit and the cooldown
   * maps. The listener keeps no copy of any of them.
   */
  private CustomEnchantmentMain plugin;

  Map<Player, ItemStack> levelUp = new HashMap<>();

  /**
   * Holds a player only between the add and the remove inside levelPlayer's redemption block;
   * levelPlayer returns at once for any player still listed, so a paper cannot be redeemed while
   * that block is running for the same player.
   */
  List<Player> usedLevel = new ArrayList<>();

  /**
   * Stores the plugin reference and nothing else; every map consulted by the handlers belongs to
   * that plugin object, so changes made here are visible wherever the same plugin instance is
   * used.
   */
  public ApplyEnchants(CustomEnchantmentMain plugin){
    this.plugin = plugin;
  }

  /**
   * First step of enchanting: a right-click with a marked book stores a copy as the player's
   * pending book. applyEnchantment receives the same click; whichever of the two runs first, no
   * enchanting happens on it, because before registration applyEnchantment finds no entry, and
   * after it the held item equals the stored copy and applyEnchantment returns.
   */
  @EventHandler
  public void registerPlayer(PlayerInteractEvent e){
    // Left clicks and physical actions such as stepping on plates fall through with nothing done,
    // so only deliberate right-clicks can register a book.
    if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
      Player player = e.getPlayer();
      // Becomes true only when a new entry is stored; it gates the confirmation message so a
      // player who is already registered sees nothing.
      boolean success = false;
      // Placeholder so the message line can compile against a stack; it is replaced by the copy of
      // the held item in the same branch that sets success, so the message never reads the AIR
      // stack.
      ItemStack itemOnHand = new ItemStack(Material.AIR);

      // An empty hand returns here, before any getItemMeta call on it, so the name and lore checks
      // below always work on a real item.
      if(player.getInventory().getItemInMainHand().getType() == Material.AIR){
        return;
      }

      // Only items whose name marks them as an enchantment are accepted
      if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(plugin.translator.getPack().enchantment())){
        // Two fixed marker strings are accepted besides the translated word; the item passes if
        // its display name contains any one of the three, and the method returns only when all
        // three are missing.
        if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("NOVAQUILL")){
          if(!player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("ENCHANTMENT")) {
            return;
          }
        }
      }

      // ENCHANTMENT BOOK IT IS
      if(player.getInventory().getItemInMainHand().getItemMeta().hasLore()){
        // Lore alone is not enough: plugin.checkEnchant.getEnchantment must also accept the held
        // stack before it is stored, so a renamed item with arbitrary lore is not registered.
        if(plugin.checkEnchant.getEnchantment(player.getInventory().getItemInMainHand())){

          // A player who already has a pending book keeps it: a second marked item is ignored
          // without a message. The entry is cleared only by applyEnchantment, on success, on the
          // maxed path or on a failed attempt with an item in hand.
          if(!plugin.registerPlayerEnchant.containsKey(player.getName())){

            // new ItemStack(stack) builds a separate stack from the held one, so later changes to
            // the hand slot do not alter the stored book; the copy keeps the stack's amount, which
            // the equals test in applyEnchantment also compares.
            itemOnHand = new ItemStack(player.getInventory().getItemInMainHand());
            // Keyed by player name, the same key every other handler here uses to decide whether
            // the player is mid-enchant and must be kept from moving items.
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
      // Blocked by item type, not by comparing with the stored book: any BOOK is held back while
      // an entry exists, while a marked item whose type is not BOOK can still be thrown.
      if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())){
        // Cancelling keeps the item in the inventory; the message tells the player why the drop
        // did nothing.
        e.setCancelled(true);
        e.getPlayer().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't throw the item!");
      }
    }
  }

  /**
   * Cancels every inventory click from a registered player, whatever the inventory or slot, so the
   * stored book and the target item stay where they are until the entry is cleared.
   * getWhoClicked().getName() yields the same key used when registering.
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

  /**
   * Drags fire a separate event from clicks, so they are cancelled here as well; otherwise a
   * registered player could still spread items across slots while the click handler stays silent.
   */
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
   * Cancels a hand swap when either side of it is a BOOK and the player is registered. When both
   * sides are books, both checks fire, the event is cancelled twice and the message is sent twice;
   * cancelling twice has no further effect.
   */
  @EventHandler
  public void playerSwapItemsWhileEnchanting(PlayerSwapHandItemsEvent e){
    // Either hand can be empty, so each side is null-checked before getType is read.
    if(e.getMainHandItem() != null){
      if(e.getMainHandItem().getType() == Material.BOOK){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())){
          // MainHand Swap
          e.setCancelled(true);
          e.getPlayer().sendMessage(ChatColor.GREEN + "Hey! You're about to enchant, don't swap items!");
        }
      }
    }
    // Second check runs even if the first one already cancelled, because the two ifs are
    // independent rather than else-if.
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
   * Blocks right-click opening of chests, barrels and ender chests while registered, each with its
   * own message. Other containers are not listed and still open, but the click and drag handlers
   * above still cancel any item movement inside them.
   */
  @EventHandler
  public void playerOpenInventory(PlayerInteractEvent e){
    // getClickedBlock is read only for RIGHT_CLICK_BLOCK, where the event carries a block;
    // RIGHT_CLICK_AIR has no clicked block and is left out.
    if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
      if(e.getClickedBlock().getType() == Material.CHEST){
        if(plugin.registerPlayerEnchant.containsKey(e.getPlayer().getName())) {
          e.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open a chest if you are about to enchant");
          e.setCancelled(true);
        }
      }
      // Separate ifs rather than else-if; a block has one type, so at most one of the three
      // messages is sent for a click.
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
    // Both air and block right-clicks redeem the paper, so the player does not need to aim at
    // anything.
    if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
      Player player = e.getPlayer();

      ItemStack item = new ItemStack(Material.AIR);

      // Empty hand returns before any meta access, the same guard as in registerPlayer.
      if(player.getInventory().getItemInMainHand().getType() == Material.AIR){
        return;
      }

      // The player is listed only between the add below and the remove at the end of the
      // redemption block, so this return prevents the block from being entered twice for one
      // player at once.
      if(usedLevel.contains(player)) return;

      // Only PAPER is handled here; applyEnchantment returns at once for PAPER, so a level paper
      // is never treated as an enchanting target and the two handlers never act on the same held
      // item.
      if(player.getInventory().getItemInMainHand().getType().equals(Material.PAPER)){
        if(player.getInventory().getItemInMainHand().hasItemMeta()){

          // Levels.LEVEL is read from the meta; its level number is the count of experience levels
          // the paper grants, and its presence is what marks the paper as unused.
          if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Levels.LEVEL)){
            usedLevel.add(player);

            //add levels to player
            item = new ItemStack(player.getInventory().getItemInMainHand());

            // change displaynames
            ItemMeta meta = item.getItemMeta();

            // The new lore replaces every previous lore line with a single Consumed line, since
            // setLore swaps in the whole list.
            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.AQUA + "Consumed");
            meta.setLore(lore);

            //try to modify enchantment
            if(meta.hasEnchant(Levels.LEVEL)){
              // Removing LEVEL from the meta is what stops a redeemed paper from being redeemed
              // again: the hasEnchant test above fails for it afterwards.
              meta.removeEnchant(Levels.LEVEL);
            }

            // The renamed meta is written to the inventory only at the end, while the grant below
            // reads the level from item, whose meta still carries LEVEL. Example: a paper with
            // LEVEL at 5 held by a level-12 player leaves that player at level 17.
            meta.setDisplayName(ChatColor.DARK_AQUA + "[Used Levels]");

            // level up and play sound
            player.setLevel(player.getLevel() + item.getItemMeta().getEnchantLevel(Levels.LEVEL));

            // Repeats the same lookup on the untouched copy, so the message shows the number of
            // levels just granted, not zero.
            player.sendMessage(ChatColor.GREEN + "You applied " + ChatColor.GOLD +
                        item.getItemMeta().getEnchantLevel(Levels.LEVEL) + " levels " + ChatColor.GREEN + "to yourself");

            // Played through the world at the player's location with volume 1 and pitch 1, so
            // nearby players hear it too.
            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);

            // The cleared meta is then written to one paper of the held item, so that paper gets
            // its new name and lore and loses LEVEL.
            if(player.getInventory().getItemInMainHand().getAmount() <= 1){
              // For a single paper the held stack loses LEVEL here, and the else branch below then
              // writes the renamed meta onto that same stack.
              player.getInventory().getItemInMainHand().removeEnchantment(Levels.LEVEL);
            }

            // final set
            ItemStack held = player.getInventory().getItemInMainHand();
            // Example with 4 papers: the held stack drops to 3 and keeps LEVEL and its name, while
            // one renamed, cleared paper is added to the inventory; its meta differs, so it does
            // not merge back into the held stack.
            if(held.getAmount() > 1){
              // Only one paper of the stack is used; the rest keep their levels.
              held.setAmount(held.getAmount() - 1);
              // The copy is made after the decrement, so it starts with the reduced amount and is
              // set to 1 on the next line before the cleared meta replaces the copied one.
              ItemStack used = new ItemStack(held);
              used.setAmount(1);
              used.setItemMeta(meta);
              // addItem returns a map of the items that did not fit; each one is dropped at the
              // player's feet, so a full inventory still yields the used paper, on the ground.
              for(ItemStack left : player.getInventory().addItem(used).values()){
                player.getWorld().dropItem(player.getLocation(), left);
              }
            }else{
              // With one paper (or fewer) the held stack itself becomes the used paper, so nothing
              // is added to the inventory.
              held.setItemMeta(meta);
            }

            // Unlisting the player here lets the next right-click redeem another paper.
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
    // Precondition: the player must have a pending book, since get returns null for an unknown
    // name and getEnchantments would then throw a NullPointerException. applyEnchantment checks
    // containsKey before calling.
    Map<Enchantment, Integer> enchant = plugin.registerPlayerEnchant.get(player.getName()).getEnchantments();
    Map<Enchantment, Integer> enchants_item = item.getEnchantments();

    // One enchantment at its cap is enough: for a book carrying two enchantments where the item
    // has one at getMaxLevel and lacks the other, the method still returns true. Enchantments the
    // item lacks are skipped.
    for(Enchantment enc : enchant.keySet()){
      if(enchants_item.containsKey(enc)){
        // Compares for equality with the enchantment's own getMaxLevel, not with the tier counts
        // used in applyEnchantment, so an item holding a level above the cap, possible through
        // addUnsafeEnchantment, is not counted as maxed.
        if(enc.getMaxLevel() == enchants_item.get(enc).intValue()){
          return true;
        }// if(GET LEVEL)
      }// if(CONTAINS())
    }//for()

    return false;
  }

	
	// Applies the enchantment of the player's pending enchant book to the item held in the main hand on right-click.
	@EventHandler
	public void applyEnchantment(PlayerInteractEvent event) {
		// Fast exit for every interact event while nobody is mid-enchant; the handler is called
		// for all player interactions on the server, so this keeps it cheap when the map is empty.
		if(plugin.registerPlayerEnchant.isEmpty()) {
			return;
		}
		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Set by any block below that changes the item; at the end it chooses between
			// consuming the book and the failure path.
			boolean success = false;
			
			// A held PAPER is left to levelPlayer; returning here also leaves a registered
			// player's entry in place, so the pending book survives a level redemption.
			if(event.getPlayer().getInventory().getItemInMainHand().getType() == Material.PAPER) {
				return;
			}
			
			// Replaced by the stored book once the player is known to be registered; both the
			// removal on success and the failure message read from it.
			ItemStack itemToRemove = new ItemStack(Material.AIR);
			Player player = event.getPlayer();
			ItemStack itemInHand = player.getInventory().getItemInMainHand();
			// One list shared by every block below. Each block clears it before copying the
			// item's current lore, so a book with several enchantments adds each line once.
			List<String> lore = new ArrayList<>();
			// The map is shared by all players, so a non-empty map does not mean this player is
			// registered; unregistered players stop here.
			if(!plugin.registerPlayerEnchant.containsKey(player.getName())) {
				return;
			}
			// With an empty hand the whole apply block is skipped; success stays false and the end
			// of the method only cancels the event, leaving the entry and the inventory locks in
			// place.
			if(plugin.registerPlayerEnchant.containsKey(player.getName()) && itemInHand.getType() != Material.AIR) {
				// Holding the stored book itself (Bukkit's ItemStack.equals compares type, amount
				// and meta) only prompts the player to pick the target item and returns without
				// changing anything.
				if(itemInHand.equals(plugin.registerPlayerEnchant.get(player.getName()))) {
					if(plugin.registerPlayerEnchant.containsKey(player.getName()))
						player.sendMessage(plugin.translator.getPack().rightClickToEnchantMSG());
					return;
				}
				
				// From here on the stored book is the item to consume on success and the name
				// shown in the failure message.
				itemToRemove = plugin.registerPlayerEnchant.get(player.getName());
				
				Enchantment enchant = null;
				
				// With several enchantments on the book the loop leaves enchant at the last key
				// the map's iteration returns; only that one enchantment takes part in the limit
				// check below.
				for(Enchantment e : plugin.registerPlayerEnchant.get(player.getName()).getEnchantments().keySet()) enchant = e;
				
				// plugin.EnchantLimit counts every enchantment on the item, vanilla ones included.
				// Example with a limit of 5: an item with 5 enchantments accepts a book whose
				// enchantment it already has (an upgrade) and rejects a new one. A rejection
				// returns without clearing the entry, so the player stays registered and locked.
				if(itemInHand.getItemMeta().getEnchants().size() >= plugin.EnchantLimit && !itemInHand.getItemMeta().hasEnchant(enchant)) {
					player.sendMessage(ChatColor.RED+"You have reached the enchant limit");
					return;
				}
				
				//Meta lore
				ItemMeta mta = itemInHand.getItemMeta();
				List<String> l = mta.getLore();
				 
				if(ValueHolder.enchantmentsLore) {
					if(l != null) {
						boolean found = false;
						for(String lo : l) {
							// Matched with contains on the plain text, so a header from an earlier
							// application, with its colour code and trailing space, stops a second
							// one from being added.
							if(lo.contains("Enchantments:")) {
								found = true;
								break;
							}
						}
						if(!found) {
							// Appended after the existing lore, so on an item with custom lore
							// lines the header follows them.
							l.add(ChatColor.YELLOW+"Enchantments: ");
							mta.setLore(l);
							// Written back at once because every block below rereads
							// itemInHand.getItemMeta(); a header left only on this meta would be
							// lost when the first block writes its own meta.
							itemInHand.setItemMeta(mta);		
						}					
					}else {
						// No lore yet: a fresh list holds just the header.
						l = new Vector<String>();
						l.add(ChatColor.YELLOW+"Enchantments: ");
						mta.setLore(l);
						itemInHand.setItemMeta(mta);
					}
				}
				
				//--------------------------------------------TOOL ENCHANTS---------------------------------------------------------------------------
				if(itemInHand.getItemMeta().getEnchantLevel(Telepathy.TELEPATHY) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Telepathy.TELEPATHY) && !itemInHand.containsEnchantment(Telepathy.TELEPATHY) && (plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "hoe"))) {
					// addUnsafeEnchantment comes before getItemMeta, so the meta fetched next
					// already includes the new enchantment; setItemMeta later replaces the stack's
					// meta, and a meta fetched earlier would drop the enchantment again.
					itemInHand.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();

					// The shared list is emptied and refilled from the current lore, including
					// lines added by earlier blocks on this same click, and the new line is
					// appended; the whole list then replaces the lore.
					lore.clear();
					if (meta.hasLore()) {
				        lore.addAll(meta.getLore());
				    }
					// The lore line is display text; the enchantment added above is stored
					// separately on the item, so editing the line does not change the enchantment.
					lore.add(ChatColor.DARK_AQUA + DataHolder.TELEPATHY);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}

				// Same four tool categories as Telepathy; a book carrying both gives both in one
				// click, because each block reads the book on its own.
				if(itemInHand.getItemMeta().getEnchantLevel(Experience.EXPERIENCE) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Experience.EXPERIENCE) && !itemInHand.containsEnchantment(Experience.EXPERIENCE) && (plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "hoe"))) {
					itemInHand.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();

					lore.clear();
					if (meta.hasLore()) {
				        lore.addAll(meta.getLore());
				    }
					lore.add(ChatColor.DARK_AQUA + DataHolder.EXPERIENCE);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Limited to the pickaxe category, unlike the two blocks above that also allow
				// axe, shovel and hoe.
				if(itemInHand.getItemMeta().getEnchantLevel(AutoSmelt.AUTOSMELT) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoSmelt.AUTOSMELT) && !itemInHand.containsEnchantment(AutoSmelt.AUTOSMELT) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
					itemInHand.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();

					lore.clear();
					if (meta.hasLore()) {
				        lore.addAll(meta.getLore());
				    }
					lore.add(ChatColor.GOLD + DataHolder.AUTO_SMELT);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				
				//-------------------------------------------------------HELMET ENCHANT----------------------------------------------------------------
				if(itemInHand.getItemMeta().getEnchantLevel(NightVision.NIGHT_VISION) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(NightVision.NIGHT_VISION) && !itemInHand.containsEnchantment(NightVision.NIGHT_VISION) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();

					lore.clear();
					if (meta.hasLore()) {
				        lore.addAll(meta.getLore());
				    }
					lore.add(ChatColor.LIGHT_PURPLE + DataHolder.NIGHTVISION);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Listed under the helmet heading but tests for sword or axe, so a helmet never
				// receives it.
				if(itemInHand.getItemMeta().getEnchantLevel(Burning.BURNING) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Burning.BURNING) && !itemInHand.containsEnchantment(Burning.BURNING) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
					itemInHand.addUnsafeEnchantment(Burning.BURNING, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					// Dark red text is used for this line; nothing removes it later, since
					// single-level enchantments have no higher tier to replace it.
					lore.add(ChatColor.DARK_RED + DataHolder.BURNING);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Helmet only; shares the light purple colour with Night Vision but uses its own
				// DataHolder name, so the two lines stay distinct.
				if(itemInHand.getItemMeta().getEnchantLevel(WaterBreathing.WATERBREATHING) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(WaterBreathing.WATERBREATHING) && !itemInHand.containsEnchantment(WaterBreathing.WATERBREATHING) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.LIGHT_PURPLE + DataHolder.WATERBREATHING);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Helmet only; the lore is copied line by line into the cleared shared list, which
				// has the same result as addAll in the blocks above.
				if(itemInHand.getItemMeta().getEnchantLevel(Heal.HEAL) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Heal.HEAL) && !itemInHand.containsEnchantment(Heal.HEAL) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(Heal.HEAL, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.RED + DataHolder.HEAL);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Helmet only; dark grey line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Blind.BLIND) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blind.BLIND) && !itemInHand.containsEnchantment(Blind.BLIND) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(Blind.BLIND, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_GRAY + DataHolder.BLIND);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Helmet only; grey line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Nulled.NULLED) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Nulled.NULLED) && !itemInHand.containsEnchantment(Nulled.NULLED) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(Nulled.NULLED, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.GRAY + DataHolder.NULLED);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Helmet only; gold line text, the last helmet-only single-level block before the
				// chestplate section.
				if(itemInHand.getItemMeta().getEnchantLevel(MinerRadar.MINERRADAR) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(MinerRadar.MINERRADAR) && !itemInHand.containsEnchantment(MinerRadar.MINERRADAR) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
					itemInHand.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.GOLD + DataHolder.MINERRADAR);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
					
				//---------------------------------------------CHESTPLATE ENCHANTS--------------------------------------------------
				if(itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 1 && itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 2) {
					// No containsEnchantment test is needed here: the outer level test already
					// excludes items holding level 1 or 2. Chestplates and elytras both qualify.
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlockEnchant.BLOCK) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
						itemInHand.addUnsafeEnchantment(BlockEnchant.BLOCK, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						// Level numbers are Roman numerals appended after a space; the upgrade
						// branch removes this exact coloured string, so the colour and spacing of
						// both must stay in step.
						lore.add(ChatColor.RED + DataHolder.BLOCK + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Reached only with level 1 or 2; this inner test leaves level 2 unchanged, so
					// at the cap the block does nothing.
					if(itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlockEnchant.BLOCK) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
							itemInHand.addUnsafeEnchantment(BlockEnchant.BLOCK, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.BLOCK + " I"))
									lore.add(i);
								}
							}
							
							lore.add(ChatColor.RED + DataHolder.BLOCK + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, chestplate or elytra; the not-contains test keeps a second book
				// from adding a duplicate line.
				if(itemInHand.getItemMeta().getEnchantLevel(Regain.REGAIN) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regain.REGAIN) && !itemInHand.containsEnchantment(Regain.REGAIN) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
					itemInHand.addUnsafeEnchantment(Regain.REGAIN, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.RED + DataHolder.REGAIN);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, chestplate or elytra, with blue line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Absorb.ABSORB) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Absorb.ABSORB) && !itemInHand.containsEnchantment(Absorb.ABSORB) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
					itemInHand.addUnsafeEnchantment(Absorb.ABSORB, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.ABSORB);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Tank.TANK) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
						itemInHand.addUnsafeEnchantment(Tank.TANK, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.BLUE + DataHolder.TANK + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Tank.TANK) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
							itemInHand.addUnsafeEnchantment(Tank.TANK, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.BLUE + DataHolder.TANK + " I"))
									lore.add(i);
								}
							}
							
							lore.add(ChatColor.BLUE + DataHolder.TANK + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Two-level, chestplate or elytra; same shape as Tank with red line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 1 && itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regeneration.REGEN) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
						itemInHand.addUnsafeEnchantment(Regeneration.REGEN, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.RED + DataHolder.REGEN + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regeneration.REGEN) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
							itemInHand.addUnsafeEnchantment(Regeneration.REGEN, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.REGEN + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.RED + DataHolder.REGEN + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, chestplate or elytra, with dark blue line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Emnity.EMNITY) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Emnity.EMNITY) && !itemInHand.containsEnchantment(Emnity.EMNITY) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
					itemInHand.addUnsafeEnchantment(Emnity.EMNITY, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_BLUE + DataHolder.EMNITY);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 1 && itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(ObsidianPlate.OBSIDIAN_PLATE) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
						itemInHand.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.LIGHT_PURPLE + DataHolder.OBSIDIANPLATE + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(ObsidianPlate.OBSIDIAN_PLATE) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
							itemInHand.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + DataHolder.OBSIDIANPLATE + " I"))
									lore.add(i);
								}
							}
								
							lore.add(ChatColor.DARK_PURPLE + DataHolder.OBSIDIANPLATE + " II");	
								
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, chestplate or elytra; the last entry in the chestplate section.
				if(itemInHand.getItemMeta().getEnchantLevel(Craving.CRAVING) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Craving.CRAVING) && !itemInHand.containsEnchantment(Craving.CRAVING) && (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))) {
					itemInHand.addUnsafeEnchantment(Craving.CRAVING, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_GREEN + DataHolder.CRAVING);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				//-------------------------------------------------------LEGGINGS ENCHANTS-----------------------------------------------
				
				if(itemInHand.getItemMeta().getEnchantLevel(Debuff.DEBUFF) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Debuff.DEBUFF) && !itemInHand.containsEnchantment(Debuff.DEBUFF) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(Debuff.DEBUFF, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.LIGHT_PURPLE + DataHolder.DEBUFF);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; yellow line text.
				if(itemInHand.getItemMeta().getEnchantLevel(TimeTravel.TIMETRAVEL) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(TimeTravel.TIMETRAVEL) && !itemInHand.containsEnchantment(TimeTravel.TIMETRAVEL) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.YELLOW + DataHolder.TIMETRAVEL);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; green line text.
				if(itemInHand.getItemMeta().getEnchantLevel(PoisonousThorns.POISONOUSTHORNS) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(PoisonousThorns.POISONOUSTHORNS) && !itemInHand.containsEnchantment(PoisonousThorns.POISONOUSTHORNS) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.GREEN + DataHolder.POISONOUSTHORNS);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; red line text.
				if(itemInHand.getItemMeta().getEnchantLevel(EmergencyDefence.EMERGENCYDEFENCE) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(EmergencyDefence.EMERGENCYDEFENCE) && !itemInHand.containsEnchantment(EmergencyDefence.EMERGENCYDEFENCE) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.RED + DataHolder.EMERGENCYDEFENCE);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; blue line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Freeze.FREEZE) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Freeze.FREEZE) && !itemInHand.containsEnchantment(Freeze.FREEZE) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(Freeze.FREEZE, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.FREEZE);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; white line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Cobweb.COBWEB) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Cobweb.COBWEB) && !itemInHand.containsEnchantment(Cobweb.COBWEB) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(Cobweb.COBWEB, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.WHITE + DataHolder.COBWEB);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, leggings only; yellow line text, like Time Travel.
				if(itemInHand.getItemMeta().getEnchantLevel(FoodPocket.FOODPOCKET) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FoodPocket.FOODPOCKET) && !itemInHand.containsEnchantment(FoodPocket.FOODPOCKET) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
					itemInHand.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.YELLOW + DataHolder.FOODPOCKET);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 1 && itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Illusion.ILLUSION) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
						itemInHand.addUnsafeEnchantment(Illusion.ILLUSION, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.LIGHT_PURPLE + DataHolder.ILLUSION + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Illusion.ILLUSION) && (plugin.itemHandler.checkItem(itemInHand, "leggings"))) {
							itemInHand.addUnsafeEnchantment(Illusion.ILLUSION, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + DataHolder.ILLUSION + " I"))
									lore.add(i);
								}
							}
							
							lore.add(ChatColor.DARK_PURPLE + DataHolder.ILLUSION + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				//----------------------------------------------------BOOTS ENCHANTS-------------------------------------------------
				
				if(itemInHand.getItemMeta().getEnchantLevel(Speed.SPEED) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Speed.SPEED) && !itemInHand.containsEnchantment(Speed.SPEED) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(Speed.SPEED, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.SPEED);
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, boots only; a book carrying Speed and Jump applies both in one
				// click because each block checks the book separately.
				if(itemInHand.getItemMeta().getEnchantLevel(Jump.JUMP) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Jump.JUMP) && !itemInHand.containsEnchantment(Jump.JUMP) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(Jump.JUMP, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.JUMP);
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, boots only.
				if(itemInHand.getItemMeta().getEnchantLevel(SlowFall.SLOWFALL) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(SlowFall.SLOWFALL) && !itemInHand.containsEnchantment(SlowFall.SLOWFALL) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.SLOWFALL);
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, boots only.
				if(itemInHand.getItemMeta().getEnchantLevel(DolphinsGrace.DOLPHINSGRACE) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(DolphinsGrace.DOLPHINSGRACE) && !itemInHand.containsEnchantment(DolphinsGrace.DOLPHINSGRACE) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.BLUE + DataHolder.DOLPHINSGRACE);
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, boots only; the lore text is built letter by letter with
				// alternating red and gold codes instead of a DataHolder name.
				if(itemInHand.getItemMeta().getEnchantLevel(FireBoots.FIREBOOTS) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FireBoots.FIREBOOTS) && !itemInHand.containsEnchantment(FireBoots.FIREBOOTS) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					// No code here removes this line, so its exact form matters only to code that
					// reads the lore.
					lore.add(ChatColor.RED + "F" + ChatColor.GOLD + "i" + ChatColor.RED + "r" + ChatColor.GOLD + "e " + ChatColor.RED + "B" + ChatColor.GOLD + "o" + ChatColor.RED + "o" + ChatColor.GOLD + "t" + ChatColor.RED + "s");
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, boots only; the lore text comes from DataHolder.FLOWERS.
				if(itemInHand.getItemMeta().getEnchantLevel(Flower.FLOWER) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Flower.FLOWER) && !itemInHand.containsEnchantment(Flower.FLOWER) && (plugin.itemHandler.checkItem(itemInHand, "boots"))) {
					itemInHand.addUnsafeEnchantment(Flower.FLOWER, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.YELLOW + DataHolder.FLOWERS);
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				//-------------------------------------------------------SWORD ENCHANT----------------------------------------------------------------
				
				if(itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Steal.STEAL) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
						itemInHand.addUnsafeEnchantment(Steal.STEAL, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.LIGHT_PURPLE + DataHolder.STEAL + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Steal.STEAL) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
							itemInHand.addUnsafeEnchantment(Steal.STEAL, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + DataHolder.STEAL + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_PURPLE + DataHolder.STEAL + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Two-level, sword only; green I, dark green II.
				if(itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 1 && itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Poison.POISON) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(Poison.POISON, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GREEN + DataHolder.POISON + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Poison.POISON) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Poison.POISON, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GREEN + DataHolder.POISON + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GREEN + DataHolder.POISON + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Two-level, sword only. Each application also sets a cooldown entry for the
				// player.
				if(itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 1 && itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blast.BLAST) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(Blast.BLAST, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.RED + DataHolder.BLAST + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
						// plugin.blastCooldown stores an end time in milliseconds, the current
						// time plus 5000: applying at 1,000,000 ms stores 1,005,000.
						plugin.blastCooldown.put(player, System.currentTimeMillis()+5000);
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blast.BLAST) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Blast.BLAST, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.BLAST + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.BLAST + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
							// The upgrade to level 2 resets the same entry, again to five seconds
							// from now, overwriting any earlier value.
							plugin.blastCooldown.put(player, System.currentTimeMillis()+5000);
						}
					}
				}
				
				// Three-level pattern, sword only. The nesting picks the next level from the
				// current one: 0 gives 1, 1 gives 2, 2 gives 3, and 3 changes nothing. Trace for
				// level 2: the outer test fails, the inner one fails on 2, and the innermost sets
				// 3 and swaps the II line for III.
				if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(Critical.CRITICAL, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.RED + DataHolder.CRITICAL + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered only with level 1, 2 or 3; this test succeeds only for level 1.
					if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Critical.CRITICAL, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.CRITICAL + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.CRITICAL + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}

					}else {
						// Reached with level 2 or 3; the != 3 test and the book and sword tests
						// are combined here instead of nested.
						if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Critical.CRITICAL, 3);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									// The dark red II line is removed; the III line is dark
									// purple.
									if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.CRITICAL + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_PURPLE + DataHolder.CRITICAL + " III");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Three-level, sword only; same nesting as Critical with red I, dark red II and
				// dark purple III lines.
				if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.RED + DataHolder.LIFESTEAL + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.LIFESTEAL + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.LIFESTEAL + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with level 2 or 3; only level 2 moves on to 3.
						if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 3);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.LIFESTEAL + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_PURPLE + DataHolder.LIFESTEAL + " III");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Five-level pattern, sword only; each nesting step peels off one level, so the
				// item goes up exactly one level per book, from 0 up to 5.
				if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 1 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 2 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 3 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 4 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 5) {
					// This first tier additionally requires the item to lack the enchantment; the
					// outer test already rules out levels 1 to 5, so this only excludes levels
					// above 5.
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) && !itemInHand.containsEnchantment(LightSpirit.LIGHTSPIRIT) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						// The lore is built letter by letter with alternating white and grey
						// codes, followed by the numeral in light purple.
						lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered with levels 1 to 5; this tier succeeds only for level 1, and the
					// numeral becomes dark purple from II onward.
					if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 2 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 3 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 4 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 5) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with levels 2 to 5; succeeds only for 2.
						if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 3 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 4 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 5) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
								itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 3);
								
								org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Entered with levels 3 to 5; succeeds only for 3.
							if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 4 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 5) {
								if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
									itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 4);
									
									org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "III")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "IV");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
								}
							}else {
								// Entered with level 4 or 5; only level 4 moves to 5, and an item
								// at 5 is left unchanged.
								if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 5 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
									itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 5);
									
									org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "IV")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "V");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
								}
							}
						}
					}
				}
				
				// Four-level pattern on sword or axe, all lines dark red.
				if(itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 1 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 2 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 3 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 4) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Bleed.BLEED) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
						itemInHand.addUnsafeEnchantment(Bleed.BLEED, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.BLEED)) {
									lore.add(i);
								}
							}
						}
						
						lore.add(ChatColor.DARK_RED + DataHolder.BLEED + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 2 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 3 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 4) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Bleed.BLEED) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
							itemInHand.addUnsafeEnchantment(Bleed.BLEED, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.BLEED + " I") && !i.contains(ChatColor.DARK_RED + "Bleed")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.BLEED + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with levels 2 to 4; succeeds only for 2.
						if(itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 3 && itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 4) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Bleed.BLEED) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
								itemInHand.addUnsafeEnchantment(Bleed.BLEED, 3);
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.BLEED + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_RED + DataHolder.BLEED + " III");	
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Reached with level 3 or 4; the != 4 test combines with the book and
							// weapon tests, so only level 3 becomes 4.
							if(itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 4 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Bleed.BLEED) && (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))) {
								itemInHand.addUnsafeEnchantment(Bleed.BLEED, 4);
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.BLEED + " III")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_RED + DataHolder.BLEED + " IV");	
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}
					}
				}
				
				//---------------------------------------------------BOW ENCHANT-------------------------------------------------
				if(itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 1 && itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Lightning.LIGHTNING) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
						itemInHand.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.WHITE + DataHolder.LIGHTNING + ChatColor.GRAY + " I");	
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Lightning.LIGHTNING) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
							itemInHand.addUnsafeEnchantment(Lightning.LIGHTNING, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.WHITE +DataHolder.LIGHTNING + ChatColor.GRAY+" I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.WHITE + DataHolder.LIGHTNING + ChatColor.GRAY + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Three-level, bow only; dark red I, light purple II, dark purple III.
				if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 1 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 2 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
						itemInHand.addUnsafeEnchantment(Implant.IMPLANT, 1);
						
						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_RED + DataHolder.IMPLANT + " I");
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 2 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
							itemInHand.addUnsafeEnchantment(Implant.IMPLANT, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.IMPLANT + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.LIGHT_PURPLE + DataHolder.IMPLANT + " II");	
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with level 2 or 3; only 2 moves to 3.
						if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
								itemInHand.addUnsafeEnchantment(Implant.IMPLANT, 3);
								
								org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + DataHolder.IMPLANT + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_PURPLE + DataHolder.IMPLANT + " III");	
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}
					}
				}
				
				// Single-level, bow only; dark purple line text.
				if(itemInHand.getItemMeta().getEnchantLevel(DeathAngel.DEATHANGEL) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(DeathAngel.DEATHANGEL) && !itemInHand.containsEnchantment(DeathAngel.DEATHANGEL) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
					itemInHand.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_PURPLE + DataHolder.DEATHANGEL);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				
				// Single-level, bow only. Here the enchantment goes on the fetched meta instead of
				// the stack; that meta is what setItemMeta writes back, so the result is the same
				// as in the other blocks.
				if(itemInHand.getItemMeta().getEnchantLevel(FocusFire.FOCUSFIRE) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FocusFire.FOCUSFIRE) && !itemInHand.containsEnchantment(FocusFire.FOCUSFIRE) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
										
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					meta.addEnchant(FocusFire.FOCUSFIRE, 1, true);					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.LIGHT_PURPLE + DataHolder.FOCUS_FIRE);	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Single-level, sword only; the lore line gets four asterisks after the name.
				if(itemInHand.getItemMeta().getEnchantLevel(Storm.STORM) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Storm.STORM) && !itemInHand.containsEnchantment(Storm.STORM) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
					itemInHand.addUnsafeEnchantment(Storm.STORM, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.LIGHT_PURPLE + DataHolder.STORM + " ****");	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Five-level pattern, shield only; each book raises the item one level, from 0 up
				// to 5.
				if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 1 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 4 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 5) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
						itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.RED + DataHolder.STURDY + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered with levels 1 to 5; succeeds only for 1 and writes the II line in
					// dark red.
					if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 4 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 5) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
							itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.STURDY + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.STURDY + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Entered with levels 2 to 5; succeeds only for 2. From III on, the lines
						// are dark purple.
						if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 4 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 5) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
								itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 3);								
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.STURDY + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_PURPLE + DataHolder.STURDY + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Entered with levels 3 to 5; succeeds only for 3, removing the dark
							// purple III line.
							if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 4 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 5) {
								if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
									itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 4);									
									
									ItemMeta meta = itemInHand.getItemMeta();
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.DARK_PURPLE + DataHolder.STURDY + " III")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.DARK_PURPLE + DataHolder.STURDY + " IV");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
									}
								}else {
									// Entered with level 4 or 5; only 4 moves to 5.
									if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 5) {
										if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
											itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 5);											
											
											ItemMeta meta = itemInHand.getItemMeta();
											
											lore.clear();
											if(meta.hasLore()) {
												for(String i : meta.getLore()) {
													if(!i.equalsIgnoreCase(ChatColor.DARK_PURPLE + DataHolder.STURDY + " IV")) {
														lore.add(i);
													}
												}
											}
											
											lore.add(ChatColor.DARK_PURPLE + DataHolder.STURDY + " V");
											
											meta.setLore(lore); 
											itemInHand.setItemMeta(meta); 
											success = true;
										}
									}
								}
							}
						}
					}
				
				// Three-level, leggings only; red I, dark red II, dark purple III.
				if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 1 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) && plugin.itemHandler.checkItem(itemInHand, "leggings")) {
						itemInHand.addUnsafeEnchantment(Molten.MOLTEN, 1);
																		
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}

						lore.add(ChatColor.RED + DataHolder.MOLTEN + " I");
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) && plugin.itemHandler.checkItem(itemInHand, "leggings")) {
							itemInHand.addUnsafeEnchantment(Molten.MOLTEN, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.RED + DataHolder.MOLTEN + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_RED + DataHolder.MOLTEN + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Entered with level 2 or 3; only 2 moves to 3.
						if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) && plugin.itemHandler.checkItem(itemInHand, "leggings")) {
								itemInHand.addUnsafeEnchantment(Molten.MOLTEN, 3);
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_RED + DataHolder.MOLTEN + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_PURPLE + DataHolder.MOLTEN + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}
					}
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 1 && itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LuckyTreasure.LUCKTREASURE) && plugin.itemHandler.checkItem(itemInHand, "shovel")) {
						itemInHand.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GOLD + DataHolder.LUCKYTREASURE);
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LuckyTreasure.LUCKTREASURE) && plugin.itemHandler.checkItem(itemInHand, "shovel")) {
							itemInHand.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 2);					
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									// Removal by contains rather than equality: any line holding
									// the gold name, numbered or not, is dropped before the II
									// line (numeral in green) is added.
									if(!i.contains(ChatColor.GOLD + DataHolder.LUCKYTREASURE))
									lore.add(i);
								}
							}
							lore.add(ChatColor.GOLD + DataHolder.LUCKYTREASURE+ChatColor.GREEN+" II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, pickaxe only; gold line text, like Auto Smelt.
				if(itemInHand.getItemMeta().getEnchantLevel(Vein.VEIN) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Vein.VEIN) && !itemInHand.containsEnchantment(Vein.VEIN) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
					itemInHand.addUnsafeEnchantment(Vein.VEIN, 1);

					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.GOLD + DataHolder.VEIN);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Four-level, pickaxe only; all lines yellow.
				if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 2 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
						itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 1);						
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.YELLOW + DataHolder.CHUNK + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 2 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
							itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.YELLOW + DataHolder.CHUNK + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.YELLOW + DataHolder.CHUNK + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Entered with levels 2 to 4; succeeds only for 2.
						if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
								itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 3);								
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.YELLOW + DataHolder.CHUNK + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.YELLOW + DataHolder.CHUNK + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Reached with level 3 or 4; only 3 becomes 4.
							if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) && plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
								itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 4);
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.YELLOW + DataHolder.CHUNK + " III")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.YELLOW + DataHolder.CHUNK + " IV");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}
					}
				}
				
				// Single-level, axe category only; dark grey line text.
				if(itemInHand.getItemMeta().getEnchantLevel(Deforestation.DEFORESTATION) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Deforestation.DEFORESTATION) && !itemInHand.containsEnchantment(Deforestation.DEFORESTATION) && plugin.itemHandler.checkItem(itemInHand, "axe")) {
					itemInHand.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_GRAY + DataHolder.DEFORESTATION);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Luck.LUCK) && plugin.itemHandler.checkItem(itemInHand, "rod")) {
						itemInHand.addUnsafeEnchantment(Luck.LUCK, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GOLD + DataHolder.LUCK + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Luck.LUCK) && plugin.itemHandler.checkItem(itemInHand, "rod")) {
							itemInHand.addUnsafeEnchantment(Luck.LUCK, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GOLD+DataHolder.LUCK + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GOLD + DataHolder.LUCK + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Two-level, fishing rod only; aqua I, dark aqua II.
				if(itemInHand.getItemMeta().getEnchantLevel(FrozenHook.FROZEN_HOOK) != 1 && itemInHand.getItemMeta().getEnchantLevel(FrozenHook.FROZEN_HOOK) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrozenHook.FROZEN_HOOK) && plugin.itemHandler.checkItem(itemInHand, "rod")) {
						itemInHand.addUnsafeEnchantment(FrozenHook.FROZEN_HOOK, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							lore.addAll(meta.getLore());
						}
						
						lore.add(ChatColor.AQUA + DataHolder.FrozenHook + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(FrozenHook.FROZEN_HOOK) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrozenHook.FROZEN_HOOK) && plugin.itemHandler.checkItem(itemInHand, "rod")) {
							itemInHand.addUnsafeEnchantment(FrozenHook.FROZEN_HOOK, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.FrozenHook + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_AQUA + DataHolder.FrozenHook + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 1 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 2 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) && (plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
						itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						// The stack-side removal is followed by meta.addEnchant on a meta fetched
						// before it; since setItemMeta later replaces the stack's whole meta, the
						// DURABILITY level that ends up on the item is the one set on meta.
						if(itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
							itemInHand.removeEnchantment(Enchantment.DURABILITY);
						}
						// The third argument lets the level exceed vanilla's normal cap, which the
						// values 4 to 7 need.
						meta.addEnchant(Enchantment.DURABILITY, 4, true);
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered with levels 1 to 4; succeeds only for 1 and sets DURABILITY 5.
					if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 2 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) && (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
							itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							if(itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
								itemInHand.removeEnchantment(Enchantment.DURABILITY);
							}
							meta.addEnchant(Enchantment.DURABILITY, 5, true);
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with levels 2 to 4; succeeds only for 2 and sets DURABILITY 6.
						if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 && itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) && (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
								itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 3);
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								if(itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
									itemInHand.removeEnchantment(Enchantment.DURABILITY);
								}
								meta.addEnchant(Enchantment.DURABILITY, 6, true);
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Entered with level 3 or 4; only 3 moves to 4, with DURABILITY 7.
							if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4) {
								if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) && (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
									itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 4);
									
									ItemMeta meta = itemInHand.getItemMeta();
									
									if(itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
										itemInHand.removeEnchantment(Enchantment.DURABILITY);
									}
									
									meta.addEnchant(Enchantment.DURABILITY, 7, true);
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " III")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.DARK_GRAY + "[CE] " + DataHolder.UNBREAKING + " IV");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
								}
							}
						}
					}
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 1 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 2 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) && (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))) {
						itemInHand.addUnsafeEnchantment(Protection.PROTECTION, 1);

						org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
						
						if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)) {
							itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
						}
						
						// Restrictions are ignored, so the level can exceed vanilla's normal cap;
						// the value on meta wins over the stack-side removal above for the same
						// reason as with Unbreaking.
						meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_GRAY +"[CE] " +DataHolder.PROTECTION + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered with levels 1 to 4; succeeds only for 1 and sets protection 6.
					if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 2 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) && (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))) {
							itemInHand.addUnsafeEnchantment(Protection.PROTECTION, 2);
							
							org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
							
							if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)) {
								itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
							}
							
							meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY +"[CE] " +DataHolder.PROTECTION + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GRAY +"[CE] " +DataHolder.PROTECTION + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Entered with levels 2 to 4; succeeds only for 2 and sets protection 7.
						if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 && itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) && (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))) {
								itemInHand.addUnsafeEnchantment(Protection.PROTECTION, 3);
								
								org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
								
								if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)) {
									itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
								}
								
								meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY+"[CE] "+DataHolder.PROTECTION + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_GRAY+"[CE] "+DataHolder.PROTECTION + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Entered with level 3 or 4; only 3 moves to 4 with protection 8.
							if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4) {
								if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) && (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))) {
									itemInHand.addUnsafeEnchantment(Protection.PROTECTION, 4);
									
									org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
									
									if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)) {
										itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
									}
									
									meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 8, true);
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY+"[CE] "+DataHolder.PROTECTION + " III")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.DARK_GRAY+"[CE] "+DataHolder.PROTECTION + " IV");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
									}
								}
							}
						}
					}
				
				if(itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 1 && itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoRepair.AUTOREPAIR) && (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
						itemInHand.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						// The level is also set on the meta; it matches the level given to
						// addUnsafeEnchantment, so the meta written back carries the same value.
						meta.addEnchant(AutoRepair.AUTOREPAIR, 1, true);
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GREEN + DataHolder.AUTO_REPAIR + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// Entered with level 1 or 2; only 1 moves to 2.
					if(itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 2) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoRepair.AUTOREPAIR) && (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") || plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
							itemInHand.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							meta.addEnchant(AutoRepair.AUTOREPAIR, 2, true);
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GREEN+DataHolder.AUTO_REPAIR + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GREEN + DataHolder.AUTO_REPAIR + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}

				// Three-level, sword only; all lines gold.
				if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 1 && itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
						itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN, 1);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GOLD + DataHolder.SHARPEN + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GOLD+DataHolder.SHARPEN + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GOLD + DataHolder.SHARPEN + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}else {
						// Reached with level 2 or 3; only 2 becomes 3.
						if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
							itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN, 3);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GOLD+DataHolder.SHARPEN + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GOLD + DataHolder.SHARPEN + " III");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, chestplate only; unlike most chestplate enchantments above,
				// elytras are not accepted.
				if(itemInHand.getItemMeta().getEnchantLevel(Omnivamp.OMNIVAMP) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Omnivamp.OMNIVAMP) && !itemInHand.containsEnchantment(Omnivamp.OMNIVAMP) && plugin.itemHandler.checkItem(itemInHand, "chestplate")) {
					itemInHand.addUnsafeEnchantment(Omnivamp.OMNIVAMP, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.DARK_RED + DataHolder.OMNIVAMP);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Three-level, bow only; aqua lines throughout.
				if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 1 && itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 2 && itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
						itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW, 1);						
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.AQUA + DataHolder.FROST_ARROW + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 2 && itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
							itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.FROST_ARROW + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.AQUA + DataHolder.FROST_ARROW + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Reached with level 2 or 3; only 2 becomes 3.
						if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
							itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW, 3);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.FROST_ARROW + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.AQUA + DataHolder.FROST_ARROW + " III");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, bow only; grey line text.
				if(itemInHand.getItemMeta().getEnchantLevel(BlindingArrow.BLINDING_ARROW) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlindingArrow.BLINDING_ARROW) && !itemInHand.containsEnchantment(BlindingArrow.BLINDING_ARROW) && plugin.itemHandler.checkItem(itemInHand, "bow")) {
					itemInHand.addUnsafeEnchantment(BlindingArrow.BLINDING_ARROW, 1);
					
					ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					lore.add(ChatColor.GRAY + DataHolder.BLINDING_ARROW);						
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				// Three-level, helmet only; green lines throughout.
				if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 1 && itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 2 && itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
						itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA, 1);						
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.GREEN + DataHolder.HASTE_AURA + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 2 && itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
							itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GREEN +DataHolder.HASTE_AURA+ " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GREEN + DataHolder.HASTE_AURA+ " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Reached with level 2 or 3; only 2 becomes 3.
						if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) && plugin.itemHandler.checkItem(itemInHand, "helmet")) {
							itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA, 3);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.GREEN +DataHolder.HASTE_AURA+ " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.GREEN + DataHolder.HASTE_AURA+ " III");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Single-level, sword only. The line starts with a soul count of 0 written as
				// text, not a DataHolder name.
				if(itemInHand.getItemMeta().getEnchantLevel(SoulEater.SOULEATER) != 1 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(SoulEater.SOULEATER) && !itemInHand.containsEnchantment(SoulEater.SOULEATER) && plugin.itemHandler.checkItem(itemInHand, "sword")) {
					itemInHand.addUnsafeEnchantment(SoulEater.SOULEATER, 1);
					
					org.bukkit.inventory.meta.ItemMeta meta = itemInHand.getItemMeta();
					
					lore.clear();
					if(meta.hasLore()) {
						for(String i : meta.getLore()) {
							lore.add(i);
						}
					}
					
					// The count sits between colour codes inside the line, so this exact layout is
					// what the item starts with.
					lore.add(ChatColor.DARK_PURPLE + "Soul Eater ["+ChatColor.WHITE+"0"+ChatColor.DARK_RED+" Soul collected"+ChatColor.DARK_PURPLE+"]");	
					
					meta.setLore(lore); 
					itemInHand.setItemMeta(meta); 
					success = true;
				}
				
				if(itemInHand.getItemMeta().getEnchantLevel(AxolotlBuff.AXOLOTLBUFF) != 1 && itemInHand.getItemMeta().getEnchantLevel(AxolotlBuff.AXOLOTLBUFF) != 2) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AxolotlBuff.AXOLOTLBUFF) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
						itemInHand.addUnsafeEnchantment(AxolotlBuff.AXOLOTLBUFF, 1);												
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.LIGHT_PURPLE + DataHolder.AXOLOTL_BUFF + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					// The upgrade branch folds the level, book and shield tests into one
					// condition; only level 1 can change here.
					if(itemInHand.getItemMeta().getEnchantLevel(AxolotlBuff.AXOLOTLBUFF) != 2 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AxolotlBuff.AXOLOTLBUFF) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
						itemInHand.addUnsafeEnchantment(AxolotlBuff.AXOLOTLBUFF, 2);
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								if(!i.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + DataHolder.AXOLOTL_BUFF + " I")) {
									lore.add(i);
								}
							}
						}
						
						lore.add(ChatColor.LIGHT_PURPLE + DataHolder.AXOLOTL_BUFF+ " II");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}
				
				// Five-level, shield only; dark aqua lines throughout, one level per book.
				if(itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 1 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 2 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 3 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 4 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 5) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Ductile.DUCTILE) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
						itemInHand.addUnsafeEnchantment(Ductile.DUCTILE, 1);						
												
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " I");
						
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 2 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 3 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 4 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 5) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Ductile.DUCTILE) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
							itemInHand.addUnsafeEnchantment(Ductile.DUCTILE, 2);							
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						if(itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 3 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 4 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 5) {
							if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Ductile.DUCTILE) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
								itemInHand.addUnsafeEnchantment(Ductile.DUCTILE, 3);								
								
								ItemMeta meta = itemInHand.getItemMeta();
								
								lore.clear();
								if(meta.hasLore()) {
									for(String i : meta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " II")) {
											lore.add(i);
										}
									}
								}
								
								lore.add(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " III");
								
								meta.setLore(lore); 
								itemInHand.setItemMeta(meta); 
								success = true;
							}
						}else {
							// Entered with levels 3 to 5; succeeds only for 3.
							if(itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 4 && itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 5) {
								if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Ductile.DUCTILE) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
									itemInHand.addUnsafeEnchantment(Ductile.DUCTILE, 4);									
									
									ItemMeta meta = itemInHand.getItemMeta();
									
									lore.clear();
									if(meta.hasLore()) {
										for(String i : meta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " III")) {
												lore.add(i);
											}
										}
									}
									
									lore.add(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " IV");
									
									meta.setLore(lore); 
									itemInHand.setItemMeta(meta); 
									success = true;
									}
								}else {
									// Entered with level 4 or 5; only 4 moves to 5.
									if(itemInHand.getItemMeta().getEnchantLevel(Ductile.DUCTILE) != 5) {
										if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Ductile.DUCTILE) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
											itemInHand.addUnsafeEnchantment(Ductile.DUCTILE, 5);											
											
											ItemMeta meta = itemInHand.getItemMeta();
											
											lore.clear();
											if(meta.hasLore()) {
												for(String i : meta.getLore()) {
													if(!i.equalsIgnoreCase(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " IV")) {
														lore.add(i);
													}
												}
											}
											
											lore.add(ChatColor.DARK_AQUA + DataHolder.DUCTILE + " V");
											
											meta.setLore(lore); 
											itemInHand.setItemMeta(meta); 
											success = true;
										}
									}
								}
							}
						}
					}
				
				// Three-level, chestplate only; dark green lines.
				if(itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 1 && itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 2 && itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Saturation.SATURATION) && plugin.itemHandler.checkItem(itemInHand, "chestplate")) {
						itemInHand.addUnsafeEnchantment(Saturation.SATURATION, 1);						
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_GREEN + DataHolder.SATURATION + " I");										
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 2 && itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 3 ) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Saturation.SATURATION) && plugin.itemHandler.checkItem(itemInHand, "chestplate")) {
							itemInHand.addUnsafeEnchantment(Saturation.SATURATION, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GREEN + DataHolder.SATURATION + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GREEN + DataHolder.SATURATION + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Reached with level 2 or 3; only 2 becomes 3.
						if(itemInHand.getItemMeta().getEnchantLevel(Saturation.SATURATION) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Saturation.SATURATION) && plugin.itemHandler.checkItem(itemInHand, "chestplate")) {
							itemInHand.addUnsafeEnchantment(Saturation.SATURATION, 3);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GREEN + DataHolder.SATURATION + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GREEN + DataHolder.SATURATION + " III");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// Three-level, shield only; dark grey lines.
				if(itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 1 && itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 2 && itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 3) {
					if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Barrier.BARRIER) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
						itemInHand.addUnsafeEnchantment(Barrier.BARRIER, 1);						
						
						ItemMeta meta = itemInHand.getItemMeta();
						
						lore.clear();
						if(meta.hasLore()) {
							for(String i : meta.getLore()) {
								lore.add(i);
							}
						}
						
						lore.add(ChatColor.DARK_GRAY + DataHolder.BARRIER + " I");										
						meta.setLore(lore); 
						itemInHand.setItemMeta(meta); 
						success = true;
					}
				}else {
					if(itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 2 && itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 3 ) {
						if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Barrier.BARRIER) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
							itemInHand.addUnsafeEnchantment(Barrier.BARRIER, 2);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + DataHolder.BARRIER + " I")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GRAY + DataHolder.BARRIER + " II");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
					else {
						// Reached with level 2 or 3; only 2 becomes 3.
						if(itemInHand.getItemMeta().getEnchantLevel(Barrier.BARRIER) != 3 && plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Barrier.BARRIER) && plugin.itemHandler.checkItem(itemInHand, "shield")) {
							itemInHand.addUnsafeEnchantment(Barrier.BARRIER, 3);
							
							ItemMeta meta = itemInHand.getItemMeta();
							
							lore.clear();
							if(meta.hasLore()) {
								for(String i : meta.getLore()) {
									if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + DataHolder.BARRIER + " II")) {
										lore.add(i);
									}
								}
							}
							
							lore.add(ChatColor.DARK_GRAY + DataHolder.BARRIER + " III");
							
							meta.setLore(lore); 
							itemInHand.setItemMeta(meta); 
							success = true;
						}
					}
				}
				
				// From here on, enchantments are keyed by their ENCHANT field and capped by
				// getMaxLevel instead of listed levels. One meta, fetched after all the blocks
				// above, is reused by every block below, so each sees the lore and enchantments
				// set by the ones before it.
				ItemMeta itemInHandMeta = itemInHand.getItemMeta();
				
				// Every block below writes through this meta, so without one none of them runs and
				// only the earlier results count.
				if(itemInHandMeta != null) {
					// Only the keys of the book's enchantment map are tested; the level on the
					// book is never read.
					Map<Enchantment, Integer> enchants_compare = plugin.registerPlayerEnchant.get(player.getName()).getEnchantments();
					// The item's current level chooses the next: 1 becomes 2, 2 becomes 3, and any
					// other level below the cap (0 when absent) becomes 1. Trident only.
					if(enchants_compare.containsKey(WindStrike.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(WindStrike.ENCHANT);
						
						// At the cap nothing is done; for example, if getMaxLevel returns 3, an
						// item at 3 is left alone and the click may end on the maxed message.
						if(plugin.itemHandler.checkItem(itemInHand, "trident") && level != WindStrike.ENCHANT.getMaxLevel()) {
							switch(level) {
							case 1:
								itemInHandMeta.addEnchant(WindStrike.ENCHANT, 2, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + DataHolder.WIND_STRIKE + " I")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.DARK_GRAY + DataHolder.WIND_STRIKE + " II");
								success = true;
								break;
								
							case 2:
								itemInHandMeta.addEnchant(WindStrike.ENCHANT, 3, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.DARK_GRAY + DataHolder.WIND_STRIKE + " II")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.DARK_GRAY + DataHolder.WIND_STRIKE + " III");
								success = true;
								break;
							default:
								itemInHandMeta.addEnchant(WindStrike.ENCHANT, 1, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									lore.addAll(itemInHandMeta.getLore());
								}
								
								lore.add(ChatColor.DARK_GRAY + DataHolder.WIND_STRIKE + " I");
								success = true;
								break;
							}							
							
							// Lore and meta are written once after the switch, whichever case ran.
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Trident only, two steps: level 1 goes to 2 and any other level below the cap
					// goes to 1.
					if(enchants_compare.containsKey(SuddenBlow.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(SuddenBlow.ENCHANT);
											
						if(plugin.itemHandler.checkItem(itemInHand, "trident") && level != SuddenBlow.ENCHANT.getMaxLevel()) {
							if(level == 1) {
								itemInHandMeta.addEnchant(SuddenBlow.ENCHANT, 2, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.SUDDEN_BLOW + " I")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.AQUA + DataHolder.SUDDEN_BLOW + " II");
							}
							else {
								itemInHandMeta.addEnchant(SuddenBlow.ENCHANT, 1, true);
								
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									lore.addAll(itemInHandMeta.getLore());
								}
								
								lore.add(ChatColor.AQUA + DataHolder.SUDDEN_BLOW + " I");
							}
							// Set outside the if/else because both branches change the item.
							success = true;
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Trident only: any level other than the cap is set to 1 and a line without a
					// numeral is appended.
					if(enchants_compare.containsKey(HailStorm.ENCHANT)) {
						
						int level = itemInHandMeta.getEnchantLevel(HailStorm.ENCHANT);
						
						if(plugin.itemHandler.checkItem(itemInHand, "trident") && level != HailStorm.ENCHANT.getMaxLevel()) {
							itemInHandMeta.addEnchant(HailStorm.ENCHANT, 1, true);
							
							lore.clear();
							if(itemInHandMeta.hasLore()) {
								lore.addAll(itemInHandMeta.getLore());
							}
							
							lore.add(ChatColor.DARK_PURPLE + DataHolder.HAIL_STORM);
							
							success = true;
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
							// Stores an end time two seconds ahead in HailStormEvent.HailStormCD,
							// keyed by the player's UUID string rather than by the Player object
							// used for Blast.
							HailStormEvent.HailStormCD.put(player.getUniqueId().toString(), System.currentTimeMillis()+2000);
						}
					}
					
					// Hoe only; same three-step switch as Wind Strike, with green lines.
					if(enchants_compare.containsKey(AutoFarm.ENCHANT)) {
						
						int level = itemInHandMeta.getEnchantLevel(AutoFarm.ENCHANT);
						
						if(plugin.itemHandler.checkItem(itemInHand, "hoe") && level != AutoFarm.ENCHANT.getMaxLevel()) {
							switch(level) {
								case 1:
									itemInHandMeta.addEnchant(AutoFarm.ENCHANT, 2, true);
									lore.clear();
									if(itemInHandMeta.hasLore()) {
										for(String i : itemInHandMeta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.GREEN + DataHolder.AUTO_FARM + " I")) {
												lore.add(i);
											}								
										}
									}
									
									lore.add(ChatColor.GREEN + DataHolder.AUTO_FARM + " II");
									success = true;
									break;
									
								case 2:
									itemInHandMeta.addEnchant(AutoFarm.ENCHANT, 3, true);
									lore.clear();
									if(itemInHandMeta.hasLore()) {
										for(String i : itemInHandMeta.getLore()) {
											if(!i.equalsIgnoreCase(ChatColor.GREEN + DataHolder.AUTO_FARM + " II")) {
												lore.add(i);
											}								
										}
									}
									
									lore.add(ChatColor.GREEN + DataHolder.AUTO_FARM + " III");
									success = true;
									break;
								// Level 0 and any level outside 1, 2 and the cap land here and are
								// set to 1.
								default:
									itemInHandMeta.addEnchant(AutoFarm.ENCHANT, 1, true);
									lore.clear();
									if(itemInHandMeta.hasLore()) {
										lore.addAll(itemInHandMeta.getLore());
									}
									
									lore.add(ChatColor.GREEN + DataHolder.AUTO_FARM + " I");
									
									success = true;
									break;
							}
							
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Shield only; same three-step switch with aqua lines.
					if(enchants_compare.containsKey(Guarded.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(Guarded.ENCHANT);
											
						if(plugin.itemHandler.checkItem(itemInHand, "shield") && level != Guarded.ENCHANT.getMaxLevel()) {
							switch(level) {
							case 1:
								itemInHandMeta.addEnchant(Guarded.ENCHANT, 2, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.GUARDED + " I")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.AQUA + DataHolder.GUARDED + " II");
								success = true;
								break;
								
							case 2:
								itemInHandMeta.addEnchant(Guarded.ENCHANT, 3, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.AQUA + DataHolder.GUARDED + " II")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.AQUA + DataHolder.GUARDED + " III");
								success = true;
								break;
							// Level 0 and any level outside 1, 2 and the cap are set to 1.
							default:
								itemInHandMeta.addEnchant(Guarded.ENCHANT, 1, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									lore.addAll(itemInHandMeta.getLore());
								}
								
								lore.add(ChatColor.AQUA + DataHolder.GUARDED + " I");
								success = true;
								break;
							}
							
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Shield only; same three-step switch with grey lines.
					if(enchants_compare.containsKey(SecondLife.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(SecondLife.ENCHANT);
											
						if(plugin.itemHandler.checkItem(itemInHand, "shield") && level != SecondLife.ENCHANT.getMaxLevel()) {
							switch(level) {
							case 1:
								itemInHandMeta.addEnchant(SecondLife.ENCHANT, 2, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY + DataHolder.SECOND_LIFE + " I")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.GRAY + DataHolder.SECOND_LIFE + " II");
								success = true;
								break;
								
							case 2:
								itemInHandMeta.addEnchant(SecondLife.ENCHANT, 3, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY + DataHolder.SECOND_LIFE + " II")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.GRAY + DataHolder.SECOND_LIFE + " III");
								success = true;
								break;
							// Level 0 and any level outside 1, 2 and the cap are set to 1.
							default:
								itemInHandMeta.addEnchant(SecondLife.ENCHANT, 1, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									lore.addAll(itemInHandMeta.getLore());
								}
								
								lore.add(ChatColor.GRAY + DataHolder.SECOND_LIFE + " I");
								success = true;
								break;
							}
							
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Shield only, single step: below the cap the level is set to 1 and a line
					// without numeral appended.
					if(enchants_compare.containsKey(ForceShield.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(ForceShield.ENCHANT);
						
						if(plugin.itemHandler.checkItem(itemInHand, "shield") && level != ForceShield.ENCHANT.getMaxLevel()) {
							itemInHandMeta.addEnchant(ForceShield.ENCHANT, 1, true);
							
							lore.clear();
							if(itemInHandMeta.hasLore()) {
								lore.addAll(itemInHandMeta.getLore());
							}
							
							lore.add(ChatColor.LIGHT_PURPLE + DataHolder.FORCE_SHIELD);
							
							success = true;
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Chestplate only, single step with a light purple line.
					if(enchants_compare.containsKey(Vanish.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(Vanish.ENCHANT);
						
						if(plugin.itemHandler.checkItem(itemInHand, "chestplate") && level != Vanish.ENCHANT.getMaxLevel()) {
							itemInHandMeta.addEnchant(Vanish.ENCHANT, 1, true);
							
							lore.clear();
							if(itemInHandMeta.hasLore()) {
								lore.addAll(itemInHandMeta.getLore());
							}
							
							lore.add(ChatColor.LIGHT_PURPLE + DataHolder.VANISH);
							
							success = true;
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
					
					// Shield only, five steps: levels 1 to 4 each go up by one, and anything else
					// below the cap goes to 1.
					if(enchants_compare.containsKey(AntiStun.ENCHANT)) {
						int level = itemInHandMeta.getEnchantLevel(AntiStun.ENCHANT);
											
						if(plugin.itemHandler.checkItem(itemInHand, "shield") && level != AntiStun.ENCHANT.getMaxLevel()) {
							switch(level) {
							case 1:
								itemInHandMeta.addEnchant(AntiStun.ENCHANT, 2, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY+DataHolder.ANTI_STUN+" I")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.GRAY + DataHolder.ANTI_STUN + " II");
								success = true;
								break;
								
							case 2:
								itemInHandMeta.addEnchant(AntiStun.ENCHANT, 3, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY + DataHolder.ANTI_STUN + " II")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.GRAY + DataHolder.ANTI_STUN + " III");
								success = true;
								break;
							// Level 3 goes to 4, swapping the grey III line for IV.
							case 3:
								itemInHandMeta.addEnchant(AntiStun.ENCHANT, 4, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY + DataHolder.ANTI_STUN + " III")) {
											lore.add(i);
										}								
									}
								}
								
								lore.add(ChatColor.GRAY + DataHolder.ANTI_STUN + " IV");
								success = true;
								break;
							// Level 4 goes to 5; the grey IV line is removed.
							case 4:
								itemInHandMeta.addEnchant(AntiStun.ENCHANT, 5, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									for(String i : itemInHandMeta.getLore()) {
										if(!i.equalsIgnoreCase(ChatColor.GRAY + DataHolder.ANTI_STUN + " IV")) {
											lore.add(i);
										}								
									}
								}
								
								// The V line switches to dark aqua while lower levels are grey.
								lore.add(ChatColor.DARK_AQUA + DataHolder.ANTI_STUN + " V");
								success = true;
								break;
							// Level 0 and any level outside 1 to 4 and the cap are set to 1.
							default:
								itemInHandMeta.addEnchant(AntiStun.ENCHANT, 1, true);
								lore.clear();
								if(itemInHandMeta.hasLore()) {
									lore.addAll(itemInHandMeta.getLore());
								}
								
								lore.add(ChatColor.GRAY + DataHolder.ANTI_STUN + " I");
								success = true;
								break;
							}
							
							itemInHandMeta.setLore(lore);
							itemInHand.setItemMeta(itemInHandMeta);
						}
					}
				}
				
				// Runs after every block. If nothing changed and one of the book's enchantments
				// already sits at getMaxLevel on the held item, the entry is cleared and the
				// player told, and the return skips the generic failure message below.
				if(plugin.registerPlayerEnchant.containsKey(player.getName()) && maxedLevel(player, player.getInventory().getItemInMainHand()) && !success) {
					plugin.registerPlayerEnchant.remove(player.getName());
					player.sendMessage(plugin.translator.getPack().maxEnchantMSG());
					
					return;
				}
			}
			// Success path: at least one block above changed the item on this click.
			if(success) {
				// Puts the player into plugin.justEnchantItem with an end time two seconds ahead
				// (current milliseconds plus 2000).
				plugin.justEnchantItem.put(player, System.currentTimeMillis()+2000);
				
				// Removes one registered book. Inventory.removeItem(ItemStack) takes only that
				// amount from any similar stack, so other identical copies of the book stay.
				itemToRemove.setAmount(1);
				player.getInventory().removeItem(itemToRemove);
				// The name comes from the stored book, so the message names the book used, not the
				// enchanted item.
				player.sendMessage(itemToRemove.getItemMeta().getDisplayName()+ChatColor.WHITE+" is applied");
				
				// Clearing the entry ends the inventory, drop, swap and container locks and lets a
				// new book be registered.
				plugin.registerPlayerEnchant.remove(player.getName());
				// 100 particles at the player's position, visible to players nearby.
				player.getLocation().getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player.getLocation(), 100);
				// Volume 20 and pitch 2; the volume above 1 makes the sound carry further than the
				// level sound in levelPlayer.
				player.getLocation().getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_BLAST, 20, 2);
				
				// Cancelling stops the click's normal use of the held item, such as using a tool
				// on a block, on the same click that enchanted it.
				event.setCancelled(true);
			}else {
				// Failure path: nothing changed and the maxed check above did not apply.
				try {
					// With an item in hand the player is told which book failed on which Material
					// (its enum name as text) and the entry is cleared, so the book must be
					// registered again; with an empty hand the entry stays.
					if(player.getInventory().getItemInMainHand() != null && itemToRemove != null && player.getInventory().getItemInMainHand().getType() != Material.AIR) {				
						player.sendMessage(plugin.translator.getPack().readyToApplyMSGFailed((itemToRemove.getItemMeta().getDisplayName()), (player.getInventory().getItemInMainHand().getType().toString())));
						
						plugin.registerPlayerEnchant.remove(player.getName());
					}
					// Cancelled whether or not a message was sent, so the failed click does not
					// use the item either.
					event.setCancelled(true);
				}catch (Exception e) {}
			}
		}
	}
}
