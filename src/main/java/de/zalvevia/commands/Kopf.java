/*
 * Gives a player holding admin.kopf a head item whose owner and display name are the one name
 * passed as argument.
 */
package de.zalvevia.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Kopf implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("admin.kopf")) {
				if (args.length == 1) {
					ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					// The meta is edited on a copy from getItemMeta and only takes effect once
					// written back with setItemMeta.
					SkullMeta imeta = (SkullMeta) item.getItemMeta();
					imeta.setOwner(args[0]);
					imeta.setDisplayName(args[0]);
					item.setItemMeta(imeta);
					// addItem returns what did not fit and that result is ignored, so with a full
					// inventory no head is given.
					p.getInventory().addItem(item);
					p.updateInventory();
				} else {
					p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /Kopf <Spieler>!");
				}
			} else {
				p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
			}
		} else
			System.out.println("Das bitte nur Ingame nutzen!");

		return false;
	}
}
