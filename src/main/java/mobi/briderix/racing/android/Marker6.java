/*
 * Marker subtype that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface Marker6 extends Marker {
}
