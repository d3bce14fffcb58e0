// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.inventory.meta;

public class ItemMeta {

	private String displayName;

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public String toString() {
		return " \"" + displayName + "\"";
	}
}
