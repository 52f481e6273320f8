package mobi.briderix.racing.android;

/**
 * Adds no members of its own to u21.
 */
public interface DisplayComponent extends u21 {
}
