package mobi.briderix.racing.android;

/**
 * Holds no fields or methods, so it stands only as a type.
 */
public final class UnusedPlaceholder2 {
}
