/*
 * Lets a player holding admin.bc send one prefixed message to everyone online, built from the
 * command's arguments.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{
	
	/**
	 * Prefix placed before every broadcast; the § sequences are chat colour codes.
	 */
	private String broadcast_name = "§4•§c● §4ZalveVia |  "+"§c§lRundruf§7 ● ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	 if (sender instanceof Player) {
	      Player p = (Player)sender;
	      if (p.hasPermission("admin.bc")) {
	        if (args.length != 0) {
	          String bcmessage = "";
	          // Each word gets a space after it, so "/bc Hallo Welt" yields "Hallo Welt " with a
	          // trailing space.
	          for (int i = 0; i < args.length; i++) {
	            bcmessage = bcmessage + args[i];
	            bcmessage = bcmessage + " ";
	          }
	          // Turning every & into § lets players type colour codes such as &a in the message.
	          Bukkit.broadcastMessage(this.broadcast_name + bcmessage.replaceAll("&", "§"));
	          return true;
	        }
	        p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /bc <Nachricht> oder /broadcast <Nachricht>!");
	      } else {
	        p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
	      }
	    } else {
	      System.out.println("Das bitte nur Ingame nutzen!");
	    }
		// Reached after a refusal, a syntax message or a console call; false makes Bukkit also
		// send the command's usage text.
		return false;
	
	}
}
