package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;
import me.SolveLio.CustomEnchantment.enchantments.TimeTravel;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Listener that cancels damage to an enchanted player and sends them back to a stored location,
 * health and hunger, at most once every two minutes.
 */
public class TimeTravelEvent extends AttackingHandler implements Listener, AttackingMethods{
    public TimeTravelEvent(CustomEnchantmentMain main) {
        super(main);
    }

    @Override
    @EventHandler
    public void onEnvironmentCause(EntityDamageEvent event) {
        //check if entity is a player, use of timetravel enchantment requires a player
        if(!(event.getEntity() instanceof Player)) {
            return;
        }
        //get the player
        Player player = (Player) event.getEntity();

        PlayerInventory inventory = player.getInventory();

        //check if the player is wearing a chestplate/leggings
        if(inventory.getChestplate() == null) {
            return;
        }
        ItemStack leggings = inventory.getLeggings();
        if(leggings == null) {
            return;
        }

        // check if leggings has the enchantment
        if(!(leggings.getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL) && leggings.getItemMeta().hasEnchant(TimeTravel.TIMETRAVEL))) {
            return;
        }

        // check if time_travel_location has the player uuid
        if(!main.time_travel_location.containsKey(player.getUniqueId().toString())) {
            return;
        }

        // access particle effects package
        ParticleEffects pe = new ParticleEffects();

        // default previous location is the player current location
        Location previous = player.getLocation();
        double hp = player.getHealth(); int hunger = player.getFoodLevel();

        // A player at or below 0.1 health is left to take the damage.
        if(player.getHealth() <= 0.1) {
            return;
        }
        //check if the player already initialized the timetravel
        if(main.time_travel_location_finder.containsKey(player.getUniqueId().toString())) {
            // Without a stored frame the defaults remain: the current location, health and
            // hunger.
            previous = main.time_travel_location_finder.get(player.getUniqueId().toString());
            hp = main.time_travel_hp.get(player.getUniqueId().toString());
            hunger = main.time_travel_hunger.get(player.getUniqueId().toString());
        }

        // check if the player is on cooldown
        if(main.time_travelCooldown.containsKey(player.getUniqueId().toString())) {
            // check if the cooldown of the player time travel is finished
            if(main.time_travelCooldown.get(player.getUniqueId().toString()) > System.currentTimeMillis()) {
                return;
            }
        }
        // The cooldown is renewed to now plus 120000 ms, two minutes, before the rewind runs.
        main.time_travelCooldown.remove(player.getUniqueId().toString());
        main.time_travelCooldown.put(player.getUniqueId().toString(), System.currentTimeMillis()+120000L);


        // Cancelling drops the damage that triggered the rewind.
        event.setCancelled(true);

        // teleport the player with world particle effects to the previous timeframe location and deploy particles effects
        pe.travel(player.getLocation());
        // The game mode is saved before the switch to spectator and restored at the end. Saving it
        // after the switch would restore spectator.
        GameMode gm = player.getGameMode();
        player.setGameMode(GameMode.SPECTATOR);
        // spawn particles in the player location
        player.getWorld().spawnParticle(Particle.DRAGON_BREATH, player.getLocation(), 20);
        // play sound effects in the particle loaction
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);

        // teleport the current location to previous location
        player.teleport(previous);

        // play sound effects in the new player location
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);

        //adjust player's health and hunger
        try {
            // setHealth throws for values outside zero to max health; the fallback gives an
            // instant heal instead.
            player.setHealth(hp);
        }
        catch (Exception error) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 0, 1, false, false));
        }
        player.setFoodLevel(hunger);

        pe.travel_reach(player.getLocation());
        player.setGameMode(gm);

        // Inform the player about the cooldown
        player.sendMessage(ChatColor.LIGHT_PURPLE + "Time Travel Cooldown is now on cooldown");
    }
}
