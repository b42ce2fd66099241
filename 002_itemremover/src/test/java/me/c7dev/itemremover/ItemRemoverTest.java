/*
 * Runs the ItemRemover plugin on the stub server and checks its console lines and the entities
 * left behind. Each test calls start, with clear_mobs false or true in the copied config. It then
 * either ticks the server through run or dispatches lagtimer from the console and from guest.
 */
package me.c7dev.itemremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.PluginTestBase;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Test;

public class ItemRemoverTest extends PluginTestBase {

	@Test
	public void enablingWritesConfigAndRegistersLagtimer() throws Exception {
		Server server = start(false);
		assertTrue(Files.exists(config));
		server.dispatch(server.console, "lagtimer");
		assertEquals("ItemRemover has enabled.\nTime until next item clear: 5 minutes and 0 seconds.\n", out.toString());
	}

	@Test
	public void timerWarnsThenClearsItemsPaintingsAndArrowsEveryIntervalPlusOneSecond() throws Exception {
		Server server = start(false);
		assertEquals("4801 [ItemRemover] Clearing all dropped items in 1 minute.\n"
				+ "5601 [ItemRemover] Clearing all dropped items in 20 seconds.\n"
				+ "6001 [ItemRemover] Clearing all dropped items now.\n", run(server, 6001));
		for (World world : server.getWorlds()) {
			// DROPPED_ITEM, PAINTING and ARROW are gone from both worlds, and the mob stays while
			// clear_mobs is false.
			assertEquals("[PLAYER, ITEM_FRAME, ARMOR_STAND, ZOMBIE]", world.getEntities().toString());
		}
		assertTrue(run(server, 6020).endsWith("6020 [ItemRemover] Clearing all dropped items now.\n"));
	}

	@Test
	public void clearMobsRemovesAllButPlayersItemFramesAndArmorStands() throws Exception {
		Server server = start(true);
		run(server, 6001);
		for (World world : server.getWorlds()) {
			assertEquals("[PLAYER, ITEM_FRAME, ARMOR_STAND]", world.getEntities().toString());
		}
	}

	@Test
	public void lagtimerTellsTimeLeftAndRefusesWithoutPermission() throws Exception {
		Server server = start(true);
		run(server, 4761);
		server.dispatch(server.console, "lagtimer");
		server.dispatch(guest, "lagtimer");
		// After run, out holds only what tick 4761 printed, which is nothing, and 6000 - 4761 =
		// 1239 ticks, just under 62 seconds, remain. The refusal and the /lagtimer line reach out
		// because guest forwards every message to the console.
		assertEquals("Time until next item and mob clear: 1 minute and 1 second.\nYou don't have permission!\n/lagtimer\n", out.toString());
	}
}
