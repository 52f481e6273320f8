/*
 * Millisecond durations built from SECOND_MS; all are long, so DAY_MS = 86,400,000 is computed in
 * 64-bit arithmetic.
 */
package mobi.briderix.utils;

public final class TimeConst {

	public static final long SECOND_MS = 1000;
	public static final long HALF_MINUTE_MS = 30 * SECOND_MS;
	public static final long MINUTE_MS = 60 * SECOND_MS;
	public static final long HALF_HOUR_MS = 30 * MINUTE_MS;
	public static final long FOURTH_HOUR_MS = 15 * MINUTE_MS;
	public static final long HOUR_MS = 60 * MINUTE_MS;
	/**
	 * Six hours, a quarter of DAY_MS.
	 */
	public static final long FOURTH_DAY_MS = 6 * HOUR_MS;
	public static final long DAY_MS = 24 * HOUR_MS;
	
	private TimeConst() {}
}
