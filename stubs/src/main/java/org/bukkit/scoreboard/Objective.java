// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	String displayName;
	DisplaySlot slot;
	final Map<String, Score> scores = new LinkedHashMap<>();

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Other sidebar objectives keep the slot, unlike Bukkit.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}
}
