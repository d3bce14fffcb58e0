// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.event.entity;

/**
 * Holds no player, drops or experience, unlike Bukkit's.
 */
public class PlayerDeathEvent {

	private String deathMessage;

	public PlayerDeathEvent(String deathMessage) {
		this.deathMessage = deathMessage;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
