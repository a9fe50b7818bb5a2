/*
 * Runs a charged area spell for one player on the Bukkit scheduler. DeathGrimoire starts four
 * repeating tasks in the same tick: one lifts the player and shows a countdown, and three draw
 * particle rings. When the lifting task ends, it reads the caster's ally list and starts the
 * strike task, which hits nearby entities that are not allies five times. All tasks are tied to
 * the stored plugin, so they stop if the plugin is disabled.
 */
package me.SolveLio.CustomEnchantment.extras.runnables;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.checkPlayers;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.entity.Trident;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class SpellRunnable{
	/**
	 * Owner of every scheduled task here, and the source of stormConfig for ally lookups.
	 */
	CustomEnchantmentMain plugin;
	
	public SpellRunnable(CustomEnchantmentMain plugin) {
		this.plugin = plugin;
	}
	
	/*
	 * the effect here is: the player is slowly lifted while charging for 200 ticks,
	 * surrounded by particle circles. after it is fully charged, he will now cast his death spell
	 */
	
	public void DeathGrimoire(Player player) {
		
		// The four tasks run side by side, one run per tick; only FlyPlayer chains onward to the
		// strike.
		FlyPlayer(player);
		PlayerEffectCircle(player);
		circle1(player);
		circle2(player);
		
	}
	
	private void FlyPlayer(Player player) {
		
		new BukkitRunnable() {
			// timer counts runs; the task stops after the 201st. time is a fraction of the charge
			// left: the title shows time*10, so the first run shows "10.01" and the second "9.96".
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			int timer = 0;
			double time = 1.001;
			
			public void run() {
				timer++;
				Location loc = player.getLocation();
				
				// Over 201 runs this adds up to about 1.005 blocks of lift.
				loc.setY(loc.getY() + 0.005);		//raises the player slightly every tick
				player.teleport(loc);
				// Set on every tick, so flight can't be turned on during the charge.
				player.setFlying(false);
				
				player.sendTitle(" ", ChatColor.RED + "Charging: " + decimalFormat.format(time*10), 0, 4, 0);
				time -= 0.005;
				
				// About a 1% chance each tick; strikeLightningEffect is visual only and deals no
				// damage.
				if (Math.random() <= 0.01 ) {
					player.getWorld().strikeLightningEffect(loc);
				}
				
				// The check comes after the increment, so the cast starts on the 201st run, one
				// tick after the rings stop at 200.
				if (timer > 200) {
					cancel();
					prepareCastDeath(player);
				}
			}
		}.runTaskTimer(plugin, 0, 1L);
		
	}
	
	private void PlayerEffectCircle(Player player) {
		new BukkitRunnable() {
			int timer = 0;
	    	Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(197, 139, 231), 1);
	    	Location loc;
	    	int angle = 0;
	    	// radius is in blocks; X/Z and _X/_Z hold two points on opposite sides of the ring.
	    	double radius = 1, x = 0, z = 0, X = 0, Z = 0, _X = 0, _Z = 0;
			
			public void run() {
				timer++;
				loc = player.getLocation();	
				
				x = loc.getX();
				z = loc.getZ();
		    	
		    	// angle goes 0,10,…,360. At 370 nothing is drawn, it resets to 0 and then steps to
		    	// 10, so each lap takes 37 drawn ticks plus one blank tick.
		    	if(angle<=360){
		    		X = x + radius*Math.cos(angle*Math.PI/180); //cos & sin here helps make this into a circle
		        	Z = z + radius*Math.sin(angle*Math.PI/180);
		        	
		        	//so getting the x and z - the added value, will give me the exact other half of the circle
		        	_X = x - radius*Math.cos(angle*Math.PI/180);
		        	_Z = z - radius*Math.sin(angle*Math.PI/180);
		        	
		        	// Draws 2.5 blocks above the player's feet, measured from the player's current
		        	// position each tick, so the ring follows a moving player.
		        	loc.setY(loc.getY() + 2.5);
		           
		        	loc.setX(X);
		        	loc.setZ(Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		        	
		        	loc.setX(_X);
		        	loc.setZ(_Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		           
		    	}else {
		    		angle = 0;
		    	}
		    		angle += 10;
		    		
		    	if (timer >= 200) {
					cancel();
				}
				
			}
		}.runTaskTimer(plugin, 0l, 1L);
	}
	
	/**
	 * A wider ring, radius 5, with larger dust. Its 5-degree step gives 73 drawn ticks per lap.
	 */
	private void circle1(Player player) {
	    new BukkitRunnable() {
			int timer = 0;
	    	Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(197, 139, 231), 2);
	    	Location loc;
	    	int angle = 0;
	    	double radius = 5, x = 0, z = 0, X = 0, Z = 0, _X = 0, _Z = 0;
			
			public void run() {
				timer++;
				loc = player.getLocation();	
				
				x = loc.getX();
				z = loc.getZ();
		    	
		    	if(angle<=360){
		    		X = x + radius*Math.cos(angle*Math.PI/180);
		        	Z = z + radius*Math.sin(angle*Math.PI/180);
		        	
		        	_X = x - radius*Math.cos(angle*Math.PI/180);
		        	_Z = z - radius*Math.sin(angle*Math.PI/180);
		        	
		        	loc.setY(loc.getY() + 2.5);
		           
		        	loc.setX(X);
		        	loc.setZ(Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		        	
		        	loc.setX(_X);
		        	loc.setZ(_Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		           
		    	}else {
		    		angle = 0;
		    	}
		    		angle += 5;
		    		
		    	if (timer >= 200) {
					cancel();
				}
				
			}
		}.runTaskTimer(plugin, 0l, 1L);
	}
	
	/**
	 * Radius 7. It starts a quarter turn in at 90 degrees, but after the first reset it goes on
	 * from 5 degrees like circle1.
	 */
	private void circle2(Player player) {
		new BukkitRunnable() {
			int timer = 0;
	    	Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(197, 139, 231), 2);
	    	Location loc;
	    	int angle = 90;
	    	double radius = 7, x = 0, z = 0, X = 0, Z = 0, _X = 0, _Z = 0;
			
			public void run() {
				timer++;
				loc = player.getLocation();	
				
				x = loc.getX();
				z = loc.getZ();
		    	
		    	if(angle<=360){
		    		X = x + radius*Math.cos(angle*Math.PI/180);
		        	Z = z + radius*Math.sin(angle*Math.PI/180);
		        	
		        	_X = x - radius*Math.cos(angle*Math.PI/180);
		        	_Z = z - radius*Math.sin(angle*Math.PI/180);
		        	
		        	loc.setY(loc.getY() + 2.5);
		           
		        	loc.setX(X);
		        	loc.setZ(Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		        	
		        	loc.setX(_X);
		        	loc.setZ(_Z);
		        	loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
		           
		    	}else {
		    		angle = 0;
		    	}
		    		angle += 5;
		    		
		    	if (timer >= 200) {
					cancel();
				}
				
			}
		}.runTaskTimer(plugin, 0l, 1L);
	}
	
	/**
	 * Allies come from the config string list stored under the caster's name. Any exception while
	 * reading or resolving it ends the loop early, and the strike goes ahead with the allies found
	 * so far, or none.
	 */
	public void prepareCastDeath(Player player) {											//called once the charging has finished
		List<Player> allies =  new ArrayList<Player>();
		
		try {
			for (String name: plugin.stormConfig.getConfig().getStringList(player.getName())) {	//get only allies from a certain player, since others can be enemies and others can be allies. 
				allies.add(new checkPlayers().playerList(name));					//adds each listed ally. useful for PVP
			}
		} catch (Exception e) {}
		
		triggerEvent(player, allies);	
	}
	
	/**
	 * Runs at ticks 0, 30, 60, 90 and 120 after the call. It cancels after the fifth run, so there
	 * are five strikes.
	 */
	public void triggerEvent(Player player, List<Player> allies) {								//strikes nearby entities 5 times, every 30 ticks
		new BukkitRunnable() {
			Particle.DustOptions dop = new Particle.DustOptions(Color.fromRGB(197, 139, 231), 2);
			int count = 0;
			
			public void run() {
				count++;
				
				// The arguments are half-sizes of a box around the caster: 40 blocks in x and z,
				// 30 in y.
				for (Entity E: player.getNearbyEntities(40, 30, 40)) {
					//exclude allies and certain entity types
					if (E instanceof Player && allies.contains((Player)E)) {
						continue;
					}
					else if (E instanceof Villager || E instanceof Wolf || E instanceof Cat || E instanceof ArmorStand || E instanceof Painting
							 || E instanceof Item || E instanceof ExperienceOrb || E instanceof Arrow || E instanceof Trident) {
						continue;
					}
					
					E.getWorld().playSound(E.getLocation(), Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 1.0F, 1.0F);
					
					E.getWorld().spawnParticle(Particle.CRIMSON_SPORE, E.getLocation(), 20);
					E.getWorld().spawnParticle(Particle.CRIT_MAGIC, E.getLocation(), 20);
					E.getWorld().spawnParticle(Particle.TOTEM, E.getLocation(), 20);
					E.getWorld().spawnParticle(Particle.SOUL_FIRE_FLAME, E.getLocation(), 20);
					
					// Plays once at the caster for each entity struck, not once per strike.
					player.getWorld().playSound(player.getLocation(), Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 1.0F, 1.0F);
					// An entity that is not a LivingEntity and not excluded above fails the cast
					// here. The catch skips its effects, but its beam is still drawn.
					try {
						//players get harming and wither, other entities lose 50 health; all get blindness
						if (E instanceof Player) {
							((LivingEntity)E).addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 20, true, false));	//makes him die
							((LivingEntity)E).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 32, 10, true, false));//before dying he WITHERS
						} else {
							((LivingEntity)E).setHealth(((LivingEntity)E).getHealth() > 50 ? ((LivingEntity)E).getHealth() - 50: 0);
						}
						((LivingEntity)E).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 15, true, false));
					} catch (Exception e) {}
					
					Location loc = E.getLocation();
					
					// Adds y and then subtracts it again, so each point is measured from the
					// entity's base. This gives about 200 points up to 40 blocks high.
					for (double y = 0; y < 40; y+=0.2) {	//draws a particle beam above the struck entity
						loc.setY(loc.getY() + y);
						loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 10, dop);
						loc.setY(loc.getY() - y);
					}
				}
				
				if (count >= 5) {
					cancel();
				}
			}
		}.runTaskTimer(plugin, 0L, 30L);
	}

}
