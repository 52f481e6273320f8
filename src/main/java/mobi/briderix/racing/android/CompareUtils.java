/*
 * Static helpers: three-way comparison of ints and longs returning -1, 0 or 1, a null check with a
 * custom message that returns its argument, and a shared identity function.
 */
package mobi.briderix.racing.android;

public final class CompareUtils {

	/**
	 * Compares the values instead of subtracting them, so nothing overflows: Integer.MIN_VALUE
	 * against 1 gives -1, where x - y would wrap to a positive value.
	 */
	public static int compareInts(final int x, final int y) {
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	public static int compareLongs(final long x, final long y) {
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	public static <T> T requireNonNull(final T obj, final String message) {
		if (obj == null) {
			throw new NullPointerException(message);
		}

		return obj;
	}

	public final static class IdentityFunction implements ThrowingFunction2<Object, Object> {
		@Override
		public Object apply(Object value) {
			return value;
		}
	}

	public final static ThrowingFunction2<Object, Object> identity = new IdentityFunction();
}
