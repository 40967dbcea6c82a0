// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this has no yaw or pitch, so equality ignores facing.
 */
public record Location(World getWorld, double getX, double getY, double getZ) {
    public String toString() {
        return getWorld.getName() + " " + getX + " " + getY + " " + getZ;
    }
}
