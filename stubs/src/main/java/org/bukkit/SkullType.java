// Bukkit stand-in.
package org.bukkit;

/**
 * Kinds of skull.
 */
public enum SkullType {
    PLAYER
}
