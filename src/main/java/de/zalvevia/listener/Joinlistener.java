/*
 * Reacts to three player events. On join it greets the player; a first-time player also gets 1000
 * coins, a server-wide welcome and starter items. Then every joining player is set to survival and
 * sent to the spawn. Death and quit only suppress the server's broadcast line.
 */
package de.zalvevia.listener;

import de.zalvevia.coins.Coins;
import de.zalvevia.main.Main;
import de.zalvevia.utils.Items;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Joinlistener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		boolean hasjoined = p.hasPlayedBefore();

		if (!hasjoined) {
			// The coins are credited under the player's name.
			Coins.addCoins(p.getName(), 1000);
			// Both branches clear the default join line; first-timers get a broadcast in its
			// place, returning players only a private greeting.
			e.setJoinMessage(null);
			Bukkit.broadcastMessage("§f§lWILLKOMMEN!" + "§l§aDer Spieler §6" + p.getName() + " §aist zum ersten Mal hier!");
			p.sendMessage("§4•§c● §4ZalveVia | §bMache /hilfe");
			// Hotbar slots 0 to 7 get four leather armour pieces and four stone tools as ordinary
			// items, overwriting whatever those slots held; the armour is not put on.
			p.getInventory().setItem(0, Items.createItem(Material.LEATHER_HELMET, "§3Starter Items", 0));
			p.getInventory().setItem(1, Items.createItem(Material.LEATHER_CHESTPLATE, "§3Starter Items", 0));
			p.getInventory().setItem(2, Items.createItem(Material.LEATHER_LEGGINGS, "§3Starter Items", 0));
			p.getInventory().setItem(3, Items.createItem(Material.LEATHER_BOOTS, "§3Starter Items", 0));

			p.getInventory().setItem(4, Items.createItem(Material.STONE_SWORD, "§3Starter Items", 0));
			p.getInventory().setItem(5, Items.createItem(Material.STONE_PICKAXE, "§3Starter Items", 0));
			p.getInventory().setItem(6, Items.createItem(Material.STONE_AXE, "§3Starter Items", 0));
			p.getInventory().setItem(7, Items.createItem(Material.STONE_SPADE, "§3Starter Items", 0));

		} else {
			e.setJoinMessage(null);
			p.sendMessage("§f§lWILLKOMMEN! §6" + p.getName() + "§a!");
		}
		// Runs on every join, first or not: survival mode and, once one is set, the spawn location,
		// wherever the player logged out.
		p.setGameMode(GameMode.SURVIVAL);
		Location spawn = Main.lm.getSpawn();
		if (spawn != null) {
			p.teleport(spawn);
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		event.setDeathMessage(null);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}
}
