/*
 * Runs the whole program with System.out captured, then checks the header line and counts the
 * timing, average and comparison lines it prints.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * der ganze Bericht, wie ihn das Programm druckt
 */
public class
StartupTest
{
	@Test
	public void
	bericht()
	{
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true, StandardCharsets.UTF_8));
		try {
			Startup.main(new String[0]);
		} finally {
			System.setOut(alt);
		}

		String[] zeilen = puffer.toString(StandardCharsets.UTF_8).split("\n");
		assertEquals("multicore benchmark 070217-2230", zeilen[0]);

		int runden = 0, durchschnitte = 0, vergleiche = 0;
		for (String zeile : zeilen) {
			// The optional space lets the singular "thread" lines match the same pattern as the
			// "threads" lines.
			if (zeile.matches("[1-8] threads?( )?: \\d+ (ns|µs|ms|s)"))
				++runden;
			else if (zeile.matches("[1-8] threads?( )? average: \\d+ ms"))
				++durchschnitte;
			else if (zeile.matches("[1-8] threads?( )? -> [2-8] threads: -?[\\d.,]+%"))
				++vergleiche;
		}
		// One line per run, VERSUCHE runs for each of the eight thread counts.
		assertEquals(Startup.VERSUCHE * 8, runden);
		assertEquals(8, durchschnitte);
		// 28 equals 8 × 7 / 2, one line for each pair of the eight thread counts.
		assertEquals(28, vergleiche);
	}
}
