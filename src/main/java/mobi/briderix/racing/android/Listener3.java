/*
 * Extends Marker and adds no methods of its own.
 */
package mobi.briderix.racing.android;

public interface Listener3 extends Marker {
}
