/*
 * Stores the sending player's current location as the spawn through Main.lm for players holding
 * admin.setspawn; any arguments are ignored.
 */
package de.zalvevia.commands;

import de.zalvevia.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("admin.setspawn")) {

				Location loc = p.getLocation();
				Main.lm.setSpawn(loc);
				p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spawn gesetzt!");

			} else
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		} else
			System.out.println("Das bitte nur Ingame nutzen!");

		// Returning true on every path means Bukkit never adds the command's usage text to these
		// replies.
		return true;
	}
}
