// Stand-in of Bukkit's Bukkit class, not the real one.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    /**
     * This goes to the console only, while Bukkit also sends it to each online player.
     */
    public static void broadcastMessage(String message) {
        server.console.sendMessage(message);
    }
}
