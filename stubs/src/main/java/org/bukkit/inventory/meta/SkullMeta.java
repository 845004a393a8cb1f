// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A head's name, lore and owner.
 */
public class SkullMeta {

    private String owner;
    private String displayName;
    private List<String> lore;

    /**
     * Returns nothing; Bukkit's setOwner returns a boolean.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public String toString() {
        return "named " + displayName + ", lore " + lore + ", owner " + owner;
    }
}
