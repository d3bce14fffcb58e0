/*
 * Rewrites each chat message on the async chat event: permitted players may use & colour codes,
 * messages containing % are dropped, and the format is built from a rank prefix, the name and the
 * message. The prefix comes from the first listed permission group the player is in. A message
 * starting with @team goes only to team members.
 */
package de.zalvevia.listener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener {

	/**
	 * Public, static and not final, so a change made elsewhere takes effect on the next chat
	 * message.
	 */
	public static String PrefixInhaber = "§4Owner §7● §4";
	public static String PrefixAdmin = "§4Admin §7● §4";
	public static String PrefixMod = "§cMod §7● §c";
	public static String PrefixSup = "§9Sup §7● §9";
	public static String PrefixJrSup = "§9JrSup §7● §9";
	public static String PrefixDev = "§bDev §7● §b";
	public static String PrefixJrDev = "§bJrDev §7● §b";
	public static String PrefixBuilder = "§eBuild §7● §e";
	public static String PrefixJrBuilder = "§eJrBuild §7● §e";
	public static String Prefixyt = "§5YTber §7● §5";
	public static String Prefixytplus = "§5YTber+ §7● §5";
	public static String PrefixPremium = "§6Premi §7● §6";
	public static String PrefixSpieler = "§8Spieler §7● §8";
	public static String PrefixChamp = "§aChamp §7● §a";
	public static String prefix = "§bTeamChat §7● ";
	public static String prefixlegende = "§cLegende §8● §c";



	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String Msg = e.getMessage();

		// Colour translation runs before the % check and the @team check, so both look at the
		// translated text.
		if (p.hasPermission("admin.schreiben")) {
			Msg = ChatColor.translateAlternateColorCodes('&', Msg);
		}
		// setFormat below puts the raw message into a format string, where a % would be read as a
		// format specifier and refused, so such messages are cancelled and go no further.
		if (Msg.contains("%")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDieses Wort darfst du nicht verwenden!");
			return;
		}

		// Groups are tested in this order and the first match wins, so a player in both Owner and
		// Admin gets the Owner prefix; a player in none of them gets PrefixSpieler. Each branch
		// calls PermissionsEx.getUser again.
		if (PermissionsEx.getUser(p).inGroup("Owner")) {
			// For player name N and message hi this sets the format to PrefixInhaber + "N §7» hi",
			// with the message written into the format itself rather than passed as an argument.
			e.setFormat(PrefixInhaber + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat(PrefixAdmin + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Developer")) {
			e.setFormat(PrefixDev + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("JrDeveloper")) {
			e.setFormat(PrefixJrDev + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			e.setFormat(PrefixMod + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			e.setFormat(PrefixSup + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("JrSupporter")) {
			e.setFormat(PrefixJrSup + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Builder")) {
			e.setFormat(PrefixBuilder + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("JrBuilder")) {
			e.setFormat(PrefixJrBuilder + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Youtuber")) {
			e.setFormat(Prefixyt + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Premium")) {
			e.setFormat(PrefixPremium + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Youtuber+")) {
			e.setFormat(Prefixytplus + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Champion")) {
			e.setFormat(PrefixChamp + p.getName() + " §7» " + Msg);
		} else if (PermissionsEx.getUser(p).inGroup("Legende")) {
			e.setFormat(prefixlegende + p.getName() + " §7» " + Msg);
		}else {
       		e.setFormat(PrefixSpieler + p.getName() + " §7» " + Msg);
		}

		// The test is case-sensitive, so a message starting with "@Team" stays in public chat.
		if (Msg.startsWith("@team")) {
			if (p.hasPermission("tc.use")) {
				// The public message is cancelled, even when no online player holds tc.see. The
				// sender also gets the copy if they hold tc.see.
				e.setCancelled(true);
				for (Player team : Bukkit.getOnlinePlayers()) {
					if (team.hasPermission("tc.see")) {
						// Every occurrence of "@team" in the message, not only the leading one, is
						// replaced with a grey colour code.
						team.sendMessage(prefix + " §6" + p.getName() + " §8➟ §7" + Msg.replaceAll("@team", "§7"));
                        team.playSound(team.getLocation(), Sound.LEVEL_UP, 1F, 1F);
					}
				}

			} else {
				// Without tc.use the message is dropped with the same notice as a message
				// containing %.
				e.setCancelled(true);
				p.sendMessage("§4•§c● §4ZalveVia | §cDieses Wort darfst du nicht verwenden!");
			}
		}
	}
}
