/*
 * Declares an empty interface whose only content is extending Marker.
 */
package mobi.briderix.racing.android;

public interface ChangeListener2 extends Marker {
}
