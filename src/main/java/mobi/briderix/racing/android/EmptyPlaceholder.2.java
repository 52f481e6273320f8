package mobi.briderix.racing.android;

/**
 * Declares no fields or methods; it exists only as a type.
 */
public class EmptyPlaceholder {
}
