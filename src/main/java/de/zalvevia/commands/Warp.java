/*
 * Serves three commands through one executor, told apart by the command's registered name: warp
 * teleports through Warpmanager.Warp, setwarp saves a warp and delwarp removes one, each behind
 * its own permission. Only players get past the first check.
 */
package de.zalvevia.commands;

import de.zalvevia.manager.Warpmanager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			// A sender that is no player gets this notice on stdout, not as a chat message.
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}

		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("warp")) {
			if (!p.hasPermission("warp.use")) {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
				return true;
			}
			if (args.length == 0) {
				p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /warp <Spawn> <ZalveVia> <FarmWelt> <Nether> <AShop> <End> <UShop>!");
				return true;
			}
			// Two or more arguments match no branch and fall through to the final return, with no
			// message to the player.
			if (args.length == 1) {
				Warpmanager.Warp(p, args[0]);
				return true;
			}
		}

		if (cmd.getName().equalsIgnoreCase("setwarp")) {
			if (!p.hasPermission("admin.setwarp")) {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
				return true;
			}
			if (args.length == 0) {
				p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /setwarp <Warpname>!");
				return true;
			}
			if (args.length == 1) {
				// The IOException from SetWarp is logged with its stack trace and reported to the
				// player, and the command still counts as handled.
				try {
					Warpmanager.SetWarp(p, args[0]);
				} catch (IOException e) {
					e.printStackTrace();
					p.sendMessage("§4•§c● §4ZalveVia | §cDer Warp §6" + args[0] + " §ckonnte nicht gespeichert werden!");
				}
				return true;
			}
		}

		if (cmd.getName().equalsIgnoreCase("delwarp")) {
			if (!p.hasPermission("admin.delwarp")) {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
				return true;
			}
			if (args.length == 0) {
				p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /delwarp <Warpname>!");
				return true;
			}
			if (args.length == 1) {
				Warpmanager.DelWarp(p, args[0]);
				return true;
			}
		}
		// Every path returns true, so Bukkit never prints a usage message for these commands, even
		// for too many arguments or a name not handled above.
		return true;
	}

}
