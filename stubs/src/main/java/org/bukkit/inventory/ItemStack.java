// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		// Returns the stored meta itself, not a copy as Bukkit does.
		return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + ":" + damage + " x" + amount + (meta == null ? "" : meta.toString());
	}
}
