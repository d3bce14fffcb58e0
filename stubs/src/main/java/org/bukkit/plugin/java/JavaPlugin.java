// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** A command of plugin.yml, by name or alias. */
	public PluginCommand getCommand(String name) {
		// Finds any plug-in's command, not only this plug-in's.
		return CraftServer.server.commands.get(name.toLowerCase());
	}
}
