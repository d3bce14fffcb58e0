// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks by server tick, 20 a second. */
public class BukkitScheduler {

	private static class Task {
		final int id;
		final Runnable runnable;
		final long period;
		long next;

		Task(int id, Runnable runnable, long next, long period) {
			this.id = id;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;
	private int lastId;

	private int add(Runnable runnable, long delay, long period) {
		tasks.add(new Task(++lastId, runnable, tick + Math.max(1, delay), period));
		return lastId;
	}

	public int runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		return add(task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		return add(task, delay, period);
	}

	public void cancelTask(int id) {
		tasks.removeIf(t -> t.id == id);
	}

	/** One tick: runs each task that is due; an exception in one is printed. */
	public void tick() {
		tick++;
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next <= tick && tasks.contains(t)) {
				// A period of 0 or less runs once here, where Bukkit repeats a period of 0 every
				// tick.
				if (t.period > 0) {
					t.next += t.period;
				} else {
					tasks.remove(t);
				}
				try {
					t.runnable.run();
				} catch (RuntimeException e) {
					CraftServer.server.print("exception in task " + t.id + ": " + e);
				}
			}
		}
	}
}
