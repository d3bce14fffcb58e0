// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class Inventory {

	private final String holder, title;
	private final ItemStack[] items;

	public Inventory(String holder, String title, int size) {
		this.holder = holder;
		this.title = title;
		items = new ItemStack[size];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		CraftServer.server.print(holder, "item set: " + title + " slot " + slot + " " + item);
	}

	/** Each item goes to the first empty slot; what does not fit is left out. */
	public void addItem(ItemStack... add) {
		// Never merges with like stacks and returns nothing, where Bukkit stacks them and returns
		// what did not fit.
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					items[slot] = item;
					CraftServer.server.print(holder, "item given: " + item);
					break;
				}
			}
		}
	}

	@Override
	public String toString() {
		List<ItemStack> content = new ArrayList<>();
		for (ItemStack item : items) {
			if (item != null) {
				content.add(item);
			}
		}
		return title + " " + content;
	}
}
