package mobi.briderix.racing.android;

/**
 * Marker interface.
 */
public interface TypedMarker extends ListSource2
{
}
