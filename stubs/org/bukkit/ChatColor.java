// Stands in for Bukkit's chat colours, printed as § codes.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_PURPLE('5'), GREEN('a'), RED('c');

	char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }
	public static String translateAlternateColorCodes(char alternate, String text) { return text.replaceAll(alternate + "([0-9a-fk-or])", "§$1"); }
}
