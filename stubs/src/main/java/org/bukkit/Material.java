// Stand-in for the Spigot 1.8.8 API, not Spigot itself: only the members the Zalvevia plug-in calls.
package org.bukkit;

public enum Material {
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, STONE_SWORD, STONE_PICKAXE, STONE_AXE, STONE_SPADE, SKULL_ITEM
}
