// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public class ChatClickable
{
	final String text;

	public ChatClickable(EnumClickAction action, String value) { text = action + " " + value; }
	public String toString() { return text; }
}
