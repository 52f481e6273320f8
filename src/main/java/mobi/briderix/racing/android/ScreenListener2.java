/*
 * Marker interface that adds nothing to BaseMarker.
 */
package mobi.briderix.racing.android;

public interface ScreenListener2 extends BaseMarker {
}
