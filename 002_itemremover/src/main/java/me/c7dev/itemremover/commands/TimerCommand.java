/*
 * Handles the lagtimer command, which the constructor binds. A sender with permission gets the
 * time left before the next clear, split into minutes and seconds, with mobs named when clear_mobs
 * is on.
 */
package me.c7dev.itemremover.commands;

import me.c7dev.itemremover.Main;
import me.c7dev.itemremover.Manager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TimerCommand implements CommandExecutor {

	Main plugin;
	
	public TimerCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("lagtimer").setExecutor(this);
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		int secondsraw = Manager.maxinterval - Manager.timer;
		// For 135 seconds left, 135 % 60 is 15, so minutes is 2 and seconds is 15.
		int minutes = (secondsraw - (secondsraw % 60)) / 60;
		int seconds = secondsraw - minutes * 60;
		String cm = "";
		if (!s.hasPermission("itemremover.seetimer")) {
			s.sendMessage("§4You don't have permission!");
			// Returning false also makes Bukkit send the command's usage text.
			return false;
		}
		if (Main.getPlugin(Main.class).getConfig().getBoolean("clear_mobs")) {
			cm = "and mob ";
		}
		s.sendMessage("§2Time until next item " + cm + "clear: §a§n" + minutes + " minute" + Manager.getPluralString(minutes) + " and " + seconds + " second" + Manager.getPluralString(seconds) + "§2.");
		return true;
	}

}
