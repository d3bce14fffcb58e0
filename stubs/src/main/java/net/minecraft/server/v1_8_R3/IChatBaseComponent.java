// Stand-in for the Minecraft 1.8.8 server classes, not the game: only the members the Zalvevia plug-in calls.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public class IChatBaseComponent {

	private final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Gives plain text, unlike the game's debug-form toString.
		return text;
	}

	public static class ChatSerializer {

		/** Parses a JSON text; only its "text" is kept. */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
