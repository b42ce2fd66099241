// Stand-in of a Minecraft server and of Bukkit's Server, not the real ones: it enables one plugin,
// ticks 20 times a second and runs console commands.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    /**
     * Only these two worlds ever exist here, unlike a Bukkit server, which can load or create more
     * at run time.
     */
    private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"));
    public final CommandSender console = new CommandSender() {
        public boolean hasPermission(String permission) {
            return true;
        }

        public void sendMessage(String message) {
            System.out.println(message.replaceAll("§.", ""));
        }
    };
    public final JavaPlugin plugin;
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long ticks;

    /** Loads the plugin from its jar, or its classes folder, and enables it. */
    public Server(File jar) throws Exception {
        Bukkit.server = this;
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(jar.getAbsoluteFile().getParentFile(), (String) description.get("name"));
        Map<String, Map<String, String>> commands = (Map) description.get("commands");
        for (String name : commands.keySet()) {
            plugin.commands.put(name, new Command(commands.get(name).get("usage")));
        }
        plugin.onEnable();
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public World getWorld(String name) {
        return worlds.stream().filter(world -> world.getName().equals(name)).findFirst().orElse(null);
    }

    public void schedule(Runnable task, long delay, long period) {
        // Scheduling the same Runnable again replaces its timer here, whereas Bukkit's
        // BukkitRunnable throws IllegalStateException when it is scheduled a second time.
        tasks.put(task, new long[] {ticks + delay, period});
    }

    public synchronized void tick() {
        for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
            if (task.getValue()[0] == ticks) {
                task.getValue()[0] += task.getValue()[1];
                task.getKey().run();
            }
        }
        ticks++;
    }

    public synchronized void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command != null) {
            if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // The usage goes out as written, while Bukkit's plugin commands first replace
                // <command> with the label.
                sender.sendMessage(command.usage);
            }
        } else if (words[0].equals("summon") && words.length == 2) {
            try {
                getWorld("world").spawn(EntityType.valueOf(words[1]));
            } catch (IllegalArgumentException e) {
                sender.sendMessage(e.getMessage());
            }
        } else if (line.trim().equals("entities")) {
            for (World world : worlds) {
                sender.sendMessage(world.getName() + ": " + world.getEntities());
            }
        } else {
            sender.sendMessage("Unknown command.");
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                server.tick();
            }
        }, 0, 50);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.dispatch(server.console, in.nextLine());
        }
    }
}
