// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * What a player holds.
 */
public class PlayerInventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR, 1, (short) 0);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        // Null stays null, unlike Bukkit's empty hand.
        this.itemInMainHand = item;
    }
}
