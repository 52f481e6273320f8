/*
 * Adds no members; it is only a distinct subtype of Marker.
 */
package mobi.briderix.racing.android;

public interface Updatable extends Marker {

}
