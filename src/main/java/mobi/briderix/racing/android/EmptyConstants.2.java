package mobi.briderix.racing.android;

/**
 * Final and without members, it cannot be subclassed and holds nothing.
 */
public final class EmptyConstants {
}
