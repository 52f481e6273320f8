/*
 * Declares an interface that adds no members beyond those of Marker.
 */
package mobi.briderix.racing.android;

public interface ResultHandler2 extends Marker {
}
