/*
 * Toggles the server-wide `GlobalHeadDrop` flag in `ConfigFile`, saves it at once, and tells the
 * sender the new state; arguments are ignored.
 */
package dev.nico.headatdeath.commands;

import dev.nico.headatdeath.stuff.ConfigFile;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GlobalHeaddropCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // `getBoolean` yields false when the key is absent, so a missing flag is switched to true.
        boolean globalHeaddrop = ConfigFile.yamlConfiguration.getBoolean("GlobalHeadDrop");
        if (globalHeaddrop) {
            ConfigFile.yamlConfiguration.set("GlobalHeadDrop", false);
            ConfigFile.save();
            sender.sendMessage("§8[§6HEAD AT DEATH§8] " + ChatColor.GRAY + "Globally, no more heads are dropped!");
        } else {
            ConfigFile.yamlConfiguration.set("GlobalHeadDrop", true);
            ConfigFile.save();
            sender.sendMessage("§8[§6HEAD AT DEATH§8] " + ChatColor.GRAY + "Globally, heads are now being dropped again!");
        }
        return true;
    }
}
