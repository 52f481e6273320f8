/*
 * Adds no members to Marker; it serves as a distinct type.
 */
package mobi.briderix.racing.android;

public interface DataMarker extends Marker {

}
