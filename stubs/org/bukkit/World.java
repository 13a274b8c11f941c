// Stand-in for Bukkit.
package org.bukkit;

public class World
{
	public final String name;

	public World(String name) { this.name = name; }
}
