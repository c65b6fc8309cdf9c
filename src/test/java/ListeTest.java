/*
 * Checks that a shuffled list can be sorted and then brought back to its exact shuffled starting
 * order.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * die gemischte Liste und ihr Anfangszustand
 */
public class
ListeTest
{
	@Test
	public void
	anfangszustandNachDemSortieren()
	{
		Liste liste = new Liste(1000);
		int[] gemischt = liste.gibListe();
		assertFalse(liste.istSortiert());

		// Changing the returned array must not change the list, so gibListe has to hand out a
		// separate array.
		gemischt[0] = -1;
		assertFalse(liste.gleich(gemischt));
		gemischt = liste.gibListe();

		liste.quicksort();
		int[] sortiert = liste.gibListe();
		assertFalse(liste.gleich(gemischt));

		/* gemischt hält dieselben Werte 0..n-1 */
		int[] werte = gemischt.clone();
		// Sorting a copy of the shuffled values must give the same array that quicksort produced.
		Arrays.sort(werte);
		assertArrayEquals(sortiert, werte);

		liste.anfangszustand();
		assertTrue(liste.gleich(gemischt));
		assertFalse(liste.gleich(sortiert));
		assertArrayEquals(gemischt, liste.gibListe());
	}
}
