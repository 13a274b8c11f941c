// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public enum EnumClickAction { SUGGEST_COMMAND }
