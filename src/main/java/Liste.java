/*
 * Builds a shuffled permutation of 0..n-1 with a backup copy, and sorts it in place by quicksort,
 * either recursively on the calling thread or over a fixed pool of worker threads. Both paths
 * share teile for partitioning. In the pool, a worker that splits a range hands one half to an
 * idle worker, or sorts it itself when none is idle. The caller spins until the active count
 * reaches zero, which also ends the idle workers.
 */
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

/**
 * Liste, Ungeordnete, Schnell!
 */
public class
Liste
{
	private final int[] liste;
	private final int[] backup;

	private class
	MultiThreading
	{
		public volatile boolean calculating;
		private final Sortierer[] jobs;
		private final Queue<Sortierer> waiting;
		/**
		 * Number of workers holding a range; changed only under this instance's lock.
		 */
		private int pending;

		public
		MultiThreading(int numberOfThreads)
		{
			calculating = true;
			jobs = new Sortierer[numberOfThreads];
			waiting = new LinkedList<Sortierer>();

			for (int i = 0; i < numberOfThreads; ++i) {
				waiting.add(jobs[i] = new Sortierer(i));
				new Thread(jobs[i]).start();
			}

			// The whole list goes to the first worker; the constructor then spins until fertig
			// clears calculating.
			anfordern(0).auftrag(0, liste.length - 1);
			while (calculating)
				Thread.yield();
		}

		/* freien Sortierer holen; sind alle belegt, arbeitet der Aufrufer selbst weiter */
		private Sortierer
		anfordern(int job_id)
		{
			// The unlocked check is repeated under the lock so two threads cannot both take the
			// last idle worker; with none free, the caller's own worker is returned.
			if (pending == jobs.length)
				return jobs[job_id];

			synchronized (this) {
				if (pending == jobs.length)
					return jobs[job_id];

				++pending;
				return waiting.poll();
			}
		}

		private synchronized void
		fertig(int job_id)
		{
			waiting.add(jobs[job_id]);
			// The last active worker to finish clears calculating, releasing the constructor and
			// letting idle workers return from run.
			calculating = --pending != 0;
		}

		private class
		Sortierer
			implements Runnable
		{
			public final int id;
			public volatile boolean busy;
			public int start, ende;

			public Sortierer(int id) { this.id = id; }
			@Override public String toString() { return String.valueOf(id); }

			@Override
			public void
			run()
			{
				for (;;) {
					while (!busy) {
						if (!calculating)
							return;
						else
							Thread.yield();
					}

					quicksort(start, ende);
					busy = false;
					fertig(id);
				}
			}

			public void
			auftrag(int start, int ende)
			{
				assert !busy;
				this.start = start;
				this.ende = ende;
				busy = true;
			}

			private void
			quicksort(int start, int ende)
			{
				int mitte = teile(start, ende);
				herrsche(start, mitte - 1);
				herrsche(mitte, ende);
			}

			private void
			herrsche(int start, int ende)
			{
				if (start < ende) {
					Sortierer job = anfordern(id);
					if (job == this)
						quicksort(start, ende);
					else
						job.auftrag(start, ende);
				}
			}
		}
	}

	/* liste in zufällige reihenfolge shuffeln */
	public
	Liste(int groesse)
	{
		liste = new int[groesse];
		for (int i = 0; i < groesse; ++i)
			liste[i] = i;

		/* einfacher fisher-yates-shuffle */
		Random zufall = new Random();
		// Fisher-Yates: swap index i-1 with a random index in 0..i-1; for 4 elements, index 3 is
		// first swapped with one of 0..3.
		for (int i = groesse; i > 1; ) {
			int k = zufall.nextInt(i);
			vertausche(--i, k);
		}

		/* und jetzt... backup... */
		backup = new int[groesse];
		System.arraycopy(liste, 0, backup, 0, groesse);
	}

	/* startzustand wiederherstellen */
	public void
	anfangszustand()
	{ System.arraycopy(backup, 0, liste, 0, backup.length); }

	private void
	vertausche(int i, int k)
	{
		int t = liste[i]; liste[i] = liste[k]; liste[k] = t;
	}

	public void
	quicksort()
	{
		int ende = liste.length - 1;
		int mitte = teile(0, ende);
		herrsche(0, mitte, ende);
		assert istSortiert();
	}

	private int
	teile(int start, int ende)
	{
		int i = start;
		int k = ende;
		// Around the middle element: afterwards start..i-1 holds values <= pivot and i..ende
		// values >= pivot; for [2,1] the pair is swapped and 1 is returned.
		int pivot = liste[(start + ende) / 2];

		while (i <= k) {
			while (liste[i] < pivot) i++;
			while (liste[k] > pivot) k--;

			if (i <= k) {
				vertausche(i, k);
				++i;
				--k;
			}
		}

		return i;
	}

	/* start..mitte-1 und mitte..ende sortieren */
	private void
	herrsche(int start, int mitte, int ende)
	{
		herrsche(start, mitte - 1);
		herrsche(mitte, ende);
	}

	/* start..ende teilen und beide Hälften sortieren */
	private void
	herrsche(int start, int ende)
	{ if (start < ende) { int mitte = teile(start, ende); herrsche(start, mitte, ende); } }

	public void
	quicksortThreaded(int numberOfThreads)
	{
		new MultiThreading(numberOfThreads);
		assert istSortiert();
	}

	public boolean
	istSortiert()
	{
		int groesse = liste.length;
		// Valid only because the values are 0..n-1, so sorted means each value equals its index.
		for (int i = 0; i < groesse; ++i)
			if (liste[i] != i)
				return false;

		return true;
	}

	public int[]
	gibListe()
	{ return liste.clone(); }

	public boolean
	gleich(int[] sortierteListe)
	{ return Arrays.equals(liste, sortierteListe); }
}
