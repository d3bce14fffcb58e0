/*
 * Base of the plug-in tests: each test gets a new server with empty folders and reset statics, and
 * run and tick give back only the lines printed during that call.
 */
package de.zalvevia;

import de.zalvevia.commands.Clearlag;
import de.zalvevia.commands.Wartung;
import de.zalvevia.main.Main;
import de.zalvevia.manager.LocationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server in target/server with no files, loads the plug-in from its plugin.yml
 * and sets the spawn where players join, then drives it as its console does.
 */
abstract class ServerTest {

	static final String P = "§4•§c● §4ZalveVia | ";
	CraftServer server;

	@BeforeEach
	void start() throws Exception {
		// Removing the folders first keeps every YAML file from an earlier test away from the
		// plug-in when it loads.
		delete(new File("plugins"));
		delete(new File("world"));
		// These statics outlive a server in the same JVM, so each is put back to its starting
		// value.
		Wartung.wartung = false;
		Clearlag.time = 10;
		LocationManager.loca = new YamlConfiguration();
		server = new CraftServer();
		server.load(getClass().getClassLoader());
		// Joins land at 0, 64, 0 unless a test sets another spawn.
		Main.lm.setSpawn(at(0, 64, 0));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a missing path or a plain file, which counts as no children.
		for (File child : children == null ? new File[0] : children) {
			delete(child);
		}
		file.delete();
	}

	Location at(double x, double y, double z) {
		return new Location(server.world, x, y, z, 0, 0);
	}

	/** The host moves the player, as walking there would. */
	void move(String player, double x, double y, double z) {
		server.players.get(player).teleport(at(x, y, z));
	}

	/** What the typed lines print. */
	List<String> run(String... lines) {
		// Remembering the size first lets the slice hold only this call's lines; the copy keeps
		// later prints out of it.
		int from = server.printed.size();
		for (String line : lines) {
			server.handle(line);
		}
		return new ArrayList<>(server.printed.subList(from, server.printed.size()));
	}

	/** What the ticks print. */
	List<String> tick(int ticks) {
		int from = server.printed.size();
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		return new ArrayList<>(server.printed.subList(from, server.printed.size()));
	}
}
