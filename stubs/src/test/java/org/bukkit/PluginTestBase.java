package org.bukkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;

public abstract class PluginTestBase {

    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
    protected final CommandSender guest = new CommandSender() {
        public boolean hasPermission(String permission) {
            return false;
        }

        public void sendMessage(String message) {
            Bukkit.getConsoleSender().sendMessage(message);
        }
    };
    protected final Path config = Paths.get("target/ItemRemover/config.yml");

    // Enables the plugin as the server does, then puts one entity of each type in each world.
    protected Server start(boolean clearMobs) throws Exception {
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out, true));
        Server server = new Server(new File("target/classes"));
        if (clearMobs) {
            Files.write(config, new String(Files.readAllBytes(config)).replace("clear_mobs: false", "clear_mobs: true").getBytes());
            server = new Server(new File("target/classes"));
        }
        for (World world : server.getWorlds()) {
            for (EntityType type : EntityType.values()) {
                world.spawn(type);
            }
        }
        return server;
    }

    // Ticks the server, and gives each console line with the tick it came on.
    protected String run(Server server, int ticks) {
        StringBuilder log = new StringBuilder();
        for (int tick = 1; tick <= ticks; tick++) {
            out.reset();
            server.tick();
            if (out.size() > 0) {
                log.append(tick).append(' ').append(out);
            }
        }
        return log.toString();
    }
}
