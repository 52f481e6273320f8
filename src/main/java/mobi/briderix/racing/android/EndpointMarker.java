package mobi.briderix.racing.android;

/**
 * Marker interface with no members; the root of the BaseMarker family.
 */
public interface EndpointMarker {
}
