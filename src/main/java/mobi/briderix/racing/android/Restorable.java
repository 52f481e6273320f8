/*
 * Extends Marker without adding members, so it only tags the types that implement it.
 */
package mobi.briderix.racing.android;

public interface Restorable extends Marker {
}
