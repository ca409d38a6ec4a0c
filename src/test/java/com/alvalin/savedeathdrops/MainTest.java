/*
 * Runs a scripted console session through Bukkit.main and throws AssertionError, carrying the
 * output, unless the printed transcript matches it exactly.
 */
package com.alvalin.savedeathdrops;

import java.io.*;

import org.bukkit.Bukkit;

public class MainTest {

	public void testConsoleSession() {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Each line is a name, an action and its arguments; the zombie never joins, so its death
		// prints nothing.
		System.setIn(new ByteArrayInputStream(("alice join\nbob join\nbob /restoreinv alice\nalice op\nalice /restoreinv\n"
				+ "zombie die flesh\nbob die dirt\nbob die diamond iron\nalice /restoreinv Bob\nalice /restoreinv bob\n"
				+ "alice /restoreinv bob").getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		System.setOut(console);

		// Restoring bob's inventory prints one line per dropped item, and the second restore finds
		// no data for him.
		if (!out.toString().equals("[bob] You do not have permission to use this command!\n[alice] Please specfiy the players name!\n"
				+ "[alice] Could not find the specified player!\nbob gets diamond\nbob gets iron\n"
				+ "[alice] Restored bob's inventory from last death!\n[bob] alice restored your inventory!\n"
				+ "[alice] No inventory data for the player bob\n")) {
			throw new AssertionError(out);
		}

	}

}
