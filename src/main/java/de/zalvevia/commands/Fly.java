/*
 * On /fly with no arguments, toggles flight for a player holding admin.fly. The players it turned
 * flight on for are remembered in a list kept by this executor instance.
 */
package de.zalvevia.commands;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{
	/**
	 * Players this executor enabled flight for. Membership here, not the player's allowFlight
	 * flag, decides the toggle, so a player given flight elsewhere gets flight enabled again on
	 * first use.
	 */
	ArrayList<Player> Flying = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		 if (sender instanceof Player) {
		      Player p = (Player)sender;
		      
		      if (p.hasPermission("admin.fly")) {
		        if (args.length == 0) {
		          // The first use adds the player and enables flight; the second removes them and
		          // disables it. Both play the same sound.
		          if (this.Flying.contains(p)) {
		            p.setAllowFlight(false);
		            p.sendMessage("§4•§c● §4ZalveVia | §7Du kannst nun nicht mehr §eFligen§7!");
		            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		            this.Flying.remove(p);
		          } else {
		            this.Flying.add(p);
		            p.setAllowFlight(true);
		            p.sendMessage("§4•§c● §4ZalveVia | §7Du kannst nun §eFliegen§7!");
		            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		          }
		        } else {
		          p.sendMessage("§4•§c● §4ZalveVia | §cBitte benutze §e/fly§c!");
		        }
		      } else {
		        p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		      }
		    } else {
		      System.out.println("Das bitte nur Ingame nutzen!");
		    }
		// False on every path, so Bukkit also sends the usage text, even after a successful
		// toggle.
		return false;
	}
}
