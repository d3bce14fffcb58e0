/*
 * Turns the command's arguments into a Google search link and sends it to the player; with no
 * arguments it sends a syntax hint.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Google implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (args.length > 0) {
			String msg = "";
			for (int i = 0; i < args.length; i++) {
				msg += args[i] + " ";
			}
			// Each word was followed by a space, so /google red apple becomes red+apple+ with a
			// trailing plus.
			msg = msg.replace(" ", "+");
			p.sendMessage("§4•§c● §4ZalveVia | §c§ohttps://www.google.com/search?q=" + msg);
			return false;
		}
		p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /google <Suchanfrage>");
		
		return false;
	}

}
