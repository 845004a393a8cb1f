// Bukkit stand-in.
package org.bukkit.event;

/**
 * A class with event handlers.
 */
public interface Listener {
}
