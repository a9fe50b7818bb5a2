/*
 * Implements two weapon abilities as one Bukkit event listener, with per-player state kept in maps
 * and lists that its handlers share. A right click with a Storm sword must pass PvP, region,
 * config and cooldown checks. It then makes it rain for every online player and starts a per-tick
 * task that counts down about 15 seconds. In the last 10 of those seconds the task strikes nearby
 * mobs and players, or the points above lightning rods, and it ends through weatherControl. The
 * damage handler and the task work together through cancelStorm: damage flags the player, and the
 * task cancels itself on its next tick. For Focus Fire, a launch during an active focus charge
 * flags cancelFocus, and a hit from a player marked in playerHasChargedBow removes the arrow and
 * kills or removes the target.
 */
package me.SolveLio.CustomEnchantment.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.checkPlayers;
import me.SolveLio.CustomEnchantment.enchantments.FocusFire;
import me.SolveLio.CustomEnchantment.enchantments.Storm;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class ChargingWeapon implements Listener
{
    /**
     * Gives access to shared plugin state (justEnchantItem, stormActivated, config flags) and to
     * the region and PvP checks consulted before any strike.
     */
    private CustomEnchantmentMain plugin;
    public ChargingWeapon(CustomEnchantmentMain plugin) { this.plugin = plugin; } //Main plugin instance

    /**
     * Focus charge deadline in epoch milliseconds; a charge counts as active only while this value
     * is later than the current time.
     */
    Map<Player,Long> chargeFocus = new HashMap<>(); //Charge Focus time
    /**
     * Players whose active focus charge was interrupted by shooting or by taking damage; this
     * listener only ever adds entries.
     */
    List<Player> cancelFocus = new ArrayList<>(); //Cancel focus part of the kill feat
    /**
     * Players whose next projectile hit is lethal; shootBowHit reads and clears the entry.
     */
    List<Player> playerHasChargedBow = new ArrayList<>(); //Players whose bow shot is charged

    Map<Player,BukkitTask> chargingTask = new HashMap<>(); //Focus Fire Storage

    /**
     * Storm end time in epoch milliseconds, set to activation time plus 15000 and removed by
     * weatherControl.
     */
    Map<Player,Long> chargeStorm = new HashMap<>(); //Charge Storm
    /**
     * Cooldown end per caster, keyed by Player objects but read by UUID through stormCooldownOf.
     */
    Map<Player,Long> chargeStormCD = new HashMap<>(); //Charge Storm CD
    /**
     * Filled by getDamaged and drained by the storm task, which cancels itself when it finds the
     * caster here.
     */
    List<Player> cancelStorm = new ArrayList<>(); //Cancel storm part of the enchant feat, if player got damaged while storm
    /**
     * Lets the anonymous task look up and cancel its own handle.
     */
    Map<Player,BukkitTask> stormTask = new HashMap<>(); //Task for storming
    /**
     * Shared by all casters: true when world 0 was already storming at an activation, which stops
     * weatherControl from forcing clear weather afterward.
     */
    boolean weather_storm = false; //Just check if its already storm or not, from the server side

    /**
     * Handles a Storm activation; every early return happens before any cooldown, weather or
     * potion state is touched.
     */
    @EventHandler
    public void chargingFocusFire(PlayerInteractEvent event) //Right Click
    {
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) //right click
        {
            Player player = event.getPlayer();
            // While the stored justEnchantItem time is still ahead of now, right clicks do nothing
            // at all.
            if (plugin.justEnchantItem.containsKey(player))
            {
                if (plugin.justEnchantItem.get(player) > System.currentTimeMillis()) return;
            }

            // All four checks must hold; hasItemMeta is tested before getItemMeta so the
            // enchantment lookup runs only on items that carry meta.
            if(player.getInventory().getItemInMainHand().getType() != Material.AIR
                    && player.getInventory().getItemInMainHand().hasItemMeta()
                    && player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Storm.STORM)
                    && plugin.itemHandler.checkItem(player.getInventory().getItemInMainHand(),"sword")) //main hand
            {
                // The PvP manager check applies only when that integration is enabled.
                if (plugin.pvpManagerEnabled && !plugin.pvPManagerSupport.pvpEnabled(player) )
                {
                    player.sendMessage(ChatColor.RED + "Enable PvP to use Storm Enchant Ability");
                    return;
                }
                // This is the only refusal that also cancels the interact event.
                if (!plugin.worldGuard.canAttack(player.getUniqueId().toString(), player.getLocation()))
                {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.RED + "You can't use storm within World Guard region"); return;
                }

                if (!plugin.AllowStorm)
                {
                    player.sendMessage(ChatColor.RED + "Storm was disabled in the server"); return;
                }
                // A UUID present in this set blocks the ability, and the caster is told the
                // command that toggles it.
                if (plugin.playerDataLoader.getStormEnable().contains(player.getUniqueId().toString()))
                {
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED+"You have disabled storm, /ce storm")); return;
                }

                // Any exception thrown from here on is caught at the bottom and logged at config
                // level instead of reaching the event system.
                try
                {
                    List<Location> rods = new ArrayList<>();
                    Boolean checkRod = false;

                    List<Player> allies = new ArrayList<>();
                    try
                    {
                        // Ally names are stored under the caster's name; an exception while
                        // resolving them stops the loop but keeps the allies gathered so far.
                        for (String name : plugin.stormConfig.getConfig().getStringList(player.getName()))
                        {
                            allies.add(new checkPlayers().playerList(name));
                        }
                    }
                    catch (Exception ignored){}

                    // Scans a cube of 81 by 81 by 81 blocks centred on the caster, 531441 block
                    // lookups, and only when this version check passes.
                    if (plugin.version.support_1_17())
                    {
                        for (int x = event.getPlayer().getLocation().getBlockX()-40; x<=event.getPlayer().getLocation().getBlockX()+40; x++)
                        {
                            for (int y = event.getPlayer().getLocation().getBlockY()-40; y<=event.getPlayer().getLocation().getBlockY()+40; y++)
                            {
                                for (int z = event.getPlayer().getLocation().getBlockZ()-40; z<=event.getPlayer().getLocation().getBlockZ()+40; z++)
                                {
                                    if (player.getWorld().getBlockAt(x,y,z).getType() == Material.LIGHTNING_ROD)
                                    {
                                        // Stores the location one block above the rod, which is
                                        // where rod strikes land.
                                        rods.add(event.getPlayer().getWorld().getBlockAt(x,y+1,z).getLocation());
                                        // The message goes out once, on the first rod found.
                                        if (!checkRod) player.sendMessage(ChatColor.DARK_GRAY+"A lightning rod has been detected nearby, STORM will be repelled");
                                        checkRod = true;
                                    }
                                }
                            }
                        }
                    }
                    // checkRod is reassigned during the scan, so the anonymous task cannot capture
                    // it; these copies are effectively final and are what the task reads.
                    Boolean hasRodNearby = checkRod; //Whether a lightning rod was found
                    List<Location> rod_location = rods; //Locations above the rods
                    List<Player> all_allies = allies; //List of all allies

                    // Looks up the cooldown by UUID; null means the caster has no cooldown entry.
                    Long stormCD = stormCooldownOf(player);
                    if (stormCD == null || stormCD <= System.currentTimeMillis()) //if cd done on this ability
                    {
                        // Only the first loaded world is consulted for server weather.
                        if (Bukkit.getWorlds().get(0).hasStorm())
                        {
                            weather_storm = true; //if already raining
                        }

                        // Downfall is sent per player only when server weather is not already
                        // stormy.
                        if (!weather_storm)
                        {
                            for (Player everyone : Bukkit.getServer().getOnlinePlayers()) everyone.setPlayerWeather(WeatherType.DOWNFALL);
                        }

                        // 300 ticks is 15 seconds, matching the storm length; amplifier 2 is
                        // Slowness III, shown as ambient with no particles.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,300,2,true,false)); //slowness
                        plugin.stormActivated.add(player); //Add to list of active storm

                        // Entries with the same UUID are removed first, so an old Player object
                        // from an earlier session cannot shadow the new deadline in
                        // stormCooldownOf.
                        chargeStormCD.keySet().removeIf(p -> p.getUniqueId().equals(player.getUniqueId()));
                        // Example: with stormCooldown 60 the deadline is now plus 60000 ms; the
                        // cooldown counts from activation, not from the end of the storm.
                        chargeStormCD.put(player, System.currentTimeMillis() + (plugin.stormCooldown * 1000L)); //set cd put time

                        player.sendMessage(ChatColor.AQUA + "STORM IS ACTIVATED");

                        chargeStorm.put(player, System.currentTimeMillis()+15000); //15 seconds storm time
                        // Delay 0 and period 1 run the body every server tick; this handler runs
                        // on the main thread, so the handle is stored in stormTask before the
                        // first run can read it.
                        stormTask.put(player, new BukkitRunnable() //storm task, runs every tick
                        {
                            // Captured once when the task is created; switching to another hotbar
                            // slot later cancels the storm.
                            int currentSlot = player.getInventory().getHeldItemSlot();
                            @Override
                            public void run()
                            {

                                // Once the deadline has passed or weatherControl has removed the
                                // entry, the body does nothing.
                                if (chargeStorm.containsKey(player) && chargeStorm.get(player) > System.currentTimeMillis()) //While the storm is still active
                                {
                                    // Whole seconds left, truncated: 9500 ms gives 9, which
                                    // selects the nine-square bar below; values from 11 to 15 show
                                    // the plain STORMING label.
                                    Long timer = (chargeStorm.get(player)-System.currentTimeMillis())/1000;
                                    if (timer > 10)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING"));
                                    }
                                    else if (timer > 9 && timer <= 10)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■■■■■■]"+timer));
                                    }
                                    else if (timer > 8)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■■■■■□] "+timer));
                                    }
                                    else if (timer > 7)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■■■■□□] "+timer));
                                    }
                                    else if (timer > 6)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■■■□□□] "+timer));
                                    }
                                    else if (timer > 5)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■■□□□□] "+timer));
                                    }
                                    else if (timer > 4)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■■□□□□□] "+timer));
                                    }
                                    else if (timer > 3)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■■□□□□□□] "+timer));
                                    }
                                    else if (timer > 2)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■■□□□□□□□] "+timer));
                                    }
                                    else if (timer > 1)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■■□□□□□□□□] "+timer));
                                    }
                                    else if (timer > 0)
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"STORMING:[■□□□□□□□□□] "+timer));
                                    }
                                    else
                                    {
                                        // timer reaches 0 once less than 1000 ms remain, so the
                                        // storm ends about a second before its deadline;
                                        // weatherControl removes the chargeStorm entry, so later
                                        // ticks skip the body.
                                        weatherControl(player);
                                        BukkitTask storming = stormTask.get(player);
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.AQUA+"[STORM ENDED]"));
                                        // cancel stops further runs, but the rest of this tick's
                                        // body still executes.
                                        storming.cancel();
                                    }

                                    // Taking damage, emptying the hand or changing hotbar slot
                                    // ends the storm early and removes the slowness it applied.
                                    if (cancelStorm.contains(player) || player.getInventory().getItemInMainHand().getType() == Material.AIR || currentSlot != player.getInventory().getHeldItemSlot())
                                    {
                                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR,TextComponent.fromLegacyText(ChatColor.RED+"[STORM CANCELLED]"));
                                        player.removePotionEffect(PotionEffectType.SLOW);
                                        cancelStorm.remove(player);
                                        BukkitTask storming = stormTask.get(player);
                                        storming.cancel();
                                        weatherControl(player);
                                    }

                                    // Box reaching 40 blocks in each direction; the loop below
                                    // narrows it to a 40-block sphere with distanceSquared 1600.
                                    List<Entity> mobs = getEntitiesAroundPoint(player.getLocation(),40);
                                    // With a lightning rod in range, strikes go only to the rods,
                                    // and neither mobs nor players are hit.
                                    if (!hasRodNearby) //No lighting rod
                                    {
                                        if (timer <= 10) //Strikes during the last 10 seconds
                                        {
                                            for (Entity nearby : mobs)
                                            {
                                                // Players, dropped items, villagers, cats and wolves
                                                // are never struck here.
                                                if (nearby instanceof Player || nearby instanceof Item || nearby instanceof Villager || nearby instanceof Cat || nearby instanceof Wolf) continue;
                                                if (nearby.getLocation().distanceSquared(player.getLocation()) <= 1600)
                                                {
                                                    // Each remaining mob has a 3 percent chance per
                                                    // tick, and the break below allows at most one mob
                                                    // strike per tick.
                                                    if (Math.random() <= 0.03)
                                                    {
                                                        // Region check with no player id, made at the mob's
                                                        // position.
                                                        if (plugin.worldGuard.canAttack(null,nearby.getLocation()))
                                                        {
                                                            nearby.getWorld().strikeLightning(nearby.getLocation());
                                                            // Power 3, without fire or block damage.
                                                            nearby.getWorld().createExplosion(nearby.getLocation(),3,false,false);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // Players are handled separately, with their own ally
                                            // and protection filters.
                                            detectRadiusStorm(player,all_allies);
                                        }
                                    }
                                    else
                                    {
                                        if (timer <= 10) //Strikes during the last 10 seconds
                                        {
                                            for (Location rod: rod_location)
                                            {
                                                // Each rod rolls 9 percent per tick on its own, so
                                                // several rods can be struck in the same tick.
                                                if (Math.random() <= 0.09)
                                                {
                                                    event.getPlayer().getWorld().strikeLightning(rod);
                                                    // Power 5, without fire or block damage.
                                                    event.getPlayer().getWorld().createExplosion(rod,5,false,false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }.runTaskTimer(plugin,0,1));
                    }
                    else
                    {
                        // Remaining cooldown in whole seconds, truncated: 2500 ms left shows 2.
                        long time = (stormCD-System.currentTimeMillis())/1000;
                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED+"STORM IS ON COOLDOWN -> "+time));
                    }
                }
                catch (Exception x)
                {plugin.getLogger().config("[CUSTOM ENCHANT] Storm has been casted in nether/end! deny if no issue");} //Storm fails in nether/end
            }
        }
    }

    //Shooting cancels the focus charge
    @EventHandler
    public void shootBow(ProjectileLaunchEvent shoot)
    {
        // Only projectiles launched by a player count.
        if(shoot.getEntity().getShooter() instanceof Player)
        {
            Player shooter = (Player)shoot.getEntity().getShooter();
            // Flags cancelFocus only while the shooter holds a Focus Fire item and the focus
            // deadline lies in the future; repeated shots add the player again.
            if(shooter.getInventory().getItemInMainHand().getType() != Material.AIR
                    && shooter.getInventory().getItemInMainHand().hasItemMeta()
                    && shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(FocusFire.FOCUSFIRE)
                    && chargeFocus.containsKey(shooter)
                    && chargeFocus.get(shooter) > System.currentTimeMillis()) //main hand
            {
                //Check if cancel
                cancelFocus.add(shooter);
            }
        }
    }


    //Shooting the bow event
    @EventHandler
    public void shootBowHit(ProjectileHitEvent shootHit)
    {
        // defender is set only for players, while mob is set for any non-null hit entity, so a
        // player hit sets both to the same entity.
        Player defender = null;
        Entity mob = null;
        if(shootHit.getEntity().getShooter() instanceof Player)
        {
            Player shooter = (Player)shootHit.getEntity().getShooter();

            if (shootHit.getHitEntity() instanceof Player) defender = (Player) shootHit.getHitEntity();
            // instanceof is false for null, so a block hit leaves mob null.
            if (shootHit.getHitEntity() instanceof Entity) mob = shootHit.getHitEntity();

            // Removing the arrow needs the Focus Fire item in hand and a charged shot; other
            // projectile types are left in place.
            if (shooter.getInventory().getItemInMainHand().getType() != Material.AIR
                    && shooter.getInventory().getItemInMainHand().hasItemMeta()
                    && shooter.getInventory().getItemInMainHand().getItemMeta().hasEnchant(FocusFire.FOCUSFIRE)
                    && playerHasChargedBow.contains(shooter)
                    && shootHit.getEntity().getType() == EntityType.ARROW)
            {
                shootHit.getEntity().remove();
            }

            // The kill depends only on the charged flag, not on the held item; setHealth 0 kills
            // the player directly instead of dealing damage.
            if (playerHasChargedBow.contains(shooter) && defender != null)
            {
                defender.setHealth(0.0);
                playerHasChargedBow.remove(shooter);
                shooter.sendTitle(ChatColor.BLUE + "▻" + ChatColor.RED + "  ◉" + ChatColor.BLUE + "  ◅",ChatColor.GREEN + "[Target Neutralized]",0,20,20);
            }

            // The equality tests stop a player target from being handled twice and stop the
            // shooter from removing itself.
            if (playerHasChargedBow.contains(shooter) && mob != null && !(mob.equals(defender)) && !(mob.equals(shooter)))
            {
                // Any other entity is removed from the world rather than damaged; the ender dragon
                // and the wither are exempt.
                if (mob.getType() != EntityType.ENDER_DRAGON && mob.getType() != EntityType.WITHER)
                {
                    mob.remove();
                    playerHasChargedBow.remove(shooter);
                    shooter.sendTitle(ChatColor.BLUE + "▻" + ChatColor.RED + "  ◉" + ChatColor.BLUE + "  ◅",
                            ChatColor.GREEN + "[Target Neutralized]", 0, 20, 20);
                }
                else
                {
                    shooter.sendTitle(ChatColor.BLUE + "▻" + ChatColor.RED + "  ◉" + ChatColor.BLUE + "  ◅",
                            ChatColor.GREEN + "[Cannot Kill Target]", 0, 20, 20);
                    // Returning here skips the final removal, so the charge stays for a later
                    // shot.
                    return;
                }
            }

            // A miss, a block hit or any other outcome still uses up the charge.
            if (playerHasChargedBow.contains(shooter)) playerHasChargedBow.remove(shooter);
        }
    }

    /**
     * Marks other players within 50 blocks (distanceSquared 2500) who are not yet glowing with a
     * 2-second Glowing effect and a random subtitle, then gives the caster Resistance and brief
     * Blindness; all exceptions are swallowed.
     */
    public void detectRadius(Player player)
    {
        try
        {
            for (Player other : Bukkit.getServer().getOnlinePlayers())
            {
                if (other.equals(player)) continue;
                if (other.getLocation().distanceSquared(player.getLocation()) <= 2500)
                {
                    // Players who already glow are skipped, so repeated calls neither reset their
                    // effect nor resend a title.
                    if (!other.hasPotionEffect(PotionEffectType.GLOWING))
                    {
                        other.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING,40,1,true,false));
                        // Each branch rolls again, so the odds fall: 20 percent for the first
                        // message, 16 for the second, 12.8 for the third, and so on, which leaves
                        // 0.8 to the sixth power, about 26.2 percent, for the last.
                        if (Math.random() <= 0.20)
                        {
                            other.sendTitle("", ChatColor.DARK_GRAY + "You sense danger",0,10,20);
                        }
                        else if (Math.random() <= 0.20)
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "You're feeling strange",0,10,20);
                        }
                        else if (Math.random() <= 0.20)
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "A horrible chill goes down your spine",0,10,20);
                        }
                        else if (Math.random() <= 0.20)
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "You're feeling uncomfy",0,10,20);
                        }
                        else if (Math.random() <= 0.20)
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "You're feeling someone is near",0,10,20);
                        }
                        else if (Math.random() <= 0.20)
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "Someone is watching you",0,10,20);
                        }
                        else
                        {
                            other.sendTitle("",ChatColor.DARK_GRAY + "You're feeling cold",0,10,20);
                        }
                    }
                }
            }
            // The pair is only reapplied once Resistance has worn off, 40 ticks after it was
            // given.
            if (!player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE))
            {
                player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,40,1,true,false));
                player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,25,1,true,false));
            }
        }
        catch (Exception ignored) {}
    }

    /**
     * On each storm tick in the last 10 seconds, gives every other online player within 30 blocks
     * a 3 percent chance of a lightning strike plus 10 ticks of Wither at amplifier 5.
     */
    public void detectRadiusStorm(Player player, List<Player> allies)
    {
        try
        {
            for (Player other : Bukkit.getServer().getOnlinePlayers())
            {
                if (other.equals(player)) continue;
                // Allies come from the caster's storm config list and are never struck.
                if (allies.contains(other)) continue;
                if (other.getLocation().distanceSquared(player.getLocation()) <= 900) //30 block radius for storm
                {
                    // Targets with PvP turned off, or standing where the region check refuses an
                    // attack, are skipped.
                    if ((plugin.pvpManagerEnabled && !plugin.pvPManagerSupport.pvpEnabled(other)) || !plugin.worldGuard.canAttack(other.getUniqueId().toString(), other.getLocation())) continue;

                    if (Math.random() <= 0.03)
                    {
                        other.getWorld().strikeLightning(other.getLocation());
                        other.addPotionEffect(new PotionEffect(PotionEffectType.WITHER,10,5,true,false));
                    }
                }
            }
            // Resistance lasts 100 ticks and is only reapplied once it has run out, which keeps
            // the caster covered across the per-tick calls.
            if (!player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,100,1,true,false));
        }
        catch (Exception ignored) {}
    }

    /**
     * Matches by UUID instead of by Player identity; returns null when there is no entry.
     */
    private Long stormCooldownOf(Player player)
    {
        for (Map.Entry<Player,Long> entry : chargeStormCD.entrySet())
        {
            if (entry.getKey().getUniqueId().equals(player.getUniqueId())) return entry.getValue();
        }
        return null;
    }

    /**
     * getNearbyEntities searches a box with half-size radius on each axis, not a sphere.
     */
    public List<Entity> getEntitiesAroundPoint(Location location, double radius)
    {return (List<Entity>) location.getWorld().getNearbyEntities(location,radius,radius,radius);}

    /**
     * Sets the glowing flag on the non-player entities in the list.
     */
    public void setGlowMobs(List<Entity> mobs)
    {
        for (Entity nearby : mobs)
        {
            if (nearby instanceof Player) continue;
            if (nearby.getLocation().distanceSquared(nearby.getLocation()) <= 2500)
            {
                nearby.setGlowing(true);
            }
        }
    }

    /**
     * Clears the glowing flag on the non-player entities in the list that currently glow.
     */
    public void unGlowMobs(List<Entity> mobs)
    {
        for (Entity nearby : mobs)
        {
            if (nearby instanceof Player) continue;
            if (nearby.getLocation().distanceSquared(nearby.getLocation()) <= 105*105 && nearby.isGlowing())
            {
                nearby.setGlowing(false);
            }
        }
    }

    /**
     * Ends one caster's storm; client weather is only reset once no storm remains active for any
     * player.
     */
    public void weatherControl(Player player)
    {
        chargeStorm.remove(player);
        plugin.stormActivated.remove(player);
        // While any other caster is still storming, the weather and the shared flag are left
        // alone.
        if (!plugin.stormActivated.isEmpty()) return;

        // CLEAR is only sent when this listener sent downfall; if world 0 was already storming,
        // nothing is sent.
        if (!weather_storm)
        {
            for (Player everyone : Bukkit.getServer().getOnlinePlayers()) everyone.setPlayerWeather(WeatherType.CLEAR);
        }

        // Reset so the next activation reads world 0's weather again.
        weather_storm = false;
    }

    @EventHandler
    public void PlayerMove(PlayerMoveEvent event)
    {
        if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.AIR) return;
        Player player = event.getPlayer();
        if(player.getInventory().getItemInMainHand().getType() != Material.AIR
                && player.getInventory().getItemInMainHand().hasItemMeta()
                && player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Storm.STORM)
                && player.getWorld().isThundering()) //main hand
        {
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,100,0,true,false)); //strength while thundering
        }
    }

    /**
     * Flags a damaged player for cancelling whichever charge is active; the storm task acts on its
     * flag on its next tick.
     */
    @EventHandler
    public void getDamaged(EntityDamageByEntityEvent damage)
    {
        Player player = null;
        if (damage.getEntity() instanceof Player) player = (Player)damage.getEntity();
        // Damage to entities other than players is ignored.
        if (player == null) return;
        if (chargeStorm.containsKey(player) && chargeStorm.get(player) > System.currentTimeMillis())
        {
            cancelStorm.add(player);
        }
        if (chargeFocus.containsKey(player) && chargeFocus.get(player) > System.currentTimeMillis())
        {
            cancelFocus.add(player);
        }
    }
}
