package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own. It only extends BaseMarker.
 */
public interface ActionListener3 extends BaseMarker {
}
