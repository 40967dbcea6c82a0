/*
 * Declares an event listener class with no handler methods of its own.
 */
package me.sam.spawn;

import org.bukkit.event.Listener;

public class SpawnListeners implements Listener {
}
