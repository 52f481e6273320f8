/*
 * Declares no methods and extends nothing, so it acts only as a type.
 */
package mobi.briderix.racing.android;

public interface Marker4 {
}
