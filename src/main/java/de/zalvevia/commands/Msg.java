/*
 * Sends a private message from one player to another online player and plays a level-up sound for
 * the recipient; console senders are ignored.
 */
package de.zalvevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			String msg = "";
			// Words from the second argument on are joined, each with a leading space, so /msg
			// Alex hi there gives " hi there".
			for (int i = 1; i < args.length; i++) {
				msg += " " + args[i];
			}
			// With only a name, this hint is sent and nothing else.
			if (args.length == 1) {
				p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /msg <Spieler> <Nachricht>!");
			}
			// With no arguments neither branch runs and the sender gets no reply.
			if (args.length >= 2) {
				Player t = Bukkit.getPlayer(args[0]);
				if (t != null) {

					p.sendMessage("§4•§c● §4ZalveVia | §8[§cDu > " + t.getName() + " §8]§7 " + msg);
					t.sendMessage("§4•§c● §4ZalveVia | §8[§c" + p.getName() + "> Mir§8]§7 " + msg);
					t.playSound(t.getLocation(), Sound.LEVEL_UP, 1F, 1F);

				} else {
					p.sendMessage("§4•§c● §4ZalveVia | §cDEr Spieler §6" + args[0] + " §cist nicht online!");
				}
			}
		}

		return false;
	}

}
