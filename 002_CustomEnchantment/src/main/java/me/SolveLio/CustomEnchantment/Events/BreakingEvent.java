/*
 * Reacts to players hitting and breaking blocks, mostly according to custom enchantments on the
 * main-hand item, with each break handler acting independently of the others. Telepathy moves
 * drops into the inventory, Experience spawns bonus orbs, and AutoSmelt replaces drops with
 * plugin.itemHandler.blocksMined results. LuckyTreasure drops treasure or places a loot chest,
 * Vein and Chunk break blocks around the target, and Deforestation fells a column of logs. Most
 * handlers follow one pattern: check the held item's meta and enchantment, skip creative and
 * spectator players, and cancel when plugin.worldGuard.canBreak refuses. Shared state lives on the
 * plugin (Chunk cooldowns, enchanted trees, chunk radii and cooldown seconds) and in
 * DataHolder.treasures, and onBlockBreak runs at MONITOR, after the default-priority handlers have
 * set drop and cancel flags.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.Collection;
import java.util.Objects;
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
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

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
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Every break handler below receives the same BlockBreakEvent. None sets ignoreCancelled, so each
 * runs even after another handler has cancelled the event, unless it checks isCancelled itself, as
 * onBlockBreak and chunkMine do.
 */
public class BreakingEvent implements Listener {
    /**
     * Plugin instance through which the handlers reach worldGuard, itemHandler, enchanted_tree,
     * chunkCooldown and the chunk radius and cooldown settings.
     */
    private CustomEnchantmentMain plugin;
    /**
     * Source of the orb sizes used by breakExperience; it is built once per listener from the same
     * plugin.
     */
    private ExperienceModifier expMod;

    /**
     * The listener must be given the live plugin, because every handler reads plugin fields at
     * event time rather than copying them here.
     */
    public BreakingEvent(CustomEnchantmentMain plugin){
        this.plugin = plugin;
        this.expMod = new ExperienceModifier(plugin);
    }

    /**
     * At LOWEST priority this runs before other interact listeners, so a cancellation made here is
     * already visible to them.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    private void interact(PlayerInteractEvent event){
        // Only left clicks on a block matter; right clicks and clicks in the air pass through
        // untouched.
        if(!event.getAction().equals(Action.LEFT_CLICK_BLOCK))
            return;

        if(event.getClickedBlock() == null)
            return;

        // The player's UUID as a string plus the block location are handed to
        // plugin.worldGuard.canAttack; a refusal cancels the click itself.
        if(!plugin.worldGuard.canAttack(event.getPlayer().getUniqueId().toString(), event.getClickedBlock().getLocation())){
            // its a region check
            event.setCancelled(true);
        }
    }

    /**
     * Puts broken-block drops straight into the player's inventory for Telepathy. Running at
     * MONITOR means it sees the cancel and drop flags left by the default-priority handlers, for
     * example a lucky chest's cancellation.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onBlockBreak(BlockBreakEvent event) {
        // A break cancelled earlier, such as by luckyTreasure placing a chest or a region refusal,
        // gives no items.
        if(event.isCancelled())
            return;
        
        if (event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() == false) {
            return;
        }
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(Telepathy.TELEPATHY) == false) {
            return;
        }

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        // firstEmpty returns -1 when no slot is free; returning here, before setDropItems(false),
        // lets the block drop normally instead of losing the items.
        if (event.getPlayer().getInventory().firstEmpty() == -1) {
            return;
        }

        // Blocks whose state is a Container are left to the normal break so their drops are not
        // handled here.
        if(event.getBlock().getState() instanceof Container){
            // prob a chest
            return;
        }

        // A refused region check cancels the whole break, not just the Telepathy transfer.
        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        // Normal drops are switched off from this point on, so every early return below leaves the
        // block with no world drops from this event.
        event.setDropItems(false);

        Player player = event.getPlayer();
        Block block = event.getBlock();
        ItemStack item = new ItemStack(Material.AIR);
        // Drops are computed for the held tool, so its enchantments such as Silk Touch or Fortune
        // shape what is collected.
        Collection<ItemStack> drops = block.getDrops(player.getInventory().getItemInMainHand());
        // Nothing to transfer, for example a block that gives nothing with this tool; world drops
        // have already been disabled above.
        if(drops.isEmpty())
            return;
        
        // With AutoSmelt, blocks that have a smelted form (blocksMined result not AIR) are left to
        // breakAutoSmelt, which ran earlier at NORMAL priority and drops the smelted items in the
        // world.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)){
            if(plugin.itemHandler.blocksMined(block).getType() != Material.AIR)
                return;
        }

        // A data value of 7 is the fully grown wheat stage. Seeds are added on top of the single
        // drop given at the end. The two draws are independent: 3 seeds with a 0.2 chance, 4 with
        // 0.8 × 0.5 = 0.4, and 2 otherwise (0.4).
        if(block.getType() == Material.WHEAT & block.getData() == 7) {
            item.setType(Material.WHEAT_SEEDS);
            int number_of_items;
            // Each addItem call adds the one-item stack, so the loop count equals the number of
            // items given.
            if (Math.random()<.2) {
                number_of_items = 3;
            }else if(Math.random()<.50){
                number_of_items = 4;
            }
            else{
                number_of_items=2;
            }
            for(int i =0; i<number_of_items; i++)
                player.getInventory().addItem(item);
        }
        // Fully grown carrots: 3 with 0.4, 4 with 0.6 × 0.3 = 0.18, 5 with 0.42 × 0.1 = 0.042, and
        // 2 with the remaining 0.378, each branch drawing a fresh random number.
        if(block.getType()==Material.CARROTS && block.getData()==7){
            item.setType(Material.CARROT);
            int number_of_items;
            if (Math.random()<.4) {
                number_of_items = 3;
            }else if(Math.random()<.3){
                number_of_items = 4;
            }
            else if(Math.random()<.1){
                number_of_items = 5;
            }
            else{
                number_of_items=2;
            }
            for(int i =0; i<number_of_items; i++)
                player.getInventory().addItem(item);
        }
        // Potatoes use the same odds as carrots: 0.4 for 3, 0.18 for 4, 0.042 for 5, and 0.378 for
        // 2.
        if(block.getType()==Material.POTATOES&& block.getData()==7){
            item.setType(Material.POTATO);
            int number_of_items;
            if (Math.random()<.4) {
                number_of_items = 3;
            }else if(Math.random()<.3){
                number_of_items = 4;
            }
            else if(Math.random()<.1){
                number_of_items = 5;
            }
            else{
                number_of_items=2;
            }
            for(int i =0; i<number_of_items; i++)
                player.getInventory().addItem(item);
        }
        // For beetroots the fully grown data value is 3. Extra beetroot seeds are 3 with a 0.4
        // chance, otherwise 2.
        if(block.getType()==Material.BEETROOTS && block.getData()==3){
            int number_of_items;
            if (Math.random()<.4) {
                number_of_items = 3;
            }else{
                number_of_items=2;
            }
            item.setType(Material.BEETROOT_SEEDS);
            for(int i =0; i<number_of_items; i++)
                player.getInventory().addItem(item);
        }
        // Only the first stack of the computed drops goes into the inventory; if several stacks
        // were computed, the rest are not given.
        player.getInventory().addItem(drops.iterator().next());
    }
    /**
     * Clears a whole enchanted tree from plugin.enchanted_tree when any of its recorded parts is
     * broken as an oak log or oak leaves. This handler checks no enchantment, game mode or region.
     */
    @EventHandler
    public void breakEnchantedTree(BlockBreakEvent event){
        if(!event.getBlock().getType().equals(Material.OAK_LOG) && !event.getBlock().getType().equals(Material.OAK_LEAVES)) return;
        
        // Location.equals compares world, coordinates, yaw and pitch, so the stored parts must be
        // block-aligned locations with zero yaw and pitch for contains to match this block
        // location.
        Location loc = event.getBlock().getLocation();
        // The map's keys are tree locations and its values hold the locations of every block
        // belonging to that tree.
        for(Location tree : plugin.enchanted_tree.enchanted_tree.keySet()){
            if(plugin.enchanted_tree.enchanted_tree.get(tree).contains(loc)) {
                // Every recorded part is set to AIR directly, so none of those blocks drops items;
                // the broken block itself still follows the event.
                for(Location part : plugin.enchanted_tree.enchanted_tree.get(tree))
                    loc.getWorld().getBlockAt(part).setType(Material.AIR);

                // Removing while iterating keySet is only tolerated because the loop breaks right
                // after; another iteration would throw ConcurrentModificationException.
                plugin.enchanted_tree.enchanted_tree.remove(tree);
                event.getBlock().getWorld().playSound(event.getBlock().getLocation(), Sound.BLOCK_AMETHYST_BLOCK_BREAK,3,3);
                // The lightning is only an effect, struck at the tree's key location rather than
                // at the broken block.
                event.getBlock().getWorld().strikeLightningEffect(tree);
                event.getBlock().getWorld().playSound(event.getBlock().getLocation(), Sound.PARTICLE_SOUL_ESCAPE,2,2);
                break;
            }
        }
    }

    /**
     * Spawns bonus experience orbs at the player's feet when a block is broken with the Experience
     * enchantment. Each category check below runs independently, so a block listed in several
     * itemHandler categories can yield several orbs.
     */
    @EventHandler
    public void breakExperience(BlockBreakEvent event){
        // The meta and enchantment are checked before any world or random work, so a plain tool
        // costs almost nothing.
        if(event.getPlayer().getInventory().getItemInMainHand() == null) return;
        if (event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() == false) return;
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(Experience.EXPERIENCE) == false) return;

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        // A region refusal here cancels the break for every other handler that checks isCancelled.
        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        Player player = event.getPlayer();
        // Records whether any orb spawned, so that the pickup sound plays once however many
        // categories matched.
        boolean playEXP = false;
        Block block = event.getBlock();


        // Ores: half-size orb with 0.15 chance, otherwise a fresh draw gives a full-size orb with
        // 0.85 × 0.05 = 0.0425.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && (plugin.itemHandler.blocksMined(block, "ores"))){
            if (Math.random()<.15) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getHalfRandomExp());
                playEXP = true;
            }
            else if (Math.random()<.05) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getRandomExp());
                playEXP = true;
            }
        }

        // Blocks in the "mine" category: quarter orb with 0.05 chance, otherwise a half orb with
        // 0.95 × 0.002 = 0.0019.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && (plugin.itemHandler.blocksMined(block, "mine"))){
            if (Math.random()<.05) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getQuarterRandomExp());
                playEXP = true;
            }
            else if (Math.random()<.002) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getHalfRandomExp());
                playEXP = true;
            }
        }
        // Blocks in the "nether" category: quarter orb with 0.02 chance, otherwise a half orb with
        // 0.98 × 0.001 = 0.00098.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && (plugin.itemHandler.blocksMined(block, "nether"))){
            if (Math.random()<.02) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getQuarterRandomExp());
                playEXP = true;
            }
            else if (Math.random()<.001) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getHalfRandomExp());
                playEXP = true;
            }
        }
        // Crops: half orb with 0.15 chance, otherwise a full orb with 0.85 × 0.1 = 0.085, the most
        // generous category here.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && (plugin.itemHandler.blocksMined(block, "crops"))){
            if (Math.random()<.15) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getHalfRandomExp());
                playEXP = true;
            }
            else if (Math.random()<.1) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getRandomExp());
                playEXP = true;
            }
        }
        // Wood: quarter orb with 0.1 chance, otherwise a half orb with 0.9 × 0.04 = 0.036.
        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Experience.EXPERIENCE) && (plugin.itemHandler.blocksMined(block, "wood"))){
            if (Math.random()<.1) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getQuarterRandomExp());
                playEXP = true;
            }
            else if (Math.random()<.04) {
                player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(expMod.getHalfRandomExp());
                playEXP = true;
            }
        }

        // play only when experience is spawned
        if(playEXP)
            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP,
                    (float) 1, (float) 1);
    }

    /**
     * Replaces a block's drops with the smelted item from plugin.itemHandler.blocksMined, which
     * returns an AIR stack for blocks with no smelted form. Because this runs at NORMAL priority,
     * it acts before onBlockBreak's Telepathy handling.
     */
    @EventHandler
    public void breakAutoSmelt(BlockBreakEvent event){
        if (event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() == false) {
            return;
        }
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(AutoSmelt.AUTOSMELT) == false) {
            return;
        }

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        // A region refusal cancels the break outright rather than only skipping the smelting.
        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        Player player = event.getPlayer();
        Block block = event.getBlock();


        if(player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)){
            // The drops are taken from the tool-less getDrops() overload. Each unit of each drop
            // stack becomes one blocksMined result, so a drop of 3 yields three smelted stacks.
            for(ItemStack item : block.getDrops()){
                int count = item.getAmount();
                for(int i=0;i<count;++i){
                    // blocksMined is called again on every unit rather than reused; an AIR result
                    // is skipped so nothing empty is dropped.
                    ItemStack itemStack = plugin.itemHandler.blocksMined(block);
                    if(!itemStack.getType().equals(Material.AIR))
                        player.getWorld().dropItem(block.getLocation(), itemStack);
                }
            }

            // With Telepathy the normal drops are switched off only for blocks with a smelted
            // form.
            if(plugin.itemHandler.blocksMined(block).getType() != Material.AIR)
                event.setDropItems(false);
        }else{
            // Without Telepathy, only smeltable blocks are touched; anything else keeps its normal
            // drops.
            if(plugin.itemHandler.blocksMined(block).getType() != Material.AIR ){
                for(ItemStack item : block.getDrops()){
                    int count = item.getAmount();
                    for(int i=0;i<count;++i){
                        player.getWorld().dropItem(block.getLocation(), plugin.itemHandler.blocksMined(block));
                    }
                }

                // Turning off the event's own drops stops the raw item from appearing next to the
                // smelted ones.
                event.setDropItems(false);
            }
        }
    }

    /**
     * Gives LuckyTreasure holders a chance of a treasure item, and at any level a small chance of
     * turning the broken block into a filled chest.
     */
    @EventHandler
    public void luckyTreasure(BlockBreakEvent event){
        // getItemMeta returning null marks a hand with no meta, for example an empty hand, and
        // returning here also guards the hasEnchant call below.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() == null)
            return;
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(LuckyTreasure.LUCKTREASURE) == false)
            return;

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        Player player = event.getPlayer();
        Block block = event.getBlock();

        // level 1: base treasure chance
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE)==1){
            // Level 1 uses DataHolder.treasures directly as the probability; with 0.05, about one
            // break in twenty finds treasure.
            if (Math.random() <=DataHolder.treasures) {
                ItemStack Treasure = new Treasures(plugin).dropTreasure(player);
                block.getWorld().dropItemNaturally(block.getLocation(), Treasure);
                event.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR,
                        TextComponent.fromLegacyText(ChatColor.GOLD + "[LUCKY TREASURE] You found something"));
            }
        }
        // level 2: 2% more chance
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LuckyTreasure.LUCKTREASURE)==2){
            // Level 2 adds 0.02 to the base chance, so a base of 0.05 becomes 0.07. Levels other
            // than 1 and 2 get no treasure roll at all.
            if (Math.random() <=DataHolder.treasures+0.02) {
                ItemStack Treasure = new Treasures(plugin).dropTreasure(player);
                block.getWorld().dropItemNaturally(block.getLocation(), Treasure);
                event.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR,
                        TextComponent.fromLegacyText(ChatColor.GOLD + "[LUCKY TREASURE] You found something"));
            }
        }
        // This roll ignores the enchantment level and runs on every qualifying break, so about one
        // break in a thousand places a chest.
        if (Math.random() <= 0.001) {
            Location loc = block.getLocation();
            // The block is replaced before the event finishes, and the cancellation below stops
            // the game from breaking it again, so the chest remains.
            loc.getBlock().setType(Material.CHEST);
            Chest chest = (Chest) loc.getBlock().getState();
            // toArray returns a correctly typed array whatever the size hint: it allocates a new
            // one when the hint is too small and pads with null when it is larger. Null chest
            // slots are empty.
            chest.getInventory()
                    .setContents(new RandomLoot().randomLoot().toArray(new ItemStack[new RandomLoot().randomLoot().size()]));

            Objects.requireNonNull(loc.getWorld()).strikeLightningEffect(loc);
            new ParticleEffects().travel(loc);
            player.getWorld().playSound(loc, Sound.ENTITY_PLAYER_LEVELUP,
                    (float) 2, (float) 2);
            player.getWorld().playSound(loc, Sound.ENTITY_FIREWORK_ROCKET_BLAST,
                    (float) 2, (float) 2);
            event.getPlayer().sendMessage(ChatColor.GOLD + "[LUCKY TREASURE] Wow! A lucky chest!");
            // Cancelling also makes onBlockBreak and chunkMine, which both check isCancelled, skip
            // this break.
            event.setCancelled(true);
        }
    }

    /**
     * Breaks every block of the same type as the mined ore within two blocks on each axis, with
     * pickaxe-tier limits, a durability cost per block and AutoSmelt or Fortune handling.
     */
    @EventHandler
    public void vein(BlockBreakEvent event) {
        // The region check comes before the enchantment check, so a refused region cancels the
        // break for any player and any held item.
        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }
        if (event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() == false) {
            return;
        }
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(Vein.VEIN) == false) {
            return;
        }

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        Player player = event.getPlayer();
        Block block = event.getBlock();

        Material ore = event.getBlock().getType();
        Block toBreak = event.getBlock();

        // Only blocks in itemHandler's "ores" category start a vein; the matched type is kept in
        // ore and compared against every neighbour.
        if (plugin.itemHandler.blocksMined(toBreak, "ores") == false) {
            return;
        }

        // Remaining uses are maximum durability minus damage taken; for example, 250 maximum and
        // 40 damage leaves 210.
        int weapon_max_durability = player.getInventory().getItemInMainHand().getType().getMaxDurability();
        int weapon_life = weapon_max_durability - player.getInventory().getItemInMainHand().getDurability();

        // The tier limits apply only to the six pickaxe types named below, and only to the mined
        // block itself. Wood or gold stops at mid and above, stone at high and above, iron at
        // high+, and diamond or netherite at high++.
        if( (player.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
                || player.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
                && ( oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "mid")
                || oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high")
                || oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high+") ))
            return;

        // stone pick, high and high+
        if (player.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
                && ( oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high")
                || oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high+") ))
            return;

        // iron pick, high+
        if (player.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                && oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high+")) {
            return;
        }

        // diamond or netherite pick, high++
        if( (player.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                || player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
                && oreClass(toBreak.getWorld().getBlockAt(toBreak.getLocation()), "high++"))
            return;

        int posx = block.getLocation().getBlockX();
        int posy = block.getLocation().getBlockY();
        int posz = block.getLocation().getBlockZ();
        Location locate_block = toBreak.getLocation();
        // The cube spans offsets -2..2 on each axis, 125 positions including the centre block.
        // locate_block is a Location copy that is moved in place for each position.
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    locate_block.setX(posx + x);
                    locate_block.setY(posy + y);
                    locate_block.setZ(posz + z);

                    if (toBreak.getWorld().getBlockAt(locate_block.getBlockX(), locate_block.getBlockY(),
                            locate_block.getBlockZ()).getType() == ore) {
                        // nextInt(3) gives 0, 1 or 2, and 0 is raised to 1, so ran is 1 with
                        // chance 2/3 and 2 with chance 1/3.
                        int ran = new Random().nextInt(3);

                        if (ran == 0)
                            ran = 1;

                        // Each matching block costs one durability point with a 0.4 chance.
                        // weapon_life is the local count of remaining uses and the item's damage
                        // is raised by one alongside it.
                        if (Math.random() <= .4) {


                            weapon_life--;
                            player.getInventory().getItemInMainHand()
                                    .setDurability((short) (player.getInventory().getItemInMainHand().getDurability() + 1));

                            // When the local count reaches zero, the held item is removed from the
                            // inventory and the vein stops at once, leaving the remaining blocks
                            // in place.
                            if (weapon_life <= 0) {
                                player.getInventory().remove(player.getInventory().getItemInMainHand());
                                player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                return;
                            }

                        }

                        // With AutoSmelt, a smeltable block drops one smelted item and then either
                        // ran more (with Fortune) or one more. That gives 2 or 3 with Fortune and
                        // 2 without, before the block is set to AIR. A non-smeltable block is left
                        // unbroken.
                        if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(AutoSmelt.AUTOSMELT)) {
                            if (plugin.itemHandler.blocksMined(toBreak.getWorld()
                                    .getBlockAt(locate_block)).getType() != Material.AIR) {
                                player.getWorld().dropItem(locate_block,
                                        plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                .getBlockAt(locate_block)));

                                if (player.getInventory().getItemInMainHand().getItemMeta()
                                        .hasEnchant(Enchantment.LOOT_BONUS_BLOCKS)) {
                                    for (int i = 0; i < ran; i++) {
                                        player.getWorld().dropItem(locate_block,
                                                plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                        .getBlockAt(locate_block)));
                                    }
                                } else
                                    player.getWorld().dropItem(locate_block,
                                            plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                    .getBlockAt(locate_block)));
                                toBreak.getWorld().getBlockAt(locate_block).setType(Material.AIR);
                            }
                        } else if (player.getInventory().getItemInMainHand().getItemMeta()
                                .hasEnchant(Enchantment.LOOT_BONUS_BLOCKS)) {
                            // With Fortune and no AutoSmelt, block is the event's own block, so an
                            // iron or gold ore vein breaks nothing in this loop and only the
                            // centre is broken by the event.
                            if (block.getType().equals(Material.IRON_ORE) || block.getType().equals(Material.GOLD_ORE))
                                ;
                            else {
                                // For other ores, the first drop of the neighbour is dropped ran
                                // extra times before breakNaturally releases its normal drops as
                                // well.
                                ItemStack item = (ItemStack) toBreak.getWorld().getBlockAt(locate_block).getDrops()
                                        .iterator().next();
                                for (int i = 0; i < ran; i++)
                                    toBreak.getWorld().dropItemNaturally(locate_block, item);

                                toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                            }
                        } else
                            toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                    }
                }
            }
        }
    }

    /**
     * Breaks a cube of blocks around the mined one, with the radius and cooldown set by the Chunk
     * level (1 to 4, read from plugin.chunk1..chunk4 and plugin.chunk1_cd..chunk4_cd). Each block
     * is gated by region, durability and pickaxe tier. Levels outside 1..4 do nothing.
     */
    @EventHandler
    public void chunkMine(BlockBreakEvent event){
        // An already cancelled break, such as a refused region or a lucky chest, triggers no chunk
        // mining.
        if(event.isCancelled())
            return;
        
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() == null)
            return;
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Chunk.CHUNK) == false)
            return;

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        Player player = event.getPlayer();
        Block block = event.getBlock();
        Block toBreak = event.getBlock();

        // Remaining uses are counted locally, from maximum durability minus current damage, and
        // decremented as blocks are mined.
        int weapon_max_durability = player.getInventory().getItemInMainHand().getType().getMaxDurability();
        int weapon_life = weapon_max_durability - player.getInventory().getItemInMainHand().getDurability();
        int posx = block.getLocation().getBlockX();
        int posy = block.getLocation().getBlockY();
        int posz = block.getLocation().getBlockZ();
        Location locate_block = toBreak.getLocation();


        // The four level branches differ in radius and cooldown, in durability chance (0.2 for
        // levels 1 and 2, 0.1 for 3 and 4), and in how AutoSmelt treats non-smeltable blocks.
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 1) {
            // chunkCooldown maps each Player to an expiry time in milliseconds. While that time is
            // still ahead, the break proceeds as a single normal block.
            if (plugin.chunkCooldown.containsKey(player)) {
                if (plugin.chunkCooldown.get(player) > System.currentTimeMillis()){
                    return;
                }
            }
            // A new expiry is stored before mining starts; for example, chunk1_cd of 5 sets the
            // expiry 5000 ms from now.
            plugin.chunkCooldown.put(player, System.currentTimeMillis() + (plugin.chunk1_cd * 1000L));
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.BLUE+"CHUNK MINE IS ON COOLDOWN -> " + plugin.chunk1_cd + "s"));
        
            // With radius r the cube has (2r + 1)³ positions; r = 1 gives 27 and r = 2 gives 125,
            // centre included.
            for (int x = -plugin.chunk1; x <= plugin.chunk1; x++) {
                for (int y = -plugin.chunk1; y <= plugin.chunk1; y++) {
                    for (int z = -plugin.chunk1; z <= plugin.chunk1; z++) {
                        locate_block.setX(posx + x);
                        locate_block.setY(posy + y);
                        locate_block.setZ(posz + z);
                        // Each position is checked against the region separately, so a cube that
                        // crosses a protected border mines only the allowed part.
                        if (!plugin.worldGuard.canBreak(player.getUniqueId().toString(), locate_block))
                            continue;

                        if (toBreak.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {


                            // The durability roll happens before the tier checks, so a position
                            // then skipped for tier can still cost a point.
                            if (Math.random() <= .2) {


                                weapon_life--;
                                player.getInventory().getItemInMainHand()
                                        .setDurability((short) (player.getInventory().getItemInMainHand().getDurability() + 1));

                                if (weapon_life <= 0) {
                                    player.getInventory().remove(player.getInventory().getItemInMainHand());
                                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                    return;
                                }
                            }

                            // wooden, mid
                            if ((player.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "mid")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // stone pick, high and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // iron pick, high+ and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // diamond or netherite pick, high++
                            if ((player.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
                                    && oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++"))
                                continue;

                            // At level 1, AutoSmelt drops one smelted item and clears smeltable
                            // blocks, and breaks anything else normally.
                            if (player.getInventory().getItemInMainHand().getItemMeta()
                                    .hasEnchant(AutoSmelt.AUTOSMELT)) {
                                if (plugin.itemHandler.blocksMined(toBreak.getWorld()
                                        .getBlockAt(locate_block)).getType() != Material.AIR) {
                                    player.getWorld().dropItem(locate_block,
                                            plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                    .getBlockAt(locate_block)));
                                    toBreak.getWorld().getBlockAt(locate_block).setType(Material.AIR);
                                } else
                                    toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                            } else
                                toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                        }
                    }
                }
            }
        } else if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 2) {
            // Same cooldown handling as level 1, but using the level-2 seconds.
            if (plugin.chunkCooldown.containsKey(player)) {
                if (plugin.chunkCooldown.get(player) > System.currentTimeMillis()){
                    return;
                }
            }
            plugin.chunkCooldown.put(player, System.currentTimeMillis() + (plugin.chunk2_cd * 1000L));
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.BLUE+"CHUNK MINE IS ON COOLDOWN -> " + plugin.chunk2_cd + "s"));

            // Level 2 radius, taken from plugin.chunk2.
            for (int x = -plugin.chunk2; x <= plugin.chunk2; x++) {
                for (int y = -plugin.chunk2; y <= plugin.chunk2; y++) {
                    for (int z = -plugin.chunk2; z <= plugin.chunk2; z++) {
                        locate_block.setX(posx + x);
                        locate_block.setY(posy + y);
                        locate_block.setZ(posz + z);
                        if (!plugin.worldGuard.canBreak(player.getUniqueId().toString(), locate_block))
                            continue;
                        // Air positions are skipped, so they cost no durability.
                        if (toBreak.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {

                            if (Math.random() <= .2) {

                                weapon_life--;
                                player.getInventory().getItemInMainHand()
                                        .setDurability((short) (player.getInventory().getItemInMainHand().getDurability() + 1));

                                if (weapon_life <= 0) {
                                    player.getInventory().remove(player.getInventory().getItemInMainHand());
                                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                    return;
                                }
                            }

                            // wooden, mid
                            if ((player.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "mid")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // stone pick, high and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // iron pick, high+ and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // diamond or netherite pick, high++
                            if ((player.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
                                    && oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++"))
                                continue;

                            // From level 2 upward, AutoSmelt leaves a non-smeltable block in place
                            // instead of breaking it normally as level 1 does.
                            if (player.getInventory().getItemInMainHand().getItemMeta()
                                    .hasEnchant(AutoSmelt.AUTOSMELT)) {
                                if (plugin.itemHandler.blocksMined(toBreak.getWorld()
                                        .getBlockAt(locate_block)).getType() != Material.AIR) {
                                    player.getWorld().dropItem(locate_block,
                                            plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                    .getBlockAt(locate_block)));
                                    toBreak.getWorld().getBlockAt(locate_block).setType(Material.AIR);
                                }
                            } else
                                toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                        }
                    }
                }
            }
        } else if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 3) {
            // Level 3 cooldown check, using its own seconds in plugin.chunk3_cd.
            if (plugin.chunkCooldown.containsKey(player)) {
                if (plugin.chunkCooldown.get(player) > System.currentTimeMillis()){
                    return;
                }
            }
            plugin.chunkCooldown.put(player, System.currentTimeMillis() + (plugin.chunk3_cd * 1000L));
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.BLUE+"CHUNK MINE IS ON COOLDOWN -> " + plugin.chunk3_cd + "s"));

            // Level 3 radius, taken from plugin.chunk3.
            for (int x = -plugin.chunk3; x <= plugin.chunk3; x++) {
                for (int y = -plugin.chunk3; y <= plugin.chunk3; y++) {
                    for (int z = -plugin.chunk3; z <= plugin.chunk3; z++) {
                        locate_block.setX(posx + x);
                        locate_block.setY(posy + y);
                        locate_block.setZ(posz + z);
                        if (!plugin.worldGuard.canBreak(player.getUniqueId().toString(), locate_block))
                            continue;
                        if (toBreak.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {

                            // Levels 3 and 4 halve the per-block durability chance to 0.1.
                            if (Math.random() <= .1) {

                                weapon_life--;
                                player.getInventory().getItemInMainHand()
                                        .setDurability((short) (player.getInventory().getItemInMainHand().getDurability() + 1));

                                if (weapon_life <= 0) {
                                    player.getInventory().remove(player.getInventory().getItemInMainHand());
                                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                    return;
                                }
                            }

                            // wooden, mid
                            if ((player.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "mid")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // stone pick, high and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // iron pick, high+ and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // diamond or netherite pick, high++
                            if ((player.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
                                    && oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++"))
                                continue;

                            // AutoSmelt handling here matches level 2: non-smeltable blocks are
                            // left unbroken.
                            if (player.getInventory().getItemInMainHand().getItemMeta()
                                    .hasEnchant(AutoSmelt.AUTOSMELT)) {
                                if (plugin.itemHandler.blocksMined(toBreak.getWorld()
                                        .getBlockAt(locate_block)).getType() != Material.AIR) {
                                    player.getWorld().dropItem(locate_block,
                                            plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                    .getBlockAt(locate_block)));
                                    toBreak.getWorld().getBlockAt(locate_block).setType(Material.AIR);
                                }
                            } else
                                toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                        }
                    }
                }
            }
        }
        // This is a separate if rather than an else-if, but the levels are mutually exclusive, so
        // only one branch ever mines.
        if (player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Chunk.CHUNK) == 4) {
            if (plugin.chunkCooldown.containsKey(player)) {
                if (plugin.chunkCooldown.get(player) > System.currentTimeMillis()){
                    return;
                }
            }
            plugin.chunkCooldown.put(player, System.currentTimeMillis() + (plugin.chunk4_cd * 1000L));
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.BLUE+"CHUNK MINE IS ON COOLDOWN -> " + plugin.chunk4_cd + "s"));

            for (int x = -plugin.chunk4; x <= plugin.chunk4; x++) {
                for (int y = -plugin.chunk4; y <= plugin.chunk4; y++) {
                    for (int z = -plugin.chunk4; z <= plugin.chunk4; z++) {
                        locate_block.setX(posx + x);
                        locate_block.setY(posy + y);
                        locate_block.setZ(posz + z);
                        if (!plugin.worldGuard.canBreak(player.getUniqueId().toString(), locate_block))
                            continue;
                        if (toBreak.getWorld().getBlockAt(locate_block).getType() != Material.AIR) {

                            // As at level 3, each non-air block costs durability with a 0.1
                            // chance.
                            if (Math.random() <= .1) {

                                weapon_life--;
                                player.getInventory().getItemInMainHand()
                                        .setDurability((short) (player.getInventory().getItemInMainHand().getDurability() + 1));

                                if (weapon_life <= 0) {
                                    player.getInventory().remove(player.getInventory().getItemInMainHand());
                                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                    return;
                                }
                            }

                            // wooden, mid
                            if ((player.getInventory().getItemInMainHand().getType() == Material.WOODEN_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.GOLDEN_PICKAXE)
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "mid")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // stone pick, high and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // iron pick, high+ and up
                            if (player.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE
                                    && (oreClass(toBreak.getWorld().getBlockAt(locate_block), "high+")
                                    || oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++")))
                                continue;

                            // diamond or netherite pick, high++
                            if ((player.getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE
                                    || player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE)
                                    && oreClass(toBreak.getWorld().getBlockAt(locate_block), "high++"))
                                continue;

                            if (player.getInventory().getItemInMainHand().getItemMeta()
                                    .hasEnchant(AutoSmelt.AUTOSMELT)) {
                                if (plugin.itemHandler.blocksMined(toBreak.getWorld()
                                        .getBlockAt(locate_block)).getType() != Material.AIR) {
                                    player.getWorld().dropItem(locate_block,
                                            plugin.itemHandler.blocksMined(toBreak.getWorld()
                                                    .getBlockAt(locate_block)));
                                    toBreak.getWorld().getBlockAt(locate_block).setType(Material.AIR);
                                }
                            } else
                                toBreak.getWorld().getBlockAt(locate_block).breakNaturally();
                        }
                    }
                }
            }
            // 50 ticks of damage immunity, about 2.5 seconds at 20 ticks per second, are applied
            // only after a full level-4 sweep.
            player.setNoDamageTicks(50);
        }
        // The centre block (offset 0,0,0) lies inside every cube and may be broken by the loop
        // while the event is still running; when it has been, the event's own drops are switched
        // off to keep it from dropping twice. A player on cooldown returns before this point, so
        // that break keeps its normal drops.
        if (block.getType() == Material.AIR)
            event.setDropItems(false);
    }

    /**
     * Returns true only when the block falls exactly into the named class; asking for "high" does
     * not include "high+" blocks. The class name is compared ignoring case.
     */
    public boolean oreClass(Block block, String ore_class) {
        // Ore classes are matched by substring of the material name, so variants such as
        // DEEPSLATE_IRON_ORE share the class of IRON_ORE, and NETHER_GOLD_ORE counts as high
        // through GOLD_ORE.
        if (block.getType().toString().contains("COAL_ORE") && ore_class.equalsIgnoreCase("low"))
            return true;

        if (block.getType().toString().contains("IRON_ORE") && ore_class.equalsIgnoreCase("mid"))
            return true;

        if (block.getType().toString().contains("LAPIS_ORE") && ore_class.equalsIgnoreCase("mid"))
            return true;

        if (block.getType().toString().contains("GOLD_ORE") && ore_class.equalsIgnoreCase("high"))
            return true;

        if (block.getType().toString().contains("REDSTONE_ORE") && ore_class.equalsIgnoreCase("high"))
            return true;

        if (block.getType().toString().contains("DIAMOND_ORE") && ore_class.equalsIgnoreCase("high"))
            return true;

        if (block.getType().toString().contains("EMERALD_ORE") && ore_class.equalsIgnoreCase("high"))
            return true;

        // The high+ class uses exact material matches, not substrings.
        if (block.getType() == Material.ANCIENT_DEBRIS && ore_class.equalsIgnoreCase("high+"))
            return true;

        if (block.getType() == Material.OBSIDIAN && ore_class.equalsIgnoreCase("high+"))
            return true;

        if (block.getType() == Material.CRYING_OBSIDIAN && ore_class.equalsIgnoreCase("high+"))
            return true;

        if (block.getType() == Material.NETHERITE_BLOCK && ore_class.equalsIgnoreCase("high+"))
            return true;

        // BEDROCK alone forms high++, which every pickaxe tier in vein and chunkMine refuses.
        if (block.getType() == Material.BEDROCK && ore_class.equalsIgnoreCase("high++"))
            return true;

        // Any block not listed, and any unknown class name, yields false, so the tier checks let
        // those blocks through.
        return false;
    }

    /**
     * Fells logs upward from the broken log for Deforestation: a 3×3 column 41 blocks tall.
     * Durability is charged per log depending on Unbreaking, and logs go into the inventory with
     * Telepathy or drop in the world otherwise.
     */
    @EventHandler
    public void deforestation(BlockBreakEvent event) {
        if(event.getPlayer().getInventory().getItemInMainHand() == null) return;
        if (event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() == false) {
            return;
        }
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta()
                .hasEnchant(Deforestation.DEFORESTATION) == false) {
            return;
        }

        if (event.getPlayer().getGameMode() == GameMode.CREATIVE || event.getPlayer().getGameMode() == GameMode.SPECTATOR)
            return;

        if(!plugin.worldGuard.canBreak(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        Player player = event.getPlayer();
        Block block = event.getBlock();
        // block.getLocation() returns a fresh Location, so moving block_location below does not
        // change the block's own position.
        Location block_location = block.getLocation();

        // Only breaking a log listed in treeLog starts the felling; leaves or other blocks are
        // ignored.
        if (treeLog(event.getBlock()) == false)
            return;

        // Remaining uses are tracked locally from maximum durability minus current damage and
        // written back after every log.
        int weapon_max_durability = player.getInventory().getItemInMainHand().getType().getMaxDurability();
        int weapon_life = weapon_max_durability - player.getInventory().getItemInMainHand().getDurability();

        try {
            // The y loop runs 0..40 above the broken block, and the x and z loops cover the 3×3
            // square around it, giving 369 positions with the broken log itself at offset 0,0,0.
            for (int y = 0; y <= 40; y++) {
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        // Coordinates are taken from the block's own location on every pass, so
                        // each position is absolute and does not build on the previous one.
                        block_location.setX(block.getLocation().getBlockX() + x);
                        block_location.setY(block.getLocation().getBlockY() + y);
                        block_location.setZ(block.getLocation().getBlockZ() + z);

                        if (treeLog(player.getWorld().getBlockAt(block_location)) == true) {

                            // With Unbreaking below level 2 a log costs a point with chance 0.3,
                            // and at level 2 or higher with chance 0.15; without Unbreaking every
                            // log costs one point.
                            if (player.getInventory().getItemInMainHand().getItemMeta()
                                    .hasEnchant(Enchantment.DURABILITY)) {
                                if (player.getInventory().getItemInMainHand().getItemMeta()
                                        .getEnchantLevel(Enchantment.DURABILITY) < 2) {
                                    if (Math.random() <= .3) {
                                        weapon_life--;
                                    }
                                }
                                if (player.getInventory().getItemInMainHand().getItemMeta()
                                        .getEnchantLevel(Enchantment.DURABILITY) >= 2) {
                                    if (Math.random() <= .15) {
                                        weapon_life--;
                                    }
                                }
                            } else
                                weapon_life--;

                            // Damage is written as maximum minus remaining; for example, maximum
                            // 250 with 240 uses left sets damage to 10.
                            player.getInventory().getItemInMainHand()
                                    .setDurability((short) (weapon_max_durability - weapon_life));

                            // On reaching zero the tool is removed; break leaves only the
                            // innermost z loop, so the x and y loops go on, and the catch below
                            // swallows any exception from the rest of the run.
                            if (weapon_life <= 0) {
                                player.getInventory().remove(player.getInventory().getItemInMainHand());
                                player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                break;
                            }

                            // Telepathy puts one log of the block's type into the inventory only
                            // while a slot is free. Once the inventory fills, later logs fall back
                            // to breaking naturally.
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Telepathy.TELEPATHY)
                                    && player.getInventory().firstEmpty() != -1) {
                                player.getInventory()
                                        .addItem(new ItemStack(block.getWorld().getBlockAt(block_location).getType()));

                                block.getWorld().getBlockAt(block_location).setType(Material.AIR);
                                event.setDropItems(false);
                            } else {
                                // The drop flag is rewritten for every log, so whichever branch
                                // handles the last log decides whether the event's own block drops
                                // items.
                                player.getWorld().getBlockAt(block_location).breakNaturally();
                                event.setDropItems(true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Lists the log and stem types that Deforestation treats as a tree, stripped variants
     * included; every other material, leaves among them, returns false.
     */
    public boolean treeLog(Block block) {

        if (block.getType() == Material.ACACIA_LOG)
            return true;

        if (block.getType() == Material.BIRCH_LOG)
            return true;

        if (block.getType() == Material.DARK_OAK_LOG)
            return true;

        if (block.getType() == Material.JUNGLE_LOG)
            return true;

        if (block.getType() == Material.OAK_LOG)
            return true;

        if (block.getType() == Material.SPRUCE_LOG)
            return true;

        if (block.getType() == Material.CRIMSON_STEM)
            return true;

        if (block.getType() == Material.STRIPPED_CRIMSON_STEM)
            return true;

        if (block.getType() == Material.WARPED_STEM)
            return true;

        if (block.getType() == Material.STRIPPED_WARPED_STEM)
            return true;

        if (block.getType() == Material.STRIPPED_ACACIA_LOG)
            return true;

        if (block.getType() == Material.STRIPPED_BIRCH_LOG)
            return true;

        if (block.getType() == Material.STRIPPED_DARK_OAK_LOG)
            return true;

        if (block.getType() == Material.STRIPPED_JUNGLE_LOG)
            return true;

        if (block.getType() == Material.STRIPPED_OAK_LOG)
            return true;

        if (block.getType() == Material.STRIPPED_SPRUCE_LOG)
            return true;

        return false;

    }
}
