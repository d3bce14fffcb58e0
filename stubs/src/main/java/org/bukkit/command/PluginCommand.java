// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Without an executor the command does nothing. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Spigot also checks permission and sends usage on false.
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
