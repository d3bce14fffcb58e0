// Stand-in for CraftBukkit 1.8.8, not CraftBukkit itself: the stand-in server's entities and players.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;

public class CraftEntity implements Entity {

	private final String name;
	private Location location;

	public CraftEntity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	@Override
	public Location getLocation() {
		// Returns the held location itself, so changing it moves the entity, unlike CraftBukkit,
		// which hands out a new copy each call.
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public void teleport(Location destination) {
		location = destination;
		say("teleport: " + destination);
	}

	@Override
	public void teleport(Entity destination) {
		teleport(destination.getLocation());
	}

	@Override
	public void remove() {
		getWorld().entities.remove(this);
		CraftServer.server.print(getWorld().getName() + ": entity removed: " + name);
	}

	/** Prints a line of what this entity is shown or undergoes. */
	protected void say(String line) {
		CraftServer.server.print(name, line);
	}

	public static class CraftItem extends CraftEntity implements Item {
		public CraftItem(Location location) {
			super("item", location);
		}
	}

	public static class CraftAnimals extends CraftEntity implements Animals {
		public CraftAnimals(Location location) {
			super("animal", location);
		}
	}

	public static class CraftMonster extends CraftEntity implements Monster {
		public CraftMonster(Location location) {
			super("monster", location);
		}
	}
}
