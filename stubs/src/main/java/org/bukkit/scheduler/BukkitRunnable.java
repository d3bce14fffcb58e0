// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Returns a task id, not Bukkit's BukkitTask.
	 */
	public int runTaskLater(JavaPlugin plugin, long delay) {
		return Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}
}
