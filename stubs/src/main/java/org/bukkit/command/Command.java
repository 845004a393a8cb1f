// Bukkit stand-in.
package org.bukkit.command;

/**
 * A command that senders can run.
 */
public abstract class Command {
}
