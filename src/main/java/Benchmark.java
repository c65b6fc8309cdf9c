/**
 * simple Stoppuhr
 */
public class
Benchmark
{
	private final String _name;
	private boolean _running;
	private long _start;

	public Benchmark(String name) { _name = name; _running = false; }
	public void start()
	{
		// start and stop must alternate; the asserts check this only with assertions enabled.
		assert !_running;
		_running = true;
		_start = System.nanoTime();
	}

	public long
	stop()
	{
		assert _running;
		long delta = System.nanoTime() - _start;
		print(delta);
		_running = false;
		return delta;
	}

	private static final String[] UNIT = { "ns", "µs", "ms", "s" };
	private static final int FACTOR = 1000;
	private static final int THRESHOLD = 10 * FACTOR;
	/**
	 * Divides by 1000 while the value is at least 10000 and a larger unit remains: 12345678 ns
	 * becomes 12345 µs, then 12 ms.
	 */
	private void
	print(long time)
	{
		int i = 0;
		while (i < UNIT.length - 1 && time >= THRESHOLD) {
			time /= FACTOR;
			i++;
		}

		System.out.println(_name + ": " + time + " " + UNIT[i]);
	}
}
