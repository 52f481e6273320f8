/*
 * Marker interface that adds no members to Marker.
 */
package mobi.briderix.racing.android;

public interface ExtendableSubItem extends Marker {

}
