// Stand-in server (not the real Bukkit/Spigot implementation): binds an API interface to a plain
// implementation object. A call goes to the implementation's public method of the same name and
// parameters; a getter/setter the implementation lacks is kept as plain state on the object.
package stubs.server;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backs API interfaces with dynamic proxies: of wraps an implementation object, and invoke sends
 * equals, hashCode and toString to it, then any public method with the same name and parameter
 * types (looked up once per class and cached in METHODS), then default interface methods. A
 * one-argument setX stores its value in props for getX, isX or hasX to read back, and any other
 * unmatched call returns zero, false or null.
 */
public final class Face implements InvocationHandler {
    private static final Map<Class<?>, Map<Method, Method>> METHODS = new ConcurrentHashMap<>();
    private static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("toString");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    final Object impl;
    final Map<String, Object> props = new HashMap<>();

    private Face(Object impl) {
        this.impl = impl;
    }

    /** The API object (a proxy implementing the interfaces) for an implementation object. */
    @SuppressWarnings("unchecked")
    public static <T> T of(Object impl, Class<?>... interfaces) {
        return (T) Proxy.newProxyInstance(Face.class.getClassLoader(), interfaces, new Face(impl));
    }

    /** The implementation behind an API object, or the object itself. */
    public static Object impl(Object o) {
        if (o != null && Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof Face f) {
            return f.impl;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    public static <T> T impl(Object o, Class<T> type) {
        Object i = impl(o);
        return type.isInstance(i) ? (T) i : null;
    }

    /** The plain state kept for an API object (getters/setters its implementation does not declare). */
    public static Map<String, Object> props(Object o) {
        return ((Face) Proxy.getInvocationHandler(o)).props;
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        int n = args == null ? 0 : args.length;
        if (name.equals("equals") && n == 1 && m.getParameterTypes()[0] == Object.class) {
            return impl.equals(impl(args[0]));
        }
        if (name.equals("hashCode") && n == 0) {
            return impl.hashCode();
        }
        if (name.equals("toString") && n == 0) {
            return impl.toString();
        }
        Method target = find(impl.getClass(), m);
        if (target != null) {
            try {
                return target.invoke(impl, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        if (m.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, m, args);
        }
        Class<?> r = m.getReturnType();
        if (n == 1 && name.startsWith("set")) {
            props.put(name.substring(3), args[0]);
            return r == void.class ? null : defaultValue(r);
        }
        for (String prefix : new String[] {"get", "is", "has"}) {
            if (n == 0 && name.startsWith(prefix) && name.length() > prefix.length()) {
                Object v = props.get(name.substring(prefix.length()));
                return v != null ? v : defaultValue(r);
            }
        }
        return defaultValue(r);
    }

    private static Method find(Class<?> c, Method m) {
        Method found = METHODS.computeIfAbsent(c, k -> new ConcurrentHashMap<>()).computeIfAbsent(m, k -> {
            try {
                Method t = c.getMethod(m.getName(), m.getParameterTypes());
                t.setAccessible(true);
                return t;
            } catch (NoSuchMethodException e) {
                return NONE;
            }
        });
        return found == NONE ? null : found;
    }

    static Object defaultValue(Class<?> r) {
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == double.class) return 0.0;
        if (r == float.class) return 0f;
        if (r == long.class) return 0L;
        if (r == short.class) return (short) 0;
        if (r == byte.class) return (byte) 0;
        if (r == char.class) return (char) 0;
        return null;
    }
}
