// Server stand-in, not a Minecraft server.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Enables the plug-ins in ./plugins/*.jar and on the class path, then runs console lines.
 */
public class Server implements CommandSender {

    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        List<URL> jars = new ArrayList<>();
        new File("plugins").mkdirs();
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            jars.add(jar.toURI().toURL());
        }
        ClassLoader loader = new URLClassLoader(jars.toArray(new URL[0]));
        for (URL yml : Collections.list(loader.getResources("plugin.yml"))) {
            Map<String, Object> description = new Yaml().load(yml.openStream());
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            plugin.init(description);
            // Each plug-in is enabled when found, ignoring any depend or load order a real server
            // honours.
            plugin.onEnable();
            server.plugins.add(plugin);
        }
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
            try {
                server.handle(line.split(" "));
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugins.forEach(JavaPlugin::onDisable);
    }

    private void handle(String[] words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "as" -> run(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
            case "tab" -> System.out.println(command(words[2]).tabComplete(player(words[1]), words[2], new String[0]));
            case "kill" -> {
                Player victim = player(words[1]);
                victim.setKiller(words.length > 2 ? player(words[2]) : null);
                if (words.length > 3) {
                    victim.getKiller().getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[3].toUpperCase()), 1, (short) 0));
                }
                Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(victim));
            }
            default -> run(this, words);
        }
    }

    private void run(CommandSender sender, String[] words) {
        command(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private PluginCommand command(String name) {
        // The first plug-in with the name wins; an unknown name throws, where a real server
        // answers with an unknown-command message.
        return plugins.stream().map(plugin -> plugin.getCommand(name)).filter(command -> command != null).findFirst().orElseThrow();
    }

    // Online from first mention, each at its own spot.
    private Player player(String name) {
        return players.computeIfAbsent(name, key -> new Player(key, new Location(players.size() * 10, 64, 0)));
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
