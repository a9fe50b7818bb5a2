// Stand-in server (not the real Bukkit/Spigot implementation): the meta of an item stack (name, lore,
// enchantments, flags, damage, persistent data). ItemStack keeps one and hands out copies, as Bukkit does.
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Holds an item's meta as plain fields and hands it out through face(), a proxy over ItemMeta and
 * Damageable; of goes back from such a proxy and fails for any other meta. copy gives the new meta
 * its own lore list, enchantment map and flag set. equals and hashCode cover every field, and
 * isEmpty compares against a fresh meta. serialize writes only the fields that are set, and
 * deserialize reads them back, skipping enchantment keys that resolve to no enchantment.
 */
public final class ItemMetaImpl {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private final EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;
    private int damage;
    private DataContainerImpl data = new DataContainerImpl();

    /** The API object for this meta (every meta interface the plug-in casts to). */
    public ItemMeta face() {
        return Face.of(this, ItemMeta.class, Damageable.class);
    }

    /** The implementation behind an ItemMeta handed out by face(). */
    public static ItemMetaImpl of(ItemMeta meta) {
        return Objects.requireNonNull(Face.impl(meta, ItemMetaImpl.class), "not a stand-in ItemMeta");
    }

    public ItemMetaImpl copy() {
        ItemMetaImpl c = new ItemMetaImpl();
        c.displayName = displayName;
        c.lore = lore == null ? null : new ArrayList<>(lore);
        c.customModelData = customModelData;
        c.enchants.putAll(enchants);
        c.flags.addAll(flags);
        c.unbreakable = unbreakable;
        c.damage = damage;
        c.data = data.copy();
        return c;
    }

    public boolean isEmpty() {
        return equals(new ItemMetaImpl());
    }

    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    /**
     * With no custom model data this stub returns 0, while Bukkit's getCustomModelData throws
     * IllegalStateException and expects hasCustomModelData to be checked first.
     */
    public int getCustomModelData() {
        return customModelData == null ? 0 : customModelData;
    }

    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    public boolean hasEnchant(Enchantment ench) {
        return enchants.containsKey(ench);
    }

    public int getEnchantLevel(Enchantment ench) {
        return enchants.getOrDefault(ench, 0);
    }

    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(enchants));
    }

    /** Refuses a level outside the enchantment's bounds unless told to ignore them; true if the meta changed. */
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) {
            return false;
        }
        Integer old = enchants.put(ench, level);
        return old == null || old != level;
    }

    public boolean removeEnchant(Enchantment ench) {
        return enchants.remove(ench) != null;
    }

    public void addItemFlags(ItemFlag... flags) {
        Collections.addAll(this.flags, flags);
    }

    public Set<ItemFlag> getItemFlags() {
        return EnumSet.copyOf(flags);
    }

    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    public boolean hasDamage() {
        return damage > 0;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data.face();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMetaImpl m && Objects.equals(m.displayName, displayName) && Objects.equals(m.lore, lore)
                && Objects.equals(m.customModelData, customModelData) && m.enchants.equals(enchants)
                && m.flags.equals(flags) && m.unbreakable == unbreakable && m.damage == damage && m.data.equals(data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, customModelData, enchants, flags, unbreakable, damage, data);
    }

    @Override
    public String toString() {
        return "ItemMeta{name=" + displayName + ", lore=" + lore + ", enchants=" + enchants + ", flags=" + flags
                + (damage > 0 ? ", damage=" + damage : "") + (unbreakable ? ", unbreakable" : "") + ", data=" + data + "}";
    }

    /** For YAML: the fields as plain values (enchantments and data keys as "ns:key" strings). */
    public Map<String, Object> serialize() {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> ench = new LinkedHashMap<>();
        Map<String, Object> pdc = new LinkedHashMap<>();
        enchants.forEach((e, l) -> ench.put(e.getKey().toString(), l));
        data.values.forEach((k, v) -> pdc.put(k.toString(), v));
        put(out, "display-name", displayName);
        put(out, "lore", lore);
        put(out, "custom-model-data", customModelData);
        put(out, "enchants", ench.isEmpty() ? null : ench);
        put(out, "flags", flags.isEmpty() ? null : flags.stream().map(Enum::name).toList());
        put(out, "unbreakable", unbreakable ? true : null);
        put(out, "damage", damage > 0 ? damage : null);
        put(out, "data", pdc.isEmpty() ? null : pdc);
        return out;
    }

    private static void put(Map<String, Object> out, String key, Object value) {
        if (value != null) {
            out.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static ItemMetaImpl deserialize(Map<String, Object> in) {
        ItemMetaImpl m = new ItemMetaImpl();
        m.displayName = (String) in.get("display-name");
        m.lore = in.get("lore") == null ? null : new ArrayList<>((List<String>) in.get("lore"));
        m.customModelData = (Integer) in.get("custom-model-data");
        ((Map<String, Object>) in.getOrDefault("enchants", Map.of())).forEach((k, l) -> {
            Enchantment e = Enchantment.getByKey(NamespacedKey.fromString(k));
            if (e != null) {
                m.enchants.put(e, ((Number) l).intValue());
            }
        });
        ((List<String>) in.getOrDefault("flags", List.of())).forEach(f -> m.flags.add(ItemFlag.valueOf(f)));
        m.unbreakable = Boolean.TRUE.equals(in.get("unbreakable"));
        m.damage = in.get("damage") == null ? 0 : ((Number) in.get("damage")).intValue();
        ((Map<String, Object>) in.getOrDefault("data", Map.of())).forEach((k, v) -> m.data.values.put(NamespacedKey.fromString(k), v));
        return m;
    }
}
