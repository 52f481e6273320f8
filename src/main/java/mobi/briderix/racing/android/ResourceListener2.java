/*
 * Marker interface extending Marker, declaring no methods of its own.
 */
package mobi.briderix.racing.android;

public interface ResourceListener2 extends Marker {

}
