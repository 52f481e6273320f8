/*
 * Static helper that returns Long.signum's result of -1, 0 or 1.
 */
package mobi.briderix.racing.android;

public class LongUtils extends PlaceholderBase4 {
	
	public static int signum(long value) {
		return Long.signum(value);
	}
}
