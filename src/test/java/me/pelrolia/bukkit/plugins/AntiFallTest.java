/*
 * Runs the plugin through Server.main in a fresh folder under target. Each test writes WorldGuard
 * regions and, if given, a saved Regions list. It then feeds command and position lines through
 * System.in and compares all printed output, with the saved config appended, to one expected
 * string.
 */
package me.pelrolia.bukkit.plugins;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class AntiFallTest
{
	// What Steve is told, then the saved list (null: none yet).
	static String run(String list, String input) throws Exception
	{
		Path dir = Files.createTempDirectory(Paths.get("target"), "run"), config = dir.resolve("plugins/AntiFall/config.yml");
		Files.createDirectories(config.getParent());
		// Spawn spans blocks 0 to 9 on every axis, and arena spans 20 to 29 in x and z. __global__
		// has no corners, so the stub region contains no point.
		Files.write(Files.createDirectories(dir.resolve("plugins/WorldGuard")).resolve("config.yml"),
				"world: {spawn: [0, 0, 0, 9, 9, 9], arena: [20, 0, 20, 29, 9, 29], __global__: []}".getBytes());
		if (list != null)
			Files.write(config, ("Regions: [" + list + "]").getBytes());
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(told, true, "UTF-8"));
		// Restoring System.out in finally keeps a failed run from swallowing later test output.
		try { Server.main(new String[] {dir.toString()}); } finally { System.setOut(out); }
		// Drops each colour code so expectations are plain text.
		return (told.toString("UTF-8") + new String(Files.readAllBytes(config))).replaceAll("\u00a7.", "");
	}

	@Test
	public void firstRunHelpAndFallWithoutRegion() throws Exception
	{
		String told = run(null, "/NoFall\n99 5 99");
		assertEquals("    /NoFall list [click: SUGGEST_COMMAND /NoFall list] [hover: SHOW_TEXT List Regions In NoFall]\nfall damage\nRegions: []\n",
				told.substring(told.indexOf("    /NoFall list")));
	}

	@Test
	public void cleanUpAndFallsInRegions() throws Exception
	{
		// Expects the undefined region gone to be dropped on save, and 25 5 25 lies only in arena,
		// which isn't listed.
		assertEquals("no fall damage\nfall damage\nno fall damage\nRegions: [spawn, __global__]\n", run("gone, spawn, __global__", "5 5 5\n25 5 25\n99 5 99"));
	}

	@Test
	public void addRemoveAndList() throws Exception
	{
		// A line with no slash, like nofall remove, reaches the plugin as the console rather than
		// Steve.
		assertEquals("Usage is /NoFall add (REGION Name)\nnowhere Doesnt Exist!\nRegion spawn Added To NoFall!\nspawn Is Already Setted!\n"
				+ "Usage is /NoFall remove (REGION Name)\nRegion Is Not Added\nRegion arena Removed From NoFall!\nRegions:\n  - spawn\nRegions: [spawn]\n",
				run("arena", "/nofall add\n/nofall add nowhere\n/nofall add spawn\n/nofall add spawn\nnofall remove\n/nofall remove nowhere\n/nofall remove arena\n/nofall list"));
	}
}
