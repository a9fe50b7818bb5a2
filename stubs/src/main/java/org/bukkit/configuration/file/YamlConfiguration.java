// Stand-in for the Bukkit/Spigot server API (no registry serves it): only the members this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

/** YAML through snakeyaml; serializable objects are written as maps tagged "==" with their class. */
public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // Bukkit's loadConfiguration logs read and parse errors and returns the empty
                // configuration, where this stub throws.
                throw new IllegalArgumentException("Cannot load " + file, e);
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        StringBuilder text = new StringBuilder();
        try (Reader r = reader) {
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
        } catch (IOException e) {
            // Here too, Bukkit logs instead of throwing.
            throw new IllegalArgumentException(e);
        }
        config.loadFromString(text.toString());
        return config;
    }

    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        LoaderOptions loader = new LoaderOptions();
        loader.setAllowRecursiveKeys(true);
        return new Yaml(new org.yaml.snakeyaml.constructor.SafeConstructor(loader),
                new org.yaml.snakeyaml.representer.Representer(options), options, loader);
    }

    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) {
        Object data = yaml().load(contents);
        // A top level that is not a map gives an empty configuration, where Bukkit throws
        // InvalidConfigurationException.
        root = data instanceof Map ? (Map<String, Object>) fromYaml(data) : new LinkedHashMap<>();
    }

    public String saveToString() {
        return yaml().dump(toYaml(root));
    }

    @Override
    public void save(File file) throws IOException {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static Object fromYaml(Object o) {
        if (o instanceof Map<?, ?> map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            // Non-string keys, such as 1, stay as objects that a dotted lookup misses, where
            // Bukkit turns keys into strings.
            map.forEach((k, v) -> out.put(k instanceof String ? k : fromYaml(k), fromYaml(v)));
            return out.containsKey(ConfigurationSerialization.SERIALIZED_TYPE_KEY)
                    ? ConfigurationSerialization.deserializeObject((Map<String, ?>) (Map<?, ?>) out) : out;
        }
        if (o instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            list.forEach(v -> out.add(fromYaml(v)));
            return out;
        }
        return o;
    }

    private static Object toYaml(Object o) {
        if (o instanceof ConfigurationSerializable s) {
            Map<Object, Object> out = new LinkedHashMap<>();
            out.put(ConfigurationSerialization.SERIALIZED_TYPE_KEY, s.getClass().getName());
            s.serialize().forEach((k, v) -> out.put(k, toYaml(v)));
            return out;
        }
        if (o instanceof Map<?, ?> map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            map.forEach((k, v) -> out.put(toYaml(k), toYaml(v)));
            return out;
        }
        if (o instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            list.forEach(v -> out.add(toYaml(v)));
            return out;
        }
        if (o instanceof Enum<?> e) {
            return e.name();
        }
        return o;
    }
}
