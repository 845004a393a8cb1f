// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Base of a plug-in's main class.
 */
public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private PluginDescriptionFile description;

    public final void init(Map<String, Object> yml) {
        description = new PluginDescriptionFile(yml);
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
    }

    /**
     * Bukkit's versions are empty defaults, not abstract.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /**
     * No plug-in-name prefix, unlike Bukkit's plug-in logger.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
