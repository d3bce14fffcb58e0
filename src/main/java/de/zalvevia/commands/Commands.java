/*
 * Prints the server's help sheet to a player: a framed list of everyday commands, then a staff
 * section shown only to holders of team.info, then general notes. The console gets no sheet.
 */
package de.zalvevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

	/**
	 * Header line shown at both the top and the bottom of the sheet.
	 */
	private String Head = "§7----[§eTestIP§7]----";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// Blank lines separate the sheet from earlier chat and from its own sections.
			p.sendMessage("  ");
			p.sendMessage(Head);
			p.sendMessage("§6Wichtige Befehle:");
			p.sendMessage("§6/coins: Zeige die Anzahl deiner Coins!");
			p.sendMessage("§6/spawn: Teleportiere dich zum Spawn!");
			p.sendMessage("§6/tpa: Sende Spielern eine Teleportationsanfrage!");
			p.sendMessage("§6/pay: Spende einem Spieler Geld!");
			p.sendMessage("§6/msg: Schreibe einem Spieler eine private Nachricht");
			p.sendMessage("§6/ping: Zeige deinen Ping!");
			p.sendMessage("§6/cb: Probier es aus :P");
			p.sendMessage("§6/google: Suche etwas!");
			p.sendMessage("§6/p h: Gelnage zu deinem Plot!");
			p.sendMessage("§6/p auto: Bekomme ein automatisches Plot!");
			p.sendMessage("§6/p delete: Lösche dein Plot!");
			p.sendMessage("§6/p i: Informationen zu deinem Plot!");
			p.sendMessage("  ");
			// These lines are only text; each listed command checks its own permission, so showing
			// or hiding them grants nothing.
			if(p.hasPermission("team.info")) {
			p.sendMessage("§b/coins add/remove/set: Verändere die Anazhl der Coins eines Spielers!");
			p.sendMessage("§b/kick: Kicke einen Spieler!");
			p.sendMessage("§b/gm: Ändere dein Gamemode!");
			p.sendMessage("§b/heal: Heile einen Spieler!");
			p.sendMessage("§b/bc: Schicke eine Nachricht an jeden!");
			p.sendMessage("§b/invsee: Schaue in fremde Inventare!");
			p.sendMessage("§b/kopf: Bekomme den Kopf eines Spielers!");
			p.sendMessage("§b/tp: Teleportiere dich zu einem Spieler!");
			p.sendMessage("§b/tphere: Teleportiere ein Spieler zu dir!");
			p.sendMessage("§b/fly: Du kannst fliegen!");
			p.sendMessage("§b/cc: Cleare den Chat!");
			p.sendMessage("§b/wartung: Schalte den Wartungmodus ein oder aus!");
			p.sendMessage("§b/v: Gehe oder verlasse den Vanish Modus!");
			}
			p.sendMessage("  ");
			p.sendMessage("§c§lGebe auf keinen Fall /op oder ähnliche Commands ein!");
			p.sendMessage("");
			p.sendMessage("§aWissenswertes:");
			p.sendMessage("§a-Beim Tod behält man sein Inventar!");
			p.sendMessage("§a-Coins sind die Währung auf dem Server!");
			p.sendMessage("§a-Smaragde können bei einem Admin verkauft werden!");
			p.sendMessage("§a-Ts IP = §ets.§eTestIP");
			p.sendMessage(" ");
			p.sendMessage("§dDann viel Spaß beim Spielen");
			p.sendMessage(Head);
			p.sendMessage("    ");
		}
		// Always false, so after the sheet Bukkit also sends the command's usage text, and a
		// console sender sees only that usage text.
		return false;
	}

	
	
}
