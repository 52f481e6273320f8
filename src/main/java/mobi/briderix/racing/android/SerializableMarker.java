/*
 * Declares an empty interface with no methods.
 */
package mobi.briderix.racing.android;

public interface SerializableMarker { }
