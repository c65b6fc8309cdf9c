/**
 * Liste in einem Multithreading-Umfeld sortieren.
 */
public class
MultiThreaded
	implements
		Sortieren
{
	private final int numberOfThreads;

	public
	MultiThreaded(int numberOfThreads)
	{ this.numberOfThreads = numberOfThreads; }

	/**
	 * numberOfThreads must be at least 1, since the pool needs a worker for the whole range.
	 */
	@Override
	public void
	sortiere(Liste liste)
	{ liste.quicksortThreaded(numberOfThreads); }

	@Override
	public String
	toString()
	{ return numberOfThreads + " threads"; }
}
