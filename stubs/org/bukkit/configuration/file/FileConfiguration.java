// Stand-in for the Bukkit API: keys are whole paths, such as spawn.x.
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
        FileConfiguration section = new FileConfiguration();
        section.putAll(this);
        section.keySet().removeIf(key -> !key.startsWith(path + "."));
        return section.isEmpty() ? null : section;
    }
}
