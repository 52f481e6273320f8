package mobi.briderix.racing.android;

/**
 * A final class with no members: it carries no state and no behavior.
 */
public final class PlaceholderHolder {
}
