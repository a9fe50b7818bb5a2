/*
 * Runs a two-step book enchanting flow from player right-clicks, plus a paper that grants
 * experience levels. A first right-click with a qualifying book stores a copy of it in
 * plugin.registerPlayerEnchant under the player's name. While that entry exists, dropping books
 * and opening chests, barrels or ender chests are cancelled. A later right-click with another item
 * makes applyEnchantment walk a fixed sequence of per-enchantment blocks; each adds one
 * enchantment or one tier when the stored book carries it and plugin.itemHandler accepts the item
 * kind, then rewrites the lore to match. If any block applied, one matching book is removed from
 * the inventory; otherwise the entry is cleared with a failure or maximum-level message.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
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
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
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
import me.SolveLio.CustomEnchantment.enchantments.Regeneration;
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

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All handlers share state through the plugin reference and the instance fields. Several handlers
 * receive the same PlayerInteractEvent, so one right-click can be seen by registerPlayer,
 * playerOpenInventory, levelPlayer and applyEnchantment in turn, and their early returns keep them
 * from acting on the same click in conflicting ways.
 */
public class ApplyEnchants implements Listener{

    /**
     * Plugin instance that owns the shared state these handlers read and write:
     * registerPlayerEnchant (player name to the stored book copy), translator messages,
     * checkEnchant, itemHandler, enchantGUI lore names, blastCooldown and justEnchantItem. Nothing
     * is cached in this class, so each event sees the current contents of those maps.
     */
    private CustomEnchantmentMain plugin;

    /**
     * Only stores the plugin and writes two startup log lines. Its handlers fire only once this
     * object has been registered with the server's plugin manager.
     */
    public ApplyEnchants(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        plugin.getLogger().info("Loading Apply Enchant Event");
        plugin.getLogger().info("Loading Apply Enchant Anvil Event");
    }
    Map<Player, ItemStack> levelUp = new HashMap<>();
    /**
     * Players currently inside levelPlayer's paper processing. A player is added before the levels
     * are granted and removed after the held paper is rewritten. A player found here makes
     * levelPlayer return at once. The list is raw-typed, so contains and remove compare entries
     * with Player.equals.
     */
    List<Player> usedLevel = new ArrayList();
    /**
     * First step of enchanting: on a right-click in the air or on a block, remembers a copy of the
     * held book for the player. The display name must contain the translated enchantment word or
     * one of two fixed markers, and the item must have lore and pass
     * plugin.checkEnchant.getEnchantment. A player who already has an entry keeps the old one, so
     * a second book cannot replace the first; inside this listener, only applyEnchantment removes
     * the entry.
     */
    @EventHandler
    public void registerPlayer(PlayerInteractEvent event){
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
            Player player = event.getPlayer();
            boolean success = false;
            // Placeholder, so the success message below never reads a null item; it is replaced
            // only when registration actually happens.
            ItemStack itemOnHand = new ItemStack(Material.AIR);
            // Air is rejected before anything touches getItemMeta, because the name checks that
            // follow read the display name from the held item's meta.
            if(player.getInventory().getItemInMainHand().getType() == Material.AIR){
                return;
            }else if(player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(plugin.translator.getPack().enchantment())
            || player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("SOLVELIO") ||
                        player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("ENCHANTMENT")){
                    // hasLore is tested first, so checkEnchant is only asked about items that
                    // carry lore. The containsKey test comes last, so a player with a pending book
                    // gets no message from this handler when right-clicking another book.
                    if(player.getInventory().getItemInMainHand().getItemMeta().hasLore() && plugin.checkEnchant.getEnchantment(player.getInventory().getItemInMainHand()) &&
                            !plugin.registerPlayerEnchant.containsKey(player.getName())){
                        // A new ItemStack copies type, amount and meta, so later changes to the
                        // held stack do not alter the stored entry. applyEnchantment compares the
                        // held item against this copy with equals, and later removes one book
                        // shaped like it.
                        itemOnHand = new ItemStack(player.getInventory().getItemInMainHand());
                        plugin.registerPlayerEnchant.put(player.getName(), itemOnHand);
                        success = true;
                    }
            }else{
                // Held items without a matching name end the handler silently, with no
                // registration and no message.
                return;
            }

            if(success){
                // The name comes from the stored copy, which at this moment is identical to the
                // held book.
                player.sendMessage(plugin.translator.getPack().readyToApplyMSG(itemOnHand.getItemMeta().getDisplayName()));
            }
        }
    }

    @EventHandler
    public void playerDropWhileEnchanting(PlayerDropItemEvent event){
        // Only items of type BOOK are protected, and only while the player has a pending entry;
        // other materials can still be dropped. Cancelling keeps the book in the inventory, where
        // the later removeItem in applyEnchantment can find it.
        if(event.getItemDrop().getItemStack().getType() == Material.BOOK && plugin.registerPlayerEnchant.containsKey(event.getPlayer().getName())){
            event.setCancelled(true);
            event.getPlayer().sendMessage(ChatColor.GREEN +"Hey! You're about to enchant, don't throw the item!");
        }
    }

    @EventHandler
    public void playerOpenInventory(PlayerInteractEvent event){
        // getClickedBlock is non-null for RIGHT_CLICK_BLOCK, so the three type checks can read it
        // directly. The checks are independent, but a block has one type, so one click matches at
        // most one and sends only that container's message.
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
            // Cancelling the interaction stops the container from opening, which keeps the pending
            // book inside the player's own inventory until it is spent or the entry is cleared.
            if(event.getClickedBlock().getType() == Material.CHEST && plugin.registerPlayerEnchant.containsKey(event.getPlayer().getName())){
                event.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open a chest if you are about to enchant");
                event.setCancelled(true);
            }
            if(event.getClickedBlock().getType() == Material.BARREL && plugin.registerPlayerEnchant.containsKey(event.getPlayer().getName())){
                event.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open a barrel if you are about to enchant");
                event.setCancelled(true);
            }
            if(event.getClickedBlock().getType() == Material.ENDER_CHEST && plugin.registerPlayerEnchant.containsKey(event.getPlayer().getName())){
                event.getPlayer().sendMessage(ChatColor.GREEN + "You cannot open an ender chest if you are about to enchant");
                event.setCancelled(true);
            }
        }
    }

    //levels to players
    @EventHandler
    public void levelPlayer(PlayerInteractEvent event){
        // Turns a PAPER carrying the Levels.LEVEL enchantment into experience levels on
        // right-click. The enchantment's level is the number of levels added: a paper at level 30
        // raises a player from level 5 to 35. The handler is separate from the book flow, and
        // applyEnchantment returns early for any held PAPER, so a level paper is never treated as
        // an enchant target.
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            Player player = event.getPlayer();
            // Starts as air and is overwritten with a copy of the held paper before it is read.
            ItemStack item = new ItemStack(Material.AIR);

            if (player.getInventory().getItemInMainHand().getType() == Material.AIR) {
                return;
            }
            // usedLevel is checked before the material test, so a player who is mid-processing is
            // skipped whatever they hold.
            if(usedLevel.contains(player)){
                return;
            }
                if (player.getInventory().getItemInMainHand().getType().equals(Material.PAPER)) {
                    // hasItemMeta is tested first, so getItemMeta is read only on papers that
                    // already carry meta. Papers without the enchantment fall through with no
                    // change and no message.
                    if (player.getInventory().getItemInMainHand().hasItemMeta() && player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Levels.LEVEL)) {
                        // Marks the player before any state changes; the matching remove is the
                        // last step of this branch.
                        usedLevel.add(player);
                        // The copy keeps the original enchantment, so its level can still be read
                        // after the meta prepared below has lost LEVEL.
                        item = new ItemStack(player.getInventory().getItemInMainHand());
                        // getItemMeta returns a separate meta object. Edits to it affect nothing
                        // until setItemMeta is called, which is why item still reports the old
                        // level further down.
                        ItemMeta meta = item.getItemMeta();
                        // The new lore replaces every existing lore line with the single Consumed
                        // marker instead of adding to it.
                        List<String> lore = new ArrayList<>();
                        lore.add(ChatColor.AQUA + "Consumed");
                        meta.setLore(lore);
                        if (meta.hasEnchant(Levels.LEVEL)) {
                            meta.removeEnchant(Levels.LEVEL);
                        }
                        meta.setDisplayName(ChatColor.DARK_AQUA + "[Used Levels]");
                        // Reads the level from item, not meta. meta has already lost LEVEL, so
                        // meta.getEnchantLevel would return 0 and grant nothing. For example, a
                        // level 12 paper adds 12 here, and the message on the next line also shows
                        // 12.
                        player.setLevel(player.getLevel() + item.getItemMeta().getEnchantLevel(Levels.LEVEL));
                        player.sendMessage(ChatColor.GREEN + "You applied " + ChatColor.GOLD + item.getItemMeta().getEnchantLevel(Levels.LEVEL) + " levels " + ChatColor.GREEN + "to yourself");
                        // Volume 1 and pitch 1 give the plain orb pickup sound. It is played
                        // through the world at the player's location, so nearby players hear it
                        // too.
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
                        // Removing LEVEL from the held paper and then giving it the "Consumed"
                        // meta makes the hasEnchant check at 165 fail on the next click. Each
                        // paper therefore grants its levels once. From a stack only one paper is
                        // used; the rest keep their levels.
                        ItemStack held = player.getInventory().getItemInMainHand();
                        // Worked case: a stack of 3 level papers in hand becomes 2 untouched
                        // papers in hand, plus one separate paper with the Consumed meta added to
                        // the inventory.
                        if (held.getAmount() > 1) {
                            held.setAmount(held.getAmount() - 1);
                            // Copied from held after the decrement, then forced to amount 1 and
                            // given the prepared meta. It keeps the paper material but not the
                            // LEVEL enchantment or the original name.
                            ItemStack used = new ItemStack(held);
                            used.setAmount(1);
                            used.setItemMeta(meta);
                            // addItem returns whatever could not be placed, keyed by argument
                            // index. Each leftover is dropped at the player's location, so a full
                            // inventory does not swallow the used paper.
                            for (ItemStack left : player.getInventory().addItem(used).values()) {
                                player.getWorld().dropItem(player.getLocation(), left);
                            }
                        } else {
                            // A single paper is changed in place: the enchantment is removed from
                            // the stack, and then the prepared meta, already without LEVEL, is
                            // written over it.
                            player.getInventory().getItemInMainHand().removeEnchantment(Levels.LEVEL);
                            player.getInventory().getItemInMainHand().setItemMeta(meta);
                        }
                        // Removed only on this path. A paper without the enchantment never adds
                        // the player, so no entry is left behind.
                        usedLevel.remove(player);
                    }
                }
            }
        }


    /**
     * Reports whether the item already holds any of the stored book's enchantments at exactly that
     * enchantment's getMaxLevel value. The player must have an entry in registerPlayerEnchant;
     * otherwise get returns null and getEnchantments throws. applyEnchantment checks containsKey
     * before calling. Example: a book with Sharpen and a sword holding Sharpen at the level
     * Sharpen reports as its maximum returns true, while a lower level lets the loop move on.
     */
    public boolean maxedLevel(Player player, ItemStack item){
        Map<Enchantment, Integer> enchant = plugin.registerPlayerEnchant.get(player.getName()).getEnchantments();
        Map<Enchantment, Integer> enchants_item = item.getEnchantments();

        // Returns on the first maxed enchantment. Enchantments missing from the item are skipped,
        // so an item holding none of the book's enchantments yields false, and so does a book with
        // no enchantments.
        for(Enchantment enc : enchant.keySet()){
            if(enchants_item.containsKey(enc)){
                // getMaxLevel returns an int, so the boxed Integer from the map is unboxed and the
                // two are compared by value, not by reference.
                if(enc.getMaxLevel() == enchants_item.get(enc)){
                    return true;
                }
            }
        }
    return false;
    }

    /**
     * Second step of enchanting. Runs on every right-click while any player has a pending book. It
     * returns early for players without an entry, for a held PAPER, for an empty hand and for the
     * stored book itself. Otherwise each enchantment block below runs in turn against the same
     * held stack, so one book carrying several enchantments can add all that suit the item in a
     * single click. success records whether at least one block changed the item.
     */
    @EventHandler
    public void applyEnchantment(PlayerInteractEvent event){
        // Quick exit: with no pending books for anyone, no per-player lookups are needed.
        if(plugin.registerPlayerEnchant.isEmpty()){
            return;
        }
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            boolean success = false;
            // PAPER is excluded before the registration check. Level papers handled by levelPlayer
            // therefore never count as a failed enchant target and never end a pending
            // registration.
            if(event.getPlayer().getInventory().getItemInMainHand().getType() == Material.PAPER){
                return;
            }
            // Stays air unless the held item differs from the stored book. The failure branch at
            // the end reads its display name, which it can do because the equal-to-book case
            // returns before reaching it.
            ItemStack itemToRemove = new ItemStack(Material.AIR);
            Player player = event.getPlayer();
            // Every block below changes this stack returned by getItemInMainHand and never sets it
            // back into the inventory, so the new enchantments and lore take effect through this
            // reference alone.
            ItemStack itemInHand = player.getInventory().getItemInMainHand();
            // One scratch list reused by every block. Each block clears it, refills it from the
            // item's current lore, then appends its own line. Lines written by earlier blocks in
            // the same click are therefore kept, not duplicated.
            List<String> lore = new ArrayList<>();
            if (!plugin.registerPlayerEnchant.containsKey(player.getName())){
                return;
            }

            if(itemInHand.getType() == Material.AIR){
                return;
            }

            //If the user just hold the book and not dropping enchant to the item
            if(itemInHand.equals(plugin.registerPlayerEnchant.get(player.getName()))){
                if(plugin.registerPlayerEnchant.containsKey(player.getName())){
                    player.sendMessage(plugin.translator.getPack().rightClickToEnchantMSG());
                }
                return;
            }else{
                // The stored copy, used after the blocks to remove one book from the inventory and
                // to name it in messages.
                itemToRemove = plugin.registerPlayerEnchant.get(player.getName());
                //Telepathy
                if (itemInHand.getItemMeta().getEnchantLevel(Telepathy.TELEPATHY) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Telepathy.TELEPATHY) &&
                        !itemInHand.containsEnchantment(Telepathy.TELEPATHY)){
                    // Telepathy is added only when the item holds neither level 1 nor the
                    // enchantment at all and the stored book carries it. The four checkItem calls
                    // accept whatever plugin.itemHandler classifies as axe, pickaxe, shovel or
                    // hoe; on any other item this block leaves success untouched.
                    if(plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "hoe")){
                        // addUnsafeEnchantment skips the vanilla checks on item kind and level,
                        // which lets a custom enchantment go on any accepted tool. It runs before
                        // getItemMeta, so the meta read next already contains it. Reading the meta
                        // first and then calling setItemMeta would write back a meta without the
                        // new enchantment.
                        itemInHand.addUnsafeEnchantment(Telepathy.TELEPATHY, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        // hasLore guards getLore, which gives no list on meta without lore.
                        // Existing lines are copied in order, so the new line lands at the bottom.
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // Lore is the visible sign of a custom enchantment here. The line is a
                        // color code followed by the name held in plugin.enchantGUI, in DARK_AQUA.
                        lore.add(ChatColor.DARK_AQUA + plugin.enchantGUI.TELEPATHY);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        // success only ever becomes true; no later block sets it back to false.
                        success = true;
                    }
                }
                //Experience
                if (itemInHand.getItemMeta().getEnchantLevel(Experience.EXPERIENCE) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Experience.EXPERIENCE) &&
                        !itemInHand.containsEnchantment(Experience.EXPERIENCE)){
                    // Same item kinds and the same three-part gate as Telepathy. One book carrying
                    // both enchantments adds both to a matching tool in one click.
                    if(plugin.itemHandler.checkItem(itemInHand, "axe") || plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "hoe")){
                        itemInHand.addUnsafeEnchantment(Experience.EXPERIENCE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // DARK_AQUA, the same color as the Telepathy line.
                        lore.add(ChatColor.DARK_AQUA + plugin.enchantGUI.EXPERIENCE);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //auto smelt
                if (itemInHand.getItemMeta().getEnchantLevel(AutoSmelt.AUTOSMELT) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoSmelt.AUTOSMELT) &&
                        !itemInHand.containsEnchantment(AutoSmelt.AUTOSMELT)){
                    // Only items that checkItem accepts as 'pickaxe' qualify. On any other tool
                    // this block does nothing, even if the book carries Auto Smelt.
                    if(plugin.itemHandler.checkItem(itemInHand, "pickaxe")){
                        itemInHand.addUnsafeEnchantment(AutoSmelt.AUTOSMELT, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // GOLD line naming Auto Smelt. This single-level enchantment is never
                        // upgraded, so no later code matches this exact string.
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.AUTOSMELT);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //NightVision
                if (itemInHand.getItemMeta().getEnchantLevel(NightVision.NIGHT_VISION) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(NightVision.NIGHT_VISION) &&
                        !itemInHand.containsEnchantment(NightVision.NIGHT_VISION)){
                    // First of the helmet group (Night Vision, Water Breathing, Heal, Blind,
                    // Nulled, Miner Radar), all single-level. A second book of the same kind finds
                    // the enchantment already present and changes nothing.
                    if(plugin.itemHandler.checkItem(itemInHand, "helmet")){
                        itemInHand.addUnsafeEnchantment(NightVision.NIGHT_VISION, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // LIGHT_PURPLE line, the same color Water Breathing uses below.
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.NIGHTVISION);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Burning
                if (itemInHand.getItemMeta().getEnchantLevel(Burning.BURNING) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Burning.BURNING) &&
                        !itemInHand.containsEnchantment(Burning.BURNING)){
                    if(plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe")){
                        itemInHand.addUnsafeEnchantment(Burning.BURNING, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_RED + plugin.enchantGUI.BURNING);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Water Breathing
                if (itemInHand.getItemMeta().getEnchantLevel(WaterBreathing.WATERBREATHING) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(WaterBreathing.WATERBREATHING) &&
                        !itemInHand.containsEnchantment(WaterBreathing.WATERBREATHING)){
                    // Helmet-only, with the same gate as Night Vision; both can be added by one
                    // book to the same helmet.
                    if(plugin.itemHandler.checkItem(itemInHand, "helmet")){
                        itemInHand.addUnsafeEnchantment(WaterBreathing.WATERBREATHING, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.WATERBREATHING);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Heal
                if (itemInHand.getItemMeta().getEnchantLevel(Heal.HEAL) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Heal.HEAL) &&
                        !itemInHand.containsEnchantment(Heal.HEAL)){
                    // Helmet-only Heal. The item must lack it entirely, so a helmet that already
                    // has Heal at any level is left unchanged.
                    if(plugin.itemHandler.checkItem(itemInHand, "helmet")) {
                        itemInHand.addUnsafeEnchantment(Heal.HEAL, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                        }
                    }
                        lore.add(ChatColor.RED + plugin.enchantGUI.HEAL);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Blind
                if (itemInHand.getItemMeta().getEnchantLevel(Blind.BLIND) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blind.BLIND) &&
                        !itemInHand.containsEnchantment(Blind.BLIND)){
                    // Helmet-only Blind with a DARK_GRAY lore line; same single-level gate as the
                    // rest of the helmet group.
                    if(plugin.itemHandler.checkItem(itemInHand, "helmet")) {
                        itemInHand.addUnsafeEnchantment(Blind.BLIND, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_GRAY + plugin.enchantGUI.BLIND);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Nulled
                if (itemInHand.getItemMeta().getEnchantLevel(Nulled.NULLED) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Nulled.NULLED) &&
                        !itemInHand.containsEnchantment(Nulled.NULLED)){
                    // Helmet-only Nulled with a GRAY lore line.
                    if (plugin.itemHandler.checkItem(itemInHand, "helmet")) {
                        itemInHand.addUnsafeEnchantment(Nulled.NULLED, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GRAY + plugin.enchantGUI.NULLED);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //MinerRadar
                if (itemInHand.getItemMeta().getEnchantLevel(MinerRadar.MINERRADAR) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(MinerRadar.MINERRADAR) &&
                        !itemInHand.containsEnchantment(MinerRadar.MINERRADAR)){
                    // Helmet-only Miner Radar with a GOLD lore line; the last of the helmet group
                    // before the chest-slot enchantments.
                    if(plugin.itemHandler.checkItem(itemInHand, "helmet")) {
                        itemInHand.addUnsafeEnchantment(MinerRadar.MINERRADAR, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.MINERRADAR);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //block
                if(itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 1 && itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 2){
                    // First tier of a two-tier enchantment. The outer test passes for any current
                    // level other than 1 and 2, which for a new item means level 0. Items that
                    // checkItem accepts as chestplate or elytra qualify. A single click never
                    // jumps two tiers, because the tier-I branch and the upgrade branch are the
                    // two halves of one if/else.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlockEnchant.BLOCK) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        itemInHand.addUnsafeEnchantment(BlockEnchant.BLOCK,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // Tier lines end in a roman numeral. The upgrade branch removes exactly
                        // this string, so its color, text and spacing here must match what the
                        // upgrade compares against.
                        lore.add(ChatColor.RED + plugin.enchantGUI.BLOCK + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlockEnchant.BLOCK) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        // Adding an enchantment the stack already has replaces its level, so the
                        // stack ends with one Block entry at level 2.
                        itemInHand.addUnsafeEnchantment(BlockEnchant.BLOCK, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                // equalsIgnoreCase against the full colored tier-I line drops the
                                // old lore entry and keeps every other line in order. A line with
                                // a different color prefix would not match and would stay.
                                if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.BLOCK + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.BLOCK + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //regain
                if (itemInHand.getItemMeta().getEnchantLevel(Regain.REGAIN) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regain.REGAIN) &&
                        !itemInHand.containsEnchantment(Regain.REGAIN)){
                    // Single-level Regain for chestplates and elytra, using the same three-part
                    // gate as the helmet group.
                    if(plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra")) {
                        itemInHand.addUnsafeEnchantment(Regain.REGAIN, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.REGAIN);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //absorb
                if (itemInHand.getItemMeta().getEnchantLevel(Absorb.ABSORB) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Absorb.ABSORB) &&
                        !itemInHand.containsEnchantment(Absorb.ABSORB)){
                    // Single-level Absorb for chestplates and elytra, with a BLUE lore line.
                    if(plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra")) {
                        itemInHand.addUnsafeEnchantment(Absorb.ABSORB, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.ABSORB);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                // TANK
                if(itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 2){
                    // Two-tier Tank for chestplates and elytra. Both tiers use BLUE, so the
                    // upgrade removes the BLUE tier-I line and appends a BLUE tier-II line.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Tank.TANK) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        itemInHand.addUnsafeEnchantment(Tank.TANK,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.TANK + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Tank.TANK) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Tank.TANK) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        // Level 1 becomes 2. A chestplate at Tank II gets nothing from this block.
                        itemInHand.addUnsafeEnchantment(Tank.TANK, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.BLUE + plugin.enchantGUI.TANK + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.TANK + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Regeneration
                if(itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 1 && itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 2){
                    // Two-tier Regeneration for chestplates and elytra. The lore uses the literal
                    // text Regen, not a name from enchantGUI, and the upgrade matches that same
                    // literal.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regeneration.REGEN) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        itemInHand.addUnsafeEnchantment(Regeneration.REGEN,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The upgrade branch removes exactly this RED "Regen I" string.
                        lore.add(ChatColor.RED + "Regen I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Regeneration.REGEN) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Regeneration.REGEN) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        // Level 1 becomes 2, and the RED "Regen I" line is swapped for "Regen II".
                        itemInHand.addUnsafeEnchantment(Regeneration.REGEN, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.RED + "Regen I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.RED + "Regen II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Emnity
                if (itemInHand.getItemMeta().getEnchantLevel(Emnity.EMNITY) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Emnity.EMNITY) &&
                        !itemInHand.containsEnchantment(Emnity.EMNITY)){
                    // Single-level Emnity for chestplates and elytra, with a DARK_BLUE line.
                    if(plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra")) {
                        itemInHand.addUnsafeEnchantment(Emnity.EMNITY, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_BLUE + plugin.enchantGUI.EMNITY);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //obsidian plate
                if(itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 1 && itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 2){
                    // Two-tier Obsidian Plate for chestplates and elytra; a new item gets level 1
                    // with a LIGHT_PURPLE line.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(ObsidianPlate.OBSIDIAN_PLATE) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        itemInHand.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.OBSIDIANPLATE + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(ObsidianPlate.OBSIDIAN_PLATE) &&
                            (plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra"))){
                        // Upgrade from level 1 to 2. Tier II is written in DARK_PURPLE, unlike
                        // tier I.
                        itemInHand.addUnsafeEnchantment(ObsidianPlate.OBSIDIAN_PLATE, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                // The removal test uses the tier-I color, LIGHT_PURPLE, which is
                                // how that line was written, so the old line is matched and
                                // dropped.
                                if(!line.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.OBSIDIANPLATE + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.OBSIDIANPLATE + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //craving
                if(itemInHand.getItemMeta().getEnchantLevel(Craving.CRAVING) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Craving.CRAVING) &&
                        !itemInHand.containsEnchantment(Craving.CRAVING)){
                    // Single-level Craving for chestplates and elytra, with a DARK_GREEN line.
                    if(plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "elytra")) {
                        itemInHand.addUnsafeEnchantment(Craving.CRAVING, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_GREEN + plugin.enchantGUI.CRAVING);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Debuff
                if (itemInHand.getItemMeta().getEnchantLevel(Debuff.DEBUFF) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Debuff.DEBUFF) &&
                        !itemInHand.containsEnchantment(Debuff.DEBUFF)){
                    // First of the leggings group (Debuff, Time Travel, Poisonous Thorns,
                    // Emergency Defence, Freeze, Cobweb, Food Pocket), all single-level and gated
                    // on items checkItem accepts as leggings.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(Debuff.DEBUFF, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.DEBUFF);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //TimeTravel
                if (itemInHand.getItemMeta().getEnchantLevel(TimeTravel.TIMETRAVEL) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(TimeTravel.TIMETRAVEL) &&
                        !itemInHand.containsEnchantment(TimeTravel.TIMETRAVEL)){
                    // Leggings-only Time Travel with a YELLOW line.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(TimeTravel.TIMETRAVEL, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.YELLOW + plugin.enchantGUI.TIMETRAVEL);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Poisonous
                if (itemInHand.getItemMeta().getEnchantLevel(PoisonousThorns.POISONOUSTHORNS) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(PoisonousThorns.POISONOUSTHORNS) &&
                        !itemInHand.containsEnchantment(PoisonousThorns.POISONOUSTHORNS)){
                    // Leggings-only Poisonous Thorns with a GREEN line.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(PoisonousThorns.POISONOUSTHORNS, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GREEN + plugin.enchantGUI.POISONOUSTHORNS);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Emergency Defense
                if (itemInHand.getItemMeta().getEnchantLevel(EmergencyDefence.EMERGENCYDEFENCE) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(EmergencyDefence.EMERGENCYDEFENCE) &&
                        !itemInHand.containsEnchantment(EmergencyDefence.EMERGENCYDEFENCE)){
                    // Leggings-only Emergency Defence with a RED line.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(EmergencyDefence.EMERGENCYDEFENCE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.EMERGENCYDEFENCE);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //freeze
                if (itemInHand.getItemMeta().getEnchantLevel(Freeze.FREEZE) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Freeze.FREEZE) &&
                        !itemInHand.containsEnchantment(Freeze.FREEZE)){
                    // Leggings-only Freeze with a BLUE line.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(Freeze.FREEZE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.FREEZE);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //web
                if (itemInHand.getItemMeta().getEnchantLevel(Cobweb.COBWEB) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Cobweb.COBWEB) &&
                        !itemInHand.containsEnchantment(Cobweb.COBWEB)){
                    // Leggings-only Cobweb with a WHITE line.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(Cobweb.COBWEB, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.WHITE + plugin.enchantGUI.COBWEB);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //food pocket
                if (itemInHand.getItemMeta().getEnchantLevel(FoodPocket.FOODPOCKET) != 1 &&
                    plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FoodPocket.FOODPOCKET) &&
                    !itemInHand.containsEnchantment(FoodPocket.FOODPOCKET)){
                    // Leggings-only Food Pocket with a YELLOW line. It is the last single-level
                    // leggings enchantment; Illusion and Molten below are tiered.
                    if(plugin.itemHandler.checkItem(itemInHand, "leggings")) {
                        itemInHand.addUnsafeEnchantment(FoodPocket.FOODPOCKET, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.YELLOW + plugin.enchantGUI.FOODPOCKET);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Illusion
                if(itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 1 && itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 2){
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Illusion.ILLUSION) &&
                            (plugin.itemHandler.checkItem(itemInHand, "leggings"))){
                        itemInHand.addUnsafeEnchantment(Illusion.ILLUSION,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.ILLUSION + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Illusion.ILLUSION) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Illusion.ILLUSION) &&
                            (plugin.itemHandler.checkItem(itemInHand, "leggings"))){
                        // Level 1 becomes 2, written in DARK_PURPLE.
                        itemInHand.addUnsafeEnchantment(Illusion.ILLUSION, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                // Matches the LIGHT_PURPLE tier-I line, which is how it was
                                // written.
                                if(!line.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.ILLUSION + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.ILLUSION + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Speed
                if (itemInHand.getItemMeta().getEnchantLevel(Speed.SPEED) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Speed.SPEED) &&
                        !itemInHand.containsEnchantment(Speed.SPEED)){
                    // First of the boots group (Speed, Jump, Slow Fall, Dolphin's Grace, Fire
                    // Boots, Flower), all single-level and gated on items checkItem accepts as
                    // boots.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(Speed.SPEED, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.SPEED);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Jump
                if (itemInHand.getItemMeta().getEnchantLevel(Jump.JUMP) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Jump.JUMP) &&
                        !itemInHand.containsEnchantment(Jump.JUMP)){
                    // Boots-only Jump with a BLUE line, the same color as Speed.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(Jump.JUMP, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.JUMP);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Slow fall
                if (itemInHand.getItemMeta().getEnchantLevel(SlowFall.SLOWFALL) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(SlowFall.SLOWFALL) &&
                        !itemInHand.containsEnchantment(SlowFall.SLOWFALL)){
                    // Boots-only Slow Fall with a BLUE line.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(SlowFall.SLOWFALL, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.SLOWFALL);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Dolphin's grace
                if (itemInHand.getItemMeta().getEnchantLevel(DolphinsGrace.DOLPHINSGRACE) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(DolphinsGrace.DOLPHINSGRACE) &&
                        !itemInHand.containsEnchantment(DolphinsGrace.DOLPHINSGRACE)){
                    // Boots-only Dolphin's Grace with a BLUE line.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(DolphinsGrace.DOLPHINSGRACE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.BLUE + plugin.enchantGUI.DOLPHINSGRACE);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //firebooots
                if (itemInHand.getItemMeta().getEnchantLevel(FireBoots.FIREBOOTS) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FireBoots.FIREBOOTS) &&
                        !itemInHand.containsEnchantment(FireBoots.FIREBOOTS)){
                    // Boots-only Fire Boots; unlike its neighbours, its lore does not come from
                    // enchantGUI.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(FireBoots.FIREBOOTS, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The Fire Boots name is built with alternating RED and GOLD codes before
                        // each letter. It is single-level, so no upgrade ever needs to match this
                        // string.
                        lore.add(ChatColor.RED + "F" + ChatColor.GOLD + "i" + ChatColor.RED + "r" + ChatColor.GOLD +"e " + ChatColor.RED + "B" + ChatColor.GOLD + "o" + ChatColor.RED + "o" + ChatColor.GOLD +"t" + ChatColor.RED + "s");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //flowers
                if (itemInHand.getItemMeta().getEnchantLevel(Flower.FLOWER) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Flower.FLOWER) &&
                        !itemInHand.containsEnchantment(Flower.FLOWER)){
                    // Boots-only Flower, with lore taken from enchantGUI.FLOWERS in YELLOW.
                    if(plugin.itemHandler.checkItem(itemInHand, "boots")) {
                        itemInHand.addUnsafeEnchantment(Flower.FLOWER, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.YELLOW + plugin.enchantGUI.FLOWERS);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Steal
                if(itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 2){
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Steal.STEAL) &&
                            (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))){
                        itemInHand.addUnsafeEnchantment(Steal.STEAL,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.STEAL + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Steal.STEAL) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Steal.STEAL) &&
                            (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe"))){
                        // Level 1 becomes 2 in DARK_PURPLE, after removing the LIGHT_PURPLE tier-I
                        // line.
                        itemInHand.addUnsafeEnchantment(Steal.STEAL, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.STEAL + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.STEAL + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Poison
                if(itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 1 && itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 2){
                    // Two-tier Poison for swords only; an axe is not accepted here, unlike Steal.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Poison.POISON) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Poison.POISON,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GREEN + plugin.enchantGUI.POISON + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Poison.POISON) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Poison.POISON) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Poison.POISON, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.GREEN + plugin.enchantGUI.POISON + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_GREEN + plugin.enchantGUI.POISON + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Blast
                if(itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 1 && itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 2){
                    // Two-tier Blast for swords only. Applying it also writes a cooldown entry for
                    // the player.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blast.BLAST) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Blast.BLAST,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.BLAST + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                        // Stores a deadline 5000 ms after now in plugin.blastCooldown for this
                        // player, replacing any earlier value. Example: applied at time T ms, the
                        // stored value is T+5000.
                        plugin.blastCooldown.put(player, System.currentTimeMillis() + 5000L);
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Blast.BLAST) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Blast.BLAST) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Blast.BLAST, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.BLAST + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_RED + plugin.enchantGUI.BLAST + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                        // The tier-II upgrade writes the same five-second deadline, so both tiers
                        // start the player's cooldown when the enchantment is applied.
                        plugin.blastCooldown.put(player, System.currentTimeMillis() + 5000L);
                    }
                }

                //Critical
                if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3){
                    // Three-tier Critical for swords. The outer test passes for levels other than
                    // 1, 2 and 3 and sets level 1, and the else chain picks the next step.
                    // Example: level 1 fails the outer test, passes the != 2 and != 3 test and
                    // becomes 2; level 2 reaches the last branch and becomes 3; level 3 matches
                    // nothing.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Critical.CRITICAL,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.CRITICAL + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            // Tier II: removes the RED tier-I line and writes a DARK_RED tier-II
                            // line.
                            itemInHand.addUnsafeEnchantment(Critical.CRITICAL,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.CRITICAL + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_RED + plugin.enchantGUI.CRITICAL + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        // Only level 2 reaches this point with the != 3 test passing, so only
                        // level 2 is raised to 3.
                        if(itemInHand.getItemMeta().getEnchantLevel(Critical.CRITICAL) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Critical.CRITICAL) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            itemInHand.addUnsafeEnchantment(Critical.CRITICAL, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    // Tier III removes the DARK_RED tier-II line, the color tier
                                    // II was written with, and appends tier III in DARK_PURPLE.
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_RED + plugin.enchantGUI.CRITICAL + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.CRITICAL + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                // Three-tier Life Steal for swords, with the same nested level chain and the same
                // RED, DARK_RED and DARK_PURPLE tier colors as Critical.
                if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 1 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3){
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.LIFESTEAL + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 2 && itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            // Level 1 becomes 2, replacing the RED tier-I line.
                            itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.LIFESTEAL + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_RED + plugin.enchantGUI.LIFESTEAL + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        // Level 2 becomes 3, replacing the DARK_RED tier-II line; level 3 is left
                        // unchanged.
                        if(itemInHand.getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LifeSteal.LIFESTEAL) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            itemInHand.addUnsafeEnchantment(LifeSteal.LIFESTEAL, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_RED + plugin.enchantGUI.LIFESTEAL + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.LIFESTEAL + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //light spirit
                if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 1 && itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 2){
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) &&
                            !itemInHand.containsEnchantment(LightSpirit.LIGHTSPIRIT) &&
                            plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // Lore alternates WHITE and GRAY per letter and ends with the numeral in
                        // LIGHT_PURPLE. The upgrade branch rebuilds this exact string to find and
                        // drop it.
                        lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    // Level 1 becomes 2. The new line keeps the striped name but ends in
                    // DARK_PURPLE.
                    if(itemInHand.getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) != 2 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LightSpirit.LIGHTSPIRIT) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(LightSpirit.LIGHTSPIRIT, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.LIGHT_PURPLE + "I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.WHITE + "L" + ChatColor.GRAY + "i" + ChatColor.WHITE + "g" + ChatColor.GRAY + "h" + ChatColor.WHITE + "t " + ChatColor.GRAY + "S" + ChatColor.WHITE + "p" + ChatColor.GRAY + "i" + ChatColor.WHITE + "r" + ChatColor.GRAY + "i" + ChatColor.WHITE + "t " + ChatColor.DARK_PURPLE + "II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }
                //bleed
                if(itemInHand.getItemMeta().getEnchantLevel(Bleed.BLEED) != 1 &&
                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Bleed.BLEED) &&
                !itemInHand.containsEnchantment(Bleed.BLEED)){
                    // Single-level Bleed for items checkItem accepts as sword or axe, with a
                    // DARK_RED line.
                    if (plugin.itemHandler.checkItem(itemInHand, "sword") || plugin.itemHandler.checkItem(itemInHand, "axe")) {
                        itemInHand.addUnsafeEnchantment(Bleed.BLEED,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_RED + plugin.enchantGUI.BLEED);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //lightning
                if(itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 1 && itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 2){
                    // Two-tier Lightning for items checkItem accepts as bow.
                    if (plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Lightning.LIGHTNING) &&
                            plugin.itemHandler.checkItem(itemInHand, "bow")) {
                        itemInHand.addUnsafeEnchantment(Lightning.LIGHTNING,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The numeral is colored GRAY, separately from the WHITE name, and the
                        // upgrade matches that whole two-color string.
                        lore.add(ChatColor.WHITE + plugin.enchantGUI.LIGHTNING + ChatColor.GRAY + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Lightning.LIGHTNING) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Lightning.LIGHTNING) &&
                            plugin.itemHandler.checkItem(itemInHand, "bow")){
                        itemInHand.addUnsafeEnchantment(Lightning.LIGHTNING, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.WHITE + plugin.enchantGUI.LIGHTNING + ChatColor.GRAY + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.WHITE + plugin.enchantGUI.LIGHTNING + ChatColor.GRAY + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //implant
                if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 1 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 2 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3){
                    // Three-tier Implant for bows. Tier colors run DARK_RED, LIGHT_PURPLE,
                    // DARK_PURPLE.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) &&
                            plugin.itemHandler.checkItem(itemInHand, "bow")){
                        itemInHand.addUnsafeEnchantment(Implant.IMPLANT,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_RED + plugin.enchantGUI.IMPLANT + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 2 && itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) &&
                                plugin.itemHandler.checkItem(itemInHand, "bow")){
                            // Level 1 becomes 2; the removal matches the DARK_RED tier-I line.
                            itemInHand.addUnsafeEnchantment(Implant.IMPLANT,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_RED + plugin.enchantGUI.IMPLANT+ " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.IMPLANT + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Implant.IMPLANT) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Implant.IMPLANT) &&
                                plugin.itemHandler.checkItem(itemInHand, "bow")){
                            // Level 2 becomes 3; the removal matches the LIGHT_PURPLE tier-II line
                            // written just above.
                            itemInHand.addUnsafeEnchantment(Implant.IMPLANT, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.IMPLANT + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.IMPLANT + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //deathangel
                if (itemInHand.getItemMeta().getEnchantLevel(DeathAngel.DEATHANGEL) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(DeathAngel.DEATHANGEL) &&
                        !itemInHand.containsEnchantment(DeathAngel.DEATHANGEL)){
                    // Single-level Death Angel for bows, with a DARK_PURPLE line.
                    if (plugin.itemHandler.checkItem(itemInHand, "bow")) {
                        itemInHand.addUnsafeEnchantment(DeathAngel.DEATHANGEL, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.DEATHANGEL);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //focus fire
                if (itemInHand.getItemMeta().getEnchantLevel(FocusFire.FOCUSFIRE) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FocusFire.FOCUSFIRE) &&
                        !itemInHand.containsEnchantment(FocusFire.FOCUSFIRE)){
                    // Single-level Focus Fire for bows.
                    if (plugin.itemHandler.checkItem(itemInHand, "bow")) {
                        itemInHand.addUnsafeEnchantment(FocusFire.FOCUSFIRE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // Literal lore text with two asterisks, not a name from enchantGUI.
                        lore.add(ChatColor.LIGHT_PURPLE + "Focus Fire **");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //storm
                if (itemInHand.getItemMeta().getEnchantLevel(Storm.STORM) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Storm.STORM) &&
                        !itemInHand.containsEnchantment(Storm.STORM)){
                    // Single-level Storm for swords.
                    if (plugin.itemHandler.checkItem(itemInHand, "sword")) {
                        itemInHand.addUnsafeEnchantment(Storm.STORM, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The enchantGUI name is followed by four asterisks.
                        lore.add(ChatColor.LIGHT_PURPLE + plugin.enchantGUI.STORM + " ****");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Sturdy
                if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 1 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3){
                    // Three-tier Sturdy for items checkItem accepts as shield, with RED, DARK_RED
                    // and DARK_PURPLE tier lines.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) &&
                            plugin.itemHandler.checkItem(itemInHand, "shield")){
                        itemInHand.addUnsafeEnchantment(Sturdy.STURDY,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.STURDY + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) &&
                                plugin.itemHandler.checkItem(itemInHand, "shield")){
                            // Level 1 becomes 2, replacing the RED tier-I line.
                            itemInHand.addUnsafeEnchantment(Sturdy.STURDY,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.STURDY + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_RED + plugin.enchantGUI.STURDY + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Sturdy.STURDY) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sturdy.STURDY) &&
                                plugin.itemHandler.checkItem(itemInHand, "shield")){
                            // Level 2 becomes 3, replacing the DARK_RED tier-II line.
                            itemInHand.addUnsafeEnchantment(Sturdy.STURDY, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_RED + plugin.enchantGUI.STURDY + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.STURDY + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //molten
                if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 1 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3){
                    // Three-tier Molten for leggings, with the same color progression as Sturdy.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) &&
                                plugin.itemHandler.checkItem(itemInHand, "leggings")){
                        itemInHand.addUnsafeEnchantment(Molten.MOLTEN, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.RED + plugin.enchantGUI.MOLTEN + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) &&
                                plugin.itemHandler.checkItem(itemInHand, "leggings")){
                            itemInHand.addUnsafeEnchantment(Molten.MOLTEN,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.RED + plugin.enchantGUI.MOLTEN + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_RED + plugin.enchantGUI.MOLTEN + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Molten.MOLTEN) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Molten.MOLTEN) &&
                                plugin.itemHandler.checkItem(itemInHand, "leggings")){
                            // Top tier: level 2 becomes 3, and level 3 gets nothing from this
                            // block.
                            itemInHand.addUnsafeEnchantment(Molten.MOLTEN, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_RED + plugin.enchantGUI.MOLTEN + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_PURPLE + plugin.enchantGUI.MOLTEN + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //Lucky Treasure
                if(itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 1 && itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 2){
                    // Two-tier Lucky Treasure for items checkItem accepts as shovel.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LuckyTreasure.LUCKTREASURE) &&
                    plugin.itemHandler.checkItem(itemInHand, "shovel")){
                        itemInHand.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The tier-I line has no numeral: it is just the GOLD name.
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.LUCKYTREASURE);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(LuckyTreasure.LUCKTREASURE) &&
                            plugin.itemHandler.checkItem(itemInHand, "shovel")){
                        itemInHand.addUnsafeEnchantment(LuckyTreasure.LUCKTREASURE,2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                // Uses contains, not exact equality, because the tier-I line is
                                // just the GOLD name. This also removes any other lore line
                                // containing that colored name. Tier II then appends the name with
                                // a GREEN numeral.
                                if(!line.contains(ChatColor.GOLD + plugin.enchantGUI.LUCKYTREASURE)){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.LUCKYTREASURE + ChatColor.GREEN + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //vein
                if (itemInHand.getItemMeta().getEnchantLevel(Vein.VEIN) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Vein.VEIN) &&
                        !itemInHand.containsEnchantment(Vein.VEIN)){
                    // Single-level Vein for pickaxes, with a GOLD line.
                    if (plugin.itemHandler.checkItem(itemInHand, "pickaxe")) {
                        itemInHand.addUnsafeEnchantment(Vein.VEIN, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.VEIN);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //chunk
                if (itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 2 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4){
                    // Four-tier Chunk for pickaxes. Each nested else narrows the current level by
                    // one, so 0→1, 1→2, 2→3, 3→4, and level 4 matches no branch. All tiers use
                    // YELLOW lore, and each upgrade removes only the line of the tier just below.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) &&
                            plugin.itemHandler.checkItem(itemInHand, "pickaxe")){
                        itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 2 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) &&
                                plugin.itemHandler.checkItem(itemInHand, "pickaxe")){
                            // Level 1 becomes 2.
                            itemInHand.addUnsafeEnchantment(Chunk.CHUNK,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 3 && itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) &&
                                plugin.itemHandler.checkItem(itemInHand, "pickaxe")){
                            // Level 2 becomes 3.
                            itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                        }else{
                            if(itemInHand.getItemMeta().getEnchantLevel(Chunk.CHUNK) != 4 &&
                                    plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Chunk.CHUNK) &&
                                    plugin.itemHandler.checkItem(itemInHand, "pickaxe")){
                                // Level 3 becomes 4, the highest tier this block writes.
                                itemInHand.addUnsafeEnchantment(Chunk.CHUNK, 4);
                                ItemMeta meta = itemInHand.getItemMeta();
                                lore.clear();
                                if(meta.hasLore()){
                                    for (String line : meta.getLore()){
                                        if(!line.equalsIgnoreCase(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " III")){
                                            lore.add(line);
                                        }
                                    }
                                }
                                lore.add(ChatColor.YELLOW + plugin.enchantGUI.CHUNK + " IV");
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);
                                success = true;
                            }
                        }
                    }
                }

                //DeForestation
                if (itemInHand.getItemMeta().getEnchantLevel(Deforestation.DEFORESTATION) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Deforestation.DEFORESTATION) &&
                        !itemInHand.containsEnchantment(Deforestation.DEFORESTATION)){
                    // Single-level Deforestation, gated only on checkItem accepting 'axe'.
                    if (plugin.itemHandler.checkItem(itemInHand, "axe")) {
                        itemInHand.addUnsafeEnchantment(Deforestation.DEFORESTATION, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_GRAY + plugin.enchantGUI.DEFORESTATION);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Luck
                if(itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 1 && itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 2){
                    // Two-tier Luck for items checkItem accepts as rod, with GOLD lore for both
                    // tiers.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Luck.LUCK) &&
                            plugin.itemHandler.checkItem(itemInHand, "rod")){
                        itemInHand.addUnsafeEnchantment(Luck.LUCK,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.LUCK + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else {
                    if(itemInHand.getItemMeta().getEnchantLevel(Luck.LUCK) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Luck.LUCK) &&
                    plugin.itemHandler.checkItem(itemInHand, "rod")){
                        // Level 1 becomes 2, replacing the GOLD tier-I line.
                        itemInHand.addUnsafeEnchantment(Luck.LUCK, 2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.GOLD + plugin.enchantGUI.LUCK + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.LUCK + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Unbreaking
                if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 1 &&
                itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 2 &&
                itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 &&
                itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4){
                    // Custom Unbreaking accepts the widest set here: fourteen checkItem keywords
                    // covering tools, weapons, shields, armor and elytra. Besides the custom
                    // enchantment, it sets the vanilla DURABILITY enchantment three levels above
                    // the custom tier: I→4, II→5, III→6, IV→7.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) &&
                            (plugin.itemHandler.checkItem(itemInHand, "bow") || plugin.itemHandler.checkItem(itemInHand, "trident") ||
                                    plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                    plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                    plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                    plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                    plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra")||
                                    plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))){
                        itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        // This removal acts on the stack after the meta was already read, so the
                        // final vanilla level comes from the meta. addEnchant with true replaces
                        // whatever DURABILITY level the meta held, and setItemMeta writes it back.
                        if(itemInHand.containsEnchantment(Enchantment.DURABILITY)){
                            itemInHand.removeEnchantment(Enchantment.DURABILITY);
                        }
                        // The true flag lets level 4 through, above vanilla's own maximum for this
                        // enchantment.
                        meta.addEnchant(Enchantment.DURABILITY,4,true);
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The DARK_GRAY [CE] prefix is part of the string that every later
                        // Unbreaking tier matches when it removes the previous line.
                        lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    // Reached for levels 1 to 4. Only level 1 passes this test and is raised to 2,
                    // with vanilla DURABILITY set to 5.
                    if(itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 2 &&
                            itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 &&
                            itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4){
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) &&
                            (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") ||
                                    plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                    plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                    plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                    plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                    plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra")||
                                    plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))){
                        itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING,2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        if(itemInHand.containsEnchantment(Enchantment.DURABILITY)){
                            itemInHand.removeEnchantment(Enchantment.DURABILITY);
                        }
                        // Custom tier 2 maps to vanilla level 5.
                        meta.addEnchant(Enchantment.DURABILITY,5,true);
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                    }else {
                        // Only level 2 passes, so it becomes 3 with vanilla level 6.
                        if (itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 3 &&
                                itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4) {
                            if (plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) &&
                                    (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") ||
                                            plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                            plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                            plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                            plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                            plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") ||
                                            plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
                                itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 3);
                                ItemMeta meta = itemInHand.getItemMeta();
                                if (itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
                                    itemInHand.removeEnchantment(Enchantment.DURABILITY);
                                }
                                // Custom tier 3 maps to vanilla level 6.
                                meta.addEnchant(Enchantment.DURABILITY, 6, true);
                                lore.clear();
                                if (meta.hasLore()) {
                                    for (String line : meta.getLore()) {
                                        if (!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " II")) {
                                            lore.add(line);
                                        }
                                    }
                                }
                                lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " III");
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);
                                success = true;
                            }
                        } else {
                            // Only level 3 reaches this branch with the != 4 test passing. Level 4
                            // gets nothing, and may then trigger the maximum-level message if that
                            // is Unbreaking's reported maximum.
                            if (itemInHand.getItemMeta().getEnchantLevel(Unbreaking.UNBREAKING) != 4 &&
                                    plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Unbreaking.UNBREAKING) &&
                                    (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") ||
                                            plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                            plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                            plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                            plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                            plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra") ||
                                            plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))) {
                                itemInHand.addUnsafeEnchantment(Unbreaking.UNBREAKING, 4);
                                ItemMeta meta = itemInHand.getItemMeta();
                                if (itemInHand.containsEnchantment(Enchantment.DURABILITY)) {
                                    itemInHand.removeEnchantment(Enchantment.DURABILITY);
                                }
                                // Custom tier 4 maps to vanilla level 7.
                                meta.addEnchant(Enchantment.DURABILITY, 7, true);
                                lore.clear();
                                if (meta.hasLore()) {
                                    for (String line : meta.getLore()) {
                                        if (!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " III")) {
                                            lore.add(line);
                                        }
                                    }
                                }
                                lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.UNBREAKING + " IV");
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);
                                success = true;
                            }
                        }
                    }
                }
                //PROTECTION
                if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 1 &&
                        itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 2 &&
                        itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 &&
                        itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4){
                    // Protection is armor-only (boots, leggings, chestplate, helmet; no elytra).
                    // It sets vanilla PROTECTION_ENVIRONMENTAL to the custom tier plus four: I→5,
                    // II→6, III→7, IV→8. The level is written through the meta with the
                    // restriction flag, so levels above vanilla's maximum are kept.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) &&
                            (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") ||
                                    plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))){
                        itemInHand.addUnsafeEnchantment(Protection.PROTECTION,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        // As with Unbreaking, the stack-level removal happens after the meta copy
                        // was taken. The addEnchant call below sets the value that setItemMeta
                        // writes back.
                        if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)){
                            itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
                        }
                        // Custom tier 1 maps to vanilla level 5.
                        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,5,true);
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 2 &&
                            itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 &&
                            itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) &&
                                (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") ||
                                        plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))){
                            // Level 1 becomes 2, with vanilla level 6.
                            itemInHand.addUnsafeEnchantment(Protection.PROTECTION,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)){
                                itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
                            }
                            meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,6,true);
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 3 &&
                                itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4){
                            if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) &&
                                    (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") ||
                                            plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))){
                                // Level 2 becomes 3, with vanilla level 7.
                                itemInHand.addUnsafeEnchantment(Protection.PROTECTION,3);
                                ItemMeta meta = itemInHand.getItemMeta();
                                if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)){
                                    itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
                                }
                                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,7,true);
                                lore.clear();
                                if(meta.hasLore()){
                                    for (String line : meta.getLore()){
                                        if(!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " II")){
                                            lore.add(line);
                                        }
                                    }
                                }
                                lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " III");
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);
                                success = true;
                            }
                        }else{
                            if(itemInHand.getItemMeta().getEnchantLevel(Protection.PROTECTION) != 4 &&
                                    plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Protection.PROTECTION) &&
                                    (plugin.itemHandler.checkItem(itemInHand, "boots") || plugin.itemHandler.checkItem(itemInHand, "leggings") ||
                                            plugin.itemHandler.checkItem(itemInHand, "chestplate") || plugin.itemHandler.checkItem(itemInHand, "helmet"))){
                                // Level 3 becomes 4, with vanilla level 8; a level 4 item gets
                                // nothing.
                                itemInHand.addUnsafeEnchantment(Protection.PROTECTION,4);
                                ItemMeta meta = itemInHand.getItemMeta();
                                if(itemInHand.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)){
                                    itemInHand.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
                                }
                                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,8,true);
                                lore.clear();
                                if(meta.hasLore()){
                                    for (String line : meta.getLore()){
                                        if(!line.equalsIgnoreCase(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " III")){
                                            lore.add(line);
                                        }
                                    }
                                }
                                lore.add(ChatColor.DARK_GRAY + "[CE] " + plugin.enchantGUI.PROTECTION + " IV");
                                meta.setLore(lore);
                                itemInHand.setItemMeta(meta);
                                success = true;
                            }
                        }
                    }
                }

                //AUTO REPAIR
                if(itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 1 &&
                        itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 2){
                    // Auto Repair accepts the same fourteen item kinds as Unbreaking. The level is
                    // written twice, once on the stack and once on the meta, so the meta written
                    // back by setItemMeta carries the same level.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoRepair.AUTOREPAIR) &&
                            (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") ||
                                    plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                    plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                    plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                    plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                    plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra")||
                                    plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))){
                        itemInHand.addUnsafeEnchantment(AutoRepair.AUTOREPAIR,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        // Redundant with the stack call above only in effect: both set level 1,
                        // and this is the copy that setItemMeta stores.
                        meta.addEnchant(AutoRepair.AUTOREPAIR, 1,true);
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GREEN + plugin.enchantGUI.AUTOREPAIR + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(AutoRepair.AUTOREPAIR) != 2 &&
                            plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(AutoRepair.AUTOREPAIR) &&
                            (plugin.itemHandler.checkItem(itemInHand, "trident") || plugin.itemHandler.checkItem(itemInHand, "bow") ||
                                    plugin.itemHandler.checkItem(itemInHand, "rod") || plugin.itemHandler.checkItem(itemInHand, "axe") ||
                                    plugin.itemHandler.checkItem(itemInHand, "pickaxe") || plugin.itemHandler.checkItem(itemInHand, "sword") ||
                                    plugin.itemHandler.checkItem(itemInHand, "hoe") || plugin.itemHandler.checkItem(itemInHand, "shield") ||
                                    plugin.itemHandler.checkItem(itemInHand, "shovel") || plugin.itemHandler.checkItem(itemInHand, "chestplate") ||
                                    plugin.itemHandler.checkItem(itemInHand, "helmet") || plugin.itemHandler.checkItem(itemInHand, "elytra")||
                                    plugin.itemHandler.checkItem(itemInHand, "leggings") || plugin.itemHandler.checkItem(itemInHand, "boots"))){
                        // Level 1 becomes 2 on both the stack and the meta, and the GREEN tier-I
                        // line is replaced.
                        itemInHand.addUnsafeEnchantment(AutoRepair.AUTOREPAIR,2);
                        ItemMeta meta = itemInHand.getItemMeta();
                        meta.addEnchant(AutoRepair.AUTOREPAIR, 2,true);
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                if(!line.equalsIgnoreCase(ChatColor.GREEN + plugin.enchantGUI.AUTOREPAIR + " I")){
                                    lore.add(line);
                                }
                            }
                        }
                        lore.add(ChatColor.GREEN + plugin.enchantGUI.AUTOREPAIR + " II");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //Sharpen
                if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 1 &&
                        itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 2 &&
                        itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3){
                    // Three-tier Sharpen for swords, with GOLD lore for every tier.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) &&
                    plugin.itemHandler.checkItem(itemInHand, "sword")){
                        itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GOLD + plugin.enchantGUI.SHARPEN + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 2 && itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            // Level 1 becomes 2.
                            itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.GOLD + plugin.enchantGUI.SHARPEN + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.GOLD + plugin.enchantGUI.SHARPEN + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(Sharpen.SHARPEN) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Sharpen.SHARPEN) &&
                                plugin.itemHandler.checkItem(itemInHand, "sword")){
                            // Level 2 becomes 3; a level 3 sword gets nothing from this block.
                            itemInHand.addUnsafeEnchantment(Sharpen.SHARPEN, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.GOLD + plugin.enchantGUI.SHARPEN + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.GOLD + plugin.enchantGUI.SHARPEN + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //Omnivamp
                if (itemInHand.getItemMeta().getEnchantLevel(Omnivamp.OMNIVAMP) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(Omnivamp.OMNIVAMP) &&
                        !itemInHand.containsEnchantment(Omnivamp.OMNIVAMP)){
                    // Single-level Omnivamp for items checkItem accepts as chestplate only. Unlike
                    // the other chest-slot blocks, elytra are not accepted.
                    if (plugin.itemHandler.checkItem(itemInHand, "chestplate")) {
                        itemInHand.addUnsafeEnchantment(Omnivamp.OMNIVAMP, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.DARK_RED + plugin.enchantGUI.OMNIVAMP);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //FrostArrow
                if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 1 &&
                        itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 2 &&
                        itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3){
                    // Three-tier Frost Arrow for bows, with AQUA lore for every tier.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) &&
                            plugin.itemHandler.checkItem(itemInHand, "bow")){
                        itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.AQUA + plugin.enchantGUI.FROST_ARROW  + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 2 &&
                            itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) &&
                                plugin.itemHandler.checkItem(itemInHand, "bow")){
                            // Level 1 becomes 2.
                            itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW,2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.AQUA + plugin.enchantGUI.FROST_ARROW + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.AQUA + plugin.enchantGUI.FROST_ARROW  + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(FrostArrow.FROSTARROW) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(FrostArrow.FROSTARROW) &&
                                plugin.itemHandler.checkItem(itemInHand, "bow")){
                            // Level 2 becomes 3.
                            itemInHand.addUnsafeEnchantment(FrostArrow.FROSTARROW, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.AQUA + plugin.enchantGUI.FROST_ARROW + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.AQUA + plugin.enchantGUI.FROST_ARROW  + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //Blinding Arrow
                if (itemInHand.getItemMeta().getEnchantLevel(BlindingArrow.BLINDINGARROW) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(BlindingArrow.BLINDINGARROW) &&
                        !itemInHand.containsEnchantment(BlindingArrow.BLINDINGARROW)){
                    // Single-level Blinding Arrow for bows, with a GRAY line.
                    if (plugin.itemHandler.checkItem(itemInHand, "bow")) {
                        itemInHand.addUnsafeEnchantment(BlindingArrow.BLINDINGARROW, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GRAY + plugin.enchantGUI.BLINDING_ARROW);
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                //haste aura
                if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 1 &&
                        itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 2 &&
                        itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3){
                    // Three-tier Haste Aura for helmets, with GREEN lore for every tier.
                    if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) &&
                            plugin.itemHandler.checkItem(itemInHand, "helmet")){
                        itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA,1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        lore.add(ChatColor.GREEN + plugin.enchantGUI.HASTE_AURA  + " I");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }else{
                    if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 2 &&
                            itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3){
                        if(plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) &&
                                plugin.itemHandler.checkItem(itemInHand, "helmet")){
                            // Level 1 becomes 2.
                            itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA, 2);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.GREEN + plugin.enchantGUI.HASTE_AURA + " I")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.GREEN + plugin.enchantGUI.HASTE_AURA + " II");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }else{
                        if(itemInHand.getItemMeta().getEnchantLevel(HasteAura.HASTEAURA) != 3 &&
                                plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(HasteAura.HASTEAURA) &&
                                plugin.itemHandler.checkItem(itemInHand, "helmet")){
                            // Level 2 becomes 3.
                            itemInHand.addUnsafeEnchantment(HasteAura.HASTEAURA, 3);
                            ItemMeta meta = itemInHand.getItemMeta();
                            lore.clear();
                            if(meta.hasLore()){
                                for (String line : meta.getLore()){
                                    if(!line.equalsIgnoreCase(ChatColor.GREEN + plugin.enchantGUI.HASTE_AURA + " II")){
                                        lore.add(line);
                                    }
                                }
                            }
                            lore.add(ChatColor.GREEN + plugin.enchantGUI.HASTE_AURA  + " III");
                            meta.setLore(lore);
                            itemInHand.setItemMeta(meta);
                            success = true;
                        }
                    }
                }

                //Soul eater
                if (itemInHand.getItemMeta().getEnchantLevel(SoulEater.SOULEATER) != 1 &&
                        plugin.registerPlayerEnchant.get(player.getName()).containsEnchantment(SoulEater.SOULEATER) &&
                        !itemInHand.containsEnchantment(SoulEater.SOULEATER)){
                    // Single-level Soul Eater for swords.
                    if (plugin.itemHandler.checkItem(itemInHand, "sword")) {
                        itemInHand.addUnsafeEnchantment(SoulEater.SOULEATER, 1);
                        ItemMeta meta = itemInHand.getItemMeta();
                        lore.clear();
                        if(meta.hasLore()){
                            for (String line : meta.getLore()){
                                lore.add(line);
                            }
                        }
                        // The lore starts the counter text at 0 souls inside brackets. This is the
                        // layout written when the enchantment is first added.
                        lore.add(ChatColor.DARK_PURPLE + "Soul Eater [" + ChatColor.WHITE + "0" + ChatColor.DARK_RED + " Soul collected" + ChatColor.DARK_PURPLE + "]");
                        meta.setLore(lore);
                        itemInHand.setItemMeta(meta);
                        success = true;
                    }
                }

                // Check if the item in main hand already has one of the book's enchantments at max level
                if(plugin.registerPlayerEnchant.containsKey(player.getName()) && maxedLevel(player, player.getInventory().getItemInMainHand())){
                    if(!success){
                        // Removing the entry means the player must right-click a book again before
                        // another attempt.
                        plugin.registerPlayerEnchant.remove(player.getName());
                        player.sendMessage(plugin.translator.getPack().maxEnchantMSG());
                        return;
                    }
                }

            }
            // Stores a time 2000 ms after now in plugin.justEnchantItem for this player before the
            // book is removed.
            if(success){
                plugin.justEnchantItem.put(player, System.currentTimeMillis() + 2000L);
                // Inventory.removeItem takes one book from any stack similar to the copy made
                // when it was registered, so a split stack still pays and identical books stay.
                // The container guards above keep that book in the player's own inventory until
                // this point.
                itemToRemove.setAmount(1);
                player.getInventory().removeItem(itemToRemove);
                // The confirmation names the book, taken from the stored copy, not the enchanted
                // item.
                player.sendMessage(itemToRemove.getItemMeta().getDisplayName() + ChatColor.WHITE + " is applied");
                // Clearing the entry ends the flow. Further right-clicks with this item reach none
                // of the blocks until a new book is registered.
                plugin.registerPlayerEnchant.remove(player.getName());
                // Spawns 100 firework spark particles at the player's location. The sound that
                // follows uses volume 20, which widens the distance at which it is heard, and
                // pitch 2.
                player.getLocation().getWorld().spawnParticle(Particle.FIREWORKS_SPARK, player.getLocation(), 100);
                player.getLocation().getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_BLAST, 20, 2);
            }else {
                // Failure path: no block applied and the maximum-level check did not return. When
                // the hand still holds a non-air item, the player is told which material the book
                // cannot go on and the entry is removed, so the book must be registered again. Any
                // exception inside is caught and ignored; if it happens before the remove call,
                // the entry stays.
                try {
                    // itemToRemove is always set by now, because the branch that leaves it as air
                    // returns earlier. An empty hand also returned earlier, so in practice these
                    // tests pass.
                    if (player.getInventory().getItemInMainHand() != null &&
                            itemToRemove != null &&
                            player.getInventory().getItemInMainHand().getType() != Material.AIR) {
                        // getType().toString() gives the Material enum constant name, such as
                        // DIAMOND_PICKAXE, which is handed to the translator's message along with
                        // the book's display name.
                        player.sendMessage(plugin.translator.getPack().readyToApplyMSGFailed(itemToRemove.getItemMeta().getDisplayName(), player.getInventory().getItemInMainHand().getType().toString()));
                        plugin.registerPlayerEnchant.remove(player.getName());
                    }
                } catch (Exception e) {

                }
            }
        }
    }
}
