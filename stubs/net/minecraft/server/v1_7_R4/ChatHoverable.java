// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public class ChatHoverable
{
	final String text;

	public ChatHoverable(EnumHoverAction action, IChatBaseComponent value) { text = action + " " + value; }
	public String toString() { return text; }
}
