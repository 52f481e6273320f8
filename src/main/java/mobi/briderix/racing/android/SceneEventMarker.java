/*
 * Marker interface with no members of its own, beyond EventMarker.
 */
package mobi.briderix.racing.android;

public interface SceneEventMarker extends EventMarker {
}
