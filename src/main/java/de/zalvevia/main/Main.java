/*
 * Plugin entry point: when the server enables it, it keeps itself and one shared LocationManager
 * in statics, binds every command name to its executor and registers four event listeners with the
 * server's plugin manager. Each executor is created once here, so any state it holds lasts for the
 * whole enable. Every command name must be declared in plugin.yml, because getCommand gives null
 * for a name the plugin does not own and setExecutor would then throw, stopping the rest of the
 * set-up.
 */
package de.zalvevia.main;

import de.zalvevia.coins.Coins;
import de.zalvevia.commands.Broadcast;
import de.zalvevia.commands.Chatclear;
import de.zalvevia.commands.Clearlag;
import de.zalvevia.commands.Commands;
import de.zalvevia.commands.Day;
import de.zalvevia.commands.Enderchest;
import de.zalvevia.commands.Fly;
import de.zalvevia.commands.Gamemode;
import de.zalvevia.commands.Google;
import de.zalvevia.commands.Kick;
import de.zalvevia.commands.Kopf;
import de.zalvevia.commands.Msg;
import de.zalvevia.commands.Night;
import de.zalvevia.commands.Pay;
import de.zalvevia.commands.Permissions;
import de.zalvevia.commands.Setspawn;
import de.zalvevia.commands.TP;
import de.zalvevia.commands.Teamchat;
import de.zalvevia.commands.Tpa;
import de.zalvevia.commands.Tphere;
import de.zalvevia.commands.Warp;
import de.zalvevia.commands.Wartung;
import de.zalvevia.listener.Chat;
import de.zalvevia.listener.Joinlistener;
import de.zalvevia.listener.Motd;
import de.zalvevia.manager.LocationManager;
import de.zalvevia.manager.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Null until onEnable runs; getPlugin hands it out.
	 */
	private static Main plugin;
	/**
	 * Replaced on every enable; ServerTest reaches it through this field to set the spawn right
	 * after loading.
	 */
	public static LocationManager lm;

	@Override
	public void onEnable() {
		// Both statics are filled before any executor or listener is built, so code run from below
		// can already read them.
		plugin = this;
		lm = new LocationManager();

		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("chatclear").setExecutor(new Chatclear());
		getCommand("clearlag").setExecutor(new Clearlag());
		getCommand("coins").setExecutor(new Coins());
		getCommand("commands").setExecutor(new Commands());
		getCommand("day").setExecutor(new Day());
		getCommand("enderchest").setExecutor(new Enderchest());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("google").setExecutor(new Google());
		getCommand("kick").setExecutor(new Kick());
		getCommand("kopf").setExecutor(new Kopf());
		getCommand("msg").setExecutor(new Msg());
		getCommand("night").setExecutor(new Night());
		getCommand("pay").setExecutor(new Pay());
		getCommand("permissions").setExecutor(new Permissions());
		getCommand("setspawn").setExecutor(new Setspawn());
		getCommand("teamchat").setExecutor(new Teamchat());
		getCommand("tp").setExecutor(new TP());
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tphere").setExecutor(new Tphere());
		getCommand("wartung").setExecutor(new Wartung());
		// One Warp executor serves all three; it tells them apart by cmd.getName().
		Warp warp = new Warp();
		getCommand("warp").setExecutor(warp);
		getCommand("setwarp").setExecutor(warp);
		getCommand("delwarp").setExecutor(warp);

		// CommandsTest expects the listeners in exactly this order; ScoreboardManager here is the
		// plugin's own class, not Bukkit's.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Chat(), this);
		pm.registerEvents(new Joinlistener(), this);
		pm.registerEvents(new Motd(), this);
		pm.registerEvents(new ScoreboardManager(), this);
	}

	public static Main getPlugin() {
		return plugin;
	}
}
