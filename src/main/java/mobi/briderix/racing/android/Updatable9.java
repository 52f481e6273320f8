/*
 * Marker interface that extends BaseMarker without declaring any methods.
 */
package mobi.briderix.racing.android;

public interface Updatable9 extends BaseMarker
{
}
