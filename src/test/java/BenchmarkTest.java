/*
 * Checks the stopwatch by sending System.out to a buffer, timing a 20 ms sleep and comparing the
 * printed line with one rebuilt from the returned time; a second test expects misuse of start and
 * stop to raise AssertionError.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * die Stoppuhr
 */
public class
BenchmarkTest
{
	@Test
	public void
	stopDruecktSkalierteZeit()
		throws InterruptedException
	{
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// Autoflush and UTF-8 keep the µ sign byte-exact when the buffer is decoded below.
		System.setOut(new PrintStream(puffer, true, StandardCharsets.UTF_8));
		long zeit;
		try {
			Benchmark uhr = new Benchmark("uhr");
			uhr.start();
			Thread.sleep(20);
			zeit = uhr.stop();
		} finally {
			// Restored in finally so a failing stop does not leave later output going into the
			// buffer.
			System.setOut(alt);
		}
		assertTrue(zeit >= 20 * 1000 * 1000);

		/* solange 10000 oder mehr, durch 1000 teilen: ns, µs, ms, s */
		String[] einheiten = { "ns", "µs", "ms", "s" };
		int i = 0;
		// Example: 20,345,678 ns becomes 20345 µs, then 20 ms, where the loop stops because 20 is
		// below 10000.
		while (i < 3 && zeit >= 10000) {
			zeit /= 1000;
			i++;
		}
		assertEquals("uhr: " + zeit + " " + einheiten[i] + System.lineSeparator(), puffer.toString(StandardCharsets.UTF_8));
	}

	@Test
	public void
	assertsVerweigern()
	{
		Benchmark uhr = new Benchmark("uhr");
		try {
			uhr.stop();
			fail("stop ohne start");
		} catch (AssertionError erwartet) {
		}

		uhr.start();
		try {
			uhr.start();
			fail("zweiter start");
		} catch (AssertionError erwartet) {
		}
	}
}
