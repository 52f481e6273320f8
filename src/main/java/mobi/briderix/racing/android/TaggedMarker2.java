/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package mobi.briderix.racing.android;

public interface TaggedMarker2 {

}
