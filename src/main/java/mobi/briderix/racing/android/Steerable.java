/*
 * Extends Marker and declares no methods of its own.
 */
package mobi.briderix.racing.android;

public interface Steerable extends Marker {
}
