package mobi.briderix.racing.android;

/**
 * Holds no members. It is final, so it cannot be subclassed.
 */
public final class EmptyUtil2 {
}
