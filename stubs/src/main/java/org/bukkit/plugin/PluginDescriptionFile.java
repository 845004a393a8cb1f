// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;

/**
 * A plug-in's plugin.yml.
 */
public record PluginDescriptionFile(Map<String, Object> values) {

    public String getVersion() {
        return (String) values.get("version");
    }
}
