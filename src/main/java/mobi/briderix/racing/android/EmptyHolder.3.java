package mobi.briderix.racing.android;

/**
 * Declares no members; it carries no state or behavior.
 */
public final class EmptyHolder {
}
