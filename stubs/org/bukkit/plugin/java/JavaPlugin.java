// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin
{
	final FileConfiguration config = new FileConfiguration();

	/**
	 * Filled only by Server.enable's load, not lazily.
	 */
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}
}
