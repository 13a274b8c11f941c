// Stand-in for Bukkit's server, and the start: see the README.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.nio.file.Paths;
import java.util.*;
import net.minecraft.server.v1_7_R4.*;
import org.bukkit.command.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final List<World> worlds = Arrays.asList(new World("world"));
	final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception
	{
		Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		enable(args[0], "WorldGuard", new WorldGuardPlugin());
		JavaPlugin plugin = enable(args[0], (String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).newInstance());
		EntityPlayer steve = new EntityPlayer("Steve");
		MinecraftServer.getServer().getPlayerList().put("Steve", steve);
		CommandSender console = new CommandSender()
		{
			public void sendMessage(String message) { System.out.println(message); }
			public String getName() { return "CONSOLE"; }
		};
		// Each line is either a plugin command, from Steve if slashed and from the console
		// otherwise, or three numbers that place Steve and fire a fall event.
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
		{
			String[] words = in.nextLine().trim().split(" +");
			String label = words[0].replaceFirst("/", "");
			if (((Map<?, ?>) yml.get("commands")).containsKey(label.toLowerCase()))
				((CommandExecutor) plugin).onCommand(words[0].startsWith("/") ? steve : console, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length));
			else if (words.length == 3)
			{
				steve.location = new Location(Bukkit.getWorlds().get(0), Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]));
				EntityDamageEvent event = new EntityDamageEvent(steve, EntityDamageEvent.DamageCause.FALL);
				Bukkit.server.pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "no fall damage" : "fall damage");
			}
		}
		// Disable runs only after stdin ends.
		plugin.onDisable();
	}

	static JavaPlugin enable(String folder, String name, JavaPlugin plugin) throws Exception
	{
		plugin.getConfig().load(Paths.get(folder, "plugins", name, "config.yml"));
		Bukkit.server.pluginManager.put(name, plugin);
		plugin.onEnable();
		return plugin;
	}
}
