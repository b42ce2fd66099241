/*
 * Handles /lagtimer by telling senders holding itemremover.seetimer how many minutes and seconds
 * remain until Manager's next clear.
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

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Counter and interval are shared with the running task, e.g. interval 300 and timer 175
        // leave 125 seconds.
        int secondsraw = Manager.maxinterval - Manager.timer;

        // Removing the remainder first makes the division exact: (125 - 5) / 60 = 2 minutes,
        // leaving 5 seconds.
        int minutes = (secondsraw - (secondsraw % 60))/60;

        int seconds = secondsraw - (minutes*60);

        String cm = "";

        if(!sender.hasPermission("itemremover.seetimer")) {
            sender.sendMessage("§4You don't have permission!");
            // Returning false also makes Bukkit show the command's usage text.
            return false;
        }

        // The message mentions mobs only when clear_mobs is enabled.
        if(Main.getPlugin(Main.class).getConfig().getBoolean("clear_mobs")) {
            cm = "and mob ";
        }

        sender.sendMessage("§6Time until next item " + cm + "clear: §e§n" + minutes + " minute" + Manager.getPluralString(minutes) + " and " + seconds + " second" + Manager.getPluralString(seconds) + "§6.");

        return true;

    }

}
