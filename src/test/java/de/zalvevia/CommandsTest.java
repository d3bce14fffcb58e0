/*
 * Drives each plug-in command through the test server and checks the exact lines players receive,
 * plus the balances, world entities and files the commands change. Each test starts from the fresh
 * server ServerTest builds, so balances, warps and the spawn start empty. In a join line the word
 * after the name is the rank slot, "-" for none, and the rest are permission nodes. Lines are
 * compared with their colour codes, so changing any message text breaks these tests.
 */
package de.zalvevia;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zalvevia.coins.Coins;
import de.zalvevia.manager.LocationManager;
import de.zalvevia.methods.Var;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void loadRegistersEveryCommandAndListener() {
		TreeMap<String, String> executors = new TreeMap<>();
		// A TreeMap sorts the names, so the expected string does not depend on registration order;
		// aliases such as bc and ec show up as entries of their own with the same executor class.
		server.commands.forEach((name, c) -> executors.put(name, c.getExecutor() == null ? null : c.getExecutor().getClass().getSimpleName()));
		assertEquals("{bc=Broadcast, broadcast=Broadcast, cc=Chatclear, chatclear=Chatclear, clearlag=Clearlag, coins=Coins, "
				+ "commands=Commands, day=Day, delwarp=Warp, ec=Enderchest, enderchest=Enderchest, fly=Fly, gm=Gamemode, google=Google, "
				+ "kick=Kick, kopf=Kopf, msg=Msg, night=Night, pay=Pay, permissions=Permissions, setspawn=Setspawn, setwarp=Warp, "
				+ "tc=Teamchat, teamchat=Teamchat, tp=TP, tpa=Tpa, tphere=Tphere, warp=Warp, wartung=Wartung}", executors.toString());
		// Listeners, unlike commands, are compared in the order Main registers them.
		assertEquals("[Chat, Joinlistener, Motd, ScoreboardManager]",
				server.pluginManager.listeners.stream().map(l -> l.getClass().getSimpleName()).collect(Collectors.toList()).toString());
	}

	@Test
	void coinsShowsOwnAndAnotherBalance() {
		// Bob joins and leaves so he has an account while offline; both joined with 1000.
		run("join Bob", "quit Bob", "join Steve");
		assertEquals(asList("[Steve] " + P + "§aDeine Coins: §61000", "[Steve] " + P + "§aCoins von §6 Bob §a:§e 1000"),
				run("Steve: /coins", "Steve: /coins Bob"));
		// /coins from the console prints nothing.
		assertTrue(run("console: /coins").isEmpty());
	}

	@Test
	void staffEditCoinsButRemoveNoMoreThanTheBalance() {
		// Bob never joined, yet adding 50 leaves him at exactly 50, so an unknown name starts at
		// 0.
		run("join Steve - cookies.add cookies.remove cookies.set", "Steve: /coins add Bob 50");
		assertEquals(50, Coins.getCoins("Bob"));
		// 60 is more than Bob's 50, so nothing is removed and Steve is told why.
		assertEquals(singletonList("[Steve] " + P + "§cDer Spieler §6Bob §chat nicht so viele Coins!"), run("Steve: /coins remove Bob 60"));
		run("Steve: /coins remove Bob 50");
		assertEquals(0, Coins.getCoins("Bob"));
		run("Steve: /coins set Bob 7");
		assertEquals(7, Coins.getCoins("Bob"));
		// Two arguments after /coins are too few for add, so the usage is shown.
		assertEquals(singletonList("[Steve] " + P + "§cVerwende: /coins add/remove/set (name) (amount)!"), run("Steve: /coins add Bob"));
	}

	@Test
	void payMovesCoinsUnlessShort() {
		run("join Steve", "join Bob");
		// Both start at 1000: 1000 - 300 = 700 for Steve and 1000 + 300 = 1300 for Bob.
		assertTrue(run("Steve: /pay Bob 300").contains("[Bob] " + P + "§aDu hast §e300 §aCookies von §6Steve §abekommen!"));
		assertEquals(700, Coins.getCoins("Steve"));
		assertEquals(1300, Coins.getCoins("Bob"));
		// 701 is one more than Steve's 700, so the payment is refused and neither balance moves.
		assertEquals(singletonList("[Steve] " + P + "§cDu hast nicht genügend Cookies!"), run("Steve: /pay Bob 701"));
		assertEquals(1300, Coins.getCoins("Bob"));
	}

	@Test
	void broadcastReachesEveryone() {
		run("join Steve - admin.bc", "join Bob");
		// The &c becomes §c and the text is framed by spaces.
		assertTrue(run("Steve: /bc &cHallo alle").contains("[Bob] " + P + " §c§lRundruf§7 ● §cHallo alle "));
	}

	@Test
	void chatclearSendsFiftyBlankLines() {
		run("join Steve - admin.cc", "join Bob");
		List<String> out = run("Steve: /cc");
		// Fifty lines of a single space each, then the notice as the very last line.
		assertEquals(50, Collections.frequency(out, "[Bob]  "));
		assertEquals("[Bob] " + P + "§aDer Chat wurde gecleart!", out.get(out.size() - 1));
	}

	@Test
	void clearlagCountsDownThenRemovesItemsAnimalsAndMonstersAndStartsAgainAtTen() {
		// Three entities plus Steve make four in the world until the countdown ends.
		run("join Steve - admin.clearlag", "entity item", "entity animal", "entity monster", "Steve: /clearlag");
		// Twenty ticks make one second, so the counter has gone from 10 to 9.
		assertTrue(tick(20).contains("[Steve] " + P + "§cIn §e9 §cSekunden werden alle Entitys gelöscht!"));
		tick(199);
		// After 219 ticks nothing has been removed yet.
		assertEquals(4, server.world.getEntities().size());
		// Tick 220 clears the world, but the player is kept.
		assertTrue(tick(1).contains("[Steve] " + P + "§cAlle Entitys wurden gelöscht!"));
		assertEquals(singletonList(server.players.get("Steve")), server.world.getEntities());
		// A finished run starts over from 10, so the next first message again says 9.
		run("Steve: /clearlag");
		assertEquals(singletonList("[Steve] " + P + "§cIn §e9 §cSekunden werden alle Entitys gelöscht!"), tick(20));
		// A second /clearlag during a countdown neither restarts it nor starts another: one line,
		// and it says 8.
		run("Steve: /clearlag");
		assertEquals(singletonList("[Steve] " + P + "§cIn §e8 §cSekunden werden alle Entitys gelöscht!"), tick(20));
	}

	@Test
	void commandsShowsTheStaffPartOnlyWithTeamInfo() {
		run("join Steve", "join Ted - team.info");
		List<String> out = run("Steve: /commands");
		assertTrue(out.contains("[Steve] §6/coins: Zeige die Anzahl deiner Coins!"));
		// Without team.info the staff lines are left out.
		assertFalse(out.contains("[Steve] §b/kick: Kicke einen Spieler!"));
		assertTrue(run("Ted: /commands").contains("[Ted] §b/kick: Kicke einen Spieler!"));
	}

	@Test
	void dayAndNightSetTheWorldTime() {
		run("join Steve - admin.day admin.night");
		// The world time lines are printed by the test server's World.setTime.
		assertEquals(asList("world: time 1000", "[Steve] " + P + "§aEs ist nun §eTag§a!"), run("Steve: /day"));
		assertEquals(asList("world: time 18000", "[Steve] " + P + "§aEs ist nun §eNacht§a!"), run("Steve: /night"));
	}

	@Test
	void enderchestOpensOwnOrAnothers() {
		run("join Steve - admin.enderchest admin.enderchest.see", "join Bob");
		assertEquals(singletonList("[Steve] inventory opened: ender chest of Steve []"), run("Steve: /ec"));
		assertEquals(asList("[Steve] inventory opened: ender chest of Bob []", "[Steve] " + P + "§a Du schaust nun in die Enderchest von §6Bob§a."),
				run("Steve: /enderchest Bob"));
	}

	@Test
	void flyToggles() {
		run("join Steve - admin.fly");
		// The first /fly allows flight, confirms and plays a sound; the second takes flight away.
		assertEquals(asList("[Steve] flight allowed: true", "[Steve] " + P + "§7Du kannst nun §eFliegen§7!", "[Steve] sound: LEVEL_UP"), run("Steve: /fly"));
		assertEquals("[Steve] flight allowed: false", run("Steve: /fly").get(0));
	}

	@Test
	void gamemodeForSelfOrAnother() {
		run("join Steve - admin.gm", "join Bob");
		// The number picks the mode: 1 gives CREATIVE and 3 gives SPECTATOR.
		assertEquals(asList("[Steve] game mode: CREATIVE", "[Steve] " + P + "§aDu bist nun im §6CREATIVE"), run("Steve: /gm 1"));
		assertTrue(run("Steve: /gm 3 Bob").containsAll(asList("[Bob] game mode: SPECTATOR",
				"[Steve] " + P + "§aDu hast den Spieler §6Bob §aim Gameode §6SPECTATOR§a gesetzt!")));
		assertTrue(run("console: /gm 1").isEmpty());
	}

	@Test
	void googleGivesASearchLink() {
		run("join Steve");
		// Each word is followed by a plus, so "red apple" becomes q=red+apple+ with a trailing
		// plus.
		assertEquals(singletonList("[Steve] " + P + "§c§ohttps://www.google.com/search?q=red+apple+"), run("Steve: /google red apple"));
		assertTrue(run("console: /google red apple").isEmpty());
	}

	@Test
	void kickRemovesThePlayerWithTheReason() {
		run("join Steve - admin.kick", "join Bob");
		assertTrue(run("Steve: /kick Bob Spam").contains("[Bob] kicked: " + P + "§cDu wurdest vom Server gekickt. \nGrund: §eSpam"));
		// The kick also takes Bob off the server's player list.
		assertFalse(server.players.containsKey("Bob"));
	}

	@Test
	void kopfGivesThePlayersHead() {
		run("join Steve - admin.kopf");
		// A SKULL_ITEM with data 3, named and owned by the given name, which need not be online.
		assertEquals(singletonList("[Steve] item given: SKULL_ITEM:3 x1 \"Bob\" of Bob"), run("Steve: /kopf Bob"));
	}

	@Test
	void msgReachesThePlayerWithASound() {
		run("join Steve", "join Bob");
		// Each word after the name is added with a leading space, hence the double space; only the
		// receiver hears the sound.
		assertEquals(asList("[Steve] " + P + "§8[§cDu > Bob §8]§7  hi there", "[Bob] " + P + "§8[§cSteve> Mir§8]§7  hi there", "[Bob] sound: LEVEL_UP"),
				run("Steve: /msg Bob hi there"));
	}

	@Test
	void permissionsNamesTheNodesTheCommandsCheck() {
		run("join Steve - permissions.see");
		assertTrue(run("Steve: /permissions").containsAll(asList("[Steve] §dWarp : §ewarp.use/admin.setwarp/admin.delwarp", "[Steve] §dWartung : §eteam.wartung")));
	}

	@Test
	void setspawnIsWhereEveryJoinLands() {
		run("join Steve - admin.setspawn");
		move("Steve", 3, 65, 4);
		assertEquals(singletonList("[Steve] " + P + "§aDu hast den Spawn gesetzt!"), run("Steve: /setspawn"));
		// The spawn is written to LocationManager's file under Spawn, so it outlives the command.
		assertEquals(3, YamlConfiguration.loadConfiguration(LocationManager.spawn).getDouble("Spawn.x"));
		// A later join lands on that spawn, not on the one ServerTest set.
		assertTrue(run("join Bob").contains("[Bob] teleport: world 3.0 65.0 4.0 0.0 0.0"));
	}

	@Test
	void tpGoesToAPlayerAndTphereBringsOne() {
		run("join Steve - admin.tp admin.tphere", "join Bob");
		move("Bob", 7, 64, 7);
		// /tp moves Steve to where Bob stands; /tphere moves Bob to Steve.
		assertEquals("[Steve] teleport: world 7.0 64.0 7.0 0.0 0.0", run("Steve: /tp Bob").get(0));
		move("Steve", 1, 64, 1);
		assertEquals("[Bob] teleport: world 1.0 64.0 1.0 0.0 0.0", run("Steve: /tphere Bob").get(0));
	}

	@Test
	void teamchatReachesOnlyTcSee() {
		run("join Steve - tc.use", "join Bob - tc.see", "join Alex");
		// Steve has tc.use but not tc.see, so only Bob, who holds tc.see, receives it; Alex gets
		// nothing.
		assertEquals(singletonList("[Bob] §cTeamChat §8┃ §fSteve §8» §7Hallo Team "), run("Steve: /tc Hallo Team"));
		assertTrue(run("console: /tc Hallo Team").isEmpty());
	}

	@Test
	void tpaAcceptTeleportsAfterThreeSecondsAndEachAnswerUsesUpOneRequest() {
		// Bob sends two requests, so two answers can follow.
		run("join Steve", "join Bob", "Bob: /tpa Steve", "Bob: /tpa Steve");
		move("Steve", 9, 64, 9);
		tick(1);
		assertTrue(run("Steve: /tpa accept Bob").contains("[Bob] " + P + "§aDu wirst in 3 Sekunden teleportiert!"));
		// Three seconds are 60 ticks: after 59 nothing has happened yet.
		assertTrue(tick(59).isEmpty());
		assertEquals(singletonList("[Bob] teleport: world 9.0 64.0 9.0 0.0 0.0"), tick(1));
		// Deny answers the second request.
		assertTrue(run("Steve: /tpa deny Bob").contains("[Bob] " + P + "§6Steve§chat die TPA-Anfrage abgelehnt!"));
		// Both requests are used up, so another accept finds none.
		assertEquals(singletonList("[Steve] " + P + "§cDer Spieler §6Bob §chat dir keine TPA-Anfrage gesendet!"), run("Steve: /tpa accept Bob"));
	}

	@Test
	void warpsAreSetUsedAndDeleted() {
		run("join Steve - admin.setwarp warp.use admin.delwarp");
		move("Steve", 2, 70, 2);
		run("Steve: /setwarp Shop");
		move("Steve", 0, 64, 0);
		// The warp brings Steve back to 2, 70, 2 where it was set, though he has since moved.
		assertEquals(asList("[Steve] teleport: world 2.0 70.0 2.0 0.0 0.0", "[Steve] " + P + "§aDu wurdest zum Warp §6Shop §ateleportiert!"),
				run("Steve: /warp Shop"));
		run("Steve: /delwarp Shop");
		// After /delwarp the name is unknown again.
		assertEquals(singletonList("[Steve] " + P + "§cDen Warp §6Shop §cgibt es nicht!"), run("Steve: /warp Shop"));
	}

	@Test
	void refusedPermissionsAnswerAsEachCommandDoes() {
		run("join Steve - admin.enderchest", "join Bob");
		// Steve holds admin.enderchest only, so /fly and /ec with another name are refused with
		// Var.noperms.
		assertEquals(singletonList("[Steve] " + Var.noperms), run("Steve: /fly"));
		assertEquals(singletonList("[Steve] " + Var.noperms), run("Steve: /ec Bob"));
		// /permissions without permissions.see answers with a line of one space.
		assertEquals(singletonList("[Steve]  "), run("Steve: /permissions"));
		// A refused /coins set prints nothing and leaves Bob at the 1000 he joined with.
		assertTrue(run("Steve: /coins set Bob 5").isEmpty());
		assertEquals(1000, Coins.getCoins("Bob"));
	}

	@Test
	void wrongArgumentCountsGetTheUsage() {
		run("join Steve - admin.gm admin.tp admin.tphere");
		assertEquals(singletonList("[Steve] " + P + "§cVerwende: /gm 0; 1; 2; 3!"), run("Steve: /gm"));
		assertEquals(singletonList("[Steve] " + P + "§cVerwende: /tp [Spieler] !"), run("Steve: /tp"));
		assertEquals(singletonList("[Steve] " + P + "§cVerwende: /tphere [Spieler] !"), run("Steve: /tphere"));
		assertEquals(singletonList("[Steve] " + P + "§cSyntax: /pay <Spieler> <amount>!"), run("Steve: /pay Bob"));
		assertEquals(singletonList("[Steve] " + P + "§cSyntax: TPA-Anfrage stellen: /tpa <Spieler>"), run("Steve: /tpa"));
	}

	@Test
	void playersNotOnlineAreReported() {
		run("join Steve - admin.tp admin.enderchest admin.enderchest.see admin.kick");
		// The not-online wording differs between commands, letter case included.
		assertEquals(singletonList("[Steve] " + P + "§cDer Spieler ist nicht online!"), run("Steve: /kick Bob Spam"));
		assertEquals(singletonList("[Steve] " + P + "§cDer Spieler ist nicht online!"), run("Steve: /tp Bob"));
		assertEquals(singletonList("[Steve] " + P + "§cDieser Spieler ist nicht online!"), run("Steve: /ec Bob"));
		assertEquals(singletonList("[Steve] " + P + "§cDEr Spieler §6Bob §cist nicht online!"), run("Steve: /msg Bob hi"));
		assertEquals(singletonList("[Steve] " + P + "§cDer Spieler §6Bob §cist nicht online!"), run("Steve: /tpa Bob"));
	}
}
