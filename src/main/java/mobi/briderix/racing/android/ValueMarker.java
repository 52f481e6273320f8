package mobi.briderix.racing.android;

/**
 * Adds no members to Marker; it only distinguishes a type.
 */
public interface ValueMarker extends Marker {

}
