/*
 * On /day, sets the sender's current world to tick 1000 for holders of admin.day; any argument
 * gets the syntax message instead.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("admin.day")) {
				if(args.length==0) {
					// Only the world the sender stands in changes; other worlds keep their time.
					p.getWorld().setTime(1000);
					p.sendMessage("§4•§c● §4ZalveVia | §aEs ist nun §eTag§a!");
					} else {
						p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /day!");
					}
			} else {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");	
			} 
		}
		// True on every path, so Bukkit never adds usage text, and the console gets no reply.
		return true;
	}
}
