/*
 * Wires up the plugin on enable: registers the two toggle commands and the death listener, fills
 * in any missing default keys in the two static YAML configurations, then checks the Spigot update
 * endpoint for a newer version. `onEnable` constructs `ConfigFile` and `ConfigFile2` before
 * `check()` reads their static `yamlConfiguration` fields, so `check()` has to run after that
 * construction. `onDisable` saves only `ConfigFile`. `ConfigFile2` is saved inside `check()` each
 * time a default is added.
 */
package dev.nico.headatdeath;

import dev.nico.headatdeath.commands.GlobalHeaddropCommand;
import dev.nico.headatdeath.commands.HeaddropCommand;
import dev.nico.headatdeath.listeners.DeathListener;
import dev.nico.headatdeath.stuff.ClearTabCompleter;
import dev.nico.headatdeath.stuff.ConfigFile;
import dev.nico.headatdeath.stuff.ConfigFile2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    private ConfigFile configFile;
    private ConfigFile2 configFile2;
    /**
     * Prepended to the warnings logged by the update check.
     */
    public String prefix = "[HeadAtDeath] ";

    @Override
    public void onEnable() {
        this.configFile = new ConfigFile();
        this.configFile2 = new ConfigFile2();

        // Each command name must be declared in the plugin description, because `getCommand`
        // returns null otherwise.
        getCommand("globalheaddrop").setExecutor(new GlobalHeaddropCommand());
        getCommand("globalheaddrop").setTabCompleter(new ClearTabCompleter());
        getCommand("headdrop").setExecutor(new HeaddropCommand());
        getCommand("headdrop").setTabCompleter(new ClearTabCompleter());
        Bukkit.getPluginManager().registerEvents(new DeathListener(), this);
        check();
        updateChecker(94716);
    }

    @Override
    public void onDisable() {
        ConfigFile.save();
    }


    /**
     * Each key is written only when `get` returns null, so values an admin has already set are
     * kept, and each added key is saved immediately.
     */
    public static void check() {
        if (ConfigFile2.yamlConfiguration.get("INFO") == null) {
            // Lists the placeholders that `DeathListener` replaces in the head name and lore
            // templates.
            ConfigFile2.yamlConfiguration.set("INFO", "PLACEHOLDERS: <player> Players Name, <killer> Killers Name, <weapon> Weapons Name, <deathdate> the death time");
            ConfigFile2.save();
        }
        if (ConfigFile.yamlConfiguration.get("GlobalHeadDrop") == null) {
            ConfigFile.yamlConfiguration.set("GlobalHeadDrop", true);
            ConfigFile.save();
        }
        if (ConfigFile2.yamlConfiguration.get("HeadName") == null) {
            ConfigFile2.yamlConfiguration.set("HeadName", "&e<player>");
            ConfigFile2.save();
        }
        if (ConfigFile2.yamlConfiguration.get("LoreLine1") == null) {
            ConfigFile2.yamlConfiguration.set("LoreLine1", "&eMurderer: &6<killer>");
            ConfigFile2.save();
        }
        if (ConfigFile2.yamlConfiguration.get("LoreLine2") == null) {
            ConfigFile2.yamlConfiguration.set("LoreLine2", "&eKilled with: &6<weapon>");
            ConfigFile2.save();
        }
        if (ConfigFile2.yamlConfiguration.get("LoreLine3") == null) {
            ConfigFile2.yamlConfiguration.set("LoreLine3", "&eDate: &6<deathdate>");
            ConfigFile2.save();
        }
    }

    public void updateChecker(int resourceID) {
        try {
            // Runs during enable on the calling thread, so a slow endpoint can hold up startup for
            // up to 20 seconds on connect and again on read.
            HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceID + "&t=1595241334869").openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Only the first line of the response is read and treated as the version string.
            String version = reader.readLine();
            reader.close();
            connection.disconnect();

            // The comparison is for equality only, ignoring case, so any difference logs the
            // warning, including a remote version older than the installed one.
            if (!version.equalsIgnoreCase(this.getDescription().getVersion())) {
                this.getLogger().warning(prefix + "A new version is available. Please download it here: https://www.spigotmc.org/resources/" + resourceID + "/");
            }
        } catch (IOException e) {
            this.getLogger().warning(prefix + "Couldn't check for updates");
            e.printStackTrace();
        }
    }
}
