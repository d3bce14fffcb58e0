/*
 * Stores one spawn location in a YAML file under the plugin folder and reads it back. The
 * configuration is loaded once when the class loads and is shared by all instances through static
 * fields. setSpawn writes each coordinate and saves at once, and getSpawn rebuilds a Location from
 * those keys.
 */
package de.zalvevia.manager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationManager {

	
	public static File spawn = new File("plugins//Zalvevia//location.yml");
	public static YamlConfiguration loca = YamlConfiguration.loadConfiguration(spawn);
	
	/**
	 * Overwrites any earlier spawn, and the world is stored by its name rather than as an object.
	 */
	public void setSpawn(Location loc) {
		String name = "Spawn";
		loca.set(name + ".world", loc.getWorld().getName());
		loca.set(name + ".x", loc.getX());
		loca.set(name + ".y", loc.getY());
		loca.set(name + ".z", loc.getZ());
		loca.set(name + ".yaw", loc.getYaw());
		loca.set(name + ".pitch", loc.getPitch());
		savefile();
	}
	
	public Location getSpawn() {
		String name = "Spawn";
		// Until a spawn is set there is none, and null is returned.
		String world = loca.getString(name + ".world");
		if (world == null) {
			return null;
		}
		World w = Bukkit.getWorld(world);
		Double x = loca.getDouble(name + ".x");
		Double y = loca.getDouble(name + ".y");
		Double z = loca.getDouble(name + ".z");
		// Yaw and pitch are written as floats but read back through getDouble, then narrowed to
		// float again.
		Float yaw = (float) loca.getDouble(name + ".yaw");
		Float pitch = (float) loca.getDouble(name + ".pitch");
		Location loc = new Location(w, x, y, z, yaw, pitch);
		return loc;
		
	}
	
	
	public void savefile() {
		try {
			loca.save(spawn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
