/*
 * Applies combat side effects for the plugin's custom enchantments, item stat records and named
 * boss mobs by listening to Bukkit damage, death, interact and projectile-hit events. Most
 * handlers take the same EntityDamageByEntityEvent and look at the attacker's main-hand item or
 * one of the victim's armor or off-hand slots. On a random roll they change the event damage, set
 * health, add potion effects or schedule a repeating BukkitRunnable. Because they all share one
 * event object, damage edits compound: LOW-priority handlers run first, then the default NORMAL
 * ones, then the HIGH Omnivamp handler, and handlers of equal priority have no order this class
 * sets. Cooldowns and charges are expiry times in epoch milliseconds, kept in per-player maps on
 * this listener and on the plugin.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.PlayerVisibility;
import me.SolveLio.CustomEnchantment.enchantments.Absorb;
import me.SolveLio.CustomEnchantment.enchantments.Blast;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.enchantments.Blind;
import me.SolveLio.CustomEnchantment.enchantments.BlockEnchant;
import me.SolveLio.CustomEnchantment.enchantments.Burning;
import me.SolveLio.CustomEnchantment.enchantments.Cobweb;
import me.SolveLio.CustomEnchantment.enchantments.Craving;
import me.SolveLio.CustomEnchantment.enchantments.Critical;
import me.SolveLio.CustomEnchantment.enchantments.EmergencyDefence;
import me.SolveLio.CustomEnchantment.enchantments.Freeze;
import me.SolveLio.CustomEnchantment.enchantments.Illusion;
import me.SolveLio.CustomEnchantment.enchantments.LifeSteal;
import me.SolveLio.CustomEnchantment.enchantments.LightSpirit;
import me.SolveLio.CustomEnchantment.enchantments.Molten;
import me.SolveLio.CustomEnchantment.enchantments.Nulled;
import me.SolveLio.CustomEnchantment.enchantments.ObsidianPlate;
import me.SolveLio.CustomEnchantment.enchantments.Omnivamp;
import me.SolveLio.CustomEnchantment.enchantments.Poison;
import me.SolveLio.CustomEnchantment.enchantments.PoisonousThorns;
import me.SolveLio.CustomEnchantment.enchantments.Regain;
import me.SolveLio.CustomEnchantment.enchantments.Sharpen;
import me.SolveLio.CustomEnchantment.enchantments.SoulEater;
import me.SolveLio.CustomEnchantment.enchantments.Steal;
import me.SolveLio.CustomEnchantment.enchantments.Sturdy;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;
import me.SolveLio.CustomEnchantment.extras.ArmorStatus;
import me.SolveLio.CustomEnchantment.extras.ArmorStatusDataType;
import me.SolveLio.CustomEnchantment.extras.BowStatus;
import me.SolveLio.CustomEnchantment.extras.BowStatusDataType;
import me.SolveLio.CustomEnchantment.extras.EquipmentStatCheck;
import me.SolveLio.CustomEnchantment.extras.SwordStatus;
import me.SolveLio.CustomEnchantment.extras.SwordStatusDataType;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

/**
 * Holds no per-event state; anything that must outlive one event sits in the maps below or in
 * plugin fields, all keyed by the Player object, and this class only ever puts entries into its
 * own maps, never removes them.
 */
public class AttackingEvent implements Listener {

    private CustomEnchantmentMain plugin;
    /**
     * Epoch-millisecond time when Nulled may fire again for each defender; a missing key or a time
     * at or before now means ready, and each trigger sets it to now plus 180000 ms, three minutes.
     */
    private Map<Player, Long> nulledCooldown = new HashMap<Player, Long>();
    /**
     * Running invisibility task per defender; the task reads its own handle back from here to
     * cancel itself, so the handle has to be stored before the task's first run.
     */
    private Map<Player, BukkitTask> nulledExecute = new HashMap<Player, BukkitTask>();
    /**
     * Teleport-lock task per frozen attacker; the task cancels itself, so the shown code only
     * stores the handle and never reads it.
     */
    private Map<Player, BukkitTask> freezeExecute = new HashMap<Player, BukkitTask>();
    /**
     * Cobweb task keyed by the lower web block; as with freezeExecute, the handle is stored while
     * the task ends itself.
     */
    private Map<Block, BukkitTask> cobwebExecute = new HashMap<Block, BukkitTask>();
    /**
     * Expiry time for Emergency Defence per defender, using the same ready rule as nulledCooldown.
     */
    private Map<Player, Long> emergencyCooldown = new HashMap<Player, Long>();
    /**
     * Latest hide task started for each Illusion user; a later hit replaces the entry while older
     * tasks keep running to their own end.
     */
    private Map<Player, BukkitTask> illusionTask = new HashMap<Player, BukkitTask>();
    /**
     * Remaining Illusion charges per player, filled with 2 or 4 by illusionEnchant and lowered by
     * one when a hide task in illusionEnchantCharge finishes.
     */
    private Map<Player, Integer> illusionCharges = new HashMap<Player, Integer>();
    /**
     * Illusion cooldown expiry in epoch ms: set to now plus 120000 when charges are granted and
     * reset to now plus 60000 once the last charge is spent.
     */
    private Map<Player, Long> illusionCD = new HashMap<Player, Long>();

    /**
     * The plugin reference supplies the owner for scheduled tasks, the shared cooldown and
     * participation collections, the item-type checker and the chance values read from enchantGUI.
     */
    public AttackingEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        plugin.getLogger().info("Loading Attacking Event");
    }

    /**
     * Defensive chestplate and leggings effects for a player who is hit. At LOW priority its
     * cancellations, potion effects and no-damage ticks are in place before the default-priority
     * handlers below see the event. The whole body sits in a try whose catch ignores any
     * exception.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        try {
            // Only a player victim can wear these enchants; mobs and other entities are ignored.
            if (!(event.getEntity() instanceof Player))
                return;

            Player player = (Player) event.getEntity();
            // Stays null for mob, projectile and explosion damage, so the Obsidian Plate section
            // below does nothing for them.
            Player attacker = event.getDamager() instanceof Player ? (Player) event.getDamager() : null;

            // Only melee, projectile and explosion damage pass; any other cause returns before
            // every effect below, Time Travel included.
            if (event.getCause() != EntityDamageEvent.DamageCause.ENTITY_ATTACK
                    && event.getCause() != EntityDamageEvent.DamageCause.PROJECTILE
                    && event.getCause() != EntityDamageEvent.DamageCause.ENTITY_EXPLOSION
                    && event.getCause() != EntityDamageEvent.DamageCause.BLOCK_EXPLOSION){
                return;
            }

            // The two empty branches skip the chestplate effects when the slot is empty or has no
            // meta, while control still falls through to the Time Travel check after this block.
            if (player.getInventory().getChestplate() == null) {
            }
            else if(!player.getInventory().getChestplate().hasItemMeta()){
            }
            else {
                // Block cancels the whole hit, 20% of the time at level 1 and 40% at level 2,
                // since Math.random() yields values in [0, 1). No handler here sets
                // ignoreCancelled, so the rest of this class still runs for a cancelled event.
                if (player.getInventory().getChestplate().getItemMeta().hasEnchant(BlockEnchant.BLOCK)) {
                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) == 1 && Math.random() <= .2) {
                        event.setCancelled(true);
                        // Title timings are in ticks: no fade-in, shown for 10, fading out over
                        // 10.
                        player.sendTitle(" ", ChatColor.GREEN + "Attack Blocked", 0, 10, 10);
                        Location loc = player.getLocation();
                        loc.setY(loc.getY() + 1);
                        loc.getWorld().playSound(loc, Sound.ITEM_SHIELD_BLOCK, 2, 2);
                        // Ten no-damage ticks also make the default-priority handlers that test
                        // the victim's getNoDamageTicks(), Bleed and Light Spirit, return early
                        // for this same hit.
                        player.setNoDamageTicks(10);
                    }
                    // A separate if rather than else-if makes no difference, because one item
                    // holds only one level of the enchant.
                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) == 2 && Math.random() <= .4) {
                        event.setCancelled(true);
                        player.sendTitle(" ", ChatColor.BLUE + "Attack Blocked", 0, 5, 10);
                        Location loc = player.getLocation();
                        loc.setY(loc.getY() + 1);
                        loc.getWorld().playSound(loc, Sound.ITEM_SHIELD_BLOCK, 2, 2);
                        player.setNoDamageTicks(10);
                    }
                }

                //REGAIN
                if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Regain.REGAIN)) {
                    // Regain here only reads plugin.regainCooldown: at 6.01 health or less, with
                    // the player still alive, an unexpired cooldown prints the seconds left and
                    // returns, which skips Absorb, Obsidian Plate and Time Travel for this hit.
                    if (player.getHealth() <= 6.01
                            && player.getHealth() > 0) {
                        if (plugin.regainCooldown.containsKey(player)) {
                            if (plugin.regainCooldown.get(player) > System.currentTimeMillis()) {
                                // Integer division truncates: 4500 ms left prints 4s, and anything
                                // under 1000 ms prints 0s.
                                long time_left = ((plugin.regainCooldown.get(player) - System.currentTimeMillis()) / 1000L);
                                player.sendMessage(ChatColor.RED + "Regain Cooldown: " + time_left + "s");
                                return;
                            }
                        }
                    }
                }

                //DAMAGE REDUCE BECAUSE OF ABSORB
                if (player.getInventory().getChestplate().hasItemMeta()) {
                    // Absorb picks a Resistance amplifier from current health, read before this
                    // hit is subtracted: 18 or more gives 0, 10 to under 18 gives 1, 4 to under 10
                    // gives 2, and below 4 gives 3 for 140 ticks instead of 100. At 12 health the
                    // player gets amplifier 1 for five seconds. The three false flags turn off the
                    // ambient look, the particles and the icon.
                    if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Absorb.ABSORB)) {
                        if (player.getHealth() >= 18) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 0, false, false, false));
                        } else if (player.getHealth() >= 10) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 1, false, false, false));
                        } else if (player.getHealth() >= 4) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 2, false, false, false));
                        } else {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 140, 3, false, false, false));
                        }
                    }
                }

                //OBSIDIAN PLATE FUNCTION (CHEST PLATE)
                if (player.getInventory().getChestplate().hasItemMeta()
                        && player.getInventory().getChestplate().getItemMeta().hasEnchant(ObsidianPlate.OBSIDIAN_PLATE)) {
                    // Placeholder value; it is replaced by the real held item before any use, and
                    // nothing happens unless the attacker holds a tool that itemHandler.checkItem
                    // classifies as sword, axe, pickaxe, hoe or shovel.
                    ItemStack attacker_item = new ItemStack(Material.DIAMOND_AXE);
                    if (attacker != null) {
                        if (plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(), "sword")
                                || plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(), "axe")
                                || plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(), "pickaxe")
                                || plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(), "hoe")
                                || plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(), "shovel")) {

                            attacker_item = attacker.getInventory().getItemInMainHand();
                            // getDurability() is the damage taken so far, so item_life is the uses
                            // left; it is computed before this hit's extra wear is added.
                            short durability = attacker_item.getType().getMaxDurability();
                            short item_life = (short) (durability - attacker_item.getDurability());
                            // Extra wear stays zero unless a 30% roll succeeds; then it is 2% at
                            // level 1 or 5% at level 2 of the item's maximum durability,
                            // truncated, so a diamond sword with 1561 maximum takes 31 or 78.
                            short percent = 0;

                            if (Math.random() <= .3) {
                                if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) == 1) {
                                    percent = (short) (((int) (durability * .02)));
                                }
                                if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) == 2) {
                                    percent = (short) (((int) (durability * .05)));
                                }
                            }
                            // Raising the damage value is what wears the item; a percent of zero
                            // leaves it as it was.
                            short set_durability = (short) (attacker_item.getDurability() + percent);
                            attacker_item.setDurability(set_durability);
                            // The removal test uses item_life from before the added wear, so a
                            // tool is only taken away on a hit after it already had no uses left;
                            // remove(ItemStack) takes every stack equal to it.
                            if (item_life <= 0) {
                                attacker.getInventory().remove(attacker_item);
                                attacker.playSound(attacker.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                            }
                            // The attacker is warned only on hits where wear was actually added.
                            if (percent != 0) {
                                attacker.sendTitle(" ", ChatColor.RED + "WARNING: Enemy has Obsidian Plate enchant", 0, 10, 20);

                            }
                        }
                    }
                }
            }

            //ON DAMAGE WITH TIME TRAVEL
            if (player.getInventory().getLeggings().hasItemMeta()) {
                if (player.getInventory().getLeggings().getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL)) {
                    // Requires an entry in time_travel_location, but the destination, health and
                    // food come from the snapshot in time_travel_location_finder, time_travel_hp
                    // and time_travel_hunger; without that snapshot the values set just above stay
                    // in place.
                    if (plugin.time_travel_location.containsKey(player)) {
                        ParticleEffects pe = new ParticleEffects();
                        Location previous = player.getLocation();
                        double hp = 0;
                        int hunger = 0;

                        // A victim at or below 0.1 health is left alone.
                        if (player.getHealth() <= .1) {
                            return;
                        }

                        if (plugin.time_travel_location_finder.containsKey(player)) {
                            previous = plugin.time_travel_location_finder.get(player);
                            hp = plugin.time_travel_hp.get(player);
                            hunger = plugin.time_travel_hunger.get(player);
                        }

                        // An unexpired cooldown returns without a message, so the hit lands
                        // normally.
                        if (plugin.time_travelCooldown.containsKey(player)) {
                            if (plugin.time_travelCooldown.get(player) > System.currentTimeMillis()) {
                                return;
                            }
                        }

                        // The cooldown restarts at now plus 120000 ms, two minutes, before any of
                        // the rewind steps run.
                        plugin.time_travelCooldown.remove(player);
                        plugin.time_travelCooldown.put(player, System.currentTimeMillis() + 120000L);

                        // Cancelling drops this hit's damage; the steps after it move the player
                        // back to the snapshot.
                        event.setCancelled(true);
                        pe.travel(player.getLocation());
                        // The game mode is saved, switched to spectator for the teleport and
                        // restored afterwards, so the player ends up in the mode they had.
                        GameMode gm = player.getGameMode();
                        player.setGameMode(GameMode.SPECTATOR);
                        player.getWorld().spawnParticle(Particle.DRAGON_BREATH, player.getLocation(), 20);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
                        player.teleport(previous);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
                        // Health and food are overwritten with the saved values, not added to the
                        // current ones.
                        player.setHealth(hp);
                        player.setFoodLevel(hunger);
                        pe.travel_reach(player.getLocation());
                        player.setGameMode(gm);
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "Time Travel Cooldown is now on cooldown");
                        return;
                    }
                }
            }
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Replaces a melee hit's damage with the held item's SwordStatus base damage, scaled by the
     * share of full damage this hit carried. The full value is taken as sharpnessDMGperLEVEL plus
     * equipmentDamage; if those return 1 and 7 and the event holds 8, a base of 12 gives 8 / 8 *
     * 12 = 12, while a weaker hit of 4 gives 6. Runs at default priority, after the LOW handlers.
     */
    @EventHandler
    public void attackingWithPersistentData(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player)) {
            return;
        }

        Player attacker = (Player) event.getDamager();

        if (attacker.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }
        // The Sharpness level defaults to 1 when the item lacks Sharpness, and that value still
        // goes into sharpnessDMGperLEVEL.
        int sharpness_level = 1;
        int weapon_dmg = 1;

        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) {
            sharpness_level = attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
        }
        //GET ITEM META PERSISTENT DATA
        PersistentDataContainer container = attacker.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer();
        // The key joins the plugin's namespace with SwordStatus; the record is only found if it
        // was written under this exact key and data type.
        final NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "SwordStatus");

        // Read once before any change, so the crit line recomputes from the same starting damage
        // instead of compounding on the rescaled value.
        double dmg = event.getDamage();
        if (container.has(key, new SwordStatusDataType())) {
            SwordStatus status = container.get(key, new SwordStatusDataType());
            int base_dmg = status.getDamage();
            double sharpness_dmg = new EquipmentStatCheck().sharpnessDMGperLEVEL(sharpness_level);
            weapon_dmg = new EquipmentStatCheck().equipmentDamage(attacker);
            event.setDamage((dmg / (sharpness_dmg + weapon_dmg)) * base_dmg);

            //CRIT CHANCE FUNCTION IN SWORD
            if ((Math.random()) <= status.getCrit_chance()) {
                // getCrit_chance() acts as a probability from 0 to 1. A crit adds 20% of the
                // original damage on top of the rescaled value: with the numbers above, 12 + 8 *
                // 0.2 = 13.6.
                event.setDamage(((dmg / (sharpness_dmg + weapon_dmg)) * base_dmg) + (dmg * .2));
            }
        }
    }

    /**
     * Replaces an arrow hit's damage using the BowStatus record on the item in the shooter's main
     * hand when the arrow lands, so switching items while the arrow is in flight changes or skips
     * the result.
     */
    @EventHandler
    public void shootingWithPersistentData(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Arrow)) {
            return;
        }

        Arrow arrow = (Arrow) event.getDamager();
        if (!(arrow.getShooter() instanceof Player)) {
            return;
        }

        Player attacker = (Player) arrow.getShooter();
        if (attacker.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }

        // Original arrow damage; only 30% of it is kept in the new value.
        double current_damage = event.getDamage();

        //CHECK PERSISTENT DATA ON BOW
        PersistentDataContainer container = attacker.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer();
        // Key name BowStatus under the plugin's namespace.
        final NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "BowStatus");

        if (container.has(key, new SwordStatusDataType())) {
            BowStatus status = container.get(key, new BowStatusDataType());
                // nextInt(n) returns 0 to n - 1, so the roll spans -3 to n - 4 and is then floored
                // at n - 10. With a stored damage of 20 the bonus lands between 10 and 16.
                int bow_dmg = new Random().nextInt(status.getDamage()) - 3;
                if (bow_dmg < status.getDamage() - 10) {
                    bow_dmg = status.getDamage() - 10;
                }
                double bow_chance = status.getPen_chance();
                int bow_pen = status.getPen_damage();

                // New damage is 30% of the vanilla arrow damage plus the roll, so 9 and 12 give
                // 14.7. With probability getPen_chance() the pen damage is added too, so a pen of
                // 5 gives 19.7, and the shooter hears a crit sound.
                event.setDamage((current_damage * .3) + bow_dmg);

                if (Math.random() <= bow_chance) {
                    event.setDamage((current_damage * .3) + bow_dmg + bow_pen);
                    attacker.playSound(attacker.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, .5f, .5f);
                }
        }
    }

    /**
     * Cuts damage to a player by the sum of the resistance fractions stored as ArmorStatus on all
     * four armor pieces. It applies to any damager, mobs, projectiles and explosions included;
     * pieces that are empty, have no meta or lack the record add nothing. Resistances of 0.1,
     * 0.15, 0.1 and 0.05 sum to 0.4, so 10 damage becomes 6, and a sum of exactly 1 removes it
     * all.
     */
    @EventHandler
    public void defendingWithPersistentData(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        Player defender = (Player) event.getEntity();
        // Damage as it stands when this default-priority handler runs, after the LOW handlers have
        // edited it.
        double totalDamage = event.getDamage();
        double damage_resist = 0;
        final NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), "ArmorStatus");

        if (defender.getInventory().getHelmet() != null
                && defender.getInventory().getHelmet().hasItemMeta()) {
            PersistentDataContainer container = defender.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
            if (container.has(key, new ArmorStatusDataType())) {
                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                damage_resist += status.getResistance();
            }
        }

        if (defender.getInventory().getChestplate() != null
                && defender.getInventory().getChestplate().hasItemMeta()) {
            PersistentDataContainer container = defender.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
            if (container.has(key, new ArmorStatusDataType())) {
                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                damage_resist += status.getResistance();
            }
        }

        if (defender.getInventory().getLeggings() != null
                && defender.getInventory().getLeggings().hasItemMeta()) {
            PersistentDataContainer container = defender.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
            if (container.has(key, new ArmorStatusDataType())) {
                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                damage_resist += status.getResistance();
            }
        }

        if (defender.getInventory().getBoots() != null
                && defender.getInventory().getBoots().hasItemMeta()) {
            PersistentDataContainer container = defender.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
            if (container.has(key, new ArmorStatusDataType())) {
                ArmorStatus status = container.get(key, new ArmorStatusDataType());
                damage_resist += status.getResistance();
            }
        }
        double resisted_damage = (damage_resist * totalDamage);
        event.setDamage(totalDamage - resisted_damage);
    }

    /**
     * Right-clicking, at air or at a block, with a sword carrying Blast launches a snowball from
     * the player, subject to a 30-second cooldown held in plugin.blastCooldown. Left clicks and
     * physical actions do nothing here.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void rightClickWeapon(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getPlayer().getInventory().getItemInMainHand() == null) {
                return;
            }
            //GET EVENT PLAYER
            Player player = event.getPlayer();
            //CHECK IF PLAYER INVENTORY HAS ITEM AND HAS META
            if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST) && plugin.itemHandler.checkItem(player.getInventory().getItemInMainHand(), "sword")) {
                    // An unexpired cooldown reports the whole seconds left, truncated, and stops
                    // before the cooldown is touched.
                    if (plugin.blastCooldown.containsKey(player)){
                        if (plugin.blastCooldown.get(player) > System.currentTimeMillis()){
                            long timeleft = ((plugin.blastCooldown.get(player) - System.currentTimeMillis() )/1000 );
                            player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Blast is on cooldown... wait for " + timeleft + "s" );
                            return;
                        }
                    }
                    // The new expiry is stored before the launch and overwrites the old entry.
                    plugin.blastCooldown.put(player, System.currentTimeMillis() + 30000L);
                    // Levels 1 and 2 both launch exactly one snowball; any other level launches
                    // none but still starts the cooldown.
                    if ( player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 1){
                        player.launchProjectile( Snowball.class );
                    }
                    if ( player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Blast.BLAST) == 2){
                        player.launchProjectile( Snowball.class );
                    }
                }
            }
        }
    }

    /**
     * Melee effects for a player hitting another player: Critical, Poison and Life Steal from the
     * attacker's main-hand item. At LOW priority they act on the damage before the
     * default-priority handlers rescale it.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void attackingEvent(EntityDamageByEntityEvent event) {
        Player defender = null;
        Player attacker = null;

        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();

            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
                if (attacker.getInventory().getItemInMainHand() == null) {
                    return;
                }
                if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                    return;
                }
                //PLAYER NO DAMAGE TICK COOLDOWN
                if (defender instanceof Player){
                    // While the defender still has no-damage ticks the hit changes nothing here,
                    // so ticks granted by Emergency Defence or Illusion suppress all three
                    // effects.
                    if (((Player) defender).getNoDamageTicks() >= 1 ){
                        return;
                    }
                }
                //CRITICAL EFFECT
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Critical.CRITICAL)) {
                    // Critical adds an Instant Damage effect and takes extra health directly.
                    // Trigger chances are 20%, 25% and 30% by level. The amount uses up to two
                    // independent rolls: at level 1 the first roll at 40% gives 2, otherwise a
                    // second at 30% gives 3 (0.6 x 0.3 = 18%), otherwise 1 (42%). Level 2 gives 3,
                    // 4 or 2 and level 3 gives 5, 6 or 3, at 30%, 21% and 49%.
                    double hp = 0;
                    if (defender instanceof Player) {
                        if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Critical.CRITICAL) == 1) && (Math.random() <= .2)) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1, 2);
                            if ((Math.random()) <= .4)
                                hp = 2;
                            else if ((Math.random()) <= .3)
                                hp = 3;
                            else
                                hp = 1;
                            // setHealth gets the difference floored at zero, since Bukkit rejects
                            // health outside 0 to max.
                            if (defender.getNoDamageTicks() == 0)
                                defender.setHealth(Math.max(0, defender.getHealth() - (hp)));
                        }
                        if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Critical.CRITICAL) == 2) && (Math.random() <= .25)) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1, 2);
                            if ((Math.random()) <= .3)
                                hp = 3;
                            else if ((Math.random()) <= .3)
                                hp = 4;
                            else
                                hp = 2;
                            if (defender.getNoDamageTicks() == 0)
                                defender.setHealth(Math.max(0, defender.getHealth() - (hp)));
                        }
                        if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Critical.CRITICAL) == 3) && (Math.random() <= .3)) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1, 2);
                            if ((Math.random()) <= .3)
                                hp = 5;
                            else if ((Math.random()) <= .3)
                                hp = 6;
                            else
                                hp = 3;
                            if (defender.getNoDamageTicks() == 0)
                                defender.setHealth(Math.max(0, defender.getHealth() - (hp)));
                        }
                    }
                }

                // POISON EFFECT
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Poison.POISON) && attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Poison.POISON)) {
                    // Poison lasts 200 ticks, ten seconds, at amplifier 3 for level 1 and 6 for
                    // level 2; the true flag marks the effect ambient and the false one hides its
                    // particles.
                    if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Poison.POISON) == 1) {
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 3, true, false));
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Poison.POISON) == 2) {
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 6, true, false));
                    }
                }

                //LIFESTEAL EFFECT
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)) {
                    // Life Steal heals 20% of the event damage as it stands when this handler
                    // runs, capped at max health: 10 damage at 15 of 20 health gives 17. Chances
                    // are 20%, 30% and 40% by level. attackingLifeStealEvent applies the same heal
                    // with its own roll, so a player target can trigger both.
                    double currentHP = attacker.getHealth();
                    double maxHP = attacker.getMaxHealth();
                    double health_given = ((event.getDamage()) * .2);
                    double newHealth = Math.min(currentHP + health_given, maxHP);
                    if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 1) && (Math.random() <= .2))
                        attacker.setHealth(newHealth);
                    if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 2) && (Math.random() <= .3))
                        attacker.setHealth(newHealth);
                    if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 3) && (Math.random() <= .4))
                        attacker.setHealth(newHealth);
                }
            }
        }
    }

    /**
     * Bleed, on a player or living mob hit by a player, fires with the probability held in
     * plugin.enchantGUI.bleed. Players get Wither and a pair of messages; mobs get Wither plus
     * Poison and a larger blood cloud, and the attacker sees the target's custom name when one is
     * set.
     */
    @EventHandler
    public void bleedEnchant(EntityDamageByEntityEvent event) {
        Player defender = null;
        Player attacker = null;
        LivingEntity mob = null;
        // Non-living targets leave both defender and mob null, so neither Bleed branch runs for
        // them.
        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }else if (event.getEntity() instanceof LivingEntity) {
                mob = (LivingEntity) event.getEntity();
            }

            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }

            //PLAYER NO DAMAGE TICK COOLDOWN
            if (defender instanceof Player){
                // Only player targets are skipped during no-damage ticks here; mobs are tested in
                // their own branch below.
                if (((Player) defender).getNoDamageTicks() >= 1 ){
                    return;
                }
            }

            //BLEED Enchantment FOR DEFENDER
            if (defender != null && attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Bleed.BLEED) ) {
                if ((Math.random()) <= plugin.enchantGUI.bleed && defender instanceof Player && ((Player) defender).getNoDamageTicks() == 0) {
                    // Red dust of size 2 for players; the mob branch uses size 4.
                    Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161, 40, 48), 2);

                    ((Player) defender).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));                                     //Add Potion Effects
                    Location loc = defender.getLocation();                                         //Spawn Blood drops above defender coordinates
                    // Particles start two blocks above a player's feet, and one block above a
                    // mob's.
                    loc.setY(loc.getY() + 2);
                    String name = defender.getName();
                    if (defender.getCustomName() != null){
                        name = defender.getCustomName();
                    }
                    defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);        //Send message to both attacker and defender
                    defender.sendMessage(ChatColor.RED + "You are bleeding!");
                    attacker.sendMessage(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!");
                }
            }

            //BLEED ENCHANTMENT FOR MOBS
            if (mob != null && attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Bleed.BLEED)) {
                if ((Math.random()) <= plugin.enchantGUI.bleed && !(mob instanceof Player) && mob.getNoDamageTicks() == 0) {
                    Particle.DustOptions bleeddop = new Particle.DustOptions(Color.fromRGB(161, 40, 48), 4);
                    mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));                                     //Add Potion Effects
                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2, true, false));                                     //Add Potion Effects
                    Location loc = mob.getLocation();                                         //Spawn Blood drops above mob coordinates
                    loc.setY(loc.getY() + 1);
                    String mob_name = mob.getName();
                    if (mob.getCustomName() != null){
                        mob_name = mob.getCustomName();
                    }
                    mob.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);        //Send message to attacker
                    attacker.sendMessage(ChatColor.GREEN + mob_name + ChatColor.RED + " is bleeding!");
                }
            }
        }

    }

    /**
     * Life Steal for hits on any entity, mobs included, with the same 20% heal, cap and per-level
     * chances as in attackingEvent.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void attackingLifeStealEvent(EntityDamageByEntityEvent event) {
        Player attacker = null;

        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();

            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }

            //LIFESTEAL EFFECT
            if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)) {
                double currentHP = attacker.getHealth();
                double maxHP = attacker.getMaxHealth();
                double health_given = ((event.getDamage()) * .2);
                double newHealth = Math.min(currentHP + health_given, maxHP);
                if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 1) && (Math.random() <= .2))
                    attacker.setHealth(newHealth);
                if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 2) && (Math.random() <= .3))
                    attacker.setHealth(newHealth);
                if ((attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL) == 3) && (Math.random() <= .4))
                    attacker.setHealth(newHealth);
            }
        }
    }

    /**
     * Omnivamp gives a player a 25% chance to turn a hit of any kind into healing worth 20% of its
     * damage. HIGH priority makes it read the damage after all LOW and default-priority edits, so
     * 15 damage left by them heals 3, capped at max health.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void OmnivampEffect(EntityDamageByEntityEvent event) {
        Player defender = null;

        if (event.getEntity() instanceof Player) {
            defender = (Player) event.getEntity();

            //CHECK IF CHEST PLATE EXIST
            if (defender.getInventory().getChestplate() == null) {
                return;
            }
            //Check if defender item has meta
            if (!defender.getInventory().getChestplate().hasItemMeta()) {
                return;
            }

            //CHECK IF DEFENDER HAS OMNIVAMP ENCHANT
            if (!defender.getInventory().getChestplate().getItemMeta().hasEnchant(Omnivamp.OMNIVAMP)) {
                return;
            }

            if (Math.random() <= .25) {
                double damage = event.getDamage();
                // Damage is zeroed first, which is why the heal uses the value saved just before.
                event.setDamage(0);
                double current_hp = defender.getHealth();
                current_hp += (damage * .2);

                //MAKE SURE DEFENDER HP DOESN'T GO HIGHER THAN MAX HP
                if ((current_hp <= defender.getMaxHealth())) {
                    defender.setHealth(current_hp);
                }
                else{
                    defender.setHealth(defender.getMaxHealth());
                }
            }
        }
    }

    /**
     * Sharpen raises melee damage by a fraction chosen by level and target: players 10%, 15%, 20%;
     * zombies and skeletons 10%, 20%, 30%; endermen and creepers 15%, 30%, 45%; other mobs
     * nothing. It multiplies whatever the event holds when this handler runs, so 10 damage on a
     * creeper at level 3 becomes 14.5.
     */
    @EventHandler
    public void attackingWithSharpen(EntityDamageByEntityEvent event) {
        Player defender = null;
        Player attacker = null;
        Entity mob = null;

        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            // getEntity() always gives an Entity, so mob is set for every target, players
            // included; the instanceof Player tests below keep players in the defender branch
            // only.
            if (event.getEntity() instanceof Entity) {
                mob = (Entity) event.getEntity();
            }
            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            //CHECK IF ITEM HAS SHARPEN ENCHANT
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Sharpen.SHARPEN)) {
                return;
            }

            //SHARPEN Enchantment LEVEL 1
            if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 1) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * .1));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .1));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .15));
                        }
                    }
                }
            }
            //LEVEL 2
            else if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 2) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * .15));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .2));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .3));
                        }
                    }
                }
            }
            //LEVEL 3
            else if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 3) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * .2));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .3));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * .45));
                        }
                    }
                }
            }
        }
    }

    /**
     * Soul Eater adds 0.009 damage per collected soul, souls being the enchant level minus one, so
     * level 1001 adds 9. Certain named mobs then get a ceiling: a zombie whose name holds gray
     * Zombie, or any named witch, above 30 damage, or any named creeper above 40, has its damage
     * set to 40% of the event's final damage.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void attackingWithSoulEater(EntityDamageByEntityEvent event) {
        Player attacker = null;

        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();

            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }

            //CHECK IF ITEM HAS SOUL EATER ENCHANT
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(SoulEater.SOULEATER)) {
                return;
            }
            ItemStack item_hold = attacker.getInventory().getItemInMainHand();
            ItemMeta meta = item_hold.getItemMeta();
            int souls = meta.getEnchantLevel(SoulEater.SOULEATER) - 1;
            event.setDamage(event.getDamage() + (souls * .009));
            if ( event.getEntity() instanceof Zombie && event.getEntity().getCustomName() != null) {
                if (event.getEntity().getCustomName().contains(ChatColor.GRAY + "Zombie")){
                    if (event.getDamage() > 30){
                        // getFinalDamage() is the damage after the event's modifiers such as
                        // armor, so the result can differ from 40% of the raw value.
                        event.setDamage(event.getFinalDamage() * .4);
                        return;
                    }
                }
            }
            if (event.getEntity().getCustomName() != null){
                if (event.getEntity() instanceof Witch){
                    if (event.getDamage() > 30){
                        event.setDamage(event.getFinalDamage() * .4);
                        return;
                    }
                }
                if (event.getEntity() instanceof Creeper){
                    if (event.getDamage() > 40){
                        event.setDamage(event.getFinalDamage() * .4);
                        return;
                    }
                }
            }
        }
    }

    /**
     * When a player kills something while holding a Soul Eater item, a 20% roll raises the enchant
     * level by one and rewrites the item's soul lore line. The level stops growing once it is
     * above 5000, so 5001 is the highest it reaches.
     */
    @EventHandler
    public void stackingSoulEater(EntityDeathEvent event) {
        Player attacker = null;

        if (event.getEntity().getKiller() instanceof Player) {
            attacker = event.getEntity().getKiller();

            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }

            //CHECK IF ITEM HAS SOUL EATER ENCHANT
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(SoulEater.SOULEATER)) {
                return;
            }
            // On average only one kill in five counts.
            if (Math.random() > .2){
                return;
            }
            ItemStack item_hold = attacker.getInventory().getItemInMainHand();
            ItemMeta meta = item_hold.getItemMeta();
            // Fresh lore list: lines without Soul Eater are copied over unchanged and the Soul
            // Eater line is rebuilt. An item with no lore ends up with an empty lore list and no
            // soul line.
            List<String> lores = new ArrayList<String>();
            int souls = meta.getEnchantLevel(SoulEater.SOULEATER);
            if (souls > 5000){
                return;
            }
            if (meta.hasLore()){
                for(String existingLore : meta.getLore()){
                    if( existingLore.contains("Soul Eater") ){
                        // The line shows the level before the increment, which equals the new
                        // level minus one, the same soul count attackingWithSoulEater uses: level
                        // 4 becomes 5 and the line reads 4.
                        lores.add(ChatColor.DARK_PURPLE + "Soul Eater [" + ChatColor.WHITE + (souls) + ChatColor.DARK_RED + " Souls collected" + ChatColor.DARK_PURPLE + ']');
                    }
                    else{
                        lores.add( existingLore );
                    }
                }
            }
            // The true argument lifts the vanilla level cap, needed for levels in the thousands;
            // the changed meta only takes effect once it is set back on the stack.
            meta.addEnchant(SoulEater.SOULEATER, souls + 1, true);
            meta.setLore(lores);
            item_hold.setItemMeta(meta);
            event.getEntity().getWorld().spawnParticle(Particle.GLOW, event.getEntity().getLocation(), 10);
            event.getEntity().getWorld().spawnParticle(Particle.FLASH, event.getEntity().getLocation(), 2);
            event.getEntity().getWorld().spawnParticle(Particle.SOUL, event.getEntity().getLocation(), 20);
            event.getEntity().getWorld().playSound(event.getEntity().getLocation(), Sound.PARTICLE_SOUL_ESCAPE, 7, 7);
        }
    }

    /**
     * Light Spirit, on a chance from plugin.enchantGUI.lightspirit, multiplies a player's melee
     * hit, adds a low-health bonus for player targets and shows lightning and smoke. The attacker
     * gets 10 no-damage ticks. A mob's damage is set from the saved value with no bonus, so level
     * 1 turns 8 into 20.
     */
    @EventHandler
    public void attackingLightSpiritEvent(EntityDamageByEntityEvent event) {
        Player defender = null;
        Player attacker = null;
        Entity mob = null;

        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
        }
        if (event.getEntity() instanceof Player) {
            defender = (Player) event.getEntity();
        }
        // True for any target, so mob also points at player targets; the !(mob instanceof Player)
        // tests keep them out of the mob branches.
        if (event.getEntity() instanceof Entity) {
            mob = (Entity) event.getEntity();
        }

        if (attacker == null) {
            return;
        }
        if (attacker.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }

        //PLAYER NO DAMAGE TICK COOLDOWN
        if (defender instanceof Player){
            // A player target still in its no-damage window is skipped.
            if (((Player) defender).getNoDamageTicks() >= 1 ){
                return;
            }
        }

        //CHECK IF ITEM HAS LIGHTSPIRIT ENCHANT
        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT)) {
            ParticleEffects pe = new ParticleEffects();
            if ((Math.random()) <= plugin.enchantGUI.lightspirit) {
                // Ten no-damage ticks shield the attacker right after a trigger.
                attacker.setNoDamageTicks(10);
                //LIGHTSPIRIT Enchantment LEVEL 1
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 1) {
                    attacker.sendTitle(" ", "Call of light", 0, 20, 10);
                    double damage = event.getDamage();
                    if (defender != null) {
                        // At 3 health or less the target takes a flat 10 more before the
                        // multiplier is added.
                        if (defender.getHealth() <= 3) {
                            event.setDamage(event.getDamage() + 10);
                        }
                        // Player damage ends at 2.45 times the damage read at the start of this
                        // level plus any low-health bonus, so 8 becomes 19.6 without the bonus.
                        event.setDamage(event.getDamage() + (damage * 1.45));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        // strikeLightningEffect only shows lightning; it deals no damage and
                        // starts no fire.
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 1.5));
                            mob.getWorld().spawnParticle(Particle.CLOUD, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.SMOKE_LARGE, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, mob.getLocation(), 100);
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            pe.lightSpirit(mob.getLocation());
                        }
                    }
                }
                //LIGHTSPIRIT Enchantment LEVEL 2
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 2) {
                    double damage = event.getDamage();
                    attacker.sendTitle(" ", ChatColor.GRAY + "Call of light", 0, 20, 10);
                    if (defender != null) {
                        // Level 2's low-health bonus is 15, at 4 health or less.
                        if (defender.getHealth() <= 4) {
                            event.setDamage(event.getDamage() + 15);
                        }
                        // At level 2, players take 3.1 times plus any low-health bonus and mobs
                        // 3.15 times, so 8 becomes 24.8 and 25.2.
                        event.setDamage(event.getDamage() + (damage * 2.1));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 2.15));
                            mob.getWorld().spawnParticle(Particle.CLOUD, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.SMOKE_LARGE, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, mob.getLocation(), 100);
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            pe.lightSpirit(mob.getLocation());
                        }
                    }
                }
            }
        }
    }

    /**
     * Molten leggings set a player attacker on fire on a 20% roll, for 120, 240 or 360 ticks (6,
     * 12 or 18 seconds) by level. When the target is not a player, defender is null and the first
     * inventory call throws into the catch, so only player targets count.
     */
    @EventHandler
    public void molten(EntityDamageByEntityEvent event) {
        Player defender = null;
        Player attacker = null;


        try {

            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (defender != null || attacker != null) {
                if (defender.getInventory().getLeggings().getType() != Material.AIR) {
                    if (defender.getInventory().getLeggings().hasItemMeta()) {
                        if (defender.getInventory().getLeggings().getItemMeta().hasEnchant(Molten.MOLTEN)) {
                            if (defender.getInventory().getLeggings().getItemMeta().getEnchantLevel(Molten.MOLTEN) == 1) {
                                if (Math.random() <= .2) {
                                    if (attacker != null) {
                                        attacker.setFireTicks(120);
                                    }
                                }
                            }
                            if (defender.getInventory().getLeggings().getItemMeta().getEnchantLevel(Molten.MOLTEN) == 2) {
                                if (Math.random() <= .2) {
                                    if (attacker != null) {
                                        attacker.setFireTicks(240);
                                    }
                                }
                            }
                            if (defender.getInventory().getLeggings().getItemMeta().getEnchantLevel(Molten.MOLTEN) == 3) {
                                if (Math.random() <= .2) {
                                    if (attacker != null) {
                                        attacker.setFireTicks(360);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Steal has two parts. At level 2, hitting a zombie, creeper, skeleton, enderman, villager or
     * pillager has a 40% chance to drop the item plugin.m.mobDrop returns for that type name.
     * Against a player, when drop is set, a first roll of 18% at level 1 or 30% at level 2 lets
     * each inventory slot drop with 8% or 4%; with 20 filled slots, a triggering level 1 hit drops
     * 1.6 stacks on average.
     */
    @EventHandler
    public void StealLvl1(EntityDamageByEntityEvent event){
        Player attacker = null;
        Player defender = null;
        Entity mob = null;
        try {
            boolean drop = false;
            // drop turns true only for a main-hand Steal item whose display name lacks the word
            // Enchantment, so items named that way do not strip inventories.
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
                if (attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                    if (!attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Enchantment")) {
                        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Steal.STEAL)) {
                            drop = true;
                        }
                        else {
                            drop = false;
                        }
                    }
                }
            }

            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            // True for any target, so mob covers players too; a player's type matches none of the
            // listed mob types.
            if (event.getEntity() instanceof Entity) {
                mob = (Entity) event.getEntity();
            }

            // This part does not depend on drop. With a non-player damager, attacker is null, the
            // call throws and the catch ends the handler.
            if (mob != null && attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 2) {
                if (Math.random() <= .4){

                    //ENTITY DROP WHEN ITS HIT
                    if (mob.getType() == EntityType.ZOMBIE) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(),  plugin.m.mobDrop("zombie"));
                    }
                    if (mob.getType() == EntityType.CREEPER) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("creeper"));
                    }
                    if (mob.getType() == EntityType.SKELETON) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("skeleton"));
                    }
                    if (mob.getType() == EntityType.ENDERMAN) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("enderman"));
                    }
                    if (mob.getType() == EntityType.VILLAGER) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("villager"));
                    }
                    if (mob.getType() == EntityType.PILLAGER) {
                        mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("pillager"));
                    }
                }
            }


            if (drop) {
                //STEAL ENCHANTMENT
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 1) {
                    if (Math.random() <= .18) {
                        // Each slot rolls on its own, and contains() must still find the stack
                        // before it is dropped and removed.
                        for (ItemStack itemStack : defender.getInventory().getContents()) {
                            if (Math.random() <= .08) {
                                if (defender.getInventory().contains(itemStack)) {
                                    // The stack is spawned in the world first, then taken out of
                                    // the inventory.
                                    defender.getWorld().dropItemNaturally(defender.getLocation(), itemStack);
                                    defender.sendTitle(" ", ChatColor.AQUA + "Item/s dropped", 0, 5, 5);
                                    // removeItem takes out only as many items as this stack
                                    // holds.
                                    defender.getInventory().removeItem(itemStack);
                                }
                            }
                        }
                    }
                }
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 2) {
                    if (Math.random() <= .3) {
                        for (ItemStack itemStack : defender.getInventory().getContents()) {
                            if (Math.random() <= .04) {
                                if (defender.getInventory().contains(itemStack)) {
                                    defender.getWorld().dropItemNaturally(defender.getLocation(), itemStack);
                                    defender.sendTitle(" ", ChatColor.AQUA + "Item/s dropped", 0, 5, 5);
                                    defender.getInventory().removeItem(itemStack);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){

        }

    }

    /**
     * Blind helmets give a player attacker 60 ticks, three seconds, of Blindness on a 20% roll. A
     * non-player damager leaves attacker null and a non-player target leaves defender null; either
     * makes a call throw into the catch, ending the handler.
     */
    @EventHandler
    public void blindEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }

            if (defender != null || attacker != null) {
                if (defender.getInventory().getHelmet().getType() != Material.AIR) {
                    if (defender.getInventory().getHelmet().hasItemMeta()) {
                        if (defender.getInventory().getHelmet().getItemMeta().hasEnchant(Blind.BLIND)) {
                            if (Math.random() <= .2) {
                                if (attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 0, true, false ));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored){

        }


    }

    /**
     * Nulled, on a player's helmet, fires when a player hits them at 6 health or less but above
     * 0.1 and the three-minute cooldown has passed. It adds Mining Fatigue at amplifier 10 for 60
     * ticks, portal particles and a sound, then starts a task hiding the defender from that one
     * attacker. During the cooldown, each such hit sends the seconds left instead.
     */
    @EventHandler
    public void nulledEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{

            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            // Returns only when neither side is a player; a null defender makes the helmet call
            // below throw into the catch.
            if (defender == null && attacker == null) {
                return;
            }
            if (defender.getInventory().getHelmet().getType() == Material.AIR) {
                return;
            }
            if (!defender.getInventory().getHelmet().hasItemMeta()) {
                return;
            }
            if (!defender.getInventory().getHelmet().getItemMeta().hasEnchant(Nulled.NULLED)) {
                return;
            }
            // Tested after the helmet checks, so a mob or projectile hit on a Nulled wearer
            // returns here.
            if (attacker == null) {
                return;
            }
            // Health is read before this hit is taken off.
            if (defender.getHealth() <= 6.0){
                if (defender.getHealth() <= .1){
                    return;
                }
                //NULLED COOLDOWN
                if (!nulledCooldown.containsKey(defender) || nulledCooldown.get(defender) <= System.currentTimeMillis()) {
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 60, 10, true, false));
                    defender.getWorld().spawnParticle(Particle.PORTAL, defender.getLocation(), 100);
                    defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
                    // The cooldown is armed before the task starts, so further hits in this window
                    // go to the cooldown message.
                    nulledCooldown.put(defender, System.currentTimeMillis() + 180000);

                    // Copies that are never reassigned, since the anonymous task below can only
                    // capture effectively final locals.
                    Player player = defender;
                    Player player_attacker = attacker;
                    // The task first runs after a 5-tick delay and counts time down from 60,
                    // showing a three-box bar: three full above 40, two above 20, one above 0,
                    // empty at 0. On the run where time reaches 0 it fetches its own handle from
                    // nulledExecute, cancels, and shows the defender to the attacker again.
                    nulledExecute.put(defender, new BukkitRunnable() {
                        int time = 60;
                        public void run() {
                            // The hide is reissued on every run, the final one included, just
                            // before the reveal.
                            player_attacker.hidePlayer(plugin, player);
                            if (time > 40){
                                player.sendTitle(" ", "INVISIBLE[■■■]", 0, 10, 2);
                            }
                            else if (time > 20){
                                player.sendTitle(" ", "INVISIBLE[■■□]", 0, 10, 2);
                            }
                            else if (time > 0){
                                player.sendTitle(" ", "INVISIBLE[■□□]", 0, 10, 2);
                            }
                            else if (time == 0){
                                player.sendTitle(" ", "INVISIBLE[□□□]", 0, 10, 2);
                            }
                            if (time <= 0){
                                // This lookup finds the handle because put stored it as soon as
                                // runTaskTimer returned, ahead of the first run.
                                BukkitTask nulledTask = nulledExecute.get(player);
                                nulledTask.cancel();
                                player_attacker.showPlayer(plugin, player);
                            }
                            time--;
                        }
                    }.runTaskTimer(plugin, 5, 0));
                }
                else{
                    // Remaining time prints as whole seconds, truncated.
                    defender.sendMessage(ChatColor.BOLD + "" + ChatColor.GRAY + "Nulled is on cooldown -> " + (nulledCooldown.get(defender) - System.currentTimeMillis())/1000);
                }
            }
        }catch(Exception ignored){

        }
    }

    /**
     * Craving on the victim's chestplate gives a player attacker Hunger at amplifier 11 for 100
     * ticks on an 80% roll. Non-player targets end in the catch, and non-player damagers fail the
     * attacker null test.
     */
    @EventHandler
    public void CRAVINGEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;


        try{

            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (defender != null || attacker != null) {
                if (defender.getInventory().getChestplate().getType() != Material.AIR) {
                    if (defender.getInventory().getChestplate().hasItemMeta()) {
                        if (defender.getInventory().getChestplate().getItemMeta().hasEnchant(Craving.CRAVING)) {
                            if (Math.random() <= .8) {
                                if (attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 11, true, false));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Poisonous Thorns on the victim's leggings give a player attacker Poison at amplifier 1 for
     * 400 ticks, twenty seconds, on an 80% roll.
     */
    @EventHandler
    public void poisonousThornsEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (defender != null || attacker != null) {
                if (defender.getInventory().getLeggings().getType() != Material.AIR) {
                    if (defender.getInventory().getLeggings().hasItemMeta()) {
                        if (defender.getInventory().getLeggings().getItemMeta().hasEnchant(PoisonousThorns.POISONOUSTHORNS)) {
                            if (Math.random() <= .8) {
                                if (attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, 1, true, false));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Emergency Defence on a player's leggings fires when they are hit at 6 health or less, above
     * 0.1, once its three-minute cooldown has passed: 100 no-damage ticks, Regeneration at
     * amplifier 2 for 100 ticks, hearts, a sound and a message. Any damager counts, mobs and
     * projectiles included, because attacker is not tested past the first null check.
     */
    @EventHandler
    public void emergencyDefenceEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{

            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (defender == null && attacker == null) {
                return;
            }
            if (defender.getInventory().getLeggings().getType() == Material.AIR) {
                return;
            }
            if (!defender.getInventory().getLeggings().hasItemMeta()) {
                return;
            }
            if (!defender.getInventory().getLeggings().getItemMeta().hasEnchant(EmergencyDefence.EMERGENCYDEFENCE)) {
                return;
            }

            if (defender.getHealth()<= 0.1){
                return;
            }
            if (defender.getHealth() <= 6){

                // The cooldown starts at trigger time; hits during it only report the seconds
                // left.
                if (!emergencyCooldown.containsKey(defender) || emergencyCooldown.get(defender) <= System.currentTimeMillis()) {

                    emergencyCooldown.put(defender, System.currentTimeMillis() + 180000);
                    // These ticks also make the handlers here that test the defender's ticks
                    // (Critical, Poison and Life Steal in attackingEvent, Bleed and Light Spirit)
                    // skip later hits in that window.
                    defender.setNoDamageTicks(100);
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 2, true, false));
                    defender.getWorld().spawnParticle(Particle.HEART, defender.getLocation(), 10);
                    defender.getWorld().playSound(defender.getLocation(), Sound.BLOCK_CONDUIT_ACTIVATE, 2, 2);
                    defender.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "[EMERGENCY DEFENSE ACTIVATED]");

                }
                else{
                    Long time = (emergencyCooldown.get(defender) - System.currentTimeMillis()) / 1000;
                    defender.sendMessage(ChatColor.RED + "EMERGENCY DEFENSE COOLDOWN -> " + time);
                }

            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Burning on the attacker's main-hand item sets the target on fire for 100 ticks on every
     * player melee hit, with no roll. Players also get Wither at amplifier 2 for 100 ticks; other
     * living targets get 200 ticks. With a non-player damager the first call on attacker throws
     * into the catch.
     */
    @EventHandler
    public void AttackingBurning(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;
        LivingEntity mob = null;
        try{
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if ( event.getEntity() instanceof LivingEntity) {
                mob = (LivingEntity) event.getEntity();
            }

            if (attacker.getInventory().getItemInMainHand() != null){
                if (attacker.getInventory().getItemInMainHand().hasItemMeta()){
                    if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Burning.BURNING)){

                        if (defender != null) {
                            defender.setFireTicks(100);
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));
                        }
                        if (mob != null){
                            if (!(mob instanceof Player)){
                                mob.setFireTicks(100);
                                mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 2, true, false));
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Freeze on the victim's leggings, on a roll against plugin.enchantGUI.freeze, gives a player
     * attacker Mining Fatigue at amplifier 10 for 40 ticks, a title, and a task that teleports
     * them back to where they stood on every tick.
     */
    @EventHandler
    public void freezeEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }

            if (defender != null || attacker != null) {
                if (defender.getInventory().getLeggings().getType() != Material.AIR) {
                    if (defender.getInventory().getLeggings().hasItemMeta()) {
                        if (defender.getInventory().getLeggings().getItemMeta().hasEnchant(Freeze.FREEZE)) {
                            if (Math.random() <= plugin.enchantGUI.freeze) {
                                if (attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 40, 10, true, false));
                                    attacker.sendTitle("", ChatColor.AQUA + "[FREEZE]",0, 20, 20);
                                    // The location is captured once, facing included, so each
                                    // teleport also resets where the attacker looks.
                                    Location attacker_current_loc = attacker.getLocation();
                                    Player attacker_player = attacker;

                                    freezeExecute.put(attacker_player, new BukkitRunnable() {
                                        // Counting from 42 down to 0 inclusive gives 43 runs at
                                        // one tick each, about two seconds. The task is stored
                                        // under the attacker and cancels itself.
                                        int time = 42;

                                        public void run() {
                                            attacker_player.teleport(attacker_current_loc);

                                            if (time <= 0) {
                                                cancel();
                                            }
                                            time--;
                                        }
                                    }.runTaskTimer(plugin, 0, 1));

                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Cobweb on the victim's leggings, on a roll against plugin.enchantGUI.cobweb, fills two
     * stacked blocks beside the attacker with webs for about two seconds. Arrows are traced back
     * to their shooter, and lightning strikes are ignored.
     */
    @EventHandler
    public void cobwebEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Entity attacker = null;

        try{
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if (event.getDamager() instanceof Entity) {
                attacker = (Entity) event.getDamager();
            }
            if (attacker instanceof Arrow){
                // A shooter that is not an entity makes this cast throw, ending the handler in the
                // catch.
                attacker = (Entity) ((Arrow) attacker).getShooter();
            }
            if (defender.getInventory().getLeggings() == null) {
                return;
            }
            if (defender.getInventory().getLeggings().getType() == Material.AIR) {
                return;
            }
            if (!defender.getInventory().getLeggings().hasItemMeta()) {
                return;
            }
            if (!defender.getInventory().getLeggings().getItemMeta().hasEnchant(Cobweb.COBWEB)) {
                return;
            }

            if ( !attacker.getType().equals(EntityType.LIGHTNING)) {
                if (Math.random() <= plugin.enchantGUI.cobweb) {
                    if (attacker != null) {
                        // The blocks sit at the attacker's coordinates cast to int, one step
                        // toward negative Z, at foot height and one above.
                        Block block = attacker.getWorld().getBlockAt((int) attacker.getLocation().getX(), (int) attacker.getLocation().getY(), (int) attacker.getLocation().getZ() - 1);
                        Block block1 = attacker.getWorld().getBlockAt((int) attacker.getLocation().getX(), (int) attacker.getLocation().getY() + 1, (int) attacker.getLocation().getZ() - 1);
                        // Air status is captured once here; only blocks that were air get webs,
                        // and only those are set back to air at the end, so existing blocks are
                        // left as they were.
                        boolean place = block.getType().isAir();
                        boolean place1 = block1.getType().isAir();

                        cobwebExecute.put(block, new BukkitRunnable() {
                            // Webs are set on each of 41 runs, only in blocks that were air. On
                            // the 42nd run those blocks are set to AIR and the task cancels itself.
                            int time = 41;

                            public void run() {
                                if (time > 0) {
                                    if (place) block.setType(Material.COBWEB);
                                    if (place1) block1.setType(Material.COBWEB);
                                } else {
                                    if (place) block.setType(Material.AIR);
                                    if (place1) block1.setType(Material.AIR);
                                    cancel();
                                }
                                time--;
                            }
                        }.runTaskTimer(plugin, 0, 1));
                    }
                }
            }
        }
        catch(Exception ignored){

        }
    }

    /**
     * Grants Illusion charges to a player attacker wearing Illusion leggings, 2 at level 1 or 4 at
     * level 2, once illusionCD has passed and no charges remain; granting also sets the cooldown
     * two minutes ahead. illusionEnchantCharge runs on the same event with no set order, so the
     * granting hit may or may not also start a hide.
     */
    @EventHandler
    public void illusionEnchant(EntityDamageByEntityEvent event){
        Player attacker = null;

        try{
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (attacker instanceof Arrow){
                attacker = (Player) ((Arrow) attacker).getShooter();
            }
            if (attacker.getInventory().getLeggings() == null) {
                return;
            }
            if (attacker.getInventory().getLeggings().getType() == Material.AIR) {
                return;
            }
            if (!attacker.getInventory().getLeggings().hasItemMeta()) {
                return;
            }
            if (!attacker.getInventory().getLeggings().getItemMeta().hasEnchant(Illusion.ILLUSION)) {
                return;
            }

            // Any remaining charge blocks a new grant, so charges never stack.
            if (illusionCharges.containsKey(attacker)){
                if (illusionCharges.get(attacker) > 0){
                    return;
                }
            }

            // A missing key counts as ready, so a player's first qualifying hit grants charges.
            if (!illusionCD.containsKey(attacker) || illusionCD.get(attacker) <= System.currentTimeMillis()) {
                illusionCD.put(attacker, System.currentTimeMillis() + 120000);

                if (attacker.getInventory().getLeggings().getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 1) {
                    illusionCharges.put(attacker, 2);
                }
                if (attacker.getInventory().getLeggings().getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 2) {
                    illusionCharges.put(attacker, 4);
                }
            }



        }
        catch(Exception ignored){

        }
    }


    /**
     * Spends Illusion charges: when a player with charges left hits another player, the attacker
     * is passed to hidePlayerToAll, the target gets 70 no-damage ticks, and a task runs every tick
     * to show a countdown and later undo the hiding.
     */
    @EventHandler
    public void illusionEnchantCharge(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;

        try{
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (attacker instanceof Arrow){
                attacker = (Player) ((Arrow) attacker).getShooter();
            }

            if (attacker == null || defender == null){
                return;
            }
            // Players who never received charges are ignored.
            if (!illusionCharges.containsKey(attacker)){
                return;
            }
            if (illusionCharges.get(attacker) > 0){

                new PlayerVisibility().hidePlayerToAll(attacker);
                attacker.getWorld().spawnParticle(Particle.CRIT_MAGIC, attacker.getLocation(), 40);
                attacker.getWorld().spawnParticle(Particle.PORTAL, attacker.getLocation(), 40);
                attacker.getWorld().spawnParticle(Particle.REVERSE_PORTAL, attacker.getLocation(), 40);
                attacker.getWorld().playSound(attacker.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
                // Seventy no-damage ticks on the target also make the handlers here that test the
                // defender's ticks skip its later hits in that window.
                defender.setNoDamageTicks(70);

                Player hiddenPlayer = attacker;
                // The task counts from 61 down: three boxes above 40, two above 20, one above 0,
                // and on the run at 0 it calls unhidePlayerToAll, takes one charge, cancels and,
                // if no charge is left, sets a 60-second cooldown. The charge is taken only at the
                // end, so hits during an active hide start more tasks, each taking a charge when
                // it ends.
                illusionTask.put(attacker, new BukkitRunnable() {
                    int time = 61;

                    public void run() {
                        if (time > 40) {
                            hiddenPlayer.sendTitle(" ", "[■■■]", 0, 3, 3);
                        }
                        else if (time > 20) {
                            hiddenPlayer.sendTitle(" ", "[■■□]", 0, 3, 3);
                        }
                        else if (time > 0) {
                            hiddenPlayer.sendTitle(" ", "[■□□]", 0, 3, 3);
                        }
                        else if (time <= 0){
                            hiddenPlayer.sendTitle(" ", "[□□□]", 0, 4, 0);
                            new PlayerVisibility().unhidePlayerToAll(hiddenPlayer);
                            illusionCharges.put(hiddenPlayer, illusionCharges.get(hiddenPlayer) - 1);
                            cancel();

                            // This replaces the two-minute expiry set at grant time: charges
                            // granted at 0 s and used up by 10 s allow a new grant at 70 s rather
                            // than 120 s.
                            if (illusionCharges.get(hiddenPlayer) <= 0){
                                illusionCD.put(hiddenPlayer, System.currentTimeMillis() + 60000);
                                hiddenPlayer.sendMessage(ChatColor.DARK_AQUA + "[ILLUSION IS NOW COOL DOWN] -> "+ (illusionCD.get(hiddenPlayer) - System.currentTimeMillis()) / 1000 + "s");
                            }
                        }
                        time--;
                    }
                }.runTaskTimer(plugin, 0 , 1));
            }
        }
        catch(Exception e){

        }
    }

    /**
     * Sturdy on a non-shield off-hand item affects a player who hits the wearer, by melee or
     * arrow, on a 10% roll. Level 1 adds Slowness, level 2 adds Weakness too, and level 3 adds
     * Mining Fatigue as well, each at amplifier 1 for 100 ticks.
     */
    @EventHandler
    public void sturdyEnchant(EntityDamageByEntityEvent event){
        Player defender = null;
        Entity attacker = null;
        Player attacker_p = null;

        try{
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if (event.getDamager() instanceof Entity) {
                attacker = (Entity) event.getDamager();
            }
            if (attacker instanceof Arrow){
                // A shooter that is not a player makes this cast throw into the catch.
                attacker_p = (Player) ((Arrow) attacker).getShooter();
            }
            if (event.getDamager() instanceof Player){
                attacker_p = (Player) event.getDamager();
            }

            // Mobs and other damagers leave attacker_p null and return here.
            if (!(attacker_p instanceof Player)){
                return;
            }

            if (defender.getInventory().getItemInOffHand() == null) {

            }
            else{
                // Only an off-hand item that is not a shield can carry the effect.
                if(defender.getInventory().getItemInOffHand().getType() != Material.SHIELD){
                    if (defender.getInventory().getItemInOffHand().hasItemMeta()) {
                        if (defender.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Sturdy.STURDY)) {
                            if (Math.random() <= .1 && attacker_p != null) {

                                if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 1){
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                                }
                                if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 2){
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 1, true, false));
                                }
                                if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 3){
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 1, true, false));
                                    attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 1, true, false));
                                }

                            }
                        }
                    }
                }
            }

        }
        catch(Exception e){

        }
    }

    /**
     * Special attacks of custom mobs on players. A mob is recognised by type plus an active potion
     * effect, a coloured name substring, or both, and the checks are independent ifs, so one mob
     * can match several and trigger each in turn.
     */
    @EventHandler
    public void boss(EntityDamageByEntityEvent event){
        LivingEntity boss = null;
        Player defender = null;

        if (event.getEntity() instanceof Player) {
            defender = (Player) event.getEntity();
        }
        if (event.getDamager() instanceof LivingEntity) {
            boss = (LivingEntity) event.getDamager();
        }

        if (boss != null && defender != null) {

            // A zombie with Jump Boost: 60% for a lightning visual and brief Slowness; otherwise a
            // second independent 20% roll, 8% of hits, gives a power-3 explosion at the player and
            // a message to every online player.
            if (boss.getType() == EntityType.ZOMBIE && boss.getPotionEffect(PotionEffectType.JUMP) != null ){
                if (Math.random() <= .6) {
                    defender.getWorld().strikeLightningEffect(defender.getLocation());
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                }
                else if (Math.random() <= .2){
                    new ParticleEffects().lightSpirit(defender.getLocation());
                    // The two false arguments turn off fire and block breaking; the blast still
                    // damages nearby entities.
                    defender.getWorld().createExplosion(defender.getLocation().getX(), defender.getLocation().getY(), defender.getLocation().getZ(), 3F, false, false);
                    defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                    defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                    defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);

                    for (Player all: Bukkit.getServer().getOnlinePlayers()) {
                        all.sendMessage(ChatColor.BOLD + "" + "LIGHT SPIRIT was triggered by " + boss.getCustomName() + ChatColor.WHITE + " to " + ChatColor.BOLD + defender.getName());
                    }
                }
            }

            if (boss.getType() == EntityType.ZOMBIE && boss.getPotionEffect(PotionEffectType.JUMP) != null){
                // Only when the name contains the light purple text: 30% for lightning, Slowness
                // at amplifier 3 and Hunger at amplifier 10.
                if(boss.getCustomName() != null && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBIE MINIONS") ) {
                    if (Math.random() <= .3) {
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 3, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                    }
                }
            }


            if (boss.getType() == EntityType.ZOMBIE && boss.getCustomName() != null){
                // Name match only, with no potion check: 70% for lightning plus Slowness,
                // Blindness, Wither at amplifier 5 and Hunger; otherwise a power-7 explosion
                // without fire or block damage.
                if ( boss.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")){
                    if (Math.random() <= .7) {
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 3, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40, 5, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                    }
                    else{
                        Location loc = defender.getLocation();
                        loc.setY(defender.getLocation().getY());
                        defender.getWorld().createExplosion(loc, 7, false, false);
                    }
                }
            }

            // A cave spider with Speed: 40% for lightning, Poison and Slowness, and 80% of those,
            // 32% overall, also turn the block at the player's feet into cobweb, which nothing
            // here clears.
            if (boss.getType() == EntityType.CAVE_SPIDER && boss.getPotionEffect(PotionEffectType.SPEED) != null){
                if (Math.random() <= .4) {
                    defender.getWorld().strikeLightningEffect(defender.getLocation());
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 40, 1, true, false));
                    defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                    if (Math.random() <= .8) {
                        defender.getWorld().getBlockAt(defender.getLocation()).setType(Material.COBWEB);
                    }
                }
            }

            // Speed plus the name: 90% for lightning, 500 ticks of Nausea and Slowness, then two
            // separate 10% rolls, one for Instant Damage and one for teleporting the player to the
            // enderman with Hunger at amplifier 255 for 40 ticks.
            if (boss.getType() == EntityType.ENDERMAN && boss.getPotionEffect(PotionEffectType.SPEED) != null){
                if(boss.getCustomName() != null && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Enderman") ) {
                    if (Math.random() <= .9) {
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 500, 2, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                        if (Math.random() <= .1) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 2, 2, true, false));
                        }
                        if (Math.random() <= .1) {
                            defender.teleport(boss);
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 40, 255, true, false));
                        }
                    }
                }
            }

        }
    }

    /**
     * With plugin.vaultEnabled set, records a player who hits a recognised boss, by melee or
     * arrow, in the shared plugin.boss1Participate collection. A boss is matched by entity type
     * plus a coloured substring of its custom name; unnamed targets and already listed players
     * return early.
     */
    @EventHandler
    public void attackBossEvent(EntityDamageByEntityEvent event){
        if (plugin.vaultEnabled) {
            LivingEntity boss = null;
            Player defender = null;

            if (event.getEntity() instanceof LivingEntity) {
                boss = (LivingEntity) event.getEntity();
            }
            if (event.getDamager() instanceof Player) {
                defender = (Player) event.getDamager();
            }
            if (event.getDamager() instanceof Arrow) {
                if ((((Arrow) event.getDamager()).getShooter() instanceof Player)) {
                    defender = (Player) ((Arrow) (event.getDamager())).getShooter();
                }
            }
            if (boss == null || defender == null) {
                return;
            }
            if (boss.getCustomName() == null) {
                return;
            }

            // One collection serves every boss listed below, so a player listed for one boss is
            // not added again for another.
            if (plugin.boss1Participate.contains(defender)){
                return;
            }

            if (boss.getType() == EntityType.ZOMBIE && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
            if (boss.getType() == EntityType.CREEPER && boss.getCustomName().contains(ChatColor.DARK_GREEN + "CREEPER BOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
            if (boss.getType() == EntityType.SKELETON && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SKELETON BOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
            if (boss.getType() == EntityType.CAVE_SPIDER && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SPIDER BOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }

            if (boss.getType() == EntityType.WITCH && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }

            if (boss.getType() == EntityType.ZOMBIE && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Zombie")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }

            if (boss.getType() == EntityType.ENDERMAN && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Enderman")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
            if (boss.getType() == EntityType.GHAST && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "GHAST BOSS")) {
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
            // Titan Zombie is matched here as a Giant, while the boss handler matches a Zombie
            // with that name.
            if (boss.getType() == EntityType.GIANT && boss.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")){
                if (!plugin.boss1Participate.contains(defender)) {
                    plugin.boss1Participate.add(defender);
                }
            }
        }
    }

    /**
     * Projectile hits on players by named living shooters. A skeleton with Resistance triggers
     * real lightning, a small explosion, Wither and Blindness at 80%, plus a 5% soul implant; a
     * ghast or witch boss, matched by name, triggers lightning plus Wither or Blindness at 80%.
     */
    @EventHandler
    public void onProjectileHitGrimorie(ProjectileHitEvent e) {
        Player defender = null;
        LivingEntity mob = null;

        if(e.getEntity().getShooter() instanceof LivingEntity){
            mob = (LivingEntity) e.getEntity().getShooter();
            if (e.getHitEntity() instanceof Player) {
                defender = (Player) e.getHitEntity();
            }
            // Unnamed shooters return before any effect, even a skeleton with Resistance.
            if (mob.getCustomName() == null) {
                return;
            }
            if (mob != null && defender != null) {
                // SKELETON ABILITY
                if (mob.getType() == EntityType.SKELETON && mob.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) != null ) {
                    if (Math.random() <= .8) {
                        // strikeLightning, unlike the effect-only call used elsewhere in this
                        // class, is a real strike that can damage and ignite.
                        defender.getWorld().strikeLightning(defender.getLocation());
                        defender.getWorld().createExplosion(defender.getLocation(), 1f, false, false);
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1 , true, false));
                    }
                    //IMPLANT SOUL
                    if (Math.random() <= .05){
                        // The implant map holds an expiry ten seconds ahead. An unexpired entry is
                        // left as it is, so repeated implants do not extend it; the message is
                        // sent either way.
                        if (defender != null){
                            if (plugin.getImplantedPlayer().containsKey(defender)){
                                if (! (plugin.getImplantedPlayer().get(defender) > System.currentTimeMillis())){
                                    plugin.getImplantedPlayer().put(defender,System.currentTimeMillis() + 10000L);
                                }
                            }
                            else{
                                plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 10000L);
                            }
                            defender.sendMessage(ChatColor.DARK_PURPLE + mob.getCustomName() + " has implanted the dark soul unto you");
                        }
                    }
                }
                //GHAST ATTACK
                if (mob.getType() == EntityType.GHAST && mob.getCustomName().contains(ChatColor.LIGHT_PURPLE + "GHAST BOSS")) {
                    if (Math.random() <= .8) {
                        defender.getWorld().strikeLightning(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));
                        // Ghast boss victims are also recorded as boss participants when
                        // vaultEnabled is set.
                        if (plugin.vaultEnabled) {
                            if (!plugin.boss1Participate.contains(defender))
                                plugin.boss1Participate.add(defender);
                        }
                    }
                }

                //WITCH ATTACK
                if (mob.getType() == EntityType.WITCH && mob.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")) {
                    if (Math.random() <= .8) {
                        defender.getWorld().strikeLightning(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 2, true, false));
                    }
                }

            }
        }
    }
}
