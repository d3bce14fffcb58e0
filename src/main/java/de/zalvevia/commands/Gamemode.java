/*
 * Handles gm for players holding admin.gm: one argument from 0 to 3 sets the sender's own game
 * mode to survival, creative, adventure or spectator, and a second argument names an online player
 * who gets that mode instead. Each change is confirmed by reading the mode back with getGameMode;
 * console senders only get a line on standard output.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Only players have a game mode, so this guard protects the cast below.
		if (!(sender instanceof Player)) {
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("admin.gm")) {
			if (cmd.getName().equalsIgnoreCase("gm")) {
				if (args.length == 1) {
					// An argument outside 0 to 3 matches no branch and the sender gets no reply.
					if (args[0].equalsIgnoreCase("0")) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + p.getGameMode());
					} else if (args[0].equalsIgnoreCase("1")) {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + p.getGameMode());
					} else if (args[0].equalsIgnoreCase("2")) {
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + p.getGameMode());
					} else if (args[0].equalsIgnoreCase("3")) {
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + p.getGameMode());
					}
				} else if (args.length != 2)
					p.sendMessage("§4•§c● §4ZalveVia | §cVerwende: /gm 0; 1; 2; 3!");
				// Only exactly two arguments reach this branch, with args[0] as the mode and
				// args[1] as the player: /gm 1 Alex makes Alex creative and messages both players;
				// zero or three or more arguments got the usage line above.
				if (args.length == 2) {
					Player t = Bukkit.getPlayer(args[1]);
					if (t != null) {
						if (args[0].equalsIgnoreCase("0")) {
							t.setGameMode(GameMode.SURVIVAL);
							p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spieler §6" + args[1]
									+ " §aim Gameode §6" + t.getGameMode() + "§a gesetzt!");
							t.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + t.getGameMode());
						} else if (args[0].equalsIgnoreCase("1")) {
							t.setGameMode(GameMode.CREATIVE);
							p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spieler §6" + args[1]
									+ " §aim Gameode §6" + t.getGameMode() + "§a gesetzt!");
							t.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + t.getGameMode());
						} else if (args[0].equalsIgnoreCase("2")) {
							t.setGameMode(GameMode.ADVENTURE);
							p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spieler §6" + args[1]
									+ " §aim Gameode §6" + t.getGameMode() + "§a gesetzt!");
							t.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + t.getGameMode());
						} else if (args[0].equalsIgnoreCase("3")) {
							t.setGameMode(GameMode.SPECTATOR);
							p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Spieler §6" + args[1]
									+ " §aim Gameode §6" + t.getGameMode() + "§a gesetzt!");
							t.sendMessage("§4•§c● §4ZalveVia | §aDu bist nun im §6" + t.getGameMode());
						}
					} else {
						p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler ist nicht online!");
					}
				}
			} else {
				p.sendMessage("§4•§c● §4ZalveVia | §cVerwende gm 0; 1; 2; 3; [Target]!");
			}
		} else {
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}

		// Every player path returns false here, so Bukkit may also print the command's registered
		// usage.
		return false;
	}
}
