/*
 * Removes duplicated enchanted tools, weapons, armour, eggs and books from inventories. It checks
 * every online player's own inventory on a one-second timer, and any inventory when it is opened.
 * Both paths call checkDuplicate, which compares every slot with every other slot of a snapshot
 * array. It nulls or shrinks offending stacks, logs them, messages the player, and then writes the
 * whole array back with setContents. The main.dupeCheck flag is read on each tick and each open
 * event, so changing it takes effect without re-registering the listener.
 */
package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiDuplicateEvent implements Listener {
    /**
     * Plugin instance used as the owner of the scheduled task, as the logger source, and as the
     * holder of the dupeCheck flag.
     */
    CustomEnchantmentMain main;

    public AntiDuplicateEvent(CustomEnchantmentMain main) {
        this.main = main;
        // The repeating task starts in the constructor, so each AntiDuplicateEvent created adds
        // another one-second scan of every player.
        checker();
    }
    /**
     * runTaskTimer(main, 20, 20) waits 20 ticks before the first run and then repeats every 20
     * ticks, which is one second at the normal 20 ticks per second.
     */
    void checker() {
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player player: Bukkit.getServer().getOnlinePlayers()) {
                    // The flag is checked per player inside the loop, so when it is off the loop
                    // still runs but changes nothing.
                    if (main.dupeCheck) {
                        checkDuplicate(player.getInventory(), player, false);
                    }
                }

            }
        }.runTaskTimer(main, 20, 20);
    }

    @EventHandler
    void inventoryOpen(InventoryOpenEvent e) {
        if (main.dupeCheck) {
            // The opener is cast to Player. The opened inventory is passed with isChest true,
            // which only changes the wording of the log lines.
            checkDuplicate(e.getInventory(), (Player) e.getPlayer(), true);
        }

    }

    private void checkDuplicate(Inventory inv, Player player, boolean isChest) {
        // All edits go to this array and reach the inventory only through setContents at the end.
        ItemStack[] itemStacks = inv.getContents();
        ItemStack itemA = null;
        // getting and verifying a contents
        try {
            // Pairwise scan: i fixes the reference item and j walks every slot, including i
            // itself. A 36-slot inventory takes 36 × 36 = 1296 comparisons.
            for (int i = 0; i < itemStacks.length; i++) {
                itemA = itemStacks[i];
                // the item which detecting a duplicate item.
                for (int j = 0; j < itemStacks.length; j++) {
                    // Nulls are skipped and the type must match before any meta is read, so slots
                    // of other materials never reach the checks below.
                    if (itemStacks[j] != null && itemA != null && itemStacks[j].getType().equals(itemA.getType())) {
                        // isSimilar ignores the stack size, so two identical enchanted swords in
                        // different slots match here.
                        if (itemStacks[j].isSimilar(itemA)){
                            // same slot or no meta: skip this slot entirely
                            if (i == j || itemA.getItemMeta() == null) {
                                // The continue ends this j iteration, skipping the amount and lore
                                // checks below. Every i == j pair ends here, because an item is
                                // always similar to itself.
                                continue;
                            }
                            // Only enchanted similar copies are removed in this branch.
                            // Unenchanted ones fall through to the checks below.
                            if (itemA.getItemMeta().hasEnchants()) {
                                String name = ChatColor.RED + itemA.getType().toString() + "(unnamed)";
                                // Set the name to unnamed if the item doesn't have any name
                                if (acceptItem(itemA.getType())) {
                                    // only tools, weapons, armor, eggs and books are accepted
                                    if (itemA.getItemMeta().getDisplayName().length() > 1) {
                                        // A display name must be longer than one character to
                                        // replace the red "(unnamed)" fallback.
                                        name = itemA.getItemMeta().getDisplayName();
                                        // change the name to the items display name
                                    }
                                    if (isChest) {
                                        main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from an inventory opened by " + player.getName());
                                    } else {
                                        main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from " + player.getName() + "'s inventory");
                                    }
                                    // Slot j is cleared and slot i is kept. With identical swords
                                    // in slots 0 and 5, i = 0 clears slot 5. Later, when i reaches
                                    // 5, itemA is null and nothing there matches.
                                    itemStacks[j] = null;
                                    player.sendMessage(ChatColor.DARK_RED + "Removed duplicate items");
                                }
                            }
                        }
                        // Also reached when isSimilar failed but the types match. The null check
                        // is needed because slot j may have just been cleared above.
                        if (itemStacks[j] != null && acceptItem(itemStacks[j].getType())
                                && itemStacks[j].getItemMeta() != null) {
                            // will only set amount to 1 if the material is accepted (tools, weapons, armor, eggs and books)

                            if (itemStacks[j].getItemMeta().hasEnchants() && itemStacks[j].getAmount() > 1) {
                                // Verifying the item has enchantments and the amount is greater than 1
                                itemStacks[j].setAmount(1);
                                // Stacked enchanted items are cut to one, so 3 enchanted swords in
                                // one slot become 1. This only happens for j != i, so it needs
                                // another item of the same type somewhere in the inventory.
                                String name = ChatColor.RED + itemStacks[j].getType().toString() + "(unnamed)";
                                if (itemStacks[j].getItemMeta().getDisplayName().length() > 1) {
                                    name = itemStacks[j].getItemMeta().getDisplayName();
                                }
                                if (isChest) {
                                    main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from an inventory opened by " + player.getName());
                                } else {
                                    main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from " + player.getName() + "'s inventory");
                                }
                                player.sendMessage(ChatColor.DARK_RED + "Removed duplicate items");
                            }
                            // if the first slot (itemA) has a meta and the ItemStack[j] has a metadata and we are not on the same index
                            if (itemA.getItemMeta() != null && itemStacks[j].getItemMeta() != null && i != j) {
                                // The name is read before slot j can be cleared below.
                                String name = ChatColor.RED + itemStacks[j].getType().toString() + "(unnamed)";
                                if (acceptItem(itemStacks[j].getType())) {
                                    // only tools, weapons, armor, eggs and books are accepted

                                    if (itemA.getItemMeta().getLore() != null && itemStacks[j].getItemMeta().getLore() != null && itemA.getItemMeta().getLore().equals(itemStacks[j].getItemMeta().getLore())) {
                                        // Verifying both items have the same lore
                                        NamespacedKey itemdata = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "itemData");
                                        // The second copy is removed only when both carry the
                                        // same itemData. Different values, or an item without
                                        // itemData, mean different items, and both are kept.
                                        if (itemA.getItemMeta().getPersistentDataContainer().has(itemdata, PersistentDataType.INTEGER) && itemStacks[j].getItemMeta().getPersistentDataContainer().has(itemdata, PersistentDataType.INTEGER)) {
                                            // just double checking if both items has persistent data
                                            if (! itemA.getItemMeta().getPersistentDataContainer().get(itemdata, PersistentDataType.INTEGER).equals(itemStacks[j].getItemMeta().getPersistentDataContainer().get(itemdata, PersistentDataType.INTEGER))) {
                                                // skip if both items have unique data
                                                continue;
                                            }
                                        } else {
                                            continue;
                                        }

                                        // As above, a display name of one character or less keeps
                                        // the "(unnamed)" fallback.
                                        if (itemStacks[j].getItemMeta().getDisplayName().length() > 1) {
                                            // get the displayname
                                            name = itemStacks[j].getItemMeta().getDisplayName();
                                        }
                                        // Unlike the enchant branch, this path clears a copy that
                                        // matches by lore and itemData even when isSimilar failed
                                        // or the item has no enchantments.
                                        itemStacks[j] = null;
                                        if (isChest) {
                                            main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from an inventory opened by " + player.getName());
                                        } else {
                                            main.getLogger().info(ChatColor.YELLOW + "Removing duplicate item " + name + ChatColor.YELLOW + " from " + player.getName() + "'s inventory");
                                        }
                                        player.sendMessage(ChatColor.DARK_RED + "Removed duplicate items");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception stops the rest of the scan. The array is still written back below with
            // whatever changes were already made.
            main.getLogger().info(ChatColor.YELLOW + "Trying to remove a duplicate item from " + player.getName());
        }

        // Runs on every call, even when nothing changed, and replaces all of the inventory's
        // contents with the edited array.
        inv.setContents(itemStacks);
    }
    /**
     * Matches substrings of the enum name, so DIAMOND_PICKAXE matches "PICKAXE" and CROSSBOW
     * matches "BOW". "_AXE" with its underscore does not match PICKAXE.
     */
    private boolean acceptItem(Material material) {
        if (material.toString().contains("SWORD")) {
            return true;
        }
        if (material.toString().contains("BOW")) {
            return true;
        }
        if (material.toString().contains("CHESTPLATE")) {
            return true;
        }
        if (material.toString().contains("LEGGINGS")) {
            return true;
        }
        if (material.toString().contains("HELMET")) {
            return true;
        }
        if (material.toString().contains("BOOTS")) {
            return true;
        }
        if (material.toString().contains("HOE")) {
            return true;
        }
        if (material.toString().contains("SHOVEL")) {
            return true;
        }
        if (material.toString().contains("PICKAXE")) {
            return true;
        }
        if (material.toString().contains("_AXE")) {
            return true;
        }
        // Any material whose name contains EGG passes this check.
        if (material.toString().contains("EGG")) {
            return true;
        }
        if (material.toString().contains("FISHING_ROD")) {
            return true;
        }
        if (material.toString().contains("SHIELD")) {
            return true;
        }
        // Books are compared by exact constant, so only BOOK and ENCHANTED_BOOK pass, not other
        // names that contain BOOK.
        if (material.equals(Material.BOOK) || material.equals(Material.ENCHANTED_BOOK)) {
            return true;
        }

        // Materials outside the list, such as DIAMOND, are never removed or trimmed by
        // checkDuplicate.
        return false;
    }
}
