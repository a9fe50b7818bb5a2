/*
 * Adds custom enchantment effects to block breaking through eight BlockBreakEvent handlers. Seven
 * of them act only when the main-hand item carries one particular enchant, the player is not in
 * creative or spectator mode, and no location in plugin.castle_event.castleLocation lies within 60
 * blocks in the same world; the enchanted-tree handler keys on oak blocks instead. They share the
 * plugin object's state: the castle list, itemHandler for smelted results and block categories,
 * the per-player chunkCooldown expiry map, the chunk1 to chunk4 radii and the enchanted_tree map,
 * plus an ExperienceModifier built in the constructor. The handlers coordinate only through the
 * shared event, using setDropItems to turn vanilla drops off and setCancelled to keep a placed
 * lucky chest; no priority is set on any of them. oreClass and treeLog are lookup helpers for the
 * Vein, Chunk and Deforestation handlers.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.Collection;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ExperienceModifier;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.RandomLoot;
import me.SolveLio.CustomEnchantment.Treasures;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
import me.SolveLio.CustomEnchantment.enchantments.Chunk;
import me.SolveLio.CustomEnchantment.enchantments.Deforestation;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.LuckyTreasure;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.Vein;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Container;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BreakingEvent implements Listener {

	/**
	 * Plugin instance whose fields the handlers read and write: castle locations, itemHandler,
	 * enchantGUI.treasures, chunkCooldown, the chunk radii and the enchanted_tree map.
	 */
	private CustomEnchantmentMain plugin;
	/**
	 * Logs the load and builds the ExperienceModifier once, so every Experience roll reuses one
	 * instance rather than creating one per break.
	 */
	public BreakingEvent(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
		plugin.getLogger().info("Loading Breaking Event");
		this.expMod = new ExperienceModifier(plugin);
	}
	/**
	 * Supplies the orb amounts for breakExperience through its quarter, half and full random-exp
	 * getters.
	 */
	private ExperienceModifier expMod;
	
	
	// - HELPS "TELEPATHY" ENCHANT
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		// Each failed check returns before setDropItems is reached, so the block keeps its vanilla
		// drops and Telepathy does nothing.
		if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
			return;
		}
		// getItemMeta is only read once hasItemMeta has confirmed there is meta to check for the
		// enchant.
		if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		}
		if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)) {
			return;
		}
		// Creative and spectator breaks are left alone, so Telepathy hands out nothing in those
		// modes.
		if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
			return;
		}
		
		// FULL INV?
		if (event.getPlayer().getInventory().firstEmpty() == -1) {
			// firstEmpty() gives -1 when no slot is free; the vanilla drops then stay on instead
			// of being removed with nowhere to put the item.
			return;
		}
		
		// IS "CONTAINER"?
		if (event.getBlock().getState() instanceof Container) {
			// Blocks whose state is a Container are left entirely to the vanilla break and its
			// drops.
			return;
		}
		
		// Vanilla drops are turned off after the castle check below, also for every return after
		// that; items come only from what this handler adds to the inventory.
			
		// DISABLES TELEPATHY INSIDE CASTLE

		 if (!plugin.castle_event.castleLocation.isEmpty()) {
		 // The same-world test comes first because Location.distance throws
		 // IllegalArgumentException for locations in different worlds; any castle closer than 60
		 // blocks to the player ends the handler.
		 for (Location castle : plugin.castle_event.castleLocation) {
			 if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation())
					 <60) { 
				 return;
			 }
	}}
		
		
		event.setDropItems(false);
		Player p = event.getPlayer();
		Block bl = event.getBlock();
		// Reusable stack whose type the crop branches switch; it starts as AIR and is only handed
		// out after a branch has set a real type.
		ItemStack im = new ItemStack(Material.AIR);
		
		// DROPS
		Collection<ItemStack> d = bl.getDrops(p.getInventory().getItemInMainHand());
		// Only the first stack of this collection is added at the very end, so an empty collection
		// (nothing harvestable with this tool) leaves the player with no item.
		if (d.isEmpty()) {
			return;
		}
		// With AutoSmelt and a block that has a smelted form, breakAutoSmelt puts the smelted item
		// in the inventory; returning here keeps the raw drop from being added as well.
		if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)
				&& plugin.itemHandler.blocksMined(bl).getType() != Material.AIR) {
			return;
		};
		// WHEAT FIX
		if ((bl.getType() == Material.WHEAT) & (bl.getData() == 7)) {
			im.setType(Material.WHEAT_SEEDS);
			
			// The count starts at 2; the first roll gives 3 with chance 0.2, and otherwise a fresh
			// roll gives 4 with chance 0.5, so 2, 3 and 4 come out with odds 0.4, 0.2 and 0.4.
			int number_of_items = 2;
			if (Math.random() < 0.2) { 
				number_of_items = 3;
			}
			else if (Math.random() < 0.5) { 
				number_of_items = 4;
			}
			
			// The same one-item stack is added once per count, so a count of 4 means four separate
			// single additions.
			for (int i = 0; i < number_of_items; i++) {
			p.getInventory().addItem(im);}
		}
		
		// CARROTS FIX
		if (bl.getType() ==  Material.CARROTS 
				&& bl.getData() ==  7) {
			{im.setType(Material.CARROT);}
			
			// Chained independent rolls give 3 with 0.4, 4 with 0.6 x 0.3 = 0.18, and 5 with 0.6 x
			// 0.7 x 0.1 = 0.042, leaving 2 carrots with 0.378.
			int number_of_items = 2;
			if (Math.random() < 0.4) { 
				number_of_items = 3;
			}
			else if (Math.random() < 0.3) { 
				number_of_items = 4;
			}
			else if (Math.random() < 0.1) { 
				number_of_items = 5;
			}
			
			for (int i = 0; i < number_of_items; i++) {
			p.getInventory().addItem(im);}
			}
		
		// POTATOS FIX
				if (bl.getType() ==  Material.POTATOES 
						&& bl.getData() ==  7) {
					{im.setType(Material.POTATO);}
					
					// Same odds as carrots: 3, 4 or 5 potatoes with 0.4, 0.18 and 0.042, otherwise
					// 2.
					int number_of_items = 2;
					if (Math.random() < 0.4) { 
						number_of_items = 3;
					}
					else if (Math.random() < 0.3) { 
						number_of_items = 4;
					}
					else if (Math.random() < 0.1) { 
						number_of_items = 5;
					}
					
					for (int i = 0; i < number_of_items; i++) {
					p.getInventory().addItem(im);}
					}

				// BEETROOT FIX
				if (bl.getType() ==  Material.BEETROOTS 
						&& bl.getData() ==  3) {
						{im.setType(Material.BEETROOT_SEEDS);
						
						// Data 3 is the last beetroot stage; seeds are 3 with chance 0.4 and 2
						// otherwise, with no further rolls.
						int number_of_items = 2;
						if (Math.random() < 0.4) { 
							number_of_items = 3;
					}
						for (int i = 0; i < number_of_items; i++) {
							p.getInventory().addItem(im);}	
					}
				}

				// END OF FIX
				p.getInventory().addItem(d.iterator().next());
	}
	
	
		// - "ENCHANTED TREE" ENCHANT
		@EventHandler
		public void breakEnchantedTree(BlockBreakEvent event) {
			// There is no enchant, game mode or castle check here: any player breaking an oak log
			// or oak leaves sets this off if that block belongs to a stored tree.
			if (!event.getBlock().getType().equals(Material.OAK_LOG)
			&&  !event.getBlock().getType().equals(Material.OAK_LEAVES)) {
				return;
			}
			
			Location loc = event.getBlock().getLocation();
			
			// enchanted_tree maps a tree's key location to the locations of all its parts; the
			// loop searches for the tree that owns the broken block.
			for (Location tree : plugin.enchanted_tree.enchanted_tree.keySet()) {
				if (plugin.enchanted_tree.enchanted_tree.get(tree).contains(loc)) {
					for (Location part : plugin.enchanted_tree.enchanted_tree.get(tree)) {
					    // Every stored part is set straight to AIR, so the tree vanishes without
					    // item drops from its parts.
					    loc.getWorld().getBlockAt(part).setType(Material.AIR);
					}
				// The entry is removed while the keySet loop is still open; the return below exits
				// before the loop advances again.
				plugin.enchanted_tree.enchanted_tree.remove(tree);
				
				event.getBlock().getWorld().playSound(event.getBlock().getLocation(),
						Sound.BLOCK_AMETHYST_BLOCK_BREAK, 3, 3);
				// The lightning is a visual effect placed at the tree's key location, not at the
				// broken block.
				event.getBlock().getWorld().strikeLightningEffect(tree);
				event.getBlock().getWorld().playSound(event.getBlock().getLocation()
						, Sound.PARTICLE_SOUL_ESCAPE, 2, 2);
				// Stops at the first tree that contains the block, so one break clears at most one
				// tree.
				return;
				}
			}
		}
	
	
		// - "EXPERIENCE" ENCHANT
		@EventHandler
		public void breakExperience(BlockBreakEvent event) {
			// Every return leaves the break untouched; this handler only spawns orbs and never
			// changes the drops.
			if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE)) {
				return;
			}
			if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
				return;
			}
			
			// DISABLES EXP INSIDE CASTLE

			if (!plugin.castle_event.castleLocation.isEmpty()) {
			for (Location castle : plugin.castle_event.castleLocation) {
				if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation())
						<60) { 
					return;
				}
		}}
					
			Player p = event.getPlayer();
			boolean playEXP = false;
			Block bl = event.getBlock();
			
			// The category tests are independent, so a block that itemHandler puts in several
			// categories can roll an orb for each. For ores, a half orb comes with chance 0.15,
			// otherwise a full orb with 0.85 x 0.05 = 0.0425.
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && plugin.itemHandler.blocksMined(bl, "ores")) {
				if (Math.random() < 0.15) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getHalfRandomExp());
					playEXP = true;
				} else if (Math.random() < 0.05) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getRandomExp());
					playEXP = true;
				}
			}
			// Mine blocks give a quarter orb with chance 0.05, otherwise a half orb with 0.95 x
			// 0.002 = 0.0019.
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && plugin.itemHandler.blocksMined(bl, "mine")) {
				if (Math.random() < 0.05) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getQuarterRandomExp());
					playEXP = true;
				} else if (Math.random() < 0.002) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getHalfRandomExp());
					playEXP = true;
				}
			}
			// Nether blocks give a quarter orb with chance 0.02, otherwise a half orb with 0.98 x
			// 0.001, about 0.00098.
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && plugin.itemHandler.blocksMined(bl, "nether")) {
				if (Math.random() < 0.02) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getQuarterRandomExp());
					playEXP = true;
				} else if (Math.random() < 0.001) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getHalfRandomExp());
					playEXP = true;
				}
			}
			// Crops give a half orb with chance 0.15, otherwise a full orb with 0.85 x 0.1 =
			// 0.085, the best full-orb odds of the five categories.
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && plugin.itemHandler.blocksMined(bl, "crops")) {
				if (Math.random() < 0.15) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getHalfRandomExp());
					playEXP = true;
				} else if (Math.random() < 0.1) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getRandomExp());
					playEXP = true;
				}
			}
			// Wood gives a quarter orb with chance 0.1, otherwise a half orb with 0.9 x 0.04 =
			// 0.036.
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && plugin.itemHandler.blocksMined(bl, "wood")) {
				if (Math.random() < 0.1) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getQuarterRandomExp());
					playEXP = true;
				} else if (Math.random() < 0.04) {
					((ExperienceOrb) p.getWorld().spawn(p.getLocation(), ExperienceOrb.class)).setExperience(expMod.getHalfRandomExp());
					playEXP = true;
				}
			}
			
			// Orbs spawn at the player rather than at the block, and the pickup sound plays once
			// per break however many orbs appeared.
			if (playEXP) {
				p.getWorld().playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
			}
		}
		
		
		// - "AUTO SMELT" ENCHANT
		@EventHandler
		public void breakAutoSmelt(BlockBreakEvent event) {
			// Every early return leaves the vanilla drops on; they are turned off only when a
			// smelted result is delivered below.
			if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
				return;
			}
			if (event.getPlayer().getGameMode() == GameMode.CREATIVE 
					|| event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
				return;
			}
			Player p = event.getPlayer();
			Block bl = event.getBlock();
			
			
			// DISABLES AUTOSMELT INSIDE CASTLE
			 
			if (!plugin.castle_event.castleLocation.isEmpty()) {
				// A castle closer than 60 blocks in the player's world keeps the ordinary
				// unsmelted drops.
				for (Location castle : plugin.castle_event.castleLocation) {
		    		if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation()) < 60) {
						return;
					} //end of IF
				} // end of FOR
			} // end of IF
			// END OF DISABLER
			
			
			if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)
					&& plugin.itemHandler.blocksMined(bl).getType() != Material.AIR) {
				// With Telepathy the smelted item goes straight to the inventory, anything that does
				// not fit drops at the block, and vanilla drops are turned off.
				for (ItemStack left : p.getInventory().addItem(plugin.itemHandler.blocksMined(bl)).values()) {
					p.getWorld().dropItem(bl.getLocation(), left);
				}
				event.setDropItems(false);
			}
			else if (plugin.itemHandler.blocksMined(bl).getType() != Material.AIR) {
				// Without Telepathy the smelted item lands at the block; when blocksMined returns
				// AIR (no smelted form), neither branch runs and the vanilla drops stay.
				p.getWorld().dropItem(bl.getLocation(), plugin.itemHandler.blocksMined(bl));
				event.setDropItems(false);
				}
		}
			
				
		// - "LUCKY TREASURE" ENCHANT
		@EventHandler
		public void luckyTreasure(BlockBreakEvent event) {
			// Lucky Treasure only adds drops or swaps the block for a chest; it never turns off
			// the vanilla drops.
			if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(LuckyTreasure.LUCKTREASURE)) {
				return;
			}
			if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
				return;
			}
			
									// DISABLES LUCKYTREASURE INSIDE CASTLE
									 
									if (!plugin.castle_event.castleLocation.isEmpty()) {
										for (Location castle : plugin.castle_event.castleLocation) {
								    		if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation()) < 60) {
												return;
											} //end of IF
										} // end of FOR
									} // end of IF
									// END OF DISABLER
			
			
			Player p = event.getPlayer();
			Block bl = event.getBlock();
			
			Location loc = bl.getLocation();
			
			// LUCK TREASURE GENERATION
			if (p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) == 1) {
				
			// Level 1 uses the configured chance plugin.enchantGUI.treasures as it stands; a value
			// of 0.05 succeeds on about one break in 20.
			if (Math.random() <= plugin.enchantGUI.treasures) {
					// Treasures builds the item for this player; it is dropped naturally at the
					// block and the player gets a gold message.
					ItemStack money = new Treasures(plugin).dropTreasure(p);
					bl.getWorld().dropItemNaturally(bl.getLocation(), money);
					event.getPlayer()
					.sendMessage(net.md_5.bungee.api.ChatColor.GOLD + "[LUCKY TREASURE] You found something");
			}}
			if (p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) == 2) {
			// Level 2 adds 0.02 to the same chance, so 0.05 becomes 0.07. A level above 2 skips
			// both treasure rolls but still gets the chest roll.
			if (Math.random() <= plugin.enchantGUI.treasures + 0.02) {
					ItemStack money = new Treasures(plugin).dropTreasure(p);
					bl.getWorld().dropItemNaturally(bl.getLocation(), money);
					event.getPlayer()
					.sendMessage(net.md_5.bungee.api.ChatColor.GOLD + "[LUCKY TREASURE] You found something");
			}}
			
				// LUCK CHEST GENERATION
				if (Math.random() <= 0.0002) {
					// The chest roll runs at every level with chance 0.0002, one break in 5000,
					// independently of the treasure rolls.
					loc= bl.getLocation();
					// The broken block's position becomes a chest.
					loc.getBlock().setType(Material.CHEST);
					Chest chest = (Chest) loc.getBlock().getState();
					// The chest contents come from RandomLoot.randomLoot(), turned into the array
					// that setContents expects.
					chest.getInventory().setContents(new RandomLoot().randomLoot()
							.toArray(new ItemStack[new RandomLoot().randomLoot().size()]));
					
					loc.getWorld().strikeLightningEffect(loc);
                    // Lightning, travelling particles and two sounds mark the chest.
                    new ParticleEffects().travel(loc);
					p.getWorld().playSound(loc, Sound.ENTITY_PLAYER_LEVELUP, 2, 2);
					p.getWorld().playSound(loc, Sound.ENTITY_FIREWORK_ROCKET_BLAST, 2, 2);
					
					event.getPlayer().sendMessage(net.md_5.bungee.api.ChatColor.GOLD + "[LUCKY TREASURE] Wow! A lucky chest!");
					// Cancelling the break keeps the chest just placed at this position instead of
					// letting the break clear it.
					event.setCancelled(true);
					}
			// END OF LUCK CHEST GENERATION
			return;
		}
		
		
		// - "VEIN" ENCHANT
		@EventHandler
		public void vein(BlockBreakEvent event) {
			// Vein never calls setDropItems; the gate only decides whether neighbouring ore is
			// mined as well.
			if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
				return;
			}
			if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Vein.VEIN)) {
				return;
			}
			if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
				return;
			}
			
									// DISABLES VEIN INSIDE CASTLE
									 
									if (!plugin.castle_event.castleLocation.isEmpty()) {
										for (Location castle : plugin.castle_event.castleLocation) {
								    		if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation()) < 60) {
												return;
											} //end of IF
										} // end of FOR
									} // end of IF
									// END OF DISABLER

			
			Player p = event.getPlayer();
			Block bl = event.getBlock();
			// Only neighbours of exactly this material are taken, so a vein never mixes ore types.
			Material ore = event.getBlock().getType();
			
			Block block_leec_event = event.getBlock();
			
			// Only blocks in itemHandler's "ores" category start a vein.
			if (plugin.itemHandler.blocksMined(block_leec_event, "ores")) {
					
					// ITEM DURABILITY
					int weapon_max_durability = p.getInventory().getItemInMainHand().getType().getMaxDurability();
					int weapon_current_durability = p.getInventory().getItemInMainHand().getDurability();
			    	int weapon_life = weapon_max_durability - weapon_current_durability;
					
					// Tool tier table: wooden or golden refuse mid, high and high+ ores, stone
					// refuses high and high+, iron refuses high+, and diamond or netherite refuse
					// high++. A refused pairing ends the handler, so only the single block breaks;
					// for example, an iron pickaxe on ancient debris (high+) returns here.
					if (
				
							// ORE CLASS FOR EACH PICKAXES
							(((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"mid"))) ||
						
							((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high")))
										|| 
										
							((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high+")))		
										|| 
				
							// ----
			
							((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high"))) ||
				
							((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high+"))) || 
							
							// ----
					
							((p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high+"))) || 
			
							// ----
							
							((p.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(block_leec_event.getLocation()),
										"high++")))))
					
					{
						return;
	}
					else {
						// The centre coordinates are saved as ints because locate_block's x, y and
						// z are overwritten at each step of the scan.
						int posx = bl.getLocation().getBlockX();
						int posy = bl.getLocation().getBlockY();
						int posz = bl.getLocation().getBlockZ();
						Location locate_block = block_leec_event.getLocation();

					// SCANS A 5x5x5 AREA FOR THE SAME ORE
					for (int x = -2; x <= 2; x++) {
			            for (int y = -2; y <= 2; y++) {
			                for (int z = -2; z <= 2; z++) {
				                locate_block.setX(posx + x);
				                locate_block.setY(posy + y);
				                locate_block.setZ(posz + z);
				                
				                // ORE CHECKER
							    if (block_leec_event.getWorld().getBlockAt(locate_block.getBlockX(), locate_block.getBlockY(), locate_block.getBlockZ()).getType() == ore) {
							    	
				                	// RANDOM NUMBER RANGE
				    		    	Random random = new Random();
				    		    	// nextInt(3) gives 0, 1 or 2, and 0 is raised to 1, so ran is
				    		    	// 1 with chance 2/3 and 2 with chance 1/3; it sets how many
				    		    	// extra Fortune drops are made.
				    		    	int ran= random.nextInt(3);
				    		    	if (ran == 0) {
				    		    		ran= 1;
				    		    	}
				    		    	
		    						// DURABILITY
				    		    	if (Math.random() <= 0.4) {
				    		    		
				    		    	// Each matching block costs one durability with chance 0.4,
				    		    	// and the item's damage value is raised to match.
				    		    	weapon_life -= 1;
				    		    	p.getInventory().getItemInMainHand()
									.setDurability((short) (p.getInventory().getItemInMainHand().getDurability() + 1));
									// At zero remaining uses the tool is taken from the inventory,
									// the break sound plays and the scan stops, leaving the rest
									// of the vein in place.
									if (weapon_life <= 0) {
										
									// THE TOOL BREAKS
								    p.getInventory().remove(p.getInventory().getItemInMainHand());
									p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
									return;
									}}
				    		    	
				    		    	// IF AUTOSMELT IS ENABLED
				                	if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
				                		// blocksMined returns AIR when the block has no smelted
				                		// form; such blocks are neither dropped nor removed here.
				                		if (plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)).getType() != Material.AIR) {
				                			// One smelted stack is always dropped first; Fortune
				                			// then adds ran more (2 or 3 in total), and without
				                			// Fortune one more is added (2 in total).
				                			p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
				                	// FORTUNE CHECKER IF ENABLED
										if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.LOOT_BONUS_BLOCKS)) {
											for (int i = 0; i < ran; i++) {
												p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
						                	    }
				                	    } else {
				                		p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
				                		}
										
				                	// Setting AIR rather than calling breakNaturally keeps vanilla
				                	// drops from joining the smelted items.
				                	block_leec_event.getWorld().getBlockAt(locate_block).setType(Material.AIR);
				                	}
									// IF FORTUNE IS ENABLED
									} else if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.LOOT_BONUS_BLOCKS)) {
										
										// IRON AND GOLD ORE ARE EXCLUDED FROM FORTUNE
										if (bl.getType().equals(Material.IRON_ORE)
												|| bl.getType().equals(Material.GOLD_ORE)
										
												) {
										}
								    	else {
									    	// The first tool-less drop is dropped ran times on top
									    	// of the normal drops that breakNaturally adds below.
									    	// The iron and gold test above checks the broken
									    	// block, whose type every matched block shares, so for
									    	// those two ores matched blocks are left untouched.
									    	ItemStack it = 
									    			 (ItemStack) (block_leec_event.getWorld().getBlockAt(locate_block)).getDrops().iterator().next();
									    	for (int i = 0; i < ran; i++) {
									    		(block_leec_event.getWorld().getBlockAt(locate_block)).getWorld().dropItemNaturally(locate_block, it);
				                    	    }
									    	
				    		    	block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();}
									// NO FORTUNE AND NO AUTOSMELT
				         } else {
				         
				        	 block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();       
				        }
						
		                }
			                }
			            }
			        }
				}
			}
		}
		
		
		// - "CHUNK" ENCHANT
		@EventHandler
		public void chunkMine(BlockBreakEvent event) {
				// Chunk reads the enchant level below to choose the radius, the cooldown length
				// and the wear chance.
				if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
					return;
				}
				if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
					return;
				}
				if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Chunk.CHUNK)) {
					return;
				}
				if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
					return;
				}
				
				
				// DISABLES CHUNK INSIDE CASTLE
				 
				if (!plugin.castle_event.castleLocation.isEmpty()) {
					for (Location castle : plugin.castle_event.castleLocation) {
						// The same 60-block castle test, with the distance measured from the
						// player's side.
						if (castle.getWorld() == event.getPlayer().getWorld() && event.getPlayer().getLocation().distance(castle)
								<60) { 
							return;
						}
				}}
				// END OF DISABLER
				
				
				Player p = event.getPlayer();
				Block bl = event.getBlock();
				Block block_leec_event = event.getBlock();

		
				// ITEM DURABILITY
				int weapon_max_durability = p.getInventory().getItemInMainHand().getType().getMaxDurability();
				int weapon_current_durability = p.getInventory().getItemInMainHand().getDurability();
		    	int weapon_life = weapon_max_durability - weapon_current_durability;
		    	
				    	
		    	// The centre is saved as ints because locate_block is rewritten for every position
		    	// in the cube.
		    	int posx = bl.getLocation().getBlockX();
				int posy = bl.getLocation().getBlockY();
				int posz = bl.getLocation().getBlockZ();
				Location locate_block = block_leec_event.getLocation();
				
				// 								1st chunk
				// IN CASE THE PICKAXE TIER 1 CASE
				if(p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 1) {
				// chunkCooldown holds each player's expiry time in milliseconds; while it lies in
				// the future the handler returns before setDropItems, so the block breaks like a
				// normal one.
				if (plugin.chunkCooldown.containsKey(p)) {
		        	if (plugin.chunkCooldown.get(p)>System.currentTimeMillis()) {
		        		return;
		        }
		    	}
				// The cooldown is stored before the scan, so it holds even if the tool breaks
				// partway through; 120000 ms is 2 minutes.
				plugin.chunkCooldown.put(p, System.currentTimeMillis() + (120000L));
				p.sendMessage(ChatColor.BLUE + "CHUNK MINE IS ON COOLDOWN -> 2 mins");
		    	
		    	// A cube of side 2 x chunk1 + 1 around the block; chunk1 = 2 gives 5 x 5 x 5 = 125
		    	// positions.
		    	for (int x = -plugin.chunk1; x <= plugin.chunk1; x++) {
					for (int y = -plugin.chunk1; y <= plugin.chunk1; y++) {
						for (int z = -plugin.chunk1; z <= plugin.chunk1; z++) {
							locate_block.setX(posx + x);
							locate_block.setY(posy + y);
							locate_block.setZ(posz + z);

			
		    	// SKIPS AIR
		    	if (block_leec_event.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {
					    
						// Each non-air block risks a durability point with chance 0.2 before its
						// tier check, so refused blocks can still wear the tool.
						if (Math.random()  <= 0.20) {
						    		    		
				    		    	weapon_life -= 1;
				    		    	p.getInventory().getItemInMainHand()
									.setDurability((short) (p.getInventory().getItemInMainHand().getDurability() + 1));
									// Breaking the tool ends the handler before setDropItems,
									// leaving the event block's vanilla drops on.
									if (weapon_life <= 0) {
										
									// THE TOOL BREAKS
								    p.getInventory().remove(p.getInventory().getItemInMainHand());
									p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
									return;
									}}

				    		    // VALIDATOR BRANCH
					    		// EQUAL PICKAXE/TOOL AND DESIGNATED ORE
					    		if (!(((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"mid"))) ||
						
							((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high")))
										|| 
										
							((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high+")))		
										|| 
			
							// ----
					             (((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high"))) ||
				
							((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high+"))) || 
							
							// ----
					
							((p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high+"))) || 
							// wooden to iron refuse "high++" too, as at levels 2 to 4
							((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high++"))) || 
			
							// ----
							
							((p.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
							|| p.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
										"high++")))))) {


									// IF AUTOSMELT IS ENABLED
				                	if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
				                		// Level 1 also refuses wooden or golden on mid, high and
				                		// high+, stone on high and high+, and iron on high+; with
				                		// diamond or netherite also refusing high++, bedrock is
				                		// refused by every pickaxe, while a non-pickaxe tool
				                		// refuses nothing. An allowed block with a smelted form
				                		// drops that form and becomes AIR.
				                		if (plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)).getType() != Material.AIR) {
				                			p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
				                			block_leec_event.getWorld().getBlockAt(locate_block).setType(Material.AIR);
				                		} else {
				                			// Unlike levels 2 to 4, level 1 still breaks a block
				                			// that has no smelted form, with its normal drops.
				                			block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();
				                		}
				                	} else {
				                		// Without AutoSmelt, every allowed block breaks naturally
				                		// with its own drops, the event's own block included.
				                		block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();
				        }}
				
				    		    }}}}
			}
				// 								2nd chunk
				// IN CASE THE PICKAXE TIER 2 CASE
				else if(p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 2) {
					// The check uses the same map as level 1, so one use at any level blocks every
					// level until it expires.
					if (plugin.chunkCooldown.containsKey(p)) {
			        	if (plugin.chunkCooldown.get(p)>System.currentTimeMillis()) {
			        		return;
						}
		    			}
					// 360000 ms is 6 minutes.
					plugin.chunkCooldown.put(p, System.currentTimeMillis() + (360000L));
					p.sendMessage(ChatColor.BLUE + "CHUNK MINE IS ON COOLDOWN -> 6 mins");
			    	
			    	// chunk2 sets the half-width, so the cube holds (2 x chunk2 + 1)^3 positions.
			    	for (int x = -plugin.chunk2; x <= plugin.chunk2; x++) {
						for (int y = -plugin.chunk2; y <= plugin.chunk2; y++) {
							for (int z = -plugin.chunk2; z <= plugin.chunk2; z++) {
								locate_block.setX(posx + x);
								locate_block.setY(posy + y);
								locate_block.setZ(posz + z);
							
			    	// SKIPS AIR
			    	if (block_leec_event.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {
			    				    	
						    // Wear stays at 0.2 per non-air block. The tier table below refuses
						    // wooden or golden on mid, high, high+ and high++, stone on high and
						    // above, iron on high+ and high++, and diamond or netherite on high++;
						    // for example, an iron pickaxe on diamond ore (high) is allowed.
						    if (Math.random() <= 0.20) {
							    	weapon_life -= 1;
					    		    p.getInventory().getItemInMainHand()
								    .setDurability((short) (p.getInventory().getItemInMainHand().getDurability() + 1));
								    if (weapon_life <= 0) {	
								    p.getInventory().remove(p.getInventory().getItemInMainHand());
									p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
									return;
									}}
				
					    		    // VALIDATOR BRANCH
						    		// EQUAL PICKAXE/TOOL AND DESIGNATED ORE
						    		if (!(((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
								|| p.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
									&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"mid") ||					
									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high") ||
									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high+") ||	
									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
									"high++")))
										|| 
			
				                // ----
						
				             ((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
									&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high") ||
								oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high+") || 
								oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high++"))) ||
				        
										// ----
				        
						        ((p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
									&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high+") || 
								oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high++"))) ||
				        
										// ----
								
								((p.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
								|| p.getInventory().getItemInMainHand().getType()  == Material.NETHERITE_PICKAXE)
									&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
											"high++")))))
				    
							 {
							
									// IF AUTOSMELT IS ENABLED
							 if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
						         	// At levels 2 to 4, a block with no smelted form is left in
						         	// place when AutoSmelt is on; the broken block itself is broken naturally.
						         	if (plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)).getType() != Material.AIR) {
						                // The smelted stack is dropped at the position and the
						                // block is set to AIR, so no raw drops join it.
						                p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
										block_leec_event.getWorld().getBlockAt(locate_block).setType(Material.AIR);
						        	} else if (block_leec_event.getWorld().getBlockAt(locate_block).equals(bl)) {
						        		// Block.equals matches only the event's own block, the one
						        		// position without a smelted form that is still broken
						        		// here.
						        		block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();
						        	}
						            }else {
						        	// Without AutoSmelt, every allowed non-air block breaks
						        	// naturally.
						        	block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();      
						        }}	

							}}}}

				}
		    					
		    		// 								3rd chunk
		    		// IN CASE THE PICKAXE TIER 3 CASE
			    		else if(p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 3) {
							// Each level repeats the cooldown check because each level stores its
							// own duration.
							if (plugin.chunkCooldown.containsKey(p)) {
							  if (plugin.chunkCooldown.get(p)>System.currentTimeMillis()) {
							  return;
							  }
						        	}
								// 600000 + 300000 = 900000 ms, which is 15 minutes.
								plugin.chunkCooldown.put(p, System.currentTimeMillis() + (600000L + 300000L));
								p.sendMessage(ChatColor.BLUE + "CHUNK MINE IS ON COOLDOWN -> 15 mins");
						
			    				// chunk3 sets the half-width; for example, 3 gives 7 x 7 x 7 = 343
			    				// positions.
			    				for (int x = -plugin.chunk3; x <= plugin.chunk3; x++) {
			    					for (int y = -plugin.chunk3; y <= plugin.chunk3; y++) {
			    						for (int z = -plugin.chunk3; z <= plugin.chunk3; z++) {
			    							locate_block.setX(posx + x);
			    							locate_block.setY(posy + y);
			    							locate_block.setZ(posz + z);
			    			    	
			    			    	// SKIPS AIR
			    				if (block_leec_event.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {
		
								    // Wear drops to 0.1 per non-air block at level 3, half the
								    // chance of levels 1 and 2; the tier table is the same as at
								    // level 2.
								    if (Math.random() <= 0.10) {
								    	weapon_life -= 1;
						    		    p.getInventory().getItemInMainHand()
									    .setDurability((short) (p.getInventory().getItemInMainHand()
										.getDurability() + 1));
									    if (weapon_life <= 0) {	
										    p.getInventory().remove(p.getInventory().getItemInMainHand());
											p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK,
													1.0f, 1.0f);
											return;
										}
									}
								    		    			
								    		    // VALIDATOR BRANCH
									    		// EQUAL PICKAXE/TOOL AND DESIGNATED ORE
									    		if (!(((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
											|| p.getInventory().getItemInMainHand().getType()  == Material.GOLDEN_PICKAXE)
												&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"mid") ||					
												oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high") ||
												oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high+") ||
												oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high++")))
													|| 
								
							                // ----
									
							             ((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
												&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high") ||
											oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high+") || 
											oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high++"))) ||
								        
													// ----
								        
									        ((p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
												&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high+") || 
											oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high++"))) ||
								        
													// ----
											
											((p.getInventory().getItemInMainHand().getType()  == Material.DIAMOND_PICKAXE
											|| p.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
												&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
														"high++")))))
								    
										{

												// IF AUTOSMELT IS ENABLED
								        	if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
									         	// Smelt handling is the same as at level 2: a
									         	// smelted stack plus AIR, or a natural break only
									         	// for the event's own block.
									         	if (plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)).getType() != Material.AIR) {
									                p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
													block_leec_event.getWorld().getBlockAt(locate_block).setType(Material.AIR);
									        	} else if (block_leec_event.getWorld().getBlockAt(locate_block).equals(bl)) {
									        		block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();
									        	}
									            }else {
									        	block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();      
									        }}	

											}}}}
								
		    			}
			    					
		    			// 								4th chunk
		    			// IN CASE THE PICKAXE TIER 4 CASE
		    				if(p.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 4) {
		    					if (plugin.chunkCooldown.containsKey(p)) {
		    				        if (plugin.chunkCooldown.get(p)>System.currentTimeMillis()) {
		    							return;
		    						}
		    						}
		    						// 3 x 600000 = 1800000 ms, which is 30 minutes.
		    						plugin.chunkCooldown.put(p, System.currentTimeMillis() + (600000L + 600000L + 600000L));
		    						p.sendMessage(ChatColor.BLUE + "CHUNK MINE IS ON COOLDOWN -> 30 mins");
		    				    	// chunk4 sets the half-width, so the cube holds (2 x chunk4 +
		    				    	// 1)^3 positions.
		    				    	for (int x = -plugin.chunk4; x <= plugin.chunk4; x++) {
		    							for (int y = -plugin.chunk4; y <= plugin.chunk4; y++) {
		    								for (int z = -plugin.chunk4; z <= plugin.chunk4; z++) {
		    									locate_block.setX(posx + x);
		    									locate_block.setY(posy + y);
		    									locate_block.setZ(posz + z);
				    					    	
				    					    	// SKIPS AIR
				    						if (block_leec_event.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {
			
					    		    				// The wear chance of 0.1, the tier table and the
					    		    				// smelt handling are the same as at level 3.
					    		    				if (Math.random() <= 0.10) {
					    				    	        weapon_life -= 1;
					    		    			    	p.getInventory().getItemInMainHand()
					    									.setDurability((short) (p.getInventory().getItemInMainHand().getDurability() + 1));
					    									if (weapon_life <= 0) {
					    										p.getInventory().remove(p.getInventory().getItemInMainHand());
					    										p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
					    										return;
					    									}
					    							}
					    		    			
					    					    		    // VALIDATOR BRANCH
					    						    		// EQUAL PICKAXE/TOOL AND DESIGNATED ORE
					    						    		if (!(((p.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
					    								|| p.getInventory().getItemInMainHand().getType()  == Material.GOLDEN_PICKAXE)
					    									&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    											"mid") ||					
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    											"high") ||
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    											"high+") ||
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
																	"high++")))
					    										|| 
					    					
					    					                // ----
					    							
					    					             ((p.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE)
					    										&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    												"high") ||
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    												"high+") || 
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    												"high++"))) ||
					    						        
					    										 // ----
					    						        
					    					 ((p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE)
					    								&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    										"high+") || 
					    									oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    										"high++"))) ||
					    						        
					    									       // ----
					    											
					    									((p.getInventory().getItemInMainHand().getType()  == Material.DIAMOND_PICKAXE
					    									|| p.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
					    										&& (oreClass(block_leec_event.getWorld().getBlockAt(locate_block),
					    												"high++")))))
					    							
					    									{
					    			    							// IF AUTOSMELT IS ENABLED	
																if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
													         	if (plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)).getType() != Material.AIR) {
													                p.getWorld().dropItem(locate_block, plugin.itemHandler.blocksMined(block_leec_event.getWorld().getBlockAt(locate_block)));
					    					        				block_leec_event.getWorld().getBlockAt(locate_block).setType(Material.AIR);	
														} else if (block_leec_event.getWorld().getBlockAt(locate_block).equals(bl)) {
															block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();
														}
					    					           } else { 
					    					        	block_leec_event.getWorld().getBlockAt(locate_block).breakNaturally();      
					    					        	}}}}}}
					    	// Only level 4 gives the player 50 ticks without damage after the
					    	// scan, 2.5 seconds at the normal 20 ticks per second.
					    	p.setNoDamageTicks(50);
			    							}
			    							// Reached after any level branch that runs to its end,
			    							// and also when the Chunk level is none of 1 to 4; the
			    							// cooldown and broken-tool returns skip it.
			    							event.setDropItems(false);
			    		    
			}
	
	
	/**
	 * Maps a block's material to a tier name, compared case-insensitively; each listed material
	 * belongs to exactly one tier, and any other material or tier name gives false. The tiers are:
	 * low for coal; mid for iron and lapis; high for gold, redstone, diamond and emerald; high+
	 * for ancient debris, obsidian, crying obsidian and netherite block; high++ for bedrock.
	 */
	public boolean oreClass(Block block, String ore_class) {
		if (block.getType() == Material.COAL_ORE        && ore_class.equalsIgnoreCase("low")){
			return true;
		}
		if (block.getType() == Material.IRON_ORE        && ore_class.equalsIgnoreCase("mid")) {
			return true;
		}
		if (block.getType() == Material.LAPIS_ORE       && ore_class.equalsIgnoreCase("mid")) {
			return true;
		}
		if (block.getType() == Material.GOLD_ORE        && ore_class.equalsIgnoreCase("high")) {
			return true;
		}
		if (block.getType() == Material.REDSTONE_ORE    && ore_class.equalsIgnoreCase("high")) {
			return true;
		}
		if (block.getType() == Material.DIAMOND_ORE     && ore_class.equalsIgnoreCase("high")) {
			return true;
		}
		if (block.getType() == Material.EMERALD_ORE     && ore_class.equalsIgnoreCase("high")) {
			return true;
		}
		if (block.getType() == Material.ANCIENT_DEBRIS  && ore_class.equalsIgnoreCase("high+")) {
			return true;
		}
		if (block.getType() == Material.OBSIDIAN        && ore_class.equalsIgnoreCase("high+")) {
			return true;
		}
		if (block.getType() == Material.CRYING_OBSIDIAN && ore_class.equalsIgnoreCase("high+")) {
			return true;
		}
		if (block.getType() == Material.NETHERITE_BLOCK && ore_class.equalsIgnoreCase("high+")) {
			return true;
		}
		if (block.getType() == Material.BEDROCK         && ore_class.equalsIgnoreCase("high++")) {
			return true;
		}
		return false;

	}
	
	
	// - "DEFORESTATION" ENCHANT
	@EventHandler
	public void deforestation(BlockBreakEvent event) {
		// Failing any check leaves a normal single-block break with vanilla drops.
		if ((event.getPlayer().getInventory().getItemInMainHand()) == null) {
			return;
		}
		if (!event.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
			return;
		}
		if (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Deforestation.DEFORESTATION)) {
			return;
		}
		if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR) {
			return;
		}

		// DISABLES DEFORESTATION INSIDE CASTLE
		 
		if (!plugin.castle_event.castleLocation.isEmpty()) {
			for (Location castle : plugin.castle_event.castleLocation) {
	    		if (castle.getWorld() == event.getPlayer().getWorld() && castle.distance(event.getPlayer().getLocation()) < 60) {
					return;
				} //end of IF
			} // end of FOR
		} // end of IF
		// END OF DISABLER
		
		
		Player p = event.getPlayer();
		Block bl = event.getBlock();
		Location block_location = bl.getLocation();
		
		// Only a log or stem listed in treeLog starts felling; other blocks break normally.
		if (!treeLog(event.getBlock())) {
			return;
		}

		// DURABILITY
		int weapon_max_durability = p.getInventory().getItemInMainHand().getType().getMaxDurability();
		int weapon_current_durability = p.getInventory().getItemInMainHand().getDurability();
    	int weapon_life = weapon_max_durability - weapon_current_durability;

		
    	// Any exception inside the scan is caught and dropped, which ends the felling with the
    	// blocks removed so far and lets the event finish.
    	try {
    	// Scans a 3 x 3 column from the broken block's level up to 40 blocks above, 41 x 9 = 369
    	// positions including the broken block; nothing below it is touched.
    	for (int y = 0; y <= 40; y++) {
    		for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                	// Offsets are added to fresh bl.getLocation() values at each step, so
                	// rewriting block_location never compounds.
                	block_location.setX(bl.getLocation().getBlockX() + x);
                	block_location.setY(bl.getLocation().getBlockY() + y);
                	block_location.setZ(bl.getLocation().getBlockZ() + z);
                	
                	if (treeLog(p.getWorld().getBlockAt(block_location))) {
                	// Enchantment.DURABILITY is Unbreaking: at level 1 a log wears the tool with
                	// chance 0.3, at level 2 or more with 0.15, and without Unbreaking every log
                	// wears it.
                	if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
						if ((p.getInventory().getItemInMainHand().getItemMeta()
								.getEnchantLevel(Enchantment.DURABILITY)) < 2) {								
							if (Math.random() <= 0.3) 
		    	     			weapon_life -= 1;
						}			
						if ((p.getInventory().getItemInMainHand().getItemMeta()
								.getEnchantLevel(Enchantment.DURABILITY)) >= 2) {								
						if (Math.random() <= 0.15)
							weapon_life -= 1;
						} 
    				} else {
    				weapon_life -= 1;
    				}
					
    				// Damage is written back as max minus remaining uses; for example, max 250
    				// with 237 uses left sets damage 13.
    				p.getInventory().getItemInMainHand().setDurability((short) (weapon_max_durability
							- weapon_life));
					// At zero uses the tool is removed, and break ends only the innermost z loop;
					// the outer loops keep going.
					if (weapon_life <= 0) {
						p.getInventory().remove(p.getInventory().getItemInMainHand());
						p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
						break;
					}
                	
						// With Telepathy and a free slot, each log goes to the inventory as a
						// one-item stack of its own type and is set to AIR; otherwise it breaks
						// naturally in place.
						if (p.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)
						    && p.getInventory().firstEmpty() != -1) {
							p.getInventory().addItem(
									new ItemStack(p.getWorld().getBlockAt(block_location).getType()));
							p.getWorld().getBlockAt(block_location).setType(Material.AIR);
							// setDropItems only affects the event's own block; because it is set
							// again for every log, the last log handled decides that block's
							// vanilla drops.
							event.setDropItems(false);
					} else {
						p.getWorld().getBlockAt(block_location).breakNaturally();
						event.setDropItems(true);}
                	
                	
                	  }}}
				
		    	}
    	} catch (Exception ignored) {}}
	

	
	// LOGS CHOICES
	public boolean treeLog(Block block) {
		// Returns true for 16 materials: the six overworld logs, their stripped forms, and crimson
		// and warped stems, stripped or not; any other material, such as leaves, gives false.
		if (block.getType() == Material.ACACIA_LOG) {
			return true;
		} 
		if (block.getType() == Material.BIRCH_LOG) {
			return true;
		} 
		if (block.getType() == Material.DARK_OAK_LOG) {
			return true;
		} 
		if (block.getType() == Material.JUNGLE_LOG) {
			return true;
		} 
		if (block.getType() == Material.OAK_LOG) {
			return true;
		} 
		if (block.getType() == Material.SPRUCE_LOG) {
			return true;
		} 
		if (block.getType() == Material.CRIMSON_STEM) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_CRIMSON_STEM) {
			return true;
		} 
		if (block.getType() == Material.WARPED_STEM) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_WARPED_STEM) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_ACACIA_LOG) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_BIRCH_LOG) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_DARK_OAK_LOG) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_JUNGLE_LOG) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_OAK_LOG) {
			return true;
		} 
		if (block.getType() == Material.STRIPPED_SPRUCE_LOG) {
			return true;
		}
		return false;
		}
	
}
