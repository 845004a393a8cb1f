/*
 * Returns an empty, unmodifiable list for every sender, alias and argument array, so the command
 * it serves offers no completions.
 */
package dev.nico.headatdeath.stuff;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Offers no completions.
 */
public class ClearTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return List.of();
    }
}
