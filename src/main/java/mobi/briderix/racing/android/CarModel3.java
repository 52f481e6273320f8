package mobi.briderix.racing.android;

/**
 * A reference held as text: its CharSequence view and its ordering come from asString.
 */
public interface CarModel3 extends MarkerInterface4, CharSequence,
        Comparable<CharSequence> {
    String asString();
}
