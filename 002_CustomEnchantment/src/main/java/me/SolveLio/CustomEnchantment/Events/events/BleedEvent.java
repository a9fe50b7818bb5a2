/*
 * When a player hits a living entity with a Bleed weapon, rolls against DataHolder.bleed to make
 * the target bleed: Wither for ten seconds, red dust above it and messages to both sides. A region
 * or vanish failure cancels the hit. A defender with PvP off only skips the bleed and still takes
 * the damage.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.enchantments.Bleed;
import me.SolveLio.CustomEnchantment.utility.DataHolder;
import me.SolveLio.CustomEnchantment.utility.PlayerUtility;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BleedEvent extends AttackingHandler implements Listener, AttackingMethods
{
    public BleedEvent(CustomEnchantmentMain main)
    {
        super(main);
    }

    @Override
    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event)
    {
        // if attacker is not a player return
        if(!(event.getDamager() instanceof Player))
            return;

        // if defender is not a living entity return
        if(!(event.getEntity() instanceof LivingEntity))
            return;

        Player attacker = (Player) event.getDamager();

        LivingEntity defender = (LivingEntity) event.getEntity();

        // The region rule is checked at the attacker's location, and a failure cancels all of the
        // damage, not only the bleed.
        if(!main.worldGuard.canAttack(attacker.getUniqueId().toString(), attacker.getLocation()))
        {
            event.setCancelled(true);

            return;
        }

        // may early return when pvp is disabled
        if(main.pvpManagerEnabled && defender instanceof Player && !main.pvPManagerSupport.pvpEnabled((Player) defender))
            return;

        if(PlayerUtility.isVanish(attacker))
        {
            event.setCancelled(true);

            return;
        }

        ItemStack weapon = attacker.getInventory().getItemInMainHand();

        if(weapon.getItemMeta() == null)
            return;

        if(!weapon.getItemMeta().hasEnchant(Bleed.BLEED))
            return;

        int level = weapon.getItemMeta().getEnchantLevel(Bleed.BLEED);

        // Math.random() lies in [0, 1), so a bleed value of 0.25 bleeds about one hit in four, and
        // a value of 1 or more always bleeds.
        if(Math.random() <= DataHolder.bleed)
            bleed(defender, attacker, level);
    }

    private void bleed(LivingEntity defender, Player attacker, int level)
    {
        Particle.DustOptions bleedParticle = new Particle.DustOptions( Color.fromRGB(161, 40, 48), 2.0F);

        defender.addPotionEffect(
                new PotionEffect(PotionEffectType.WITHER,
                        200,
                        level -1,
                        true,
                        false));

        Location loc = defender.getLocation();

        // Raised two blocks so the dust appears above the target rather than at its feet.
        loc.setY(loc.getY() + 2);

        String name = defender.getName();

        // When a custom name is set, the attacker is shown that instead of the entity's own name.
        if(defender.getCustomName() != null)
            name = defender.getCustomName();

        defender.getWorld().spawnParticle(Particle.REDSTONE, loc, 4, bleedParticle);

        if(defender instanceof Player)
            defender.sendMessage(ChatColor.RED + "You are bleeding!");

        attacker.spigot()
                .sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.GREEN + name + ChatColor.RED + " is bleeding!"));
    }
}
