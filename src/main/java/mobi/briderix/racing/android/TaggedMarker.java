/*
 * A Marker subtype that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface TaggedMarker extends Marker {
}
