/*
 * Groups CursorSource values in pairs: the two FIRST values form one group and the two SECOND
 * values the other, and null matches neither.
 */
package mobi.briderix.racing.android;

public final class CursorSourcePredicates {

    public static boolean isFirstGroup(final CursorSource source) {
        return source == CursorSource.FIRST_PRIMARY || source == CursorSource.FIRST_SECONDARY;
    }

    public static boolean isSecondGroup(final CursorSource source) {
        return source == CursorSource.SECOND_PRIMARY || source == CursorSource.SECOND_SECONDARY;
    }

}
