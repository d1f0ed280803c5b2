/*
 * Feeds scripted console lines to the stub server, which loads the plug-in named in plugin.yml,
 * runs each command, then checks all printed output against one regular expression covering a
 * nickname set, its removal and several refusals.
 */
package me.belvilin.nickit;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void nicknameRemoveAndRefusals() throws Exception
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("Alice /nickit Bob\nAlice /nickit remove\nAlice /nickit\nAlice /nickit abcdefghijklmnopq\nDan /nickit Eve\nconsole /nickit\n".getBytes()));
		System.setOut(new PrintStream(output));
		// Alice is the only operator passed in, so Dan's command runs as a player without
		// permissions.
		Bukkit.main(new String[] {"Alice"});
		assertTrue(output.toString().matches(".*aktiviert!\n(Alice.*Bob\n){4}.*ANVIL_LAND\n.eAlice.*\n.eBob.*\n(Alice.*Alice\n){3}.*FIRE_IGNITE\n.*tag: Alice\n.*<nickname>\n.*Nickname!\n.*Spieler.*\n.*deaktiviert!\n"));
	}
}
