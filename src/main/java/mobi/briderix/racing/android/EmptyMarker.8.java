package mobi.briderix.racing.android;

/**
 * A class with no members, holding no state.
 */
public final class EmptyMarker {
}
