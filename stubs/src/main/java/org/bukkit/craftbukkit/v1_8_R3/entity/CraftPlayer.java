// Stand-in for CraftBukkit 1.8.8, not CraftBukkit itself: the stand-in server's entities and players.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends CraftEntity implements Player {

	private final Set<String> permissions;
	private final boolean playedBefore;
	private final EntityPlayer handle;
	private final Inventory inventory, enderChest;
	private GameMode gameMode = GameMode.SURVIVAL;

	/** Holds exactly the given permissions. */
	public CraftPlayer(String name, Location location, Set<String> permissions, boolean playedBefore) {
		super(name, location);
		this.permissions = permissions;
		this.playedBefore = playedBefore;
		handle = new EntityPlayer(new PlayerConnection(name));
		inventory = new Inventory(name, "inventory of " + name, 36);
		enderChest = new Inventory(name, "ender chest of " + name, 27);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void sendMessage(String message) {
		say(message);
	}

	@Override
	public boolean hasPermission(String name) {
		// Only exact entries count here, where Bukkit also grants a permission through its
		// declared default and op status.
		return permissions.contains(name);
	}

	@Override
	public String getDisplayName() {
		return getName();
	}

	/** Offline mode's id: from the name. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		say("sound: " + sound);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		say("flight allowed: " + flight);
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		say("game mode: " + mode);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}

	@Override
	public void openInventory(Inventory inventory) {
		say("inventory opened: " + inventory);
	}

	/**
	 * Does nothing here, where CraftBukkit resends the inventory to the client.
	 */
	@Override
	public void updateInventory() {
	}

	/** The player then leaves. */
	@Override
	public void kickPlayer(String message) {
		// No PlayerKickEvent is fired here; in Bukkit it comes first and can stop the kick.
		say("kicked: " + message);
		CraftServer.server.quit(this);
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		scoreboard.lines().forEach(this::say);
	}
}
