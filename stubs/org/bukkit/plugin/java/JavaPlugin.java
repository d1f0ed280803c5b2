// Stands in for Bukkit's JavaPlugin; its config is the jar's config.yml in memory.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Object config;

	{ reloadConfig(); }

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copy) {}
	public boolean getBoolean(String path) { return (Boolean) get(path); }
	public String getString(String path) { return (String) get(path); }

	Object get(String path)
	{
		Object value = config;
		for(String key : path.split("\\.")){
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	/**
	 * Writes nothing, unlike Bukkit, which saves the config to config.yml in the plug-in's data
	 * folder.
	 */
	public void saveConfig() {}
	public void reloadConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }
}
