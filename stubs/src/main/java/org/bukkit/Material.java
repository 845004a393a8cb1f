// Bukkit stand-in.
package org.bukkit;

/**
 * Item types.
 */
public enum Material {
    AIR, PLAYER_HEAD, DIAMOND_SWORD, IRON_AXE, BOW
}
