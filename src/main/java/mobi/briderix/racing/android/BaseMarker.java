package mobi.briderix.racing.android;

/**
 * Implements EndpointMarker with no members of its own.
 */
public class BaseMarker implements EndpointMarker {
}
