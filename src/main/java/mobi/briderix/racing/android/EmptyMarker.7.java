package mobi.briderix.racing.android;

/**
 * Final class with no members, so it carries no state and cannot be subclassed.
 */
public final class EmptyMarker {
}
