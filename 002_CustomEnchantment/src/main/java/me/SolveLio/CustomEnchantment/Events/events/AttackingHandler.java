/*
 * Abstract base for damage listeners that holds the plugin instance, a particle helper, and
 * per-player cooldown, task and charge maps for subclasses to use. Each map is an instance field
 * created in the constructor, so every listener object gets its own empty maps and no map is
 * shared between listeners.
 */
package me.SolveLio.CustomEnchantment.Events.events;

import java.util.HashMap;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.ParticleEffects;

import org.bukkit.block.Block;
import org.bukkit.scheduler.BukkitTask;

public abstract class AttackingHandler
{
    protected Map<String, Long> nulledCooldown;
    protected Map<String, BukkitTask> nulledExecute;
    protected Map<String, BukkitTask> freezeExecute;
    protected Map<Block, BukkitTask> cobwebExecute;
    protected Map<String, Long> emergencyCooldown;
    protected Map<String, BukkitTask> illusionTask;
    protected Map<String, Integer> illusionCharges;
    protected Map<String, Long> illusionCD;
    protected Map<String, Long> forceShield;
    protected Map<String, Long> secondLife;
    protected final ParticleEffects pe = new ParticleEffects();
    protected final CustomEnchantmentMain main;

    /**
     * Only stores the plugin reference and creates the maps empty; nothing here registers the
     * listener with the server.
     */
    public AttackingHandler(CustomEnchantmentMain main)
    {
        this.main = main;
        nulledCooldown = new HashMap<>();
        nulledExecute = new HashMap<>();
        freezeExecute = new HashMap<>();
        cobwebExecute = new HashMap<>();
        emergencyCooldown = new HashMap<>();
        illusionTask = new HashMap<>();
        illusionCharges = new HashMap<>();
        illusionCD = new HashMap<>();
        forceShield = new HashMap<>();
        secondLife = new HashMap<>();
    }
}
