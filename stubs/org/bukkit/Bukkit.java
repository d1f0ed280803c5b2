// Stands in for Bukkit and a server that loads the plug-in by plugin.yml.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Listener listener;

	public static void main(String[] ops) throws Exception
	{
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String[] words = input.nextLine().split(" ");
			String command = words[1].substring(1);
			plugin.onCommand(words[0].equals("console") ? System.out::println : new Player(words[0], Arrays.asList(ops).contains(words[0])),
				() -> command, command, Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}

	public static void callEvent(Object event)
	{
		try{
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class)){
					method.invoke(listener, event);
				}
			}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Only the last listener is kept, unlike Bukkit, which keeps all.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }
	public static Bukkit getScheduler() { return new Bukkit(); }
	/**
	 * Runs the task at once, ignoring the delay; Bukkit runs it later on the main thread.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { task.run(); }
	public static void broadcastMessage(String message) { System.out.println(message); }
}
