package mobi.briderix.racing.android;

/**
 * Declares no fields or methods of its own.
 */
public class PlaceholderBase {
}
