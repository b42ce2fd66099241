/*
 * Startup hook that writes the default config if absent, registers the lagtimer command, then
 * starts the clearing timer.
 */
package me.c7dev.itemremover;

import me.c7dev.itemremover.commands.TimerCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private final String author = "Created by SampleAuthor (Owner of SampleServer server, not currently public). Recommended version is 1.12. All rights reserved.";
	
	public void onEnable() {
		saveDefaultConfig();
		new TimerCommand(this);
		// Must follow saveDefaultConfig, since the first use of Manager loads the class and reads
		// timer_interval_seconds into its static field.
		Manager.startTimer();
		Bukkit.getConsoleSender().sendMessage("§eItemRemover has enabled.");
	}
	
}
