/*
 * Transfers coins from the sending player to an online player by name through the static Coins
 * methods.
 */
package de.zalvevia.commands;

import de.zalvevia.coins.Coins;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pay implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The regex allows at most nine digits, so 999999999 is the largest value and
			// Integer.valueOf cannot overflow.
			if (args.length == 2 && args[1].matches("-?\\d{1,9}")) {
				// An amount that is not a decimal int of up to nine digits gets the syntax hint.
				Integer amount = Integer.valueOf(args[1]);

				if (amount > Coins.getCoins(p.getName())) {
					p.sendMessage("§4•§c● §4ZalveVia | §cDu hast nicht genügend Cookies!");
				} else if (amount > 0 && amount <= Coins.getCoins(p.getName())) {
					Player t = Bukkit.getPlayer(args[0]);
					// A null t also fails p.equals(t), so offline names go to the else branch;
					// paying oneself removes and adds the same amount, leaving the balance
					// unchanged.
					if (!(t == null) || p.equals(t)) {
						Coins.removeCoins(p.getName(), amount);
						Coins.addCoins(t.getName(), amount);
						p.sendMessage("§4•§c● §4ZalveVia | §aDu hast dem Spieler §6" + t.getName() + " §e "
								+ amount + " §aCookies überwiesen!");
						t.sendMessage("§4•§c● §4ZalveVia | §aDu hast §e" + amount + " §aCookies von §6"
								+ p.getName() + " §abekommen!");
					} else {
						p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler ist nicht online!");
					}
				}
			} else {
				p.sendMessage("§4•§c● §4ZalveVia | §cSyntax: /pay <Spieler> <amount>!");
			}

		} else
			System.out.println("Das bitte nur Ingame nutzen!");

		return false;
	}

}
