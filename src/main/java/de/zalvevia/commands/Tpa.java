/*
 * Handles a teleport-request command: one argument sends a request to the named online player,
 * while accept or deny plus a name answers a pending one. Requests sit in the static request map,
 * keyed by the asked player, so an answer looks up the sender's own entry and searches it for the
 * named requester. Accepting teleports the requester to the accepter after a delay.
 */
package de.zalvevia.commands;

import de.zalvevia.main.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpa implements CommandExecutor {

	// target player -> players who asked to teleport to them
	public static HashMap<Player, ArrayList<Player>> request = new HashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if (t != null) {
					// A repeated request adds the requester again, and each accept or deny removes
					// one occurrence, so it can be answered once per copy.
					if (request.containsKey(t)) {
						request.get(t).add(p);
					} else {
						ArrayList<Player> req = new ArrayList<>();
						req.add(p);
						request.put(t, req);
					}
					p.sendMessage("§4•§c● §4ZalveVia | §aTpa Anfrage an §6" + t.getName() + " §agesendet.");
					String pName = p.getName();
					t.sendMessage("§4•§c● §4ZalveVia | §eDer Spieler §6" + pName + " §emöchte sich zu dir teleportieren.");
					t.sendMessage("§4•§c● §4ZalveVia | §aAnnehmen: §6/tpa accept " + pName);
					t.sendMessage("§4•§c● §4ZalveVia | §cAblehnen: §6/tpa deny " + pName);
				} else {
					p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + args[0] + " §cist nicht online!");
				}

				return true;
			}
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("accept")) {
					Player t = Bukkit.getPlayer(args[1]);
					if (t != null) {
						if (request.containsKey(p)) {
							if (request.get(p).contains(t)) {
								request.get(p).remove(t);
								p.sendMessage("§4•§c● §4ZalveVia | §aDu hast die TPA-Anfrage von §6" + t.getName() + " §aangenommen!");
								t.sendMessage("§4•§c● §4ZalveVia | §6" + p.getName() + " §ahat die TPA-Anfrage angenommen!");
								t.sendMessage("§4•§c● §4ZalveVia | §aDu wirst in 3 Sekunden teleportiert!");

								// 3 * 20 = 60 ticks, three seconds at the normal 20 ticks per
								// second; the accepter's location is read when the task runs, so
								// the requester lands where the accepter stands then, not where
								// they stood when accepting.
								Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {

									@Override
									public void run() {
										t.teleport(p.getLocation());
									}
								}, 3 * 20);

							} else {
								p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + t.getName() + " §chat dir keine TPA-Anfrage gesendet!");
							}
						} else {
							p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + t.getName() + " §chat dir keine TPA-Anfrage gesendet!");
						}
					} else {
						p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + args[1] + " §cist nicht online");
					}

					return true;
				} else if (args[0].equalsIgnoreCase("deny")) {
					Player t = Bukkit.getPlayer(args[1]);
					if (t != null) {
						if (request.containsKey(p)) {
							if (request.get(p).contains(t)) {
								request.get(p).remove(t);
								p.sendMessage("§4•§c● §4ZalveVia | §cDu hast die TPA-Anfrage von §6" + t.getName() + " §cabgelehnt!");
								t.sendMessage("§4•§c● §4ZalveVia | §6" + p.getName() + "§chat die TPA-Anfrage abgelehnt!");
							} else {
								p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + t.getName() + " §chat dir keine TPA-Anfrage gesendet!");
							}
						} else {
							p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + t.getName() + " §chat dir keine TPA-Anfrage gesendet!");
						}
					} else {
						p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + args[1] + " §cist nicht online");
					}

					return true;
				}
			}
			// Reached with no arguments, more than two, or two with an unknown first word; the
			// false return also makes Bukkit send the command's usage text, and non-player senders
			// get only that.
			p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: TPA-Anfrage stellen: /tpa <Spieler>");
		}

		return false;

	}

}
