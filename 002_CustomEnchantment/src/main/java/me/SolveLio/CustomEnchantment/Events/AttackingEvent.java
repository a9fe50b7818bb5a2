/*
 * Applies custom enchantment effects and custom boss abilities by listening to damage, interact,
 * death and projectile-hit events. Most handlers each receive the same EntityDamageByEntityEvent
 * on their own. They read enchantments or persistent-data stats from the attacker's main hand or
 * the victim's armor and off hand, then change the event's damage, cancel it, or add potion
 * effects, fire, particles and scheduled tasks. Because several handlers rewrite the damage, the
 * result depends on priority: LOW handlers run first, then NORMAL ones, then OmnivampEffect at
 * HIGH, which sees the combined value. Cooldowns and charges live in per-Player maps here and in
 * maps on the plugin, stored as millisecond deadlines compared with System.currentTimeMillis().
 * Most handlers consult the plugin's WorldGuard and PvP-manager hooks early and return or cancel
 * before applying anything.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.PlayerVisibility;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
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

public class AttackingEvent implements Listener {
    /**
     * Plugin instance through which the handlers reach the WorldGuard and PvP-manager hooks, the
     * item checker, shared cooldown and boss-participant collections, and the scheduler that runs
     * the repeating tasks below.
     */
    private CustomEnchantmentMain plugin;
    /**
     * Maps each defender to the millisecond time at which Nulled may fire again; nulledEnchant
     * writes now + 180000, a three-minute wait, and reads it back only for the same Player key.
     */
    private Map<Player, Long> nulledCooldown = new HashMap<>();
    /**
     * Holds the repeating hide task started by Nulled for each defender. The task looks up its own
     * handle here to cancel itself, so the entry must be stored before the first run, which the
     * five-tick start delay provides.
     */
    private Map<Player, BukkitTask> nulledExecute = new HashMap<Player, BukkitTask>();

    /**
     * Freeze task per frozen attacker; the task cancels itself when it ends.
     */
    private Map<Player, BukkitTask> freezeExecute = new HashMap<Player, BukkitTask>();

    /**
     * Cobweb task keyed by the lower of the two web blocks; the task cancels itself when it
     * ends.
     */
    private Map<Block, BukkitTask> cobwebExecute = new HashMap<Block, BukkitTask>();

    /**
     * Millisecond deadline before Emergency Defence can trigger again for each defender, set to
     * now + 180000 (three minutes) on every activation.
     */
    private Map<Player, Long> emergencyCooldown = new HashMap<>();

    /**
     * Running hide task per Illusion user; the task cancels itself when it ends.
     */
    private Map<Player, BukkitTask> illusionTask = new HashMap<Player, BukkitTask>();
    /**
     * Remaining Illusion hides per attacker. illusionEnchant fills it with 2 or 4, and each
     * finished hide task in illusionEnchantCharge subtracts one. A positive value both allows
     * hiding and blocks a new grant.
     */
    private Map<Player, Integer> illusionCharges = new HashMap<Player, Integer>();
    /**
     * Illusion cooldown deadline in milliseconds per attacker: 120000 ms ahead when charges are
     * granted, then replaced with 60000 ms ahead when the last charge runs out.
     */
    private Map<Player, Long> illusionCD = new HashMap<>();

    /**
     * Stores the plugin and logs a line; the handlers only run once this object is registered as a
     * Bukkit listener.
     */
    public AttackingEvent(CustomEnchantmentMain plugin) {
        this.plugin = plugin;
        this.plugin.getLogger().info("Loading Attacking Event");
    }


    /*
     *                                                                                          GENERAL EVENTS
     */

    @EventHandler(priority = EventPriority.LOW)
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event){
        // Victim-side armor effects, run at LOW priority so they act before the NORMAL handlers
        // rescale damage. The WorldGuard test uses the victim's location and comes before the
        // player check. Any hit whose victim stands where canBreak is false is therefore cancelled
        // here, mobs included.
        if(!this.plugin.worldGuard.canBreak(event.getEntity().getLocation())){
            event.setCancelled(true);
            return;
        }
        // Any exception thrown below ends the handler quietly through the catch at the bottom,
        // keeping whatever changes were already made to the event.
        try {
            if(!(event.getEntity() instanceof Player)){
                return;
            }
            Player player = (Player) event.getEntity();
            // Null when the damage comes from a mob, projectile or explosion; only the Obsidian
            // Plate branch needs a player attacker.
            Player attacker = event.getDamager() instanceof Player ? (Player) event.getDamager() : null;
            // PvP Manager Support
            if (this.plugin.pvpManagerEnabled) {
                // if pvp is not enabled then return eitherway
                if (!this.plugin.pvPManagerSupport.pvpEnabled(player)) {
                    // Only the victim's PvP state is checked here, and the return skips every
                    // armor effect, even for damage dealt by mobs.
                    return;
                }
            }
            // Only melee, projectile and explosion damage continue; other causes that still fire
            // this event, such as thorns, stop here before any armor effect.
            if (event.getCause() != EntityDamageEvent.DamageCause.ENTITY_ATTACK
                    && event.getCause() != EntityDamageEvent.DamageCause.PROJECTILE
                    && event.getCause() != EntityDamageEvent.DamageCause.ENTITY_EXPLOSION
                    && event.getCause() != EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) {
                return;
            }

            // Block: level 1 cancels the hit with 20% chance, level 2 with 40%, and each proc also
            // sets 10 no-damage ticks. A cancelled hit still falls through to the Regain, Absorb,
            // Obsidian Plate and Time Travel checks below.
            if (player.getInventory().getChestplate() != null && player.getInventory().getChestplate().hasItemMeta()) {
                if (player.getInventory().getChestplate().getItemMeta().hasEnchant(BlockEnchant.BLOCK)) {
                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) == 1) {
                        if (Math.random() <= 0.2) {
                            event.setCancelled(true);
                            player.sendTitle(" ", ChatColor.GREEN + "Attack Blocked", 0, 10, 10);
                            Location loc = player.getLocation();
                            loc.setY(loc.getY() + 1.0);
                            loc.getWorld().playSound(loc, Sound.ITEM_SHIELD_BLOCK, 2, 2);
                            player.setNoDamageTicks(10);
                        }
                    }
                    if (player.getInventory().getChestplate().getItemMeta().getEnchantLevel(BlockEnchant.BLOCK) == 2) {
                        if (Math.random() <= 0.4) {
                            event.setCancelled(true);
                            player.sendTitle(" ", ChatColor.BLUE + "Attack Blocked", 0, 5, 10);
                            Location loc = player.getLocation();
                            loc.setY(loc.getY() + 1.0);
                            loc.getWorld().playSound(loc, Sound.ITEM_SHIELD_BLOCK, 2, 2);
                            player.setNoDamageTicks(10);
                        }
                    }
                }
                // Regain only reads its cooldown here. With health in (0.5, 6.01] and the
                // UUID-keyed deadline still ahead, the player is shown the remaining whole
                // seconds; for example 45900 ms left prints 45s. The return then skips Absorb,
                // Obsidian Plate and Time Travel for this hit.
                if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Regain.REGAIN)) {
                    if (player.getHealth() <= 6.0100 && player.getHealth() >  0.5) {
                        // cooldown
                        if (plugin.regainCooldown.containsKey(player.getUniqueId().toString())) {
                            if (plugin.regainCooldown.get(player.getUniqueId().toString()) > System.currentTimeMillis()) {
                                long time_left = (plugin.regainCooldown.get(player.getUniqueId().toString()) - System.currentTimeMillis()) / 1000;
                                player.sendMessage(ChatColor.RED + "Regain Cooldown: " + time_left + "s");
                                return;
                            }
                        }
                    }
                }
                // Absorb picks a Resistance amplifier from the health before this hit's damage is
                // applied. 18 or more gives amplifier 0; 10 up to 18 gives 1; 4 up to 10 gives 2;
                // under 4 gives 3 for 140 ticks instead of 100. Example: at 9.5 health the player
                // gets amplifier 2 for five seconds. The three false flags turn off the ambient
                // look, the particles and the icon.
                if (player.getInventory().getChestplate().hasItemMeta()) {
                    if (player.getInventory().getChestplate().getItemMeta().hasEnchant(Absorb.ABSORB)) {
                        if (player.getHealth() >= 18.0) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 0, false,
                                    false, false));
                        } else if (player.getHealth() >= 10.0) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 1, false,
                                    false, false));
                        } else if (player.getHealth() >= 4.0 ) {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 2, false,
                                    false, false));
                        } else {
                            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 140, 3, false,
                                    false, false));
                        }
                    }
                }
                if (player.getInventory().getChestplate().hasItemMeta()) {
                    if (player.getInventory().getChestplate().getItemMeta().hasEnchant(ObsidianPlate.OBSIDIAN_PLATE)) {
                        // Obsidian Plate wears down the attacker's held tool. The diamond axe is
                        // only a starting value that is replaced by the held item before use.
                        // Nothing happens unless the attacker is a player whose main hand passes
                        // one of the five itemHandler.checkItem categories.
                        ItemStack attacker_item = new ItemStack(Material.DIAMOND_AXE);
                        if (attacker != null) {
                            if (this.plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),
                                    "sword") ||
                                    this.plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),
                                            "axe") ||
                                    this.plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),
                                            "pickaxe") ||
                                    this.plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),
                                            "hoe") ||
                                    this.plugin.itemHandler.checkItem(attacker.getInventory().getItemInMainHand(),
                                            "shovel")) {
                                attacker_item = attacker.getInventory().getItemInMainHand();
                                // Wear is a share of the material's maximum durability, while
                                // getDurability returns damage already taken, so item_life is the
                                // remaining uses before this hit. Example: a diamond sword (1561
                                // max) with 1500 damage has 61 left.
                                short durability = attacker_item.getType().getMaxDurability();
                                short item_life = (short) ((short) durability - attacker_item.getDurability());
                                short percent = 0;
                                // 30% chance of wear. Level 1 adds 2% of max durability and level
                                // 2 adds 5%, truncated by the int cast, so 1561 gives 31 or 78
                                // points; other levels add nothing.
                                if (Math.random() <= 0.3) {
                                    if (player.getInventory().getChestplate().getItemMeta()
                                            .getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) == 1) {
                                        percent = (short) ((int) (durability * 0.02));
                                    }
                                    if (player.getInventory().getChestplate().getItemMeta()
                                            .getEnchantLevel(ObsidianPlate.OBSIDIAN_PLATE) == 2) {
                                        percent = (short) ((int) (durability * 0.05));
                                    }
                                }
                                // The wear is added to the damage value, so a larger value means a
                                // more worn item.
                                short set_durability = (short) (attacker_item.getDurability() + percent);
                                attacker_item.setDurability(set_durability);
                                // The removal test uses item_life from before the wear was added,
                                // so the item is taken away only on a hit after it had already
                                // reached zero remaining uses.
                                if (item_life <= 0) {
                                    attacker.getInventory().remove(attacker_item);
                                    attacker.playSound(attacker.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                                }
                                // The warning title appears only when the roll succeeded and the
                                // level produced a non-zero amount.
                                if(percent != 0){
                                    attacker.sendTitle(" ", ChatColor.RED + "WARNING: Enemy has Obsidian Plate enchant", 0, 10,
                                            20);
                                }
                            }
                        }
                    }
                }
            }
            // Time Travel sits outside the chestplate block, so it is checked for every victim
            // that reached this point, and only for players with an entry in time_travel_location.
            // The saved location, health and hunger come from the plugin's UUID-keyed maps. When
            // no saved point exists they default to the current spot, 0 health and 0 hunger.
            if(player.getInventory().getLeggings().hasItemMeta()){
                if(player.getInventory().getLeggings().getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL)){
                    if(plugin.time_travel_location.containsKey(player.getUniqueId().toString())){
                        ParticleEffects pe = new ParticleEffects();
                        Location previous = player.getLocation();
                        double hp = 0;
                        int hunger = 0;
                        // At or below 0.1 health nothing is restored and the handler ends.
                        if(player.getHealth() <= 0.1){
                            return;
                        }
                        if(plugin.time_travel_location_finder.containsKey(player.getUniqueId().toString())){
                            previous = plugin.time_travel_location_finder.get(player.getUniqueId().toString());
                            hp = plugin.time_travel_hp.get(player.getUniqueId().toString());
                            hunger = plugin.time_travel_hunger.get(player.getUniqueId().toString());
                        }
                        // Two-minute cooldown. An active deadline returns at once; otherwise a new
                        // deadline of now + 120000 ms is stored before the hit is cancelled and
                        // the player is moved.
                        if(plugin.time_travelCooldown.containsKey(player.getUniqueId().toString())){
                            if(plugin.time_travelCooldown.get(player.getUniqueId().toString()) > System.currentTimeMillis()){
                                return;
                            }
                        }
                        plugin.time_travelCooldown.remove(player.getUniqueId().toString());
                        plugin.time_travelCooldown.put(player.getUniqueId().toString(), System.currentTimeMillis() + 120000);
                        // Cancelling means this hit deals no damage; the return to the saved point
                        // replaces it.
                        event.setCancelled(true);
                        pe.travel(player.getLocation());
                        // The game mode is switched to spectator around the teleport and restored
                        // from the saved value in the same call, so the player ends in their
                        // original mode.
                        GameMode gm = player.getGameMode();
                        player.setGameMode(GameMode.SPECTATOR);
                        player.getWorld().spawnParticle(Particle.DRAGON_BREATH, player.getLocation(), 20);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 1f);
                        player.teleport(previous);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 1f);
                        // Saved health is capped at the current maximum; for example, a stored 24
                        // with a maximum of 20 restores 20.
                        player.setHealth(Math.min(hp, player.getMaxHealth()));
                        player.setFoodLevel(hunger);
                        pe.travel_reach(player.getLocation());
                        player.setGameMode(gm);
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "Time Travel Cooldown is now on cooldown");
                    }
                }
            }
        }catch (Exception e){
            return;
        }
    }

    /*
     *                                                             ATTACKING EVENT WITH ITEMS
     */

    // sword, axe & other weapon persistent data (damage,         &            ARMORS PERSISTENT DATA
    // crit_chance)

    //sword & axe & other weapons
    @EventHandler
    public void attackingWithPersistentData(EntityDamageByEntityEvent event){
        // Rescales direct melee damage from stats kept in the weapon's persistent data under the
        // SwordStatus key. It runs at NORMAL priority, after the LOW handlers have read the
        // original damage. Arrow hits are left to shootingWithPersistentData.
        if (!(event.getDamager() instanceof Player)) {
            return;
        }
        Player attacker = (Player) event.getDamager();
        // The PvP-manager test applies only when the victim is a player, and it checks the
        // attacker.
        if (this.plugin.pvpManagerEnabled && event.getEntity() instanceof Player) {
            if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                return;
            }
        }
        // Unlike the victim-side handlers, this WorldGuard test uses the attacker's location and
        // tells the attacker why the hit was cancelled.
        if(!plugin.worldGuard.canBreak(attacker.getLocation())){
            event.setCancelled(true);
            attacker.sendMessage(ChatColor.RED + "You can't attack within World Guard region");
            return;
        }
        if (attacker.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }
        // Sharpness level defaults to 1, so a weapon without Sharpness is still passed to
        // sharpnessDMGperLEVEL as level 1.
        int sharpness_level = 1;
        int weapon_dmg = 1;
        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) {
            sharpness_level = attacker.getInventory().getItemInMainHand().getItemMeta()
                    .getEnchantLevel(Enchantment.DAMAGE_ALL);
        }
        PersistentDataContainer container = attacker.getInventory().getItemInMainHand().getItemMeta()
                .getPersistentDataContainer();
        // The key is namespaced to this plugin; a stored SwordStatus is found only if the item was
        // written with the same key name and data type.
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),
                "SwordStatus");
        double dmg = event.getDamage();
        if (container.has(key, new SwordStatusDataType())) {
            SwordStatus status =
                    container.get(key, new SwordStatusDataType());
            int base_dmg = status.getDamage();
            double sharpness_dmg = new EquipmentStatCheck().sharpnessDMGperLEVEL(sharpness_level);
            weapon_dmg = new EquipmentStatCheck().equipmentDamage(attacker);
            // The vanilla damage is divided by the Sharpness and weapon contributions reported by
            // EquipmentStatCheck, then multiplied by the stored base damage. Example: event damage
            // 8, Sharpness part 1, weapon part 7 and base 12 give 8 / 8 * 12 = 12.
            event.setDamage(dmg / (sharpness_dmg + weapon_dmg) * base_dmg);
            // Crit chance is compared with Math.random, so it is a fraction where 0.25 means 25%.
            // A crit adds 20% of the original damage; in the example above, 12 + 8 * 0.2 = 13.6.
            if(Math.random() <= status.getCrit_chance()){
                event.setDamage(dmg / (sharpness_dmg + weapon_dmg) * base_dmg + dmg * 0.2);
            }
        }
    }

    //bow events
    @EventHandler
    public void shootingWithPersistentData(EntityDamageByEntityEvent event){
        // Bow damage from persistent BowStatus stats, for arrows shot by players at any target.
        if (!(event.getDamager() instanceof Arrow)) {
            return;
        }
        Arrow arrow = (Arrow) event.getDamager();
        if (!(arrow.getShooter() instanceof Player)) {
            return;
        }
        Player attacker = (Player) arrow.getShooter();
        // Here a disabled PvP state cancels the arrow hit and tells the shooter, whatever the
        // target is.
        if (this.plugin.pvpManagerEnabled) {
            if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                attacker.sendMessage(ChatColor.RED + "You have PVP disabled");
                event.setCancelled(true);
                return;
            }
        }
        if(!plugin.worldGuard.canBreak(attacker.getLocation())){
            event.setCancelled(true);
            attacker.sendMessage(ChatColor.RED + "You can't attack within World Guard region");
            return;
        }
        // Stats are read from the shooter's main hand at the moment the arrow lands, not from the
        // bow that fired it.
        if (attacker.getInventory().getItemInMainHand() == null) {
            return;
        }
        if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            return;
        }
        // Vanilla arrow damage before the rescale, used both for the normal and the penetrating
        // result.
        double current_damage = event.getDamage();
        PersistentDataContainer container = attacker.getInventory().getItemInMainHand().getItemMeta()
                .getPersistentDataContainer();
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),
                "BowStatus");
        if (container.has(key, new SwordStatusDataType())) {
            BowStatus status =
                    container.get(key, new BowStatusDataType());
            int bow_dmg = status.getDamage();
            if(bow_dmg < status.getDamage() - 10){
                bow_dmg = status.getDamage() - 10;
            }
            // Penetration chance is a fraction compared with Math.random; penetration damage is a
            // flat bonus.
            double bow_chance = status.getPen_chance();
            int bow_pen = status.getPen_damage();
            // Only 30% of the vanilla arrow damage is kept, and the stored damage is added.
            // Example: 9 vanilla with a stored damage of 6 gives 2.7 + 6 = 8.7, or 12.7 with a pen
            // damage of 4 when the penetration roll succeeds.
            event.setDamage((current_damage * .3)+ bow_dmg);
            if(Math.random() <= bow_chance){
                event.setDamage((current_damage * .3) + bow_dmg + bow_pen);
                attacker.playSound(attacker.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, .5f, .5f);
            }
        }
    }
    //armor events
    @EventHandler
    public void defendingWithPersistentData(EntityDamageByEntityEvent event){
        // Reduces damage to players by the summed ArmorStatus resistance of all four armor pieces,
        // for hits from players, mobs and projectiles alike.
        if (!(event.getEntity() instanceof Player)){
            return;
        }
        Player defender = (Player) event.getEntity();
        if (this.plugin.pvpManagerEnabled) {
            if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                return;
            }
        }
        if(!plugin.worldGuard.canBreak(defender.getLocation())){
            event.setCancelled(true);
            return;
        }
        // Each piece's resistance is a fraction of the incoming damage; empty slots and pieces
        // without an ArmorStatus add nothing.
        double totalDamage = event.getDamage();
        double  damage_resist = 0;
        NamespacedKey key = new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class),
                "ArmorStatus");
        if(defender.getInventory().getHelmet() != null){
            if(defender.getInventory().getHelmet().hasItemMeta()){
                PersistentDataContainer container = defender.getInventory().getHelmet().getItemMeta().getPersistentDataContainer();
                if (container.has(key, new ArmorStatusDataType())) {
                    ArmorStatus status = container.get(key, new ArmorStatusDataType());
                    damage_resist+= status.getResistance();
                }
            }
        }
        if(defender.getInventory().getChestplate() != null){
            if(defender.getInventory().getChestplate().hasItemMeta()){
                PersistentDataContainer container = defender.getInventory().getChestplate().getItemMeta().getPersistentDataContainer();
                if (container.has(key, new ArmorStatusDataType())) {
                    ArmorStatus status = container.get(key, new ArmorStatusDataType());
                    damage_resist+= status.getResistance();
                }
            }
        }
        if(defender.getInventory().getLeggings() != null){
            if(defender.getInventory().getLeggings().hasItemMeta()){
                PersistentDataContainer container = defender.getInventory().getLeggings().getItemMeta().getPersistentDataContainer();
                if (container.has(key, new ArmorStatusDataType())) {
                    ArmorStatus status = container.get(key, new ArmorStatusDataType());
                    damage_resist+= status.getResistance();
                }
            }
        }
        if(defender.getInventory().getBoots() != null){
            if(defender.getInventory().getBoots().hasItemMeta()){
                PersistentDataContainer container = defender.getInventory().getBoots().getItemMeta().getPersistentDataContainer();
                if (container.has(key, new ArmorStatusDataType())) {
                    ArmorStatus status = container.get(key, new ArmorStatusDataType());
                    damage_resist+= status.getResistance();
                }
            }
        }
        // The summed fractions are applied as one share of the damage, with no cap. Example: 0.1 +
        // 0.15 + 0.1 + 0.05 = 0.4 against 10 damage leaves 6.
        double resisted_damage = (damage_resist * totalDamage);
        event.setDamage(totalDamage - resisted_damage);
    }

    /*
     *                                                                          RIGHT CLICK WEAPON
     */

    // right click weapon
    @EventHandler(priority = EventPriority.LOW)
    public void rightClickWeapon(PlayerInteractEvent event) {
        // Right-click ability of a sword with Blast, clicking either air or a block. The checks
        // run in order: protected region, then PvP state, then the 30-second cooldown kept on the
        // plugin and keyed by Player.
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getPlayer().getInventory().getItemInMainHand() == null) {
                return;
            }
            Player player = event.getPlayer();
            if (player.getInventory().getItemInMainHand().hasItemMeta()) {
                if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Blast.BLAST)) {
                    if (plugin.itemHandler.checkItem(player.getInventory().getItemInMainHand(), "sword")) {
                        if(!plugin.worldGuard.canBreak(player.getLocation())){
                            event.setCancelled(true);
                            player.sendMessage(ChatColor.RED + "You can't spell within World Guard region");
                            return;
                        }
                        if (plugin.pvpManagerEnabled) {
                            // return if cant
                            if (!plugin.pvPManagerSupport.pvpEnabled(player)) {
                                player.sendMessage(ChatColor.RED + "Enable PvP to use Blast Enchant ability");
                                return;
                            }
                        }
                        //cooldown
                        if (plugin.blastCooldown.containsKey(player)) {
                            if (plugin.blastCooldown.get(player) > System.currentTimeMillis()) {
                                long timeleft = ((plugin.blastCooldown.get(player) - System.currentTimeMillis()) / 1000);
                                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD
                                        + "Blast is on cooldown... wait for " + timeleft + "s");
                                return;
                            }
                        }
                        // The new deadline is stored before the projectile is launched, so each
                        // accepted click starts a fresh 30-second wait.
                        plugin.blastCooldown.put(player, System.currentTimeMillis() + 30000);
                        // Levels 1 and 2 each launch one snowball from the player; any other level
                        // stores the cooldown but launches nothing.
                        if (player.getInventory().getItemInMainHand().getItemMeta()
                                .getEnchantLevel(Blast.BLAST) == 1) {
                            player.launchProjectile(Snowball.class);
                        }
                        if (player.getInventory().getItemInMainHand().getItemMeta()
                                .getEnchantLevel(Blast.BLAST) == 2) {
                            player.launchProjectile(Snowball.class);
                        }
                    }
                }
            }
        }
    }

    /*
     *                                                              ATTACKING EVENT METHODS
     */

    //critical & poison & lifesteal
    @EventHandler(priority = EventPriority.LOW)
    public void attackingEvent(EntityDamageByEntityEvent event) {
        // Critical, Poison and LifeSteal for player-on-player melee. It runs at LOW priority, so
        // LifeSteal reads the damage before the NORMAL handlers change it. Victims that are not
        // players get nothing here.
        Player defender = null;
        Player attacker = null;
        if(event.getDamager() instanceof Player){
            attacker = (Player) event.getDamager();
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
                // Protection is tested at the defender's location. With the PvP manager on, both
                // the attacker and the defender must have PvP enabled.
                if(!plugin.worldGuard.canBreak(defender.getLocation())){
                    event.setCancelled(true);
                    return;
                }
                if(plugin.pvpManagerEnabled){
                    if(event.getEntity() instanceof Player){
                        if(!this.plugin.pvPManagerSupport.pvpEnabled(attacker)){
                            return;
                        }
                    }
                    if(!this.plugin.pvPManagerSupport.pvpEnabled(defender)){
                        return;
                    }
                }
                if(!attacker.getInventory().getItemInMainHand().hasItemMeta()){
                    return;
                }
                // A defender still inside the no-damage window gets no effects, so hits the game
                // would ignore do not roll for any enchant.
                if(defender.getNoDamageTicks() >= 1){
                    return;
                }
                // Critical proc chance is 20%, 25% or 30% for levels 1 to 3. A proc gives the
                // defender a one-tick Instant Damage effect plus a flat health loss picked by two
                // independent rolls. For level 1 the loss is 2 with 40% chance, 3 with 0.6 * 0.3 =
                // 18%, and 1 with the remaining 42%.
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Critical.CRITICAL)) {
                    double hp = 0;
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Critical.CRITICAL) == 1) {
                        if (Math.random() <= 0.2) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1f, 2f);
                            if (Math.random() <= 0.4) {
                                hp = 2;
                            } else if (Math.random() <= 0.3) {
                                hp = 3;
                            } else {
                                hp = 1;
                            }
                            // setHealth throws for values below zero, so when the flat loss
                            // exceeds the remaining health the empty catch leaves health unchanged
                            // instead of ending the handler.
                            try {
                                if (defender.getNoDamageTicks() == 0) {
                                    defender.setHealth(defender.getHealth() - hp);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Level 2 flat loss: 3 with 30%, 4 with 0.7 * 0.3 = 21%, otherwise 2 (49%).
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Critical.CRITICAL) == 2) {
                        if (Math.random() <= 0.25) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1f, 2f);
                            if (Math.random() <= 0.3) {
                                hp = 3;
                            } else if (Math.random() <= 0.3) {
                                hp = 4;
                            } else {
                                hp = 2;
                            }
                            try {
                                if (defender.getNoDamageTicks() == 0) {
                                    defender.setHealth(defender.getHealth() - hp);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Level 3 flat loss: 5 with 30%, 6 with 21%, otherwise 3 (49%).
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Critical.CRITICAL) == 3) {
                        if (Math.random() <= 0.3) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 0, true, false));
                            defender.getWorld().spawnParticle(Particle.CRIT, defender.getLocation(), 50);
                            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1f, 2f);
                            if (Math.random() <= 0.3) {
                                hp = 5;
                            } else if (Math.random() <= 0.3) {
                                hp = 6;
                            } else {
                                hp = 3;
                            }
                            try {
                                if (defender.getNoDamageTicks() == 0) {
                                    defender.setHealth(defender.getHealth() - hp);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Poison lasts 200 ticks (10 s) at amplifier 3 for level 1 and amplifier 6 for
                // level 2, i.e. Poison IV and Poison VII.
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Poison.POISON)) {
                    if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Poison.POISON)) {
                        if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Poison.POISON) == 1) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 3, true, false));
                        }
                        if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Poison.POISON) == 2) {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 6, true, false));
                        }
                    }
                }
                // LifeSteal heals 20% of the damage seen at this priority. If the heal would reach
                // or pass the maximum, health is set to the maximum with no chance roll. Otherwise
                // levels 1 to 3 heal with 20%, 30% or 40% chance. Example: 10 damage at 14 of 20
                // health gives 16 on a successful roll. attackingLifeStealEvent also handles
                // LifeSteal for every victim type, so a player victim passes through both.
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)) {
                    double currentHP = attacker.getHealth();
                    double maxHP = attacker.getMaxHealth();
                    double health_given = event.getDamage() * 0.2;
                    double newHealth;
                    if ((newHealth = currentHP + health_given) < maxHP) {
                        if (attacker.getInventory().getItemInMainHand().getItemMeta()
                                .getEnchantLevel(LifeSteal.LIFESTEAL) == 1) {
                            if (Math.random() <= 0.2) {
                                attacker.setHealth(newHealth);
                            }
                        }
                        if (attacker.getInventory().getItemInMainHand().getItemMeta()
                                .getEnchantLevel(LifeSteal.LIFESTEAL) == 2) {
                            if (Math.random() <= 0.3) {
                                attacker.setHealth(newHealth);
                            }
                        }
                        if (attacker.getInventory().getItemInMainHand().getItemMeta()
                                .getEnchantLevel(LifeSteal.LIFESTEAL) == 3) {
                            if (Math.random() <= 0.4) {
                                attacker.setHealth(newHealth);
                            }
                        }
                    } else {
                        attacker.setHealth(maxHP);
                    }
                }
            }
        }
    }

    //bleed
    @EventHandler
    public void bleedEnchant(EntityDamageByEntityEvent event) {
        // Bleed applies lingering damage effects when a player hits a living entity. The
        // WorldGuard test uses the victim's location, and a hit during the victim's no-damage
        // window does nothing.
        Player defender = null;
        Player attacker = null;
        LivingEntity mob = null;
        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            } else if (event.getEntity() instanceof LivingEntity) {
                mob = (LivingEntity) event.getEntity();
            }
            if (mob == null) {
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (mob instanceof Player) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                        return;
                    }
                }
                if (defender != null) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                        return;
                    }
                }
            }
            if (!plugin.worldGuard.canBreak(mob.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            if (defender instanceof Player) {
                // if the damage is still ticking then return
                if (((Player) defender).getNoDamageTicks() >= 1) {
                    return;
                }
            }
            if (defender != null) {
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Bleed.BLEED)) {
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 1) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (defender instanceof Player) {
                                if (defender.getNoDamageTicks() == 0) {
                                    // set for particle colour
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 2);
                                    // bleed effect
                                    defender.addPotionEffect(
                                            new PotionEffect(PotionEffectType.WITHER, 100, 0, true, false));
                                    // location for the particle to be playedz
                                    Location loc = defender.getLocation();
                                    loc.setY(loc.getY() + 2.0);
                                    // get display name
                                    String name = defender.getName();
                                    if (defender.getCustomName() != null) {
                                        name = defender.getCustomName();
                                    }
                                    // spawn drip
                                    defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    // send message
                                    defender.sendMessage(ChatColor.RED + "You are bleeding!");
                                    attacker.sendMessage(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 2) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (defender instanceof Player) {
                                if (defender.getNoDamageTicks() == 0) {
                                    // set for particle colour
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 2);
                                    // bleed effect
                                    defender.addPotionEffect(
                                            new PotionEffect(PotionEffectType.WITHER, 100, 1, true, false));

                                    // location for the particle to be playedz
                                    Location loc = defender.getLocation();
                                    loc.setY(loc.getY() + 2.0);
                                    // get display name
                                    String name = defender.getName();
                                    if (defender.getCustomName() != null) {
                                        name = defender.getCustomName();
                                    }
                                    // spawn drip
                                    defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    // send message
                                    defender.sendMessage(ChatColor.RED + "You are bleeding!");
                                    attacker.sendMessage(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 3) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (defender instanceof Player) {
                                if (defender.getNoDamageTicks() == 0) {
                                    // set for particle colour
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 2);
                                    // bleed effect
                                    defender.addPotionEffect(
                                            new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));

                                    // location for the particle to be playedz
                                    Location loc = defender.getLocation();
                                    loc.setY(loc.getY() + 2.0);
                                    // get display name
                                    String name = defender.getName();
                                    if (defender.getCustomName() != null) {
                                        name = defender.getCustomName();
                                    }
                                    // spawn drip
                                    defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    // send message
                                    defender.sendMessage(ChatColor.RED + "You are bleeding!");
                                    attacker.sendMessage(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 4) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (defender instanceof Player) {
                                if (defender.getNoDamageTicks() == 0) {
                                    // set for particle colour
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 2);
                                    // bleed effect
                                    defender.addPotionEffect(
                                            new PotionEffect(PotionEffectType.WITHER, 100, 3, true, false));

                                    // location for the particle to be playedz
                                    Location loc = defender.getLocation();
                                    loc.setY(loc.getY() + 2.0);
                                    // get display name
                                    String name = defender.getName();
                                    if (defender.getCustomName() != null) {
                                        name = defender.getCustomName();
                                    }
                                    // spawn drip
                                    defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    // send message
                                    defender.sendMessage(ChatColor.RED + "You are bleeding!");
                                    attacker.sendMessage(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                }
            }
            if (mob != null) {
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Bleed.BLEED)) {
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 1) {
                        // The proc chance is DataHolder.bleed at every level; the level
                        // only raises the amplifier. Mobs get Wither and Poison for 100 ticks (5
                        // s) at amplifier level - 1. The bleed shows as 4 red dust particles one
                        // block above the feet.
                        if (Math.random() <= DataHolder.bleed) {
                            if (!(mob instanceof Player)) {
                                // The effects and message happen only when the mob has no
                                // remaining no-damage ticks, so hits landing inside its no-damage
                                // window do not bleed.
                                if (mob.getNoDamageTicks() == 0) {
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 4.0F);
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 0, true, false));
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0, true, false));
                                    Location loc = mob.getLocation();
                                    loc.setY(loc.getY() + 1.0);
                                    // The message names the mob by its custom name when one is
                                    // set, otherwise by getName().
                                    String mob_name = mob.getName();
                                    if (mob.getCustomName() != null) {
                                        mob_name = mob.getCustomName();
                                    }
                                    // mic spawn particle
                                    mob.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    attacker.sendMessage(ChatColor.GREEN + mob_name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 2) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (!(mob instanceof Player)) {
                                if (mob.getNoDamageTicks() == 0) {
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 4.0F);
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 1, true, false));
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1, true, false));
                                    Location loc = mob.getLocation();
                                    loc.setY(loc.getY() + 1.0);
                                    String mob_name = mob.getName();
                                    if (mob.getCustomName() != null) {
                                        mob_name = mob.getCustomName();
                                    }
                                    // mic spawn particle
                                    mob.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    attacker.sendMessage(ChatColor.GREEN + mob_name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 3) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (!(mob instanceof Player)) {
                                if (mob.getNoDamageTicks() == 0) {
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 4);
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2, true, false));
                                    Location loc = mob.getLocation();
                                    loc.setY(loc.getY() + 1.0);
                                    String mob_name = mob.getName();
                                    if (mob.getCustomName() != null) {
                                        mob_name = mob.getCustomName();
                                    }
                                    // mic spawn particle
                                    mob.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    attacker.sendMessage(ChatColor.GREEN + mob_name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                    if (attacker.getInventory().getItemInMainHand().getItemMeta()
                            .getEnchantLevel(Bleed.BLEED) == 4) {
                        if (Math.random() <= DataHolder.bleed) {
                            if (!(mob instanceof Player)) {
                                if (mob.getNoDamageTicks() == 0) {
                                    Particle.DustOptions bleeddop = new Particle.DustOptions(
                                            Color.fromRGB(161, 40, 48), 4);
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 3, true, false));
                                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 3, true, false));
                                    Location loc = mob.getLocation();
                                    loc.setY(loc.getY() + 1.0);
                                    String mob_name = mob.getName();
                                    if (mob.getCustomName() != null) {
                                        mob_name = mob.getCustomName();
                                    }
                                    // mic spawn particle
                                    mob.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleeddop);
                                    attacker.sendMessage(ChatColor.GREEN + mob_name + ChatColor.RED + " is bleeding!");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    //life steal
    @EventHandler(priority = EventPriority.LOW)
    public void attackingLifeStealEvent(EntityDamageByEntityEvent event) {
        // LifeSteal for player hits on any entity, mobs included, with protection tested at the
        // attacker's location. The heal is 20% of the damage seen at LOW priority. A result that
        // would reach or pass maximum health sets health to the maximum outright; otherwise the
        // roll is 20%, 30% or 40% for levels 1 to 3. Example: 6 damage at 19.5 of 20 health gives
        // 20.7, so health becomes 20 with no roll.
        Player attacker = null;
        if(event.getDamager() instanceof Player){
            attacker = (Player) event.getDamager();
            if(plugin.pvpManagerEnabled){
                if (event.getEntity() instanceof Player) {
                    if(!this.plugin.pvPManagerSupport.pvpEnabled(attacker)){
                        return;
                    }
                }
            }
            if(!plugin.worldGuard.canBreak(attacker.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(attacker.getInventory().getItemInMainHand() == null){
                return;
            }
            if(!attacker.getInventory().getItemInMainHand().hasItemMeta()){
                return;
            }
            if(attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LifeSteal.LIFESTEAL)){
                double currentHP = attacker.getHealth();
                double maxHP = attacker.getMaxHealth();
                double health_given = event.getDamage() * 0.2;
                double newHealth;
                if ((newHealth = currentHP + health_given) < maxHP){
                    if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL)
                            == 1){
                        if(Math.random() <= 0.2){
                            attacker.setHealth(newHealth);
                        }
                    }
                    if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL)
                            == 2){
                        if(Math.random() <= 0.3){
                            attacker.setHealth(newHealth);
                        }
                    }
                    if(attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(LifeSteal.LIFESTEAL)
                            == 3){
                        if(Math.random() <= 0.4){
                            attacker.setHealth(newHealth);
                        }
                    }
                }
                else {
                    attacker.setHealth(maxHP);
                }
            }
        }
    }

    /*
     *                                                                 DEFENDING EVENT METHODS
     */

    //omni vamp
    @EventHandler(priority = EventPriority.HIGH)
    public void OmnivampEffect(EntityDamageByEntityEvent event) {
        // Omnivamp on the victim's chestplate: with 25% chance the hit's damage is set to 0 and
        // 20% of it is healed, capped at maximum health. At HIGH priority the damage read here
        // already includes every change made at LOW and NORMAL. Example: 15 damage at 18 of 20
        // health would heal 3, so health stops at 20. There is no region, PvP or cause check, so
        // mob hits and projectiles count too.
        Player defender = null;
        if(event.getEntity() instanceof Player){
            defender = (Player) event.getEntity();
            if(defender.getInventory().getChestplate() == null){
                return;
            }
            if(!defender.getInventory().getChestplate().hasItemMeta()){
                return;
            }
            if(defender.getInventory().getChestplate().getItemMeta().hasEnchant(Omnivamp.OMNIVAMP)){
                if(Math.random() <= 0.25){
                    double damage = event.getDamage();
                    event.setDamage(0);
                    double current_hp = defender.getHealth();
                    current_hp += damage * 0.2;
                    if(current_hp <= defender.getMaxHealth()){
                        defender.setHealth(current_hp);
                    }
                    else{
                        defender.setHealth(defender.getMaxHealth());
                    }
                }
            }
        }
    }

    // sharpen
    @EventHandler
    public void attackingWithSharpen(EntityDamageByEntityEvent event) {
        // Sharpen raises melee damage by a percentage of the current event damage, chosen by level
        // and target. Against players it adds 10%, 15% or 20% for levels 1 to 3. Against zombies
        // and skeletons it adds 10%, 20% or 30%; against endermen and creepers, 15%, 30% or 45%.
        // Other mobs and other levels change nothing. Example: 10 damage at level 2 on a creeper
        // gives 13.
        Player defender = null;
        Player attacker = null;
        Entity mob = null;
        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            // mob always holds the victim, players included, so the non-player test below is what
            // separates the mob bonuses from the player bonus.
            mob = (Entity) event.getEntity();
            if (this.plugin.pvpManagerEnabled) {
                if (mob instanceof Player) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                        return;
                    }
                }
                if (defender != null) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                        return;
                    }
                }
            }
            // Protection is tested at the victim's location.
            if (!plugin.worldGuard.canBreak(mob.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Sharpen.SHARPEN)) {
                return;
            }
            if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 1) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * 0.10));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.10));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.15));
                        }
                    }
                }

            } else if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 2) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * 0.15));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.20));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.30));
                        }
                    }
                }
            } else if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Sharpen.SHARPEN) == 3) {
                if (defender != null) {
                    event.setDamage(event.getDamage() + (event.getDamage() * 0.20));
                }
                if (mob != null) {
                    if (!(mob instanceof Player)) {
                        if (mob.getType().equals(EntityType.ZOMBIE) || mob.getType().equals(EntityType.SKELETON)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.30));
                        }
                        if (mob.getType().equals(EntityType.ENDERMAN) || mob.getType().equals(EntityType.CREEPER)) {
                            event.setDamage(event.getDamage() + (event.getDamage() * 0.45));
                        }
                    }
                }
            }
        }
    }

    // soul eater
    @EventHandler(priority = EventPriority.LOW)
    public void attackingWithSoulEater(EntityDamageByEntityEvent event) {
        // Soul Eater adds damage from souls stored as the enchant level. Protection is tested at
        // the attacker's location, and the PvP check applies only to player victims.
        Player attacker = null;
        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
            if (plugin.pvpManagerEnabled) {
                if (event.getEntity() instanceof Player) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                        return;
                    }
                }
            }
            if (!plugin.worldGuard.canBreak(attacker.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if (attacker.getInventory().getItemInMainHand() == null) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                return;
            }
            if (!attacker.getInventory().getItemInMainHand().getItemMeta()
                    .hasEnchant(SoulEater.SOULEATER)) {
                return;
            }
            ItemStack item_hold = attacker.getInventory().getItemInMainHand();
            ItemMeta meta = item_hold.getItemMeta();
            // The soul count is the level minus one, matching the number that stackingSoulEater
            // writes into the lore. Each soul adds 0.009 damage, so level 501 adds 500 * 0.009 =
            // 4.5.
            int souls = meta.getEnchantLevel(SoulEater.SOULEATER) - 1;
            event.setDamage(event.getDamage() + (souls * 0.009));
            // Certain named mobs cap big hits. A zombie whose name contains the gray Zombie text,
            // or any named witch, caps above 30 damage; any named creeper caps above 40. The
            // capped hit takes 40% of the final damage. Example: 50 raw damage with 50 final
            // becomes 20.
            if (event.getEntity() instanceof Zombie &&
                    event.getEntity().getCustomName() != null) {
                if (event.getEntity().getCustomName().contains(ChatColor.GRAY + "Zombie")) {
                    if (event.getDamage() > 30) {
                        event.setDamage(event.getFinalDamage() * 0.4);
                        return;
                    }
                }
            }
            if (event.getEntity().getCustomName() != null) {
                if (event.getEntity() instanceof Witch) {
                    if (event.getDamage() > 30) {
                        event.setDamage(event.getFinalDamage() * 0.4);
                        return;
                    }
                }
                if (event.getEntity() instanceof Creeper) {
                    if (event.getDamage() > 40) {
                        event.setDamage(event.getFinalDamage() * 0.4);
                        return;
                    }
                }
            }
        }
    }

    /**
     * On a kill with a Soul Eater item in the main hand, there is a 20% chance to add one soul by
     * raising the enchant level by one. Growth stops once the level passes 5000, so the highest
     * level reached is 5001.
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
            if (!attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(SoulEater.SOULEATER)) {
                return;
            }
            // Four kills in five leave the item unchanged.
            if (Math.random() > 0.2) {
                return;
            }
            ItemStack item_hold = attacker.getInventory().getItemInMainHand();
            ItemMeta meta = item_hold.getItemMeta();
            List<String> lores = new ArrayList<String>();
            int souls = meta.getEnchantLevel(SoulEater.SOULEATER);
            if (souls > 5000) {
                return;
            }
            // The lore is rebuilt line by line: any line containing Soul Eater is replaced with
            // the updated count, and other lines are copied. An item without lore ends with an
            // empty lore list.
            if (meta.hasLore()) {
                for (String existingLore : meta.getLore()) {
                    if (existingLore.contains("Soul Eater")) {
                        // souls is the level before the increment, so a level 10 item shows 10
                        // souls and becomes level 11, whose damage bonus in attackingWithSoulEater
                        // also counts 10.
                        lores.add(ChatColor.DARK_PURPLE + "Soul Eater [" + ChatColor.WHITE
                                + souls + ChatColor.DARK_RED + " Souls collected" + ChatColor.DARK_PURPLE + "]");
                    } else {
                        lores.add(existingLore);
                    }
                }
            }
            // The true flag lets the level go past the enchantment's normal maximum.
            meta.addEnchant(SoulEater.SOULEATER, souls + 1, true);
            meta.setLore(lores);
            // The changed meta only takes effect once it is written back onto the held stack.
            item_hold.setItemMeta(meta);
            // These particles are spawned only when the version check passes, since Particle.GLOW
            // does not exist on servers before 1.17.
            if(plugin.version.support_1_17()){
                event.getEntity().getWorld().spawnParticle(Particle.GLOW, event.getEntity().getLocation(), 10);
                event.getEntity().getWorld().spawnParticle(Particle.FLASH, event.getEntity().getLocation(), 2);
                event.getEntity().getWorld().spawnParticle(Particle.SOUL, event.getEntity().getLocation(), 20);
                event.getEntity().getWorld().playSound(event.getEntity().getLocation(), Sound.PARTICLE_SOUL_ESCAPE, 7f, 7f);
            }
        }
    }
    // light spirit
    @EventHandler
    public void attackingLightSpiritEvent(EntityDamageByEntityEvent event) {
        // Light Spirit: a chance-based damage multiplier with lightning, smoke and particle
        // effects on the victim. Any damager reaches the protection test at the victim's location,
        // which cancels the hit even for non-player damagers. After that, only player attackers
        // continue.
        Player defender = null;
        Player attacker = null;
        Entity mob = null;
        if (event.getDamager() instanceof Player) {
            attacker = (Player) event.getDamager();
        }
        if (event.getEntity() instanceof Player) {
            defender = (Player) event.getEntity();
        }
        mob = (Entity) event.getEntity();
        if (this.plugin.pvpManagerEnabled) {
            if (attacker != null && mob instanceof Player) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if (defender != null) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                    return;
                }
            }
        }
        if (mob.getLocation() != null) {
            if (!plugin.worldGuard.canBreak(mob.getLocation())) {
                event.setCancelled(true);
                return;
            }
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
        // A player victim still within its no-damage window triggers nothing.
        if (defender instanceof Player) {
            // if the damage is still ticking then return
            if (((Player) defender).getNoDamageTicks() >= 1) {
                return;
            }
        }
        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(LightSpirit.LIGHTSPIRIT)) {
            ParticleEffects pe = new ParticleEffects();
            // Proc chance is DataHolder.lightspirit. On a proc the attacker gets 10 ticks
            // of damage immunity.
            if (Math.random() <= DataHolder.lightspirit) {
                attacker.setNoDamageTicks(10);
                // Player victims get the scaled damage added to the current damage, after a flat
                // bonus when their health is low: +10 at 3 or less for level 1, +15 at 4 or less
                // for higher levels. Mobs get the damage captured before the bonus times one plus
                // the mob factor. Example at level 1: 6 damage on a player at 2.5 health gives 6 +
                // 10 + 8.7 = 24.7; on a mob, 6 * 2.5 = 15.
                if (attacker.getInventory().getItemInMainHand().getItemMeta()
                        .getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 1 ){
                    attacker.sendTitle(" ", "Call of light", 0,20,10);
                    double damage = event.getDamage();
                    if (defender != null) {
                        if (defender.getHealth() <= 3.0) {
                            event.setDamage(event.getDamage() + 10);
                        }
                        event.setDamage(event.getDamage() + (damage * 1.45));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 1.50));
                            mob.getWorld().spawnParticle(Particle.CLOUD, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.SMOKE_LARGE, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, mob.getLocation(), 100);
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            pe.lightSpirit(mob.getLocation());
                        }
                    }
                }
                // Level 2 factors: 2.10 added for players, 2.15 for mobs.
                if (attacker.getInventory().getItemInMainHand().getItemMeta()
                        .getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 2 ){
                    double damage = event.getDamage();
                    attacker.sendTitle(" ", ChatColor.GRAY + "Call of light", 0,20,10);
                    if (defender != null) {
                        if (defender.getHealth() <= 4.0) {
                            event.setDamage(event.getDamage() + 15);
                        }
                        event.setDamage(event.getDamage() + (damage * 2.10));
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
                // Level 3 factors: 2.80 for players, 2.85 for mobs.
                if (attacker.getInventory().getItemInMainHand().getItemMeta()
                        .getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 3 ){
                    double damage = event.getDamage();
                    attacker.sendTitle(" ", ChatColor.GRAY + "Call of light", 0,20,10);
                    if (defender != null) {
                        if (defender.getHealth() <= 4.0) {
                            event.setDamage(event.getDamage() + 15);
                        }
                        event.setDamage(event.getDamage() + (damage * 2.80));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 2.85));
                            mob.getWorld().spawnParticle(Particle.CLOUD, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.SMOKE_LARGE, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, mob.getLocation(), 100);
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            pe.lightSpirit(mob.getLocation());
                        }
                    }
                }
                // Level 4 factors: 3.00 for players, 3.05 for mobs.
                if (attacker.getInventory().getItemInMainHand().getItemMeta()
                        .getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 4 ){
                    double damage = event.getDamage();
                    attacker.sendTitle(" ", ChatColor.GRAY + "Call of light", 0,20,10);
                    if (defender != null) {
                        if (defender.getHealth() <= 4.0) {
                            event.setDamage(event.getDamage() + 15);
                        }
                        event.setDamage(event.getDamage() + (damage * 3.00));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 3.05));
                            mob.getWorld().spawnParticle(Particle.CLOUD, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.SMOKE_LARGE, mob.getLocation(), 10);
                            mob.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, mob.getLocation(), 100);
                            mob.getWorld().strikeLightningEffect(mob.getLocation());
                            pe.lightSpirit(mob.getLocation());
                        }
                    }
                }
                // Level 5 factors: 3.50 for players, 3.55 for mobs. A proc at a level above 5
                // gives only the attacker's no-damage ticks.
                if (attacker.getInventory().getItemInMainHand().getItemMeta()
                        .getEnchantLevel(LightSpirit.LIGHTSPIRIT) == 5 ){
                    double damage = event.getDamage();
                    attacker.sendTitle(" ", ChatColor.GRAY + "Call of light", 0,20,10);
                    if (defender != null) {
                        if (defender.getHealth() <= 4.0) {
                            event.setDamage(event.getDamage() + 15);
                        }
                        event.setDamage(event.getDamage() + (damage * 3.50));
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        pe.lightSpirit(defender.getLocation());
                    }
                    if (mob != null) {
                        if (!(mob instanceof Player)) {
                            event.setDamage(damage + (damage * 3.55));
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

    //molten
    @EventHandler
    public void molten(EntityDamageByEntityEvent event) {
        // Molten leggings set a player attacker on fire with 20% chance: 120, 240 or 360 fire
        // ticks (6, 12 or 18 s) for levels 1 to 3, replacing any current fire time. Damage from
        // mobs or projectiles leaves attacker null and does nothing. Any exception ends the
        // handler in the empty catch.
        Player defender = null;
        Player attacker = null;
        try {
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if (defender == null) {
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                    return;
                }
            }
            if (!plugin.worldGuard.canBreak(defender.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if (attacker != null && defender.getInventory().getLeggings().getType() != Material.AIR) {
                if (defender.getInventory().getLeggings().hasItemMeta()) {
                    if (defender.getInventory().getLeggings().getItemMeta()
                            .hasEnchant(Molten.MOLTEN)) {
                        if (defender.getInventory().getLeggings().getItemMeta()
                                .getEnchantLevel(Molten.MOLTEN) == 1) {
                            if (Math.random() <= .2) {
                                if (attacker != null) {
                                    attacker.setFireTicks(120);
                                }
                            }
                        }
                        if (defender.getInventory().getLeggings().getItemMeta()
                                .getEnchantLevel(Molten.MOLTEN) == 2) {
                            if (Math.random() <= .2) {
                                if (attacker != null) {
                                    attacker.setFireTicks(240);
                                }
                            }
                        }
                        if (defender.getInventory().getLeggings().getItemMeta()
                                .getEnchantLevel(Molten.MOLTEN) == 3) {
                            if (Math.random() <= .2) {
                                if (attacker != null) {
                                    attacker.setFireTicks(360);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
    }

    //STEAL
    @EventHandler
    public void StealLvl1(EntityDamageByEntityEvent event) {
        // Steal has two parts. At level 2, listed mob types also drop an item from
        // plugin.m.mobDrop with 40% chance per hit. Against players, the drop flag set from the
        // weapon allows inventory loss. Level 1 rolls 18% per hit, then drops each inventory slot
        // with 8%; level 2 rolls 30% per hit, then drops each slot with 4%.
        Player attacker = null;
        Player defender = null;
        Entity mob = null;
        try{
            boolean drop = false;
            if(event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
                // if PvP manager is enabled
                if (this.plugin.pvpManagerEnabled) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                        return;
                    }
                }
                if (!plugin.worldGuard.canBreak(attacker.getLocation())) {
                    event.setCancelled(true);
                    return;
                }
                //get item
                if (attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                    // Items whose display name contains Enchantment never set the drop flag, even
                    // when they carry Steal.
                    if(!attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Enchantment")) {
                        //get enchantment
                        if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Steal.STEAL)) {
                            drop = true;
                        }else{
                            drop = false;
                        }
                    }
                }
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
                // if PvP manager is enabled
                if (this.plugin.pvpManagerEnabled) {
                    if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                        return;
                    }
                }
            }
            // Every victim is an Entity, so mob is set for players too; the type checks below
            // decide which kinds drop anything.
            if(event.getEntity() instanceof Entity){
                mob = (Entity) event.getEntity();
            }
            // level 2 of steal aka minecraft mob drops
            if (mob != null) {
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 2) {
                    // One 40% roll per hit, after which the item comes from plugin.m.mobDrop using
                    // the type's name; the listed types are zombie, creeper, skeleton, enderman,
                    // villager and pillager.
                    if (Math.random() <= 0.4) {
                        // zombie drop
                        if (mob.getType() == EntityType.ZOMBIE) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("zombie"));
                        }
                        // creeper drop
                        if (mob.getType() == EntityType.CREEPER) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("creeper"));
                        }
                        // skeleton drop
                        if (mob.getType() == EntityType.SKELETON) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("skeleton"));
                        }
                        // enderman drop
                        if (mob.getType() == EntityType.ENDERMAN) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("enderman"));
                        }
                        // villager drop
                        if (mob.getType() == EntityType.VILLAGER) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("villager"));
                        }
                        if (mob.getType() == EntityType.PILLAGER) {
                            mob.getWorld().dropItemNaturally(mob.getLocation(), plugin.m.mobDrop("pillager"));
                        }
                    }
                }
            }
            if (drop) {
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 1) {
                    // Example for level 1: a defender with 36 filled slots loses on average 36 *
                    // 0.08, about 2.9 stacks, whenever the 18% roll succeeds.
                    if (Math.random() <= 0.18) {
                        for (ItemStack itemStack : defender.getInventory().getContents()) {
                            if (Math.random() <= 0.08) {
                                // contains confirms the stack is still in the inventory before it
                                // is dropped at the defender's feet and removed.
                                if (defender.getInventory().contains(itemStack)) {
                                    defender.getWorld().dropItemNaturally(defender.getLocation(), itemStack);
                                    defender.sendTitle(" ", ChatColor.AQUA + "Item/s dropped", 0, 5, 5);
                                    defender.getInventory().remove(itemStack);
                                }
                            }
                        }
                    }
                }
                if (attacker.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Steal.STEAL) == 2) {
                    if (Math.random() <= 0.3) {
                        for (ItemStack itemStack : defender.getInventory().getContents()) {
                            if (Math.random() <= 0.04) {
                                if (defender.getInventory().contains(itemStack)) {
                                    defender.getWorld().dropItemNaturally(defender.getLocation(), itemStack);
                                    defender.sendTitle(" ", ChatColor.AQUA + "Item/s dropped", 0, 5, 5);
                                    defender.getInventory().remove(itemStack);

                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }

    //BLIND ENCHANT
    @EventHandler
    public void blindEnchant(EntityDamageByEntityEvent event){
        // Blind helmet: with 20% chance the attacking player gets Blindness for 60 ticks (3 s).
        // The attacker must hold an item with item meta, so bare-hand hits never trigger it.
        Player defender = null;
        Player attacker = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if (!plugin.worldGuard.canBreak(defender.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if(attacker.getInventory().getItemInMainHand() == null){
                return;
            }
            if(!attacker.getInventory().getItemInMainHand().hasItemMeta()){
                return;
            }
            if(defender != null || attacker != null){
                if (defender.getInventory().getHelmet().getType() != Material.AIR){
                    if(defender.getInventory().getHelmet().hasItemMeta()){
                        if(defender.getInventory().getHelmet().getItemMeta().hasEnchant(Blind.BLIND)){
                            if (Math.random() <= 0.2) {
                                if(attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 0, true, false));
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }

    //NULLED ENCHANT
    @EventHandler
    public void nulledEnchant(EntityDamageByEntityEvent event){
        // Nulled helmet: a player hit on a defender at more than 0.1 and at most 6.0 health, with
        // the three-minute cooldown clear, triggers it. The defender gets Mining Fatigue amplifier
        // 10 for 60 ticks and is hidden from that attacker only, by a repeating task.
        Player defender = null;
        Player attacker = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(defender)) {
                    return;
                }
            }
            if (attacker == null) {
                return;
            }
            if (!plugin.worldGuard.canBreak(defender.getLocation())) {
                event.setCancelled(true);
                return;
            }
            if(defender.getInventory().getHelmet().getType() == Material.AIR){
                return;
            }
            if(!defender.getInventory().getHelmet().hasItemMeta()){
                return;
            }
            if(!defender.getInventory().getHelmet().getItemMeta().hasEnchant(Nulled.NULLED)){
                return;
            }
            // Health is read before this hit's damage is applied, so the trigger depends on the
            // health going into the hit.
            if(defender.getHealth() > 6.0){
                return;
            }
            if(defender.getHealth() <= 0.1){
                return;
            }
            // The cooldown is keyed by the Player object, and the remaining time prints in whole
            // seconds.
            if(nulledCooldown.containsKey(defender)){
                if(nulledCooldown.get(defender) > System.currentTimeMillis()){
                    defender.sendMessage(ChatColor.BOLD + "" + ChatColor.GRAY + "Nulled is on cooldown -> " + (nulledCooldown.get(defender) - System.currentTimeMillis()) /1000);
                    return;
                }
            }
            defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 60, 10, true, false));
            defender.getWorld().spawnParticle(Particle.PORTAL, defender.getLocation(), 100);
            defender.getWorld().playSound(defender.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 1f);
            nulledCooldown.put(defender, System.currentTimeMillis() + 180000);
            final Player player = defender;
            final Player player_attacker = attacker;
            // The task starts after a 5-tick delay, and time counts down from 60 by one per run.
            // The title bar shrinks at 40, 20 and 0. On the run where time is 0 the task cancels
            // itself and shows the defender to the attacker again, so it runs 61 times.
            nulledExecute.put(defender, new BukkitRunnable(){
                int time = 60;
                @Override
                public void run() {
                    // Hiding is repeated on each run, so the defender stays hidden from this
                    // attacker until the last run.
                    player_attacker.hidePlayer(plugin, player);
                    if(time > 40) {
                        player.sendTitle(" ", "INVISIBLE[■■■]", 0, 10, 2);
                    }else if(time > 20 ) {
                        player.sendTitle(" ", "INVISIBLE[■■□]", 0, 10, 2);
                    }else if(time > 0 ) {
                        player.sendTitle(" ", "INVISIBLE[■□□]", 0, 10, 2);
                    }else if(time == 0) {
                        player.sendTitle(" ", "INVISIBLE[□□□]", 0, 10, 2);
                    }
                   if(time <= 0){
                       BukkitTask nulledTask = nulledExecute.get(player);
                       nulledTask.cancel();
                       player_attacker.showPlayer(plugin,player);
                   }
                    time--;
                }
            }.runTaskTimer(plugin, 5, 0));

        }catch (Exception e){

        }
    }

    //CRAVING
    @EventHandler
    public void CRAVINGEnchant(EntityDamageByEntityEvent event){
        // Craving chestplate: with 80% chance a player attacker of a player defender gets Hunger
        // amplifier 11 for 100 ticks (5 s).
        Player defender = null;
        Player attacker = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            else{
                return;
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if(!plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(defender.getInventory().getChestplate() != null) {
                if (defender.getInventory().getChestplate().getType() != Material.AIR) {
                    if (defender.getInventory().getChestplate().hasItemMeta()) {
                        if (defender.getInventory().getChestplate().getItemMeta().hasEnchant(Craving.CRAVING)) {
                            if (Math.random() <= 0.8) {
                                attacker.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 11, true, false));
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
    }

    //POISONOUS THORNS
    @EventHandler
    public void poisonousThornsEnchant(EntityDamageByEntityEvent event){
        // Poisonous Thorns leggings: with 80% chance a player attacker of a player defender gets
        // Poison amplifier 1 (Poison II) for 400 ticks (20 s).
        Player defender = null;
        Player attacker = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            else{
                return;
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if(!plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(defender.getInventory().getLeggings() != null) {
                if (defender.getInventory().getLeggings().getType() != Material.AIR) {
                    if (defender.getInventory().getLeggings().hasItemMeta()) {
                        if (defender.getInventory().getLeggings().getItemMeta().hasEnchant(PoisonousThorns.POISONOUSTHORNS)) {
                            if (Math.random() <= 0.8) {
                                if(attacker != null) {
                                    attacker.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, 1, true, false));
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
    }

    //EMERGENCY DEFENCE ENCHANT
    @EventHandler
    public void emergencyDefenceEnchant(EntityDamageByEntityEvent event){
        // Emergency Defence leggings: a player hit on a defender whose health going into the hit
        // is above 0.1 and at most 6.0 triggers it, if the three-minute cooldown is clear. The
        // defender gets 100 no-damage ticks and Regeneration amplifier 2 (III) for 100 ticks. This
        // handler has no PvP-manager check.
        Player defender = null;
        Player attacker = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            else{
                return;
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if(!plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(defender.getInventory().getLeggings() != null) {
                if (defender.getInventory().getLeggings().getType() == Material.AIR) {
                    return;
                }
                if (!defender.getInventory().getLeggings().hasItemMeta()) {
                    return;
                }
                if (!defender.getInventory().getLeggings().getItemMeta().hasEnchant(EmergencyDefence.EMERGENCYDEFENCE)) {
                    return;
                }
                if (defender.getHealth() <= 0.1) {
                    return;
                }
                if (!(defender.getHealth() <= 6.0)) {
                    return;
                }
                if (emergencyCooldown.containsKey(defender)) {
                    if (emergencyCooldown.get(defender) > System.currentTimeMillis()) {
                        // Remaining cooldown is shown in whole seconds.
                        long time = (emergencyCooldown.get(defender) - System.currentTimeMillis()) / 1000;
                        defender.sendMessage(ChatColor.RED + "EMERGENCY DEFENSE COOLDOWN -> " + time);
                        return;
                    }
                }
                // The deadline is stored first, so any later hit inside the next 180000 ms only
                // gets the cooldown message.
                emergencyCooldown.put(defender, System.currentTimeMillis() + 180000);
                defender.setNoDamageTicks(100);
                defender.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 2, true, false));
                defender.getWorld().spawnParticle(Particle.HEART, defender.getLocation(), 10);
                defender.getWorld().playSound(defender.getLocation(), Sound.BLOCK_CONDUIT_ACTIVATE, 2, 2);
                defender.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "[EMERGENCY DEFENSE ACTIVATED]");
            }
        }catch (Exception e){

        }
    }

    //ATTACKING BURNING
    @EventHandler
    public void AttackingBurning(EntityDamageByEntityEvent event){
        // Burning weapon: every hit, with no chance roll, sets the victim on fire for 100 ticks
        // and adds Wither amplifier 2. Players get the Wither for 100 ticks, other living entities
        // for 200. The victim is cast to LivingEntity, so a non-living victim throws and the catch
        // ends the handler.
        Player defender = null;
        Player attacker = null;
        LivingEntity mob = null;
        try{
            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
                mob = (LivingEntity) event.getEntity();
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            // Protection is tested at the victim's location before the weapon is examined.
            if(!plugin.worldGuard.canBreak(mob.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(attacker.getInventory().getItemInMainHand() == null){
                return;
            }
            if(defender != null && !plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if (attacker.getInventory().getItemInMainHand().hasItemMeta()) {
                if (attacker.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Burning.BURNING)) {
                    if(defender != null) {
                        defender.setFireTicks(100);
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));
                    }
                    if(mob != null){
                        if(!(mob instanceof Player)) {
                            mob.setFireTicks(100);
                            mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 2, true, false));
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }

    //FREEZE
    @EventHandler
    public void freezeEnchant(EntityDamageByEntityEvent event){
        // Freeze leggings on a player defender pin a player attacker in place.
        Player defender = null;
        Player attacker = null;
        try{

            if(event.getDamager() instanceof Player){
                attacker = (Player) event.getDamager();
            }
            else{
                return;
            }
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            else{
                return;
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if(!plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if (defender.getInventory().getLeggings().getType() != Material.AIR) {
                if (defender.getInventory().getLeggings().hasItemMeta()) {
                    if (defender.getInventory().getLeggings().getItemMeta().hasEnchant(Freeze.FREEZE)) {
                        // Freeze chance is DataHolder.freeze. The attacker gets Mining
                        // Fatigue amplifier 10 for 40 ticks and is teleported back to where they
                        // stood on every run.
                        if (Math.random() <= DataHolder.freeze) {
                            if(attacker != null) {
                                attacker.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 40, 10, true, false));
                                attacker.sendTitle("", ChatColor.AQUA + "[FREEZE]",0,20,20);
                                // The location is captured once at the moment of the freeze,
                                // facing included, so every run returns the attacker to that same
                                // spot.
                                final Location attacker_current_loc = attacker.getLocation();
                                final Player attacker_player = attacker;
                                // time starts at 42 and drops once per tick. The task teleports on
                                // every run and cancels when time reaches 0, giving 43 runs, about
                                // 2.15 s. The map entry is overwritten if the same attacker is
                                // frozen again, and the earlier task keeps running until it
                                // cancels itself.
                                freezeExecute.put(attacker_player, new BukkitRunnable(){
                                    int time = 42;
                                    @Override
                                    public void run() {
                                        attacker_player.teleport(attacker_current_loc);
                                        if(time <= 0){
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
        }catch (Exception e){

        }
    }

    //COBWEB
    @EventHandler
    public void cobwebEnchant(EntityDamageByEntityEvent event){
        // Cobweb leggings: with the DataHolder.cobweb chance, two cobweb blocks are placed at the
        // attacker's x, at feet and head height, one block toward negative Z. For an arrow the
        // shooter is used instead of the arrow, and lightning damage is ignored.
        Player defender = null;
        Entity attacker = null;
        try{
            if(event.getEntity() instanceof Player){
                defender = (Player) event.getEntity();
            }
            attacker = event.getDamager();
            if(attacker instanceof Arrow){
                attacker = (Entity) ((Arrow) attacker).getShooter();
            }
            if(defender == null){
                return;
            }
            if(this.plugin.pvpManagerEnabled){
                if(!this.plugin.pvPManagerSupport.pvpEnabled(defender)){
                    return;
                }
            }
            if(!plugin.worldGuard.canBreak(defender.getLocation())){
                event.setCancelled(true);
                return;
            }
            if(defender.getInventory().getLeggings() != null) {
                if (defender.getInventory().getLeggings().getType() == Material.AIR) {
                    return;
                }
                if (!defender.getInventory().getLeggings().hasItemMeta()) {
                    return;
                }
                if (!defender.getInventory().getLeggings().getItemMeta().hasEnchant(Cobweb.COBWEB)) {
                    return;
                }
                if (attacker.getType().equals(EntityType.LIGHTNING)) {
                    return;
                }
                // The chance is DataHolder.cobweb.
                if (Math.random() <= DataHolder.cobweb) {
                    if (attacker != null) {
                        // Coordinates come from the attacker's block position. For example, an
                        // attacker at x 10.7, y 64.2, z -3.4 gets webs at (10, 64, -5) and (10,
                        // 65, -5).
                        final Block block = attacker.getWorld().getBlockAt(attacker.getLocation().getBlockX(), attacker.getLocation().getBlockY(), attacker.getLocation().getBlockZ() - 1);
                        final Block block1 = attacker.getWorld().getBlockAt(attacker.getLocation().getBlockX(), attacker.getLocation().getBlockY() + 1, attacker.getLocation().getBlockZ() - 1);
                        // time starts at 41. Runs with time above 0 keep both blocks set to
                        // cobweb, and the run at 0 sets both to air and cancels. The webs
                        // therefore last 41 ticks, and both blocks end as air whatever they held
                        // before. The map entry for the lower block is replaced if a new web lands
                        // there.
                        cobwebExecute.put(block, new BukkitRunnable(){
                            int time = 41;
                            @Override
                            public void run() {
                                if(time > 0) {
                                    block.setType(Material.COBWEB);
                                    block1.setType(Material.COBWEB);
                                }else{
                                    block.setType(Material.AIR);
                                    block1.setType(Material.AIR);
                                    cancel();
                                }
                                time--;
                            }
                        }.runTaskTimer(plugin, 0, 1));
                    }
                }
            }
        }catch (Exception e){}
    }

    //ILLUSION
    @EventHandler
    public void illusionEnchant(EntityDamageByEntityEvent event){
        // Grants Illusion charges to a player attacker wearing Illusion leggings when no charges
        // are left and the cooldown has passed: 2 charges at level 1, 4 at level 2. Charges are
        // spent in illusionEnchantCharge, which handles the same event at the same priority.
        // Whether the granting hit also spends a charge therefore depends on the order Bukkit
        // calls the two handlers.
        Player attacker = null;
        try {
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (attacker instanceof Arrow) {
                attacker = (Player) ((Arrow) attacker).getShooter();
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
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
            // A positive charge count blocks a new grant, so charges are only refilled after they
            // reach zero.
            if (illusionCharges.containsKey(attacker)) {
                if (illusionCharges.get(attacker) > 0) {
                    return;
                }
            }
            if (illusionCD.containsKey(attacker)) {
                if (illusionCD.get(attacker) > System.currentTimeMillis()) {
                    return;
                }
            }
            // The grant sets a two-minute deadline, but illusionEnchantCharge replaces it with 60
            // s from the moment the last charge is spent. Example: with a grant at 0 s and the
            // last charge ending at 20 s, the next grant is possible at 80 s.
            illusionCD.put(attacker, System.currentTimeMillis() + 120000);
            if (attacker.getInventory().getLeggings().getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 1) {
                illusionCharges.put(attacker, 2);
            }
            if (attacker.getInventory().getLeggings().getItemMeta().getEnchantLevel(Illusion.ILLUSION) == 2) {
                illusionCharges.put(attacker, 4);
            }
        }catch (Exception e){}
    }
    /**
     * Spends Illusion charges. When a player with charges hits a player, the attacker is hidden
     * from everyone and the victim gets 70 no-damage ticks. A repeating task, one run per tick,
     * then shows a countdown.
     */
    @EventHandler
    public void illusionEnchantCharge(EntityDamageByEntityEvent event){
        Player defender = null;
        Player attacker = null;
        try {
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }
            if (attacker instanceof Arrow) {
                attacker = (Player) ((Arrow) attacker).getShooter();
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker)) {
                    return;
                }
            }
            if(attacker == null || defender == null){
                return;
            }
            if(!illusionCharges.containsKey(attacker)){
                return;
            }
            if(illusionCharges.get(attacker) > 0) {
                new PlayerVisibility().hidePlayerToAll(attacker);
                attacker.getWorld().spawnParticle(Particle.CRIT_MAGIC, attacker.getLocation(), 40);
                attacker.getWorld().spawnParticle(Particle.PORTAL, attacker.getLocation(), 40);
                attacker.getWorld().spawnParticle(Particle.REVERSE_PORTAL, attacker.getLocation(), 40);
                attacker.getWorld().playSound(attacker.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1f, 1f);
                defender.setNoDamageTicks(70);
                Player hiddenPlayer = attacker;
                // time starts at 61, and the title changes at 40, 20 and 0. The run that reaches 0
                // makes the attacker visible again, subtracts one charge and cancels, after 62
                // runs, about 3.1 s. The charge is taken when the hide ends, not when it starts.
                // Once the count is zero or less, the cooldown becomes 60 s from now and the
                // attacker is told.
                illusionTask.put(attacker, new BukkitRunnable(){
                    int time = 61;
                    @Override
                    public void run() {
                        if(time > 40)
                            hiddenPlayer.sendTitle(" ", "[■■■]", 0,3,3);
                        else if(time > 20)
                            hiddenPlayer.sendTitle(" ", "[■■□]", 0,3,3);
                        else if(time > 0)
                            hiddenPlayer.sendTitle(" ", "[■□□]", 0,3,3);
                        else if(time <= 0){
                            hiddenPlayer.sendTitle(" ", "[□□□]", 0,4,0);
                            new PlayerVisibility().unhidePlayerToAll(hiddenPlayer);
                            illusionCharges.put(hiddenPlayer, illusionCharges.get(hiddenPlayer) - 1);
                            cancel();
                            if(illusionCharges.get(hiddenPlayer) <=0){
                                illusionCD.put(hiddenPlayer, System.currentTimeMillis() + 60000);
                                hiddenPlayer.sendMessage(ChatColor.DARK_AQUA+"[ILLUSION IS NOW COOL DOWN] -> " + (illusionCD.get(hiddenPlayer) - System.currentTimeMillis()) / 1000 + "s");
                            }
                        }
                        time--;
                    }
                }.runTaskTimer(plugin, 0, 1));
            }
        }catch (Exception e){}
    }

    //Sturdy
    @EventHandler
    public void sturdyEnchant(EntityDamageByEntityEvent event){
        // Sturdy on an off-hand item that is not a shield: with 10% chance a player attacker,
        // hitting directly or by arrow, gets 100-tick debuffs that grow by level. Level 1 gives
        // Slowness; level 2 adds Weakness; level 3 adds Mining Fatigue. Level 4 raises all three
        // to amplifier 1. Level 5 keeps Slowness at amplifier 1 and puts the other two at
        // amplifier 2.
        Player defender = null;
        Entity attacker= null;
        Player attacker_p = null;
        try {
            if (event.getEntity() instanceof Player) {
                defender = (Player) event.getEntity();
            }
            if(event.getDamager() instanceof Entity){
                attacker = event.getDamager();
            }
            if (attacker instanceof Arrow) {
                attacker_p = (Player) ((Arrow) attacker).getShooter();
            }
            if (event.getDamager() instanceof Player) {
                attacker_p = (Player) event.getDamager();
            }
            if (this.plugin.pvpManagerEnabled) {
                if (!this.plugin.pvPManagerSupport.pvpEnabled(attacker_p)) {
                    return;
                }
            }
            if(!(attacker_p instanceof Player)) {
                return;
            }
            if (defender.getInventory().getItemInOffHand() != null) {
                if (defender.getInventory().getItemInOffHand().getType() != Material.SHIELD) {
                    if (defender.getInventory().getItemInOffHand().hasItemMeta()) {
                        if (defender.getInventory().getItemInOffHand().getItemMeta().hasEnchant(Sturdy.STURDY)) {
                            if (Math.random() <= 0.10) {
                                if(attacker_p != null) {
                                    if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 1) {
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));
                                    }
                                    if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 2) {
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 0, true, false));
                                    }
                                    if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 3) {
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 0, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 0, true, false));
                                    }
                                    if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 4) {
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 1, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 1, true, false));
                                    }
                                    if (defender.getInventory().getItemInOffHand().getItemMeta().getEnchantLevel(Sturdy.STURDY) == 5) {
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 2, true, false));
                                        attacker_p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 2, true, false));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
    }

    /*
     *                                         CUSTOM BOSS ATTACKING METHOD
     */
    @EventHandler
    public void boss(EntityDamageByEntityEvent event){
        // Custom boss abilities when a living mob hits a player. Bosses are recognised by a marker
        // potion effect on the mob and, for some, a colored name substring. strikeLightningEffect
        // here is visual only, so the damage comes from the potion effects and explosions.
        LivingEntity boss = null;
        Player defender = null;
        if(event.getEntity() instanceof Player){
            defender = (Player) event.getEntity();
        }
        if(event.getDamager() instanceof LivingEntity){
            boss = (LivingEntity) event.getDamager();
        }
        if((boss != null) && (defender != null)){
            if(boss.getType() == EntityType.ZOMBIE){
                if(boss.getPotionEffect(PotionEffectType.JUMP) != null) {
                    // A zombie with Jump Boost has a 60% chance of lightning visuals plus Slowness
                    // amplifier 2 for 20 ticks. Failing that, a second 20% roll, 0.4 * 0.2 = 8%
                    // overall, makes a power 3 explosion at the player without fire or block
                    // damage. It also announces the hit to every online player and applies Instant
                    // Damage amplifier 3.
                    if (Math.random() <= 0.6) {
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                    } else if (Math.random() <= 0.2) {
                        ParticleEffects pe = new ParticleEffects();
                        pe.lightSpirit(defender.getLocation());
                        defender.getWorld().createExplosion(defender.getLocation().getX(), defender.getLocation().getY(), defender.getLocation().getZ(), 3f, false, false);
                        defender.getWorld().spawnParticle(Particle.CLOUD, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.SMOKE_LARGE, defender.getLocation(), 10);
                        defender.getWorld().spawnParticle(Particle.CAMPFIRE_COSY_SMOKE, defender.getLocation(), 100);
                        for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                            all.sendMessage(ChatColor.BOLD + "LIGHT SPIRIT was triggered by " + boss.getCustomName() + ChatColor.WHITE + " to " + ChatColor.BOLD + defender.getName());
                        }
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 2, 3));
                    }
                }
                if(boss.getPotionEffect(PotionEffectType.JUMP) != null) {
                    // Zombies with Jump Boost whose name contains the light purple ZOMBIE MINIONS
                    // text also have a 30% chance of lightning visuals, Slowness IV, Hunger XI and
                    // Instant Damage III.
                    if (boss.getCustomName() != null && boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ZOMBIE MINIONS")) {
                        if (Math.random() <= 0.3) {
                            defender.getWorld().strikeLightningEffect(defender.getLocation());
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 3, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 2, 2));
                        }
                    }
                }
                if (boss.getCustomName() != null) {
                    // Zombies named with the gray TITAN ZOMBIE text have a 70% chance of lightning
                    // visuals with slowness, blindness, strong Wither and hunger. Otherwise they
                    // make a power 7 explosion at the player, without fire or block damage, and
                    // apply Instant Damage amplifier 5.
                    if (boss.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")) {
                        if (Math.random() <= 0.7) {
                            defender.getWorld().strikeLightningEffect(defender.getLocation());
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 3, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40, 5, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 100, 10, true, false));
                        } else {
                            Location loc = defender.getLocation();
                            loc.setY(defender.getLocation().getY());
                            defender.getWorld().createExplosion(loc, 7f, false, false);
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 5));
                        }
                    }
                }
            }
            // Cave spiders with Speed: a 40% chance of lightning visuals, Poison V for 2 s and
            // Slowness III, then an 80% chance the block at the player's feet becomes cobweb,
            // which nothing here removes. An independent 20% roll adds Instant Damage V.
            if(boss.getType() == EntityType.CAVE_SPIDER){
                if(boss.getPotionEffect(PotionEffectType.SPEED) != null) {
                    if (Math.random() <= 0.4) {
                        defender.getWorld().strikeLightningEffect(defender.getLocation());
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 40, 4, true, false));
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                        if (Math.random() <= 0.8) {
                            defender.getWorld().getBlockAt(defender.getLocation()).setType(Material.COBWEB);
                        }
                    }
                    if (Math.random() <= 0.2) {
                        defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 4));
                    }
                }
            }
            // Endermen with Speed named with the light purple Wandering Enderman text have a 90%
            // chance of lightning visuals, Nausea III for 25 s and brief Slowness. Within that,
            // separate 10% rolls give Instant Damage IV and a teleport to the enderman with Hunger
            // amplifier 255 for 2 s. The other 10% gives Instant Damage V.
            if(boss.getType() == EntityType.ENDERMAN){
                if(boss.getPotionEffect(PotionEffectType.SPEED) != null) {
                    if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Enderman")) {
                        if (Math.random() <= 0.9) {
                            defender.getWorld().strikeLightningEffect(defender.getLocation());
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 500, 2, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 2, true, false));
                            if (Math.random() <= 0.1) {
                                defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 2, 3, true, false));
                            }
                            if (Math.random() <= 0.1) {
                                // teleport(boss) moves the player to the enderman's current
                                // location.
                                defender.teleport(boss);
                                defender.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 40, 255, true, false));
                            }
                        } else {
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 4));
                        }
                    }
                }
            }
        }
    }
    /**
     * With Vault enabled, records in plugin.boss1Participate the player who hits a named boss,
     * directly or by arrow. A boss is matched by entity type plus a name substring that includes
     * its color code, so the same text in another color does not match. Each add is guarded by a
     * contains test, so this handler never adds a player twice.
     */
    @EventHandler
    public void attackBossEvent(EntityDamageByEntityEvent event){
        // do not process if vault is not enabled
        if(plugin.vaultEnabled) {
            LivingEntity boss = null;
            Player defender = null;
            if(event.getEntity() instanceof LivingEntity){
                boss = (LivingEntity) event.getEntity();
            }
            if (event.getDamager() instanceof Player) {
                defender = (Player) event.getDamager();
            }
            if (event.getDamager() instanceof Arrow) {
                if(((Arrow) event.getDamager()).getShooter() instanceof Player) {
                    defender = (Player) ((Arrow) event.getDamager()).getShooter();
                }
            }
            if(boss == null){
                return;
            }
            // Unnamed entities are never treated as bosses here.
            if(boss.getCustomName() == null){
                return;
            }
            // A player already recorded skips all of the matching below.
            if(plugin.boss1Participate.contains(defender)) {
                return;
            }
            if (boss.getType() == EntityType.ZOMBIE) {
                if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE +"ZOMBOSS")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.CREEPER) {
                if (boss.getCustomName().contains(ChatColor.DARK_GREEN + "CREEPER BOSS")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.SKELETON) {
                if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SKELETON BOSS")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.CAVE_SPIDER) {
                if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "SPIDER BOSS")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.WITCH) {
                if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.ZOMBIE) {
                if (boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Zombie")) {
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.ENDERMAN){
                if(boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "Wandering Enderman")){
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if (boss.getType() == EntityType.GHAST){
                if(boss.getCustomName().contains(ChatColor.LIGHT_PURPLE + "GHAST BOSS")){
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
            if(boss.getType() == EntityType.GIANT){
                if(boss.getCustomName().contains(ChatColor.GRAY + "TITAN ZOMBIE")){
                    if (!plugin.boss1Participate.contains(defender)) {
                        plugin.boss1Participate.add(defender);
                    }
                }
            }
        }
    }
    /**
     * Boss abilities for projectiles fired by a named living entity that hit a player.
     * strikeLightning here is a real strike, unlike the visual-only strikeLightningEffect used in
     * boss.
     */
    @EventHandler
    public void onProjectileHitGrimorie(ProjectileHitEvent e){
        Player defender = null;
        LivingEntity mob = null;
        if(e.getEntity().getShooter() instanceof LivingEntity){
            mob = (LivingEntity) e.getEntity().getShooter();
            if(e.getHitEntity() instanceof Player){
                defender = (Player) e.getHitEntity();
            }
            // Unnamed shooters, ordinary skeletons included, get nothing.
            if(mob.getCustomName() == null){
                return;
            }
            if((mob != null) && (defender != null)) {
                if (mob.getType() == EntityType.SKELETON) {
                    // Skeletons count as the boss when they carry a Resistance effect. They have
                    // an 80% chance of lightning, a power 1 explosion without fire or block
                    // damage, Wither VI for 5 s and Blindness II for 1 s.
                    if(mob.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) != null){
                        if (Math.random() <= 0.8) {
                            //custom skeleton grimoire ability
                            defender.getWorld().strikeLightning(defender.getLocation());
                            defender.getWorld().createExplosion(defender.getLocation(), 1f, false, false);
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 5, true, false));
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1, true, false));
                        }
                        // A separate 5% roll implants the player. The entry in
                        // plugin.getImplantedPlayer() becomes now + 10000 ms only if it is missing
                        // or already expired, so an active 10-second implant is not extended. The
                        // message is sent either way.
                        if (Math.random() <= 0.05 && defender != null) {
                            if (plugin.getImplantedPlayer().containsKey(defender)) {
                                if ((Long) plugin.getImplantedPlayer().get(defender) <= System.currentTimeMillis()) {
                                    plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 10000);
                                }
                            } else {
                                plugin.getImplantedPlayer().put(defender, System.currentTimeMillis() + 10000);
                            }
                            defender.sendMessage(ChatColor.DARK_PURPLE + mob.getCustomName() + " has implanted the dark soul unto you");
                        }
                    }
                }
                if (mob.getType() == EntityType.GHAST) {
                    // Ghast boss fireballs: an 80% chance of lightning and Wither III for 5 s.
                    // With Vault on, the hit player also joins the boss participants, as in
                    // attackBossEvent.
                    if (mob.getCustomName().contains(ChatColor.LIGHT_PURPLE + "GHAST BOSS")) {
                        if (Math.random() <= 0.8) {
                            defender.getWorld().strikeLightning(defender.getLocation());
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2, true, false));
                            if (plugin.vaultEnabled) {
                                if (!plugin.boss1Participate.contains(defender)) {
                                    plugin.boss1Participate.add(defender);
                                }
                            }
                        }
                    }
                }
                if (mob.getType() == EntityType.WITCH) {
                    // Witch boss projectiles: an 80% chance of lightning and Blindness III for 5
                    // s.
                    if (mob.getCustomName().contains(ChatColor.LIGHT_PURPLE + "ANGRY WITCH BOSS")) {
                        if (Math.random() <= 0.8) {
                            defender.getWorld().strikeLightning(defender.getLocation());
                            defender.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 2, true, false));
                        }
                    }
                }
            }
        }
    }
}
