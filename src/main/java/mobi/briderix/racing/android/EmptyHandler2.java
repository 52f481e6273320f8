package mobi.briderix.racing.android;

/**
 * Final class implementing Marker24 that adds no fields or methods.
 */
public final class EmptyHandler2 implements Marker24 {
}
