/*
 * Lists permission nodes to players holding permissions.see, one line per feature; other players
 * get a single blank line and console senders a line on standard output.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Permissions implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("permissions.see")) {
				// The list is fixed text that grants or checks nothing, so it has to be edited by
				// hand when a node changes; for example Gamemode checks admin.gm and Kick checks
				// admin.kick, matching the lines below.
				p.sendMessage("§dBroadcast : §eadmin.bc");
				p.sendMessage("§dClearchat : §eadmin.cc");
				p.sendMessage("§dClearLag : §eadmin.clearlag");
				p.sendMessage("§dAdminschild: §eadmin.createsign");
				p.sendMessage("§dEnderchest : §eadmin.enderchest");
				p.sendMessage("§dEnderchest sehen : §eadmin.enderchest.see");
				p.sendMessage("§dFarbig auf Schild : §eadmin.farbig");
				p.sendMessage("§dFly : §eadmin.fly");
				p.sendMessage("§dGamemode : §eadmin.gm");
				p.sendMessage("§dHeal : §eadmin.heal");
				p.sendMessage("§dInvsee : §einv.see");
				p.sendMessage("§dKick : §eadmin.kick");
				p.sendMessage("§dKopf : §eadmin.kopf");
				p.sendMessage("§dSetspawn : §eadmin.setspawn");
				p.sendMessage("§dTp : §eadmin.tp");
				p.sendMessage("§dTphere : §eadmin.tphere");
				p.sendMessage("§dVanish : §eadmin.vanish");
				p.sendMessage("§dWarp : §ewarp.use/admin.setwarp/admin.delwarp");
				p.sendMessage("§dWartung : §eteam.wartung");
			} else {
				p.sendMessage(" ");
			}
		} else
			System.out.println("Das bitte nur Ingame nutzen!");

		return false;
	}
}
