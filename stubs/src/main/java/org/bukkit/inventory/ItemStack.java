// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import stubs.server.ItemMetaImpl;

public class ItemStack implements Cloneable, ConfigurationSerializable {
    private Material type;
    private int amount;
    private ItemMetaImpl meta; // null until meta is set or an enchantment added

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        this.meta = stack.meta == null ? null : stack.meta.copy();
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of this stack's meta (null for air); changes show only after setItemMeta. */
    public ItemMeta getItemMeta() {
        return type == null || type == Material.AIR ? null : (meta == null ? new ItemMetaImpl() : meta.copy()).face();
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    /**
     * This always reports success and keeps any meta; Bukkit returns false and leaves the stack
     * unchanged when the meta does not fit the item's type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ItemMetaImpl.of(itemMeta).copy();
        return true;
    }

    public short getDurability() {
        return (short) (meta == null ? 0 : meta.getDamage());
    }

    public void setDurability(short durability) {
        meta().setDamage(durability);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Map.of() : meta.getEnchants();
    }

    public boolean containsEnchantment(Enchantment ench) {
        return meta != null && meta.hasEnchant(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return meta == null ? 0 : meta.getEnchantLevel(ench);
    }

    public void addEnchantment(Enchantment ench, int level) {
        if (level < ench.getStartLevel() || level > ench.getMaxLevel()) {
            throw new IllegalArgumentException("Enchantment level is either too low or too high (given " + level
                    + ", bounds are " + ench.getStartLevel() + " to " + ench.getMaxLevel() + ")");
        } else if (!ench.canEnchantItem(this)) {
            throw new IllegalArgumentException("Specified enchantment cannot be applied to this itemstack");
        }
        addUnsafeEnchantment(ench, level);
    }

    /**
     * Unlike Bukkit, which adds nothing to air, this creates meta and stores the enchantment for
     * any type, air included.
     */
    public void addUnsafeEnchantment(Enchantment ench, int level) {
        meta().addEnchant(ench, level, true);
    }

    public int removeEnchantment(Enchantment ench) {
        int level = getEnchantmentLevel(ench);
        if (meta != null) {
            meta.removeEnchant(ench);
        }
        return level;
    }

    private ItemMetaImpl meta() {
        return meta == null ? meta = new ItemMetaImpl() : meta;
    }

    /** Same type and meta; the amount may differ. */
    public boolean isSimilar(ItemStack other) {
        if (other == this) {
            return true;
        }
        return other != null && type == other.type
                && (hasItemMeta() ? other.hasItemMeta() && meta.equals(other.meta) : !other.hasItemMeta());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack s && s.amount == amount && isSimilar(s);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, hasItemMeta() ? meta : null);
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> out = new LinkedHashMap<>();
        // The amount is always written here; Bukkit leaves it out when it is 1, and deserialize
        // below reads a missing amount as 1.
        out.put("type", type.name());
        out.put("amount", amount);
        if (hasItemMeta()) {
            out.put("meta", meta.serialize());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> args) {
        ItemStack stack = new ItemStack(Material.valueOf((String) args.get("type")),
                args.containsKey("amount") ? ((Number) args.get("amount")).intValue() : 1);
        if (args.get("meta") instanceof Map<?, ?> m) {
            stack.meta = ItemMetaImpl.deserialize((Map<String, Object>) m);
        }
        return stack;
    }
}
