/*
 * Checks what the plug-in's listeners do on their own: the server-list entry, chat formatting and
 * filtering, rank display in chat, sidebar and tab list, first and later joins, the scoreboard
 * refresh and the blocked commands. Like CommandsTest it feeds lines to a fresh test server and
 * compares the exact text each player receives.
 */
package de.zalvevia;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zalvevia.coins.Coins;
import de.zalvevia.methods.Var;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListenerTest extends ServerTest {

	@Test
	void wartungShowsInTheServerList() {
		run("join Steve - team.wartung", "Steve: /wartung");
		assertEquals(asList("motd: §4•§c● §4TestIP §bZalvevia §f- §7we §cwork §7you §aplay! §f- §c1§4.§c8§4.§cX \n"
				+ "§cWir füren derzeit §4Wartungen des Systems §cdurch§7! ", "max players: 0"), run("ping"));
		run("Steve: /wartung");
		// A second /wartung turns maintenance off, and the list shows the server's own limit
		// again, 2019 in this test server.
		assertEquals("max players: 2019", run("ping").get(1));
	}

	@Test
	void chatShowsTheRankPrefixAndColoursForAdminSchreiben() {
		run("join Steve Owner admin.schreiben", "join Bob");
		// With admin.schreiben the &c becomes §c; Bob, without it, keeps the raw &c and gets the
		// Spieler prefix.
		assertEquals(asList("[Steve] §4Owner §7● §4Steve §7» §cHallo", "[Bob] §4Owner §7● §4Steve §7» §cHallo"), run("Steve: &cHallo"));
		assertEquals("[Steve] §8Spieler §7● §8Bob §7» &cHi", run("Bob: &cHi").get(0));
	}

	@Test
	void chatRefusesPercentAndSendsAtTeamOnlyWithTcUse() {
		run("join Steve - tc.use tc.see", "join Bob");
		// Bob's line containing % is refused outright.
		assertEquals(singletonList("[Bob] " + P + "§cDieses Wort darfst du nicht verwenden!"), run("Bob: 100%"));
		// Without tc.use, @team is refused with the same message.
		assertEquals(singletonList("[Bob] " + P + "§cDieses Wort darfst du nicht verwenden!"), run("Bob: @team hallo"));
		// With tc.use the message goes to tc.see holders, Steve himself here, with a sound.
		assertEquals(asList("[Steve] §bTeamChat §7●  §6Steve §8➟ §7§7 hallo", "[Steve] sound: LEVEL_UP"), run("Steve: @team hallo"));
	}

	@Test
	void rankChecksGoInTheirOwnOrderInChatSidebarAndTabList() {
		// Each player holds two ranks, to show which one wins in each place.
		run("join Olaf Admin,Owner", "join Yan Youtuber,Premium");
		assertEquals("[Olaf] §4Owner §7● §4Olaf §7» a", run("Olaf: a").get(0));
		// Chat picks Youtuber over Premium while the sidebar picks Premium, because the checks run
		// in different orders.
		assertEquals("[Olaf] §5YTber §7● §5Yan §7» b", run("Yan: b").get(0));
		// The sidebar and tab list are rebuilt only on the next tick.
		List<String> boards = tick(1);
		assertTrue(boards.containsAll(asList("[Olaf] sidebar 10: §7➥ §4Owner", "[Yan] sidebar 10: §7➥ §6Premium", "[Yan] tab: §4Owner §7● §4Olaf",
				"[Yan] tab: §5YTber §7● §5Yan")));
	}

	@Test
	void firstJoinGetsCoinsWelcomeAndKitLaterJoinsAGreeting() {
		List<String> first = run("join Steve");
		assertTrue(first.containsAll(asList("[Steve] §f§lWILLKOMMEN!§l§aDer Spieler §6Steve §aist zum ersten Mal hier!",
				"[Steve] item set: inventory of Steve slot 7 STONE_SPADE:0 x1 \"§3Starter Items\"", "[Steve] game mode: SURVIVAL",
				"[Steve] teleport: world 0.0 64.0 0.0 0.0 0.0")));
		// The starter kit fills eight slots.
		assertEquals(8, first.stream().filter(l -> l.startsWith("[Steve] item set:")).count());
		assertEquals(1000, Coins.getCoins("Steve"));
		// The default join, death and quit messages are suppressed.
		assertTrue(run("join Bob", "die Bob", "quit Bob").stream().noneMatch(l -> l.matches(".*(joined the game|died|left the game)")));
		List<String> later = run("quit Steve", "join Steve");
		assertTrue(later.containsAll(asList("[Steve] §f§lWILLKOMMEN! §6Steve§a!", "[Steve] game mode: SURVIVAL")));
		// A returning player gets no kit, and the balance is not reset.
		assertFalse(later.stream().anyMatch(l -> l.contains("item set")));
		assertEquals(1000, Coins.getCoins("Steve"));
	}

	@Test
	void scoreboardIsRebuiltOnJoinAndQuit() {
		run("join Steve Owner");
		assertTrue(tick(1).containsAll(asList("[Steve] sidebar: §c•§4● §cTestIP§7", "[Steve] sidebar 10: §7➥ §4Owner",
				"[Steve] sidebar 7: §7➥§e1000§a§l€", "[Steve] sidebar 4: §7➥ §e1§7/§620", "[Steve] tab: §4Owner §7● §4Steve",
				"[Steve] tab header: §c•§4● §cTestIP ZalveVia Server §c●§4•", "[Steve] tab footer: §7TeamSpeak³ §8» §eTestIP §8 \n §7Forum §8» §eTestIP")));
		run("join Bob");
		// Bob's join raises the online count from 1/20 to 2/20 on the next tick, and his quit
		// lowers it back.
		assertTrue(tick(1).containsAll(asList("[Steve] sidebar 4: §7➥ §e2§7/§620", "[Steve] tab: §8Spieler §7● §8Bob")));
		run("quit Bob");
		assertTrue(tick(1).contains("[Steve] sidebar 4: §7➥ §e1§7/§620"));
	}

	@Test
	void blockedCommandsAndHilfe() {
		run("join Steve");
		assertEquals(singletonList("[Steve] " + P + "§cAlle System wurden von §bPixelKoch §7gecodet!"), run("Steve: /pl"));
		// /ver, /help and /tell are answered with the no-permission message.
		assertEquals(asList("[Steve] " + Var.noperms, "[Steve] " + Var.noperms, "[Steve] " + Var.noperms), run("Steve: /ver", "Steve: /help", "Steve: /tell Bob hi"));
		List<String> hilfe = run("Steve: /hilfe");
		// /hilfe prints 13 lines, and the second is its first command entry.
		assertEquals(13, hilfe.size());
		assertEquals("[Steve] §b/coins: Schaue wie viele Coins du hast!", hilfe.get(1));
	}
}
