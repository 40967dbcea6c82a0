// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colours exist here.
     */
    GOLD, AQUA, DARK_RED, GREEN, RED, DARK_AQUA;

    public String toString() {
        return "\u00a7" + "6b4ac3".charAt(ordinal());
    }
}
