/*
 * Builds a per-player sidebar scoreboard and a tab list header and footer, rebuilds them whenever
 * players join or leave, and cancels a set of commands by prefix. Each setScoreboard call creates
 * a fresh board, sorts every online player into one rank team through PermissionsEx group checks,
 * and fills the sidebar for the given player. Join and quit handlers wait one tick, then rebuild
 * the board for everyone online so counts and team prefixes stay current. The tab list goes out as
 * a raw server packet.
 */
package de.zalvevia.manager;

import de.zalvevia.coins.Coins;
import de.zalvevia.main.Main;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardManager implements Listener{

	
	
	/**
	 * Creates a brand-new scoreboard on every call, so nothing from the player's earlier board
	 * carries over; the teams cover all online players, while the sidebar text is specific to p.
	 */
	@SuppressWarnings("deprecation")
	public void setScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = board.registerNewObjective("abc", "abc");
		// Each team name starts with a zero-padded number because the tab list sorts players by
		// team name, so "00100Owner" lists before "00200Admin" and "01700Spieler" comes last; a
		// new rank needs a number that fits this order.
		Team owner = board.registerNewTeam("00100Owner");
		Team admin = board.registerNewTeam("00200Admin");
		Team dev = board.registerNewTeam("00400Dev");
		Team jrdev = board.registerNewTeam("00500JrDev");
		Team mod = board.registerNewTeam("00600Mod");
		Team sup = board.registerNewTeam("00700Sup");
		Team builder = board.registerNewTeam("00800Builder");
		Team jrsup = board.registerNewTeam("00900JrSup");
		Team jrbuilder = board.registerNewTeam("01000JrBuilder");
		Team ytplus = board.registerNewTeam("01100YouTuber+");
		Team yt = board.registerNewTeam("01200Youtuber");
		Team freund = board.registerNewTeam("01300Freund");
		Team champ = board.registerNewTeam("01400Prime");
		Team legende = board.registerNewTeam("01500Legende");
		Team premium = board.registerNewTeam("01600Premium");
		Team spieler = board.registerNewTeam("01700Spieler");
		// Each prefix ends in a colour code so the player name that follows is drawn in the rank
		// colour.
		owner.setPrefix("§4Owner §7● §4"); 
		admin.setPrefix("§4Admin §7● §4");
		dev.setPrefix("§bDev §7● §b");
		jrdev.setPrefix("§bJrDev §7● §b");
		mod.setPrefix("§cMod §7● §c");
		sup.setPrefix("§9Sup §7● §9");
		builder.setPrefix("§eBuild §7● §e");
		jrsup.setPrefix("§9JrSup §7● §9");
		jrbuilder.setPrefix("§eJrBuild §7● §e");
		ytplus.setPrefix("§5YTber+ §7● §5");
		yt.setPrefix("§5YTber §7● §5");
		freund.setPrefix("§aFreund §7● §a");
		champ.setPrefix("§aChamp §7● §a");
		legende.setPrefix("§cLegende §8● §c");
		premium.setPrefix("§6Premi §7● §6");
		spieler.setPrefix("§8Spieler §7● §8");
		// Each online player is added by name to exactly one team: the first group matched in this
		// chain wins, so someone in both Admin and Moderator lands in admin, and anyone matching
		// none falls into spieler.
		Bukkit.getOnlinePlayers().forEach(p1 -> {
			if(PermissionsEx.getUser(p1).inGroup("Owner")) {
				owner.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Admin")) {
				admin.addEntry(p1.getName());
			} else if (PermissionsEx.getUser(p1).inGroup("Developer") ) {
			      dev.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("JrDeveloper")) {
				jrdev.addEntry(p1.getName());
			}else if (PermissionsEx.getUser(p1).inGroup("Moderator") ) {
			      mod.addEntry(p1.getName());
			} else if (PermissionsEx.getUser(p1).inGroup("Supporter") ) {
			      sup.addEntry(p1.getName());
			} else if (PermissionsEx.getUser(p1).inGroup("Builder") ) {
			      builder.addEntry(p1.getName());
			} else if (PermissionsEx.getUser(p1).inGroup("JrSupporter") ) {
			      jrsup.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("JrBuilder") ) {
				jrbuilder.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("YouTuber+") ) {
				ytplus.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Youtuber")) {
				yt.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Freund")) {
				freund.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Champion")) {
				champ.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Legende")) {
				legende.addEntry(p1.getName());
			} else if(PermissionsEx.getUser(p1).inGroup("Premium")) {
				premium.addEntry(p1.getName());
			} else {
				spieler.addEntry(p1.getName());
			}
		});
		// Sidebar lines are sorted by score, highest at the top, so 12 is the upper dashed line
		// and 0 the lower one. Each line is its own score entry and entries must differ, which is
		// why the blank rows use one, two and three spaces and the two dashed rows start with
		// different colour codes.
		o.setDisplayName("§c•§4● §cTestIP§7");	
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.getScore("§6§7§m---------------").setScore(12);
		o.getScore("§4•§c● §4Rang§7:").setScore(11);
	      // The rank line has its own if-chain whose order differs from the team chain above, so a
	      // player in several groups can see a rank here that differs from their team; in both
	      // Moderator and Developer, for example, they join dev but this line shows Mod.
	      if(PermissionsEx.getUser(p).inGroup("Owner")) {
	    	  o.getScore("§7➥ §4Owner").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Admin")) {
	    	  o.getScore("§7➥ §4Admin").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Moderator")) {
	    	  o.getScore("§7➥ §cMod").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Supporter")) {
	    	  o.getScore("§7➥ §9Sup").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Developer")) {
	    	  o.getScore("§7➥ §bDev").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Builder")) {
	    	  o.getScore("§7➥ §eBuilder").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("JrBuilder")) {
	    	  o.getScore("§7➥ §eJrBuilder").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("JrSupporter")) {
	    	  o.getScore("§7➥ §9JrSup").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("JrDeveloper")) {
	    	  o.getScore("§7➥ §bJrDev").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Premium")) {
	    	  o.getScore("§7➥ §6Premium").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Youtuber")) {
	    	  o.getScore("§7➥ §5YouTuber").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("YouTuber+")) {
	    	  o.getScore("§7➥ §5YouTuber+").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Champion")) {
	    	  o.getScore("§7➥ §aChamp").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Legende")) {
	    	  o.getScore("§7➥ §cLegende").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Premium")) {
	    	  o.getScore("§7➥ §6Premium").setScore(10);
	      }else if(PermissionsEx.getUser(p).inGroup("Freund")) {
	    	  o.getScore("§7➥ §aFreund").setScore(10);
	      } else {
	    	  o.getScore("§7➥ Spieler").setScore(10);
	      }
		o.getScore(" ").setScore(9);
		o.getScore("§4•§c● §4Kontostand§7:").setScore(8);
		// Balance and player count are read when the board is built and stay fixed until the next
		// rebuild.
		o.getScore("§7➥§e" + Coins.getCoins(p.getName()) + "§a§l€").setScore(7);
		o.getScore("  ").setScore(6);
		o.getScore("§4•§c● §4Online Spieler§7:").setScore(5);
		o.getScore("§7➥ §e" + Bukkit.getOnlinePlayers().size() + "§7/§6" + Bukkit.getMaxPlayers()).setScore(4);
		o.getScore("   ").setScore(3);
		o.getScore("§4•§c● §4 Teamspeak³§7:").setScore(2);
		o.getScore("§7➥ §eTestIP").setScore(1);
		o.getScore("§7§m---------------").setScore(0);
		p.setScoreboard(board);
	}
	
	/**
	 * The refresh runs one tick later on the plugin's scheduler instead of inside the event.
	 */
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		new BukkitRunnable() {
			
			@Override
			public void run() {
				Player p = e.getPlayer();
				for(Player all : Bukkit.getOnlinePlayers()) {
					// Every online player's board is rebuilt so the online count and the teams
					// include the newcomer for all viewers.
					setScoreboard(all);
					// The tab list header and footer are sent to the joining player p only, not to
					// each player of the loop.
					sendTablist(p, "§c•§4● §cTestIP ZalveVia Server §c●§4•", "§7TeamSpeak³ §8» §eTestIP §8 \n §7Forum §8» §eTestIP");
				}
			}
		}.runTaskLater(Main.getPlugin(), 1L);
		
	}
	/**
	 * While the quit event runs the leaving player is still counted as online, so waiting one tick
	 * keeps them out of the rebuilt teams and the online count.
	 */
	@EventHandler
	public void onQuit(final PlayerQuitEvent e) {
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
					setScoreboard(all);
				}
				
			}
		}.runTaskLater(Main.getPlugin(), 1L);
	}
	
	
	/**
	 * Sends a tab list header and footer to one player: null becomes empty text, '&' colour codes
	 * are turned into section-sign codes, and %PLAYER% is replaced by the player's display name.
	 */
	private void sendTablist(Player p, String header, String footer) {
		if(header == null) header = "";
		if(footer == null) footer = "";
	 
		   header = ChatColor.translateAlternateColorCodes('&', header);
		   footer = ChatColor.translateAlternateColorCodes('&', footer);
	 
		   header = header.replace("%PLAYER%", p.getDisplayName());
		   footer = footer.replace("%PLAYER%", p.getDisplayName());
	 
		   // Casting to CraftPlayer and reading playerConnection ties this method to the v1_8_R3
		   // server internals named in the imports.
		   PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;
		   // Each text is wrapped as a minimal JSON chat component and parsed by ChatSerializer
		   // into the form the packet carries.
		   IChatBaseComponent tabheader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
		   IChatBaseComponent tabfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");
		   PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabheader);
	 
		   // the footer has no constructor parameter, so it is set through the field "b"
		   try {
		    Field f = packet.getClass().getDeclaredField("b");
		    f.setAccessible(true);
		    f.set(packet, tabfooter);
		   } catch(Exception e) {
		    e.printStackTrace();
		   } finally {
		    // Sending in finally means the packet still goes out if the reflection fails, in which
		    // case only the header is set.
		    con.sendPacket(packet);
		   }
		}
	
	/**
	 * Runs before the command is executed; cancelling the event stops the command and the player
	 * gets a message instead. Matching is by case-sensitive prefix of the whole message and the
	 * first matching branch wins, so "/me" also catches any command starting with those letters,
	 * such as "/menu".
	 */
	@EventHandler
	public void onCommandPreprocess(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if(e.getMessage().startsWith("/tell")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/me")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/bukkit")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/minecraft")) {
			e.setCancelled(true);
			// These branches reply with a credit line rather than the no-permission text.
			p.sendMessage("§4•§c● §4ZalveVia | §cAlle System wurden von §bPixelKoch §7gecodet!");
		}else if(e.getMessage().startsWith("/pl")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cAlle System wurden von §bPixelKoch §7gecodet!");
		}else if(e.getMessage().startsWith("/plugin")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cAlle System wurden von §bPixelKoch §7gecodet!");
		}else if(e.getMessage().startsWith("/ZalveVia")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/bukkit")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/spigot")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/ver")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/version")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/?")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/gg")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/griefergames")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/help")) {
			e.setCancelled(true);
			p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
		}else if(e.getMessage().startsWith("/hilfe")) {
			// The help command is cancelled as well and answered with a fixed list of commands and
			// a notice, not passed on.
			e.setCancelled(true);
			p.sendMessage("§7§m§l------------------------------------------------------------------");
			p.sendMessage("§b/coins: Schaue wie viele Coins du hast!");
			p.sendMessage("§b/Pay: Pay einem spieler ein bestimmten Betrag!");
			p.sendMessage("§b/ec: Öffnest du deine Enderchest!");
			p.sendMessage("§b/Google: probiere es doch mal aus ;)!");
			p.sendMessage("§b/Msg: Sende Spielern eine Privarte nachricht!");
			p.sendMessage("§b/Tpa /Tpaccept /Tpdeny: Erklärt sich von selbst ;)!");
			p.sendMessage("§b/Warp: Teleportiere dich zu eins unserer Warps!");
			p.sendMessage("§b/kopf: Bekomme den Kopf eines Spielers!");
			p.sendMessage(" §7");
			p.sendMessage("§c§lACHTUNG WIR SIND DERZEIT IN DER §a§lBETA §c§lPHASE ES KANN ZU BUGS");
			p.sendMessage("§c§lFEHLERN ODER ANDEREN SACHEN KOMMEN BITTE MELDET SIE IM SUPPORT DANKE! §4❤");
			p.sendMessage("§7§m§l-------------------------------------------------------------------");
		}
		
	}
}
