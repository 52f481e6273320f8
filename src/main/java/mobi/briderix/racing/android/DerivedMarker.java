/*
 * Marker subtype that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface DerivedMarker extends Marker {}
