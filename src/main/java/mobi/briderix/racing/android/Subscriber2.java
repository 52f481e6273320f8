package mobi.briderix.racing.android;

/**
 * Adds no members to Marker.
 */
public interface Subscriber2 extends Marker {

}
