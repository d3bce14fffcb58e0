// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

public class Team {

	String prefix = "";
	final Set<String> entries = new LinkedHashSet<>();

	/**
	 * Accepts any prefix, while Spigot 1.8.8 rejects null or over 16 characters.
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addEntry(String entry) {
		entries.add(entry);
	}
}
