/*
 * Interface adding no methods of its own to Marker.
 */
package mobi.briderix.racing.android;

public interface ScreenListener extends Marker
{
}
