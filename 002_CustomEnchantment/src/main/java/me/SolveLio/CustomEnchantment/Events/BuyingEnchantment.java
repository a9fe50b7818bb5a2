/*
 * Handles clicks in the plugin's shop menus, which are single Inventory objects held on the plugin
 * and on DataHolder and shared by every player who opens them. For a click in one of these menus
 * it cancels most clicks, then uses the raw slot to open another menu, sell an item for levels, or
 * charge the player and hand over an item. Charges are paid in experience levels, in money from
 * plugin.vault.eco, or in the balance reported by KumandrasEconomySupport's API. The
 * enchanted-book menus all fill one book, meta and lore list made at the top of the click and only
 * set a success flag; a block at the end of the handler delivers that book. The boss, voucher,
 * equipment and kumandra menus deliver their items inside their own branches. Menus are tested one
 * after another by equals, so only the block whose inventory matches the clicked one acts.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.Feature.KumandrasEconomySupport;
import me.SolveLio.CustomEnchantment.Feature.Lang.Translator;
import me.SolveLio.CustomEnchantment.RandomEnchantsHandler;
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
import me.SolveLio.CustomEnchantment.extras.ItemList;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.ValueHolder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A Bukkit Listener that keeps no per-player state of its own. Everything it reads or changes
 * lives on the plugin, on the static DataHolder and ValueHolder fields, in the config, or on the
 * player.
 */
public class BuyingEnchantment implements Listener {

    /**
     * Supplies the menu inventories, the prices (enchantGUI, data_price, the main config), the
     * economy hook, the sell-menu helpers and the model-data values that this listener reads on
     * every click.
     */
    private final CustomEnchantmentMain plugin;
    /**
     * Used for the translated enchant titles, book lore and purchase messages of the
     * enchanted-book and equipment menus; most other messages below are fixed English strings.
     */
    private final Translator tr;

    /**
     * Reads plugin.translator once, so this listener keeps the translator object that exists at
     * construction. Each later call to tr.getPack() still asks that object for its current pack.
     */
    public BuyingEnchantment(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        this.tr = plugin.translator;
    }

    /**
     * Tells whether the clicked inventory is one of the shop menus. It compares the inventory by
     * equals with each entry of inventoryList(), which is rebuilt on every call. A click in any
     * other inventory makes the handler return without touching the event.
     */
    private boolean shopInventory(Inventory inventory) {
        for (Inventory inv : inventoryList()) {
            if (inv.equals(inventory)) return true;
        }
        return false;
    }

    /**
     * Collects the 22 menus this listener handles. Most are plugin fields, and the trident, global
     * and kumandra_shop menus are static DataHolder fields. The fields are read when this runs, so
     * a menu that is rebuilt and reassigned is picked up on the next click.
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
        // The three DataHolder menus are static fields, so they are shared across the server in
        // the same way as the plugin's menu fields.
        list.add(DataHolder.shop_trident);
        list.add(DataHolder.shop_global);
        list.add(DataHolder.kumandra_shop);

        return list;
    }

    /**
     * Runs for every inventory click the server fires, not just shop clicks. The cast to Player
     * happens before the shop test, so it relies on the clicking entity being a player.
     */
    @EventHandler
    public void buyEnchantInventory(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        // getInventory() is the top inventory of the open view. A click in the player's own
        // inventory while a shop menu is open therefore passes this test too; such clicks have raw
        // slots at or beyond the menu's size, and the blocks below that cancel without checking
        // the slot cancel them as well.
        if (!shopInventory(event.getInventory())) return;
        // Clicks on an empty slot, or on an item without meta, return here. Inside the menu itself
        // they are cancelled first, except the sell slot 4, so a player can still drop an item
        // into that empty slot; in the player's own inventory normal click handling applies.
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            // Raw slots 0 to size minus 1 are the menu itself. In a 9-slot menu, raw slots 0 to 8
            // are the menu and 9 and up belong to the player's inventory. Negative raw slots, such
            // as a click outside the window, fail the first test and are left alone.
            if (event.getRawSlot() >= 0 && event.getRawSlot() < event.getInventory().getSize()
                    && !(event.getInventory().equals(plugin.sell_enchant) && event.getRawSlot() == 4)) {
                event.setCancelled(true);
            }
            return;
        }

        // This Random is only used to roll the sell payout. The anti-stack tag below draws from
        // plugin.random instead.
        Random rand = new Random();
        // lvl holds the sell payout. success marks that an enchanted-book case has charged the
        // player and filled item, which the final block then delivers.
        int lvl = 0;
        boolean success = false;

        // Built fresh on each click: a black colour code followed by a random int. It is appended
        // to the lore of each bought item so that two purchases that would otherwise match carry
        // different meta and do not merge into one stack, because Bukkit stacks only items with
        // equal meta.
        String anti_stack = "" + ChatColor.BLACK + plugin.random.nextInt();
        // One book, its meta and one lore list serve the whole click. Only one menu block and one
        // slot case act per click, so they are filled at most once. The boss and voucher branches
        // retype this same stack to EGG or PAPER before they use it.
        ItemStack item = new ItemStack (Material.BOOK);
        // getItemMeta returns a copy; changes reach the stack only when setItemMeta is called
        // further down.
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();

        // In the main menu every click is cancelled first, then the raw slot picks a submenu.
        // openInventory replaces what the player sees, but event.getInventory() still refers to
        // the main menu for the rest of this handler, so none of the later blocks act for the menu
        // that was just opened.
        if(event.getInventory().equals(plugin.shop_main)) {
            event.setCancelled(true);

            // Slots not listed in this switch, such as filler panes, do nothing beyond the cancel
            // above.
            switch (event.getRawSlot()) {
                case 10:
                    // The four armor buttons sit in one column, nine raw slots apart: 10, 19, 28
                    // and 37 are rows two to five of column two.
                    player.openInventory(plugin.shop_helmet);
                    break;
                case 19:
                    player.openInventory(plugin.shop_chestplate);
                    break;
                case 28:
                    player.openInventory(plugin.shop_leggings);
                    break;
                case 37:
                    player.openInventory(plugin.shop_boots);
                    break;
                // The tool buttons use columns four and five of the grid: 12 and 21 in column
                // four, 30 and 39 in column four's lower rows, and 41 below the axe and pickaxe
                // rows.
                case 12:
                    player.openInventory(plugin.shop_shovel);
                    break;
                case 30:
                    player.openInventory(plugin.shop_axe);
                    break;
                case 39:
                    player.openInventory(plugin.shop_pickaxe);
                    break;
                case 21:
                    player.openInventory(plugin.shop_hoe);
                    break;
                case 41:
                    player.openInventory(plugin.shop_rod);
                    break;
                // Slot 14 opens the weapons hub, which in turn leads to the sword, trident and
                // shield menus. It is not a menu that sells anything itself.
                case 14:
                    player.openInventory(plugin.shop_weapons);
                    break;
                // Slot 32 leads to the global-enchant menu stored on DataHolder, not on the
                // plugin.
                case 32:
                    player.openInventory(DataHolder.shop_global);
                    break;
                case 23:
                    player.openInventory(plugin.shop_bows);
                    break;
                // Slot 16 opens the selections menu, which is the only route to the equipment,
                // kumandra and sell menus.
                case 16:
                    player.openInventory(plugin.shop_selections);
                    break;
                case 25:
                    // The random enchant is paid in levels at DataHolder.random_price, and the
                    // check comes before the deduction. A player at level 12 paying 10 is left at
                    // level 2. A price of 0 passes the check and deducts nothing, because this
                    // case has no disabled test.
                    if(player.getLevel() >= DataHolder.random_price) {
                        player.setLevel(player.getLevel() - DataHolder.random_price);
                        // A new RandomEnchantsHandler is built for each purchase, and the item
                        // from getRandom goes straight into the player's inventory through
                        // addItem.
                        player.getInventory().addItem(new RandomEnchantsHandler(plugin).getRandom());
                    } else {
                        player.sendMessage(ChatColor.RED + "You don't have enough level to purchase a random enchantment");
                    }
                    break;
                // Slot 43 closes the menu without opening another.
                case 43:
                    player.closeInventory();
                    break;
            }
        }
        // The sell menu is not cancelled as a whole the way the other menus are. Slot 4 and any
        // raw slot past 8 stay open so an item can be placed into the sell slot, while slots 0–3,
        // 5 and 6 are cancelled one at a time.
        if(event.getInventory().equals(plugin.sell_enchant)) {
            if(event.getRawSlot() == 0) { event.setCancelled(true); }
            if(event.getRawSlot() == 1) { event.setCancelled(true); }
            if(event.getRawSlot() == 2) { event.setCancelled(true); }
            if(event.getRawSlot() == 3) { event.setCancelled(true); }
            // Slot 4 is deliberately left out of this run of checks, because it is the slot the
            // item is sold from.
            if(event.getRawSlot() == 5) { event.setCancelled(true); }
            if(event.getRawSlot() == 6) { event.setCancelled(true); }
            // Slot 7 is the sell button. It reads slot 4, checks it with plugin.checkEnchant and
            // pays levels for it, and the click is cancelled at the end of this branch whatever
            // happened.
            if(event.getRawSlot() == 7) {
                // sell_enchant is one inventory object owned by the plugin, so slot 4 is the same
                // slot for every player; the selections menu opens it for one player at a time.
                if (plugin.sell_enchant.getItem(4) != null) {
                    // Only items that checkEnchant.getEnchantment accepts are sold. An item it
                    // rejects stays in slot 4 with no message, and the click is still cancelled
                    // below.
                    if (plugin.checkEnchant.getEnchantment(plugin.sell_enchant.getItem(4))) {
                        // registerPlayerEnchant is keyed by player name. While this player has an
                        // entry, the sale is refused and the item in slot 4 is handed back instead
                        // of being paid for.
                        if (plugin.registerPlayerEnchant.containsKey(player.getName())) {

                            player.sendMessage(ChatColor.GREEN + "You cannot sell an item while about to enchant an item :/");
                            event.setCancelled(true);

                            // Slot 4 is read again before the item is handed back. addItem moves
                            // it into the player's inventory and slot 4 is then set to air, so the
                            // item does not stay in both places.
                            if(plugin.sell_enchant.getItem(4) != null) {
                                player.getInventory().addItem(plugin.sell_enchant.getItem(4));
                                ItemStack air = new ItemStack(Material.AIR);
                                plugin.sell_enchant.setItem(4, air);
                            }
                            // Returns early so that none of the payout code below runs for a
                            // refused sale.
                            return;
                        }

                        // nextInt(SELL_MAX) yields 0 to SELL_MAX minus 1, and the bound must be
                        // positive or nextInt throws IllegalArgumentException. With SELL_MAX 20
                        // and SELL_MIN 5, a roll of 0 to 5 pays 5 and a roll of 6 to 19 pays
                        // itself. The payout therefore runs from 5 to 19, and 5 is the most likely
                        // value.
                        lvl = rand.nextInt(plugin.data_price.getConfig().getInt("SELL_MAX"));

                        // The test is <=, so a roll equal to SELL_MIN is also set to SELL_MIN.
                        // When SELL_MIN is at least SELL_MAX, every roll is raised and every sale
                        // pays exactly SELL_MIN.
                        if (lvl <= plugin.data_price.getConfig().getInt("SELL_MIN")) {
                            lvl = plugin.data_price.getConfig().getInt("SELL_MIN");
                        }

                        player.sendMessage("" + ChatColor.AQUA + ChatColor.BOLD + "Sold item for " + lvl + " levels");
                        // The levels are added on top of the player's current level. Setting slot
                        // 4 to air afterwards is what consumes the sold item.
                        player.setLevel(player.getLevel() + lvl);
                        plugin.sell_enchant.setItem(4, new ItemStack(Material.AIR));
                    }
                } else {
                    // getItem returns null for an empty slot, so pressing sell with nothing in
                    // slot 4 ends here.
                    player.sendMessage(ChatColor.AQUA + "Cannot sell air :/");
                }
                event.setCancelled(true);
            }
            // Slot 8 goes back to the main menu, and the click is cancelled like the decorative
            // slots.
            if(event.getRawSlot() == 8) {
                player.openInventory(plugin.shop_main);
                event.setCancelled(true);
            }
        }

        // The boss-egg menu comes in two versions, chosen by plugin.vaultEnabled. With it set,
        // eggs cost money through plugin.vault.eco; without it, the same prices are taken from
        // experience levels in the branch further down.
        if(plugin.vaultEnabled) {
            // The five boss slots follow one pattern. A price of 0 disables the slot; otherwise
            // the player is charged, the shared stack becomes a named egg, and the egg is
            // delivered here rather than through the success block.
            if(event.getInventory().equals(plugin.buy_boss)) {
                if(event.getRawSlot() == 0) {
                    // This disabled branch cancels the click itself, because its return skips the
                    // setCancelled that covers the rest of this menu at the end of the block.
                    if (DataHolder.titan == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    // getBalance and withdrawPlayer work in doubles, and the int price widens to a
                    // double without loss. A balance of 250.0 and a titan price of 200 leave 50.0
                    // after the withdraw.
                    if (plugin.vault.eco.getBalance(player) >= DataHolder.titan) {
                        plugin.vault.eco.withdrawPlayer(player, DataHolder.titan);

                        // setType turns the shared book into an egg. The meta was taken from the
                        // book earlier and is applied to the egg by setItemMeta a few lines down.
                        item.setType(Material.EGG);
                        // assert is only evaluated when the JVM runs with assertions enabled;
                        // otherwise this line does nothing and meta is used as is.
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[TITAN ZOMBIE]");
                        // The anti-stack tag follows the visible text, so two eggs bought on
                        // separate clicks carry different lore and stay in separate slots.
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        // The egg gets Telepathy at level 1 through its meta. The true argument
                        // lets addEnchant ignore the enchantment's level limits and item type.
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        // firstEmpty returns -1 when no slot is free. The egg is then dropped at
                        // the player's location instead of being added to the inventory.
                        if (player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }

                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        // On this path nothing is withdrawn and the shared stack is left as a book
                        // with nothing applied, so no egg exists.
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 1 repeats slot 0 with DataHolder.creeper as the price and its own display
                // name.
                if (event.getRawSlot() == 1) {
                    if (DataHolder.creeper == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    // A balance exactly equal to the creeper price passes because the test is >=,
                    // and the withdraw leaves 0.
                    if (plugin.vault.eco.getBalance(player) >= DataHolder.creeper) {
                        plugin.vault.eco.withdrawPlayer(player, DataHolder.creeper);

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[CREEPER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if (player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 2 repeats the pattern with DataHolder.zomboss as the price.
                if (event.getRawSlot() == 2) {
                    if (DataHolder.zomboss == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if (plugin.vault.eco.getBalance(player) >= DataHolder.zomboss) {
                        plugin.vault.eco.withdrawPlayer(player, DataHolder.zomboss);

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[ZOMBOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if (player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slots 3 and 4 read their prices from the main config keys buySkeletonBoss and
                // buySpiderBoss, not from DataHolder, and read the key again for each use. A key
                // that is missing reads as 0 unless the default config supplies it, which makes
                // the slot report itself disabled.
                if (event.getRawSlot() == 3) {
                    if (plugin.getConfig().getInt("buySkeletonBoss") == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    // The balance test and the withdraw each read buySkeletonBoss again, so both
                    // use whatever the config holds at that moment.
                    if (plugin.vault.eco.getBalance(player) >= plugin.getConfig().getInt("buySkeletonBoss")) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.getConfig().getInt("buySkeletonBoss"));

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[SKELETON BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if (player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 4 follows slot 3 with the buySpiderBoss key and the spider display name.
                if (event.getRawSlot() == 4) {
                    if (plugin.getConfig().getInt("buySpiderBoss") == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if (plugin.vault.eco.getBalance(player) >= plugin.getConfig().getInt("buySpiderBoss")) {
                        plugin.vault.eco.withdrawPlayer(player, plugin.getConfig().getInt("buySpiderBoss"));

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[SPIDER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if (player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 8 returns to the main menu, and the cancel below still applies to it.
                if (event.getRawSlot() == 8) {
                    player.openInventory(plugin.shop_main);
                }
                // Cancels every click in this menu that did not return early: purchases, failed
                // purchases, the back button and unlisted slots.
                event.setCancelled(true);
            }
        } else {
            // Without vaultEnabled the boss eggs are paid in experience levels. Slots, prices,
            // names and delivery match the money branch above; only the charge differs.
            if(event.getInventory().equals(plugin.buy_boss)) {
                if(event.getRawSlot() == 0) {
                    if(DataHolder.titan == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    // A player at level 40 buying at a titan price of 30 drops to level 10 and
                    // gets the egg. At level 29 nothing changes and the refusal sound plays.
                    if(player.getLevel() >= DataHolder.titan) {
                        player.setLevel(player.getLevel() - DataHolder.titan);

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[TITAN ZOMBIE]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }

                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 1 uses the DataHolder.creeper price in levels.
                if(event.getRawSlot() == 1) {
                    if(DataHolder.creeper == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if(player.getLevel() >= DataHolder.creeper) {
                        player.setLevel(player.getLevel() - DataHolder.creeper);

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[CREEPER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 2 takes DataHolder.zomboss levels.
                if(event.getRawSlot() == 2) {
                    if(DataHolder.zomboss == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if(player.getLevel() >= DataHolder.zomboss) {
                        player.setLevel(player.getLevel() - DataHolder.zomboss);

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[ZOMBOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 3 reads buySkeletonBoss from the config for the zero test, the level test
                // and the deduction, each time on its own.
                if(event.getRawSlot() == 3) {
                    if(plugin.getConfig().getInt("buySkeletonBoss") == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if(player.getLevel() >= plugin.getConfig().getInt("buySkeletonBoss")) {
                        player.setLevel(player.getLevel() - plugin.getConfig().getInt("buySkeletonBoss"));

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[SKELETON BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // Slot 4 reads buySpiderBoss the same three times.
                if(event.getRawSlot() == 4) {
                    if(plugin.getConfig().getInt("buySpiderBoss") == 0) {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                        event.setCancelled(true);
                        return;
                    }
                    if(player.getLevel() >= plugin.getConfig().getInt("buySpiderBoss")) {
                        player.setLevel(player.getLevel() - plugin.getConfig().getInt("buySpiderBoss"));

                        item.setType(Material.EGG);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.YELLOW + ChatColor.BOLD + "[SPIDER BOSS]");
                        lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                        meta.setLore(lore);
                        meta.addEnchant(Telepathy.TELEPATHY, 1, true);
                        item.setItemMeta(meta);

                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                        player.sendMessage(ChatColor.YELLOW + "You bought a boss egg");
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    } else {
                        player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    }
                }
                // The back button opens the main menu; the click is cancelled just below.
                if(event.getRawSlot() == 8) {
                    player.openInventory(plugin.shop_main);
                }
                // Cancels the rest of this menu's clicks, in the same way as the money branch.
                event.setCancelled(true);
            }
        }
        // The level-voucher menu is paid in money from plugin.vault.eco. Slots 0–5 sell paper
        // vouchers worth 5, 10, 15, 20, 30 and 50 levels. Each slot cancels the click first, so
        // its early returns leave the click cancelled.
        if(event.getInventory().equals(plugin.buy_level)) {
            if(event.getRawSlot() == 0) {
                event.setCancelled(true);
                // A price of 0 marks the 5-level voucher as disabled. This test comes before the
                // balance test, so nothing is withdrawn.
                if(DataHolder.lvl5 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                // A balance of 120.0 against a price of 100 passes and leaves 20.0 after the
                // withdraw.
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl5) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl5);
                    // The shared stack becomes paper here. The voucher's amount is stored only as
                    // the level of the Levels.LEVEL enchant added below.
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[5 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    // The enchant level carries the voucher's amount: 5 here, then 10, 15, 20, 30
                    // and 50 in the next slots. The true argument allows levels above the
                    // enchant's own maximum.
                    meta.addEnchant(Levels.LEVEL, 5, true);
                    item.setItemMeta(meta);

                    if(player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    // Returns after delivery, so the book reset at the end of this block and the
                    // success block are both skipped.
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slot 1 is the 10-level voucher, priced by DataHolder.lvl10.
            if(event.getRawSlot() == 1) {
                event.setCancelled(true);
                if(DataHolder.lvl10 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl10) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl10);
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[10 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    // Level 10 on Levels.LEVEL is the only thing that separates this voucher from
                    // the others; name and lore follow the same form.
                    meta.addEnchant(Levels.LEVEL, 10, true);
                    item.setItemMeta(meta);

                    if(player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slot 2 is the 15-level voucher at DataHolder.lvl15.
            if(event.getRawSlot() == 2) {
                event.setCancelled(true);
                if(DataHolder.lvl15 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl15) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl15);
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[15 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 15, true);
                    item.setItemMeta(meta);

                    if(player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slot 3 is the 20-level voucher at DataHolder.lvl20.
            if(event.getRawSlot() == 3) {
                event.setCancelled(true);
                if(DataHolder.lvl20 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl20) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl20);
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[20 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 20, true);
                    item.setItemMeta(meta);

                    if(player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slot 4 is the 30-level voucher at DataHolder.lvl30.
            if(event.getRawSlot() == 4) {
                event.setCancelled(true);
                if(DataHolder.lvl30 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl30) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl30);
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[30 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 30, true);
                    item.setItemMeta(meta);

                    if (player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slot 5 is the 50-level voucher at DataHolder.lvl50, the largest one.
            if(event.getRawSlot() == 5) {
                event.setCancelled(true);
                if(DataHolder.lvl50 == 0) {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "This option was disabled :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                    return;
                }
                if(plugin.vault.eco.getBalance(player) >= DataHolder.lvl50) {
                    plugin.vault.eco.withdrawPlayer(player, DataHolder.lvl50);
                    item.setType(Material.PAPER);
                    assert meta != null;
                    meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[50 LEVELS]");
                    lore.add(ChatColor.GREEN + ">Right click to use" + anti_stack);
                    meta.setLore(lore);
                    meta.addEnchant(Levels.LEVEL, 50, true);
                    item.setItemMeta(meta);

                    if (player.getInventory().firstEmpty() == -1) {
                        player.getLocation().getWorld().dropItem(player.getLocation(), item);
                    } else {
                        player.getInventory().addItem(item);
                    }
                    player.sendMessage(ChatColor.YELLOW + "You bought a level");
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                    return;
                } else {
                    player.sendMessage("" + ChatColor.RED + ChatColor.BOLD + "You have insufficient balance :/");
                    player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
                }
            }
            // Slots 6 and 7 hold no offer and are only cancelled.
            if(event.getRawSlot() == 6) { event.setCancelled(true); }
            if(event.getRawSlot() == 7) { event.setCancelled(true); }
            // Slot 8 goes back to the main menu.
            if(event.getRawSlot() == 8) {
                player.openInventory(plugin.shop_main);
                event.setCancelled(true);
            }
            // Reached only when no voucher was handed out, because each successful voucher returns
            // first. The stack is still the book from the top at that point, since it becomes
            // paper only on success.
            item.setType(Material.BOOK);
        }

        // The helmet-enchant menu opens the run of enchanted-book menus. Each enchant case checks
        // level >= price, treats a price of 0 as disabled, deducts the levels, names the book,
        // sets its model data, lore and enchant, and sets success.
        if(event.getInventory().equals(plugin.shop_helmet)) {
            event.setCancelled(true);

            // Menus of this kind match on getRawSlot, like the sell, boss and level menus, where
            // the top inventory's slots come first.
            switch (event.getRawSlot()) {
                case 10:
                    // Night Vision's price comes from enchantGUI and is read again for each use. A
                    // player at level 25 buying at 20 is left at level 5; a player at level 15
                    // only gets the not-enough-level message and the menu stays open.
                    if(player.getLevel() >= plugin.enchantGUI.nightvision_price()) {
                        // The zero test sits inside the level test, yet a price of 0 still reaches
                        // it because a player's level is normally at least 0. The player then gets
                        // the disabled message and the menu closes, and no levels are taken.
                        if(plugin.enchantGUI.nightvision_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.nightvision_price());
                        assert meta != null;
                        // The name is "[" + the upper-cased title + the pack's enchantment() text
                        // + "]". Only the title is upper-cased, so a title "Night Vision" and an
                        // enchantment() of " Enchantment" give "[NIGHT VISION Enchantment]".
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().NightVisionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        // plugin.ArmorBooks is the custom model data shared by the helmet,
                        // chestplate, leggings and boots menus. The tool menus use ToolBooks, and
                        // the sword, bow, trident, shield and global menus use WeaponBooks.
                        meta.setCustomModelData(plugin.ArmorBooks);
                        // boughtEnchantLore receives the anti-stack tag and returns the lore
                        // lines, so the tag ends up inside the translated lore.
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        // setItemMeta must come before addUnsafeEnchantment. meta is a copy taken
                        // before the enchant was added, so applying it afterwards would replace
                        // the item's meta and lose the enchant.
                        item.setItemMeta(meta);
                        // addUnsafeEnchantment does not check whether the enchant fits a book.
                        // Every book in the enchant menus is given its enchant at level 1.
                        item.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
                        // This only sets the flag. The book is handed over by the final block of
                        // the handler, after all the menu checks.
                        success = true;
                    } else {
                        // Without enough levels the translated message is sent, nothing is
                        // charged, and the menu stays open for another try.
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Water Breathing at waterbreathing_price follows the Night Vision flow; only
                    // the title, price and enchant differ.
                    if (player.getLevel() >= plugin.enchantGUI.waterbreathing_price()) {
                        if(plugin.enchantGUI.waterbreathing_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.waterbreathing_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().WaterBreathingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Heal at heal_price. A player at level 30 paying exactly 30 passes the >=
                    // test and ends at level 0.
                    if (player.getLevel() >= plugin.enchantGUI.heal_price()) {
                        if(plugin.enchantGUI.heal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.heal_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().HealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Heal.HEAL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Blind at blind_price is the centre slot of the helmet row, raw slot 13,
                    // which is 1 × 9 + 4.
                    if(player.getLevel() >= plugin.enchantGUI.blind_price()) {
                        if(plugin.enchantGUI.blind_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blind_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BlindTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Blind.BLIND, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Nulled at nulled_price. A zero price closes the menu, whereas a lack of
                    // levels only sends a message.
                    if(player.getLevel() >= plugin.enchantGUI.nulled_price()) {
                        if(plugin.enchantGUI.nulled_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.nulled_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().NulledTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Nulled.NULLED, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Miner Radar at minerradar_price gets the same ArmorBooks model data even
                    // though its enchant is meant for a helmet menu.
                    if(player.getLevel() >= plugin.enchantGUI.minerradar_price()) {
                        if(plugin.enchantGUI.minerradar_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.minerradar_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().MinerRadarTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Haste Aura at haste_aura_price fills the last helmet slot, raw 16, the
                    // eighth column of the second row.
                    if(player.getLevel() >= plugin.enchantGUI.haste_aura_price()) {
                        if(plugin.enchantGUI.haste_aura_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.haste_aura_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().HasteAuraTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(HasteAura.HASTEAURA, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 35 is the back button of the armor menus, the last slot of a four-row grid
                // (3 × 9 + 8). Most tool menus use 26, the last slot of three rows.
                case 35:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The chestplate menu follows the same book pattern with ArmorBooks and offers slots 10–16
        // and 19–22, spread over two rows.
        if(event.getInventory().equals(plugin.shop_chestplate)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Block at block_price, built with BlockEnchant.BLOCK. A level of 8 against a
                    // price of 10 only triggers the not-enough-level message.
                    if (player.getLevel() >= plugin.enchantGUI.block_price()) {
                        if(plugin.enchantGUI.block_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.block_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BlockTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(BlockEnchant.BLOCK, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Regain at regain_price. The deduction happens before the book is built, and
                    // success carries the finished book to the final block.
                    if (player.getLevel() >= plugin.enchantGUI.regain_price()) {
                        if(plugin.enchantGUI.regain_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.regain_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().RegainTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Regain.REGAIN, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Absorb at absorb_price. Enough levels with a price above 0 means the player
                    // is charged on this same click.
                    if (player.getLevel() >= plugin.enchantGUI.absorb_price()) {
                        if(plugin.enchantGUI.absorb_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.absorb_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AbsorbTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Absorb.ABSORB, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Tank at tank_price. The check reads the price once and the deduction reads
                    // it again; both return what enchantGUI holds at that moment.
                    if (player.getLevel() >= plugin.enchantGUI.tank_price()) {
                        if(plugin.enchantGUI.tank_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.tank_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TankTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Tank.TANK, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Emnity at emnity_price; the title comes from EmnityTitle in the language
                    // pack.
                    if (player.getLevel() >= plugin.enchantGUI.emnity_price()) {
                        if(plugin.enchantGUI.emnity_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.emnity_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().EmnityTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Emnity.EMNITY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Obsidian Plate at obsidianplate_price, the enchant
                    // ObsidianPlate.OBSIDIAN_PLATE.
                    if (player.getLevel() >= plugin.enchantGUI.obsidianplate_price()) {
                        if(plugin.enchantGUI.obsidianplate_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.obsidianplate_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ObsidianPlateTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Craving at craving_price closes the first chestplate row at raw slot 16.
                    if (player.getLevel() >= plugin.enchantGUI.craving_price()) {
                        if(plugin.enchantGUI.craving_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.craving_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().CravingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Craving.CRAVING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 19:
                    // Omnivamp at omnivamp_price opens the second row: raw 19 is 2 × 9 + 1,
                    // directly below raw 10.
                    if (player.getLevel() >= plugin.enchantGUI.omnivamp_price()) {
                        if(plugin.enchantGUI.omnivamp_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.omnivamp_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().OmnivampTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Omnivamp.OMNIVAMP, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 20:
                    // Saturation's price comes from getSaturation_price, the getter-style method,
                    // rather than from a method ending in _price.
                    if (player.getLevel() >= plugin.enchantGUI.getSaturation_price()) {
                        if(plugin.enchantGUI.getSaturation_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.getSaturation_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SaturationTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Saturation.SATURATION, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 21:
                    // Regeneration reads its price from the static DataHolder.regen_price rather
                    // than from enchantGUI; the zero test works the same way.
                    if (player.getLevel() >= DataHolder.regen_price) {
                        if(DataHolder.regen_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.regen_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().RegenTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Regeneration.REGEN, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 22:
                    // Vanish is priced by DataHolder.vanish_price, titled by VanishEnchant() and
                    // enchanted with Vanish.ENCHANT.
                    if (player.getLevel() >= DataHolder.vanish_price) {
                        if(DataHolder.vanish_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.vanish_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().VanishEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Vanish.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu from the chestplate menu.
                case 35:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The leggings menu offers slots 10–16, 19 and 20, all with ArmorBooks.
        if(event.getInventory().equals(plugin.shop_leggings)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Debuff at debuff_price. At level 50 with a price of 35 the player drops to
                    // 15.
                    if (player.getLevel() >= plugin.enchantGUI.debuff_price()) {
                        if(plugin.enchantGUI.debuff_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.debuff_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().DebuffTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Debuff.DEBUFF, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Time Travel at timetravel_price, the enchant TimeTravel.TIMETRAVEL.
                    if (player.getLevel() >= plugin.enchantGUI.timetravel_price()) {
                        if(plugin.enchantGUI.timetravel_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.timetravel_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TimeTravelTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Molten at molten_price. A zero price shows the red disabled text and closes
                    // the menu.
                    if (player.getLevel() >= plugin.enchantGUI.molten_price()) {
                        if(plugin.enchantGUI.molten_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.molten_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().MoltenTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Molten.MOLTEN, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Poisonous Thorns at poisonousthorns_price.
                    if (player.getLevel() >= plugin.enchantGUI.poisonousthorns_price()) {
                        if(plugin.enchantGUI.poisonousthorns_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.poisonousthorns_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().PoisonousThornsTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Emergency Defence at emergencydefence_price is the middle item of the
                    // leggings row, raw 14.
                    if (player.getLevel() >= plugin.enchantGUI.emergencydefence_price()) {
                        if(plugin.enchantGUI.emergencydefence_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.emergencydefence_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().EmergencyDefenceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Freeze at freeze_price; the menu stays open after a purchase, so several
                    // books can be bought one click at a time.
                    if (player.getLevel() >= plugin.enchantGUI.freeze_price()) {
                        if(plugin.enchantGUI.freeze_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.freeze_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FreezeTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Freeze.FREEZE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Cobweb at cobweb_price ends the first leggings row.
                    if (player.getLevel() >= plugin.enchantGUI.cobweb_price()) {
                        if(plugin.enchantGUI.cobweb_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.cobweb_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().CobwebTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Cobweb.COBWEB, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 19:
                    // Food Pocket at foodpocket_price, raw 19 in the second row.
                    if (player.getLevel() >= plugin.enchantGUI.foodpocket_price()) {
                        if(plugin.enchantGUI.foodpocket_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.foodpocket_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FoodPocketTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 20:
                    // Illusion at illusion_price, raw 20, the last leggings offer.
                    if (player.getLevel() >= plugin.enchantGUI.illusion_price()) {
                        if(plugin.enchantGUI.illusion_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.illusion_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().IllusionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Illusion.ILLUSION, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 35 returns to the main menu.
                case 35:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The boots menu has six offers in raw slots 10–15 with ArmorBooks.
        if(event.getInventory().equals(plugin.shop_boots)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Speed at speed_price. With 7 levels and a price of 7 the purchase goes
                    // through and leaves 0.
                    if (player.getLevel() >= plugin.enchantGUI.speed_price()) {
                        if(plugin.enchantGUI.speed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.speed_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SpeedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Speed.SPEED, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Jump at jump_price.
                    if (player.getLevel() >= plugin.enchantGUI.jump_price()) {
                        if(plugin.enchantGUI.jump_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.jump_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().JumpTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Jump.JUMP, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Slow Fall at slowfall_price.
                    if (player.getLevel() >= plugin.enchantGUI.slowfall_price()) {
                        if(plugin.enchantGUI.slowfall_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.slowfall_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SlowFallTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Dolphins Grace at dolphinsgrace_price.
                    if (player.getLevel() >= plugin.enchantGUI.dolphinsgrace_price()) {
                        if(plugin.enchantGUI.dolphinsgrace_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.dolphinsgrace_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().DolphinsGraceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Fire Boots at fireboots_price.
                    if (player.getLevel() >= plugin.enchantGUI.fireboots_price()) {
                        if(plugin.enchantGUI.fireboots_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.fireboots_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FireBootsTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // The Flowers price and title feed a book carrying Flower.FLOWER; the method
                    // names use the plural and the enchant class the singular.
                    if (player.getLevel() >= plugin.enchantGUI.flowers_price()) {
                        if(plugin.enchantGUI.flowers_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.flowers_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FlowersTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ArmorBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Flower.FLOWER, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 35 returns to the main menu.
                case 35:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // This tests plugin.shop_sword, a different field from shop_swords below. Its only action
        // is slot 26, which returns to the main menu.
        if(event.getInventory().equals(plugin.shop_sword)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The shovel menu is the first of the tool menus, which use ToolBooks. Telepathy and
        // Experience sit at slots 10 and 11 in the shovel, axe, pickaxe and hoe menus at the same
        // enchantGUI prices, so changing one price changes all four offers.
        if(event.getInventory().equals(plugin.shop_shovel)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Telepathy at telepathy_price. The same enchant is placed on the boss eggs
                    // through their meta, but there it is not sold.
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if(plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Experience at experience_price.
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if(plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Lucky Treasure at luckytreasure_price, the enchant
                    // LuckyTreasure.LUCKTREASURE.
                    if (player.getLevel() >= plugin.enchantGUI.luckytreasure_price()) {
                        if(plugin.enchantGUI.luckytreasure_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.luckytreasure_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().LuckyTreasureTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 26, the last slot of a three-row grid (2 × 9 + 8), is the back button here.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The axe menu sells Steal and Bleed with ToolBooks, while the sword menu sells the same
        // two enchants with WeaponBooks. The books carry the same enchant but different model
        // data.
        if(event.getInventory().equals(plugin.shop_axe)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Telepathy again at the shared telepathy_price.
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if(plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Experience at the shared experience_price.
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if(plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Steal at steal_price, the same price the sword menu's Steal reads.
                    if (player.getLevel() >= plugin.enchantGUI.steal_price()) {
                        if (plugin.enchantGUI.steal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.steal_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().StealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Steal.STEAL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Bleed at bleed_price, shared with the sword menu's slot 16.
                    if (player.getLevel() >= plugin.enchantGUI.bleed_price()) {
                        if(plugin.enchantGUI.bleed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.bleed_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BleedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Bleed.BLEED, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Deforestation at deforestation_price.
                    if (player.getLevel() >= plugin.enchantGUI.deforestation_price()) {
                        if(plugin.enchantGUI.deforestation_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.deforestation_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().DeforestationTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Burning at burning_price.
                    if (player.getLevel() >= plugin.enchantGUI.burning_price()) {
                        if(plugin.enchantGUI.burning_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.burning_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BurningTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Burning.BURNING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The pickaxe menu holds the shared Telepathy and Experience offers plus Auto Smelt, Chunk
        // and Vein.
        if(event.getInventory().equals(plugin.shop_pickaxe)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Telepathy at telepathy_price.
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if(plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Experience at experience_price.
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if(plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Auto Smelt at autoSmelt_price; the method name is camel-cased, unlike its
                    // neighbours.
                    if (player.getLevel() >= plugin.enchantGUI.autoSmelt_price()) {
                        if (plugin.enchantGUI.autoSmelt_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.autoSmelt_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AutoSmeltTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Chunk at chunk_price.
                    if (player.getLevel() >= plugin.enchantGUI.chunk_price()) {
                        if (plugin.enchantGUI.chunk_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.chunk_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ChunkTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Chunk.CHUNK, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }

                    break;
                case 14:
                    // Vein at vein_price, the last pickaxe offer at raw 14.
                    if (player.getLevel() >= plugin.enchantGUI.vein_price()) {
                        if (plugin.enchantGUI.vein_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.vein_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().VeinTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Vein.VEIN, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The hoe menu offers the shared tool enchants plus Auto Farm.
        if(event.getInventory().equals(plugin.shop_hoe)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Telepathy at telepathy_price.
                    if (player.getLevel() >= plugin.enchantGUI.telepathy_price()) {
                        if(plugin.enchantGUI.telepathy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.telepathy_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().TelepathyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Experience at experience_price.
                    if (player.getLevel() >= plugin.enchantGUI.experience_price()) {
                        if(plugin.enchantGUI.experience_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.experience_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ExperienceTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Auto Farm's price is the static DataHolder.auto_farm_price, its title comes
                    // from AutoFarmEnchant(), and its enchant is AutoFarm.ENCHANT.
                    if (player.getLevel() >= DataHolder.auto_farm_price) {
                        if(DataHolder.auto_farm_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.auto_farm_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AutoFarmEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoFarm.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The rod menu offers two ToolBooks enchants.
        if(event.getInventory().equals(plugin.shop_rod)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Luck at luck_price. A player at level 3 against a price of 5 keeps their
                    // levels and gets the message.
                    if (player.getLevel() >= plugin.enchantGUI.luck_price()) {
                        if(plugin.enchantGUI.luck_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.luck_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().LuckTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Luck.LUCK, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Frozen Hook is priced by DataHolder.frozen_hook_price.
                    if (player.getLevel() >= DataHolder.frozen_hook_price) {
                        if(DataHolder.frozen_hook_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.frozen_hook_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FrozenHookEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.ToolBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FrozenHook.FROZEN_HOOK, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The weapons hub sells nothing; it only routes to the sword, shield and trident menus, or
        // back.
        if(event.getInventory().equals(plugin.shop_weapons)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                // Slot 11 opens the sword enchants.
                case 11:
                    player.openInventory(plugin.shop_swords);
                    break;
                // Slot 15 opens the trident menu stored on DataHolder.
                case 15:
                    player.openInventory(DataHolder.shop_trident);
                    break;
                // Slot 13 opens the shield menu.
                case 13:
                    player.openInventory(plugin.shop_shields);
                    break;
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The sword menu is the first WeaponBooks menu, with offers in raw slots 10–16 and 19–21.
        // Its back button leads to the weapons hub, not to the main menu.
        if(event.getInventory().equals(plugin.shop_swords)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Steal at steal_price, now with WeaponBooks model data.
                    if (player.getLevel() >= plugin.enchantGUI.steal_price()) {
                        if (plugin.enchantGUI.steal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.steal_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().StealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Steal.STEAL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Poison at poison_price.
                    if (player.getLevel() >= plugin.enchantGUI.poison_price()) {
                        if (plugin.enchantGUI.poison_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.poison_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().PoisonTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Poison.POISON, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Blast at blast_price.
                    if (player.getLevel() >= plugin.enchantGUI.blast_price()) {
                        if (plugin.enchantGUI.blast_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blast_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BlastTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Blast.BLAST, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Critical at critical_price.
                    if (player.getLevel() >= plugin.enchantGUI.critical_price()) {
                        if (plugin.enchantGUI.critical_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.critical_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().CriticalTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Critical.CRITICAL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Life Steal at lifesteal_price.
                    if (player.getLevel() >= plugin.enchantGUI.lifesteal_price()) {
                        if (plugin.enchantGUI.lifesteal_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lifesteal_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().LifeStealTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Light Spirit at lightspirit_price.
                    if (player.getLevel() >= plugin.enchantGUI.lightspirit_price()) {
                        if (plugin.enchantGUI.lightspirit_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lightspirit_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().LightSpiritTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Bleed at the bleed_price it shares with the axe menu.
                    if (player.getLevel() >= plugin.enchantGUI.bleed_price()) {
                        if (plugin.enchantGUI.bleed_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.bleed_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BleedTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Bleed.BLEED, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 19:
                    // Storm at storm_price, raw 19 in the second row.
                    if (player.getLevel() >= plugin.enchantGUI.storm_price()) {
                        if (plugin.enchantGUI.storm_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.storm_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().StormTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Storm.STORM, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 20:
                    // Sharpen at sharpen_price.
                    if (player.getLevel() >= plugin.enchantGUI.sharpen_price()) {
                        if (plugin.enchantGUI.sharpen_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.sharpen_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SharpenTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Sharpen.SHARPEN, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 21:
                    // Soul Eater at soul_eater_price, the last sword offer at raw 21.
                    if (player.getLevel() >= plugin.enchantGUI.soul_eater_price()) {
                        if (plugin.enchantGUI.soul_eater_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.soul_eater_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SoulEaterTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SoulEater.SOULEATER, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 35 goes back to the weapons hub, one level up.
                case 35:
                    player.openInventory(plugin.shop_weapons);
                    break;
            }
        }

        // The bow menu has six WeaponBooks offers and a slot-26 back button to the main menu.
        if(event.getInventory().equals(plugin.shop_bows)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Lightning at lightning_price. A player at level 100 paying 45 drops to 55.
                    if (player.getLevel() >= plugin.enchantGUI.lightning_price()) {
                        if (plugin.enchantGUI.lightning_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.lightning_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().LightningTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Lightning.LIGHTNING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Implant at implant_price.
                    if (player.getLevel() >= plugin.enchantGUI.implant_price()) {
                        if (plugin.enchantGUI.implant_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.implant_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ImplantTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Implant.IMPLANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Death Angel at deathangel_price.
                    if (player.getLevel() >= plugin.enchantGUI.deathangel_price()) {
                        if (plugin.enchantGUI.deathangel_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.deathangel_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().DeathAngelTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Frost Arrow at frost_arrow_price.
                    if (player.getLevel() >= plugin.enchantGUI.frost_arrow_price()) {
                        if (plugin.enchantGUI.frost_arrow_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.frost_arrow_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().FrostArrowTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FrostArrow.FROSTARROW, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Blinding Arrow at blinding_arrow_price.
                    if (player.getLevel() >= plugin.enchantGUI.blinding_arrow_price()) {
                        if (plugin.enchantGUI.blinding_arrow_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.blinding_arrow_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BlindingArrowTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(BlindingArrow.BLINDING_ARROW, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Focus Fire is priced by DataHolder.focusfire_price and titled by
                    // focusFireEnchant(), in lower camel case.
                    if (player.getLevel() >= DataHolder.focusfire_price) {
                        if (DataHolder.focusfire_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.focusfire_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().focusFireEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(FocusFire.FOCUSFIRE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The trident menu on DataHolder sells three enchants, all priced by DataHolder fields.
        if(event.getInventory().equals(DataHolder.shop_trident)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Wind Strike's price field is named wind_impact_price, and its title comes
                    // from windStrikeEnchant().
                    if (player.getLevel() >= DataHolder.wind_impact_price) {
                        if (DataHolder.wind_impact_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.wind_impact_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().windStrikeEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(WindStrike.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Sudden Blow at DataHolder.sudden_blow_price.
                    if (player.getLevel() >= DataHolder.sudden_blow_price) {
                        if (DataHolder.sudden_blow_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.sudden_blow_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SuddenBlowEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SuddenBlow.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Hail Storm at DataHolder.hail_storm_price.
                    if (player.getLevel() >= DataHolder.hail_storm_price) {
                        if (DataHolder.hail_storm_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.hail_storm_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().HailStormEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(HailStorm.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Slot 26 goes to the main menu, even though the trident menu is reached from the
                // weapons hub.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The shield menu mixes enchantGUI getters (slots 10–13) with DataHolder prices (slots
        // 14–19), and its back button returns to the weapons hub.
        if(event.getInventory().equals(plugin.shop_shields)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Sturdy at sturdy_price.
                    if (player.getLevel() >= plugin.enchantGUI.sturdy_price()) {
                        if (plugin.enchantGUI.sturdy_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.sturdy_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SturdyTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Sturdy.STURDY, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Axolotl Buff at getAxolotl_buff_price.
                    if (player.getLevel() >= plugin.enchantGUI.getAxolotl_buff_price()) {
                        if (plugin.enchantGUI.getAxolotl_buff_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.getAxolotl_buff_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AxolotlBuffTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AxolotlBuff.AXOLOTLBUFF, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Ductile at getDuctile_price.
                    if (player.getLevel() >= plugin.enchantGUI.getDuctile_price()) {
                        if (plugin.enchantGUI.getDuctile_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.getDuctile_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().DuctileTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Ductile.DUCTILE, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 13:
                    // Barrier at getBarrier_price.
                    if (player.getLevel() >= plugin.enchantGUI.getBarrier_price()) {
                        if (plugin.enchantGUI.getBarrier_price() == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - plugin.enchantGUI.getBarrier_price());
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().BarrierTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Barrier.BARRIER, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // Guarded at DataHolder.guarded_price, with Guarded.ENCHANT.
                    if (player.getLevel() >= DataHolder.guarded_price) {
                        if (DataHolder.guarded_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.guarded_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().GuardedEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Guarded.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 15:
                    // Force Shield at DataHolder.force_shield_price; its title method is named
                    // ForceShield() without a suffix.
                    if (player.getLevel() >= DataHolder.force_shield_price) {
                        if (DataHolder.force_shield_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.force_shield_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ForceShield().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(ForceShield.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // Second Life at DataHolder.second_life_price.
                    if (player.getLevel() >= DataHolder.second_life_price) {
                        if (DataHolder.second_life_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.second_life_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().SecondLifeEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(SecondLife.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 19:
                    // For Anti Stun the DataHolder.anti_stun field itself holds the level price.
                    if (player.getLevel() >= DataHolder.anti_stun) {
                        if (DataHolder.anti_stun == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.anti_stun);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AntiStunEnchant().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AntiStun.ENCHANT, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the weapons hub.
                case 35:
                    player.openInventory(plugin.shop_weapons);
                    break;
            }
        }

        // The selections menu is the only route to the equipment, kumandra and sell menus.
        if(event.getInventory().equals(plugin.shop_selections)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Slot 10 opens the equipment shop, which is paid in levels.
                    player.openInventory(plugin.shop_equipments);
                    break;
                case 12:
                    // When ValueHolder.KD_ENABLE is off, the player only hears the refusal sound;
                    // no message is sent.
                    if(!ValueHolder.KD_ENABLE) {
                        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1,1);
                        return;
                    }
                    // The kumandra shop opens only when getAPI() is non-null. The kumandra_shop
                    // block below calls getAPI() without testing it, so it depends on this gate
                    // having passed.
                    if(KumandrasEconomySupport.getAPI() != null) {
                        player.openInventory(DataHolder.kumandra_shop);
                    } else player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1,1);
                    break;
                case 14:
                    // The sell menu is reached only from this selections menu. It is one shared
                    // inventory, so it opens for one player at a time.
                    if(!plugin.sell_enchant.getViewers().isEmpty()) {
                        // The player is told to wait, and break leaves the current view open.
                        player.sendMessage(ChatColor.RED + "Another player is using the sell menu, try again soon");
                        break;
                    }
                    // The sell menu opens only when no one else is viewing it.
                    player.openInventory(plugin.sell_enchant);
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The global menu sells three WeaponBooks enchants priced by DataHolder fields.
        if(event.getInventory().equals(DataHolder.shop_global)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                case 10:
                    // Protection at DataHolder.protection_price. A player at level 20 paying 20
                    // ends at 0.
                    if (player.getLevel() >= DataHolder.protection_price) {
                        if (DataHolder.protection_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.protection_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().ProtectionTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Protection.PROTECTION, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 11:
                    // Auto Repair at DataHolder.autorepair_price.
                    if (player.getLevel() >= DataHolder.autorepair_price) {
                        if (DataHolder.autorepair_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.autorepair_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().AutoRepairTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(AutoRepair.AUTOREPAIR, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // Unbreaking at DataHolder.unbreaking_price, the custom Unbreaking enchant
                    // class.
                    if (player.getLevel() >= DataHolder.unbreaking_price) {
                        if (DataHolder.unbreaking_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Enchantment was disabled");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.unbreaking_price);
                        assert meta != null;
                        meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "[" + tr.getPack().UnbreakingTitle().toUpperCase() + tr.getPack().enchantment() + "]");
                        meta.setCustomModelData(plugin.WeaponBooks);
                        lore.addAll(tr.getPack().boughtEnchantLore(anti_stack));
                        meta.setLore(lore);
                        item.setItemMeta(meta);
                        item.addUnsafeEnchantment(Unbreaking.UNBREAKING, 1);
                        success = true;
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 26:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // The kumandra shop sells ItemList gear for the balance from KumandrasEconomySupport.
        // Every click here is cancelled, and the block always ends the handler, so the success
        // block never runs for it.
        if(event.getInventory().equals(DataHolder.kumandra_shop)) {
            event.setCancelled(true);
            // balance stays 0.00 when the API reports null for this player. Every slot with a
            // positive price then fails the balance test and reports not enough balance.
            double balance = 0.00;

            // item is replaced by an air stack so the book made at the top cannot be delivered
            // from this menu; a purchase overwrites it with the ItemList item.
            item = new ItemStack(Material.AIR);

            // A new ItemList is built on each click, and the list index picks the piece. In the
            // rows below, index 0 to 3 of each armor list fill the helmet, chestplate, leggings
            // and boots rows, and index 4 is used for the swords.
            ItemList items = new ItemList();
            boolean disabled = false;
            boolean purchased = false;

            // getBalance is called twice: once for the null test and once for the value. The
            // non-null result is unboxed into the double balance.
            if(KumandrasEconomySupport.getAPI().getBalance(player) != null) {
                balance = KumandrasEconomySupport.getAPI().getBalance(player);
            }

            switch (event.getRawSlot()) {
                // default is written first but still applies only to unlisted slots. It returns at
                // once, so filler slots give no message and skip the messages after the switch.
                default: return;
                //Helmets
                case 10:
                    // Slot 10 sells getGrimoires entry 5. A balance of 500.0 and a price of 300
                    // withdraw 300 and mark it purchased; the zero test after it runs either way.
                    if(balance >= ValueHolder.healing_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.healing_price);
                        item = items.getGrimoires().get(5);
                        purchased = true;
                    }
                    // The zero test comes after the purchase test. With a price of 0, any balance
                    // of 0 or more withdraws 0 and sets purchased; disabled is then set, and the
                    // disabled check after the switch returns before anything is given.
                    if(ValueHolder.healing_price == 0) { disabled = true; }
                    break;
                case 11:
                    // Slot 11 gives UnknownArmorSet piece 0; the chestplate, leggings and boots
                    // rows take pieces 1, 2 and 3 of the same set.
                    if(balance >= ValueHolder.u_helm_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.u_helm_price);
                        item = items.UnknownArmorSet().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.u_helm_price == 0) { disabled = true; }
                    break;
                case 12:
                    // Slot 12 gives RaidSet entry 0 for the helmet row.
                    if(balance >= ValueHolder.r_helm_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_helm_price);
                        item = items.RaidSet().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.r_helm_price == 0) { disabled = true; }
                    break;
                case 13:
                    // Slot 13 gives creeperLoots entry 0.
                    if(balance >= ValueHolder.c_helm_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.c_helm_price);
                        item = items.creeperLoots().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.c_helm_price == 0) { disabled = true; }
                    break;
                case 14:
                    // Slot 14 gives witchLoots entry 0.
                    if(balance >= ValueHolder.w_helm_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.w_helm_price);
                        item = items.witchLoots().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.w_helm_price == 0) { disabled = true; }
                    break;
                case 15:
                    // Slot 15 gives castleBossLoots entry 0, priced by the k_ fields.
                    if(balance >= ValueHolder.k_helm_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.k_helm_price);
                        item = items.castleBossLoots().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.k_helm_price == 0) { disabled = true; }
                    break;
                case 16:
                    // Slot 16 gives getGrimoires entry 0 at grimoire_price.
                    if(balance >= ValueHolder.grimoire_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.grimoire_price);
                        item = items.getGrimoires().get(0);
                        purchased = true;
                    }
                    if(ValueHolder.grimoire_price == 0) { disabled = true; }
                    break;
                //Chestplates
                case 19:
                    // Slot 19 opens the chestplate row with getGrimoires entry 4 at control_price.
                    if(balance >= ValueHolder.control_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.control_price);
                        item = items.getGrimoires().get(4);
                        purchased = true;
                    }
                    if(ValueHolder.control_price == 0) { disabled = true; }
                    break;
                case 20:
                    // Slot 20 gives UnknownArmorSet piece 1.
                    if(balance >= ValueHolder.u_ches_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.u_ches_price);
                        item = items.UnknownArmorSet().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.u_ches_price == 0) { disabled = true; }
                    break;
                case 21:
                    // Slot 21 gives RaidSet entry 1.
                    if(balance >= ValueHolder.r_ches_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_ches_price);
                        item = items.RaidSet().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.r_ches_price == 0) { disabled = true; }
                    break;
                case 22:
                    // Slot 22 gives creeperLoots entry 1.
                    if(balance >= ValueHolder.c_ches_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.c_ches_price);
                        item = items.creeperLoots().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.c_ches_price == 0) { disabled = true; }
                    break;
                case 23:
                    // Slot 23 gives witchLoots entry 1.
                    if(balance >= ValueHolder.w_ches_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.w_ches_price);
                        item = items.witchLoots().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.w_ches_price == 0) { disabled = true; }
                    break;
                case 24:
                    // Slot 24 gives castleBossLoots entry 1.
                    if(balance >= ValueHolder.k_ches_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.k_ches_price);
                        item = items.castleBossLoots().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.k_ches_price == 0) { disabled = true; }
                    break;
                case 25:
                    // Slot 25 gives getGrimoires entry 1 at ValueHolder.lightning_price, a
                    // separate value from enchantGUI's lightning_price.
                    if(balance >= ValueHolder.lightning_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.lightning_price);
                        item = items.getGrimoires().get(1);
                        purchased = true;
                    }
                    if(ValueHolder.lightning_price == 0) { disabled = true; }
                    break;
                //Leggings
                case 28:
                    // Slot 28 gives getGrimoires entry 3 at ValueHolder.vanish_price, which is
                    // separate from DataHolder.vanish_price used by the chestplate menu.
                    if(balance >= ValueHolder.vanish_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.vanish_price);
                        item = items.getGrimoires().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.vanish_price == 0) { disabled = true; }
                    break;
                case 29:
                    // Slot 29 gives UnknownArmorSet piece 2.
                    if(balance >= ValueHolder.u_legs_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.u_legs_price);
                        item = items.UnknownArmorSet().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.u_legs_price == 0) { disabled = true; }
                    break;
                case 30:
                    // Slot 30 gives RaidSet entry 2.
                    if(balance >= ValueHolder.r_legs_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_legs_price);
                        item = items.RaidSet().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.r_legs_price == 0) { disabled = true; }
                    break;
                case 31:
                    // Slot 31 gives creeperLoots entry 2.
                    if(balance >= ValueHolder.c_legs_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.c_legs_price);
                        item = items.creeperLoots().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.c_legs_price == 0) { disabled = true; }
                    break;
                case 32:
                    // Slot 32 gives witchLoots entry 2.
                    if(balance >= ValueHolder.w_legs_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.w_legs_price);
                        item = items.witchLoots().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.w_legs_price == 0) { disabled = true; }
                    break;
                case 33:
                    // Slot 33 gives castleBossLoots entry 2.
                    if(balance >= ValueHolder.k_legs_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.k_legs_price);
                        item = items.castleBossLoots().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.k_legs_price == 0) { disabled = true; }
                    break;
                case 34:
                    // Slot 34 gives getGrimoires entry 6 at ultimate_price.
                    if(balance >= ValueHolder.ultimate_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.ultimate_price);
                        item = items.getGrimoires().get(6);
                        purchased = true;
                    }
                    if(ValueHolder.ultimate_price == 0) { disabled = true; }
                    break;
                //Boots
                case 37:
                    // Slot 37 opens the boots row with getGrimoires entry 2 at force_price.
                    if(balance >= ValueHolder.force_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.force_price);
                        item = items.getGrimoires().get(2);
                        purchased = true;
                    }
                    if(ValueHolder.force_price == 0) { disabled = true; }
                    break;
                case 38:
                    // Slot 38 gives UnknownArmorSet piece 3.
                    if(balance >= ValueHolder.u_boot_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.u_boot_price);
                        item = items.UnknownArmorSet().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.u_boot_price == 0) { disabled = true; }
                    break;
                case 39:
                    // Slot 39 gives RaidSet entry 3.
                    if(balance >= ValueHolder.r_boot_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_boot_price);
                        item = items.RaidSet().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.r_boot_price == 0) { disabled = true; }
                    break;
                case 40:
                    // Slot 40 gives creeperLoots entry 3.
                    if(balance >= ValueHolder.c_boot_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.c_boot_price);
                        item = items.creeperLoots().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.c_boot_price == 0) { disabled = true; }
                    break;
                case 41:
                    // Slot 41 gives witchLoots entry 3.
                    if(balance >= ValueHolder.w_boot_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.w_boot_price);
                        item = items.witchLoots().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.w_boot_price == 0) { disabled = true; }
                    break;
                case 42:
                    // Slot 42 gives castleBossLoots entry 3.
                    if(balance >= ValueHolder.k_boot_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.k_boot_price);
                        item = items.castleBossLoots().get(3);
                        purchased = true;
                    }
                    if(ValueHolder.k_boot_price == 0) { disabled = true; }
                    break;
                //Weapons
                case 43:
                    // Slot 43 gives RaidSet entry 5 at r_bow_price. In the weapons row RaidSet
                    // supplies entries 5, 8 and 4, and the loot lists supply entry 4.
                    if(balance >= ValueHolder.r_bow_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_bow_price);
                        item = items.RaidSet().get(5);
                        purchased = true;
                    }
                    if(ValueHolder.r_bow_price == 0) { disabled = true; }
                    break;
                case 47:
                    // Slot 47 is priced by u_sword_price but gives RaidSet entry 8.
                    if(balance >= ValueHolder.u_sword_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.u_sword_price);
                        item = items.RaidSet().get(8);
                        purchased = true;
                    }
                    if(ValueHolder.u_sword_price == 0) { disabled = true; }
                    break;
                case 48:
                    // Slot 48 gives RaidSet entry 4 at r_sword_price.
                    if(balance >= ValueHolder.r_sword_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.r_sword_price);
                        item = items.RaidSet().get(4);
                        purchased = true;
                    }
                    if(ValueHolder.r_sword_price == 0) { disabled = true; }
                    break;
                case 49:
                    // Slot 49 tests for a zero price first and breaks before any withdraw, so a
                    // disabled creeper sword never touches the balance; the other slots test for
                    // zero only after their withdraw.
                    if(ValueHolder.c_sword_price == 0) { disabled = true; break; }
                    if(balance >= ValueHolder.c_sword_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.c_sword_price);
                        item = items.creeperLoots().get(4);
                        purchased = true;
                    }
                    break;
                case 50:
                    // Slot 50 gives witchLoots entry 4.
                    if(balance >= ValueHolder.w_sword_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.w_sword_price);
                        item = items.witchLoots().get(4);
                        purchased = true;
                    }
                    if(ValueHolder.w_sword_price == 0) { disabled = true; }
                    break;
                case 51:
                    // Slot 51 gives castleBossLoots entry 4.
                    if(balance >= ValueHolder.k_sword_price) {
                        KumandrasEconomySupport.getAPI().withdraw(player, ValueHolder.k_sword_price);
                        item = items.castleBossLoots().get(4);
                        purchased = true;
                    }
                    if(ValueHolder.k_sword_price == 0) { disabled = true; }
                    break;
                // Slot 53 leaves for the main menu and returns, skipping the messages after the
                // switch.
                case 53:
                    player.openInventory(plugin.shop_main);
                    return;
            }

            // disabled takes priority over purchased: a zero-price slot reports disabled and
            // delivers nothing.
            if(disabled) {
                player.sendMessage(ChatColor.RED + "This equipment was disabled");
                return;
            }

            // The message reads the display name from the ItemList item, and delivery follows the
            // same full-inventory rule as the other menus.
            if(purchased) {
                player.sendMessage(ChatColor.YELLOW + "Purchased " + item.getItemMeta().getDisplayName());
                if (player.getInventory().firstEmpty() == -1) {
                    player.getLocation().getWorld().dropItem(player.getLocation(), item);
                } else {
                    player.getInventory().addItem(item);
                }
            } else {
                // Reached when a priced slot failed the balance test; the withdraw was skipped, so
                // nothing was charged.
                player.sendMessage(ChatColor.RED + "You do not have enough balance to pay");
                player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
            }
            // Ends the handler here, so none of the later menu checks or the success block run for
            // this menu.
            return;
        }

        // The equipment shop sells ItemList items for levels and delivers them inside each case,
        // without the success flag. A zero price shows "not available" and closes the menu.
        if(event.getInventory().equals(plugin.shop_equipments)) {
            event.setCancelled(true);

            switch (event.getRawSlot()) {
                // Unlisted slots just break, and the click stays cancelled.
                default: break;
                case 10:
                    // The elite sword is createShopItem() entry 2. A player at level 60 paying 50
                    // is left at level 10.
                    if(player.getLevel() >= DataHolder.elite_sword_price) {
                        if(DataHolder.elite_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        // A new ItemList builds the item before the levels are taken; the message
                        // then reads the item's display name.
                        item = new ItemList().createShopItem().get(2);
                        player.setLevel(player.getLevel() - DataHolder.elite_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought an " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 12:
                    // The master sword is createShopItem() entry 0.
                    if(player.getLevel() >= DataHolder.master_sword_price) {
                        if(DataHolder.master_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(0);
                        player.setLevel(player.getLevel() - DataHolder.master_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 14:
                    // The knight captain sword is createShopItem() entry 4.
                    if(player.getLevel() >= DataHolder.knight_captain_sword_price) {
                        if(DataHolder.knight_captain_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(4);
                        player.setLevel(player.getLevel() - DataHolder.knight_captain_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 16:
                    // The grand marshal sword is createShopItem() entry 6.
                    if(player.getLevel() >= DataHolder.grand_marshal_sword_price) {
                        if(DataHolder.grand_marshal_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(6);
                        player.setLevel(player.getLevel() - DataHolder.grand_marshal_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 20:
                    // The vampire sword is createShopItem() entry 1.
                    if(player.getLevel() >= DataHolder.vampire_sword_price) {
                        if(DataHolder.vampire_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(1);
                        player.setLevel(player.getLevel() - DataHolder.vampire_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 22:
                    // The knight sword is createShopItem() entry 3.
                    if(player.getLevel() >= DataHolder.knight_sword_price) {
                        if(DataHolder.knight_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(3);
                        player.setLevel(player.getLevel() - DataHolder.knight_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 24:
                    // The marshal sword is createShopItem() entry 5.
                    if(player.getLevel() >= DataHolder.marshal_sword_price) {
                        if(DataHolder.marshal_sword_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        item = new ItemList().createShopItem().get(5);
                        player.setLevel(player.getLevel() - DataHolder.marshal_sword_price);
                        player.sendMessage(ChatColor.YELLOW + "You bought a " + item.getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), item);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 29:
                    // The elite set charges elite_set_price once for every piece that ElitArmorSet
                    // returns.
                    if(player.getLevel() >= DataHolder.elite_set_price) {
                        if(DataHolder.elite_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.elite_set_price);

                        // Each armor piece is delivered separately with its own message.
                        // firstEmpty is checked for each piece, so with two free slots and pieces
                        // that each take a slot, the first two pieces go into the inventory and
                        // the rest are dropped at the player's feet.
                        new ItemList().ElitArmorSet().forEach(armor -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought an " + armor.getItemMeta().getDisplayName());
                            if(player.getInventory().firstEmpty() == -1) {
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            } else {
                                player.getInventory().addItem(armor);
                            }
                        });

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 31:
                    // The knight set charges knight_set_price once and hands over each
                    // KnightArmorSet piece in the same way.
                    if(player.getLevel() >= DataHolder.knight_set_price) {
                        if(DataHolder.knight_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.knight_set_price);

                        new ItemList().KnightArmorSet().forEach(armor -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought a " + armor.getItemMeta().getDisplayName());
                            if(player.getInventory().firstEmpty() == -1) {
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            } else {
                                player.getInventory().addItem(armor);
                            }
                        });

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 33:
                    // The marshal set charges marshal_set_price once for all MarshalArmorSet
                    // pieces.
                    if(player.getLevel() >= DataHolder.marshal_set_price) {
                        if(DataHolder.marshal_set_price == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.marshal_set_price);

                        new ItemList().MarshalArmorSet().forEach(armor -> {
                            player.sendMessage(ChatColor.YELLOW + "You bought a " + armor.getItemMeta().getDisplayName());
                            if(player.getInventory().firstEmpty() == -1) {
                                player.getLocation().getWorld().dropItem(player.getLocation(), armor);
                            } else {
                                player.getInventory().addItem(armor);
                            }
                        });

                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 39:
                    // The master bow is RaidSet entry 11. A new ItemList is built for the message
                    // and again for the delivery, so the item given is a separate instance from
                    // the one named.
                    if(player.getLevel() >= DataHolder.master_bow) {
                        if(DataHolder.master_bow == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        player.setLevel(player.getLevel() - DataHolder.master_bow);
                        player.sendMessage(ChatColor.YELLOW + "You bought an " + new ItemList().RaidSet().get(11).getItemMeta().getDisplayName());
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), new ItemList().RaidSet().get(11));
                        } else {
                            player.getInventory().addItem(new ItemList().RaidSet().get(11));
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                case 41:
                    if(player.getLevel() >= DataHolder.marshal_bow) {
                        if(DataHolder.marshal_bow == 0) {
                            player.sendMessage(ChatColor.RED + "This Item is not available for now");
                            player.closeInventory();
                            return;
                        }
                        // Here the message is sent before the levels are taken, the reverse of the
                        // master bow's order. The item is RaidSet entry 12 and is built anew for
                        // delivery.
                        player.sendMessage(ChatColor.YELLOW + "You bought an " + new ItemList().RaidSet().get(12).getItemMeta().getDisplayName());
                        player.setLevel(player.getLevel() - DataHolder.marshal_bow);
                        if(player.getInventory().firstEmpty() == -1) {
                            player.getLocation().getWorld().dropItem(player.getLocation(), new ItemList().RaidSet().get(12));
                        } else {
                            player.getInventory().addItem(new ItemList().RaidSet().get(12));
                        }
                    } else {
                        player.sendMessage(tr.getPack().boughtEnchantMSGNotEnoughLevel());
                    }
                    break;
                // Back to the main menu.
                case 53:
                    player.openInventory(plugin.shop_main);
                    break;
            }
        }

        // Delivers the book from any enchanted-book case that set success. It goes into a free
        // slot, or is dropped at the player's location when firstEmpty reports -1, and the
        // translated purchase message follows.
        if (success) {
            if(player.getInventory().firstEmpty() == -1) {
                player.getLocation().getWorld().dropItem(player.getLocation(), item);
            } else {
                player.getInventory().addItem(item);
            }
            player.sendMessage(tr.getPack().boughtEnchantMSG());
            // A volume of 20 is above 1, which lets the sound be heard from further away; the
            // pitch of 1 leaves it unchanged.
            player.playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 20, 1);
        }
    }
}
