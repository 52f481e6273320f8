package mobi.briderix.racing.android;

/**
 * Declares no fields or methods, so an instance carries no state.
 */
public final class EmptyMarker {
}
