// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private Bukkit() {
	}

	/** An online name, exactly, else the first that starts with it, ignoring case. */
	public static Player getPlayer(String name) {
		for (CraftPlayer p : CraftServer.server.players.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		// Takes the first prefix match; Spigot takes the shortest matching name.
		for (CraftPlayer p : CraftServer.server.players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(CraftServer.server.players.values());
	}

	public static int broadcastMessage(String message) {
		// Only players get it; Spigot also tells the console.
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		return CraftServer.server.players.size();
	}

	public static World getWorld(String name) {
		return name.equals(CraftServer.server.world.getName()) ? CraftServer.server.world : null;
	}

	public static BukkitScheduler getScheduler() {
		return CraftServer.server.scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static int getMaxPlayers() {
		return CraftServer.server.maxPlayers;
	}

	public static PluginManager getPluginManager() {
		return CraftServer.server.pluginManager;
	}
}
