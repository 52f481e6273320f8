package mobi.briderix.racing.android;

/**
 * Subtype of Marker that adds no members of its own.
 */
public interface ExtendedMarker extends Marker {
}
