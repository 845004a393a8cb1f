/*
 * Lets a player opt in or out of having their head dropped by adding or removing their name in the
 * "No Head Drop" list, which `DeathListener` checks on each death.
 */
package dev.nico.headatdeath.commands;

import dev.nico.headatdeath.stuff.ConfigFile;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HeaddropCommand implements CommandExecutor {

    private List<String> list;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The list is re-read from the configuration on every call, so the field holds no state
        // between invocations.
        this.list = ConfigFile.yamlConfiguration.getStringList("No Head Drop");
        // The global check comes before the player check, so the console also gets the deactivated
        // message while drops are off.
        if (!ConfigFile.yamlConfiguration.getBoolean("GlobalHeadDrop")) {
            sender.sendMessage("§8[§6HeadAtDeath§8] " + ChatColor.GRAY + "Globally, the dropping of heads is currently deactivated!");
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage("§8[§6HeadAtDeath§8] " + ChatColor.GRAY + "You're not a Player!");
            return true;
        }

        // Entries are matched by exact player name, so the same name toggles the same entry.
        if (list.contains(sender.getName())) {
            list.remove(sender.getName());
            // The modified list replaces the stored one and is saved, so the change survives a
            // restart.
            ConfigFile.yamlConfiguration.set("No Head Drop", list);
            ConfigFile.save();
            sender.sendMessage("§8[§6HeadAtDeath§8] " + ChatColor.GRAY + "If a player kills you, they'll get your head!");
        } else {
            list.add(sender.getName());
            ConfigFile.yamlConfiguration.set("No Head Drop", list);
            ConfigFile.save();
            sender.sendMessage("§8[§6HeadAtDeath§8] " + ChatColor.GRAY + "If a player kills you, they won't get your head anymore!");
        }


        return true;
    }
}
