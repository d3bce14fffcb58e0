/*
 * Sets the server-list text and the shown player limit from Wartung.wartung, so toggling
 * maintenance changes what the next ping shows.
 */
package de.zalvevia.listener;

import de.zalvevia.commands.Wartung;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener {
	
	@EventHandler
	public void onMotd(ServerListPingEvent e) {
		if(Wartung.wartung == false) {
			e.setMotd("§4•§c● §4TestIP §bZalvevia §f- §7we §cwork §7you §aplay! §f- §c1§4.§c8§4.§cX \n"
					+ "§a§lNEWS§7: §c§lNEUES SYSTEM§7! + §aBewerbungphase §a§lOffen§7!");
			// Changes only the limit this ping reports; the maintenance branch reports 0 the same
			// way.
			e.setMaxPlayers(2019);
		}else {
			e.setMotd("§4•§c● §4TestIP §bZalvevia §f- §7we §cwork §7you §aplay! §f- §c1§4.§c8§4.§cX \n"
					+ "§cWir füren derzeit §4Wartungen des Systems §cdurch§7! ");
			e.setMaxPlayers(0);
		}
	}

}
