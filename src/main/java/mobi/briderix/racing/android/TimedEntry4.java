package mobi.briderix.racing.android;

/**
 * Plain time span holder with public, mutable fields.
 */
public class TimedEntry4 {

	/**
	 * Instantiates a new timed entry.
	 *
	 * @param time
	 *            the time
	 */
	public TimedEntry4(long time) {
		// With this constructor, endTime and index stay 0.
		startTime = time;
	}

	/** The start. */
	public long startTime;

	/** The end. */
	public long endTime;

	/** The index. */
	public int index;

	/**
	 * Instantiates a new timed entry.
	 *
	 * @param start
	 *            the start
	 * @param end
	 *            the end
	 * @param index
	 *            the index
	 */
	public TimedEntry4(long start, long end, int index) {
		// Nothing checks that end is not before start.
		this(start);
		this.endTime = end;
		this.index = index;
	}

	/**
	 * Gets the index.
	 *
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Gets the start.
	 *
	 * @return the start
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * Gets the end.
	 *
	 * @return the end
	 */
	public long getEndTime() {
		return endTime;
	}

}
