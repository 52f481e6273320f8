package mobi.briderix.racing.android;

/**
 * Adds no members; it only gives u21 a name of its own.
 */
public interface UiCallbackRegistry extends u21 {
}
