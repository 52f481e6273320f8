package mobi.briderix.racing.android;

/**
 * Final and empty: it has no members and cannot be subclassed.
 */
public final class NoOpHolder4 {
}
