/*
 * Null-safe equality: true for the same reference or both null, otherwise the result of
 * a.equals(b).
 */
package mobi.briderix.racing.android;

public final class ObjectUtils2 extends AchievementUtils {

    public static boolean equal(Object a, Object b) {
        // A null a with a non-null b gives false without calling equals.
        return a == b || (a != null && a.equals(b));
    }
}
