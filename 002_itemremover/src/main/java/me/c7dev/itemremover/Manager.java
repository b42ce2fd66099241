/*
 * A task run once a second counts up the shared static timer. It warns players 60 and 20 seconds
 * before the interval ends, then removes entities in every world, broadcasts the clear message and
 * restarts the count. TimerCommand reads the same timer and maxinterval to report the time left.
 */
package me.c7dev.itemremover;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitRunnable;

public class Manager {

	public static int timer = 0;
	
	public static int maxinterval = Main.getPlugin(Main.class).getConfig().getInt("timer_interval_seconds");
	
	public static String getPluralString(int i) {
		if (i != 1) {
			return "s";
		}
		return "";
	}
	
	public static void startTimer() {
		final Main plugin = Main.getPlugin(Main.class);
		new BukkitRunnable(){
			
			@Override
			public void run() {
				// With an interval of 300, the first clear comes on the run that finds timer at
				// 300, about 300 seconds after start.
				if (Manager.timer >= Manager.maxinterval) {
					Manager.timer = 0;
					for (World w : Bukkit.getServer().getWorlds()) {
						for (Entity e : Bukkit.getServer().getWorld(w.getName()).getEntities()) {
							EntityType t = e.getType();
							if (plugin.getConfig().getBoolean("clear_mobs")) {
								// Mob clearing removes everything except players, item frames and
								// armor stands; otherwise only dropped items, paintings and arrows
								// go.
								if (t != EntityType.PLAYER && t != EntityType.ITEM_FRAME && t != EntityType.ARMOR_STAND) {
									e.remove();
								}
							} else {
								if (t == EntityType.DROPPED_ITEM || t == EntityType.PAINTING || t == EntityType.ARROW) {
									e.remove();
								}
							}
						}
					}
					Bukkit.broadcastMessage(plugin.getConfig().getString("clear_message").replaceAll("&", "§").replaceAll("%time%", "now"));
				} else {
					// For intervals under 20 or 60, these targets are negative and the timer never
					// reaches them, so that warning never fires.
					if (Manager.timer == Manager.maxinterval - 20) {
						Bukkit.broadcastMessage(plugin.getConfig().getString("warning_message").replaceAll("%time%", "20 seconds").replaceAll("&", "§"));
						Manager.timer++;
						return;
					} else if (Manager.timer == Manager.maxinterval - 60) {
						Bukkit.broadcastMessage(plugin.getConfig().getString("warning_message").replaceAll("%time%", "1 minute").replaceAll("&", "§"));
						Manager.timer++;
						return;
					}
					Manager.timer++;
				}
			}
			
		}.runTaskTimer(plugin, 0, 20);
	}
	
}
