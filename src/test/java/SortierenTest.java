/*
 * Runs the single- and multi-threaded sorters on fresh lists and requires each result to be
 * exactly 0 to n-1 in order; the threaded runs must also leave no new thread alive.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * beide Sortierer, wie Startup sie aufruft
 */
public class
SortierenTest
{
	private static int[]
	nullBis(int groesse)
	{
		int[] erwartet = new int[groesse];
		for (int i = 0; i < groesse; ++i)
			erwartet[i] = i;
		return erwartet;
	}

	private static void
	pruefe(Sortieren sortierer, int groesse)
	{
		Liste liste = new Liste(groesse);
		sortierer.sortiere(liste);
		// The sorter's string and the size form the failure message, so it names which case broke.
		assertTrue(sortierer + ", " + groesse, liste.istSortiert());
		assertArrayEquals(sortierer + ", " + groesse, nullBis(groesse), liste.gibListe());
	}

	@Test
	public void
	singleThreaded()
	{ pruefe(new SingleThreaded(), 100000); }

	@Test
	public void
	multiThreadedBeendetSeineThreads()
		throws InterruptedException
	{
		for (int n : new int[] { 1, 2, 3, 8 }) {
			// Snapshot taken before each run so that only threads that appeared during this sort
			// are joined and checked below.
			Set<Thread> vorher = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
			pruefe(new MultiThreaded(n), 100000);

			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (vorher.contains(thread))
					continue;
				// Waits at most ten seconds, so a thread left running makes the assertion fail
				// instead of hanging the test.
				thread.join(10000);
				assertFalse(thread.getName(), thread.isAlive());
			}
		}
	}

	/* kleinste Listen, und mehr Threads als Elemente */
	@Test
	public void
	raender()
	{
		// Twenty rounds of sizes 1 to 3 with 2 and 8 threads, so there are often more threads than
		// elements.
		for (int versuch = 0; versuch < 20; ++versuch) {
			for (int groesse = 1; groesse <= 3; ++groesse) {
				pruefe(new SingleThreaded(), groesse);
				pruefe(new MultiThreaded(2), groesse);
				pruefe(new MultiThreaded(8), groesse);
			}
		}
	}
}
