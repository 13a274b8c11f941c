// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public class ChatModifier
{
	String text = "";

	/**
	 * Each call appends, where Minecraft's setter replaces.
	 */
	public void setChatClickable(ChatClickable click) { text += " [click: " + click + "]"; }
	public void a(ChatHoverable hover) { text += " [hover: " + hover + "]"; }
	public String toString() { return text; }
}
