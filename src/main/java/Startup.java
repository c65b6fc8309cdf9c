/*
 * Compares single-threaded and pool-based quicksort on a list of 3,500,000 elements. One sort
 * gives the reference result. Each round restores the shuffled start state, then times and checks
 * every strategy. Averages and pairwise speed differences are printed at the end.
 */
import java.text.DecimalFormat;

/**
 * Features/Nebeneffekte:
 *
 * - "Double checked locking"
 * - einfaches Thread-Pool-System
 *
 * - verteilter Quicksort
 */
public class
Startup
{
	public static final int GROESSE = 3500000;
	public static final int VERSUCHE = 5;

	public static void
	main(String[] args)
	{
		System.out.println("multicore benchmark 070217-2230\n");

		Liste liste = new Liste(GROESSE);
		liste.quicksort();
		int[] sortierteListe = liste.gibListe();

		Sortieren[] sortierer = {
			new SingleThreaded(),
			new MultiThreaded(2),
			new MultiThreaded(3),
			new MultiThreaded(4),
			new MultiThreaded(5),
			new MultiThreaded(6),
			new MultiThreaded(7),
			new MultiThreaded(8)
		};

		int anzahl = sortierer.length;
		long[] zeit = new long[anzahl];

		for (int i = 0; i < VERSUCHE; ++i) {
			for (int k = 0; k < anzahl; ++k) {
				zeit[k] += benchmark(liste, sortierer[k]);
				assert liste.gleich(sortierteListe);
			}
			System.out.println();
		}

		for (int k = 0; k < anzahl; ++k) {
			zeit[k] /= VERSUCHE;
			// Averages are in nanoseconds; dividing by 1000*1000 prints whole milliseconds.
			System.out.println(sortierer[k] + " average: " + zeit[k] / (1000 * 1000) + " ms");
		}

		System.out.println();
		DecimalFormat df = new DecimalFormat("#.##");

		for (int i = 0; i < anzahl - 1; ++i) {
			double referenz = zeit[i];
			for (int k = i + 1; k < anzahl; ++k)
				System.out.println(sortierer[i] + " -> " + sortierer[k] + ": " + df.format(100 * (referenz / zeit[k] - 1)) + "%");
		}
	}

	private static long
	benchmark(Liste liste, Sortieren sortierer)
	{
		Benchmark uhr = new Benchmark(sortierer.toString());
		// The previous run left the list sorted, so the shuffled order is restored before timing.
		liste.anfangszustand();

		uhr.start();
		sortierer.sortiere(liste);
		return uhr.stop();
	}
}
