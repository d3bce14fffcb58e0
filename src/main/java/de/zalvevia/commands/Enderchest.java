/*
 * Opens ender chests for staff. With no argument it opens the sender's own chest. With a name it
 * opens that online player's chest, which needs admin.enderchest.see on top of admin.enderchest.
 * Viewers of another player's chest are recorded in a shared static list.
 */
package de.zalvevia.commands;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enderchest implements CommandExecutor {

	/**
	 * UUIDs of players who opened another player's ender chest through this command. It is public
	 * and static, so it is shared plugin-wide, and each UUID is stored at most once.
	 */
	public static ArrayList<UUID> enderchest = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}

		Player p = (Player) sender;
		if (!p.hasPermission("admin.enderchest")) {
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
			return true;
		}

		if (args.length == 0) {
			p.openInventory(p.getEnderChest());
		} else if (args.length == 1) {
			if (!p.hasPermission("admin.enderchest.see")) {
				p.sendMessage(
						"§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
				return true;
			}
			// Only online players are found; any other name gets the not-online message.
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage("§4•§c● §4ZalveVia | §cDieser Spieler ist nicht online!");
				return true;
			}
			p.openInventory(target.getEnderChest());
			p.sendMessage("§4•§c● §4ZalveVia | §a Du schaust nun in die Enderchest von §6" + target.getName() + "§a.");
			// The contains check stops duplicates when the same viewer opens several chests.
			if (!enderchest.contains(p.getUniqueId())) {
				enderchest.add(p.getUniqueId());
			}
		} else {
			// Reached with two or more arguments.
			p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /" + label + "<Spieler>");
		}
		return true;
	}
}
