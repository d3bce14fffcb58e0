/*
 * Saves a player's position as a named warp, teleports players to saved warps and deletes them,
 * all in one YAML file. Every method loads the whole file, reads or changes one top-level section
 * and, when it changed something, writes the whole file back, so calls share nothing but the file.
 * Warp and DelWarp both go through known, which tells the player and stops them when the name has
 * no world key.
 */
package de.zalvevia.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Warps live in plugins/Zalvevia/warps.yml under "<name>.world", ".x", ".y", ".z", ".yaw" and
 * ".pitch", as LocationManager keeps the spawn. The file is read anew on every call.
 */
public class Warpmanager {

	public static File file = new File("plugins//Zalvevia//warps.yml");

	/**
	 * Overwrites a warp of the same name; a failed save throws to the caller before the player
	 * gets the confirmation.
	 */
	public static void SetWarp(Player p, String name) throws IOException {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());
		cfg.save(file);
		p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Warp §6" + name + " §agesetzt!");
	}

	/**
	 * The warps, or null, once the player is told, when there is no warp of that name.
	 */
	private static YamlConfiguration known(Player p, String name) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Only the world key decides existence: a section lacking it counts as no warp.
		if (cfg.getString(name + ".world") == null) {
			p.sendMessage("§4•§c● §4ZalveVia | §cDen Warp §6" + name + " §cgibt es nicht!");
			return null;
		}
		return cfg;
	}

	public static void Warp(Player p, String name) {
		YamlConfiguration cfg = known(p, name);
		if (cfg == null) {
			return;
		}
		// Yaw and pitch were saved as floats, are read back as doubles and are narrowed again
		// here.
		Location loc = new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"),
				cfg.getDouble(name + ".y"), cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"),
				(float) cfg.getDouble(name + ".pitch"));
		p.teleport(loc);
		p.sendMessage("§4•§c● §4ZalveVia | §aDu wurdest zum Warp §6" + name + " §ateleportiert!");
	}

	public static void DelWarp(Player p, String name) {
		YamlConfiguration cfg = known(p, name);
		if (cfg == null) {
			return;
		}
		// Removing the name drops the whole section with all six keys at once.
		cfg.set(name, null);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			p.sendMessage("§4•§c● §4ZalveVia | §cDer Warp §6" + name + " §ckonnte nicht gelöscht werden!");
			return;
		}
		p.sendMessage("§4•§c● §4ZalveVia | §cDu hast den Warp §6" + name + " §cgelöscht!");
	}
}
