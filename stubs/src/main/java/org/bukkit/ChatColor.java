// Bukkit stand-in.
package org.bukkit;

/**
 * Chat colours.
 */
public enum ChatColor {
    GRAY;

    @Override
    public String toString() {
        return "\u00a77";
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Unlike Bukkit, the code letter keeps its case.
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
