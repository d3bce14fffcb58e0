// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	/**
	 * Returns nothing, where Bukkit's returns a boolean.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return super.toString() + " of " + owner;
	}
}
