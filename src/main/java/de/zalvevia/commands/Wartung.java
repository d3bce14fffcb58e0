/*
 * Toggles a maintenance flag for players holding team.wartung; the flag is a public static field
 * that Motd reads on each server-list ping.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wartung implements CommandExecutor {

	/**
	 * Starts as false, since no initializer sets it.
	 */
	public static boolean wartung;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("team.wartung")) {
				if (wartung) {
					wartung = false;
					p.sendMessage("§4•§c● §4ZalveVia | §cDu hast den Wartungsmodus §causgeschaltet!");
				} else {
					wartung = true;
					p.sendMessage("§4•§c● §4ZalveVia | §aDu hast den Wartungsmodus §aeingeschaltet!");
				}
			}else
			{p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");}
		}
			// Every path returns true, so non-player senders get no reply at all.
			return true;
		}


	}
