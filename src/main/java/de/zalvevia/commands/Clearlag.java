/*
 * Runs a countdown that ends by removing dropped items, animals and monsters from the world named
 * "world". start replaces any running countdown with one repeating task. The task ticks once a
 * second and broadcasts the remaining seconds. At zero it removes the entities, cancels itself and
 * resets the shared counter.
 */
package de.zalvevia.commands;

import de.zalvevia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;

public class Clearlag implements CommandExecutor{
    /**
     * cd holds the scheduler task id so the task can cancel itself, and a new /clearlag cancels a
     * countdown still running. time is the shared countdown in seconds.
     */
    public static int cd;
    public static int time = 10;
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only the label clearlag used by a player acts; any other label or a console sender gets
        // true and no reply.
        if (label.equalsIgnoreCase("clearlag")
    	    && (sender instanceof Player))
    	  {
    	    Player p = (Player)sender;
    	    if (p.hasPermission("admin.clearlag")) {
    	      start(p);
    	    } else {
    	      p.sendMessage("§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!");
    	    }
    	  }
		return true;
    }
    public void start(Player p)
    {
      // Cancelling first keeps a single countdown alive. time is not reset here, so a restart
      // resumes from the remaining count.
      Bukkit.getScheduler().cancelTask(cd);
      // The 20L delay and period are ticks, one second each at the normal twenty ticks per second.
      cd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable()
      {
        public void run()
        {
          // Traced from 10: ten runs count down and announce 9 through 0, and the eleventh run
          // clears, about eleven seconds after start.
          if (Clearlag.time <= 0)
          {
            for (Entity ent : Bukkit.getWorld("world").getEntities()) {
              // Players are none of these types, so they stay.
              if (ent instanceof Item || ent instanceof Animals || ent instanceof Monster) {
                ent.remove();
              }
            }
            Bukkit.broadcastMessage("§4•§c● §4ZalveVia | §cAlle Entitys wurden gelöscht!");
            Bukkit.getScheduler().cancelTask(Clearlag.cd);
            // Reset so the next /clearlag counts from ten again.
            Clearlag.time = 10;
          }
          else
          {
            Clearlag.time -= 1;
            Bukkit.broadcastMessage("§4•§c● §4ZalveVia | §cIn §e" + Clearlag.time + " §cSekunden werden alle Entitys gelöscht!");
          }
        }
      }, 20L, 20L);
    }
 
      
}
