/*
 * A comparable character sequence that also reports a type string.
 */
package mobi.briderix.racing.android;

public interface TypedCharSequence2 extends MarkerInterface4, CharSequence,
        Comparable<CharSequence> {
    String getType();
}
