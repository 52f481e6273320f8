/*
 * Null-tolerant equality: the same reference or two nulls are equal, and otherwise a non-null a
 * decides.
 */
package mobi.briderix.racing.android;

public final class ObjectUtil extends Placeholder35 {
	public static boolean equal(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}
}
