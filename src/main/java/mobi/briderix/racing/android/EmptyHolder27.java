package mobi.briderix.racing.android;

/**
 * The Class EmptyHolder27.
 */
public final class EmptyHolder27 {
}
