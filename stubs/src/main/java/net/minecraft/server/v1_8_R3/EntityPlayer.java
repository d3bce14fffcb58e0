// Stand-in for the Minecraft 1.8.8 server classes, not the game: only the members the Zalvevia plug-in calls.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
