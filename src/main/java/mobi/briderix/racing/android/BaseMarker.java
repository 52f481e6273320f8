/*
 * Declares a marker interface that adds no members to EndpointMarker.
 */
package mobi.briderix.racing.android;

public interface BaseMarker extends EndpointMarker {
}
