// Stand-in for the Bukkit API; main is a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Object> description;
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.configFile = pluginsFolder.toPath().resolve(description.get("name") + "/config.yml");
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return "world".equals(name) ? new World(name) : null;
    }

    /**
     * Unlike Bukkit, which disables and reloads every plugin, this keeps the same instance, clears
     * listeners and calls onEnable again.
     */
    public void reload() {
        pluginManager.listeners.clear();
        plugin.onEnable();
    }

    /**
     * Unlike Bukkit, the command's plugin.yml permission is not tested, and unknown commands are
     * dropped.
     */
    public void dispatchCommand(CommandSender sender, String name, String... args) {
        if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
            plugin.onCommand(sender, new Command(name), name, args);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Map<String, Player> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (words.length > 1) {
                Player player = players.computeIfAbsent(words[0], name -> new Player(name, new Location(server.getWorld("world"), 0, 64, 0)));
                switch (words[1]) {
                    case "op" -> player.op = true;
                    case "tp" -> player.teleport(new Location(server.getWorld("world"),
                            Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                    default -> server.dispatchCommand(player, words[1], Arrays.copyOfRange(words, 2, words.length));
                }
            }
        }
    }
}
