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
		int groesse = 1000;
		Liste liste = new Liste(groesse);
		int[] gemischt = liste.gibListe();
		assertFalse(liste.istSortiert());

		int[] werte = gemischt.clone();
		Arrays.sort(werte);
		for (int i = 0; i < groesse; ++i)
			assertTrue(werte[i] == i);

		gemischt[0] = -1;
		assertFalse(liste.gleich(gemischt));
		gemischt = liste.gibListe();

		liste.quicksort();
		int[] sortiert = liste.gibListe();
		assertFalse(liste.gleich(gemischt));

		liste.anfangszustand();
		assertTrue(liste.gleich(gemischt));
		assertFalse(liste.gleich(sortiert));
		assertArrayEquals(gemischt, liste.gibListe());
	}
}
