// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only four of Bukkit's colours are defined here.
	 */
	AQUA('b'), GOLD('6'), GREEN('a'), LIGHT_PURPLE('d');

	final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
