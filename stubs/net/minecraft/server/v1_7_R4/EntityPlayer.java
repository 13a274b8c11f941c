// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EntityPlayer implements Player
{
	final String name;
	public Location location;

	public EntityPlayer(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * Prints to stdout, where Minecraft sends a chat packet.
	 */
	public void sendMessage(String message) { System.out.println(message); }
	public void sendMessage(IChatBaseComponent message) { System.out.println(message); }
}
