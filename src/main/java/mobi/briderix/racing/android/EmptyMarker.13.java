package mobi.briderix.racing.android;

/**
 * Has no members, and as a final class only its type can carry meaning.
 */
public final class EmptyMarker {}
