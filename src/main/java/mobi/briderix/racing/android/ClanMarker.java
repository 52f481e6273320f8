/*
 * Marker type for clan items. It adds nothing to its parent interface.
 */
package mobi.briderix.racing.android;

public interface ClanMarker extends MarkerInterface4 {
}
