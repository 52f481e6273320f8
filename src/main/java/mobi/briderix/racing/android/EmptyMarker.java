/*
 * Marker interface with no members; it adds no behaviour.
 */
package mobi.briderix.racing.android;

public interface EmptyMarker {
}
