// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    /**
     * Only these eight types exist here, while Bukkit also offers others such as INTEGER_ARRAY,
     * LONG_ARRAY and TAG_CONTAINER.
     */
    PersistentDataType<Byte, Byte> BYTE = new Primitive<>(Byte.class);
    PersistentDataType<Short, Short> SHORT = new Primitive<>(Short.class);
    PersistentDataType<Integer, Integer> INTEGER = new Primitive<>(Integer.class);
    PersistentDataType<Long, Long> LONG = new Primitive<>(Long.class);
    PersistentDataType<Float, Float> FLOAT = new Primitive<>(Float.class);
    PersistentDataType<Double, Double> DOUBLE = new Primitive<>(Double.class);
    PersistentDataType<String, String> STRING = new Primitive<>(String.class);
    PersistentDataType<byte[], byte[]> BYTE_ARRAY = new Primitive<>(byte[].class);

    Class<T> getPrimitiveType();

    Class<Z> getComplexType();

    T toPrimitive(Z complex, PersistentDataAdapterContext context);

    Z fromPrimitive(T primitive, PersistentDataAdapterContext context);

    /** A type whose stored and handed-out values are the same. */
    final class Primitive<T> implements PersistentDataType<T, T> {
        private final Class<T> type;

        /**
         * Bukkit names this nested class PrimitivePersistentDataType. As there, converting in
         * either direction hands back the same value unchanged.
         */
        private Primitive(Class<T> type) {
            this.type = type;
        }

        @Override public Class<T> getPrimitiveType() { return type; }
        @Override public Class<T> getComplexType() { return type; }
        @Override public T toPrimitive(T complex, PersistentDataAdapterContext context) { return complex; }
        @Override public T fromPrimitive(T primitive, PersistentDataAdapterContext context) { return primitive; }
    }
}
