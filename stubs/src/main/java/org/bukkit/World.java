// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;

public class World {

	private final String name;
	/** Its players and other entities. */
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		// Only prints; this stub keeps no time.
		CraftServer.server.print(name + ": time " + time);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}
}
