/*
 * Pushes older chat out of view for everyone by broadcasting fifty blank lines and then a notice;
 * needs admin.cc.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chatclear implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	    if (sender instanceof Player) {
	      Player p = (Player)sender;
	      if (p.hasPermission("admin.cc")) {
	        // The count of single-space lines sets how far old messages scroll up; fifty here.
	        for (int i = 0; i < 50; i++) {
	          Bukkit.broadcastMessage(" ");
	        }
	        Bukkit.broadcastMessage("§4•§c● §4ZalveVia | §aDer Chat wurde gecleart!");
	        return true;
	      }
	      p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
	    } else {
	      System.out.println("Das bitte nur Ingame nutzen!");
	    }
		// Reached after a refusal or a console call, so Bukkit also sends the usage text there.
		return false;
	}
	
}
