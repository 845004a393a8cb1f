/*
 * Keeps config.yml, resolved against the working directory, in a static configuration that each
 * new instance reloads, and writes it back through a helper shared with ConfigFile2; an instance
 * must be built before save, since only the constructor sets the field.
 */
package dev.nico.headatdeath.stuff;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plug-in's config.yml, loaded when created.
 */
public class ConfigFile {

    private static final File file = new File("plugins/HeadAtDeath/config.yml");
    public static YamlConfiguration yamlConfiguration;

    public ConfigFile() {
        yamlConfiguration = YamlConfiguration.loadConfiguration(file);
    }

    public static void save() {
        save(yamlConfiguration, file);
    }

    static void save(YamlConfiguration configuration, File file) {
        try {
            configuration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
