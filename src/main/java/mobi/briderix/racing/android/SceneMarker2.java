/*
 * Subtype of Marker that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface SceneMarker2 extends Marker {
}
