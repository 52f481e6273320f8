package mobi.briderix.racing.android;

/**
 * Marker type of FilterState's last constructor argument; it declares no members.
 */
public interface OptionsMarker {
}
