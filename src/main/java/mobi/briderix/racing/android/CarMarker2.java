package mobi.briderix.racing.android;

/**
 * Marker interface that adds no members to u21.
 */
public interface CarMarker2 extends u21 {
}
