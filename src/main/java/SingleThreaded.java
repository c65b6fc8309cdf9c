/**
 * Liste in einem Singlethreading-Umfeld sortieren.
 */
public class
SingleThreaded
	implements
		Sortieren
{
	@Override
	public void
	sortiere(Liste liste)
	{ liste.quicksort(); }

	@Override
	public String
	toString()
	{ return "1 thread "; }
}
