/*
 * Declares an empty interface with no methods, used only as a type to implement.
 */
package mobi.briderix.racing.android;

public interface ClientMarker {
}
