/*
 * Marker interface extending BaseMarker, adding no members.
 */
package mobi.briderix.racing.android;

public interface ExtendedSignal extends BaseMarker {

}
