/*
 * Runs every shop menu of the custom enchantment plugin from one inventory-click listener. It
 * moves players between menus, buys enchanted items back for levels, sells boss eggs and level
 * papers for money or levels, sells enchanted books for levels, and hands out ready-made
 * equipment. The handler first checks that the clicked view's top inventory is one of the menu
 * inventories held on the plugin object. It then builds a blank book, its meta and a lore list,
 * which the branch for that menu may fill in. Book branches only set a success flag, and the block
 * at the end of the handler delivers the book. Egg, paper and equipment branches deliver their own
 * item, and a price of zero disables a book, paper or equipment entry.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.Feature.Lang.Translator;
import me.SolveLio.CustomEnchantment.RandomEnchantsHandler;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.AutoRepair;
import me.SolveLio.CustomEnchantment.enchantments.AutoSmelt;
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
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Emnity;
import me.SolveLio.CustomEnchantment.enchantments.Experience;
import me.SolveLio.CustomEnchantment.enchantments.FireBoots;
import me.SolveLio.CustomEnchantment.enchantments.Flower;
import me.SolveLio.CustomEnchantment.enchantments.FoodPocket;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.FrostArrow;
import me.SolveLio.CustomEnchantment.enchantments.HasteAura;
import me.SolveLio.CustomEnchantment.enchantments.Heal;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.Implant;
import me.SolveLio.CustomEnchantment.enchantments.Jump;
import me.SolveLio.CustomEnchantment.enchantments.Levels;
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
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SlowFall;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Speed;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Storm;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.Tank;
import me.SolveLio.CustomEnchantment.enchantments.Telepathy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.enchantments.Unbreaking;
import me.SolveLio.CustomEnchantment.enchantments.Vein;
import me.SolveLio.CustomEnchantment.enchantments.WaterBreathing;
import me.SolveLio.CustomEnchantment.extras.ItemList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BuyingEnchantment implements Listener {
    /**
     * Source of everything a click reads: each menu inventory (shop_main, shop_helmet and the
     * rest), the enchantGUI price table, the vault economy hook, the plugin config, the data_price
     * config and the shared random generator. These are read again on every click, so a price or
     * menu changed on the plugin takes effect with the next click.
     */
    private CustomEnchantmentMain plugin;

    /**
     * Language pack source for book titles, book lore and several player messages. It is copied
     * from plugin.translator when the listener is built, and getPack() is asked again at each use.
     */
    private Translator tr;

    /**
     * The plugin's translator must already be set when this runs, because the reference is copied
     * into tr here and never looked up again.
     */
    public BuyingEnchantment(final CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        this.tr = plugin.translator;
        plugin.getLogger().info("Loading Buying Enchant Event");
    }

    /**
     * Tells whether a view's top inventory is one of the shop menus by comparing it with each
     * entry of inventoryList() through equals and stopping at the first match. An inventory that
     * matches none, such as a chest a player opened in the world, returns false, and the click
     * handler then ignores the click.
     */
    private boolean shopInventory(Inventory inventory) {
        for (Inventory inv : inventoryList()) {
            if (inv.equals(inventory))
                return true;
        }
        return false;
    }

    /**
     * Builds a new list on every call holding the nineteen menu inventories the handler reacts to.
     * The order does not matter, because shopInventory only tests membership. The first check in
     * buyEnchantInventory drops clicks in any inventory not listed here before that menu's branch
     * can run, so a new menu must be added here as well as below.
     */
    private List<Inventory> inventoryList() {
        List<Inventory> list = new ArrayList<>();
        list.add(plugin.shop_main);
        list.add(plugin.shop_helmet);
        list.add(plugin.shop_chestplate);
        list.add(plugin.shop_leggings);
        list.add(plugin.shop_boots);
        list.add(plugin.sell_enchant);
        list.add(plugin.buy_boss);
        list.add(plugin.shop_shovel);
        list.add(plugin.shop_axe);
        list.add(plugin.shop_pickaxe);
        list.add(plugin.shop_weapons);
        list.add(plugin.shop_hoe);
        list.add(plugin.shop_rod);
        list.add(plugin.buy_level);
        list.add(plugin.shop_swords);
        list.add(plugin.shop_bows);
        list.add(plugin.shop_shields);
        list.add(plugin.shop_selections);
        list.add(plugin.shop_equipments);
        return list;
    }

    /**
     * Handles one click in a shop menu. The guard clauses drop clicks outside the menus and clicks
     * on empty, meta-less or unnamed items. Each following if block compares the top inventory
     * with one menu field and acts on the clicked slot. Book branches build the book in the shared
     * item, meta and lore and set success, and the block at the end delivers it. Other branches
     * finish their work in place, and many of them return early.
     */
    @SuppressWarnings("all")
    @EventHandler
    public void buyEnchantInventory(InventoryClickEvent event) {
        // getWhoClicked returns a HumanEntity, and the cast to Player is needed for levels,
        // messages, sounds and the economy calls below.
        Player player = (Player) event.getWhoClicked();

        // event.getInventory() is the top inventory of the open view. A click in the player's own
        // inventory while a shop menu is open therefore also passes this check and reaches the
        // branches below.
        if (!shopInventory(event.getInventory())) {
            return;
        }

        // A click on a slot with no item has no current item. The handler returns here before any
        // setCancelled call, so such clicks are left to normal inventory behaviour.
        if (event.getCurrentItem() == null) {
            return;
        }

        // Items with no meta are dropped here, and the display-name check on the next line needs
        // the meta to exist.
        if (event.getCurrentItem().getItemMeta() == null) {
            return;
        }

        // The last guard before any menu logic: the current item's meta must give a display name.
        if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
            return;
        }

        // Local generator used only for the payout in the sell menu; the anti-stack suffix comes
        // from plugin.random instead.
        Random rand = new Random();
        // Sell payout in levels. Only the sell-button branch sets it, and it is read right after
        // being set.
        int lvl = 0;
        // Set to true only by a book branch, after the levels are taken and the book is named,
        // given lore and enchanted. The block at the end of the handler delivers the book only
        // when this is true. Egg, level-paper and equipment branches leave it false.
        boolean success = false;
        // A random integer in black text, appended to the last lore line of bought items. Bukkit
        // stacks items only when their metas are equal, so this suffix keeps two bought books or
        // eggs from merging into one stack.
        String anti_stack = ChatColor.BLACK + String.valueOf(plugin.random.nextInt());
        // Default purchase item. Egg and paper branches change its type, and equipment branches
        // replace it outright. The meta is taken from it now, filled in by the branch, and written
        // back with setItemMeta.
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        // Lore lines gathered by whichever branch runs; meta.setLore copies them onto the meta
        // before it is applied.
        List<String> lore = new ArrayList<>();

        // Main menu: every slot either opens a sub-menu or performs a direct action. The click is
        // cancelled first, so the icon under the cursor cannot be taken out.
        if (event.getInventory().equals(plugin.shop_main)) {

            event.setCancelled(true);
            // getSlot is the index inside the clicked inventory, counted row by row with nine
            // columns. Slot 11 is the third column of the second row, so slots 11-15, 20-24 and
            // 29-33 form three centred rows of five.
            switch (event.getSlot()) {
                case 11:
                    player.openInventory(plugin.shop_helmet);
                    break;
                case 12:
                    player.openInventory(plugin.shop_chestplate);
                    break;
                case 13:
                    player.openInventory(plugin.shop_leggings);
                    break;
                case 14:
                    player.openInventory(plugin.shop_boots);
                    break;
                case 15:
                    player.openInventory(plugin.shop_weapons);
                    break;
                case 20:
                    player.openInventory(plugin.shop_shovel);
                    break;
                case 21:
                    player.openInventory(plugin.shop_pickaxe);
                    break;
                case 22:
                    player.openInventory(plugin.shop_axe);
                    break;
                case 23:
                    player.openInventory(plugin.shop_hoe);
                    break;
                case 24:
                    player.openInventory(plugin.shop_rod);
                    break;
                case 29:
                    // The level-paper menu charges money through the vault economy, so it opens
                    // only when vaultEnabled is set. Without it, clicking slot 29 does nothing.
                    if (plugin.vaultEnabled)
                        player.openInventory(plugin.buy_level);
                    break;
                case 30:
                    player.openInventory(plugin.buy_boss);
                    break;
                case 31:
                    // A random enchantment costs random_price levels. For example, a player at
                    // level 12 with a price of 10 pays and drops to level 2, while a player at
                    // level 9 only gets the red message.
                    if (player.getLevel() >= plugin.enchantGUI.random_price) {
                        player.setLevel(player.getLevel() - plugin.enchantGUI.random_price);
                        // addItem returns a map of the stacks that did not fit. Each leftover is
                        // dropped at the player's location, so a full inventory still receives the
                        // random book on the ground.
                        player.getInventory().addItem(new RandomEnchantsHandler(plugin).getRandom()).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
                    } else
                        player.sendMessage(ChatColor.RED + "You don't have enough level to purchase a random enchantment");
                    break;
                case 32:
                    player.openInventory(plugin.shop_selections);
                    break;
                case 33:
                    // The particle and sound constants used in this branch are only touched when
                    // support_1_17() reports a server that has them. Any other server gets the
                    // villager celebration sound instead.
                    if (plugin.version.support_1_17()) {
                        player.getWorld().spawnParticle(Particle.GLOW, player.getLocation(), 10);
                        player.getWorld().spawnParticle(Particle.FLASH, player.getLocation(), 2);
                        player.getWorld().spawnParticle(Particle.CRIMSON_SPORE, player.getLocation(), 10);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_AXOLOTL_IDLE_AIR, 1, 1);
                    } else
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_VILLAGER_CELEBRATE, 1, 1);
                    // Math.random() returns a value in [0, 1), so roughly one click in ten on slot
                    // 33 also sends the translated support message built with the player's name.
                    if (Math.random() <= 0.1)
                        player.sendMessage(plugin.translator.getPack().supportMSG(player.getName()));
                    break;
                // Slot 44 closes the menu; with nine columns it is the last slot of the fifth row.
                case 44:
                    player.closeInventory();
                    break;
            }

        }

        // Sell menu. Among raw slots 0-8, only slot 4 is left uncancelled, so the player can place
        // an item there. Slot 7 sells that item and slot 8 goes back to the main menu. Raw slots
        // count the top inventory first, so 0-8 here are the first nine slots of the menu, never
        // the player's own inventory.
        if (event.getInventory().equals(plugin.sell_enchant)) {

            // Raw slots 0-3, 5 and 6 are decoration, and cancelling the click keeps their icons in
            // place.
            if (event.getRawSlot() == 0) {
                event.setCancelled(true);
            }

            if (event.getRawSlot() == 1) {
                event.setCancelled(true);
            }

            if (event.getRawSlot() == 2) {
                event.setCancelled(true);
            }

            if (event.getRawSlot() == 3) {
                event.setCancelled(true);
            }

            if (event.getRawSlot() == 5) {
                event.setCancelled(true);
            }

            if (event.getRawSlot() == 6) {
                event.setCancelled(true);
            }

            // Raw slot 7 is the sell button, and every path through this block that does not
            // return ends with the cancel at its bottom.
            if (event.getRawSlot() == 7) {

                // sell_enchant is one Inventory object that every player who opens it shares, so
                // slot 4 holds a single item; the selections menu opens it for one player at a time.
                if (plugin.sell_enchant.getItem(4) != null) {
                    // The item in slot 4 is sold only when checkEnchant.getEnchantment accepts it.
                    // When it does not, no message is sent, the item stays in slot 4, and only the
                    // button click is cancelled.
                    if (plugin.checkEnchant.getEnchantment(plugin.sell_enchant.getItem(4))) {
                        // A player whose name is a key in registerPlayerEnchant cannot sell. The
                        // item in slot 4 is added back to their inventory and slot 4 is set to
                        // air, so the item is not both returned and left in the menu. The early
                        // return skips the payout.
                        if (plugin.registerPlayerEnchant.containsKey(player.getName())) {
                            player.sendMessage(ChatColor.GREEN + "You cannot sell an item while about to enchant an item :/");
                            event.setCancelled(true);
                            if (plugin.sell_enchant.getItem(4) != null) {
                                player.getInventory().addItem(plugin.sell_enchant.getItem(4));
                                ItemStack air = new ItemStack(Material.AIR);
                                plugin.sell_enchant.setItem(4, air);
                            }
                            return;
                        }
                        // The payout is drawn from 0 to SELL_MAX - 1 and raised to SELL_MIN when
                        // it is at or below it. With SELL_MAX 20 and SELL_MIN 5, the range is 5 to
                        // 19 levels, and 5 comes up for six of the twenty draws (0 to 5). If
                        // SELL_MIN is SELL_MAX or more, the payout is always SELL_MIN. nextInt
                        // throws IllegalArgumentException when SELL_MAX is zero or negative.
                        lvl = rand.nextInt(plugin.data_price.getConfig().getInt("SELL_MAX"));
                        if (lvl <= plugin.data_price.getConfig().getInt("SELL_MIN"))
                            lvl = plugin.data_price.getConfig().getInt("SELL_MIN");
                        player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "Sold item for " + lvl + " levels");
                        // The player is credited before the slot is cleared. The sold item is then
                        // destroyed by replacing slot 4 with a new air stack.
                        player.setLevel(player.getLevel() + lvl);
                        plugin.sell_enchant.setItem(4, new ItemStack(Material.AIR));
                    }
                } else {
                    // Reached when slot 4 holds nothing, so there is nothing to check or pay for.
                    player.sendMessage(ChatColor.AQUA + "Cannot sell air :/");
                }

                // Cancels the sell-button click whatever happened above, so the button icon never
                // moves.
                event.setCancelled(true);
            }

            // Back button: opens the main menu again and keeps the icon in place.
            if (event.getRawSlot() == 8) {
                player.openInventory(plugin.shop_main);
                event.setCancelled(true);
            }

        }

        // Boss eggs cost money when the vault economy is enabled and experience levels otherwise.
        // Both branches use the same slots, names, lore and enchantment, so a change to one egg
        // usually belongs in both.
        if(plugin.vaultEnabled) {

            // Boss egg shop, money version. Raw slots 0-4 sell eggs and 8 goes back. The cancel at
            // the end of this block applies to every click while the menu is open, whatever the
            // slot.
            if (event.getInventory().equals(plugin.buy_boss)) {

                if (event.getRawSlot() == 0) {
                    // The titan price comes from enchantGUI, and a balance equal to the price is
                    // enough. For example, a balance of 500 and a price of 500 buys the egg and
                    // leaves 0. The money is withdrawn before the egg is built.
                    if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.titan) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.titan);
                        // Turns the shared book into an egg. The meta taken from the book is
                        // filled in below and applied afterwards with setItemMeta.
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[TITAN ZOMBIE]");
                        // The click hint is followed by the anti_stack suffix, so each bought egg
                        // stays a separate item.
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        // The true flag lets addEnchant ignore the enchantment's level limit;
                        // every boss egg in this menu carries Telepathy at level 1.
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        // firstEmpty returns -1 when no slot is free. In that case the egg is
                        // dropped at the player's location rather than added.
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        // Nothing is withdrawn on this path; the player gets a red message and the
                        // villager refusal sound.
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }

                if (event.getRawSlot() == 1) {

                    // Creeper boss egg for the enchantGUI.creeper price. Only the display name
                    // differs from the titan egg: same egg type, lore, enchantment and delivery.
                    if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.creeper) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.creeper);
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[CREEPER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 2) {
                    // Zomboss egg, priced by enchantGUI.zomboss. The balance check and the
                    // withdrawal read the same field, so the amount checked is the amount taken.
                    if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.zomboss) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.zomboss);
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[ZOMBOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 3) {
                    // The skeleton boss price is read from the plugin config key buySkeletonBoss
                    // as an int, once for the check and once for the withdrawal. getInt returns 0
                    // when neither the config nor its defaults hold the key.
                    if (plugin.vault.eco.getBalance(player) >= plugin.getConfig().getInt("buySkeletonBoss")) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.getConfig().getInt("buySkeletonBoss"));
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[SKELETON BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 4) {
                    // The spider boss egg is priced by the config key buySpiderBoss, read twice
                    // like the skeleton price. Changing that key takes effect on the next click
                    // without a reload of this listener.
                    if (plugin.vault.eco.getBalance(player) >= plugin.getConfig().getInt("buySpiderBoss")) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.getConfig().getInt("buySpiderBoss"));
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[SPIDER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                // Back to the main menu; the cancel below still applies to this click.
                if (event.getRawSlot() == 8) {
                    player.openInventory(plugin.shop_main);
                }

                // Cancels every click in this menu, including raw slots with no case above, so no
                // egg icon can be taken out.
                event.setCancelled(true);

            }
        } else {

            // Same boss shop, but prices are taken from experience levels because no economy is
            // available. The same price fields are compared with player.getLevel().
            if (event.getInventory().equals(plugin.buy_boss)) {

                if (event.getRawSlot() == 0) {
                    // Levels-based titan egg. For example, a player at level 40 with a titan price
                    // of 30 ends at level 10 and gets the egg; at level 25 the player only gets
                    // the refusal message.
                    if (player.getLevel() >= plugin.enchantGUI.titan) {
                        player.setLevel(player.getLevel() - plugin.enchantGUI.titan);
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[TITAN ZOMBIE]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 1) {

                    // Creeper egg paid in levels, priced by enchantGUI.creeper; the name and the
                    // egg match the money branch.
                    if (player.getLevel() >= plugin.enchantGUI.creeper) {
                        player.setLevel(player.getLevel() - plugin.enchantGUI.creeper);
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[CREEPER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 2) {
                    // Zomboss egg paid in levels. getLevel is compared with enchantGUI.zomboss,
                    // and the same value is subtracted.
                    if (player.getLevel() >= plugin.enchantGUI.zomboss) {
                        player.setLevel(player.getLevel() - plugin.enchantGUI.zomboss);
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[ZOMBOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 3) {
                    // Skeleton egg paid in levels, priced by config key buySkeletonBoss. A key
                    // that getInt reads as 0 passes the check for any level and subtracts nothing.
                    if (player.getLevel() >= plugin.getConfig().getInt("buySkeletonBoss")) {
                        player.setLevel(player.getLevel() - plugin.getConfig().getInt("buySkeletonBoss"));
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[SKELETON BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                if (event.getRawSlot() == 4) {
                    // Spider egg paid in levels from config key buySpiderBoss, with the same
                    // delivery rule: add it to the inventory, or drop it when firstEmpty is -1.
                    if (player.getLevel() >= plugin.getConfig().getInt("buySpiderBoss")) {
                        player.setLevel(player.getLevel() - plugin.getConfig().getInt("buySpiderBoss"));
                        item.setType(Material.EGG);
                        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "[SPIDER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }

                }

                // Back to the main menu from the levels-based boss shop.
                if (event.getRawSlot() == 8) {
                    player.openInventory(plugin.shop_main);
                }

                // Cancels every click in this menu while it is open, as in the money branch.
                event.setCancelled(true);

            }

        }


        // Level-paper shop. It uses plugin.vault.eco directly, and the main menu opens it only
        // when vaultEnabled is set. Raw slots 0-3 sell 5, 10, 15 and 20 levels, 4-7 are filler,
        // and 8 goes back.
        if (event.getInventory().equals(plugin.buy_level)) {

            // Raw slot 0 sells a paper worth 5 levels at the money price enchantGUI.lvl5.
            if (event.getRawSlot() == 0) {
                event.setCancelled(true);
                // A price of 0 marks this option as disabled. The check comes before the balance
                // test, so a disabled paper is never handed out for free.
                if (plugin.enchantGUI.lvl5 == 0) {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                // The balance must be at least lvl5. The paper carries Levels.LEVEL at enchantment
                // level 5, the same number shown in its name. For example, a balance of 100 and a
                // price of 40 leaves 60.
                if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.lvl5) {
                    plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.lvl5);
                    item.setType(Material.PAPER);
                    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[5 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 5, true);
                    item.setItemMeta(meta);
                    if (player.getInventory().firstEmpty() == -1)
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    else
                        player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    // Ends the handler after the paper is delivered, so the remaining slot checks
                    // and the reset of the item type below are skipped.
                    return;
                } else {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }

            }

            // Raw slot 1 sells a 10-level paper for lvl10. A price of 0 disables it before any
            // money is checked.
            if (event.getRawSlot() == 1) {
                event.setCancelled(true);
                if (plugin.enchantGUI.lvl10 == 0) {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                // The enchantment level on the paper is 10, matching the "[10 LEVELS]" name, so
                // the amount is stored both in the name and in the enchantment.
                if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.lvl10) {
                    plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.lvl10);
                    item.setType(Material.PAPER);
                    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[10 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 10, true);
                    item.setItemMeta(meta);
                    if (player.getInventory().firstEmpty() == -1)
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    else
                        player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }

            // Raw slot 2 sells a 15-level paper for lvl15, with the same disable, balance,
            // withdraw and deliver order as the smaller papers.
            if (event.getRawSlot() == 2) {
                event.setCancelled(true);
                if (plugin.enchantGUI.lvl15 == 0) {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.lvl15) {
                    plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.lvl15);
                    item.setType(Material.PAPER);
                    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[15 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 15, true);
                    item.setItemMeta(meta);
                    if (player.getInventory().firstEmpty() == -1)
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    else
                        player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }

            // Raw slot 3 sells a 20-level paper for lvl20. The return after delivery ends the
            // handler, as in the other paper slots.
            if (event.getRawSlot() == 3) {
                event.setCancelled(true);
                if (plugin.enchantGUI.lvl20 == 0) {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if (plugin.vault.eco.getBalance(player) >= plugin.enchantGUI.lvl20) {
                    plugin.vault.eco.withdrawPlayer(player, plugin.enchantGUI.lvl20);
                    item.setType(Material.PAPER);
                    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[20 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 20, true);
                    item.setItemMeta(meta);
                    if (player.getInventory().firstEmpty() == -1)
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    else
                        player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }

            // Raw slots 4-7 are filler icons; cancelling keeps them in the menu.
            if (event.getRawSlot() == 4) {
                event.setCancelled(true);
            }


            if (event.getRawSlot() == 5) {
                event.setCancelled(true);
            }


            if (event.getRawSlot() == 6) {
                event.setCancelled(true);
            }


            if (event.getRawSlot() == 7) {
                event.setCancelled(true);
            }


            // Back to the main menu; cancelling keeps the button icon in place.
            if (event.getRawSlot() == 8) {

                player.openInventory(plugin.shop_main);
                event.setCancelled(true);
            }
            // Resets the shared item's type to BOOK when this block is left without returning,
            // which happens after filler clicks, refusals and the back button.
            item.setType(Material.BOOK);
        }


        // Helmet enchantment shop. Slots 0-6 sell helmet enchantments, 24 and 25 sell the two
        // enchantments offered in all four armor menus, and 26 goes back. All clicks are cancelled
        // first.
        if (event.getInventory().equals(plugin.shop_helmet)) {
            event.setCancelled(true);

            // The case numbers are slot positions in this menu. Clicks in the player's own
            // inventory match no case.
            switch (plugin.shop_helmet.equals(event.getClickedInventory()) ? event.getSlot() : -1) {
                // nightvision
                case 0:
                    // Night vision, slot 0. The level check runs before the disabled check, so a
                    // price of 0 passes it at any level and leads to the disabled message. For
                    // example, a price of 0 at level 3 closes the menu, while a price of 15 at
                    // level 20 leaves level 5 and builds the book.
                    if (player.getLevel() >= plugin.enchantGUI.nightvision_price()) {
                        // Disabled entries close the menu and return before any levels are taken,
                        // so success stays false and nothing is delivered.
                        if (plugin.enchantGUI.nightvision_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        // Levels are taken before the book is built. The book is handed over only
                        // at the end of the handler, through the success flag.
                        player.setLevel(player.getLevel() - plugin.enchantGUI.nightvision_price());
                        // The name is "[" + translated title in upper case + the pack's
                        // enchantment word + "]", in light purple and underlined. It changes with
                        // the active language pack.
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().NightVisionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        // boughtEnchantLore receives the anti_stack suffix, so the lore of each
                        // book differs from every other bought book. Its lines are added to the
                        // shared lore list in order.
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        // setItemMeta replaces the stack's whole meta, so it must run before
                        // addUnsafeEnchantment. In the other order, the meta taken from the plain
                        // book would wipe out the enchantment.
                        item.setItemMeta(meta);
                        // addUnsafeEnchantment skips Bukkit's checks on whether the enchantment
                        // suits the item and on its level range, which lets a custom enchantment
                        // sit on a plain book at level 1.
                        item.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
                        // Hands the finished book to the delivery block at the end of the method;
                        // no other code between here and that block changes item.
                        success = true;
                    } else {
                        // Too few levels: only the translated message is sent, and the menu stays
                        // open.
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;
                // waterbreathing
                case 1:
                    // Water breathing, slot 1, priced by waterbreathing_price(). With 30 levels
                    // and a price of 12, the player keeps 18 and the book carries
                    // WaterBreathing.WATERBREATHING at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.waterbreathing_price()) {
                        if (plugin.enchantGUI.waterbreathing_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.waterbreathing_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().WaterBreathingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;
                // heal
                case 2:
                    // Heal, slot 2. The book's name uses HealTitle() from the language pack, and
                    // the enchantment stored is Heal.HEAL at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.heal_price()) {
                        if (plugin.enchantGUI.heal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.heal_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().HealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Heal.HEAL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                //Blind
                case 3:
                    // Blind, slot 3, priced by blind_price(). A player whose level equals the
                    // price can buy it and is left at level 0.
                    if (player.getLevel() >= plugin.enchantGUI.blind_price()) {
                        if (plugin.enchantGUI.blind_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blind_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().BlindTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Blind.BLIND, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                //Nulled
                case 4:
                    // Nulled, slot 4. A price of 0 from nulled_price() closes the menu with the
                    // disabled message before any levels are taken.
                    if (player.getLevel() >= plugin.enchantGUI.nulled_price()) {
                        if (plugin.enchantGUI.nulled_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.nulled_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().NulledTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Nulled.NULLED, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;

                //MinerRadar
                case 5:
                    // Miner radar, slot 5, priced by minerradar_price(). The book is built like
                    // the others and carries MinerRadar.MINERRADAR.
                    if (player.getLevel() >= plugin.enchantGUI.minerradar_price()) {
                        if (plugin.enchantGUI.minerradar_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.minerradar_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().MinerRadarTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // HasteAura
                case 6:
                    // Haste aura, slot 6, priced by haste_aura_price(). For example, 50 levels
                    // minus a price of 35 leaves 15.
                    if (player.getLevel() >= plugin.enchantGUI.haste_aura_price()) {
                        if (plugin.enchantGUI.haste_aura_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.haste_aura_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().HasteAuraTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(HasteAura.HASTEAURA, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // AutoRepair
                case 24:
                    // Auto repair, slot 24. The same case appears in the chestplate, leggings and
                    // boots menus with the same autorepair_price(), so one price covers all four
                    // armor menus.
                    if (player.getLevel() >= plugin.enchantGUI.autorepair_price()) {
                        if (plugin.enchantGUI.autorepair_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autorepair_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().AutoRepairTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Protection
                case 25:
                    // Protection, slot 25. Like auto repair, it is offered in all four armor
                    // menus, and protection_price() sets the price in every one of them.
                    if (player.getLevel() >= plugin.enchantGUI.protection_price()) {
                        if (plugin.enchantGUI.protection_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.protection_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().ProtectionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Protection.PROTECTION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Slot 26 returns to the main menu. With nine columns it is the last slot of
                    // the third row.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Chestplate enchantment shop: slots 0-7 sell chestplate enchantments, 24 and 25 sell the
        // shared armor enchantments, and 26 goes back.
        if (event.getInventory().equals(plugin.shop_chestplate)) {
            event.setCancelled(true);

            // The case is chosen by getSlot of whichever inventory was clicked in this view.
            switch (event.getSlot()) {
                case 0:
                    // Block, slot 0, priced by block_price(). For example, level 22 with a price
                    // of 20 leaves 2 and yields a book carrying BlockEnchant.BLOCK.
                    if (player.getLevel() >= plugin.enchantGUI.block_price()) {
                        if (plugin.enchantGUI.block_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.block_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().BlockTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(BlockEnchant.BLOCK, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;
                case 1:
                    // Regain, slot 1. If regain_price() is 0, the disabled message closes the menu
                    // and nothing is charged.
                    if (player.getLevel() >= plugin.enchantGUI.regain_price()) {
                        if (plugin.enchantGUI.regain_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.regain_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().RegainTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Regain.REGAIN, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;
                case 2:
                    // Absorb, slot 2, priced by absorb_price(). The name comes from AbsorbTitle(),
                    // upper-cased by toUpperCase() in the server's default locale.
                    if (player.getLevel() >= plugin.enchantGUI.absorb_price()) {
                        if (plugin.enchantGUI.absorb_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.absorb_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().AbsorbTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Absorb.ABSORB, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 3:
                    // Tank, slot 3, priced by tank_price(); the book carries Tank.TANK at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.tank_price()) {
                        if (plugin.enchantGUI.tank_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.tank_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().TankTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Tank.TANK, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 4:
                    // Emnity, slot 4, priced by emnity_price(). Its title comes from EmnityTitle()
                    // in the language pack.
                    if (player.getLevel() >= plugin.enchantGUI.emnity_price()) {
                        if (plugin.enchantGUI.emnity_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.emnity_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().EmnityTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Emnity.EMNITY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 5:
                    // Obsidian plate, slot 5, priced by obsidianplate_price(). At level 10 with a
                    // price of 25, the player only gets the not-enough-levels message.
                    if (player.getLevel() >= plugin.enchantGUI.obsidianplate_price()) {
                        if (plugin.enchantGUI.obsidianplate_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.obsidianplate_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().ObsidianPlateTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 6:
                    // Craving, slot 6. The level check, the disable check, the deduction and the
                    // book build run in that order, as in every book case here.
                    if (player.getLevel() >= plugin.enchantGUI.craving_price()) {
                        if (plugin.enchantGUI.craving_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.craving_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().CravingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Craving.CRAVING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 7:
                    // Omnivamp, slot 7, priced by omnivamp_price(); the book gets
                    // Omnivamp.OMNIVAMP at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.omnivamp_price()) {
                        if (plugin.enchantGUI.omnivamp_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.omnivamp_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().OmnivampTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Omnivamp.OMNIVAMP, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // AutoRepair
                case 24:
                    // Auto repair in the chestplate menu. It reads the same autorepair_price() as
                    // the helmet menu, so both always cost the same.
                    if (player.getLevel() >= plugin.enchantGUI.autorepair_price()) {
                        if (plugin.enchantGUI.autorepair_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autorepair_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().AutoRepairTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Protection
                case 25:
                    // Protection in the chestplate menu, sharing protection_price() with the other
                    // armor menus.
                    if (player.getLevel() >= plugin.enchantGUI.protection_price()) {
                        if (plugin.enchantGUI.protection_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.protection_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().ProtectionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Protection.PROTECTION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the chestplate shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Leggings enchantment shop: slots 0-8 sell leggings enchantments, 24 and 25 sell the
        // shared armor enchantments, and 26 goes back.
        if (event.getInventory().equals(plugin.shop_leggings)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Debuff, slot 0, priced by debuff_price(). For example, level 45 with a price
                    // of 40 leaves level 5.
                    if (player.getLevel() >= plugin.enchantGUI.debuff_price()) {
                        if (plugin.enchantGUI.debuff_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.debuff_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().DebuffTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Debuff.DEBUFF, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Time travel, slot 1. A price of 0 from timetravel_price() disables it and
                    // closes the menu.
                    if (player.getLevel() >= plugin.enchantGUI.timetravel_price()) {
                        if (plugin.enchantGUI.timetravel_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.timetravel_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().TimeTravelTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Molten, slot 2, priced by molten_price(); the book carries Molten.MOLTEN.
                    if (player.getLevel() >= plugin.enchantGUI.molten_price()) {
                        if (plugin.enchantGUI.molten_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.molten_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().MoltenTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Molten.MOLTEN, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 3:
                    // Poisonous thorns, slot 3, priced by poisonousthorns_price(). The name is
                    // built from PoisonousThornsTitle().
                    if (player.getLevel() >= plugin.enchantGUI.poisonousthorns_price()) {
                        if (plugin.enchantGUI.poisonousthorns_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.poisonousthorns_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().PoisonousThornsTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 4:
                    // Emergency defence, slot 4, priced by emergencydefence_price(). A player one
                    // level short gets the not-enough-levels message, and nothing changes.
                    if (player.getLevel() >= plugin.enchantGUI.emergencydefence_price()) {
                        if (plugin.enchantGUI.emergencydefence_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.emergencydefence_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().EmergencyDefenceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 5:
                    // Freeze, slot 5, priced by freeze_price(); the book gets Freeze.FREEZE at
                    // level 1.
                    if (player.getLevel() >= plugin.enchantGUI.freeze_price()) {
                        if (plugin.enchantGUI.freeze_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.freeze_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().FreezeTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Freeze.FREEZE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 6:
                    // Cobweb, slot 6, priced by cobweb_price(). Levels are taken before the book
                    // is built, as in the other cases.
                    if (player.getLevel() >= plugin.enchantGUI.cobweb_price()) {
                        if (plugin.enchantGUI.cobweb_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.cobweb_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().CobwebTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Cobweb.COBWEB, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 7:
                    // Food pocket, slot 7, priced by foodpocket_price(). Its lore comes from the
                    // same boughtEnchantLore call as every other book.
                    if (player.getLevel() >= plugin.enchantGUI.foodpocket_price()) {
                        if (plugin.enchantGUI.foodpocket_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.foodpocket_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().FoodPocketTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 8:
                    // Illusion, slot 8, the last slot of the first row. It is priced by
                    // illusion_price().
                    if (player.getLevel() >= plugin.enchantGUI.illusion_price()) {
                        if (plugin.enchantGUI.illusion_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.illusion_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().IllusionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Illusion.ILLUSION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // AutoRepair
                case 24:
                    // Auto repair in the leggings menu, using the shared autorepair_price().
                    if (player.getLevel() >= plugin.enchantGUI.autorepair_price()) {
                        if (plugin.enchantGUI.autorepair_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autorepair_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().AutoRepairTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Protection
                case 25:
                    // Protection in the leggings menu, using the shared protection_price().
                    if (player.getLevel() >= plugin.enchantGUI.protection_price()) {
                        if (plugin.enchantGUI.protection_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.protection_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().ProtectionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Protection.PROTECTION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the leggings shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Boots enchantment shop: slots 0-5 sell boot enchantments, 24 and 25 sell the shared
        // armor enchantments, and 26 goes back.
        if (event.getInventory().equals(plugin.shop_boots)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Speed, slot 0, priced by speed_price(). For example, level 18 with a price
                    // of 8 leaves 10, and the book carries Speed.SPEED.
                    if (player.getLevel() >= plugin.enchantGUI.speed_price()) {
                        if (plugin.enchantGUI.speed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.speed_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().SpeedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Speed.SPEED, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Jump, slot 1. If jump_price() is 0, the menu closes with the disabled
                    // message.
                    if (player.getLevel() >= plugin.enchantGUI.jump_price()) {
                        if (plugin.enchantGUI.jump_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.jump_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().JumpTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Jump.JUMP, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Slow fall, slot 2, priced by slowfall_price(); the book carries
                    // SlowFall.SLOWFALL at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.slowfall_price()) {
                        if (plugin.enchantGUI.slowfall_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.slowfall_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().SlowFallTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 3:
                    // Dolphin's grace, slot 3, priced by dolphinsgrace_price(), named from
                    // DolphinsGraceTitle().
                    if (player.getLevel() >= plugin.enchantGUI.dolphinsgrace_price()) {
                        if (plugin.enchantGUI.dolphinsgrace_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.dolphinsgrace_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().DolphinsGraceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 4:
                    // Fire boots, slot 4, priced by fireboots_price(). A failed level check leaves
                    // the menu open and sends the translated message.
                    if (player.getLevel() >= plugin.enchantGUI.fireboots_price()) {
                        if (plugin.enchantGUI.fireboots_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.fireboots_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().FireBootsTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 5:
                    // Flowers, slot 5. The price getter is flowers_price(), the title is
                    // FlowersTitle(), and the enchantment stored is Flower.FLOWER.
                    if (player.getLevel() >= plugin.enchantGUI.flowers_price()) {
                        if (plugin.enchantGUI.flowers_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.flowers_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().FlowersTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Flower.FLOWER, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // AutoRepair
                case 24:
                    // Auto repair in the boots menu, using the shared autorepair_price().
                    if (player.getLevel() >= plugin.enchantGUI.autorepair_price()) {
                        if (plugin.enchantGUI.autorepair_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autorepair_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().AutoRepairTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Protection
                case 25:
                    // Protection in the boots menu, using the shared protection_price().
                    if (player.getLevel() >= plugin.enchantGUI.protection_price()) {
                        if (plugin.enchantGUI.protection_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.protection_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" + tr.getPack().ProtectionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Protection.PROTECTION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the boots shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }

        // Menu held in plugin.shop_sword: every click is cancelled, and the only action is the
        // back button on slot 26.
        if (event.getInventory().equals(plugin.shop_sword)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                // back button to the main shop
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Shovel enchantment shop: slots 0-2 sell tool enchantments, 25 sells unbreaking, and 26
        // goes back. Slots 0, 1 and 25 use the same price getters as the axe, pickaxe and hoe
        // menus.
        if (event.getInventory().equals(plugin.shop_shovel)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Telepathy, slot 0. telepathy_price() is shared with the axe, pickaxe and hoe
                    // menus, so one price value sets all four.
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if (plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Experience, slot 1, priced by experience_price(), which the axe, pickaxe and
                    // hoe menus also read.
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if (plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 2:
                    // Lucky treasure, slot 2, priced by luckytreasure_price(). The enchantment
                    // constant is LuckyTreasure.LUCKTREASURE.
                    if (player.getLevel() >= plugin.enchantGUI.luckytreasure_price()) {
                        if (plugin.enchantGUI.luckytreasure_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.luckytreasure_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().LuckyTreasureTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // Unbreaking
                case 25:
                    // Unbreaking, slot 25, priced by unbreaking_price(), which all five tool menus
                    // read. For example, level 14 with a price of 14 leaves level 0.
                    if (player.getLevel() >= plugin.enchantGUI.unbreaking_price()) {
                        if (plugin.enchantGUI.unbreaking_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.unbreaking_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the shovel shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Axe enchantment shop: slots 0-5 sell axe enchantments, 25 sells unbreaking, and 26 goes
        // back.
        if (event.getInventory().equals(plugin.shop_axe)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Telepathy for axes, using the shared telepathy_price().
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if (plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Experience for axes, using the shared experience_price().
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if (plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Steal, slot 2. steal_price() is also read by the sword menu, so axe and
                    // sword books cost the same.
                    if (player.getLevel() >= plugin.enchantGUI.steal_price()) {
                        if (plugin.enchantGUI.steal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.steal_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().StealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Steal.STEAL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 3:
                    // Bleed, slot 3. bleed_price() is shared with the sword menu's slot 6.
                    if (player.getLevel() >= plugin.enchantGUI.bleed_price()) {
                        if (plugin.enchantGUI.bleed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.bleed_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().BleedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Bleed.BLEED, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 4:
                    // Deforestation, slot 4, priced by deforestation_price(); the book carries
                    // Deforestation.DEFORESTATION.
                    if (player.getLevel() >= plugin.enchantGUI.deforestation_price()) {
                        if (plugin.enchantGUI.deforestation_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.deforestation_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().DeforestationTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 5:
                    // Burning, slot 5, priced by burning_price(). A price of 0 disables it before
                    // levels are touched.
                    if (player.getLevel() >= plugin.enchantGUI.burning_price()) {
                        if (plugin.enchantGUI.burning_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.burning_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().BurningTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Burning.BURNING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // Unbreaking
                case 25:
                    // Unbreaking for axes, using the shared unbreaking_price().
                    if (player.getLevel() >= plugin.enchantGUI.unbreaking_price()) {
                        if (plugin.enchantGUI.unbreaking_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.unbreaking_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the axe shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Pickaxe enchantment shop: slots 0-4 sell pickaxe enchantments, 25 sells unbreaking, and
        // 26 goes back.
        if (event.getInventory().equals(plugin.shop_pickaxe)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Telepathy for pickaxes, using the shared telepathy_price().
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if (plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Experience for pickaxes, using the shared experience_price().
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if (plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Auto smelt, slot 2, priced by autosmelt_price(). For example, level 60 with
                    // a price of 45 leaves 15.
                    if (player.getLevel() >= plugin.enchantGUI.autosmelt_price()) {
                        if (plugin.enchantGUI.autosmelt_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autosmelt_price());

                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().AutoSmeltTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 3:
                    // Chunk, slot 3, priced by chunk_price(); the book carries Chunk.CHUNK at
                    // level 1.
                    if (player.getLevel() >= plugin.enchantGUI.chunk_price()) {
                        if (plugin.enchantGUI.chunk_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.chunk_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().ChunkTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Chunk.CHUNK, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 4:
                    // Vein, slot 4, priced by vein_price(). At a price of 0 the disabled message
                    // closes the menu.
                    if (player.getLevel() >= plugin.enchantGUI.vein_price()) {
                        if (plugin.enchantGUI.vein_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.vein_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().VeinTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Vein.VEIN, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // Unbreaking
                case 25:
                    // Unbreaking for pickaxes, using the shared unbreaking_price().
                    if (player.getLevel() >= plugin.enchantGUI.unbreaking_price()) {
                        if (plugin.enchantGUI.unbreaking_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.unbreaking_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the pickaxe shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Hoe enchantment shop: only telepathy, experience and unbreaking are sold, all priced by
        // getters shared with the other tool menus.
        if (event.getInventory().equals(plugin.shop_hoe)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Telepathy for hoes, using the shared telepathy_price().
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if (plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Experience for hoes, using the shared experience_price().
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if (plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // Unbreaking
                case 25:
                    // Unbreaking for hoes, using the shared unbreaking_price().
                    if (player.getLevel() >= plugin.enchantGUI.unbreaking_price()) {
                        if (plugin.enchantGUI.unbreaking_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.unbreaking_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the hoe shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Fishing rod enchantment shop: luck on slot 0, unbreaking on 25, and back on 26.
        if (event.getInventory().equals(plugin.shop_rod)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Luck, slot 0, priced by luck_price(); the book carries Luck.LUCK. For
                    // example, level 9 with a price of 5 leaves 4.
                    if (player.getLevel() >= plugin.enchantGUI.luck_price()) {
                        if (plugin.enchantGUI.luck_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.luck_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().LuckTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Luck.LUCK, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // Unbreaking
                case 25:
                    // Unbreaking for rods, using the shared unbreaking_price().
                    if (player.getLevel() >= plugin.enchantGUI.unbreaking_price()) {
                        if (plugin.enchantGUI.unbreaking_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.unbreaking_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the main shop
                case 26:
                    // Back to the main menu from the rod shop.
                    player.openInventory(plugin.shop_main);
                    break;

            }

        }


        // Weapons menu: a navigation-only menu that leads to the sword, shield and bow shops, with
        // slot 26 going back to the main menu.
        if (event.getInventory().equals(plugin.shop_weapons)) {
            event.setCancelled(true);

            // Slots 11, 13 and 15 sit in the middle row of a nine-column menu, two columns apart.
            switch (event.getSlot()) {
                case 11:
                    player.openInventory(plugin.shop_swords);
                    break;
                case 13:
                    player.openInventory(plugin.shop_shields);
                    break;
                case 15:
                    player.openInventory(plugin.shop_bows);
                    break;
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }

        }


        // Sword enchantment shop: slots 0-9 sell sword enchantments, and 26 returns to the weapons
        // menu rather than the main menu.
        if (event.getInventory().equals(plugin.shop_swords)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Steal for swords, using steal_price(), which the axe menu also reads.
                    if (player.getLevel() >= plugin.enchantGUI.steal_price()) {
                        if (plugin.enchantGUI.steal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.steal_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().StealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Steal.STEAL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Poison, slot 1, priced by poison_price(); the book carries Poison.POISON.
                    if (player.getLevel() >= plugin.enchantGUI.poison_price()) {
                        if (plugin.enchantGUI.poison_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.poison_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().PoisonTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Poison.POISON, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Blast, slot 2, priced by blast_price(). For example, level 33 with a price
                    // of 30 leaves 3.
                    if (player.getLevel() >= plugin.enchantGUI.blast_price()) {
                        if (plugin.enchantGUI.blast_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blast_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().BlastTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Blast.BLAST, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 3:
                    // Critical, slot 3, priced by critical_price(). If it is 0, the menu closes
                    // with the disabled message.
                    if (player.getLevel() >= plugin.enchantGUI.critical_price()) {
                        if (plugin.enchantGUI.critical_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.critical_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "[" +tr.getPack().CriticalTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Critical.CRITICAL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 4:
                    // Life steal, slot 4, priced by lifesteal_price(); the title comes from
                    // LifeStealTitle().
                    if (player.getLevel() >= plugin.enchantGUI.lifesteal_price()) {
                        if (plugin.enchantGUI.lifesteal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lifesteal_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().LifeStealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 5:
                    // Light spirit, slot 5, priced by lightspirit_price(); the book carries
                    // LightSpirit.LIGHTSPIRIT.
                    if (player.getLevel() >= plugin.enchantGUI.lightspirit_price()) {
                        if (plugin.enchantGUI.lightspirit_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lightspirit_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().LightSpiritTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 6:
                    // Bleed for swords, using bleed_price(), which the axe menu also reads.
                    if (player.getLevel() >= plugin.enchantGUI.bleed_price()) {
                        if (plugin.enchantGUI.bleed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.bleed_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().BleedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Bleed.BLEED, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 7:
                    // Storm, slot 7, priced by storm_price(). A player below the price keeps their
                    // levels and gets the translated message.
                    if (player.getLevel() >= plugin.enchantGUI.storm_price()) {
                        if (plugin.enchantGUI.storm_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.storm_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().StormTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Storm.STORM, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 8:
                    // Sharpen, slot 8, priced by sharpen_price(); the book carries Sharpen.SHARPEN
                    // at level 1.
                    if (player.getLevel() >= plugin.enchantGUI.sharpen_price()) {
                        if (plugin.enchantGUI.sharpen_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.sharpen_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().SharpenTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Sharpen.SHARPEN, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 9:
                    // Soul eater, slot 9, the first slot of the second row. It is priced by
                    // soul_eater_price().
                    if (player.getLevel() >= plugin.enchantGUI.soul_eater_price()) {
                        if (plugin.enchantGUI.soul_eater_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.soul_eater_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().SoulEaterTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SoulEater.SOULEATER, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the weapons shop
                case 26:
                    // Back to the weapons menu, one level up, rather than to the main menu.
                    player.openInventory(plugin.shop_weapons);
                    break;

            }

        }


        // Bow enchantment shop: slots 0-4 sell bow enchantments, and 26 returns to the weapons
        // menu.
        if (event.getInventory().equals(plugin.shop_bows)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Lightning, slot 0, priced by lightning_price(); the book carries
                    // Lightning.LIGHTNING.
                    if (player.getLevel() >= plugin.enchantGUI.lightning_price()) {
                        if (plugin.enchantGUI.lightning_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lightning_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE +"[" + tr.getPack().LightningTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 1:
                    // Implant, slot 1, priced by implant_price(). For example, level 27 with a
                    // price of 20 leaves 7.
                    if (player.getLevel() >= plugin.enchantGUI.implant_price()) {
                        if (plugin.enchantGUI.implant_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.implant_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().ImplantTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Implant.IMPLANT, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 2:
                    // Death angel, slot 2, priced by deathangel_price(); the title comes from
                    // DeathAngelTitle().
                    if (player.getLevel() >= plugin.enchantGUI.deathangel_price()) {
                        if (plugin.enchantGUI.deathangel_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.deathangel_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().DeathAngelTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 3:
                    // Frost arrow, slot 3, priced by frost_arrow_price(); the book carries
                    // FrostArrow.FROSTARROW.
                    if (player.getLevel() >= plugin.enchantGUI.frost_arrow_price()) {
                        if (plugin.enchantGUI.frost_arrow_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.frost_arrow_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().FrostArrowTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FrostArrow.FROSTARROW, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                case 4:
                    // Blinding arrow, slot 4, priced by blinding_arrow_price(). A price of 0
                    // disables it before any levels are checked against the cost.
                    if (player.getLevel() >= plugin.enchantGUI.blinding_arrow_price()) {
                        if (plugin.enchantGUI.blinding_arrow_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blinding_arrow_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().BlindingArrowTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(BlindingArrow.BLINDINGARROW, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the weapons shop
                case 26:
                    // Back to the weapons menu from the bow shop.
                    player.openInventory(plugin.shop_weapons);
                    break;

            }

        }


        // Shield enchantment shop: only sturdy on slot 0, and 26 returns to the weapons menu.
        if (event.getInventory().equals(plugin.shop_shields)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 0:
                    // Sturdy, slot 0, priced by sturdy_price(); the book carries Sturdy.STURDY at
                    // level 1.
                    if (player.getLevel() >= plugin.enchantGUI.sturdy_price()) {
                        if (plugin.enchantGUI.sturdy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.sturdy_price());
                        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE+ "[" + tr.getPack().SturdyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        tr.getPack().boughtEnchantLore(anti_stack).forEach(LORE -> lore.add(LORE));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Sturdy.STURDY, 1);
                        success = true;

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;

                // back button to the weapons shop
                case 26:
                    // Back to the weapons menu from the shield shop.
                    player.openInventory(plugin.shop_weapons);
                    break;

            }

        }


        // Selections menu: links to the equipment shop, the sell menu and back to the main menu.
        if (event.getInventory().equals(plugin.shop_selections)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 11:
                    player.openInventory(plugin.shop_equipments);
                    break;
                case 13:
                    // The sell menu is one shared inventory, so it opens for one player at a time.
                    if (!plugin.sell_enchant.getViewers().isEmpty()) {
                        // getViewers lists every entity that has the sell menu open. A non-empty
                        // list sends this message, and the break leaves the player on the
                        // selections menu.
                        player.sendMessage(ChatColor.RED + "Another player is using the sell menu, try again soon");
                        break;
                    }
                    player.openInventory(plugin.sell_enchant);
                    break;
                case 15:
                    player.openInventory(plugin.shop_main);
                    break;
            }

        }


        // Equipment shop: swords, armor sets and bows priced in levels. Each successful purchase
        // delivers the item itself and returns, and slot 53 goes back to the main menu.
        if (event.getInventory().equals(plugin.shop_equipments)) {
            event.setCancelled(true);

            switch (event.getSlot()) {
                case 10:
                    // Elite sword, slot 10, priced by the field elite_sword_price. Equipment
                    // prices are plain fields, unlike the book price getters. A price of 0 marks
                    // the item as unavailable.
                    if (player.getLevel() >= plugin.enchantGUI.elite_sword_price) {
                        if (plugin.enchantGUI.elite_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }

                        // createShopItem builds a new list on each call. Index 2 is the item sold
                        // from slot 10, and the other sword slots use indexes 0 to 6 as their
                        // cases show.
                        item = new ItemList().createShopItem().get(2);
                        // Levels are taken after the item is fetched. The item's own display name
                        // then goes into the purchase message.
                        player.setLevel(player.getLevel() - plugin.enchantGUI.elite_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought an " + item.getItemMeta().getDisplayName());
                        // Added to the inventory, or dropped at the player's location when
                        // firstEmpty is -1.
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        // Ends the handler. success is still false here, so the book delivery at
                        // the end would not run either way.
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Master sword, slot 12, index 0 of createShopItem, priced by
                    // master_sword_price. For example, level 100 with a price of 80 leaves 20.
                    if (player.getLevel() >= plugin.enchantGUI.master_sword_price) {
                        if (plugin.enchantGUI.master_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(0);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.master_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Knight captain sword, slot 14, index 4, priced by
                    // knight_captain_sword_price.
                    if (player.getLevel() >= plugin.enchantGUI.knight_captain_sword_price) {
                        if (plugin.enchantGUI.knight_captain_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(4);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.knight_captain_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Grand marshal sword, slot 16, index 6, priced by grand_marshal_sword_price.
                    if (player.getLevel() >= plugin.enchantGUI.grand_marshal_sword_price) {
                        if (plugin.enchantGUI.grand_marshal_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(6);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.grand_marshal_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 20:
                    // Vampire sword, slot 20, index 1, priced by vampire_sword_price.
                    if (player.getLevel() >= plugin.enchantGUI.vampire_sword_price) {
                        if (plugin.enchantGUI.vampire_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(1);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.vampire_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 22:
                    // Knight sword, slot 22, index 3, priced by knight_sword_price.
                    if (player.getLevel() >= plugin.enchantGUI.knight_sword_price) {
                        if (plugin.enchantGUI.knight_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(3);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.knight_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 24:
                    // Marshal sword, slot 24, index 5, priced by marshal_sword_price.
                    if (player.getLevel() >= plugin.enchantGUI.marshal_sword_price) {
                        if (plugin.enchantGUI.marshal_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(5);
                        player.setLevel(player.getLevel() - plugin.enchantGUI.marshal_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if (player.getInventory().firstEmpty() == -1)
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        else
                            player.getInventory().addItem(item);
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 29:
                    // Elite armor set, slot 29, one price for the whole set, elite_set_price. The
                    // levels are taken once before any piece is handed out.
                    if (player.getLevel() >= plugin.enchantGUI.elite_set_price) {
                        if (plugin.enchantGUI.elite_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.elite_set_price);
                        // Each piece gets its own message and its own firstEmpty check. With one
                        // free slot, the first piece is added and the rest are dropped at the
                        // player's location.
                        new ItemList().ElitArmorSet().forEach((armor) -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought an " + armor.getItemMeta().getDisplayName());
                            if (player.getInventory().firstEmpty() == -1)
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            else
                                player.getInventory().addItem(armor);

                        });
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 31:
                    // Knight armor set, slot 31, priced by knight_set_price. Pieces come from
                    // KnightArmorSet() and are delivered one by one, as in the elite set.
                    if (player.getLevel() >= plugin.enchantGUI.knight_set_price) {
                        if (plugin.enchantGUI.knight_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.knight_set_price);
                        // Each armor piece's display name is sent before that piece is added or
                        // dropped.
                        new ItemList().KnightArmorSet().forEach((armor) -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought a " + armor.getItemMeta().getDisplayName());
                            if (player.getInventory().firstEmpty() == -1)
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            else
                                player.getInventory().addItem(armor);

                        });
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 33:
                    // Marshal armor set, slot 33, priced by marshal_set_price, with pieces from
                    // MarshalArmorSet().
                    if (player.getLevel() >= plugin.enchantGUI.marshal_set_price) {
                        if (plugin.enchantGUI.marshal_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.marshal_set_price);
                        new ItemList().MarshalArmorSet().forEach((armor) -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought a " + armor.getItemMeta().getDisplayName());
                            if (player.getInventory().firstEmpty() == -1)
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            else
                                player.getInventory().addItem(armor);
                        });
                        return;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                    case 39:
                        // Master bow, slot 39, priced by the field master_bow. RaidSet() is built
                        // anew for the message, the check and the delivery, and the item at index
                        // 11 is the one named and delivered.
                        if (player.getLevel() >= plugin.enchantGUI.master_bow) {
                            if (plugin.enchantGUI.master_bow == 0) {
                                player.sendMessage(ChatColor.RED + "This Item is not available for now");
                                player.closeInventory();
                                return;
                            }
                            player.setLevel(player.getLevel() - plugin.enchantGUI.master_bow);
                            player.sendMessage(ChatColor.YELLOW + "You bought an " + new ItemList().RaidSet().get(11).getItemMeta().getDisplayName());
                            if (player.getInventory().firstEmpty() == -1)
                                player.getLocation().getWorld().dropItem(player.getLocation(), new ItemList().RaidSet().get(11));
                            else
                                player.getInventory().addItem(new ItemList().RaidSet().get(11));
                            return;
                        } else {
                            player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                        }
                        break;
                    case 41:
                        // Marshal bow, slot 41, priced by the field marshal_bow. The item at index
                        // 12 of RaidSet() is named in the message and delivered.
                        if (player.getLevel() >= plugin.enchantGUI.marshal_bow) {
                            if (plugin.enchantGUI.marshal_bow == 0) {
                                player.sendMessage(ChatColor.RED + "This Item is not available for now");
                                player.closeInventory();
                                return;
                            }
                            // Here the purchase message is sent before the levels are taken, the
                            // reverse of the master bow. Both happen before the bow is delivered.
                            player.sendMessage(ChatColor.YELLOW + "You bought an " + new ItemList().RaidSet().get(12).getItemMeta().getDisplayName());
                            player.setLevel(player.getLevel() - plugin.enchantGUI.marshal_bow);
                            if (player.getInventory().firstEmpty() == -1)
                                player.getLocation().getWorld().dropItem(player.getLocation(), new ItemList().RaidSet().get(12));
                            else
                                player.getInventory().addItem(new ItemList().RaidSet().get(12));
                            return;
                        } else {
                            player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                        }
                        break;
                // back button to the main shop
                case 53:
                    // Slot 53 returns to the main menu; in a six-row menu it is the bottom-right
                    // slot.
                    player.openInventory(plugin.shop_main);
                    break;
            }

        }


        // Runs only when a book branch set success, after levels were taken and the book was
        // named, given lore and enchanted. A full inventory, where firstEmpty returns -1, gets the
        // book dropped at the player's location instead.
        if (success) {
            if (player.getInventory().firstEmpty() == -1)
                player.getLocation().getWorld().dropItem(player.getLocation(), item);
            else
                player.getInventory().addItem(item);

            player.sendMessage(tr.getPack().boughtEnchantMSG());
            // A volume above 1 widens the range at which the firework sound can be heard, and
            // pitch 1 plays it at normal speed.
            player.playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 20, 1);
        }
    }
}
