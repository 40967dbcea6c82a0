/*
 * A Bukkit plugin that keeps one spawn point in its config and lets players teleport to it, with
 * extra commands for help and for reloading. onEnable registers a listener object, and onCommand
 * handles every command: it checks the command name, then a per-command permission, then acts. The
 * spawn is stored as a world name plus x, y and z under the "spawn" section. It is written by
 * setspawn and read by spawn, so spawn only works once setspawn has been run.
 */
package me.sam.spawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Spawn extends JavaPlugin {


	@Override
	public void onEnable(){
		Server server = Bukkit.getServer();
		PluginManager pm = server.getPluginManager();
	


       // The listener is registered with this plugin as its owner, so the server ties its handlers
       // to this plugin's lifecycle.
       pm.registerEvents(new SpawnListeners(), this);
	}

	
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    
        // Any sender that is not a player, such as the console, is turned away before the command
        // name is checked, so none of these commands can be run from the console; the cast below
        // depends on this guard.
        if(!(sender instanceof Player)){
        sender.sendMessage(ChatColor.GOLD + "Your a robot :(" );
        return true;
        }
           
        Player p = (Player) sender;
        
        if(cmd.getName().equalsIgnoreCase("setspawn")){
            if(!sender.hasPermission("simplifiedspawn.setspawn")){
                sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + " You are not allowed to execute this command!");
                return true;
                }
            else{
                // Only the world name and the three coordinates are stored, not the player's
                // facing direction.
                getConfig().set("spawn.world", p.getLocation().getWorld().getName());
                getConfig().set("spawn.x", p.getLocation().getX());
                getConfig().set("spawn.y", p.getLocation().getY());
                getConfig().set("spawn.z", p.getLocation().getZ());
                // Writing the config to disk lets the stored spawn survive restarts and be read
                // back by the spawn command.
                saveConfig();
                p.sendMessage(ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.GREEN + " Spawn has successfully been set!");
                return true;
                }
        }
        
        // This branch has no return of its own; after it runs, the later name checks fail and
        // control reaches the final return true.
        if(cmd.getName().equalsIgnoreCase("sreload")){
            if(!sender.hasPermission("simplifiedspawn.sreload")){
                sender.sendMessage(ChatColor.GOLD + "["+ ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + " You are not allowed to execute this command!");
            }
            else{
                sender.sendMessage(ChatColor.GOLD + "["+ ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.GREEN + " Reloading...");
                
                // This reloads the whole server, not just this plugin; reloadConfig then rereads
                // this plugin's config file.
                Bukkit.getServer().reload();
                
                this.reloadConfig();
                sender.sendMessage(ChatColor.GOLD + "["+ ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.GREEN + " Reloading complete!");
                
            }
        }
      
        
        
        if(cmd.getName().equalsIgnoreCase("spawn")){
            if(!sender.hasPermission("simplifiedspawn.spawn")){
                sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + " You are not allowed to execute this command!");
                return true;
            }
            else{
              
                // A missing "spawn" section means setspawn has never been run, so there is nothing
                // to read and the player gets an error instead.
                if (this.getConfig().getConfigurationSection("spawn") == null) {
                p.sendMessage(ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + " The spawn has not been set, please contact the server admins!");
                return true;
                }
                else{
                    
                    // The world is looked up by the name saved by setspawn, for example a world
                    // named "world" with x 10.5, y 64, z -3.
                    World w = Bukkit.getServer().getWorld(this.getConfig().getString("spawn.world"));
                    double x = this.getConfig().getDouble("spawn.x");
                    double y = this.getConfig().getDouble("spawn.y");
                    double z = this.getConfig().getDouble("spawn.z");
                    
                    // This Location constructor sets yaw and pitch to zero, so the player arrives
                    // facing a fixed direction.
                    p.teleport(new Location(w, x, y, z));
                    p.sendMessage(ChatColor.AQUA + "You have been teleported to spawn!");
                    
                }
            }
        }
        
        // The help text lists each command with the same permission node that its branch above
        // checks.
        if(cmd.getName().equalsIgnoreCase("shelp")){
            if(!sender.hasPermission("simplifiedspawn.shelp")){
                sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.AQUA +"SimplifiedSpawn" + ChatColor.GOLD + "]" + ChatColor.DARK_RED + "You are not allowed to execute this command!");
                return true;
            }
            else{
                p.sendMessage(ChatColor.RED + "#==============#" + ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawnCmds" + ChatColor.GOLD + "]" + ChatColor.RED + "#==============#");
                p.sendMessage(ChatColor.GOLD + "/setspawn" + ChatColor.DARK_AQUA + ">" + ChatColor.GREEN + " This command sets the spawnpoint for the server!");
                p.sendMessage(ChatColor.GOLD + "/spawn" + ChatColor.DARK_AQUA + ">" + ChatColor.GREEN + " This command teleports the player to the spawnpoint!");
                p.sendMessage(ChatColor.GOLD + "/sreload" + ChatColor.DARK_AQUA + ">" + ChatColor.GREEN + " This command reloads the plugin!");
                p.sendMessage("");
                p.sendMessage(ChatColor.RED + "#==============#" + ChatColor.GOLD + "[" + ChatColor.AQUA + "SimplifiedSpawnPerms" + ChatColor.GOLD + "]" + ChatColor.RED + "#==============#");
                p.sendMessage(ChatColor.GOLD + "/setspawn" + ChatColor.DARK_AQUA + ">" + ChatColor.RED + " Permission:" + ChatColor.GREEN + " simplifiedspawn.setspawn");
                p.sendMessage(ChatColor.GOLD + "/spawn" + ChatColor.DARK_AQUA + ">" + ChatColor.RED + " Permission:" + ChatColor.GREEN + " simplifiedspawn.spawn");
                p.sendMessage(ChatColor.GOLD + "/sreload" + ChatColor.DARK_AQUA + ">" + ChatColor.RED + " Permission:" + ChatColor.GREEN + " simplifiedspawn.sreload");
                p.sendMessage("");
        
        }
        }
        // Every path returns true, so Bukkit treats each command as handled and never shows a
        // usage message.
        return true;
    }

}
