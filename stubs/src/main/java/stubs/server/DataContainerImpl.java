// Stand-in server (not the real Bukkit/Spigot implementation): an item's persistent data, kept as
// primitive values by key and turned to and from complex values through each PersistentDataType.
package stubs.server;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataAdapterContext;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class DataContainerImpl {
    private static final PersistentDataAdapterContext CONTEXT = new PersistentDataAdapterContext() { };
    final Map<NamespacedKey, Object> values = new LinkedHashMap<>();
    private PersistentDataContainer face;

    public PersistentDataContainer face() {
        return face == null ? face = Face.of(this, PersistentDataContainer.class) : face;
    }

    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        // Any primitive object is kept as it is, unlike the server, which throws for a primitive
        // type it has no tag for.
        values.put(Objects.requireNonNull(key, "key"), Objects.requireNonNull(type.toPrimitive(value, CONTEXT), "value"));
    }

    public <T, Z> boolean has(NamespacedKey key, PersistentDataType<T, Z> type) {
        return type.getPrimitiveType().isInstance(values.get(key));
    }

    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        Object v = values.get(key);
        if (v == null) {
            return null;
        } else if (!type.getPrimitiveType().isInstance(v)) {
            throw new IllegalArgumentException("The found tag instance (" + v.getClass().getSimpleName()
                    + ") cannot store " + type.getPrimitiveType().getSimpleName());
        }
        return type.fromPrimitive(type.getPrimitiveType().cast(copy(v)), CONTEXT);
    }

    public Set<NamespacedKey> getKeys() {
        return new HashSet<>(values.keySet());
    }

    /**
     * A null key is quietly ignored here, while the server refuses it with
     * IllegalArgumentException.
     */
    public void remove(NamespacedKey key) {
        values.remove(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public DataContainerImpl copy() {
        DataContainerImpl c = new DataContainerImpl();
        values.forEach((k, v) -> c.values.put(k, copy(v)));
        return c;
    }

    private static Object copy(Object v) {
        return v instanceof byte[] b ? b.clone() : v instanceof int[] i ? i.clone() : v instanceof long[] l ? l.clone() : v;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataContainerImpl c) || !c.values.keySet().equals(values.keySet())) {
            return false;
        }
        return values.keySet().stream().allMatch(k -> Objects.deepEquals(values.get(k), c.values.get(k)));
    }

    @Override
    public int hashCode() {
        return values.entrySet().stream().mapToInt(e -> e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[] {e.getValue()})).sum();
    }

    @Override
    public String toString() {
        return values.keySet().toString();
    }
}
