/*
 * Empty interface extending Marker; it adds no members of its own, so implementing it only tags a
 * type.
 */
package mobi.briderix.racing.android;

public interface ActionMarker extends Marker {
}
