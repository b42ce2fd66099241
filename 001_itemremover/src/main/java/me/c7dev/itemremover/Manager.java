/*
 * Runs a once-per-second counter that, on reaching the configured interval, removes entities from
 * every loaded world and broadcasts a notice, with warnings when 60 and 20 seconds remain. The
 * counter and interval are public static state, which the timer command reads to report the time
 * left.
 */
package me.c7dev.itemremover;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitRunnable;

public class Manager {

    /**
     * Seconds counted since the last clear, reset to 0 by the clear itself.
     */
    public static int timer = 0;
    /**
     * Read once when the class loads, with & turned into the § color-code character.
     */
    public static String prefix = Main.getPlugin(Main.class).getConfig().getString("prefix").replaceAll("&", "§");
    /**
     * Interval in seconds, also fixed at class load.
     */
    public static int maxinterval = Main.getPlugin(Main.class).getConfig().getInt("timer_interval");

    /**
     * Any count but 1 gets "s", so 0 gives "seconds".
     */
    public static String getPluralString(int s) {
        if(s == 1) {
            return "";
        }
        else {
            return "s";
        }
    }

    public static void startTimer() {

        Main plugin = Main.getPlugin(Main.class);

        new BukkitRunnable() {

            @Override
            public void run() {

                // The clearing tick resets without incrementing, so with an interval of 300 the
                // counter runs 0 to 300 and clears every 301 seconds.
                if(timer >= maxinterval) {
                    timer = 0;

                    for(World world : Bukkit.getServer().getWorlds()){
                        for(Entity e : Bukkit.getServer().getWorld(world.getName()).getEntities()){

                            EntityType t = e.getType();

                            // With clear_mobs on, every entity except players, item frames and
                            // armor stands is removed, dropped items included; otherwise only
                            // dropped items, paintings and arrows go.
                            if(plugin.getConfig().getBoolean("clear_mobs")) {
                                if(t == EntityType.PLAYER) {
                                    continue;
                                }
                                if(t == EntityType.ITEM_FRAME) {
                                    continue;
                                }
                                if(t == EntityType.ARMOR_STAND) {
                                    continue;
                                }
                                e.remove();
                            }
                            else if(t == EntityType.DROPPED_ITEM) {
                                e.remove();
                            }
                            else if(t == EntityType.PAINTING) {
                                e.remove();
                            }
                            else if(t == EntityType.ARROW) {
                                e.remove();
                            }

                        }
                    }

                    Bukkit.broadcastMessage(prefix + " §eCleared all ground items.");

                }
                else if(timer == (maxinterval - 20)) {
                    Bukkit.broadcastMessage(prefix + " §eClearing all dropped items in §e§n20 seconds§e.");
                    timer++;
                }
                else if(timer == (maxinterval - 60)) {
                    Bukkit.broadcastMessage(prefix + " §eClearing all dropped items in §e§n1 minute§e.");
                    timer++;
                }
                else {
                    timer++;
                }

            }

        // runs every 20 ticks, so timer counts seconds
        }.runTaskTimer(plugin,0L,20L);


    }

}
