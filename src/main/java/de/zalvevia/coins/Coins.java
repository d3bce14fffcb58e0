/*
 * Serves the /coins command and keeps player balances as ints in one YAML file. onCommand picks a
 * branch by argument count: none shows the sender's own balance, and one shows another name's
 * balance. Three arguments with a numeric amount run add, remove or set after a permission check.
 * Each helper loads the file and reads or changes the int under the name's key; writers save
 * straight back. A failed save is only printed as a stack trace, and the command still sends its
 * message.
 */
package de.zalvevia.coins;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /coins. Balances live in plugins/Zalvevia/cookies.yml under the key "<name>.cookies".
 * Every method reloads the file from disk, so there is no cache and a change made through one
 * method is seen by the next call.
 */
public class Coins implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders get only a log line, since every branch needs a Player to reply to.
		if (!(sender instanceof Player)) {
			System.out.println("Das bitte nur Ingame nutzen!");
			return true;
		}
		Player p = (Player) sender;
		// Two arguments, more than three, or three whose amount fails the pattern all end at the
		// usage text.
		if (args.length == 0) {
			p.sendMessage("§4•§c● §4ZalveVia | §aDeine Coins: §6" + getCookies(p.getName()));
		} else if (args.length == 1) {
			String target = args[0];
			// The typed name is used as the key as given, so "Steve" and "steve" are separate
			// entries and an unknown name shows 0.
			p.sendMessage("§4•§c● §4ZalveVia | §aCoins von §6 " + target + " §a:§e " + getCoins(target));
		} else if (args.length == 3 && args[2].matches("-?\\d{1,9}")) {
			// If the sender lacks the matching permission or the first word is not add, remove or
			// set, no inner branch runs and no reply is sent.
			if (args[0].equalsIgnoreCase("add") && p.hasPermission("cookies.add")) {
				String target = args[1];
				// The branch condition lets only a decimal int of up to nine digits through, so
				// Integer.valueOf parses it; any other amount gets the usage text below.
				Integer amount = Integer.valueOf(args[2]);
				addCookies(target, amount);
				p.sendMessage("§4•§c● §4ZalveVia | §aDu hast dem Spieler §6" + target + " " + amount + " §aCoins hinzugefügt!");
			} else if (args[0].equalsIgnoreCase("remove") && p.hasPermission("cookies.remove")) {
				String target = args[1];
				Integer amount = Integer.valueOf(args[2]);
				// With a stored balance of 5, removing 5 leaves 0, while removing 6 is refused and
				// nothing is written.
				if (amount > Coins.getCoins(target)) {
					p.sendMessage("§4•§c● §4ZalveVia | §cDer Spieler §6" + target + " §chat nicht so viele Coins!");
				} else {
					removeCookies(target, amount);
					p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dem Spieler §6" + target + "  " + amount + " §cCoins abgezogen!");
				}
			} else if (args[0].equalsIgnoreCase("set") && p.hasPermission("cookies.set")) {
				String target = args[1];
				Integer amount = Integer.valueOf(args[2]);
				// Overwrites whatever is stored and creates the entry if the name has none.
				setCookies(target, amount);
				p.sendMessage("§4•§c● §4ZalveVia | §eDu hast den Spieler §6" + target + " §eseine Coins auf §6" + amount + " §egesetzt!");
			}
		} else {
			p.sendMessage("§4•§c● §4ZalveVia | §cVerwende: /coins add/remove/set (name) (amount)!");
		}
		return true;
	}

			public Integer getCookies(String name) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// getInt yields 0 for an absent key, so names never written read as a zero
				// balance.
				int cookies = cfg.getInt(name + ".cookies");

				return cookies;
			}

			public void addCookies(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				// Read, change and save happen within one load, e.g. a balance of 10 plus 5 stores
				// 15. The next call sees it because it reloads the saved file.
				int cookies = cfg.getInt(name + ".cookies");
				cookies += amount;

				cfg.set(name + ".cookies", cookies);
				try {
					cfg.save(file);
				} catch (IOException e) {
					// The error is printed and swallowed, so the caller cannot tell the change was
					// lost.
					e.printStackTrace();
				}

			}

			public void removeCookies(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				int cookies = cfg.getInt(name + ".cookies");
				// No floor here: subtracting 7 from 5 stores -2. The remove command checks the
				// balance before calling this.
				cookies -= amount;

				cfg.set(name + ".cookies", cookies);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				} 
			}

			public void setCookies(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				cfg.set(name + ".cookies", amount);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			/**
			 * True when the stored balance is at least amount: 10 against 10 gives true, and 9
			 * against 10 gives false. A missing name counts as 0.
			 */
			public boolean hasEnoughtCookies(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				int cookies = cfg.getInt(name + ".cookies");
				if(cookies >= amount) {
					return true;
				} else {
					return false;
				}
			}

			/**
			 * Static twin of getCookies that needs no instance. onCommand uses it for the
			 * one-argument lookup and for the remove check.
			 */
			public static int getCoins(String name) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				int cookies = cfg.getInt(name + ".cookies");

				return cookies;
			}


			/**
			 * Returns the new balance, e.g. 3 plus 4 gives 7, even when the save failed.
			 */
			public static int addCoins(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				int cookies = cfg.getInt(name + ".cookies");
				cookies += amount;

				cfg.set(name + ".cookies", cookies);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				return cookies;

			}

			/**
			 * Like removeCookies, but it returns the resulting balance, which can be negative.
			 */
			public static int removeCoins(String name, int amount) {
				File file = new File("plugins//Zalvevia//cookies.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				int cookies = cfg.getInt(name + ".cookies");
				cookies -= amount;

				cfg.set(name + ".cookies", cookies);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				} 
				return cookies;
			}
			
}
