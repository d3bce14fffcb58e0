// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	/**
	 * Bukkit's teleport returns whether it succeeded; this one returns nothing.
	 */
	void teleport(Location location);

	void teleport(Entity destination);

	void remove();
}
