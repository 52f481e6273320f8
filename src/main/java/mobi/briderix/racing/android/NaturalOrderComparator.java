package mobi.briderix.racing.android;

import java.util.Comparator;

/**
 * A comparator that compares {@link Comparable} objects using their natural order, i.e. [`a.compareTo(b)`](Comparable.compareTo).
 */
public final class NaturalOrderComparator extends Object implements Comparator<Comparable<Object>> {
	/**
	 * Compares its two arguments for order.  Returns a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
	 *
	 * @param a the object to be compared.
	 * @param b the object to be compared to.
	 * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
	 * @throws ClassCastException if the specified objects are not mutually comparable.
	 */
	@Override
	public int compare(Comparable<Object> a, Comparable<Object> b) {
		// Null arguments are rejected instead of being ordered first or last.
		Checks2.checkNotNullParameter(a, "a");
		Checks2.checkNotNullParameter(b, "b");
		return a.compareTo(b);
	}

	/**
	 * Returns a comparator that imposes the reverse of this &lt;i&gt;natural comparator&lt;/i&gt;'s ordering.
	 *
	 * @return a comparator.
	 */
	@Override
	public final Comparator<Comparable<Object>> reversed() {
		// Returns a shared reverse comparator instead of wrapping this instance.
		return ReverseComparator.INSTANCE;
	}

	/**
	 * The comparator holds no state, so this single instance can be shared.
	 */
	public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();
}
