/*
 * Declares an interface with no methods of its own that extends Marker.
 */
package mobi.briderix.racing.android;

public interface WorldObjectListener extends Marker {

}
