package mobi.briderix.racing.android;

/**
 * Adds no methods of its own to u21.
 */
public interface ExtendedMarker4 extends u21 {
}
