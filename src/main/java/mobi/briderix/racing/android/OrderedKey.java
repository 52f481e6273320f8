/*
 * Final class whose compareTo returns 0 for every argument, so any two instances sort as equal.
 */
package mobi.briderix.racing.android;

public final class OrderedKey implements Comparable<OrderedKey> {

	@Override
	public int compareTo(OrderedKey object) {
		return 0;
	}
}
