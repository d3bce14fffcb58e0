/*
 * Lets a player holding admin.tphere pull one named online player to their own position, with a
 * notice to both; non-player senders get no reply and a false return.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tphere implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("admin.tphere")) {

				// A wrong argument count returns false after the notice, so Bukkit also prints the
				// configured usage text.
				if (args.length != 1) {
					p.sendMessage("§4•§c● §4ZalveVia | §cVerwende: /tphere [Spieler] !");
					return false;
				}

				String Name = args[0];
				// A name matching no online player ends in the not-online notice and a false
				// return.
				if (Bukkit.getPlayer(Name) != null) {
					Player t = Bukkit.getPlayer(Name);

					t.teleport(p);
					t.sendMessage("§4•§c● §4ZalveVia | §aDu wurdest zu §6" + p.getName() + " §ateleportiert");
					p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spieler §6" + t.getName() + " §azu dir teleportiert!");

					return true;

				} else {
					p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler ist nicht online!");
				}

			} else {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
			}

		}

		return false;
	}

}
