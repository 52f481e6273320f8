/*
 * Marker interface that extends BaseMarker without adding any members.
 */
package mobi.briderix.racing.android;

public interface CustomMarker extends BaseMarker {
}
