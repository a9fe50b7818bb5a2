/*
 * Keeps a dead player's inventory in memory when death chests are enabled and hands it back when
 * the player head left at the death spot is broken. playerDeathEvent builds a unique key and
 * stores a PlayerItems holder under it in deathHead. A scheduled task then places a head whose
 * block data carries the same key. breakPlayerHead reads that key back, drops the stored items and
 * removes the entry. saveInventory and loadInventory write deathHead to the plugin's inventory
 * config and read it back, and CreeperExplode separately flings some exploded blocks as falling
 * blocks.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Levels;
import me.SolveLio.CustomEnchantment.extras.PlayerItems;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.block.TileState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DeathEvent implements Listener {

    /**
     * Supplies the toggleDeathChest, explosion_anim and worldGuard settings read by the handlers,
     * and is the owner of the head task and the namespace of the persistent-data key.
     */
    CustomEnchantmentMain plugin;

    public DeathEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        deathHead = new HashMap<>();
        death = new ArrayList<>();
        // dead is wrapped in a synchronized list because the thread started in playerDeathEvent
        // removes names from it off the server thread.
        dead = Collections.synchronizedList(new ArrayList<>());
    }
    public boolean allowCreeperBossExplosion = false;
    /**
     * Maps each per-death key to its saved items. Entries are added on death, removed one at a
     * time when the matching head is broken, and the whole map is replaced by loadInventory.
     */
    public Map<String, PlayerItems> deathHead;
    List<Map<Block, PlayerItems>> death;
    List<String> dead;
    @EventHandler
    public void playerDeathEvent(final PlayerDeathEvent event) {
        final String name = event.getEntity().getName();
        final Location loc = event.getEntity().getLocation();
        // The key is the player UUID plus a random 0..19999 suffix, so repeated deaths of one
        // player get distinct keys. A suffix whose key is already in deathHead is drawn again, so
        // an earlier entry is not replaced.
        String key;
        do {
            key = event.getEntity().getUniqueId().toString() + (new Random()).nextInt(20000);
        } while (deathHead.containsKey(key));
        final String uuid = key;

        final PlayerItems holder = new PlayerItems(event.getEntity().getInventory(), event.getEntity().getUniqueId());

        dead.add(name);

        //Removes the name from the list dead
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The name stays in dead for about one second. The sleep runs on this new
                    // thread, so the server thread is not blocked.
                    Thread.sleep(1000);
                } catch (Exception ignored) {
                }
                dead.remove(name);
            }
        });
        t.start();

        // The water bubble, level paper, stored holder, message, head and cleared drops all happen
        // only when death chests are toggled on; otherwise this handler leaves the drops alone.
        if (plugin.toggleDeathChest) {
            //Place the player head at the death location
            //now check if player died near any water, keep the air untouched
            boolean is_water = false;
            // Scans the 3x3x3 cube around the death block, with each loop running from coordinate
            // minus one to coordinate plus one inclusive.
            for (int x = loc.getBlockX() - 1; x < loc.getBlockX() + 2; x++) {
                for (int y = loc.getBlockY() - 1; y < loc.getBlockY() + 2; y++) {
                    for (int z = loc.getBlockZ() - 1; z < loc.getBlockZ() + 2; z++) {

                        if (loc.getWorld().getBlockAt(x, y, z).getType() == Material.WATER) {
                            is_water = true;
                            //The bubble centered on the death head is filled with air
                            loc.getWorld().getBlockAt(x, y, z).setType(Material.AIR);

                            // Only water cells are changed. Every cell except the centre lies on a
                            // face of the cube, so any water there becomes glass, while water in
                            // the centre stays air. Example: a death at 10,64,10 with water at
                            // 9,64,10 and 10,64,10 gives glass at 9,64,10 and air at 10,64,10.
                            // Stone or air cells are left as they are, so the glass only covers
                            // where water was.
                            if (x == loc.getBlockX() - 1) {
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }

                            if (x == loc.getBlockX() + 1){
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }

                            if (z == loc.getBlockZ() - 1){
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }
                            if (z == loc.getBlockZ() + 1){
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }

                            if (y == loc.getBlockY() - 1){
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }
                            if (y == loc.getBlockY() + 1){
                                loc.getWorld().getBlockAt(x, y, z).setType(Material.GLASS);
                            }
                        }
                    }
                }
            }
            // Experience is stored only from level 1 up, as a paper whose LEVEL enchantment equals
            // the player's level capped at 1999. For example, level 30 gives enchant 30 with
            // 'Currently holding 30 levels', and level 2500 gives enchant 1999 with the 'only hold
            // 1999' line.
            if(event.getEntity().getLevel() >= 1)
            {
                int level = event.getEntity().getLevel();
                ItemStack item = new ItemStack(Material.PAPER);
                ItemMeta itemmeta = item.getItemMeta();
                assert itemmeta != null;
                itemmeta.setDisplayName(ChatColor.GOLD + "Death levels of "+ChatColor.GREEN+event.getEntity().getName());

                List<String> lore = new ArrayList<>();
                if(level > 1999) {
                    // A random number from 0 to 1999 is appended in black after the text, so two
                    // papers for the same level usually carry different lore.
                    lore.add(ChatColor.AQUA + "It can only hold " + ChatColor.GOLD + "1999 levels" + ChatColor.BLACK + new Random().nextInt(2000) );
                }else
                {
                    lore.add(ChatColor.AQUA + "Currently holding " + ChatColor.GOLD + event.getEntity().getLevel() + " levels" + ChatColor.BLACK + new Random().nextInt(2000) );
                }
                itemmeta.setLore(lore);

                if(level > 1999) {
                    itemmeta.addEnchant(Levels.LEVEL, 1999, true);
                    item.addUnsafeEnchantment(Levels.LEVEL, 1999);
                }else {
                    itemmeta.addEnchant(Levels.LEVEL, level, true);
                    item.addUnsafeEnchantment(Levels.LEVEL, level);
                }
                itemmeta.setUnbreakable(true);
                item.setItemMeta(itemmeta);
                // The paper joins the same holder as the inventory, so breaking the head returns
                // it along with the items.
                holder.addItem(item);
            }
            // The entry is stored under the same key that the head task writes into the block, and
            // that key is how breakPlayerHead finds it later.
            deathHead.put(uuid, holder);
            loc.getWorld().strikeLightningEffect(loc);

            event.getEntity().sendMessage(ChatColor.YELLOW+ "[Your items are stored on a death head] "+ChatColor.GOLD+ "Location: " + ChatColor.RED + loc.getBlockX() + ChatColor.GOLD + ", " + ChatColor.RED + loc.getBlockY() + ChatColor.GOLD + ", " + ChatColor.RED + loc.getBlockZ() );
            if(is_water)
                event.getEntity().sendMessage(ChatColor.GRAY+ "[You have died near water, your death head is encapsulated with glass]"  );

            //Simple death message
            if(event.getEntity().getKiller() == null){
                // The killer's name is used only when getKiller returns a player; every other
                // death gets the plain 'died' message.
                event.setDeathMessage(ChatColor.GREEN+event.getEntity().getName()+ " "+ChatColor.AQUA+"died");
            }else{
                if(event.getEntity().getKiller() != null)
                    event.setDeathMessage(deathMSG(event.getEntity().getName(), event.getEntity().getKiller().getName()));
            }


            // Runs every tick starting now. timer is checked before it is increased, so the head
            // is placed on the 42nd run, 41 ticks after death, and the task then cancels itself.
            new BukkitRunnable() {
                int timer = 0;
                final Player player = event.getEntity();
                public void run() {
                    if(timer > 40){
                        // The block at the death location becomes the head whatever it held
                        // before.
                        loc.getBlock().setType(Material.PLAYER_HEAD);
                        final Skull pHead = (Skull) loc.getBlock().getState();
                        UUID ownerId = event.getEntity().getUniqueId();
                        pHead.setOwningPlayer(Bukkit.getServer().getOfflinePlayer(ownerId));
                        pHead.update();

                        // The state is fetched again after pHead.update() so that the key lands on
                        // the placed head; the stored string is the same key used in deathHead.
                        final TileState state = (TileState) loc.getBlock().getState();
                        final PersistentDataContainer container = state.getPersistentDataContainer();
                        NamespacedKey key = new NamespacedKey(plugin, "player-head");
                        container.set(key, PersistentDataType.STRING, uuid);
                        state.update();
                        cancel();
                    }
                    timer ++;
                }
            }.runTaskTimer(plugin, 0L, 1L);

            //Clear all items and experience to avoid duplication
            event.getDrops().clear();
            event.setDroppedExp(0);
        }

    }

    /**
     * Picks the message with up to three separate random draws, each passing at 0.2. That gives
     * about 20% 'peacefully', 16% 'eliminated' (0.8 × 0.2), 12.8% 'neutralized' (0.64 × 0.2) and
     * the remaining 51.2% plain 'was killed by'.
     */
    public String deathMSG(String name, String killer) {
        String message = (ChatColor.GREEN+"");
        if (Math.random() <= 0.2) {
            message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was killed peacefully by " + ChatColor.GRAY +killer;
        } else if (Math.random() <= 0.2) {
            message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was eliminated by " + ChatColor.GRAY +killer;
        } else if (Math.random() <= 0.2) {
            message = ChatColor.GREEN + name + " " + ChatColor.DARK_AQUA + "was neutralized by "+ ChatColor.GRAY +killer;
        } else {
            message = ChatColor.GREEN+name + " " + ChatColor.DARK_AQUA + "was killed by "+ ChatColor.GRAY +killer;
        }
        return message;
    }

    @EventHandler
    public void breakPlayerHead(BlockBreakEvent event) {
        // Only player heads carrying this plugin's 'player-head' string are handled; other blocks
        // and ordinary heads break untouched.
        if(!event.getBlock().getType().equals(Material.PLAYER_HEAD))
            return;

        if(!(event.getBlock().getState() instanceof TileState))
            return;

        // The region check runs before the key lookup, so a player whom canAttack denies cannot
        // break any player head here, marked or not.
        if(!plugin.worldGuard.canAttack(event.getPlayer().getUniqueId().toString(), event.getBlock().getLocation())){
            event.setCancelled(true);
            return;
        }

        final TileState state = (TileState) event.getBlock().getState();
        final PersistentDataContainer container = state.getPersistentDataContainer();
        NamespacedKey key = new NamespacedKey(plugin, "player-head");
        if(!container.has(key, PersistentDataType.STRING))
            return;

        String uuid = container.get(key, PersistentDataType.STRING);
        // A key with no entry, for example one already returned, breaks the head without extra
        // drops.
        if(deathHead.containsKey(uuid)){
            Inventory inventory = Bukkit.createInventory(null, 54, "" +ChatColor.BOLD+ ChatColor.DARK_AQUA + "Death Inventory of "+ ChatColor.LIGHT_PURPLE +event.getPlayer().getName());
            inventory.setContents(deathHead.get(uuid).getItems());
            // Each stored item is dropped naturally at the head's block location.
            for (ItemStack item : deathHead.get(uuid).getItems()
                 ) {
                event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(), item);
            }
            // setDropItems(true) keeps the head block's own drop as well.
            event.setDropItems(true);
            // Removing the entry means a key's items are handed out only once.
            deathHead.remove(uuid);
        }
    }

    @EventHandler
    public void CreeperExplode(EntityExplodeEvent event) {
        // With explosion_anim off nothing happens here; the event is never changed, so blocks
        // break as usual either way.
        if(!plugin.explosion_anim)
            return;


        // Every falling block spawns at the explosion centre, not at its own block.
        final Location loc = event.getLocation();
            event.blockList().forEach(block -> {
                if(block.getType().equals(Material.TNT))
                    return;

                // About 30% of the non-TNT blocks are launched; the rest return early.
                if (Math.random() > 0.3)
                    return;

                block.getDrops().clear();
                FallingBlock fblock = event.getEntity().getWorld().spawnFallingBlock(loc, block.getBlockData());

                // X and Z each take one of ±0.1 to ±0.5 from rand(). Y takes the same kind of draw
                // plus 0.3, so it ranges from -0.2 to 0.8; for example, a draw of -0.4 gives -0.1,
                // and a draw of 0.5 gives 0.8.
                Vector v = new Vector();
                v.setX(rand().get(new Random().nextInt(rand().size())));
                v.setZ(rand().get(new Random().nextInt(rand().size())));
                v.setY(rand().get(new Random().nextInt(rand().size())) + 0.3);
                fblock.setVelocity(v);
                // setDropItem(false) keeps a falling block that cannot be placed from turning into
                // an item, so the animation adds no loot.
                fblock.setDropItem(false);
            });
    }

    /**
     * Builds a fresh list of ten speeds on each call, ±0.1 to ±0.5 in steps of 0.1; callers pick a
     * random index from it.
     */
    public List<Double> rand(){
        List<Double> db = new ArrayList<>();
        db.add(0.1);
        db.add(0.2);
        db.add(0.3);
        db.add(0.4);
        db.add(0.5);

        db.add(-0.1);
        db.add(-0.2);
        db.add(-0.3);
        db.add(-0.4);
        db.add(-0.5);

        return db;
    }

    /**
     * Returns entities inside a box that reaches radius blocks from the location along each axis.
     */
    public List<Entity> getEntitiesAroundPoint(Location location, double radius) {
        return (List<Entity>) location.getWorld().getNearbyEntities(location, radius, radius, radius);
    }

    /**
     * Wraps deathHead in a one-element list under 'DeathInventory' and saves the file, so
     * loadInventory reads it back as a map list.
     */
    public void saveInventory(){
        List<Map<String, PlayerItems>> DATA = new ArrayList<>();
        DATA.add(deathHead);
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).inventoryDataHandler.getConfig().set("DeathInventory", DATA);
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).inventoryDataHandler.saveConfig();
    }

    public void loadInventory(){
        if(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).inventoryDataHandler.getConfig().contains("DeathInventory")) {
            List<Map<?, ?>> DATA = CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).inventoryDataHandler.getConfig().getMapList("DeathInventory");
            for (Map<?, ?> d : DATA) {
                // Each loaded map replaces deathHead instead of merging into it. With the one map
                // saveInventory writes, that map becomes the field, and entries recorded before
                // this call are lost, so it must run before any deaths are stored.
                deathHead = (Map<String, PlayerItems>) d;
            }
        }
    }
}
