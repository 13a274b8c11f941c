// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

import java.util.HashMap;

public class PlayerList extends HashMap<String, EntityPlayer>
{
	/**
	 * Exact-case key lookup here, while Minecraft's player list matches names ignoring case.
	 */
	public EntityPlayer getPlayer(String name) { return get(name); }
}
