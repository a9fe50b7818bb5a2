package me.SolveLio.CustomEnchantment.enchantments;

import java.lang.reflect.Field;
import java.util.Map;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * One of the plug-in's own enchantments: a key in the plug-in's namespace, a name, a top level and
 * an item target. The static helpers put it into Bukkit's enchantment registry and take it out.
 */
public class BaseEnchantment extends Enchantment {

    private final String name;
    private final int maxLevel;
    private final EnchantmentTarget target;

    public BaseEnchantment(String key, String name, int maxLevel, EnchantmentTarget target) {
        super(new NamespacedKey(CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class), key));
        this.name = name;
        this.maxLevel = maxLevel;
        this.target = target;
    }

    @Override
    public String getName() { return name; }

    @Override
    public int getMaxLevel() { return maxLevel; }

    @Override
    public int getStartLevel() { return 1; }

    @Override
    public EnchantmentTarget getItemTarget() { return target; }

    @Override
    public boolean isTreasure() { return false; }

    @Override
    public boolean isCursed() { return false; }

    /** Custom enchantments go together freely; an enchantment only conflicts with itself. */
    @Override
    public boolean conflictsWith(Enchantment other) { return getKey().equals(other.getKey()); }

    /** Checks the item's material name against the target, as the plug-in's own item checks do. */
    @Override
    public boolean canEnchantItem(ItemStack item) {
        if (item == null) return false;
        String pattern = switch (target) {
            case ARMOR, WEARABLE -> ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)|ELYTRA";
            case ARMOR_HEAD -> ".*_HELMET|PLAYER_HEAD";
            case ARMOR_TORSO -> ".*_CHESTPLATE|ELYTRA";
            case ARMOR_LEGS -> ".*_LEGGINGS";
            case ARMOR_FEET -> ".*_BOOTS";
            case WEAPON -> ".*_(SWORD|AXE)";
            case TOOL -> ".*_(AXE|PICKAXE|SHOVEL|HOE)";
            case BOW -> "BOW";
            case CROSSBOW -> "CROSSBOW";
            case FISHING_ROD -> "FISHING_ROD";
            case TRIDENT -> "TRIDENT";
            case BREAKABLE, VANISHABLE -> ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS|SWORD|AXE|PICKAXE|SHOVEL|HOE)|ELYTRA|SHIELD|BOW|CROSSBOW|FISHING_ROD|TRIDENT";
            default -> ".*";
        };
        return item.getType().name().matches(pattern);
    }

    /**
     * Registers the enchantment, opening Bukkit's closed registry through its private
     * {@code acceptingNew} flag and restoring the flag afterwards. An enchantment whose key is
     * already registered (as after /ce reload) is skipped. Never throws, so one failure does not
     * stop the others.
     */
    public static void register(Enchantment enchantment) {
        if (Enchantment.getByKey(enchantment.getKey()) != null) return;
        try {
            Field accepting = Enchantment.class.getDeclaredField("acceptingNew");
            accepting.setAccessible(true);
            boolean was = accepting.getBoolean(null);
            accepting.setBoolean(null, true);
            try {
                Enchantment.registerEnchantment(enchantment);
            } finally {
                accepting.setBoolean(null, was);
            }
        } catch (Exception e) {
            warn("register", enchantment, e);
        }
    }

    /** Removes the enchantment from Bukkit's private {@code byKey} and {@code byName} maps. Never throws. */
    public static void unRegister(Enchantment enchantment) {
        try {
            registry("byKey").remove(enchantment.getKey(), enchantment);
            registry("byName").remove(enchantment.getName(), enchantment);
        } catch (Exception e) {
            warn("unregister", enchantment, e);
        }
    }

    private static Map<?, ?> registry(String field) throws ReflectiveOperationException {
        Field map = Enchantment.class.getDeclaredField(field);
        map.setAccessible(true);
        return (Map<?, ?>) map.get(null);
    }

    private static void warn(String action, Enchantment enchantment, Exception e) {
        CustomEnchantmentMain.getPlugin(CustomEnchantmentMain.class).getLogger()
                .warning("Could not " + action + " enchantment " + enchantment.getKey() + ": " + e);
    }
}
