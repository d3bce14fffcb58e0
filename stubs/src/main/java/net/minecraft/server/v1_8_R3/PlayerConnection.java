// Stand-in for the Minecraft 1.8.8 server classes, not the game: only the members the Zalvevia plug-in calls.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class PlayerConnection {

	private final String player;

	public PlayerConnection(String player) {
		this.player = player;
	}

	public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
		// Prints the packet's lines; nothing reaches a client.
		for (String line : packet.shown()) {
			CraftServer.server.print(player, line);
		}
	}
}
