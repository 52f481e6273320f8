package mobi.briderix.racing.android;

/**
 * Declares no fields or methods; an instance holds no state.
 */
public final class Marker9 {
}
