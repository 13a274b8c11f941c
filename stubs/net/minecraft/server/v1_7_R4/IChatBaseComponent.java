// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public interface IChatBaseComponent
{
	void setChatModifier(ChatModifier modifier);

	ChatModifier getChatModifier();
}
