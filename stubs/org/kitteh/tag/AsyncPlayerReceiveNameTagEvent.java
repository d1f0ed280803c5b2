// Stands in for TagAPI's name tag event.
package org.kitteh.tag;

import org.bukkit.entity.Player;

public class AsyncPlayerReceiveNameTagEvent {
	Player player;
	String tag;

	public Player getNamedPlayer() { return player; }
	public void setTag(String tag) { this.tag = tag; }
}
