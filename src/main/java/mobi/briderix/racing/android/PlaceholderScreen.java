package mobi.briderix.racing.android;

/**
 * Empty class with no fields, methods or behaviour of its own.
 */
public class PlaceholderScreen {
}
