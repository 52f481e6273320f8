/*
 * A Countable that also reports a timestamp as a long.
 */
package mobi.briderix.racing.android;

public interface TimedValue extends Countable {
	public long getTimestamp();
}
