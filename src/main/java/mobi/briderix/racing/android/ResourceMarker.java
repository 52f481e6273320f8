/*
 * Marker interface extending BaseMarker with no members of its own.
 */
package mobi.briderix.racing.android;

public interface ResourceMarker extends BaseMarker {
}
