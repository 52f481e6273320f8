package mobi.briderix.racing.android;

/**
 * Final and without members; it holds nothing.
 */
public final class Placeholder {
}
