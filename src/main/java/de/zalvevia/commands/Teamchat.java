/*
 * Sends a team chat line from a player holding tc.use to every online player holding tc.see.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teamchat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("tc.use")) {
			// With no arguments nothing is sent and no hint is shown.
			if (args.length > 0) {
				String message = "";
				for (int i = 0; i < args.length; i++) {
					message += args[i] + " ";
				}
				// The sender sees the line only if they also hold tc.see; arguments are joined
				// with a trailing space, so the message ends in one.
				for (Player n : Bukkit.getOnlinePlayers()) {
					if (n.hasPermission("tc.see"))
						n.sendMessage("§cTeamChat §8┃ §f" + p.getName() + " §8» §7" + message);
				}

				return false;
			}
		} else
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		return false;
	}

}
