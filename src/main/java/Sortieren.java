/**
 * Sorting strategy applied in place to a Liste and timed by Startup.
 */
public interface
Sortieren
{
	public void
	sortiere(Liste liste);
}
