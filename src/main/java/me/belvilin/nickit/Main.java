/*
 * Lets players with the nickit.nick permission set a nickname with /nickit <name>, or restore
 * their real name with /nickit remove. Nicknames are kept in a map keyed by real player name. The
 * command handler writes that map, and the name-tag listener reads it whenever TagAPI asks for a
 * tag. Setting a nick also changes the display and tab-list names, and can broadcast configured
 * leave and join messages.
 */
package me.belvilin.nickit;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Concurrent map because the name-tag listener reads it while command handling writes it.
	 */
	ConcurrentHashMap<String, String> nick = new ConcurrentHashMap<>();

	public String prefix = ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "NICKIT" + ChatColor.BLACK + "] ";

	public void onEnable()
	{
		System.out.println(prefix + "Das Plugin wurde aktiviert!");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		defaultConfig();
	}
	public void onDisable(){
		System.out.println(prefix + "Das Plugin wurde deaktiviert!");
		reloadConfig();
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		Player p;
		if(sender instanceof Player){
			p = (Player)sender;
		}else{
			sender.sendMessage(prefix + ChatColor.RED + "Dieser Befehl kann nur als Spieler ausgeführt werden!");
			return true;
		}
		if(p.hasPermission("nickit.nick")){
			if(cmd.getName().equalsIgnoreCase("nickit") && args.length == 1)
			{
				// This check runs before the "remove" test, but "remove" is only 6 characters, so
				// it always passes.
				if(args[0].length() > 16)
				{
					p.sendMessage(prefix + ChatColor.RED + "Nehme einen kürzeren Nickname!");
					return true;
				}
				if(args[0].equalsIgnoreCase("remove"))
				{
					nick.remove(p.getName());

					p.setDisplayName(p.getName());
					p.setPlayerListName(p.getName());
					p.sendMessage(prefix + ChatColor.GREEN + "Dein neuer Name heißt " + ChatColor.RED + p.getName());
					p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
					TagAPI.refreshPlayer(p);
					return true;
				}
				// Overwrites any earlier nick. The map is filled before refreshPlayer so that
				// onNameTag already sees the new value.
				nick.put(p.getName(), args[0]);

				p.setDisplayName(args[0]);
				p.setPlayerListName(args[0]);
				TagAPI.refreshPlayer(p);
				p.sendMessage(prefix + ChatColor.GREEN + "Dein neuer Name heißt " + ChatColor.RED + args[0]);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);


				Boolean anaus = getConfig().getBoolean("Config.nachricht");
				String nickleave = getConfig().getString("Config.nickleave");
				// [Player] takes the real name, while [Nick] in the delayed message takes the new
				// nickname.
				nickleave = nickleave.replace("[Player]", p.getName());
				if(anaus){
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', nickleave));
				// announce the new nick one second (20 ticks) after the leave message
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable()
					{
						public void run()
						{
							String nickjoin = getConfig().getString("Config.nickjoin");
							nickjoin = nickjoin.replace("[Nick]", args[0]);
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', nickjoin));
						}
					}, 20L);
				}
			}else{
				p.sendMessage(prefix + ChatColor.RED + "/nickit <nickname>");
			}
		}
		// Senders without the permission also get true, with no message.
		return true;
	}

	@EventHandler
	public void onNameTag(AsyncPlayerReceiveNameTagEvent e){
		Player p = e.getNamedPlayer();
		// Players without a nick get their real name as their tag.
		if(nick.containsKey(p.getName()))
		{
			e.setTag(nick.get(p.getName()));
		}else{
			e.setTag(p.getName());
		}
	}

	public void defaultConfig()
	{
		// Merges the default values into the config and writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
