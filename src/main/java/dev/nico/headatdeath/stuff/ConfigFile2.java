/*
 * Does for head.yml what ConfigFile does for config.yml: each instance reloads the static
 * configuration, and save goes through ConfigFile's helper, which only prints a failed write.
 */
package dev.nico.headatdeath.stuff;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plug-in's head.yml, loaded when created.
 */
public class ConfigFile2 {

    private static final File file = new File("plugins/HeadAtDeath/head.yml");
    public static YamlConfiguration yamlConfiguration;

    public ConfigFile2() {
        yamlConfiguration = YamlConfiguration.loadConfiguration(file);
    }

    public static void save() {
        ConfigFile.save(yamlConfiguration, file);
    }
}
