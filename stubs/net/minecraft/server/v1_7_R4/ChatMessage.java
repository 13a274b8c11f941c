// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public class ChatMessage implements IChatBaseComponent
{
	final String text;
	ChatModifier modifier = new ChatModifier();

	/**
	 * Minecraft's ChatMessage takes a translation key, but here the text is kept as given.
	 */
	public ChatMessage(String text) { this.text = text; }
	public void setChatModifier(ChatModifier modifier) { this.modifier = modifier; }
	public ChatModifier getChatModifier() { return modifier; }
	public String toString() { return text + modifier; }
}
