package mobi.briderix.racing.android;

/**
 * Final class with no fields or methods of its own.
 */
public final class EmptyMarker {}
