/*
 * Sets the time of the sender's own world to 18000 for players holding admin.night; other worlds
 * keep their time.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("admin.night")) {
				// Any argument at all gets the syntax hint instead of changing the time.
				if (args.length == 0) {
					p.getWorld().setTime(18000);
					p.sendMessage("§4•§c● §4ZalveVia | §aEs ist nun §eNacht§a!");
				} else
					p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /night!");
			} else
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}

		return false;
	}
}
