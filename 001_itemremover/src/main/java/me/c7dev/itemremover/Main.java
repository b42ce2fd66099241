/*
 * Plugin entry point that prepares the config, registers the lagtimer command and starts the
 * periodic clearing task.
 */
package me.c7dev.itemremover;

import me.c7dev.itemremover.commands.TimerCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private final String author = "Created by Sample Author (Owner of Sample server, not currently public). Recommended version is 1.12. All rights reserved.";

    public void onEnable() {

        saveDefaultConfig();

        //Commands
        new TimerCommand(this);

        // First use of Manager loads its config-reading static fields, so the default config must
        // already be saved.
        Manager.startTimer();

        Bukkit.getConsoleSender().sendMessage("§6ItemRemover has enabled.");

    }

}
