// Stand-in for the Bukkit API: keys are whole paths, such as spawn.x; a section is the whole config.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public void set(String path, Object value) {
        put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public FileConfiguration getConfigurationSection(String path) {
        return keySet().stream().anyMatch(key -> key.startsWith(path + ".")) ? this : null;
    }
}
