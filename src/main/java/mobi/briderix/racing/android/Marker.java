/*
 * Empty interface with no methods; it only tags the types that implement it.
 */
package mobi.briderix.racing.android;

public interface Marker {
}
