// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

/**
 * A world.
 */
public interface World {

    void dropItem(Location location, ItemStack item);
}
