// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<>();
	/** The tab list orders its teams by name. */
	private final Map<String, Team> teams = new TreeMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		// Names are neither kept nor checked; Bukkit refuses a name already registered.
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	public Team registerNewTeam(String name) {
		Team t = new Team();
		// A taken name replaces the team, where Bukkit throws.
		teams.put(name, t);
		return t;
	}

	/** What a player is shown: the sidebar's title and its lines by score, highest first, then each tab-list name behind its team prefix. */
	public List<String> lines() {
		List<String> lines = new ArrayList<>();
		for (Objective o : objectives) {
			if (o.slot == DisplaySlot.SIDEBAR) {
				lines.add("sidebar: " + o.displayName);
				o.scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score)
						.forEach(e -> lines.add("sidebar " + e.getValue().score + ": " + e.getKey()));
			}
		}
		for (Team t : teams.values()) {
			for (String entry : t.entries) {
				lines.add("tab: " + t.prefix + entry);
			}
		}
		return lines;
	}
}
