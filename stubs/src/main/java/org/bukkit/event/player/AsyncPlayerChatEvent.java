// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	/**
	 * Final here, with no setMessage, unlike Bukkit, where listeners can change the message.
	 */
	private final String message;
	private String format = "<%1$s> %2$s";
	private boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	/** Filled by String.format with the display name and the message. */
	public String getFormat() {
		return format;
	}

	/** As on the host, a format that String.format can't fill is refused with its exception. */
	public void setFormat(String format) {
		String.format(format, getPlayer().getDisplayName(), message);
		this.format = format;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
