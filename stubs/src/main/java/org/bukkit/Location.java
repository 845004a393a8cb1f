// Bukkit stand-in.
package org.bukkit;

/**
 * A point in the world.
 */
public record Location(double x, double y, double z) {
}
