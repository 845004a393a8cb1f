// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * An online player.
 */
public class Player implements CommandSender {

    // The one world: it prints each drop.
    private static final World world = (location, item) -> System.out.println("Dropped at " + location + ": " + item);
    private final String name;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    private Player killer;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        // Printed to standard output as [name] message, not sent to a client.
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }
}
