// Stand-in server (not the real Bukkit/Spigot implementation): a living entity with health (its maximum is
// the GENERIC_MAX_HEALTH attribute), potion effects and equipment. Damage lowers health and kills at 0;
// it fires no events.
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Adds health, last damage, killer, equipment, attributes made on first use and potion effects
 * keyed by type to EntityImpl. Maximum health is read from and written to the GENERIC_MAX_HEALTH
 * attribute, so setMaxHealth lowers health to fit. damage, setHealth(0) and an instant HARM effect
 * all end in die, which marks a PlayerImpl dead but removes any other entity.
 */
public class LivingEntityImpl extends EntityImpl {
    public double health = 20;
    public double lastDamage;
    public Player killer;
    public EntityEquipment equipment = InventoryImpl.createEquipment();
    public final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    public LivingEntityImpl(EntityType type, Location location) {
        super(type, location);
    }

    /** A mob of the given type spawned in the world (the API object implements the type's entity interface). */
    public static LivingEntity create(World world, EntityType type, Location location) {
        Location at = location.clone();
        at.setWorld(world);
        return (LivingEntity) world.spawnEntity(at, type);
    }

    /** An attribute value: base value (the default unless set), as getValue with no modifiers. */
    public static class AttributeImpl {
        public final Attribute attribute;
        public final double defaultValue;
        public double baseValue;

        AttributeImpl(Attribute attribute, double defaultValue) {
            this.attribute = attribute;
            this.defaultValue = baseValue = defaultValue;
        }

        public double getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(double value) {
            baseValue = value;
        }

        public double getValue() {
            return baseValue;
        }

        public double getDefaultValue() {
            return defaultValue;
        }
    }

    /**
     * Any attribute is created on request, with a base of 0 when it has no listed default, whereas
     * the real server returns null for an attribute the entity does not have.
     */
    public AttributeInstance getAttribute(Attribute a) {
        return attributes.computeIfAbsent(a, k -> Face.of(new AttributeImpl(k, switch (k.name()) {
            case "GENERIC_MAX_HEALTH" -> 20;
            case "GENERIC_FOLLOW_RANGE" -> 32;
            case "GENERIC_ATTACK_DAMAGE" -> 2;
            default -> 0;
        }), AttributeInstance.class));
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double value) {
        if (value < 0 || value > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", but was " + value);
        }
        health = value;
        if (health == 0) {
            die();
        }
    }

    public double getMaxHealth() {
        return getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
    }

    public void setMaxHealth(double value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Max health amount (" + value + ") must be greater than 0");
        }
        getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(value);
        health = Math.min(health, value);
    }

    public void resetMaxHealth() {
        setMaxHealth(getAttribute(Attribute.GENERIC_MAX_HEALTH).getDefaultValue());
    }

    public void damage(double amount) {
        damage(amount, null);
    }

    public void damage(double amount, Entity source) {
        if (dead) {
            return;
        }
        lastDamage = amount;
        if (source instanceof Player p) {
            killer = p;
        }
        health = Math.max(0, health - amount);
        if (health == 0) {
            die();
        }
    }

    /** Health reached 0: the entity is dead and leaves its world (a player stays in it, dead). */
    public void die() {
        if (!dead) {
            if (this instanceof PlayerImpl) {
                dead = true;
            } else {
                remove();
            }
        }
    }

    public double getLastDamage() {
        return lastDamage;
    }

    public Player getKiller() {
        return killer;
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /**
     * Every entity type gets the same 1.62 eye height here, while the real server uses the eye
     * height of the entity's type.
     */
    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    /** Instant HEAL/HARM apply at once (4 or 6 points per level); others replace a weaker or shorter one. */
    public boolean addPotionEffect(PotionEffect e) {
        String n = e.getType().getName();
        if (n.equals("HEAL") || n.equals("HARM")) {
            double points = (n.equals("HEAL") ? 4 : 6) << Math.min(e.getAmplifier(), 30);
            if (n.equals("HEAL")) {
                health = Math.min(getMaxHealth(), health + points);
            } else {
                damage(points);
            }
            return true;
        }
        PotionEffect old = effects.get(e.getType());
        if (old == null || e.getAmplifier() > old.getAmplifier()
                || e.getAmplifier() == old.getAmplifier() && e.getDuration() > old.getDuration()) {
            effects.put(e.getType(), e);
        }
        return true;
    }

    public boolean hasPotionEffect(PotionEffectType t) {
        return effects.containsKey(t);
    }

    public PotionEffect getPotionEffect(PotionEffectType t) {
        return effects.get(t);
    }

    public void removePotionEffect(PotionEffectType t) {
        effects.remove(t);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    /** Spawns the projectile at the eyes, going where the entity looks, shot by this entity; fires ProjectileLaunchEvent. */
    public <T extends Projectile> T launchProjectile(Class<? extends T> kind) {
        T p = getWorld().spawn(getEyeLocation(), kind);
        p.setShooter((LivingEntity) self);
        p.setVelocity(location.getDirection());
        if (org.bukkit.Bukkit.getServer() != null) {
            org.bukkit.Bukkit.getPluginManager().callEvent(new org.bukkit.event.entity.ProjectileLaunchEvent(p));
        }
        return p;
    }
}
