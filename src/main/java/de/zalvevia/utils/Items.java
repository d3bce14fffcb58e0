/*
 * Builds a single item of a material that carries a display name and a data value.
 */
package de.zalvevia.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	/**
	 * One item of the material with the display name; data is its data (damage) value.
	 */
	public static ItemStack createItem(Material material, String name, int data) {
		// The cast keeps only 16 bits, so a data value above 32767 wraps negative.
		ItemStack item = new ItemStack(material, 1, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
