/*
 * Kicks a named online player with a one-word reason for senders holding admin.kick; console
 * senders are ignored.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			// This usage hint comes before the permission check, so a sender without rights and
			// the wrong argument count gets both messages.
			if (args.length != 2) {
				p.sendMessage("§4•§c● §4ZalveVia | §cVerwendung: /kick [Spieler] [Grund]!");
			}
			if (p.hasPermission("admin.kick")) {
				if (args.length == 2) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler ist nicht online!");
						return true;
					}
					// Exactly two arguments are required, so the reason is a single word: /kick
					// Alex spam kicks, while a three-word reason only gets the usage hint.
					String grund = args[1];
					t.kickPlayer("§4•§c● §4ZalveVia | §cDu wurdest vom Server gekickt. " + "\n" + "Grund: §e"
							+ grund);
					p.sendMessage("§4•§c● §4ZalveVia | §aErfolgreich den Spieler §6" + t.getName()
							+ " §avom Server gekickt!");

				}
			} else
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");

		}

		return false;
	}
}
