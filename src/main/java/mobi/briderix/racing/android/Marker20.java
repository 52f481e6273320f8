package mobi.briderix.racing.android;

/**
 * Adds no members of its own; it only extends u21.
 */
public interface Marker20 extends u21 {
}
