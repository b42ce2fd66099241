// Stand-in of Bukkit's FileConfiguration, not the real one.
package org.bukkit.configuration.file;

import java.util.HashMap;

/**
 * Keys are flat here, while Bukkit splits dotted paths into sections.
 */
public class FileConfiguration extends HashMap<String, Object> {

    public String getString(String path) {
        return get(path) == null ? null : get(path).toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
