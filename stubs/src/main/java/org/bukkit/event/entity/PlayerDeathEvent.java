// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Fired when a player dies.
 */
public record PlayerDeathEvent(Player entity) {

    public Player getEntity() {
        return entity;
    }
}
