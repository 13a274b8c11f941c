// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public class MinecraftServer
{
	static final MinecraftServer server = new MinecraftServer();
	final PlayerList playerList = new PlayerList();

	public static MinecraftServer getServer() { return server; }
	public PlayerList getPlayerList() { return playerList; }
}
