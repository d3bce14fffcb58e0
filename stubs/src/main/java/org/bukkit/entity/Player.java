// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends Entity, CommandSender {

	String getDisplayName();

	UUID getUniqueId();

	boolean hasPlayedBefore();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setAllowFlight(boolean flight);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	Inventory getInventory();

	Inventory getEnderChest();

	/**
	 * Returns nothing here, where Bukkit returns the opened InventoryView.
	 */
	void openInventory(Inventory inventory);

	void updateInventory();

	void kickPlayer(String message);

	void setScoreboard(Scoreboard scoreboard);
}
