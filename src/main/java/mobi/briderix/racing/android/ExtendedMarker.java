/*
 * Declares a subinterface of Marker that adds no methods of its own.
 */
package mobi.briderix.racing.android;

public interface ExtendedMarker extends Marker {}
