// Bukkit stand-in.
package org.bukkit.command;

/**
 * The console or a player.
 */
public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
