// Stand-in for the Minecraft 1.8.8 server classes, not the game: only the members the Zalvevia plug-in calls.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {

	private IChatBaseComponent a;
	/** The footer: no constructor or method sets it. */
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	/** As the client shows it. */
	String[] shown() {
		return new String[] { "tab header: " + a, "tab footer: " + b };
	}
}
