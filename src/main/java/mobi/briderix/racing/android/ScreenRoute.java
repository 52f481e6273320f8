/*
 * Adds no members of its own; it only extends Marker.
 */
package mobi.briderix.racing.android;

public interface ScreenRoute extends Marker {
}
