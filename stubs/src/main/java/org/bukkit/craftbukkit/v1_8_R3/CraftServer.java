// Stand-in for a Spigot 1.8.8 server with PermissionsEx, not the real server: it loads plugins/*.jar
// and is driven by typed lines; it prints what the plug-ins do, a line each.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CraftServer implements ConsoleCommandSender {

	/** The running server, the one Bukkit's static methods use. */
	public static CraftServer server;

	/** Every line printed so far. */
	public final List<String> printed = new ArrayList<>();
	public final World world = new World("world");
	/** Where players join and entities are added. */
	private final Location spawn = new Location(world, 0, 64, 0, 0, 0);
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	/** Plug-in commands by name and by alias, in lower case. */
	public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final int maxPlayers = 20;
	public boolean running = true;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	/** Who has joined, in any run. */
	private final Path played = Paths.get("world", "players.txt");

	public CraftServer() {
		server = this;
	}

	public void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	/** A line of what a player, or an entity, is shown or undergoes. */
	public void print(String who, String line) {
		print("[" + who + "] " + line);
	}

	/** Reads the plugin.yml that the loader holds, makes its commands and enables its main class. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// A plugin.yml without commands gives a NullPointerException on the next line, unlike
		// Bukkit, where commands are optional.
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) description.get("commands");
		for (Map.Entry<String, Map<String, List<String>>> c : declared.entrySet()) {
			PluginCommand command = new PluginCommand(c.getKey());
			// Only bare names are registered here, where Bukkit also registers each command under
			// its plug-in's name as a prefix.
			commands.put(c.getKey().toLowerCase(), command);
			// Aliases must be a list here: a single string alias, or a command entry without
			// aliases, throws, though Bukkit takes both.
			for (String alias : c.getValue() == null ? Collections.<String>emptyList() : c.getValue().get("aliases")) {
				commands.putIfAbsent(alias.toLowerCase(), command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		print("enabling " + description.get("name") + " " + description.get("version"));
		plugin.onEnable();
	}

	/** One typed line; a line that can't be carried out is printed with why. */
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		int colon = line.indexOf(": ");
		try {
			if (colon > 0 && !line.substring(0, colon).contains(" ")) {
				String who = line.substring(0, colon), text = line.substring(colon + 2);
				if (who.equals("console")) {
					dispatch(this, text.substring(1));
				} else {
					type(online(who), text);
				}
				return;
			}
			switch (words[0]) {
			case "join":
				join(words[1], words.length > 2 ? words[2] : "-", Arrays.asList(words).subList(Math.min(3, words.length), words.length));
				break;
			case "quit":
				quit(online(words[1]));
				break;
			case "die":
				broadcast(pluginManager.callEvent(new PlayerDeathEvent(online(words[1]).getName() + " died")).getDeathMessage());
				break;
			case "ping":
				ServerListPingEvent ping = pluginManager.callEvent(new ServerListPingEvent("A Minecraft Server", maxPlayers));
				print("motd: " + ping.getMotd());
				print("max players: " + ping.getMaxPlayers());
				break;
			case "entity":
				CraftEntity entity = words[1].equals("item") ? new CraftEntity.CraftItem(spawn)
						: words[1].equals("animal") ? new CraftEntity.CraftAnimals(spawn)
						: words[1].equals("monster") ? new CraftEntity.CraftMonster(spawn) : null;
				world.entities.add(Objects.requireNonNull(entity, "no such entity"));
				print("world: entity added: " + entity.getName());
				break;
			case "stop":
				stop();
				break;
			default:
				print("unknown line: " + line);
			}
		} catch (Exception e) {
			print("cannot do '" + line + "': " + e);
		}
	}

	private CraftPlayer online(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return players.get(name);
	}

	private void broadcast(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}

	/** The player joins world "world" in the given PermissionsEx groups ("-" for none) with exactly these permissions. */
	public void join(String name, String groups, List<String> permissions) throws IOException {
		List<String> known = Files.exists(played) ? Files.readAllLines(played) : new ArrayList<>();
		CraftPlayer p = new CraftPlayer(name, spawn, new HashSet<>(permissions), known.contains(name));
		PermissionsEx.groups.put(name, groups.equals("-") ? new HashSet<>() : new HashSet<>(Arrays.asList(groups.split(","))));
		players.put(name, p);
		world.entities.add(p);
		broadcast(pluginManager.callEvent(new PlayerJoinEvent(p, "§e" + name + " joined the game")).getJoinMessage());
		if (!known.contains(name)) {
			Files.createDirectories(played.getParent());
			Files.write(played, Collections.singletonList(name), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
	}

	/** The player is still online while the event runs. */
	public void quit(CraftPlayer p) {
		PlayerQuitEvent e = pluginManager.callEvent(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		players.remove(p.getName());
		world.entities.remove(p);
		broadcast(e.getQuitMessage());
	}

	/** A command starting with "/", else chat. */
	private void type(CraftPlayer p, String text) {
		if (text.startsWith("/")) {
			if (!pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, text)).isCancelled()) {
				dispatch(p, text.substring(1));
			}
		} else {
			// Fired on the tick thread here, where Spigot fires chat from players on a thread of
			// its own.
			AsyncPlayerChatEvent e = pluginManager.callEvent(new AsyncPlayerChatEvent(p, text));
			if (!e.isCancelled()) {
				broadcast(String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
			}
		}
	}

	/** Runs a command line, without its slash; the label is the name or alias as typed. */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			print("exception in command " + command.getName() + ": " + e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}

	/** One server tick, a twentieth of a second. */
	public void tick() {
		scheduler.tick();
	}

	public void stop() {
		// Plug-ins are disabled in load order here, where Bukkit disables them in reverse.
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		running = false;
		print("stopped");
	}

	@Override
	public void sendMessage(String message) {
		print("console", message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public String getName() {
		return "console";
	}

	/** Loads plugins/*.jar of the current folder, then ticks 20 times a second, handling a typed line a tick; the end of input stops. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer s = new CraftServer();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			s.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, CraftServer.class.getClassLoader()));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread console = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		console.setDaemon(true);
		console.start();
		while (s.running) {
			String line = lines.poll();
			if (line != null) {
				s.handle(line);
			}
			s.tick();
			Thread.sleep(50);
		}
		System.exit(0);
	}
}
