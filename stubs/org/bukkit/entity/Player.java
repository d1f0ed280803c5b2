// Stands in for Bukkit's player, who prints what reaches it.
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	boolean op;

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	/**
	 * Answers by operator status alone, unlike Bukkit, which checks the named permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public void setDisplayName(String displayName) { System.out.println(name + " display name: " + displayName); }
	public void setPlayerListName(String listName) { System.out.println(name + " list name: " + listName); }
	public Object getLocation() { return this; }
	public void playSound(Object location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
}
