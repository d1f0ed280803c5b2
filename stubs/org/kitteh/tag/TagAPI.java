// Stands in for TagAPI: a refresh asks the listeners for the tag the others see.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {
	public static void refreshPlayer(Player player)
	{
		AsyncPlayerReceiveNameTagEvent event = new AsyncPlayerReceiveNameTagEvent();
		event.player = player;
		Bukkit.callEvent(event);
		System.out.println(player.getName() + " tag: " + event.tag);
	}
}
