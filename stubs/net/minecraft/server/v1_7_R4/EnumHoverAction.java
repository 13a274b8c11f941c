// Stand-in for Minecraft.
package net.minecraft.server.v1_7_R4;

public enum EnumHoverAction { SHOW_TEXT }
