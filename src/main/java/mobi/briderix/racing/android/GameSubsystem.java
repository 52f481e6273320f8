/*
 * A marker interface that adds no members to Marker.
 */
package mobi.briderix.racing.android;

public interface GameSubsystem extends Marker {

}
