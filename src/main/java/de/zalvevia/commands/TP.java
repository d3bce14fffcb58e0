/*
 * Teleports a player holding admin.tp to the online player named by the single argument.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TP implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("admin.tp")) {
				if (args.length != 1) {
					p.sendMessage("§4•§c● §4ZalveVia | §cVerwende: /tp [Spieler] !");
					return false;
				}
				String Name = args[0];
				// getPlayer is looked up twice by the same name; when it finds no online match the
				// not-online message below is sent.
				if (Bukkit.getPlayer(Name) != null) {
					Player t = Bukkit.getPlayer(Name);
					p.teleport(t);
					p.sendMessage("§4•§c● §4ZalveVia | §aErfolgreich zu §6" + t.getDisplayName()
							+ " §ateleportiert!");
					// Only a successful teleport returns true; the usage, offline and permission
					// paths return false.
					return true;
				}

				p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler ist nicht online!");
			}

			else
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}
		return false;
	}

}
