/*
 * Exercises the plugin end to end: each test builds a Server over a temporary folder, which loads
 * the plugin named in plugin.yml and enables it. The test then dispatches commands as players
 * whose sendMessage output lands in the shared sent list, and checks those messages and the
 * players' locations.
 */
package me.sam.spawn;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpawnTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in each test.
     */
    private final List<String> sent = new ArrayList<>();
    private final World world = new World("world");

    private Player player(double x, double y, double z, boolean op) {
        // Every player is named P; the anonymous subclass records messages instead of printing
        // them.
        Player player = new Player("P", new Location(world, x, y, z)) {
            public void sendMessage(String message) {
                sent.add(message);
            }
        };
        player.op = op;
        return player;
    }

    @Test
    public void setSpawnSpawnAndReload() throws Exception {
        Server server = new Server(folder.getRoot());
        Player ann = player(10, 70, -3, true);
        Player bob = player(0, 64, 0, true);
        Location start = bob.getLocation();
        server.dispatchCommand(bob, "spawn");
        assertTrue(sent.get(0).contains("has not been set"));
        // The same object must still be there, so an unset spawn must not teleport the player at
        // all.
        assertSame(start, bob.getLocation());
        server.dispatchCommand(ann, "setspawn");
        // A fresh Server gets a new plugin instance, so bob reaching ann's spot proves setspawn
        // wrote the spawn to config.yml.
        server = new Server(folder.getRoot());
        server.dispatchCommand(bob, "spawn");
        assertEquals(ann.getLocation(), bob.getLocation());

        // Overwrites the saved file behind the plugin's back, so bob only lands at 1, 2, 3 if
        // sreload rereads the file.
        Files.writeString(folder.getRoot().toPath().resolve("SimplifiedSpawn/config.yml"), "spawn.world: world\nspawn.x: 1\nspawn.y: 2\nspawn.z: 3");
        server.dispatchCommand(ann, "sreload");
        server.dispatchCommand(bob, "spawn");
        assertEquals(new Location(world, 1, 2, 3), bob.getLocation());
        // Only one listener is registered after the reload, so sreload must not add a second
        // listener on top of the one from enabling.
        assertEquals(1, server.getPluginManager().listeners.size());
    }

    @Test
    public void helpRefusalsAndRobots() throws Exception {
        Server server = new Server(folder.getRoot());
        server.dispatchCommand(player(0, 64, 0, true), "shelp");
        // The ninth help line must end with the sreload permission node.
        assertTrue(sent.get(8).endsWith(" simplifiedspawn.sreload"));
        sent.clear();
        for (String command : List.of("setspawn", "spawn", "sreload", "shelp")) {
            server.dispatchCommand(player(0, 64, 0, false), command);
            // Each refusal is removed as it is checked, so every command must send exactly one
            // message and the list ends empty.
            assertTrue(sent.remove(0).endsWith("You are not allowed to execute this command!"));
        }
        // This sender is not a Player and holds every permission, so spawn must refuse it for not
        // being a player rather than for lacking a permission.
        server.dispatchCommand(new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        }, "spawn");
        // The exact list shows that the refusal was the only message sent.
        assertEquals(List.of("\u00a76Your a robot :("), sent);
    }
}
